/*
 * Pairs a Short wrapper with its type descriptor, whose oid is 21 and name int2.
 */
package io.rdbc.pgsql.core.types

import io.rdbc.pgsql.core.Oid

case object PgInt2Type extends PgType[PgInt2] {
  val oid: Oid = 21L
  val valCls = classOf[PgInt2]
  val name = "int2"
}

final case class PgInt2(value: Short) extends PgVal[Short] {
  val typ = PgInt2Type
}
