/*
 * Pairs a Long wrapper with its type descriptor, whose oid is 20 and name int8.
 */
package io.rdbc.pgsql.core.types

import io.rdbc.pgsql.core.Oid

case object PgInt8Type extends PgType[PgInt8] {
  val oid: Oid = 20L
  val valCls = classOf[PgInt8]
  val name = "int8"
}

final case class PgInt8(value: Long) extends PgVal[Long] {
  val typ = PgInt8Type
}
