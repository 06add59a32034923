package io.rdbc.pgsql.transport.netty.japi;

import io.netty.channel.ChannelOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ChannelOptionValue", generator = "Immutables")
final class ImmutableChannelOptionValue<T>
    implements ChannelOptionValue<T> {
  private final ChannelOption<T> option;
  private final T value;

  private ImmutableChannelOptionValue(ChannelOption<T> option, T value) {
    this.option = Objects.requireNonNull(option, "option");
    this.value = Objects.requireNonNull(value, "value");
  }

  private ImmutableChannelOptionValue(
      ImmutableChannelOptionValue<T> instance,
      ChannelOption<T> option,
      T value) {
    this.option = option;
    this.value = value;
  }

  /**
   * @return The value of the {@code option} attribute
   */
  @Override
  public ChannelOption<T> getOption() {
    return option;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public T getValue() {
    return value;
  }

  /**
   * Copy the current immutable object with a value for the {@code option} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for option
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannelOptionValue<T> withOption(ChannelOption<T> value) {
    if (this.option == value) return this;
    ChannelOption<T> newValue = Objects.requireNonNull(value, "option");
    return new ImmutableChannelOptionValue<>(this, newValue, this.value);
  }

  /**
   * Copy the current immutable object with a value for the {@code value} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannelOptionValue<T> withValue(T value) {
    if (this.value == value) return this;
    T newValue = Objects.requireNonNull(value, "value");
    return new ImmutableChannelOptionValue<>(this, this.option, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelOptionValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelOptionValue
        && equalTo((ImmutableChannelOptionValue<?>) another);
  }

  private boolean equalTo(ImmutableChannelOptionValue<?> another) {
    return option.equals(another.option)
        && value.equals(another.value);
  }

  /**
   * Computes a hash code from attributes: {@code option}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + option.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelOptionValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelOptionValue{"
        + "option=" + option
        + ", value=" + value
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelOptionValue} instance.
   * @param option The value for the {@code option} attribute
   * @param value The value for the {@code value} attribute
   * @return An immutable ChannelOptionValue instance
   */
  public static <T> ImmutableChannelOptionValue<T> of(ChannelOption<T> option, T value) {
    return new ImmutableChannelOptionValue<>(option, value);
  }

  /**
   * Creates an immutable copy of a {@link ChannelOptionValue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelOptionValue instance
   */
  public static <T> ImmutableChannelOptionValue<T> copyOf(ChannelOptionValue<T> instance) {
    if (instance instanceof ImmutableChannelOptionValue<?>) {
      return (ImmutableChannelOptionValue<T>) instance;
    }
    return ImmutableChannelOptionValue.<T>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelOptionValue ImmutableChannelOptionValue}.
   * <pre>
   * ImmutableChannelOptionValue.&lt;T&gt;builder()
   *    .option(io.netty.channel.ChannelOption&lt;T&gt;) // required option
   *    .value(T) // required value
   *    .build();
   * </pre>
   * @return A new ImmutableChannelOptionValue builder
   */
  public static <T> ImmutableChannelOptionValue.Builder<T> builder() {
    return new ImmutableChannelOptionValue.Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableChannelOptionValue ImmutableChannelOptionValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder<T> {
    private static final long INIT_BIT_OPTION = 0x1L;
    private static final long INIT_BIT_VALUE = 0x2L;
    private long initBits = 0x3L;

    private ChannelOption<T> option;
    private T value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelOptionValue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> from(ChannelOptionValue<T> instance) {
      Objects.requireNonNull(instance, "instance");
      option(instance.getOption());
      value(instance.getValue());
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelOptionValue#getOption() option} attribute.
     * @param option The value for option 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> option(ChannelOption<T> option) {
      this.option = Objects.requireNonNull(option, "option");
      initBits &= ~INIT_BIT_OPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelOptionValue#getValue() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> value(T value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelOptionValue ImmutableChannelOptionValue}.
     * @return An immutable instance of ChannelOptionValue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelOptionValue<T> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelOptionValue<>(null, option, value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_OPTION) != 0) attributes.add("option");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build ChannelOptionValue, some of required attributes are not set " + attributes;
    }
  }
}
