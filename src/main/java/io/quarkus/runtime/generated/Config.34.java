package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

/*
 * Key-parsing routines for the management proxy, management SSL and micrometer
 * configuration keys, which route each key segment to a matching handler or record
 * unknown keys in the runtime set.
 */
public final class Config {

    static final Set unknownRuntime = new HashSet();

    private static void rtParseKey_quarkus_management_proxy(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("allow-forwarded")) {
            iterator.next();
            rtParseKey_quarkus_management_proxy_allow_forwarded(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("allow-x-forwarded")) {
            iterator.next();
            rtParseKey_quarkus_management_proxy_allow_x_forwarded(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enable-forwarded-host")) {
            iterator.next();
            rtParseKey_quarkus_management_proxy_enable_forwarded_host(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enable-forwarded-prefix")) {
            iterator.next();
            rtParseKey_quarkus_management_proxy_enable_forwarded_prefix(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("forwarded-host-header")) {
            iterator.next();
            rtParseKey_quarkus_management_proxy_forwarded_host_header(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("forwarded-prefix-header")) {
            iterator.next();
            rtParseKey_quarkus_management_proxy_forwarded_prefix_header(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("proxy-address-forwarding")) {
            iterator.next();
            rtParseKey_quarkus_management_proxy_proxy_address_forwarding(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("trusted-proxies")) {
            iterator.next();
            rtParseKey_quarkus_management_proxy_trusted_proxies(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("use-proxy-protocol")) {
            iterator.next();
            rtParseKey_quarkus_management_proxy_use_proxy_protocol(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_proxy_allow_forwarded(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_proxy_allow_x_forwarded(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_proxy_enable_forwarded_host(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_proxy_enable_forwarded_prefix(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_proxy_forwarded_host_header(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_proxy_forwarded_prefix_header(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_proxy_proxy_address_forwarding(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_proxy_trusted_proxies(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_proxy_use_proxy_protocol(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("certificate")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("cipher-suites")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_cipher_suites(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("protocols")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_protocols(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("sni")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_sni(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("client-auth")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("credentials-provider")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_credentials_provider(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("credentials-provider-name")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_credentials_provider_name(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("files")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_files(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-files")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_key_files(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-store-file")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_key_store_file(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-store-file-type")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_key_store_file_type(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-store-key-alias")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_key_store_key_alias(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-store-key-password")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_key_store_key_password(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-store-key-password-key")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_key_store_key_password_key(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-store-password")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_key_store_password(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-store-password-key")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_key_store_password_key(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-store-provider")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_key_store_provider(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("trust-store-cert-alias")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_trust_store_cert_alias(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("trust-store-file")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_trust_store_file(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("trust-store-file-type")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_trust_store_file_type(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("trust-store-password")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_trust_store_password(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("trust-store-password-key")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_trust_store_password_key(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("trust-store-provider")) {
            iterator.next();
            rtParseKey_quarkus_management_ssl_certificate_trust_store_provider(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_credentials_provider(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_credentials_provider_name(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_files(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_key_files(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_key_store_file(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_key_store_file_type(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_key_store_key_alias(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_key_store_key_password(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_key_store_key_password_key(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_key_store_password(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_key_store_password_key(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_key_store_provider(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_trust_store_cert_alias(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_trust_store_file(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_trust_store_file_type(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_trust_store_password(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_trust_store_password_key(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_certificate_trust_store_provider(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_cipher_suites(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_protocols(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_ssl_sni(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_test_port(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_micrometer(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("binder")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("export")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_export(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("binder-enabled-default")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("registry-enabled-default")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_micrometer_binder(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("http-client")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_http_client(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("http-server")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_http_server(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("vertx")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_vertx(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("grpc-client")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_grpc_client(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("grpc-server")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_grpc_server(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("jvm")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("kafka")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_kafka(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("messaging")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_messaging(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("mp-metrics")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_mp_metrics(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("netty")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_netty(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("redis")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_redis(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("stork")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_stork(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("system")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_micrometer_binder_http_client(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("ignore-patterns")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_http_client_ignore_patterns(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("match-patterns")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_http_client_match_patterns(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("max-uri-tags")) {
            iterator.next();
            rtParseKey_quarkus_micrometer_binder_http_client_max_uri_tags(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_micrometer_binder_http_client_ignore_patterns(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_micrometer_binder_http_client_match_patterns(SmallRyeConfig config,
            NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        String name = iterator.getName();
        unknownRuntime.add(name);
    }

}
