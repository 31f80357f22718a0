package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

public final class Config {
    static final Set unknownRuntime = (Set) new HashSet<>();
    private static void rtParseKey_quarkus_smallrye_health_ui(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("enable")) {
            ni.next();
            rtParseKey_quarkus_smallrye_health_ui_enable(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("always-include")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("root-path")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_smallrye_health_ui_enable(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_smallrye_health_management(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("enabled")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("core-threads")) {
            ni.next();
            rtParseKey_quarkus_thread_pool_core_threads(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("growth-resistance")) {
            ni.next();
            rtParseKey_quarkus_thread_pool_growth_resistance(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("keep-alive-time")) {
            ni.next();
            rtParseKey_quarkus_thread_pool_keep_alive_time(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("max-threads")) {
            ni.next();
            rtParseKey_quarkus_thread_pool_max_threads(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("prefill")) {
            ni.next();
            rtParseKey_quarkus_thread_pool_prefill(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("queue-size")) {
            ni.next();
            rtParseKey_quarkus_thread_pool_queue_size(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("shutdown-check-interval")) {
            ni.next();
            rtParseKey_quarkus_thread_pool_shutdown_check_interval(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("shutdown-interrupt")) {
            ni.next();
            rtParseKey_quarkus_thread_pool_shutdown_interrupt(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("shutdown-timeout")) {
            ni.next();
            rtParseKey_quarkus_thread_pool_shutdown_timeout(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool_core_threads(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool_growth_resistance(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool_keep_alive_time(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool_max_threads(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool_prefill(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool_queue_size(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool_shutdown_check_interval(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool_shutdown_interrupt(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_thread_pool_shutdown_timeout(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("default-transaction-timeout")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_default_transaction_timeout(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("enable-recovery")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_enable_recovery(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("expiry-scanners")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_expiry_scanners(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("node-name")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_node_name(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("object-store")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_object_store(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("recovery-modules")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_recovery_modules(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("shorten-node-name-if-necessary")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_shorten_node_name_if_necessary(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("xa-resource-orphan-filters")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_xa_resource_orphan_filters(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_default_transaction_timeout(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_enable_recovery(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_expiry_scanners(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_node_name(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_object_store(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("create-table")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_object_store_create_table(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("datasource")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_object_store_datasource(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("directory")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_object_store_directory(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("drop-table")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_object_store_drop_table(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("table-prefix")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_object_store_table_prefix(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("type")) {
            ni.next();
            rtParseKey_quarkus_transaction_manager_object_store_type(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_object_store_create_table(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_object_store_datasource(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_object_store_directory(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_object_store_drop_table(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_object_store_table_prefix(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_object_store_type(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_recovery_modules(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_shorten_node_name_if_necessary(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_transaction_manager_xa_resource_orphan_filters(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_analytics(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("disabled")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("timeout")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("uri")) {
            ni.next();
            rtParseKey_quarkus_analytics_uri(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_analytics_uri(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("base")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_application(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("name")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("ui-header")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("version")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_arc(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("auto-inject-fields")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("auto-producer-methods")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("context-propagation")) {
            ni.next();
            rtParseKey_quarkus_arc_context_propagation(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("detect-unused-false-positives")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("detect-wrong-annotations")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("dev-mode")) {
            ni.next();
            rtParseKey_quarkus_arc_dev_mode(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("exclude-dependency")) {
            ni.next();
            rtParseKey_quarkus_arc_exclude_dependency(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("exclude-types")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("fail-on-intercepted-private-method")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("ignored-split-packages")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("optimize-contexts")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("remove-unused-beans")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("selected-alternatives")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("strict-compatibility")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("test")) {
            ni.next();
            rtParseKey_quarkus_arc_test(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("transform-private-injected-fields")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("transform-unproxyable-classes")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("unremovable-types")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_arc_context_propagation(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("enabled")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_arc_dev_mode(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("generate-dependency-graphs")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("monitoring-enabled")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_arc_exclude_dependency(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtParseKey_quarkus_arc_exclude_dependency__(config, ni);
    }

    private static void rtParseKey_quarkus_arc_exclude_dependency__(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("artifact-id")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("classifier")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if(ni.nextSegmentEquals("group-id")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_arc_test(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if(ni.nextSegmentEquals("disable-application-lifecycle-observers")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }
}
