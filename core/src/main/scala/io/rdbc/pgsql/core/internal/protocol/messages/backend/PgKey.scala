/*
 * Wraps a raw Int in its own type so it can't be swapped with other Ints; AnyVal usually avoids
 * allocation.
 */
package io.rdbc.pgsql.core.internal.protocol.messages.backend

final case class PgKey(value: Int) extends AnyVal
