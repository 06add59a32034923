/*
 * Declares the settings for opening PostgreSQL connections over Netty as an Immutables value
 * interface. Its generated builder collects the values, and its build step checks that host, port
 * and authenticator were given. Attributes marked as defaults fall back to the interface's own
 * default methods when left unset, so callers set only what differs.
 */
package io.rdbc.pgsql.transport.netty.japi;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFactory;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.ReflectiveChannelFactory;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.rdbc.pgsql.core.auth.Authenticator;
import io.rdbc.pgsql.core.config.japi.StmtCacheConfig;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

import scala.concurrent.ExecutionContext;

public class NettyPgConnectionFactory {

    /**
     * The get* style strips the get prefix, so the builder setters are named host, port and so on;
     * package visibility hides the generated class, which leaves builder() as the public way in.
     */
    @Value.Immutable
    @Value.Style(
            visibility = Value.Style.ImplementationVisibility.PACKAGE,
            get = {"get*"},
            typeImmutable = "ImmutableNettyPgConnFactoryConfig"
    )
    public interface Config {
        String getHost();

        int getPort();

        Authenticator getAuthenticator();

        // Optional makes the database name non-required: left unset it is Optional.empty(), as the
        // tests check.
        Optional<String> getDbName();

        @Value.Default
        default ChannelFactory<? extends Channel> getChannelFactory() {
            return new ReflectiveChannelFactory<>(NioSocketChannel.class);
        }

        // Left unset, each built Config gets a fresh NioEventLoopGroup, which owns its own
        // threads.
        @Value.Default
        default EventLoopGroup getEventLoopGroup() {
            return new NioEventLoopGroup();
        }

        @Value.Default
        default List<ChannelOptionValue<?>> getChannelOptions() {
            return Collections.emptyList();
        }

        @Value.Default
        default int getSubscriberBufferCapacity() {
            return 100;
        }

        @Value.Default
        default int getSubscriberMinDemandRequestSize() {
            return 10;
        }

        // Only enabled is set here, so the capacity comes from StmtCacheConfig's own default,
        // which the tests expect to be 100.
        @Value.Default
        default StmtCacheConfig getCacheConfig() {
            return StmtCacheConfig.builder().enabled(true).build();
        }

        @Value.Default
        default Duration getWriteTimeout() {
            return Duration.ofSeconds(10);
        }

        @Value.Default
        default ExecutionContext getExecutionContext() {
            return ExecutionContext.global();
        }

        static Builder builder() {
            return ImmutableNettyPgConnFactoryConfig.builder();
        }

        interface Builder {
            Builder host(String host);

            Builder port(int port);

            Builder authenticator(Authenticator authenticator);

            /**
             * Both dbName overloads fill the same Optional attribute; the String form stores it as
             * a present value.
             */
            Builder dbName(String dbName);

            Builder dbName(Optional<String> dbName);

            Builder subscriberBufferCapacity(int subscriberBufferCapacity);

            Builder subscriberMinDemandRequestSize(int subscriberMinDemandRequestSize);

            Builder cacheConfig(StmtCacheConfig cacheConfig);

            Builder writeTimeout(Duration writeTimeout);

            Builder executionContext(ExecutionContext executionContext);

            Config build();
        }
    }
}
