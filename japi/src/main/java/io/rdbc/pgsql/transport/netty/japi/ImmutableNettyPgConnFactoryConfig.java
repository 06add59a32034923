package io.rdbc.pgsql.transport.netty.japi;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFactory;
import io.netty.channel.EventLoopGroup;
import io.rdbc.pgsql.core.auth.Authenticator;
import io.rdbc.pgsql.core.config.japi.StmtCacheConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

import scala.concurrent.ExecutionContext;

@Generated(from = "NettyPgConnectionFactory.Config", generator = "Immutables")
final class ImmutableNettyPgConnFactoryConfig implements NettyPgConnectionFactory.Config {
  private final String host;
  private final int port;
  private final Authenticator authenticator;
  private final ChannelFactory<? extends Channel> channelFactory;
  private final EventLoopGroup eventLoopGroup;
  private final List<ChannelOptionValue<?>> channelOptions;
  private final String dbName;
  private final int subscriberBufferCapacity;
  private final int subscriberMinDemandRequestSize;
  private final StmtCacheConfig cacheConfig;
  private final Duration writeTimeout;
  private final ExecutionContext executionContext;

  private ImmutableNettyPgConnFactoryConfig(ImmutableNettyPgConnFactoryConfig.Builder builder) {
    this.host = builder.host;
    this.port = builder.port;
    this.authenticator = builder.authenticator;
    this.dbName = builder.dbName;
    if (builder.channelFactory != null) {
      initShim.channelFactory(builder.channelFactory);
    }
    if (builder.eventLoopGroup != null) {
      initShim.eventLoopGroup(builder.eventLoopGroup);
    }
    if (builder.channelOptionsIsSet()) {
      initShim.channelOptions(createUnmodifiableList(true, builder.channelOptions));
    }
    if (builder.subscriberBufferCapacityIsSet()) {
      initShim.subscriberBufferCapacity(builder.subscriberBufferCapacity);
    }
    if (builder.subscriberMinDemandRequestSizeIsSet()) {
      initShim.subscriberMinDemandRequestSize(builder.subscriberMinDemandRequestSize);
    }
    if (builder.cacheConfig != null) {
      initShim.cacheConfig(builder.cacheConfig);
    }
    if (builder.writeTimeout != null) {
      initShim.writeTimeout(builder.writeTimeout);
    }
    if (builder.executionContext != null) {
      initShim.executionContext(builder.executionContext);
    }
    this.channelFactory = initShim.getChannelFactory();
    this.eventLoopGroup = initShim.getEventLoopGroup();
    this.channelOptions = initShim.getChannelOptions();
    this.subscriberBufferCapacity = initShim.getSubscriberBufferCapacity();
    this.subscriberMinDemandRequestSize = initShim.getSubscriberMinDemandRequestSize();
    this.cacheConfig = initShim.getCacheConfig();
    this.writeTimeout = initShim.getWriteTimeout();
    this.executionContext = initShim.getExecutionContext();
    this.initShim = null;
  }

  private ImmutableNettyPgConnFactoryConfig(
      String host,
      int port,
      Authenticator authenticator,
      ChannelFactory<? extends Channel> channelFactory,
      EventLoopGroup eventLoopGroup,
      List<ChannelOptionValue<?>> channelOptions,
      String dbName,
      int subscriberBufferCapacity,
      int subscriberMinDemandRequestSize,
      StmtCacheConfig cacheConfig,
      Duration writeTimeout,
      ExecutionContext executionContext) {
    this.host = host;
    this.port = port;
    this.authenticator = authenticator;
    this.channelFactory = channelFactory;
    this.eventLoopGroup = eventLoopGroup;
    this.channelOptions = channelOptions;
    this.dbName = dbName;
    this.subscriberBufferCapacity = subscriberBufferCapacity;
    this.subscriberMinDemandRequestSize = subscriberMinDemandRequestSize;
    this.cacheConfig = cacheConfig;
    this.writeTimeout = writeTimeout;
    this.executionContext = executionContext;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default attribute values during construction and detects initializer cycles.
  private final class InitShim {
    private byte channelFactoryBuildStage = STAGE_UNINITIALIZED;
    private ChannelFactory<? extends Channel> channelFactory;

    ChannelFactory<? extends Channel> getChannelFactory() {
      if (channelFactoryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (channelFactoryBuildStage == STAGE_UNINITIALIZED) {
        channelFactoryBuildStage = STAGE_INITIALIZING;
        this.channelFactory = Objects.requireNonNull(ImmutableNettyPgConnFactoryConfig.this.getChannelFactoryInitialize(), "channelFactory");
        channelFactoryBuildStage = STAGE_INITIALIZED;
      }
      return this.channelFactory;
    }

    void channelFactory(ChannelFactory<? extends Channel> channelFactory) {
      this.channelFactory = channelFactory;
      channelFactoryBuildStage = STAGE_INITIALIZED;
    }

    private byte eventLoopGroupBuildStage = STAGE_UNINITIALIZED;
    private EventLoopGroup eventLoopGroup;

    EventLoopGroup getEventLoopGroup() {
      if (eventLoopGroupBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (eventLoopGroupBuildStage == STAGE_UNINITIALIZED) {
        eventLoopGroupBuildStage = STAGE_INITIALIZING;
        this.eventLoopGroup = Objects.requireNonNull(ImmutableNettyPgConnFactoryConfig.this.getEventLoopGroupInitialize(), "eventLoopGroup");
        eventLoopGroupBuildStage = STAGE_INITIALIZED;
      }
      return this.eventLoopGroup;
    }

    void eventLoopGroup(EventLoopGroup eventLoopGroup) {
      this.eventLoopGroup = eventLoopGroup;
      eventLoopGroupBuildStage = STAGE_INITIALIZED;
    }

    private byte channelOptionsBuildStage = STAGE_UNINITIALIZED;
    private List<ChannelOptionValue<?>> channelOptions;

    List<ChannelOptionValue<?>> getChannelOptions() {
      if (channelOptionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (channelOptionsBuildStage == STAGE_UNINITIALIZED) {
        channelOptionsBuildStage = STAGE_INITIALIZING;
        this.channelOptions = createUnmodifiableList(false, createSafeList(ImmutableNettyPgConnFactoryConfig.this.getChannelOptionsInitialize(), true, false));
        channelOptionsBuildStage = STAGE_INITIALIZED;
      }
      return this.channelOptions;
    }

    void channelOptions(List<ChannelOptionValue<?>> channelOptions) {
      this.channelOptions = channelOptions;
      channelOptionsBuildStage = STAGE_INITIALIZED;
    }

    private byte subscriberBufferCapacityBuildStage = STAGE_UNINITIALIZED;
    private int subscriberBufferCapacity;

    int getSubscriberBufferCapacity() {
      if (subscriberBufferCapacityBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (subscriberBufferCapacityBuildStage == STAGE_UNINITIALIZED) {
        subscriberBufferCapacityBuildStage = STAGE_INITIALIZING;
        this.subscriberBufferCapacity = ImmutableNettyPgConnFactoryConfig.this.getSubscriberBufferCapacityInitialize();
        subscriberBufferCapacityBuildStage = STAGE_INITIALIZED;
      }
      return this.subscriberBufferCapacity;
    }

    void subscriberBufferCapacity(int subscriberBufferCapacity) {
      this.subscriberBufferCapacity = subscriberBufferCapacity;
      subscriberBufferCapacityBuildStage = STAGE_INITIALIZED;
    }

    private byte subscriberMinDemandRequestSizeBuildStage = STAGE_UNINITIALIZED;
    private int subscriberMinDemandRequestSize;

    int getSubscriberMinDemandRequestSize() {
      if (subscriberMinDemandRequestSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (subscriberMinDemandRequestSizeBuildStage == STAGE_UNINITIALIZED) {
        subscriberMinDemandRequestSizeBuildStage = STAGE_INITIALIZING;
        this.subscriberMinDemandRequestSize = ImmutableNettyPgConnFactoryConfig.this.getSubscriberMinDemandRequestSizeInitialize();
        subscriberMinDemandRequestSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.subscriberMinDemandRequestSize;
    }

    void subscriberMinDemandRequestSize(int subscriberMinDemandRequestSize) {
      this.subscriberMinDemandRequestSize = subscriberMinDemandRequestSize;
      subscriberMinDemandRequestSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte cacheConfigBuildStage = STAGE_UNINITIALIZED;
    private StmtCacheConfig cacheConfig;

    StmtCacheConfig getCacheConfig() {
      if (cacheConfigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheConfigBuildStage == STAGE_UNINITIALIZED) {
        cacheConfigBuildStage = STAGE_INITIALIZING;
        this.cacheConfig = Objects.requireNonNull(ImmutableNettyPgConnFactoryConfig.this.getCacheConfigInitialize(), "cacheConfig");
        cacheConfigBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheConfig;
    }

    void cacheConfig(StmtCacheConfig cacheConfig) {
      this.cacheConfig = cacheConfig;
      cacheConfigBuildStage = STAGE_INITIALIZED;
    }

    private byte writeTimeoutBuildStage = STAGE_UNINITIALIZED;
    private Duration writeTimeout;

    Duration getWriteTimeout() {
      if (writeTimeoutBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (writeTimeoutBuildStage == STAGE_UNINITIALIZED) {
        writeTimeoutBuildStage = STAGE_INITIALIZING;
        this.writeTimeout = Objects.requireNonNull(ImmutableNettyPgConnFactoryConfig.this.getWriteTimeoutInitialize(), "writeTimeout");
        writeTimeoutBuildStage = STAGE_INITIALIZED;
      }
      return this.writeTimeout;
    }

    void writeTimeout(Duration writeTimeout) {
      this.writeTimeout = writeTimeout;
      writeTimeoutBuildStage = STAGE_INITIALIZED;
    }

    private byte executionContextBuildStage = STAGE_UNINITIALIZED;
    private ExecutionContext executionContext;

    ExecutionContext getExecutionContext() {
      if (executionContextBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (executionContextBuildStage == STAGE_UNINITIALIZED) {
        executionContextBuildStage = STAGE_INITIALIZING;
        this.executionContext = Objects.requireNonNull(ImmutableNettyPgConnFactoryConfig.this.getExecutionContextInitialize(), "executionContext");
        executionContextBuildStage = STAGE_INITIALIZED;
      }
      return this.executionContext;
    }

    void executionContext(ExecutionContext executionContext) {
      this.executionContext = executionContext;
      executionContextBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (channelFactoryBuildStage == STAGE_INITIALIZING) attributes.add("channelFactory");
      if (eventLoopGroupBuildStage == STAGE_INITIALIZING) attributes.add("eventLoopGroup");
      if (channelOptionsBuildStage == STAGE_INITIALIZING) attributes.add("channelOptions");
      if (subscriberBufferCapacityBuildStage == STAGE_INITIALIZING) attributes.add("subscriberBufferCapacity");
      if (subscriberMinDemandRequestSizeBuildStage == STAGE_INITIALIZING) attributes.add("subscriberMinDemandRequestSize");
      if (cacheConfigBuildStage == STAGE_INITIALIZING) attributes.add("cacheConfig");
      if (writeTimeoutBuildStage == STAGE_INITIALIZING) attributes.add("writeTimeout");
      if (executionContextBuildStage == STAGE_INITIALIZING) attributes.add("executionContext");
      return "Cannot build Config, attribute initializers form cycle " + attributes;
    }
  }

  private ChannelFactory<? extends Channel> getChannelFactoryInitialize() {
    return NettyPgConnectionFactory.Config.super.getChannelFactory();
  }

  private EventLoopGroup getEventLoopGroupInitialize() {
    return NettyPgConnectionFactory.Config.super.getEventLoopGroup();
  }

  private List<ChannelOptionValue<?>> getChannelOptionsInitialize() {
    return NettyPgConnectionFactory.Config.super.getChannelOptions();
  }

  private int getSubscriberBufferCapacityInitialize() {
    return NettyPgConnectionFactory.Config.super.getSubscriberBufferCapacity();
  }

  private int getSubscriberMinDemandRequestSizeInitialize() {
    return NettyPgConnectionFactory.Config.super.getSubscriberMinDemandRequestSize();
  }

  private StmtCacheConfig getCacheConfigInitialize() {
    return NettyPgConnectionFactory.Config.super.getCacheConfig();
  }

  private Duration getWriteTimeoutInitialize() {
    return NettyPgConnectionFactory.Config.super.getWriteTimeout();
  }

  private ExecutionContext getExecutionContextInitialize() {
    return NettyPgConnectionFactory.Config.super.getExecutionContext();
  }

  @Override
  public String getHost() {
    return host;
  }

  @Override
  public int getPort() {
    return port;
  }

  @Override
  public Authenticator getAuthenticator() {
    return authenticator;
  }

  @Override
  public ChannelFactory<? extends Channel> getChannelFactory() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getChannelFactory()
        : this.channelFactory;
  }

  @Override
  public EventLoopGroup getEventLoopGroup() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getEventLoopGroup()
        : this.eventLoopGroup;
  }

  @Override
  public List<ChannelOptionValue<?>> getChannelOptions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getChannelOptions()
        : this.channelOptions;
  }

  @Override
  public Optional<String> getDbName() {
    return Optional.ofNullable(dbName);
  }

  @Override
  public int getSubscriberBufferCapacity() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSubscriberBufferCapacity()
        : this.subscriberBufferCapacity;
  }

  @Override
  public int getSubscriberMinDemandRequestSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSubscriberMinDemandRequestSize()
        : this.subscriberMinDemandRequestSize;
  }

  @Override
  public StmtCacheConfig getCacheConfig() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCacheConfig()
        : this.cacheConfig;
  }

  @Override
  public Duration getWriteTimeout() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getWriteTimeout()
        : this.writeTimeout;
  }

  @Override
  public ExecutionContext getExecutionContext() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getExecutionContext()
        : this.executionContext;
  }

  public final ImmutableNettyPgConnFactoryConfig withHost(String value) {
    if (this.host.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "host");
    return new ImmutableNettyPgConnFactoryConfig(
        newValue,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withPort(int value) {
    if (this.port == value) return this;
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        value,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withAuthenticator(Authenticator value) {
    if (this.authenticator == value) return this;
    Authenticator newValue = Objects.requireNonNull(value, "authenticator");
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        newValue,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withChannelFactory(ChannelFactory<? extends Channel> value) {
    if (this.channelFactory == value) return this;
    ChannelFactory<? extends Channel> newValue = Objects.requireNonNull(value, "channelFactory");
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        newValue,
        this.eventLoopGroup,
        this.channelOptions,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withEventLoopGroup(EventLoopGroup value) {
    if (this.eventLoopGroup == value) return this;
    EventLoopGroup newValue = Objects.requireNonNull(value, "eventLoopGroup");
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        newValue,
        this.channelOptions,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  @SafeVarargs
  public final ImmutableNettyPgConnFactoryConfig withChannelOptions(ChannelOptionValue<?>... elements) {
    List<ChannelOptionValue<?>> newValue = createUnmodifiableList(false,
        createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        newValue,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withChannelOptions(Iterable<? extends ChannelOptionValue<?>> elements) {
    if (this.channelOptions == elements) return this;
    List<ChannelOptionValue<?>> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        newValue,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withDbName(String value) {
    String newValue = Objects.requireNonNull(value, "dbName");
    if (Objects.equals(this.dbName, newValue)) return this;
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        newValue,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withDbName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.dbName, value)) return this;
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        value,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withSubscriberBufferCapacity(int value) {
    if (this.subscriberBufferCapacity == value) return this;
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        this.dbName,
        value,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withSubscriberMinDemandRequestSize(int value) {
    if (this.subscriberMinDemandRequestSize == value) return this;
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        this.dbName,
        this.subscriberBufferCapacity,
        value,
        this.cacheConfig,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withCacheConfig(StmtCacheConfig value) {
    if (this.cacheConfig == value) return this;
    StmtCacheConfig newValue = Objects.requireNonNull(value, "cacheConfig");
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        newValue,
        this.writeTimeout,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withWriteTimeout(Duration value) {
    if (this.writeTimeout == value) return this;
    Duration newValue = Objects.requireNonNull(value, "writeTimeout");
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        newValue,
        this.executionContext);
  }

  public final ImmutableNettyPgConnFactoryConfig withExecutionContext(ExecutionContext value) {
    if (this.executionContext == value) return this;
    ExecutionContext newValue = Objects.requireNonNull(value, "executionContext");
    return new ImmutableNettyPgConnFactoryConfig(
        this.host,
        this.port,
        this.authenticator,
        this.channelFactory,
        this.eventLoopGroup,
        this.channelOptions,
        this.dbName,
        this.subscriberBufferCapacity,
        this.subscriberMinDemandRequestSize,
        this.cacheConfig,
        this.writeTimeout,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNettyPgConnFactoryConfig
        && equalTo((ImmutableNettyPgConnFactoryConfig) another);
  }

  private boolean equalTo(ImmutableNettyPgConnFactoryConfig another) {
    return host.equals(another.host)
        && port == another.port
        && authenticator.equals(another.authenticator)
        && channelFactory.equals(another.channelFactory)
        && eventLoopGroup.equals(another.eventLoopGroup)
        && channelOptions.equals(another.channelOptions)
        && Objects.equals(dbName, another.dbName)
        && subscriberBufferCapacity == another.subscriberBufferCapacity
        && subscriberMinDemandRequestSize == another.subscriberMinDemandRequestSize
        && cacheConfig.equals(another.cacheConfig)
        && writeTimeout.equals(another.writeTimeout)
        && executionContext.equals(another.executionContext);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + host.hashCode();
    h += (h << 5) + port;
    h += (h << 5) + authenticator.hashCode();
    h += (h << 5) + channelFactory.hashCode();
    h += (h << 5) + eventLoopGroup.hashCode();
    h += (h << 5) + channelOptions.hashCode();
    h += (h << 5) + Objects.hashCode(dbName);
    h += (h << 5) + subscriberBufferCapacity;
    h += (h << 5) + subscriberMinDemandRequestSize;
    h += (h << 5) + cacheConfig.hashCode();
    h += (h << 5) + writeTimeout.hashCode();
    h += (h << 5) + executionContext.hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Config{");
    builder.append("host").append("=").append(host);
    builder.append(", ");
    builder.append("port").append("=").append(port);
    builder.append(", ");
    builder.append("authenticator").append("=").append(authenticator);
    builder.append(", ");
    builder.append("channelFactory").append("=").append(channelFactory);
    builder.append(", ");
    builder.append("eventLoopGroup").append("=").append(eventLoopGroup);
    builder.append(", ");
    builder.append("channelOptions").append("=").append(channelOptions);
    if (dbName != null) {
      builder.append(", ");
      builder.append("dbName").append("=").append(dbName);
    }
    builder.append(", ");
    builder.append("subscriberBufferCapacity").append("=").append(subscriberBufferCapacity);
    builder.append(", ");
    builder.append("subscriberMinDemandRequestSize").append("=").append(subscriberMinDemandRequestSize);
    builder.append(", ");
    builder.append("cacheConfig").append("=").append(cacheConfig);
    builder.append(", ");
    builder.append("writeTimeout").append("=").append(writeTimeout);
    builder.append(", ");
    builder.append("executionContext").append("=").append(executionContext);
    return builder.append("}").toString();
  }

  public static ImmutableNettyPgConnFactoryConfig copyOf(NettyPgConnectionFactory.Config instance) {
    if (instance instanceof ImmutableNettyPgConnFactoryConfig) {
      return (ImmutableNettyPgConnFactoryConfig) instance;
    }
    return ImmutableNettyPgConnFactoryConfig.builder()
        .from(instance)
        .build();
  }

  public static ImmutableNettyPgConnFactoryConfig.Builder builder() {
    return new ImmutableNettyPgConnFactoryConfig.Builder();
  }

  public static final class Builder implements NettyPgConnectionFactory.Config.Builder {
    private static final long INIT_BIT_HOST = 0x1L;
    private static final long INIT_BIT_PORT = 0x2L;
    private static final long INIT_BIT_AUTHENTICATOR = 0x4L;
    private static final long OPT_BIT_CHANNEL_OPTIONS = 0x1L;
    private static final long OPT_BIT_SUBSCRIBER_BUFFER_CAPACITY = 0x2L;
    private static final long OPT_BIT_SUBSCRIBER_MIN_DEMAND_REQUEST_SIZE = 0x4L;
    private long initBits = 0x7L;
    private long optBits;

    private String host;
    private int port;
    private Authenticator authenticator;
    private ChannelFactory<? extends Channel> channelFactory;
    private EventLoopGroup eventLoopGroup;
    private List<ChannelOptionValue<?>> channelOptions = new ArrayList<ChannelOptionValue<?>>();
    private String dbName;
    private int subscriberBufferCapacity;
    private int subscriberMinDemandRequestSize;
    private StmtCacheConfig cacheConfig;
    private Duration writeTimeout;
    private ExecutionContext executionContext;

    private Builder() {
    }

    public final ImmutableNettyPgConnFactoryConfig.Builder from(NettyPgConnectionFactory.Config instance) {
      Objects.requireNonNull(instance, "instance");
      host(instance.getHost());
      port(instance.getPort());
      authenticator(instance.getAuthenticator());
      channelFactory(instance.getChannelFactory());
      eventLoopGroup(instance.getEventLoopGroup());
      addAllChannelOptions(instance.getChannelOptions());
      Optional<String> dbNameOptional = instance.getDbName();
      if (dbNameOptional.isPresent()) {
        dbName(dbNameOptional);
      }
      subscriberBufferCapacity(instance.getSubscriberBufferCapacity());
      subscriberMinDemandRequestSize(instance.getSubscriberMinDemandRequestSize());
      cacheConfig(instance.getCacheConfig());
      writeTimeout(instance.getWriteTimeout());
      executionContext(instance.getExecutionContext());
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder host(String host) {
      this.host = Objects.requireNonNull(host, "host");
      initBits &= ~INIT_BIT_HOST;
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder port(int port) {
      this.port = port;
      initBits &= ~INIT_BIT_PORT;
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder authenticator(Authenticator authenticator) {
      this.authenticator = Objects.requireNonNull(authenticator, "authenticator");
      initBits &= ~INIT_BIT_AUTHENTICATOR;
      return this;
    }

    public final ImmutableNettyPgConnFactoryConfig.Builder channelFactory(ChannelFactory<? extends Channel> channelFactory) {
      this.channelFactory = Objects.requireNonNull(channelFactory, "channelFactory");
      return this;
    }

    public final ImmutableNettyPgConnFactoryConfig.Builder eventLoopGroup(EventLoopGroup eventLoopGroup) {
      this.eventLoopGroup = Objects.requireNonNull(eventLoopGroup, "eventLoopGroup");
      return this;
    }

    public final ImmutableNettyPgConnFactoryConfig.Builder addChannelOptions(ChannelOptionValue<?> element) {
      this.channelOptions.add(Objects.requireNonNull(element, "channelOptions element"));
      optBits |= OPT_BIT_CHANNEL_OPTIONS;
      return this;
    }

    @SafeVarargs
    public final ImmutableNettyPgConnFactoryConfig.Builder addChannelOptions(ChannelOptionValue<?>... elements) {
      for (ChannelOptionValue<?> element : elements) {
        this.channelOptions.add(Objects.requireNonNull(element, "channelOptions element"));
      }
      optBits |= OPT_BIT_CHANNEL_OPTIONS;
      return this;
    }

    public final ImmutableNettyPgConnFactoryConfig.Builder channelOptions(Iterable<? extends ChannelOptionValue<?>> elements) {
      this.channelOptions.clear();
      return addAllChannelOptions(elements);
    }

    public final ImmutableNettyPgConnFactoryConfig.Builder addAllChannelOptions(Iterable<? extends ChannelOptionValue<?>> elements) {
      for (ChannelOptionValue<?> element : elements) {
        this.channelOptions.add(Objects.requireNonNull(element, "channelOptions element"));
      }
      optBits |= OPT_BIT_CHANNEL_OPTIONS;
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder dbName(String dbName) {
      this.dbName = Objects.requireNonNull(dbName, "dbName");
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder dbName(Optional<String> optional) {
      this.dbName = optional.orElse(null);
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder subscriberBufferCapacity(int subscriberBufferCapacity) {
      this.subscriberBufferCapacity = subscriberBufferCapacity;
      optBits |= OPT_BIT_SUBSCRIBER_BUFFER_CAPACITY;
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder subscriberMinDemandRequestSize(int subscriberMinDemandRequestSize) {
      this.subscriberMinDemandRequestSize = subscriberMinDemandRequestSize;
      optBits |= OPT_BIT_SUBSCRIBER_MIN_DEMAND_REQUEST_SIZE;
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder cacheConfig(StmtCacheConfig cacheConfig) {
      this.cacheConfig = Objects.requireNonNull(cacheConfig, "cacheConfig");
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder writeTimeout(Duration writeTimeout) {
      this.writeTimeout = Objects.requireNonNull(writeTimeout, "writeTimeout");
      return this;
    }

    @Override
    public final ImmutableNettyPgConnFactoryConfig.Builder executionContext(ExecutionContext executionContext) {
      this.executionContext = Objects.requireNonNull(executionContext, "executionContext");
      return this;
    }

    @Override
    public ImmutableNettyPgConnFactoryConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNettyPgConnFactoryConfig(this);
    }

    private boolean channelOptionsIsSet() {
      return (optBits & OPT_BIT_CHANNEL_OPTIONS) != 0;
    }

    private boolean subscriberBufferCapacityIsSet() {
      return (optBits & OPT_BIT_SUBSCRIBER_BUFFER_CAPACITY) != 0;
    }

    private boolean subscriberMinDemandRequestSizeIsSet() {
      return (optBits & OPT_BIT_SUBSCRIBER_MIN_DEMAND_REQUEST_SIZE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HOST) != 0) attributes.add("host");
      if ((initBits & INIT_BIT_PORT) != 0) attributes.add("port");
      if ((initBits & INIT_BIT_AUTHENTICATOR) != 0) attributes.add("authenticator");
      return "Cannot build Config, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>();
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
