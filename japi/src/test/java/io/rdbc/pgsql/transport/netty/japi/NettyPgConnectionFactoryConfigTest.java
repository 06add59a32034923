/*
 * Tests the generated config builder in three ways: every explicitly set attribute is returned
 * unchanged, unset attributes take the interface defaults, and building without the required ones
 * fails with a message naming them. A shared password authenticator fills the required slot in the
 * first two tests.
 */
package io.rdbc.pgsql.transport.netty.japi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.Channel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.rdbc.pgsql.core.auth.Authenticator;
import io.rdbc.pgsql.core.config.japi.Auth;
import io.rdbc.pgsql.core.config.japi.StmtCacheConfig;

import java.time.Duration;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import scala.concurrent.ExecutionContext;

class NettyPgConnectionFactoryConfigTest {

    private final Authenticator auth = Auth.password("app", "secret");

    @Test
    void keepsWhatIsSet() {
        StmtCacheConfig cache = StmtCacheConfig.builder().enabled(false).build();
        // An executor that runs tasks inline gives a context distinct from the global one, so
        // assertSame proves the set value replaced the default.
        ExecutionContext ec = ExecutionContext.fromExecutor(Runnable::run);
        NettyPgConnectionFactory.Config config = NettyPgConnectionFactory.Config.builder()
                .host("db.local").port(6543).authenticator(auth).dbName("appdb")
                .subscriberBufferCapacity(64).subscriberMinDemandRequestSize(8)
                .cacheConfig(cache).writeTimeout(Duration.ofMillis(250)).executionContext(ec)
                .build();
        assertEquals("db.local", config.getHost());
        assertEquals(6543, config.getPort());
        // assertSame rather than assertEquals shows the builder stores the given instance itself.
        assertSame(auth, config.getAuthenticator());
        assertEquals(Optional.of("appdb"), config.getDbName());
        assertEquals(64, config.getSubscriberBufferCapacity());
        assertEquals(8, config.getSubscriberMinDemandRequestSize());
        assertSame(cache, config.getCacheConfig());
        assertEquals(Duration.ofMillis(250), config.getWriteTimeout());
        assertSame(ec, config.getExecutionContext());
    }

    @Test
    void defaultsWhatIsUnset() {
        NettyPgConnectionFactory.Config config = NettyPgConnectionFactory.Config.builder()
                .host("localhost").port(5432).authenticator(auth).build();
        assertEquals(Optional.empty(), config.getDbName());
        // The channel factory is exercised by creating a real channel; closeForcibly then releases
        // its socket so the test does not leave it open.
        Channel channel = config.getChannelFactory().newChannel();
        assertInstanceOf(NioSocketChannel.class, channel);
        channel.unsafe().closeForcibly();
        assertInstanceOf(NioEventLoopGroup.class, config.getEventLoopGroup());
        assertTrue(config.getChannelOptions().isEmpty());
        // Defaults are checked by their rules rather than exact values, except the cache capacity:
        // the min demand request size must be positive and no larger than the buffer capacity, as
        // with the declared 10 and 100.
        assertTrue(config.getSubscriberBufferCapacity() > 0);
        assertTrue(config.getSubscriberMinDemandRequestSize() > 0);
        assertTrue(config.getSubscriberMinDemandRequestSize() <= config.getSubscriberBufferCapacity());
        assertTrue(config.getCacheConfig().isEnabled());
        assertEquals(100, config.getCacheConfig().getCapacity());
        assertTrue(config.getWriteTimeout().compareTo(Duration.ZERO) > 0);
        assertSame(ExecutionContext.global(), config.getExecutionContext());
    }

    @Test
    void buildWithoutRequiredThrowsNamingThem() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> NettyPgConnectionFactory.Config.builder().dbName("appdb").build());
        // With dbName set but the three required attributes missing, the message lists them in
        // declaration order as [host, port, authenticator].
        assertTrue(e.getMessage().contains("[host, port, authenticator]"), e.getMessage());
    }
}
