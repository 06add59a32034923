/*
 * Pairs an Int wrapper with its type descriptor, whose oid is 23 and name int4.
 */
package io.rdbc.pgsql.core.types

import io.rdbc.pgsql.core.Oid

case object PgInt4Type extends PgType[PgInt4] {
  val oid: Oid = 23L
  val valCls = classOf[PgInt4]
  val name = "int4"
}

final case class PgInt4(value: Int) extends PgVal[Int] {
  val typ: PgInt4Type.type = PgInt4Type
}
