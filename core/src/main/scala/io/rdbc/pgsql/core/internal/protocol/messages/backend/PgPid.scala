/*
 * Gives a raw Int a distinct compile-time type; being an AnyVal, it usually stays unboxed at
 * runtime.
 */
package io.rdbc.pgsql.core.internal.protocol.messages.backend

final case class PgPid(value: Int) extends AnyVal
