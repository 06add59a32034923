/*
 * Static entry point that builds a password authenticator by delegating to the sapi Auth.password
 * method.
 */
package io.rdbc.pgsql.core.config.japi;

import io.rdbc.pgsql.core.auth.PasswordAuthenticator;

public final class Auth {
  public static PasswordAuthenticator password(String username, String password) {
    return io.rdbc.pgsql.core.config.sapi.Auth.password(username, password);
  }

  /**
   * Private constructor prevents instantiation.
   */
  private Auth() {
  }

}
