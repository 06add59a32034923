/*
 * Assembles a connection-factory config through the builder, setting host, port, password
 * authentication, database name, a statement cache of capacity 50 and a five-second write timeout,
 * then prints it next to a standalone keep-alive channel option value.
 */
import io.netty.channel.ChannelOption;
import io.rdbc.pgsql.core.config.japi.Auth;
import io.rdbc.pgsql.core.config.japi.StmtCacheConfig;
import io.rdbc.pgsql.transport.netty.japi.ChannelOptionValue;
import io.rdbc.pgsql.transport.netty.japi.NettyPgConnectionFactory;

import java.time.Duration;

/** Builds a connection-factory config as a caller of the library does, and prints it. */
public class Example {

    public static void main(String[] args) {
        ChannelOptionValue<Boolean> keepAlive = ChannelOptionValue.of(ChannelOption.SO_KEEPALIVE, true);
        // Attributes not set here, such as the event loop group and execution context, take the
        // defaults declared on Config.
        NettyPgConnectionFactory.Config config = NettyPgConnectionFactory.Config.builder()
                .host("localhost")
                .port(5432)
                .authenticator(Auth.password("app", "secret"))
                .dbName("appdb")
                .cacheConfig(StmtCacheConfig.builder().enabled(true).capacity(50).build())
                .writeTimeout(Duration.ofSeconds(5))
                .build();
        System.out.println("channel option: " + keepAlive);
        System.out.println(config);
    }
}
