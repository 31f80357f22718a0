package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.vertx.http.runtime.AccessLogConfig;
import io.quarkus.vertx.http.runtime.AuthRuntimeConfig;
import io.quarkus.vertx.http.runtime.BodyConfig;
import io.quarkus.vertx.http.runtime.FormAuthRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.ProxyConfig;
import io.quarkus.vertx.http.runtime.ServerLimitsConfig;
import io.quarkus.vertx.http.runtime.ServerSslConfig;
import io.quarkus.vertx.http.runtime.StaticResourcesConfig;
import io.quarkus.vertx.http.runtime.TrafficShapingConfig;
import io.quarkus.vertx.http.runtime.cors.CORSConfig;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.TreeMap;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Converter conv$1;

    static final Converter conv$2;

    static final Converter conv$5;

    static final Converter conv$11;

    static final Converter conv$13;

    static final Converter conv$17;

    static final Converter conv$29;

    static final Converter conv$38;

    static final Converter conv$41;

    static final Converter conv$49;

    public static volatile HttpConfiguration HttpConfiguration;

    static void initGroup$io$quarkus$vertx$http$runtime$HttpConfiguration(final SmallRyeConfig config,
            final StringBuilder builder, final Object object) {
        final int length = builder.length();
        builder.append('.').append("auth");

        AuthRuntimeConfig authRuntimeConfig = new AuthRuntimeConfig();
        initGroup$io$quarkus$vertx$http$runtime$AuthRuntimeConfig(config, builder, authRuntimeConfig);
        ((HttpConfiguration) object).auth = authRuntimeConfig;
        builder.setLength(length);
        builder.append('.').append("cors");
        final String name = builder.toString();
        Converter converter = conv$5;
        try {
            Object value = config.getValue(name, converter);
            ((HttpConfiguration) object).corsEnabled = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("port");
        final String name2 = builder.toString();
        Converter converter2 = conv$17;
        try {
            Object value = config.getValue(name2, converter2);
            ((HttpConfiguration) object).port = (Integer) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name2, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name2,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("test-port");
        final String name3 = builder.toString();
        Converter converter3 = conv$17;
        try {
            Object value = config.getValue(name3, converter3);
            ((HttpConfiguration) object).testPort = (Integer) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name3, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name3,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("host");
        final String name4 = builder.toString();
        Converter converter4 = conv$1;
        try {
            Object value = config.getValue(name4, converter4);
            ((HttpConfiguration) object).host = (String) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name4, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name4,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("test-host");
        final String name5 = builder.toString();
        Converter converter5 = conv$11;
        try {
            Object value = config.getValue(name5, converter5);
            ((HttpConfiguration) object).testHost = (Optional) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name5, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name5,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("host-enabled");
        final String name6 = builder.toString();
        Converter converter6 = conv$5;
        try {
            Object value = config.getValue(name6, converter6);
            ((HttpConfiguration) object).hostEnabled = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name6, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name6,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("ssl-port");
        final String name7 = builder.toString();
        Converter converter7 = conv$17;
        try {
            Object value = config.getValue(name7, converter7);
            ((HttpConfiguration) object).sslPort = (Integer) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name7, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name7,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("test-ssl-port");
        final String name8 = builder.toString();
        Converter converter8 = conv$17;
        try {
            Object value = config.getValue(name8, converter8);
            ((HttpConfiguration) object).testSslPort = (Integer) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name8, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name8,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("test-ssl-enabled");
        final String name9 = builder.toString();
        Converter converter9 = conv$2;
        try {
            Object value = config.getValue(name9, converter9);
            ((HttpConfiguration) object).testSslEnabled = (Optional) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name9, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name9,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("insecure-requests");
        final String name11 = builder.toString();
        Converter converter11 = conv$41;
        try {
            Object value = config.getValue(name11, converter11);
            ((HttpConfiguration) object).insecureRequests = (Optional) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name11, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name11,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("http2");
        final String name12 = builder.toString();
        Converter converter12 = conv$5;
        try {
            Object value = config.getValue(name12, converter12);
            ((HttpConfiguration) object).http2 = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name12, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name12,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("http2-push-enabled");
        final String name13 = builder.toString();
        Converter converter13 = conv$5;
        try {
            Object value = config.getValue(name13, converter13);
            ((HttpConfiguration) object).http2PushEnabled = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name13, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name13,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("cors");
        CORSConfig corsConfig = new CORSConfig();
        initGroup$io$quarkus$vertx$http$runtime$cors$CORSConfig(config, builder, corsConfig);
        ((HttpConfiguration) object).cors = corsConfig;
        builder.setLength(length);
        builder.append('.').append("ssl");

        ServerSslConfig serverSslConfig = new ServerSslConfig();
        initGroup$io$quarkus$vertx$http$runtime$ServerSslConfig(config, builder, serverSslConfig);
        ((HttpConfiguration) object).ssl = serverSslConfig;
        builder.setLength(length);
        builder.append('.').append("static-resources");

        StaticResourcesConfig staticResourcesConfig = new StaticResourcesConfig();
        initGroup$io$quarkus$vertx$http$runtime$StaticResourcesConfig(config, builder, staticResourcesConfig);
        ((HttpConfiguration) object).staticResources = staticResourcesConfig;
        builder.setLength(length);
        builder.append('.').append("handle-100-continue-automatically");
        final String name15 = builder.toString();
        Converter converter15 = conv$5;
        try {
            Object value = config.getValue(name15, converter15);
            ((HttpConfiguration) object).handle100ContinueAutomatically = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name15, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name15,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("io-threads");
        final String name16 = builder.toString();
        Converter converter16 = conv$13;
        try {
            Object value = config.getValue(name16, converter16);
            ((HttpConfiguration) object).ioThreads = (OptionalInt) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name16, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name16,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("limits");

        ServerLimitsConfig serverLimitsConfig = new ServerLimitsConfig();
        initGroup$io$quarkus$vertx$http$runtime$ServerLimitsConfig(config, builder, serverLimitsConfig);
        ((HttpConfiguration) object).limits = serverLimitsConfig;
        builder.setLength(length);
        builder.append('.').append("idle-timeout");
        final String name17 = builder.toString();
        Converter converter17 = conv$29;
        try {
            Object value = config.getValue(name17, converter17);
            ((HttpConfiguration) object).idleTimeout = (Duration) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name17, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name17,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("read-timeout");
        final String name18 = builder.toString();
        Converter converter18 = conv$29;
        try {
            Object value = config.getValue(name18, converter18);
            ((HttpConfiguration) object).readTimeout = (Duration) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name18, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name18,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("body");

        BodyConfig bodyConfig = new BodyConfig();
        initGroup$io$quarkus$vertx$http$runtime$BodyConfig(config, builder, bodyConfig);
        ((HttpConfiguration) object).body = bodyConfig;
        builder.setLength(length);
        builder.append('.').append("auth.session.encryption-key");
        final String name20 = builder.toString();
        Converter converter20 = conv$11;
        try {
            Object value = config.getValue(name20, converter20);
            ((HttpConfiguration) object).encryptionKey = (Optional) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name20, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name20,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("so-reuse-port");
        final String name21 = builder.toString();
        Converter converter21 = conv$5;
        try {
            Object value = config.getValue(name21, converter21);
            ((HttpConfiguration) object).soReusePort = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name21, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name21,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("tcp-quick-ack");
        final String name22 = builder.toString();
        Converter converter22 = conv$5;
        try {
            Object value = config.getValue(name22, converter22);
            ((HttpConfiguration) object).tcpQuickAck = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name22, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name22,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("tcp-cork");
        final String name23 = builder.toString();
        Converter converter23 = conv$5;
        try {
            Object value = config.getValue(name23, converter23);
            ((HttpConfiguration) object).tcpCork = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name23, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name23,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("tcp-fast-open");
        final String name24 = builder.toString();
        Converter converter24 = conv$5;
        try {
            Object value = config.getValue(name24, converter24);
            ((HttpConfiguration) object).tcpFastOpen = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name24, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name24,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("accept-backlog");
        final String name25 = builder.toString();
        Converter converter25 = conv$17;
        try {
            Object value = config.getValue(name25, converter25);
            ((HttpConfiguration) object).acceptBacklog = (Integer) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name25, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name25,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("initial-window-size");
        final String name27 = builder.toString();
        Converter converter27 = conv$13;
        try {
            Object value = config.getValue(name27, converter27);
            ((HttpConfiguration) object).initialWindowSize = (OptionalInt) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name27, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name27,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("domain-socket");
        final String name28 = builder.toString();
        Converter converter28 = conv$1;
        try {
            Object value = config.getValue(name28, converter28);
            ((HttpConfiguration) object).domainSocket = (String) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name28, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name28,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("domain-socket-enabled");
        final String name29 = builder.toString();
        Converter converter29 = conv$5;
        try {
            Object value = config.getValue(name29, converter29);
            ((HttpConfiguration) object).domainSocketEnabled = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name29, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name29,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("record-request-start-time");
        final String name30 = builder.toString();
        Converter converter30 = conv$5;
        try {
            Object value = config.getValue(name30, converter30);
            ((HttpConfiguration) object).recordRequestStartTime = (Boolean) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name30, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name30,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("access-log");

        AccessLogConfig accessLogConfig = new AccessLogConfig();
        initGroup$io$quarkus$vertx$http$runtime$AccessLogConfig(config, builder, accessLogConfig);
        ((HttpConfiguration) object).accessLog = accessLogConfig;
        builder.setLength(length);
        builder.append('.').append("traffic-shaping");

        TrafficShapingConfig trafficShapingConfig = new TrafficShapingConfig();
        initGroup$io$quarkus$vertx$http$runtime$TrafficShapingConfig(config, builder, trafficShapingConfig);
        ((HttpConfiguration) object).trafficShaping = trafficShapingConfig;
        builder.setLength(length);
        builder.append('.').append("same-site-cookie");
        var configMap = new TreeMap();
        ((HttpConfiguration) object).sameSiteCookie = configMap;
        builder.setLength(length);
        builder.append('.').append("unhandled-error-content-type-default");
        final String name32 = builder.toString();
        Converter converter32 = conv$49;
        try {
            Object value = config.getValue(name32, converter32);
            ((HttpConfiguration) object).unhandledErrorContentTypeDefault = (Optional) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name32, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name32,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("header");
        var configMap2 = new TreeMap();
        ((HttpConfiguration) object).header = configMap2;
        builder.setLength(length);
        builder.append('.').append("filter");
        var configMap3 = new TreeMap();
        ((HttpConfiguration) object).filter = configMap3;
        builder.setLength(length);
        builder.append('.').append("proxy");

        ProxyConfig proxyConfig = new ProxyConfig();
        initGroup$io$quarkus$vertx$http$runtime$ProxyConfig(config, builder, proxyConfig);
        ((HttpConfiguration) object).proxy = proxyConfig;
        builder.setLength(length);
    }

    static void initGroup$io$quarkus$vertx$http$runtime$AuthRuntimeConfig(final SmallRyeConfig config,
            final StringBuilder builder, final Object object) {
        final int length = builder.length();
        builder.append('.').append("permission");
        var configMap = new TreeMap();
        ((AuthRuntimeConfig) object).permissions = configMap;
        builder.setLength(length);
        builder.append('.').append("policy");
        var configMap2 = new TreeMap();
        ((AuthRuntimeConfig) object).rolePolicy = configMap2;
        builder.setLength(length);
        builder.append('.').append("certificate-role-properties");
        final String name = builder.toString();
        Converter converter = conv$38;
        try {
            Object value = config.getValue(name, converter);
            ((AuthRuntimeConfig) object).certificateRoleProperties = (Optional) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("realm");
        final String name2 = builder.toString();
        Converter converter2 = conv$11;
        try {
            Object value = config.getValue(name2, converter2);
            ((AuthRuntimeConfig) object).realm = (Optional) value;
        } catch (IllegalArgumentException ex) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.invalidValue(name2, ex);
        } catch (NoSuchElementException ex2) {
            io.quarkus.runtime.configuration.ConfigDiagnostic.missingValue(name2,
                    ex2);
        }
        builder.setLength(length);
        builder.append('.').append("form");
        FormAuthRuntimeConfig formAuthRuntimeConfig = new FormAuthRuntimeConfig();
        initGroup$io$quarkus$vertx$http$runtime$FormAuthRuntimeConfig(config, builder, formAuthRuntimeConfig);
        ((AuthRuntimeConfig) object).form = formAuthRuntimeConfig;
        builder.setLength(length);
    }

}
