/*
 * Builds one fixed set of configuration values, once, and hands that same set to every config
 * builder that asks for it. A static initializer fills a map of property names to string values,
 * wraps it in a default-values source with the highest possible ordinal, and wraps that again in a
 * disableable source. The resulting source lives in a static field, and the builder hook only
 * registers that shared instance. No call order is needed beyond class initialization, which the
 * JVM finishes before the hook can run.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Registered as a ConfigBuilder, so its single method receives a SmallRyeConfigBuilder to extend;
 * the class itself keeps no per-instance state.
 */
public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Assigned exactly once in the static block below and never replaced, so every builder passed
     * to configBuilder gets the identical source object rather than a copy.
     */
    final static ConfigSource source;

    static {
        // Values are stored as raw strings, even for numbers, booleans and durations, and are
        // converted only when a caller reads a property as a typed value. A HashMap keeps no
        // insertion order, so the order of the put calls below carries no meaning; a repeated key
        // would silently keep only its last value.
        Map<String, String> propertyMap = new HashMap<>();
        propertyMap.put("quarkus.analytics.timeout", "3000");
        propertyMap.put("quarkus.application.name", "Keycloak");
        propertyMap.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        propertyMap.put("quarkus.application.version", "24.0.2");
        // Keys containing a * are put in the map as literal strings; whatever pattern matching
        // applies to them happens inside the config source, not here.
        propertyMap.put("quarkus.datasource.*.devservices.reuse", "true");
        propertyMap.put("quarkus.datasource.*.health-exclude", "false");
        propertyMap.put("quarkus.datasource.*.jdbc", "true");
        propertyMap.put("quarkus.datasource.*.jdbc.telemetry", "false");
        propertyMap.put("quarkus.datasource.*.jdbc.tracing", "false");
        propertyMap.put("quarkus.datasource.*.jdbc.transactions", "enabled");
        propertyMap.put("quarkus.datasource.db-kind", "dev-file");
        propertyMap.put("quarkus.datasource.devservices.reuse", "true");
        propertyMap.put("quarkus.datasource.health-exclude", "false");
        propertyMap.put("quarkus.datasource.health.enabled", "true");
        propertyMap.put("quarkus.datasource.jdbc", "true");
        propertyMap.put("quarkus.datasource.jdbc.telemetry", "false");
        propertyMap.put("quarkus.datasource.jdbc.tracing", "false");
        propertyMap.put("quarkus.datasource.jdbc.transactions", "true");
        // The value is a config expression rather than a literal: it reads
        // quarkus.micrometer.enabled and falls back to false when that is absent. With this map
        // setting that property to "false" at the top ordinal, the expression resolves to false
        // unless the source is disabled.
        propertyMap.put("quarkus.datasource.metrics.enabled", "${quarkus.micrometer.enabled:false}");
        propertyMap.put("quarkus.default-locale", "en-");
        propertyMap.put("quarkus.http.auth.form.enabled", "false");
        propertyMap.put("quarkus.http.auth.form.post-location", "/j_security_check");
        propertyMap.put("quarkus.http.auth.proactive", "true");
        propertyMap.put("quarkus.http.compress-media-types", "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/graphql+json");
        propertyMap.put("quarkus.http.enable-compression", "false");
        propertyMap.put("quarkus.http.enable-decompression", "false");
        propertyMap.put("quarkus.http.non-application-root-path", "//");
        propertyMap.put("quarkus.http.root-path", "/");
        propertyMap.put("quarkus.http.ssl.client-auth", "none");
        propertyMap.put("quarkus.http.test-timeout", "30s");
        propertyMap.put("quarkus.http.virtual", "false");
        propertyMap.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        propertyMap.put("quarkus.jackson.fail-on-empty-beans", "true");
        propertyMap.put("quarkus.jackson.fail-on-unknown-properties", "false");
        propertyMap.put("quarkus.jackson.timezone", "UTC");
        propertyMap.put("quarkus.jackson.write-dates-as-timestamps", "false");
        propertyMap.put("quarkus.jackson.write-durations-as-timestamps", "true");
        propertyMap.put("quarkus.live-reload.connect-timeout", "30s");
        propertyMap.put("quarkus.live-reload.instrumentation", "false");
        propertyMap.put("quarkus.live-reload.retry-interval", "2s");
        propertyMap.put("quarkus.live-reload.retry-max-attempts", "10");
        propertyMap.put("quarkus.locales", "en-");
        propertyMap.put("quarkus.log.category.*.min-level", "inherit");
        propertyMap.put("quarkus.log.metrics.enabled", "false");
        propertyMap.put("quarkus.log.min-level", "TRACE");
        propertyMap.put("quarkus.management.auth.proactive", "true");
        propertyMap.put("quarkus.management.enable-compression", "false");
        propertyMap.put("quarkus.management.enable-decompression", "false");
        propertyMap.put("quarkus.management.enabled", "false");
        propertyMap.put("quarkus.management.root-path", "/q");
        propertyMap.put("quarkus.management.ssl.client-auth", "NONE");
        propertyMap.put("quarkus.micrometer.binder-enabled-default", "true");
        propertyMap.put("quarkus.micrometer.binder.http-server.enabled", "false");
        propertyMap.put("quarkus.micrometer.enabled", "false");
        propertyMap.put("quarkus.micrometer.export.json.buffer-length", "3");
        propertyMap.put("quarkus.micrometer.export.json.enabled", "false");
        propertyMap.put("quarkus.micrometer.export.json.expiry", "P3D");
        propertyMap.put("quarkus.micrometer.export.json.path", "metrics");
        propertyMap.put("quarkus.micrometer.export.prometheus.default-registry", "true");
        propertyMap.put("quarkus.micrometer.export.prometheus.path", "metrics");
        propertyMap.put("quarkus.micrometer.registry-enabled-default", "true");
        propertyMap.put("quarkus.resteasy-reactive.build-time-condition-aware", "true");
        propertyMap.put("quarkus.resteasy-reactive.default-produces", "true");
        propertyMap.put("quarkus.resteasy-reactive.fail-on-duplicate", "true");
        propertyMap.put("quarkus.resteasy-reactive.input-buffer-size", "10k");
        propertyMap.put("quarkus.resteasy-reactive.min-chunk-size", "128");
        propertyMap.put("quarkus.resteasy-reactive.output-buffer-size", "8191");
        propertyMap.put("quarkus.resteasy-reactive.single-default-produces", "true");
        propertyMap.put("quarkus.security.jaxrs.deny-unannotated-endpoints", "false");
        propertyMap.put("quarkus.tls.trust-all", "false");
        propertyMap.put("quarkus.virtual-threads.enabled", "true");
        propertyMap.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        propertyMap.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        propertyMap.put("quarkus.virtual-threads.shutdown-timeout", "1M");
        // The third argument is the ordinal; in MicroProfile Config a higher ordinal wins, so at
        // Integer.MAX_VALUE these values take precedence over any other source with a lower
        // ordinal. The name string identifies the source, for example when a lookup reports where
        // a value came from.
        DefaultValuesConfigSource defaultValuesConfigSource = new DefaultValuesConfigSource(propertyMap, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
        // The wrapping has to come after the default-values source exists, and only the wrapper is
        // published, so any disabling acts on everything the map contributes.
        source = new DisableableConfigSource(defaultValuesConfigSource);
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        builder.withSources(source);
        // Returns the same builder it was given, which allows several ConfigBuilder hooks to be
        // applied one after another on the one instance.
        return builder;
    }
}
