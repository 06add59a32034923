package io.rdbc.pgsql

package object core {

  /** A PostgreSQL object identifier, such as a type's oid. */
  type Oid = Long
}
