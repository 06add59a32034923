/*
 * Statement cache settings; the generated ImmutableStmtCacheConfig builder requires enabled before
 * build and otherwise throws IllegalStateException.
 */
package io.rdbc.pgsql.core.config.japi;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(
    visibility = Value.Style.ImplementationVisibility.PACKAGE,
    get = {"get*", "is*"}
)
public interface StmtCacheConfig {
  boolean isEnabled();

  @Value.Default
  default int getCapacity() {
    // This default applies when the builder never receives a capacity value.
    return 100;
  }

  static StmtCacheConfig.Builder builder() {
    return ImmutableStmtCacheConfig.builder();
  }

  interface Builder {
    Builder capacity(int capacity);

    Builder enabled(boolean enabled);

    StmtCacheConfig build();
  }
}
