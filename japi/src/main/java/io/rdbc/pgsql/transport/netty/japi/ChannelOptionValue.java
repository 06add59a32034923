/*
 * Pairs a Netty channel option with a value of the option's own type; the static factory builds it
 * through the generated immutable class, which rejects null arguments.
 */
package io.rdbc.pgsql.transport.netty.japi;

import io.netty.channel.ChannelOption;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PACKAGE) // generate package visible only
public interface ChannelOptionValue<T> {

    @Value.Parameter
    ChannelOption<T> getOption();

    @Value.Parameter
    T getValue();

    /**
     * The shared type parameter U makes the compiler reject a value whose type differs from the
     * option's.
     */
    static <U> ChannelOptionValue<U> of(ChannelOption<U> option, U value) {
        return ImmutableChannelOptionValue.of(option, value);
    }
}
