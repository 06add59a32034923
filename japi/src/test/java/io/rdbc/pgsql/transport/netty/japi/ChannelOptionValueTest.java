/*
 * Tests that ChannelOptionValue.of keeps the Netty option and its value as given, and that it
 * throws NullPointerException when either argument is null.
 */
package io.rdbc.pgsql.transport.netty.japi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.channel.ChannelOption;

import org.junit.jupiter.api.Test;

class ChannelOptionValueTest {

    @Test
    void ofHoldsOptionAndValue() {
        ChannelOptionValue<Integer> v = ChannelOptionValue.of(ChannelOption.SO_RCVBUF, 4096);
        assertEquals(ChannelOption.SO_RCVBUF, v.getOption());
        assertEquals(4096, v.getValue());
    }

    @Test
    void ofRejectsNullOptionOrValue() {
        // Each null is checked on its own, so a check on only one argument would fail the test.
        assertThrows(NullPointerException.class, () -> ChannelOptionValue.of(null, 1));
        assertThrows(NullPointerException.class, () -> ChannelOptionValue.of(ChannelOption.SO_RCVBUF, null));
    }
}
