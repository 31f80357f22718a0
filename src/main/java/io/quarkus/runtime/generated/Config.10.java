package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

// Key-parsing helpers that walk configuration key segments and record any unrecognised
// remainder in the shared unknown set.
public final class Config {

    static final Set unknown = new HashSet<>();

    private static void siParseKey_quarkus_micrometer_binder_vertx(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_vertx_enabled(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("ignore-patterns")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("match-patterns")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_binder_vertx_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_binder_enabled_default(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_export(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("json")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export_json(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("prometheus")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export_prometheus(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_export_json(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("buffer-length")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export_json_buffer_length(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export_json_enabled(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("expiry")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export_json_expiry(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("path")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export_json_path(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_export_json_buffer_length(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_export_json_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_export_json_expiry(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_export_json_path(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_export_prometheus(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("default-registry")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export_prometheus_default_registry(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export_prometheus_enabled(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("path")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export_prometheus_path(config, iterator);
            return;
        }
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        iterator.next();
        emptyParseKey(config, iterator);
        return;
    }

    private static void siParseKey_quarkus_micrometer_export_prometheus_default_registry(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_export_prometheus_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_export_prometheus_path(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_micrometer_registry_enabled_default(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_tls(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("trust-all")) {
            iterator.next();
            siParseKey_quarkus_tls_trust_all(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_tls_trust_all(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_virtual_threads(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_virtual_threads_enabled(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("name-prefix")) {
            iterator.next();
            siParseKey_quarkus_virtual_threads_name_prefix(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("shutdown-check-interval")) {
            iterator.next();
            siParseKey_quarkus_virtual_threads_shutdown_check_interval(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("shutdown-timeout")) {
            iterator.next();
            siParseKey_quarkus_virtual_threads_shutdown_timeout(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_virtual_threads_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_virtual_threads_name_prefix(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_virtual_threads_shutdown_check_interval(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_virtual_threads_shutdown_timeout(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_arc(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("auto-inject-fields")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("auto-producer-methods")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("context-propagation")) {
            iterator.next();
            siParseKey_quarkus_arc_context_propagation(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("detect-unused-false-positives")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("detect-wrong-annotations")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("dev-mode")) {
            iterator.next();
            siParseKey_quarkus_arc_dev_mode(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("exclude-dependency")) {
            iterator.next();
            siParseKey_quarkus_arc_exclude_dependency(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("exclude-types")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("fail-on-intercepted-private-method")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("ignored-split-packages")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("optimize-contexts")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("remove-unused-beans")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("selected-alternatives")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("strict-compatibility")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("test")) {
            iterator.next();
            siParseKey_quarkus_arc_test(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("transform-private-injected-fields")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("transform-unproxyable-classes")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("unremovable-types")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_arc_context_propagation(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_arc_dev_mode(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("generate-dependency-graphs")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("monitoring-enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_arc_exclude_dependency(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        iterator.next();
        siParseKey_quarkus_arc_exclude_dependency__(config, iterator);
        return;
    }

    private static void siParseKey_quarkus_arc_exclude_dependency__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("artifact-id")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("classifier")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("group-id")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_arc_test(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("disable-application-lifecycle-observers")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_banner(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("path")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_bootstrap(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("disable-jar-cache")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("effective-model-builder")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("misaligned-platform-imports")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("workspace-discovery")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_class_loading(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("parent-first-artifacts")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("reloadable-artifacts")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("removed-artifacts")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("removed-resources")) {
            iterator.next();
            siParseKey_quarkus_class_loading_removed_resources(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_class_loading_removed_resources(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        iterator.next();
        emptyParseKey(config, iterator);
        return;
    }

    private static void siParseKey_quarkus_config(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("sources")) {
            iterator.next();
            siParseKey_quarkus_config_sources(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_config_sources(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("system-only")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_configuration(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("build-time-mismatch-at-runtime")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_console(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("basic")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("color")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("disable-input")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_debug(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("dump-build-metrics")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("generated-classes-dir")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("generated-sources-dir")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("print-startup-times")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("reflection")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("transformed-classes-dir")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }

    private static void siParseKey_quarkus_deploy(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("target")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        unknown.add(iterator.getName());
        return;
    }
}
