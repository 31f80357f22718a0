package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

// Key-parsing helpers for the management and micrometer configuration trees,
// which record unrecognised keys in a shared set.
public final class Config {

    static final Set unknown = new HashSet();
    private static void siParseKey_quarkus_management_body(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("delete-uploaded-files-on-end")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("handle-file-uploads")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("merge-form-attributes")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("multipart")) {
            iterator.next();
            siParseKey_quarkus_management_body_multipart(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("preallocate-body-buffer")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("uploads-directory")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_management_body_multipart(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("file-content-types")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_management_filter(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.hasNext()) {
            iterator.next();
            siParseKey_quarkus_management_filter__(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_management_filter__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("header")) {
            iterator.next();
            siParseKey_quarkus_management_filter___header(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("matches")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("methods")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("order")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_management_filter___header(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.hasNext()) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_management_header(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.hasNext()) {
            iterator.next();
            siParseKey_quarkus_management_header__(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_management_header__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("methods")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("path")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("value")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_management_limits(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("header-table-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-body-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-chunk-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-concurrent-streams")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-connections")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-form-attribute-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-frame-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-header-list-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-header-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-initial-line-length")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("rst-flood-max-rst-frame-per-window")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("rst-flood-window-duration")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_management_proxy(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("allow-forwarded")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("allow-x-forwarded")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("enable-forwarded-host")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("enable-forwarded-prefix")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("forwarded-host-header")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("forwarded-prefix-header")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("proxy-address-forwarding")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("trusted-proxies")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("use-proxy-protocol")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("binder")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("binder-enabled-default")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_enabled_default(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_enabled(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("export")) {
            iterator.next();
            siParseKey_quarkus_micrometer_export(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("registry-enabled-default")) {
            iterator.next();
            siParseKey_quarkus_micrometer_registry_enabled_default(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("grpc-client")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_grpc_client(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("grpc-server")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_grpc_server(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("http-client")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_http_client(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("http-server")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_http_server(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("jvm")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_jvm(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("kafka")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_kafka(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("messaging")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_messaging(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("mp-metrics")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_mp_metrics(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("netty")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_netty(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("redis")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_redis(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("stork")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_stork(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("system")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_system(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("vertx")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_vertx(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_grpc_client(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_grpc_client_enabled(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_grpc_client_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_grpc_server(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_grpc_server_enabled(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_grpc_server_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_http_client(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_http_client_enabled(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("ignore-patterns")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("match-patterns")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-uri-tags")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_http_client_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_http_server(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_http_server_enabled(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("ignore-patterns")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("match-patterns")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("max-uri-tags")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        } else if (iterator.nextSegmentEquals("suppress-non-application-uris")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_http_server_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_jvm(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_kafka(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_kafka_enabled(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_kafka_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_messaging(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_messaging_enabled(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_messaging_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_mp_metrics(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_mp_metrics_enabled(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_mp_metrics_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_netty(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_netty_enabled(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_netty_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_redis(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_redis_enabled(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_redis_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_stork(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            // Bad config
            unknown.add(iterator.getName());
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            siParseKey_quarkus_micrometer_binder_stork_enabled(config, iterator);
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_stork_enabled(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
    private static void siParseKey_quarkus_micrometer_binder_system(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        // Bad config
        unknown.add(iterator.getName());
        return;
    }
}
