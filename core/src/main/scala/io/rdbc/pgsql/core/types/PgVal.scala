package io.rdbc.pgsql.core.types

/** A value of a PostgreSQL type, holding a Scala value and knowing its type object. */
trait PgVal[T] {
  def value: T
  def typ: PgType[_ <: PgVal[T]]
}
