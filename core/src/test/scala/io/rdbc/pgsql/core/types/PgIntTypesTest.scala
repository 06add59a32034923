/*
 * Checks the int2, int4 and int8 type objects against PostgreSQL's oids and names, and each
 * value's typ.
 */
package io.rdbc.pgsql.core.types

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class PgIntTypesTest {

  @Test
  def intTypesMatchPostgresAndValuesKnowTheirType(): Unit = {
    // Tuples compare element-wise, so one assertion covers oid, name and value class.
    assertEquals((21L, "int2", classOf[PgInt2]), (PgInt2Type.oid, PgInt2Type.name, PgInt2Type.valCls))
    assertEquals((23L, "int4", classOf[PgInt4]), (PgInt4Type.oid, PgInt4Type.name, PgInt4Type.valCls))
    assertEquals((20L, "int8", classOf[PgInt8]), (PgInt8Type.oid, PgInt8Type.name, PgInt8Type.valCls))
    val values: Seq[PgVal[_]] = Seq(PgInt2(1.toShort), PgInt4(2), PgInt8(3L))
    // Seq equality is positional, so each value must map to the type at its index.
    assertEquals(Seq(PgInt2Type, PgInt4Type, PgInt8Type), values.map(_.typ))
  }
}
