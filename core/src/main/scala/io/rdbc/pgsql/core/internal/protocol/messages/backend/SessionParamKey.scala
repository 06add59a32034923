/*
 * Wraps a String as a distinct type; case-class equality compares the wrapped text.
 */
package io.rdbc.pgsql.core.internal.protocol.messages.backend

final case class SessionParamKey(value: String) extends AnyVal
