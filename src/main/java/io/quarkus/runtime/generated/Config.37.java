package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

/**
 * Key-parsing helpers that walk configuration name segments and record unrecognised names in a shared set.
 */
@SuppressWarnings("all")
public final class Config {
    static final Set unknownRuntime = new HashSet<>();

    private static void rtParseKey_quarkus_bootstrap(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: disable-jar-cache
        if (iterator.nextSegmentEquals("disable-jar-cache")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: effective-model-builder
        if (iterator.nextSegmentEquals("effective-model-builder")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: misaligned-platform-imports
        if (iterator.nextSegmentEquals("misaligned-platform-imports")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: workspace-discovery
        if (iterator.nextSegmentEquals("workspace-discovery")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_class_loading(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: parent-first-artifacts
        if (iterator.nextSegmentEquals("parent-first-artifacts")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: reloadable-artifacts
        if (iterator.nextSegmentEquals("reloadable-artifacts")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: removed-artifacts
        if (iterator.nextSegmentEquals("removed-artifacts")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: removed-resources
        if (iterator.nextSegmentEquals("removed-resources")) {
            iterator.next();
            rtParseKey_quarkus_class_loading_removed_resources(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_class_loading_removed_resources(final SmallRyeConfig config,
            final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Wildcard segment
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        iterator.next();
        rtEmptyParseKey(config, iterator);
        return;
    }

    private static void rtParseKey_quarkus_config(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: sources
        if (iterator.nextSegmentEquals("sources")) {
            iterator.next();
            rtParseKey_quarkus_config_sources(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_config_sources(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: system-only
        if (iterator.nextSegmentEquals("system-only")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_deploy(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: target
        if (iterator.nextSegmentEquals("target")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_dev_ui(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: cors
        if (iterator.nextSegmentEquals("cors")) {
            iterator.next();
            rtParseKey_quarkus_dev_ui_cors(config, iterator);
            return;
        }
        // Segment token: history-size
        if (iterator.nextSegmentEquals("history-size")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_dev_ui_cors(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: enabled
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_devservices(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: enabled
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: timeout
        if (iterator.nextSegmentEquals("timeout")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_health(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: extensions
        if (iterator.nextSegmentEquals("extensions")) {
            iterator.next();
            rtParseKey_quarkus_health_extensions(config, iterator);
            return;
        }
        // Segment token: openapi
        if (iterator.nextSegmentEquals("openapi")) {
            iterator.next();
            rtParseKey_quarkus_health_openapi(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_health_extensions(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: enabled
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_health_openapi(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: included
        if (iterator.nextSegmentEquals("included")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_ide(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: target
        if (iterator.nextSegmentEquals("target")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_index_dependency(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Wildcard segment
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        iterator.next();
        rtParseKey_quarkus_index_dependency__(config, iterator);
        return;
    }

    private static void rtParseKey_quarkus_index_dependency__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: artifact-id
        if (iterator.nextSegmentEquals("artifact-id")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: classifier
        if (iterator.nextSegmentEquals("classifier")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: group-id
        if (iterator.nextSegmentEquals("group-id")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_jackson(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: accept-case-insensitive-enums
        if (iterator.nextSegmentEquals("accept-case-insensitive-enums")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: fail-on-empty-beans
        if (iterator.nextSegmentEquals("fail-on-empty-beans")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: fail-on-unknown-properties
        if (iterator.nextSegmentEquals("fail-on-unknown-properties")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: property-naming-strategy
        if (iterator.nextSegmentEquals("property-naming-strategy")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: serialization-inclusion
        if (iterator.nextSegmentEquals("serialization-inclusion")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: timezone
        if (iterator.nextSegmentEquals("timezone")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: write-dates-as-timestamps
        if (iterator.nextSegmentEquals("write-dates-as-timestamps")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: write-durations-as-timestamps
        if (iterator.nextSegmentEquals("write-durations-as-timestamps")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_jni(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: enable
        if (iterator.nextSegmentEquals("enable")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: library-paths
        if (iterator.nextSegmentEquals("library-paths")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_live_reload(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: connect-timeout
        if (iterator.nextSegmentEquals("connect-timeout")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: instrumentation
        if (iterator.nextSegmentEquals("instrumentation")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: password
        if (iterator.nextSegmentEquals("password")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: retry-interval
        if (iterator.nextSegmentEquals("retry-interval")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: retry-max-attempts
        if (iterator.nextSegmentEquals("retry-max-attempts")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: url
        if (iterator.nextSegmentEquals("url")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: watched-resources
        if (iterator.nextSegmentEquals("watched-resources")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_naming(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: enable-jndi
        if (iterator.nextSegmentEquals("enable-jndi")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_netty(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: allocator-max-order
        if (iterator.nextSegmentEquals("allocator-max-order")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_package(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: add-runner-suffix
        if (iterator.nextSegmentEquals("add-runner-suffix")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: appcds-builder-image
        if (iterator.nextSegmentEquals("appcds-builder-image")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: appcds-use-container
        if (iterator.nextSegmentEquals("appcds-use-container")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: compress-jar
        if (iterator.nextSegmentEquals("compress-jar")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: create-appcds
        if (iterator.nextSegmentEquals("create-appcds")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: decompiler
        if (iterator.nextSegmentEquals("decompiler")) {
            iterator.next();
            rtParseKey_quarkus_package_decompiler(config, iterator);
            return;
        }
        // Segment token: filter-optional-dependencies
        if (iterator.nextSegmentEquals("filter-optional-dependencies")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: include-dependency-list
        if (iterator.nextSegmentEquals("include-dependency-list")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: included-optional-dependencies
        if (iterator.nextSegmentEquals("included-optional-dependencies")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: main-class
        if (iterator.nextSegmentEquals("main-class")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: manifest
        if (iterator.nextSegmentEquals("manifest")) {
            iterator.next();
            rtParseKey_quarkus_package_manifest(config, iterator);
            return;
        }
        // Segment token: output-directory
        if (iterator.nextSegmentEquals("output-directory")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: output-name
        if (iterator.nextSegmentEquals("output-name")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: runner-suffix
        if (iterator.nextSegmentEquals("runner-suffix")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: type
        if (iterator.nextSegmentEquals("type")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: user-configured-ignored-entries
        if (iterator.nextSegmentEquals("user-configured-ignored-entries")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: user-providers-directory
        if (iterator.nextSegmentEquals("user-providers-directory")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: vineflower
        if (iterator.nextSegmentEquals("vineflower")) {
            iterator.next();
            rtParseKey_quarkus_package_vineflower(config, iterator);
            return;
        }
        // Segment token: write-transformed-bytecode-to-build-output
        if (iterator.nextSegmentEquals("write-transformed-bytecode-to-build-output")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_package_decompiler(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: enabled
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: jar-directory
        if (iterator.nextSegmentEquals("jar-directory")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_package_manifest(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: add-implementation-entries
        if (iterator.nextSegmentEquals("add-implementation-entries")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: attributes
        if (iterator.nextSegmentEquals("attributes")) {
            iterator.next();
            rtParseKey_quarkus_package_manifest_attributes(config, iterator);
            return;
        }
        // Segment token: manifest-sections
        if (iterator.nextSegmentEquals("manifest-sections")) {
            iterator.next();
            rtParseKey_quarkus_package_manifest_manifest_sections(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_package_manifest_attributes(final SmallRyeConfig config,
            final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Wildcard segment
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        iterator.next();
        rtEmptyParseKey(config, iterator);
        return;
    }

    private static void rtParseKey_quarkus_package_manifest_manifest_sections(final SmallRyeConfig config,
            final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Wildcard segment
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        iterator.next();
        rtParseKey_quarkus_package_manifest_manifest_sections__(config, iterator);
        return;
    }

    private static void rtParseKey_quarkus_package_manifest_manifest_sections__(final SmallRyeConfig config,
            final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Wildcard segment
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        iterator.next();
        rtEmptyParseKey(config, iterator);
        return;
    }

    private static void rtParseKey_quarkus_package_vineflower(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: enabled
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: jar-directory
        if (iterator.nextSegmentEquals("jar-directory")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }

    private static void rtParseKey_quarkus_platform(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Unknown name; record it
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        // Segment token: artifact-id
        if (iterator.nextSegmentEquals("artifact-id")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: group-id
        if (iterator.nextSegmentEquals("group-id")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Segment token: version
        if (iterator.nextSegmentEquals("version")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        // Unknown name; record it
        String name = iterator.getName();
        unknownRuntime.add(name);
        return;
    }
}
