package io.rdbc.pgsql.core.config.japi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "StmtCacheConfig", generator = "Immutables")
final class ImmutableStmtCacheConfig implements StmtCacheConfig {
  private final boolean enabled;
  private final int capacity;

  private ImmutableStmtCacheConfig(ImmutableStmtCacheConfig.Builder builder) {
    this.enabled = builder.enabled;
    this.capacity = builder.capacityIsSet()
        ? builder.capacity
        : StmtCacheConfig.super.getCapacity();
  }

  private ImmutableStmtCacheConfig(boolean enabled, int capacity) {
    this.enabled = enabled;
    this.capacity = capacity;
  }

  /**
   * @return The value of the {@code enabled} attribute
   */
  @Override
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * @return The value of the {@code capacity} attribute
   */
  @Override
  public int getCapacity() {
    return capacity;
  }

  /**
   * Copy the current immutable object with a new value for attribute {@code enabled}.
   * <p>A value equality check is used to prevent copying of the same value by returning {@code this}.</p>
   * @param value A new value for enabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStmtCacheConfig withEnabled(boolean value) {
    if (this.enabled == value) {
      return this;
    }
    return new ImmutableStmtCacheConfig(value, this.capacity);
  }

  /**
   * Copy the current immutable object with a new value for attribute {@code capacity}.
   * <p>A value equality check is used to prevent copying of the same value by returning {@code this}.</p>
   * @param value A new value for capacity
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStmtCacheConfig withCapacity(int value) {
    if (this.capacity == value) {
      return this;
    }
    return new ImmutableStmtCacheConfig(this.enabled, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStmtCacheConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStmtCacheConfig
        && equalTo((ImmutableStmtCacheConfig) another);
  }

  private boolean equalTo(ImmutableStmtCacheConfig another) {
    return enabled == another.enabled
        && capacity == another.capacity;
  }

  /**
   * Computes a hash code from attributes: {@code enabled}, {@code capacity}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(enabled);
    h += (h << 5) + capacity;
    return h;
  }

  /**
   * Prints the immutable value {@code StmtCacheConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StmtCacheConfig{"
        + "enabled=" + enabled
        + ", capacity=" + capacity
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StmtCacheConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StmtCacheConfig instance
   */
  public static ImmutableStmtCacheConfig copyOf(StmtCacheConfig instance) {
    if (instance instanceof ImmutableStmtCacheConfig) {
      return (ImmutableStmtCacheConfig) instance;
    }
    return ImmutableStmtCacheConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStmtCacheConfig ImmutableStmtCacheConfig}.
   * <pre>
   * ImmutableStmtCacheConfig.builder()
   *    .enabled(boolean) // required {@link StmtCacheConfig#isEnabled() enabled}
   *    .capacity(int) // optional {@link StmtCacheConfig#getCapacity() capacity}
   *    .build();
   * </pre>
   * @return A new ImmutableStmtCacheConfig builder
   */
  public static ImmutableStmtCacheConfig.Builder builder() {
    return new ImmutableStmtCacheConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStmtCacheConfig ImmutableStmtCacheConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder implements StmtCacheConfig.Builder {
    private static final long INIT_BIT_ENABLED = 0x1L;
    private static final long OPT_BIT_CAPACITY = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private boolean enabled;
    private int capacity;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StmtCacheConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableStmtCacheConfig.Builder from(StmtCacheConfig instance) {
      Objects.requireNonNull(instance, "instance");
      enabled(instance.isEnabled());
      capacity(instance.getCapacity());
      return this;
    }

    /**
     * Initializes the value for the {@link StmtCacheConfig#isEnabled() enabled} attribute.
     * @param enabled The value for enabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    public final ImmutableStmtCacheConfig.Builder enabled(boolean enabled) {
      this.enabled = enabled;
      initBits &= ~INIT_BIT_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link StmtCacheConfig#getCapacity() capacity} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StmtCacheConfig#getCapacity() capacity}.</em>
     * @param capacity The value for capacity 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    public final ImmutableStmtCacheConfig.Builder capacity(int capacity) {
      this.capacity = capacity;
      optBits |= OPT_BIT_CAPACITY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStmtCacheConfig ImmutableStmtCacheConfig}.
     * @return An immutable instance of StmtCacheConfig
     * @throws IllegalStateException if any required attributes are missing
     */
    @Override
    public ImmutableStmtCacheConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStmtCacheConfig(this);
    }

    private boolean capacityIsSet() {
      return (optBits & OPT_BIT_CAPACITY) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENABLED) != 0) attributes.add("enabled");
      return "Cannot build StmtCacheConfig, some of required attributes are not set " + attributes;
    }
  }
}
