package io.rdbc.pgsql.core.auth

/** Authenticates with a user name and password; a plain class, so its string form hides the password. */
class PasswordAuthenticator(val username: String, val password: String) extends Authenticator
