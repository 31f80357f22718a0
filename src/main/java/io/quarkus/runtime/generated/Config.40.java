package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;

import java.time.Duration;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.TreeMap;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Generated configuration class. The group initialisers read the Micrometer,
 * logging and exporter settings from the SmallRyeConfig into their target objects.
 */
public final class Config {
    static final Converter conv$1;
    static final Converter conv$2;
    static final Converter conv$5;
    static final Converter conv$16;
    static final Converter conv$29;
    static final Converter conv$35;

    public static final io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static final io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;

    static void initGroup$io$quarkus$runtime$logging$LogBuildTimeConfig(io.smallrye.config.SmallRyeConfig config,
            StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("metrics.enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$5;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.runtime.logging.LogBuildTimeConfig) parent).metricsEnabled = ((Boolean) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("min-level");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$16;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.runtime.logging.LogBuildTimeConfig) parent).minLevel = ((Level) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("category");
        {
            ((io.quarkus.runtime.logging.LogBuildTimeConfig) parent).categories = ((Map) new TreeMap());
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$MicrometerConfig(io.smallrye.config.SmallRyeConfig config,
            StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$5;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.MicrometerConfig) parent).enabled = ((Boolean) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("registry-enabled-default");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$5;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.MicrometerConfig) parent).registryEnabledDefault = ((Boolean) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("binder-enabled-default");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$5;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.MicrometerConfig) parent).binderEnabledDefault = ((Boolean) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("binder");
        {
            final io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig val = new io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig();
            initGroup$io$quarkus$micrometer$runtime$config$MicrometerConfig$BinderConfig(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig) parent).binder = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("export");
        {
            final io.quarkus.micrometer.runtime.config.MicrometerConfig$ExportConfig val = new io.quarkus.micrometer.runtime.config.MicrometerConfig$ExportConfig();
            initGroup$io$quarkus$micrometer$runtime$config$MicrometerConfig$ExportConfig(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig) parent).export = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$MicrometerConfig$BinderConfig(
            io.smallrye.config.SmallRyeConfig config, StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("http-client");
        {
            final io.quarkus.micrometer.runtime.config.HttpClientConfigGroup val = new io.quarkus.micrometer.runtime.config.HttpClientConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$HttpClientConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).httpClient = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("http-server");
        {
            final io.quarkus.micrometer.runtime.config.HttpServerConfigGroup val = new io.quarkus.micrometer.runtime.config.HttpServerConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$HttpServerConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).httpServer = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("jvm");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).jvm = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("kafka");
        {
            final io.quarkus.micrometer.runtime.config.KafkaConfigGroup val = new io.quarkus.micrometer.runtime.config.KafkaConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$KafkaConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).kafka = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("redis");
        {
            final io.quarkus.micrometer.runtime.config.RedisConfigGroup val = new io.quarkus.micrometer.runtime.config.RedisConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$RedisConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).redis = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("stork");
        {
            final io.quarkus.micrometer.runtime.config.StorkConfigGroup val = new io.quarkus.micrometer.runtime.config.StorkConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$StorkConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).stork = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("grpc-server");
        {
            final io.quarkus.micrometer.runtime.config.GrpcServerConfigGroup val = new io.quarkus.micrometer.runtime.config.GrpcServerConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$GrpcServerConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).grpcServer = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("grpc-client");
        {
            final io.quarkus.micrometer.runtime.config.GrpcClientConfigGroup val = new io.quarkus.micrometer.runtime.config.GrpcClientConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$GrpcClientConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).grpcClient = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("messaging");
        {
            final io.quarkus.micrometer.runtime.config.ReactiveMessagingConfigGroup val = new io.quarkus.micrometer.runtime.config.ReactiveMessagingConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$ReactiveMessagingConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).messaging = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("mp-metrics");
        {
            final io.quarkus.micrometer.runtime.config.MPMetricsConfigGroup val = new io.quarkus.micrometer.runtime.config.MPMetricsConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$MPMetricsConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).mpMetrics = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("system");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).system = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("vertx");
        {
            final io.quarkus.micrometer.runtime.config.VertxConfigGroup val = new io.quarkus.micrometer.runtime.config.VertxConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$VertxConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).vertx = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("netty");
        {
            final io.quarkus.micrometer.runtime.config.NettyConfigGroup val = new io.quarkus.micrometer.runtime.config.NettyConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$NettyConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig) parent).netty = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$HttpClientConfigGroup(
            io.smallrye.config.SmallRyeConfig config, StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.HttpClientConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$HttpServerConfigGroup(
            io.smallrye.config.SmallRyeConfig config, StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.HttpServerConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$KafkaConfigGroup(io.smallrye.config.SmallRyeConfig config,
            StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.KafkaConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$RedisConfigGroup(io.smallrye.config.SmallRyeConfig config,
            StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.RedisConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$StorkConfigGroup(io.smallrye.config.SmallRyeConfig config,
            StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.StorkConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$GrpcServerConfigGroup(
            io.smallrye.config.SmallRyeConfig config, StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.GrpcServerConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$GrpcClientConfigGroup(
            io.smallrye.config.SmallRyeConfig config, StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.GrpcClientConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$ReactiveMessagingConfigGroup(
            io.smallrye.config.SmallRyeConfig config, StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.ReactiveMessagingConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$MPMetricsConfigGroup(
            io.smallrye.config.SmallRyeConfig config, StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.MPMetricsConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$VertxConfigGroup(io.smallrye.config.SmallRyeConfig config,
            StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.VertxConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$NettyConfigGroup(io.smallrye.config.SmallRyeConfig config,
            StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.NettyConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$MicrometerConfig$ExportConfig(
            io.smallrye.config.SmallRyeConfig config, StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("json");
        {
            final io.quarkus.micrometer.runtime.config.JsonConfigGroup val = new io.quarkus.micrometer.runtime.config.JsonConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$JsonConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$ExportConfig) parent).json = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("prometheus");
        {
            final io.quarkus.micrometer.runtime.config.PrometheusConfigGroup val = new io.quarkus.micrometer.runtime.config.PrometheusConfigGroup();
            initGroup$io$quarkus$micrometer$runtime$config$PrometheusConfigGroup(config, nameBuilder, val);
            ((io.quarkus.micrometer.runtime.config.MicrometerConfig$ExportConfig) parent).prometheus = val;
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$JsonConfigGroup(io.smallrye.config.SmallRyeConfig config,
            StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.JsonConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("path");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$1;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.JsonConfigGroup) parent).path = ((String) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("buffer-length");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$35;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.JsonConfigGroup) parent).bufferLength = ((Integer) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("expiry");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$29;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.JsonConfigGroup) parent).expiry = ((Duration) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$PrometheusConfigGroup(
            io.smallrye.config.SmallRyeConfig config, StringBuilder nameBuilder, Object parent) {

        final int length = nameBuilder.length();
        String name;
        nameBuilder.append('.');
        final int length2 = nameBuilder.length();
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$2;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.PrometheusConfigGroup) parent).enabled = ((Optional) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("path");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$1;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.PrometheusConfigGroup) parent).path = ((String) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.append("default-registry");
        name = nameBuilder.toString();
        {
            final Converter converter = conv$5;
            try {

                Object result = config.getValue(name, converter);
                ((io.quarkus.micrometer.runtime.config.PrometheusConfigGroup) parent).defaultRegistry = ((Boolean) result);
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length2);
        nameBuilder.setLength(length);
    }

}
