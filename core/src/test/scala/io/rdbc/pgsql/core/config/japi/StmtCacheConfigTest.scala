/*
 * Tests the statement-cache config builder: capacity defaults to 100 when unset, an explicit
 * capacity is kept, and build fails without enabled.
 */
package io.rdbc.pgsql.core.config.japi

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class StmtCacheConfigTest {

  @Test
  def capacityIs100UnlessSet(): Unit = {
    val unset = StmtCacheConfig.builder().enabled(true).build()
    assertTrue(unset.isEnabled)
    assertEquals(100, unset.getCapacity)
    // Capacity 7 survives even though caching is disabled.
    assertEquals(7, StmtCacheConfig.builder().enabled(false).capacity(7).build().getCapacity)
  }

  @Test
  def buildWithoutEnabledThrowsNamingIt(): Unit = {
    // Only capacity is set, so the missing enabled flag triggers the exception.
    val e = assertThrows(classOf[IllegalStateException], () => StmtCacheConfig.builder().capacity(5).build())
    assertTrue(e.getMessage.contains("enabled"))
  }
}
