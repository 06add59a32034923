package io.rdbc.pgsql.core.types

import io.rdbc.pgsql.core.Oid

/** A PostgreSQL type: its oid, its name and the class of its values. */
trait PgType[T] {
  def oid: Oid
  def valCls: Class[T]
  def name: String
}
