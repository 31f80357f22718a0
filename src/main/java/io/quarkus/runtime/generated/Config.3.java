package io.quarkus.runtime.generated;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.logging.gelf.GelfConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.CommandLineRuntimeConfig;
import io.quarkus.runtime.DebugRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.configuration.PropertiesUtil;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    private Config() {
    }

    static final Converter conv$0;
    static final Converter conv$1;
    static final Converter conv$3;
    static final Converter conv$5;
    static final Converter conv$8;
    static final Converter conv$13;
    static final Converter conv$16;
    static final Converter conv$17;
    static final Converter conv$19;
    static final Converter conv$21;
    static final Converter conv$22;
    static final Converter conv$23;
    static final Set unknown;
    static final Set unknownRuntime;

    public static volatile HttpConfiguration HttpConfiguration;
    public static volatile ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;
    public static volatile TransactionManagerConfiguration TransactionManagerConfiguration_2;
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile CommandLineRuntimeConfig CommandLineRuntimeConfig;
    public static volatile DebugRuntimeConfig DebugRuntimeConfig_2;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile LogConfig LogConfig_2;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile SmallRyeHealthRuntimeConfig SmallRyeHealthRuntimeConfig_2;
    public static volatile HttpClientConfig HttpClientConfig;
    public static volatile HttpServerConfig HttpServerConfig;
    public static volatile PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static volatile VertxConfig VertxConfig;
    public static volatile JsonLogConfig JsonLogConfig_2;
    public static volatile GelfConfig GelfConfig;

    public void readConfig() {

        try {
            StringBuilder stringBuilder = new StringBuilder();
            SmallRyeConfigBuilder sb = new SmallRyeConfigBuilder();
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            sb.withConverter(Class.forName("io.quarkus.runtime.configuration.MemorySize", false, classLoader), 100,
                    conv$22);
            sb.withConverter(boolean.class, 100, conv$5);
            sb.withConverter(Class.forName("java.nio.charset.Charset", false, classLoader), 100, conv$21);
            sb.withConverter(Long.class, 100, conv$8);
            sb.withConverter(Class.forName("java.util.OptionalInt", false, classLoader), 100, conv$13);
            sb.withConverter(Class.forName("java.net.InetSocketAddress", false, classLoader), 100,
                    conv$23);
            sb.withConverter(Class.forName("java.io.File", false, classLoader), 100, conv$19);
            sb.withConverter(Class.forName("io.quarkus.runtime.logging.InheritableLevel", false, classLoader), 100,
                    conv$0);
            sb.withConverter(int.class, 100, conv$17);
            sb.withConverter(Class.forName("java.util.logging.Level", false, classLoader), 100, conv$16);
            sb.withConverter(String.class, 100, conv$1);
            sb.withConverter(Boolean.class, 100, conv$3);

            AbstractConfigBuilder.withCustomizer(sb, "io.quarkus.runtime.generated.RunTimeConfig");
            SmallRyeConfig smallRyeConfig = sb.build();
            QuarkusConfigFactory.setConfig(smallRyeConfig);

            int keyLen = stringBuilder.length();
            HttpConfiguration = new HttpConfiguration();
            stringBuilder.append("quarkus.http");
            initGroup$io$quarkus$vertx$http$runtime$HttpConfiguration(smallRyeConfig, stringBuilder, HttpConfiguration);
            stringBuilder.setLength(keyLen);
            ManagementInterfaceConfiguration = new ManagementInterfaceConfiguration();
            stringBuilder.append("quarkus.management");
            initGroup$io$quarkus$vertx$http$runtime$management$ManagementInterfaceConfiguration(smallRyeConfig,
                    stringBuilder, ManagementInterfaceConfiguration);
            stringBuilder.setLength(keyLen);
            HibernateOrmRuntimeConfig = new HibernateOrmRuntimeConfig();
            stringBuilder.append("quarkus.hibernate-orm");
            initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfig(smallRyeConfig, stringBuilder,
                    HibernateOrmRuntimeConfig);
            stringBuilder.setLength(keyLen);
            TransactionManagerConfiguration_2 = new TransactionManagerConfiguration();
            stringBuilder.append("quarkus.transaction-manager");
            initGroup$io$quarkus$narayana$jta$runtime$TransactionManagerConfiguration(smallRyeConfig, stringBuilder,
                    TransactionManagerConfiguration_2);
            stringBuilder.setLength(keyLen);
            BannerRuntimeConfig = new BannerRuntimeConfig();
            stringBuilder.append("quarkus.banner");
            initGroup$io$quarkus$runtime$BannerRuntimeConfig(smallRyeConfig, stringBuilder, BannerRuntimeConfig);
            stringBuilder.setLength(keyLen);
            CommandLineRuntimeConfig = new CommandLineRuntimeConfig();
            stringBuilder.append("quarkus");
            initGroup$io$quarkus$runtime$CommandLineRuntimeConfig(smallRyeConfig, stringBuilder, CommandLineRuntimeConfig);
            stringBuilder.setLength(keyLen);
            DebugRuntimeConfig_2 = new DebugRuntimeConfig();
            stringBuilder.append("quarkus.debug");
            initGroup$io$quarkus$runtime$DebugRuntimeConfig(smallRyeConfig, stringBuilder, DebugRuntimeConfig_2);
            stringBuilder.setLength(keyLen);
            ThreadPoolConfig = new ThreadPoolConfig();
            stringBuilder.append("quarkus.thread-pool");
            initGroup$io$quarkus$runtime$ThreadPoolConfig(smallRyeConfig, stringBuilder, ThreadPoolConfig);
            stringBuilder.setLength(keyLen);
            ConfigurationRuntimeConfig = new ConfigurationRuntimeConfig();
            stringBuilder.append("quarkus.configuration");
            initGroup$io$quarkus$runtime$configuration$ConfigurationRuntimeConfig(smallRyeConfig, stringBuilder,
                    ConfigurationRuntimeConfig);
            stringBuilder.setLength(keyLen);
            ConsoleRuntimeConfig = new ConsoleRuntimeConfig();
            stringBuilder.append("quarkus.console");
            initGroup$io$quarkus$runtime$console$ConsoleRuntimeConfig(smallRyeConfig, stringBuilder, ConsoleRuntimeConfig);
            stringBuilder.setLength(keyLen);
            LogConfig_2 = new LogConfig();
            stringBuilder.append("quarkus.log");
            initGroup$io$quarkus$runtime$logging$LogConfig(smallRyeConfig, stringBuilder, LogConfig_2);
            stringBuilder.setLength(keyLen);
            ShutdownConfig = new ShutdownConfig();
            stringBuilder.append("quarkus.shutdown");
            initGroup$io$quarkus$runtime$shutdown$ShutdownConfig(smallRyeConfig, stringBuilder, ShutdownConfig);
            stringBuilder.setLength(keyLen);
            SmallRyeHealthRuntimeConfig_2 = new SmallRyeHealthRuntimeConfig();
            stringBuilder.append("quarkus.smallrye-health");
            initGroup$io$quarkus$smallrye$health$runtime$SmallRyeHealthRuntimeConfig(smallRyeConfig, stringBuilder,
                    SmallRyeHealthRuntimeConfig_2);
            stringBuilder.setLength(keyLen);
            HttpClientConfig = new HttpClientConfig();
            stringBuilder.append("quarkus.micrometer.binder.http-client");
            initGroup$io$quarkus$micrometer$runtime$config$runtime$HttpClientConfig(smallRyeConfig, stringBuilder,
                    HttpClientConfig);
            stringBuilder.setLength(keyLen);
            HttpServerConfig = new HttpServerConfig();
            stringBuilder.append("quarkus.micrometer.binder.http-server");
            initGroup$io$quarkus$micrometer$runtime$config$runtime$HttpServerConfig(smallRyeConfig, stringBuilder,
                    HttpServerConfig);
            stringBuilder.setLength(keyLen);
            PrometheusRuntimeConfig = new PrometheusRuntimeConfig();
            stringBuilder.append("quarkus.micrometer.export.prometheus");
            initGroup$io$quarkus$micrometer$runtime$config$runtime$PrometheusRuntimeConfig(smallRyeConfig, stringBuilder,
                    PrometheusRuntimeConfig);
            stringBuilder.setLength(keyLen);
            VertxConfig = new VertxConfig();
            stringBuilder.append("quarkus.micrometer.binder.vertx");
            initGroup$io$quarkus$micrometer$runtime$config$runtime$VertxConfig(smallRyeConfig, stringBuilder, VertxConfig);
            stringBuilder.setLength(keyLen);
            JsonLogConfig_2 = new JsonLogConfig();
            stringBuilder.append("quarkus.log");
            initGroup$io$quarkus$logging$json$runtime$JsonLogConfig(smallRyeConfig, stringBuilder, JsonLogConfig_2);
            stringBuilder.setLength(keyLen);
            GelfConfig = new GelfConfig();
            stringBuilder.append("quarkus.log.handler.gelf");
            initGroup$io$quarkus$logging$gelf$GelfConfig(smallRyeConfig, stringBuilder, GelfConfig);
            stringBuilder.setLength(keyLen);

            Set rootPropertyNames = new HashSet();
            rootPropertyNames.add("quarkus.thread-pool");
            rootPropertyNames.add("quarkus.micrometer.export.prometheus");
            rootPropertyNames.add("quarkus.transaction-manager");
            rootPropertyNames.add("quarkus");
            rootPropertyNames.add("quarkus.http");
            rootPropertyNames.add("quarkus.micrometer.binder.http-server");
            rootPropertyNames.add("quarkus.smallrye-health");
            rootPropertyNames.add("quarkus.log");
            rootPropertyNames.add("quarkus.management");
            rootPropertyNames.add("quarkus.micrometer.binder.vertx");
            rootPropertyNames.add("quarkus.shutdown");
            rootPropertyNames.add("quarkus.banner");
            rootPropertyNames.add("quarkus.configuration");
            rootPropertyNames.add("quarkus.hibernate-orm");
            rootPropertyNames.add("quarkus.console");
            rootPropertyNames.add("quarkus.micrometer.binder.http-client");
            rootPropertyNames.add("quarkus.debug");
            rootPropertyNames.add("quarkus.log.handler.gelf");

            Iterable<String> pns = PropertiesUtil.filterPropertiesInRoots(smallRyeConfig.getPropertyNames(),
                    rootPropertyNames);
            for (String name : pns) {
                NameIterator ni = new NameIterator(name);
                if (PropertiesUtil.isPropertyQuarkusCompoundName(ni)) {
                    unknownRuntime.add(name);
                }
                if (!ni.hasNext()) {
                    continue;
                }
                rtParseKey(smallRyeConfig, ni);
            }

            PropertiesUtil.filterUnknown(unknownRuntime, mappedProperties());
            ConfigDiagnostic.unknownPropertiesRuntime(unknownRuntime);

            if (ConfigDiagnostic.isError()) {
                String errMsg = ConfigDiagnostic.getNiceErrorMessage();
                Set errKeys = ConfigDiagnostic.getErrorKeys();
                ConfigDiagnostic.resetError();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("One or more configuration errors have prevented the application from starting. The errors are:\n");
                sb2.append(errMsg);
                ConfigurationException ce = new ConfigurationException(sb2.toString(), errKeys);
                ce.setStackTrace(new StackTraceElement[0]);
                throw ce;
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static {
        unknown = new HashSet<>();
        unknownRuntime = new HashSet<>();
    }

    private static void siParseKey(SmallRyeConfig smallRyeConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            {
                String name = ni.getName();
                unknown.add(name);
                return;
            }
        }

        if (!ni.nextSegmentEquals("quarkus")) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }

        ni.next();
        siParseKey_quarkus(smallRyeConfig, ni);
        return;
    }

    private static void siParseKey_quarkus(SmallRyeConfig smallRyeConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknown.add(name);
            return;
        }

        if (!ni.nextSegmentEquals("analytics")) {
            if (!ni.nextSegmentEquals("application")) {
                if (!ni.nextSegmentEquals("default-locale")) {
                    if (!ni.nextSegmentEquals("http")) {
                        if (!ni.nextSegmentEquals("jackson")) {
                            if (!ni.nextSegmentEquals("live-reload")) {
                                if (!ni.nextSegmentEquals("locales")) {
                                    if (!ni.nextSegmentEquals("log")) {
                                        if (!ni.nextSegmentEquals("management")) {
                                            if (!ni.nextSegmentEquals("micrometer")) {
                                                if (!ni.nextSegmentEquals("tls")) {
                                                    if (!ni.nextSegmentEquals("virtual-threads")) {
                                                        if (!ni.nextSegmentEquals("arc")) {
                                                            if (!ni.nextSegmentEquals("args")) {
                                                                if (!ni.nextSegmentEquals("banner")) {
                                                                    if (!ni.nextSegmentEquals("bootstrap")) {
                                                                        if (!ni.nextSegmentEquals("class-loading")) {
                                                                            if (!ni.nextSegmentEquals("config")) {
                                                                                if (!ni.nextSegmentEquals("configuration")) {
                                                                                    if (!ni.nextSegmentEquals("console")) {
                                                                                        if (!ni.nextSegmentEquals("debug")) {
                                                                                            if (!ni.nextSegmentEquals("deploy")) {
                                                                                                if (!ni.nextSegmentEquals("dev-ui")) {
                                                                                                if (!ni.nextSegmentEquals("devservices")) {
                                                                                                if (!ni.nextSegmentEquals("health")) {
                                                                                                if (!ni.nextSegmentEquals("hibernate-orm")) {
                                                                                                if (!ni.nextSegmentEquals("ide")) {
                                                                                                if (!ni.nextSegmentEquals("index-dependency")) {
                                                                                                if (!ni.nextSegmentEquals("jni")) {
                                                                                                if (!ni.nextSegmentEquals("naming")) {
                                                                                                if (!ni.nextSegmentEquals("netty")) {
                                                                                                if (!ni.nextSegmentEquals("package")) {
                                                                                                if (!ni.nextSegmentEquals("platform")) {
                                                                                                if (!ni.nextSegmentEquals("shutdown")) {
                                                                                                if (!ni.nextSegmentEquals("smallrye-health")) {
                                                                                                if (!ni.nextSegmentEquals("snapstart")) {
                                                                                                if (!ni.nextSegmentEquals("ssl")) {
                                                                                                if (!ni.nextSegmentEquals("test")) {
                                                                                                if (!ni.nextSegmentEquals("thread-pool")) {
                                                                                                if (!ni.nextSegmentEquals("transaction-manager")) {
                                                                                                    String name = ni.getName();
                                                                                                    unknown.add(name);
                                                                                                    return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_transaction_manager(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_thread_pool(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_test(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_ssl(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_snapstart(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_smallrye_health(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_shutdown(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_platform(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_package(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_netty(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_naming(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_jni(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_index_dependency(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_ide(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_hibernate_orm(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_health(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_devservices(smallRyeConfig, ni);
                                                                                                return;
                                                                                                }
                                                                                                ni.next();
                                                                                                siParseKey_quarkus_dev_ui(smallRyeConfig, ni);
                                                                                                return;
                                                                                            }
                                                                                            ni.next();
                                                                                            siParseKey_quarkus_deploy(smallRyeConfig, ni);
                                                                                            return;
                                                                                        }
                                                                                        ni.next();
                                                                                        siParseKey_quarkus_debug(smallRyeConfig, ni);
                                                                                        return;
                                                                                    }
                                                                                    ni.next();
                                                                                    siParseKey_quarkus_console(smallRyeConfig, ni);
                                                                                    return;
                                                                                }
                                                                                ni.next();
                                                                                siParseKey_quarkus_configuration(smallRyeConfig, ni);
                                                                                return;
                                                                            }
                                                                            ni.next();
                                                                            siParseKey_quarkus_config(smallRyeConfig, ni);
                                                                            return;
                                                                        }
                                                                        ni.next();
                                                                        siParseKey_quarkus_class_loading(smallRyeConfig, ni);
                                                                        return;
                                                                    }
                                                                    ni.next();
                                                                    siParseKey_quarkus_bootstrap(smallRyeConfig, ni);
                                                                    return;
                                                                }
                                                                ni.next();
                                                                siParseKey_quarkus_banner(smallRyeConfig, ni);
                                                                return;
                                                            }
                                                            ni.next();
                                                            emptyParseKey(smallRyeConfig, ni);
                                                            return;
                                                        }
                                                        ni.next();
                                                        siParseKey_quarkus_arc(smallRyeConfig, ni);
                                                        return;
                                                    }
                                                    ni.next();
                                                    siParseKey_quarkus_virtual_threads(smallRyeConfig, ni);
                                                    return;
                                                }
                                                ni.next();
                                                siParseKey_quarkus_tls(smallRyeConfig, ni);
                                                return;
                                            }
                                            ni.next();
                                            siParseKey_quarkus_micrometer(smallRyeConfig, ni);
                                            return;
                                        }
                                        ni.next();
                                        siParseKey_quarkus_management(smallRyeConfig, ni);
                                        return;
                                    }
                                    ni.next();
                                    siParseKey_quarkus_log(smallRyeConfig, ni);
                                    return;
                                }
                                ni.next();
                                siParseKey_quarkus_locales(smallRyeConfig, ni);
                                return;
                            }
                            ni.next();
                            siParseKey_quarkus_live_reload(smallRyeConfig, ni);
                            return;
                        }
                        ni.next();
                        siParseKey_quarkus_jackson(smallRyeConfig, ni);
                        return;
                    }
                    ni.next();
                    siParseKey_quarkus_http(smallRyeConfig, ni);
                    return;
                }
                ni.next();
                siParseKey_quarkus_default_locale(smallRyeConfig, ni);
                return;
            }
            ni.next();
            siParseKey_quarkus_application(smallRyeConfig, ni);
            return;
        }
        ni.next();
        siParseKey_quarkus_analytics(smallRyeConfig, ni);
        return;
    }

}
