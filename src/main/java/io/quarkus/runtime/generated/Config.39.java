package io.quarkus.runtime.generated;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BuildAnalyticsConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LiveReloadConfig$$accessor;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.vertx.http.runtime.management.ManagementAuthConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig$$accessor;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.http.ClientAuth;

import java.time.Duration;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Converter conv$1;
    static final Converter conv$2;
    static final Converter conv$5;
    static final Converter conv$9;
    static final Converter conv$11;
    static final Converter conv$13;
    static final Converter conv$28;
    static final Converter conv$29;
    public static final ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    static final Converter conv$30;
    static final Converter conv$31;
    static final Converter conv$33;
    public static final JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static final ApplicationConfig ApplicationConfig;
    static final Converter conv$35;
    public static final BuildAnalyticsConfig BuildAnalyticsConfig;
    static final Converter conv$37;
    static final Converter conv$36;
    public static final LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static final TlsConfig TlsConfig;

    static void initGroup$io$quarkus$vertx$http$runtime$management$ManagementInterfaceBuildTimeConfig(
            SmallRyeConfig config, StringBuilder builder, Object target) {
        int builderLength = builder.length();
        builder.append('.');
        builder.append("enabled");
        String name = builder.toString();
        Converter converter = conv$5;
        try {
            Object val = config.getValue(name, converter);
            ((ManagementInterfaceBuildTimeConfig) target).enabled = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("auth");
        ManagementAuthConfig subTarget = new ManagementAuthConfig();
        initGroup$io$quarkus$vertx$http$runtime$management$ManagementAuthConfig(config, builder,
                subTarget);
        ((ManagementInterfaceBuildTimeConfig) target).auth = subTarget;
        builder.setLength(builderLength);
        builder.append('.');
        builder.append("ssl.client-auth");
        String name$1 = builder.toString();
        Converter converter$1 = conv$28;
        try {
            Object val = config.getValue(name$1, converter$1);
            ((ManagementInterfaceBuildTimeConfig) target).tlsClientAuth = (ClientAuth) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$1, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$1, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("root-path");
        String name$2 = builder.toString();
        Converter converter$2 = conv$1;
        try {
            Object val = config.getValue(name$2, converter$2);
            ((ManagementInterfaceBuildTimeConfig) target).rootPath = (String) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$2, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$2, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("enable-compression");
        String name$3 = builder.toString();
        Converter converter$3 = conv$5;
        try {
            Object val = config.getValue(name$3, converter$3);
            ((ManagementInterfaceBuildTimeConfig) target).enableCompression = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$3, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$3, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("enable-decompression");
        String name$4 = builder.toString();
        Converter converter$4 = conv$5;
        try {
            Object val = config.getValue(name$4, converter$4);
            ((ManagementInterfaceBuildTimeConfig) target).enableDecompression =
                    (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$4, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$4, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("compression-level");
        String name$5 = builder.toString();
        Converter converter$5 = conv$13;
        try {
            Object val = config.getValue(name$5, converter$5);
            ((ManagementInterfaceBuildTimeConfig) target).compressionLevel =
                    (OptionalInt) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$5, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$5, e);
        }

        builder.setLength(builderLength);
    }

    static void initGroup$io$quarkus$vertx$http$runtime$management$ManagementAuthConfig(
            SmallRyeConfig config, StringBuilder builder, Object target) {
        int builderLength = builder.length();
        builder.append('.');
        builder.append("basic");
        String name = builder.toString();
        Converter converter = conv$2;
        try {
            Object val = config.getValue(name, converter);
            ((ManagementAuthConfig) target).basic = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("proactive");
        String name$1 = builder.toString();
        Converter converter$1 = conv$5;
        try {
            Object val = config.getValue(name$1, converter$1);
            ((ManagementAuthConfig) target).proactive = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$1, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$1, e);
        }

        builder.setLength(builderLength);
    }

    static void initGroup$io$quarkus$virtual$threads$VirtualThreadsConfig(SmallRyeConfig config,
            StringBuilder builder, Object target) {
        int builderLength = builder.length();
        builder.append('.');
        builder.append("name-prefix");
        String name = builder.toString();
        Converter converter = conv$11;
        try {
            Object val = config.getValue(name, converter);
            VirtualThreadsConfig$$accessor.set_namePrefix(target, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("shutdown-timeout");
        String name$1 = builder.toString();
        Converter converter$1 = conv$29;
        try {
            Object val = config.getValue(name$1, converter$1);
            ((VirtualThreadsConfig) target).shutdownTimeout = (Duration) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$1, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$1, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("shutdown-check-interval");
        String name$2 = builder.toString();
        Converter converter$2 = conv$30;
        try {
            Object val = config.getValue(name$2, converter$2);
            ((VirtualThreadsConfig) target).shutdownCheckInterval = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$2, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$2, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("enabled");
        String name$3 = builder.toString();
        Converter converter$3 = conv$5;
        try {
            Object val = config.getValue(name$3, converter$3);
            ((VirtualThreadsConfig) target).enabled = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$3, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$3, e);
        }

        builder.setLength(builderLength);
    }

    static void initGroup$io$quarkus$jackson$runtime$JacksonBuildTimeConfig(SmallRyeConfig config,
            StringBuilder builder, Object target) {
        int builderLength = builder.length();
        builder.append('.');
        builder.append("fail-on-unknown-properties");
        String name = builder.toString();
        Converter converter = conv$5;
        try {
            Object val = config.getValue(name, converter);
            ((JacksonBuildTimeConfig) target).failOnUnknownProperties = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("fail-on-empty-beans");
        String name$1 = builder.toString();
        Converter converter$1 = conv$5;
        try {
            Object val = config.getValue(name$1, converter$1);
            ((JacksonBuildTimeConfig) target).failOnEmptyBeans = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$1, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$1, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("write-dates-as-timestamps");
        String name$2 = builder.toString();
        Converter converter$2 = conv$5;
        try {
            Object val = config.getValue(name$2, converter$2);
            ((JacksonBuildTimeConfig) target).writeDatesAsTimestamps = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$2, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$2, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("write-durations-as-timestamps");
        String name$3 = builder.toString();
        Converter converter$3 = conv$5;
        try {
            Object val = config.getValue(name$3, converter$3);
            ((JacksonBuildTimeConfig) target).writeDurationsAsTimestamps = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$3, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$3, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("accept-case-insensitive-enums");
        String name$4 = builder.toString();
        Converter converter$4 = conv$5;
        try {
            Object val = config.getValue(name$4, converter$4);
            ((JacksonBuildTimeConfig) target).acceptCaseInsensitiveEnums = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$4, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$4, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("timezone");
        String name$5 = builder.toString();
        Converter converter$5 = conv$31;
        try {
            Object val = config.getValue(name$5, converter$5);
            ((JacksonBuildTimeConfig) target).timezone = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$5, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$5, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("serialization-inclusion");
        String name$6 = builder.toString();
        Converter converter$6 = conv$33;
        try {
            Object val = config.getValue(name$6, converter$6);
            ((JacksonBuildTimeConfig) target).serializationInclusion = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$6, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$6, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("property-naming-strategy");
        String name$7 = builder.toString();
        Converter converter$7 = conv$11;
        try {
            Object val = config.getValue(name$7, converter$7);
            ((JacksonBuildTimeConfig) target).propertyNamingStrategy = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$7, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$7, e);
        }

        builder.setLength(builderLength);
    }

    static void initGroup$io$quarkus$runtime$ApplicationConfig(SmallRyeConfig config,
            StringBuilder builder, Object target) {
        int builderLength = builder.length();
        builder.append('.');
        builder.append("name");
        String name = builder.toString();
        Converter converter = conv$11;
        try {
            Object val = config.getValue(name, converter);
            ((ApplicationConfig) target).name = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("version");
        String name$1 = builder.toString();
        Converter converter$1 = conv$11;
        try {
            Object val = config.getValue(name$1, converter$1);
            ((ApplicationConfig) target).version = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$1, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$1, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("ui-header");
        String name$2 = builder.toString();
        Converter converter$2 = conv$11;
        try {
            Object val = config.getValue(name$2, converter$2);
            ((ApplicationConfig) target).uiHeader = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$2, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$2, e);
        }

        builder.setLength(builderLength);
    }

    static void initGroup$io$quarkus$runtime$BuildAnalyticsConfig(SmallRyeConfig config,
            StringBuilder builder, Object target) {
        int builderLength = builder.length();
        builder.append('.');
        builder.append("disabled");
        String name = builder.toString();
        Converter converter = conv$2;
        try {
            Object val = config.getValue(name, converter);
            ((BuildAnalyticsConfig) target).disabled = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("uri.base");
        String name$1 = builder.toString();
        Converter converter$1 = conv$11;
        try {
            Object val = config.getValue(name$1, converter$1);
            ((BuildAnalyticsConfig) target).uriBase = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$1, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$1, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("timeout");
        String name$2 = builder.toString();
        Converter converter$2 = conv$35;
        try {
            Object val = config.getValue(name$2, converter$2);
            ((BuildAnalyticsConfig) target).timeout = (Integer) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$2, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$2, e);
        }

        builder.setLength(builderLength);
    }

    static void initGroup$io$quarkus$runtime$LiveReloadConfig(SmallRyeConfig config,
            StringBuilder builder, Object target) {
        int builderLength = builder.length();
        builder.append('.');
        builder.append("instrumentation");
        String name = builder.toString();
        Converter converter = conv$5;
        try {
            Object val = config.getValue(name, converter);
            LiveReloadConfig$$accessor.set_instrumentation(target, (Boolean) val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("watched-resources");
        String name$1 = builder.toString();
        Converter converter$1 = conv$9;
        try {
            Object val = config.getValue(name$1, converter$1);
            ((LiveReloadConfig) target).watchedResources = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$1, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$1, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("password");
        String name$2 = builder.toString();
        Converter converter$2 = conv$11;
        try {
            Object val = config.getValue(name$2, converter$2);
            ((LiveReloadConfig) target).password = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$2, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$2, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("url");
        String name$3 = builder.toString();
        Converter converter$3 = conv$11;
        try {
            Object val = config.getValue(name$3, converter$3);
            ((LiveReloadConfig) target).url = (Optional) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$3, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$3, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("connect-timeout");
        String name$4 = builder.toString();
        Converter converter$4 = conv$29;
        try {
            Object val = config.getValue(name$4, converter$4);
            ((LiveReloadConfig) target).connectTimeout = (Duration) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$4, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$4, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("retry-interval");
        String name$5 = builder.toString();
        Converter converter$5 = conv$29;
        try {
            Object val = config.getValue(name$5, converter$5);
            ((LiveReloadConfig) target).retryInterval = (Duration) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$5, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$5, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("retry-max-attempts");
        String name$6 = builder.toString();
        Converter converter$6 = conv$35;
        try {
            Object val = config.getValue(name$6, converter$6);
            ((LiveReloadConfig) target).retryMaxAttempts = (Integer) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$6, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$6, e);
        }

        builder.setLength(builderLength);
    }

    static void initGroup$io$quarkus$runtime$LocalesBuildTimeConfig(SmallRyeConfig config,
            StringBuilder builder, Object target) {
        int builderLength = builder.length();
        builder.append('.');
        builder.append("locales");
        String name = builder.toString();
        Converter converter = conv$36;
        try {
            Object val = config.getValue(name, converter);
            ((LocalesBuildTimeConfig) target).locales = (Set) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }

        builder.setLength(builderLength);
        builder.append('.');
        builder.append("default-locale");
        String name$1 = builder.toString();
        Converter converter$1 = conv$37;
        try {
            Object val = config.getValue(name$1, converter$1);
            ((LocalesBuildTimeConfig) target).defaultLocale = (Locale) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name$1, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name$1, e);
        }

        builder.setLength(builderLength);
    }

    static void initGroup$io$quarkus$runtime$TlsConfig(SmallRyeConfig config,
            StringBuilder builder, Object target) {
        int builderLength = builder.length();
        builder.append('.');
        builder.append("trust-all");
        String name = builder.toString();
        Converter converter = conv$5;
        try {
            Object val = config.getValue(name, converter);
            ((TlsConfig) target).trustAll = (Boolean) val;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }

        builder.setLength(builderLength);
    }
}
