package io.quarkus.runtime.generated;

import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig$$accessor;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig$Enabled$$accessor;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Set unknownRuntime = (Set) new HashSet<>();
    static final Converter conv$1;
    static final Converter conv$5;
    public static volatile SmallRyeHealthRuntimeConfig SmallRyeHealthRuntimeConfig_2;
    public static volatile PrometheusRuntimeConfig PrometheusRuntimeConfig;

    private static void rtParseKey_quarkus_micrometer_binder_http_client_max_uri_tags(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_http_server(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("ignore-patterns")) {
            name.next();
            rtParseKey_quarkus_micrometer_binder_http_server_ignore_patterns(config, name);
            return;
        }
        if (name.nextSegmentEquals("match-patterns")) {
            name.next();
            rtParseKey_quarkus_micrometer_binder_http_server_match_patterns(config, name);
            return;
        }
        if (name.nextSegmentEquals("max-uri-tags")) {
            name.next();
            rtParseKey_quarkus_micrometer_binder_http_server_max_uri_tags(config, name);
            return;
        }
        if (name.nextSegmentEquals("suppress-non-application-uris")) {
            name.next();
            rtParseKey_quarkus_micrometer_binder_http_server_suppress_non_application_uris(config, name);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_http_server_ignore_patterns(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_http_server_match_patterns(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_http_server_max_uri_tags(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_http_server_suppress_non_application_uris(
            final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_vertx(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("ignore-patterns")) {
            name.next();
            rtParseKey_quarkus_micrometer_binder_vertx_ignore_patterns(config, name);
            return;
        }
        if (name.nextSegmentEquals("match-patterns")) {
            name.next();
            rtParseKey_quarkus_micrometer_binder_vertx_match_patterns(config, name);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_vertx_ignore_patterns(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_vertx_match_patterns(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_grpc_client(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_grpc_server(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_kafka(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_messaging(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_mp_metrics(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_netty(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_redis(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_binder_stork(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_export(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("prometheus")) {
            name.next();
            rtParseKey_quarkus_micrometer_export_prometheus(config, name);
            return;
        }
        if (name.nextSegmentEquals("json")) {
            name.next();
            rtParseKey_quarkus_micrometer_export_json(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_micrometer_export_prometheus(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("default-registry")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("path")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        name.next();
        rtParseKey_quarkus_micrometer_export_prometheus__(config, name);
    }

    private static void rtParseKey_quarkus_micrometer_export_prometheus__(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getPreviousSegment();
            name.previous();
            final Map enclosing = (Map) rtGetEnclosing_micrometer_export_prometheus_PrometheusRuntimeConfig_prometheus__(
                    name, config);
            final String n2 = name.getName();
            final Object v = config.getValue(n2, conv$1);
            enclosing.put(n0, v);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    static Object rtGetEnclosing_micrometer_export_prometheus_PrometheusRuntimeConfig_prometheus__(final NameIterator name,
            final SmallRyeConfig config) {
        return ((PrometheusRuntimeConfig) rtGetEnclosing_micrometer_export_prometheus_PrometheusRuntimeConfig_prometheus(
                name, config)).prometheus;
    }

    static Object rtGetEnclosing_micrometer_export_prometheus_PrometheusRuntimeConfig_prometheus(final NameIterator name,
            final SmallRyeConfig config) {
        return PrometheusRuntimeConfig;
    }

    private static void rtParseKey_quarkus_micrometer_export_json(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("buffer-length")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("expiry")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("path")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_shutdown(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("timeout")) {
            name.next();
            rtParseKey_quarkus_shutdown_timeout(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_shutdown_timeout(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_smallrye_health(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("additional")) {
            name.next();
            rtParseKey_quarkus_smallrye_health_additional(config, name);
            return;
        }
        if (name.nextSegmentEquals("check")) {
            name.next();
            rtParseKey_quarkus_smallrye_health_check(config, name);
            return;
        }
        if (name.nextSegmentEquals("ui")) {
            name.next();
            rtParseKey_quarkus_smallrye_health_ui(config, name);
            return;
        }
        if (name.nextSegmentEquals("context-propagation")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("default-health-group")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("group-path")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("liveness-path")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("management")) {
            name.next();
            rtParseKey_quarkus_smallrye_health_management(config, name);
            return;
        }
        if (name.nextSegmentEquals("max-group-registries-count")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("readiness-path")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("root-path")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("startup-path")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        if (name.nextSegmentEquals("wellness-path")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_smallrye_health_additional(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("property")) {
            name.next();
            rtParseKey_quarkus_smallrye_health_additional_property(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_smallrye_health_additional_property(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        name.next();
        rtParseKey_quarkus_smallrye_health_additional_property__(config, name);
    }

    private static void rtParseKey_quarkus_smallrye_health_additional_property__(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getPreviousSegment();
            name.previous();
            final Map enclosing = (Map) rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_additionalProperties__(
                    name, config);
            final String n2 = name.getName();
            final Object v = config.getValue(n2, conv$1);
            enclosing.put(n0, v);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    static Object rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_additionalProperties__(final NameIterator name,
            final SmallRyeConfig config) {
        name.previous();
        name.previous();
        final Object o = rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_additionalProperties(name, config);
        name.next();
        name.next();
        return SmallRyeHealthRuntimeConfig$$accessor.get_additionalProperties(o);
    }

    static Object rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_additionalProperties(final NameIterator name,
            final SmallRyeConfig config) {
        return SmallRyeHealthRuntimeConfig_2;
    }

    private static void rtParseKey_quarkus_smallrye_health_check(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        name.next();
        rtParseKey_quarkus_smallrye_health_check__(config, name);
    }

    private static void rtParseKey_quarkus_smallrye_health_check__(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String n0 = name.getName();
            unknownRuntime.add(n0);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtParseKey_quarkus_smallrye_health_check___enabled(config, name);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    private static void rtParseKey_quarkus_smallrye_health_check___enabled(final SmallRyeConfig config,
            final NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_check___Enabled_enabled(name, config);
            return;
        }
        final String n0 = name.getName();
        unknownRuntime.add(n0);
    }

    static Object rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_check___Enabled_enabled(final NameIterator name,
            final SmallRyeConfig config) {
        final String mapKey = name.getPreviousSegment();
        name.previous();
        final Map parentMap = (Map) rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_check__(name, config);
        name.next();
        Object enclosing = parentMap.get(mapKey);
        if (enclosing != null) {
            return enclosing;
        }
        enclosing = new SmallRyeHealthRuntimeConfig.Enabled();
        final StringBuilder nameBuilder = new StringBuilder(name.getAllPreviousSegments());
        initGroup$io$quarkus$smallrye$health$runtime$SmallRyeHealthRuntimeConfig$Enabled(config, nameBuilder,
                enclosing);
        parentMap.put(mapKey, enclosing);
        return enclosing;
    }

    static Object rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_check__(final NameIterator name,
            final SmallRyeConfig config) {
        name.previous();
        final Object o = rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_check(name, config);
        name.next();
        return SmallRyeHealthRuntimeConfig$$accessor.get_check(o);
    }

    static Object rtGetEnclosing_smallrye_health_SmallRyeHealthRuntimeConfig_check(final NameIterator name,
            final SmallRyeConfig config) {
        return SmallRyeHealthRuntimeConfig_2;
    }

    static void initGroup$io$quarkus$smallrye$health$runtime$SmallRyeHealthRuntimeConfig$Enabled(final SmallRyeConfig config,
            final StringBuilder nameBuilder, final Object instance) {
        final int l = nameBuilder.length();
        nameBuilder.append('.').append("enabled");
        final String configName = nameBuilder.toString();
        final Converter converter = conv$5;
        try {
            SmallRyeHealthRuntimeConfig$Enabled$$accessor.set_enabled(instance,
                    (Boolean) config.getValue(configName, converter));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(configName, e);
        } catch (NoSuchElementException e2) {
            ConfigDiagnostic.missingValue(configName, e2);
        }
        nameBuilder.setLength(l);
    }
}
