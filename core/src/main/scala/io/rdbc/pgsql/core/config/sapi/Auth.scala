package io.rdbc.pgsql.core.config.sapi

import io.rdbc.pgsql.core.auth.PasswordAuthenticator

/** Authenticators for a connection-factory config. */
object Auth {

  /** A password authenticator holding both arguments unchanged. */
  def password(username: String, password: String): PasswordAuthenticator = {
    new PasswordAuthenticator(username, password)
  }
}
