/*
 * Checks that Auth.password returns a PasswordAuthenticator keeping both arguments, and that its
 * string form omits the password.
 */
package io.rdbc.pgsql.core.config.japi

import io.rdbc.pgsql.core.auth.{Authenticator, PasswordAuthenticator}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class AuthTest {

  @Test
  def passwordGivesAnAuthenticatorWithUserAndPassword(): Unit = {
    val auth: Authenticator = Auth.password("app", "secret")
    val pwd = assertInstanceOf(classOf[PasswordAuthenticator], auth)
    assertEquals("app", pwd.username)
    assertEquals("secret", pwd.password)
    // The default class toString shows no fields, so the password stays out.
    assertFalse(pwd.toString.contains("secret"))
  }
}
