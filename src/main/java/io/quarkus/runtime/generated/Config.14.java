package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

public final class Config {

    // Property names that matched no known static-init / runtime configuration key
    static final Set unknown = new HashSet();
    static final Set unknownRuntime = new HashSet();

    private static void siParseKey_quarkus_test_container(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("additional-exposed-ports")) {
                iterator.next();
                siParseKey_quarkus_test_container_additional_exposed_ports(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("labels")) {
                iterator.next();
                siParseKey_quarkus_test_container_labels(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("network")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("volume-mounts")) {
                iterator.next();
                siParseKey_quarkus_test_container_volume_mounts(config, iterator);
                return;
            }
            unknown.add(iterator.getName());
            return;
        } else {
            unknown.add(iterator.getName());
            return;
        }
    }

    private static void siParseKey_quarkus_test_container_additional_exposed_ports(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.hasNext()) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            } else {
                unknown.add(iterator.getName());
                return;
            }
        } else {
            unknown.add(iterator.getName());
            return;
        }
    }

    private static void siParseKey_quarkus_test_container_labels(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.hasNext()) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            } else {
                unknown.add(iterator.getName());
                return;
            }
        } else {
            unknown.add(iterator.getName());
            return;
        }
    }

    private static void siParseKey_quarkus_test_container_volume_mounts(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.hasNext()) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            } else {
                unknown.add(iterator.getName());
                return;
            }
        } else {
            unknown.add(iterator.getName());
            return;
        }
    }

    private static void siParseKey_quarkus_test_env(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.hasNext()) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            } else {
                unknown.add(iterator.getName());
                return;
            }
        } else {
            unknown.add(iterator.getName());
            return;
        }
    }

    private static void siParseKey_quarkus_test_profile(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("tags")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            unknown.add(iterator.getName());
            return;
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_thread_pool(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("core-threads")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("growth-resistance")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("keep-alive-time")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("max-threads")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("prefill")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("queue-size")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("shutdown-check-interval")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("shutdown-interrupt")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("shutdown-timeout")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            unknown.add(iterator.getName());
            return;
        } else {
            unknown.add(iterator.getName());
            return;
        }
    }

    private static void siParseKey_quarkus_transaction_manager(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("default-transaction-timeout")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("enable-recovery")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("expiry-scanners")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("node-name")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("object-store")) {
                iterator.next();
                siParseKey_quarkus_transaction_manager_object_store(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("recovery-modules")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("shorten-node-name-if-necessary")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("xa-resource-orphan-filters")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            unknown.add(iterator.getName());
            return;
        } else {
            unknown.add(iterator.getName());
            return;
        }
    }

    private static void siParseKey_quarkus_transaction_manager_object_store(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("create-table")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("datasource")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("directory")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("drop-table")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("table-prefix")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("type")) {
                iterator.next();
                emptyParseKey(config, iterator);
                return;
            }
            unknown.add(iterator.getName());
            return;
        } else {
            unknown.add(iterator.getName());
            return;
        }
    }

    private static void rtParseKey(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("quarkus")) {
                iterator.next();
                rtParseKey_quarkus(config, iterator);
                return;
            }
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            unknownRuntime.add(iterator.getName());
            return;
        }
    }

    private static void rtParseKey_quarkus(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("args")) {
                iterator.next();
                rtParseKey_quarkus_args(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("banner")) {
                iterator.next();
                rtParseKey_quarkus_banner(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("configuration")) {
                iterator.next();
                rtParseKey_quarkus_configuration(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("console")) {
                iterator.next();
                rtParseKey_quarkus_console(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("debug")) {
                iterator.next();
                rtParseKey_quarkus_debug(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("hibernate-orm")) {
                iterator.next();
                rtParseKey_quarkus_hibernate_orm(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("http")) {
                iterator.next();
                rtParseKey_quarkus_http(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("log")) {
                iterator.next();
                rtParseKey_quarkus_log(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("management")) {
                iterator.next();
                rtParseKey_quarkus_management(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("micrometer")) {
                iterator.next();
                rtParseKey_quarkus_micrometer(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("shutdown")) {
                iterator.next();
                rtParseKey_quarkus_shutdown(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("smallrye-health")) {
                iterator.next();
                rtParseKey_quarkus_smallrye_health(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("thread-pool")) {
                iterator.next();
                rtParseKey_quarkus_thread_pool(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("transaction-manager")) {
                iterator.next();
                rtParseKey_quarkus_transaction_manager(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("analytics")) {
                iterator.next();
                rtParseKey_quarkus_analytics(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("application")) {
                iterator.next();
                rtParseKey_quarkus_application(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("arc")) {
                iterator.next();
                rtParseKey_quarkus_arc(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("bootstrap")) {
                iterator.next();
                rtParseKey_quarkus_bootstrap(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("class-loading")) {
                iterator.next();
                rtParseKey_quarkus_class_loading(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("config")) {
                iterator.next();
                rtParseKey_quarkus_config(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("default-locale")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("deploy")) {
                iterator.next();
                rtParseKey_quarkus_deploy(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("dev-ui")) {
                iterator.next();
                rtParseKey_quarkus_dev_ui(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("devservices")) {
                iterator.next();
                rtParseKey_quarkus_devservices(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("health")) {
                iterator.next();
                rtParseKey_quarkus_health(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("ide")) {
                iterator.next();
                rtParseKey_quarkus_ide(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("index-dependency")) {
                iterator.next();
                rtParseKey_quarkus_index_dependency(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("jackson")) {
                iterator.next();
                rtParseKey_quarkus_jackson(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("jni")) {
                iterator.next();
                rtParseKey_quarkus_jni(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("live-reload")) {
                iterator.next();
                rtParseKey_quarkus_live_reload(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("locales")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("naming")) {
                iterator.next();
                rtParseKey_quarkus_naming(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("netty")) {
                iterator.next();
                rtParseKey_quarkus_netty(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("package")) {
                iterator.next();
                rtParseKey_quarkus_package(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("platform")) {
                iterator.next();
                rtParseKey_quarkus_platform(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("snapstart")) {
                iterator.next();
                rtParseKey_quarkus_snapstart(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("ssl")) {
                iterator.next();
                rtParseKey_quarkus_ssl(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("test")) {
                iterator.next();
                rtParseKey_quarkus_test(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("tls")) {
                iterator.next();
                rtParseKey_quarkus_tls(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("virtual-threads")) {
                iterator.next();
                rtParseKey_quarkus_virtual_threads(config, iterator);
                return;
            }
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            unknownRuntime.add(iterator.getName());
            return;
        }
    }

    private static void rtParseKey_quarkus_args(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            return;
        }
    }

    private static void rtParseKey_quarkus_banner(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("enabled")) {
                iterator.next();
                rtParseKey_quarkus_banner_enabled(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("path")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            unknownRuntime.add(iterator.getName());
            return;
        }
    }

    private static void rtParseKey_quarkus_banner_enabled(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            return;
        }
    }

    private static void rtParseKey_quarkus_configuration(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("build-time-mismatch-at-runtime")) {
                iterator.next();
                rtParseKey_quarkus_configuration_build_time_mismatch_at_runtime(config, iterator);
                return;
            }
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            unknownRuntime.add(iterator.getName());
            return;
        }
    }

    private static void rtParseKey_quarkus_configuration_build_time_mismatch_at_runtime(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            return;
        }
    }

    private static void rtParseKey_quarkus_console(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("color")) {
                iterator.next();
                rtParseKey_quarkus_console_color(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("basic")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("disable-input")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("enabled")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            unknownRuntime.add(iterator.getName());
            return;
        }
    }

    private static void rtParseKey_quarkus_console_color(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            return;
        }
    }

    private static void rtParseKey_quarkus_debug(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("print-startup-times")) {
                iterator.next();
                rtParseKey_quarkus_debug_print_startup_times(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("dump-build-metrics")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("generated-classes-dir")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("generated-sources-dir")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("reflection")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            if (iterator.nextSegmentEquals("transformed-classes-dir")) {
                iterator.next();
                rtEmptyParseKey(config, iterator);
                return;
            }
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            unknownRuntime.add(iterator.getName());
            return;
        }
    }

    private static void rtParseKey_quarkus_debug_print_startup_times(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            unknownRuntime.add(iterator.getName());
            return;
        } else {
            return;
        }
    }
}
