package io.quarkus.runtime.generated;

import io.quarkus.logging.json.runtime.JsonLogConfig$$accessor;
import io.quarkus.logging.json.runtime.JsonLogConfig$JsonConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.runtime.CommandLineRuntimeConfig;
import io.quarkus.runtime.DebugRuntimeConfig$$accessor;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig$BuildTimeMismatchAtRuntime;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.ConsoleConfig;
import io.quarkus.runtime.logging.FileConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LogConfig$$accessor;
import io.quarkus.runtime.logging.SyslogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig$$accessor;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.TreeMap;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {

    static final Converter conv$2;
    static final Converter conv$5;
    static final Converter conv$9;
    static final Converter conv$11;
    static final Converter conv$13;
    static final Converter conv$16;
    static final Converter conv$17;
    static final Converter conv$29;
    static final Converter conv$30;
    public static volatile CommandLineRuntimeConfig CommandLineRuntimeConfig;
    static final Converter conv$55;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    static final Converter conv$56;
    public static volatile ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile HttpClientConfig HttpClientConfig;
    public static volatile HttpServerConfig HttpServerConfig;
    public static volatile PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static volatile VertxConfig VertxConfig;

    static void initGroup$io$quarkus$runtime$CommandLineRuntimeConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("args");
        String key = builder.toString();
        Converter converter = conv$11;
        try {
            Object value = config.getValue(key, converter);
            ((CommandLineRuntimeConfig) target).args = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$runtime$DebugRuntimeConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("print-startup-times");
        String key = builder.toString();
        Converter converter = conv$5;
        try {
            DebugRuntimeConfig$$accessor.set_printStartupTimes(target, (Boolean) config.getValue(key, converter));
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$runtime$ThreadPoolConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("core-threads");
        String key = builder.toString();
        Converter converter = conv$17;
        try {
            Object value = config.getValue(key, converter);
            ((ThreadPoolConfig) target).coreThreads = (Integer) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("prefill");
        key = builder.toString();
        converter = conv$5;
        try {
            Object value = config.getValue(key, converter);
            ((ThreadPoolConfig) target).prefill = (Boolean) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("max-threads");
        key = builder.toString();
        converter = conv$13;
        try {
            Object value = config.getValue(key, converter);
            ((ThreadPoolConfig) target).maxThreads = (OptionalInt) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("queue-size");
        key = builder.toString();
        converter = conv$13;
        try {
            Object value = config.getValue(key, converter);
            ((ThreadPoolConfig) target).queueSize = (OptionalInt) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("growth-resistance");
        key = builder.toString();
        converter = conv$55;
        try {
            Object value = config.getValue(key, converter);
            ((ThreadPoolConfig) target).growthResistance = (Float) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("shutdown-timeout");
        key = builder.toString();
        converter = conv$29;
        try {
            Object value = config.getValue(key, converter);
            ((ThreadPoolConfig) target).shutdownTimeout = (Duration) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("shutdown-interrupt");
        key = builder.toString();
        converter = conv$29;
        try {
            Object value = config.getValue(key, converter);
            ((ThreadPoolConfig) target).shutdownInterrupt = (Duration) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("shutdown-check-interval");
        key = builder.toString();
        converter = conv$30;
        try {
            Object value = config.getValue(key, converter);
            ((ThreadPoolConfig) target).shutdownCheckInterval = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("keep-alive-time");
        key = builder.toString();
        converter = conv$29;
        try {
            Object value = config.getValue(key, converter);
            ((ThreadPoolConfig) target).keepAliveTime = (Duration) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$runtime$configuration$ConfigurationRuntimeConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("build-time-mismatch-at-runtime");
        String key = builder.toString();
        Converter converter = conv$56;
        try {
            Object value = config.getValue(key, converter);
            ((ConfigurationRuntimeConfig) target).buildTimeMismatchAtRuntime = (ConfigurationRuntimeConfig$BuildTimeMismatchAtRuntime) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$runtime$console$ConsoleRuntimeConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("color");
        String key = builder.toString();
        Converter converter = conv$2;
        try {
            Object value = config.getValue(key, converter);
            ((ConsoleRuntimeConfig) target).color = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$runtime$logging$LogConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("level");
        String key = builder.toString();
        Converter converter = conv$16;
        try {
            Object value = config.getValue(key, converter);
            ((LogConfig) target).level = (Level) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("console");
        final ConsoleConfig consoleConfig = new ConsoleConfig();
        initGroup$io$quarkus$runtime$logging$ConsoleConfig(config, builder, consoleConfig);
        ((LogConfig) target).console = consoleConfig;
        builder.setLength(length);
        builder.append('.');
        builder.append("file");
        final FileConfig fileConfig = new FileConfig();
        initGroup$io$quarkus$runtime$logging$FileConfig(config, builder, fileConfig);
        ((LogConfig) target).file = fileConfig;
        builder.setLength(length);
        builder.append('.');
        builder.append("syslog");
        final SyslogConfig syslogConfig = new SyslogConfig();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, builder, syslogConfig);
        ((LogConfig) target).syslog = syslogConfig;
        builder.setLength(length);
        builder.append('.');
        builder.append("category");
        final TreeMap categories = new TreeMap<>();
        ((LogConfig) target).categories = (Map) categories;
        builder.setLength(length);
        builder.append('.');
        builder.append("handler.console");
        final TreeMap consoleHandlers = new TreeMap<>();
        ((LogConfig) target).consoleHandlers = (Map) consoleHandlers;
        builder.setLength(length);
        builder.append('.');
        builder.append("handler.file");
        final TreeMap fileHandlers = new TreeMap<>();
        ((LogConfig) target).fileHandlers = (Map) fileHandlers;
        builder.setLength(length);
        builder.append('.');
        builder.append("handler.syslog");
        final TreeMap syslogHandlers = new TreeMap<>();
        ((LogConfig) target).syslogHandlers = (Map) syslogHandlers;
        builder.setLength(length);
        builder.append('.');
        builder.append("filter");
        final TreeMap filters = new TreeMap<>();
        ((LogConfig) target).filters = (Map) filters;
        builder.setLength(length);
        builder.append('.');
        builder.append("handlers");
        key = builder.toString();
        converter = conv$9;
        try {
            LogConfig$$accessor.set_handlers(target, config.getValue(key, converter));
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$runtime$shutdown$ShutdownConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("timeout");
        String key = builder.toString();
        Converter converter = conv$30;
        try {
            Object value = config.getValue(key, converter);
            ((ShutdownConfig) target).timeout = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$smallrye$health$runtime$SmallRyeHealthRuntimeConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("ui.enable");
        String key = builder.toString();
        Converter converter = conv$5;
        try {
            SmallRyeHealthRuntimeConfig$$accessor.set_enable(target, (Boolean) config.getValue(key, converter));
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("additional.property");
        SmallRyeHealthRuntimeConfig$$accessor.set_additionalProperties(target, new TreeMap<>());
        builder.setLength(length);
        builder.append('.');
        builder.append("check");
        SmallRyeHealthRuntimeConfig$$accessor.set_check(target, new TreeMap<>());
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$runtime$HttpClientConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("match-patterns");
        String key = builder.toString();
        Converter converter = conv$9;
        try {
            Object value = config.getValue(key, converter);
            ((HttpClientConfig) target).matchPatterns = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("ignore-patterns");
        key = builder.toString();
        converter = conv$9;
        try {
            Object value = config.getValue(key, converter);
            ((HttpClientConfig) target).ignorePatterns = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("max-uri-tags");
        key = builder.toString();
        converter = conv$17;
        try {
            Object value = config.getValue(key, converter);
            ((HttpClientConfig) target).maxUriTags = (Integer) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$runtime$HttpServerConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("match-patterns");
        String key = builder.toString();
        Converter converter = conv$9;
        try {
            Object value = config.getValue(key, converter);
            ((HttpServerConfig) target).matchPatterns = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("ignore-patterns");
        key = builder.toString();
        converter = conv$9;
        try {
            Object value = config.getValue(key, converter);
            ((HttpServerConfig) target).ignorePatterns = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("suppress-non-application-uris");
        key = builder.toString();
        converter = conv$5;
        try {
            Object value = config.getValue(key, converter);
            ((HttpServerConfig) target).suppressNonApplicationUris = (Boolean) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("max-uri-tags");
        key = builder.toString();
        converter = conv$17;
        try {
            Object value = config.getValue(key, converter);
            ((HttpServerConfig) target).maxUriTags = (Integer) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$runtime$PrometheusRuntimeConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        builder.length();
        final TreeMap prometheus = new TreeMap<>();
        ((PrometheusRuntimeConfig) target).prometheus = (Map) prometheus;
    }

    static void initGroup$io$quarkus$micrometer$runtime$config$runtime$VertxConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("match-patterns");
        String key = builder.toString();
        Converter converter = conv$9;
        try {
            Object value = config.getValue(key, converter);
            ((VertxConfig) target).matchPatterns = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
        builder.append('.');
        builder.append("ignore-patterns");
        key = builder.toString();
        converter = conv$9;
        try {
            Object value = config.getValue(key, converter);
            ((VertxConfig) target).ignorePatterns = (Optional) value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$logging$json$runtime$JsonLogConfig(final SmallRyeConfig config, final StringBuilder builder, final Object target) {
        final int length = builder.length();
        builder.append('.');
        builder.append("console.json");
        final JsonLogConfig$JsonConfig consoleJson = new JsonLogConfig$JsonConfig();
        initGroup$io$quarkus$logging$json$runtime$JsonLogConfig$JsonConfig(config, builder, consoleJson);
        JsonLogConfig$$accessor.set_consoleJson(target, consoleJson);
        builder.setLength(length);
        builder.append('.');
        builder.append("file.json");
        final JsonLogConfig$JsonConfig fileJson = new JsonLogConfig$JsonConfig();
        initGroup$io$quarkus$logging$json$runtime$JsonLogConfig$JsonConfig(config, builder, fileJson);
        JsonLogConfig$$accessor.set_fileJson(target, fileJson);
        builder.setLength(length);
        builder.append('.');
        builder.append("syslog.json");
        final JsonLogConfig$JsonConfig syslogJson = new JsonLogConfig$JsonConfig();
        initGroup$io$quarkus$logging$json$runtime$JsonLogConfig$JsonConfig(config, builder, syslogJson);
        JsonLogConfig$$accessor.set_syslogJson(target, syslogJson);
        builder.setLength(length);
    }
}
