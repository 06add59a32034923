/*
 * Gives a raw String a distinct type so it can't be swapped with a key String.
 */
package io.rdbc.pgsql.core.internal.protocol.messages.backend

final case class SessionParamVal(value: String) extends AnyVal
