package io.rdbc.pgsql.core.auth

/** Authenticates a connection to the server; a connection-factory config takes one. */
trait Authenticator
