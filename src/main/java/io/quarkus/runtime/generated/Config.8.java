package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

public final class Config {

    static final Set<String> unknown = new HashSet<>();

    private static void siParseKey_quarkus_log_syslog(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (name.nextSegmentEquals("app-name")) {
            // quarkus.log.syslog.app-name
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("async")) {
            // quarkus.log.syslog.async
            name.next();
            siParseKey_quarkus_log_syslog_async(config, name);
        } else if (name.nextSegmentEquals("block-on-reconnect")) {
            // quarkus.log.syslog.block-on-reconnect
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("enable")) {
            // quarkus.log.syslog.enable
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("endpoint")) {
            // quarkus.log.syslog.endpoint
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("facility")) {
            // quarkus.log.syslog.facility
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("filter")) {
            // quarkus.log.syslog.filter
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("format")) {
            // quarkus.log.syslog.format
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("hostname")) {
            // quarkus.log.syslog.hostname
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("json")) {
            // quarkus.log.syslog.json
            name.next();
            siParseKey_quarkus_log_syslog_json(config, name);
        } else if (name.nextSegmentEquals("level")) {
            // quarkus.log.syslog.level
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("protocol")) {
            // quarkus.log.syslog.protocol
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("syslog-type")) {
            // quarkus.log.syslog.syslog-type
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("truncate")) {
            // quarkus.log.syslog.truncate
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("use-counting-framing")) {
            // quarkus.log.syslog.use-counting-framing
            name.next();
            emptyParseKey(config, name);
        } else {
            unknown.add(name.getName());
        }
    }

    private static void siParseKey_quarkus_log_syslog_async(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        if (name.nextSegmentEquals("overflow")) {
            // quarkus.log.syslog.async.overflow
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("queue-length")) {
            // quarkus.log.syslog.async.queue-length
            name.next();
            emptyParseKey(config, name);
        } else {
            unknown.add(name.getName());
        }
    }

    private static void siParseKey_quarkus_log_syslog_json(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        if (name.nextSegmentEquals("additional-field")) {
            // quarkus.log.syslog.json.additional-field
            name.next();
            siParseKey_quarkus_log_syslog_json_additional_field(config, name);
        } else if (name.nextSegmentEquals("date-format")) {
            // quarkus.log.syslog.json.date-format
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("exception-output-type")) {
            // quarkus.log.syslog.json.exception-output-type
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("excluded-keys")) {
            // quarkus.log.syslog.json.excluded-keys
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-overrides")) {
            // quarkus.log.syslog.json.key-overrides
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("pretty-print")) {
            // quarkus.log.syslog.json.pretty-print
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("print-details")) {
            // quarkus.log.syslog.json.print-details
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("record-delimiter")) {
            // quarkus.log.syslog.json.record-delimiter
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("zone-id")) {
            // quarkus.log.syslog.json.zone-id
            name.next();
            emptyParseKey(config, name);
        } else {
            unknown.add(name.getName());
        }
    }

    private static void siParseKey_quarkus_log_syslog_json_additional_field(SmallRyeConfig config,
            NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        name.next();
        siParseKey_quarkus_log_syslog_json_additional_field__(config, name);
    }

    private static void siParseKey_quarkus_log_syslog_json_additional_field__(SmallRyeConfig config,
            NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (name.nextSegmentEquals("type")) {
            // quarkus.log.syslog.json.additional-field.*.type
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("value")) {
            // quarkus.log.syslog.json.additional-field.*.value
            name.next();
            emptyParseKey(config, name);
        } else {
            unknown.add(name.getName());
        }
    }

    private static void siParseKey_quarkus_management(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (name.nextSegmentEquals("auth")) {
            // quarkus.management.auth
            name.next();
            siParseKey_quarkus_management_auth(config, name);
        } else if (name.nextSegmentEquals("compression-level")) {
            // quarkus.management.compression-level
            name.next();
            siParseKey_quarkus_management_compression_level(config, name);
        } else if (name.nextSegmentEquals("enable-compression")) {
            // quarkus.management.enable-compression
            name.next();
            siParseKey_quarkus_management_enable_compression(config, name);
        } else if (name.nextSegmentEquals("enable-decompression")) {
            // quarkus.management.enable-decompression
            name.next();
            siParseKey_quarkus_management_enable_decompression(config, name);
        } else if (name.nextSegmentEquals("enabled")) {
            // quarkus.management.enabled
            name.next();
            siParseKey_quarkus_management_enabled(config, name);
        } else if (name.nextSegmentEquals("root-path")) {
            // quarkus.management.root-path
            name.next();
            siParseKey_quarkus_management_root_path(config, name);
        } else if (name.nextSegmentEquals("ssl")) {
            // quarkus.management.ssl
            name.next();
            siParseKey_quarkus_management_ssl(config, name);
        } else if (name.nextSegmentEquals("accept-backlog")) {
            // quarkus.management.accept-backlog
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("body")) {
            // quarkus.management.body
            name.next();
            siParseKey_quarkus_management_body(config, name);
        } else if (name.nextSegmentEquals("domain-socket")) {
            // quarkus.management.domain-socket
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("domain-socket-enabled")) {
            // quarkus.management.domain-socket-enabled
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("filter")) {
            // quarkus.management.filter
            name.next();
            siParseKey_quarkus_management_filter(config, name);
        } else if (name.nextSegmentEquals("handle-100-continue-automatically")) {
            // quarkus.management.handle-100-continue-automatically
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("header")) {
            // quarkus.management.header
            name.next();
            siParseKey_quarkus_management_header(config, name);
        } else if (name.nextSegmentEquals("host")) {
            // quarkus.management.host
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("host-enabled")) {
            // quarkus.management.host-enabled
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("idle-timeout")) {
            // quarkus.management.idle-timeout
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("limits")) {
            // quarkus.management.limits
            name.next();
            siParseKey_quarkus_management_limits(config, name);
        } else if (name.nextSegmentEquals("port")) {
            // quarkus.management.port
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("proxy")) {
            // quarkus.management.proxy
            name.next();
            siParseKey_quarkus_management_proxy(config, name);
        } else if (name.nextSegmentEquals("test-port")) {
            // quarkus.management.test-port
            name.next();
            emptyParseKey(config, name);
        } else {
            unknown.add(name.getName());
        }
    }

    private static void siParseKey_quarkus_management_auth(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (name.nextSegmentEquals("basic")) {
            // quarkus.management.auth.basic
            name.next();
            siParseKey_quarkus_management_auth_basic(config, name);
        } else if (name.nextSegmentEquals("proactive")) {
            // quarkus.management.auth.proactive
            name.next();
            siParseKey_quarkus_management_auth_proactive(config, name);
        } else if (name.nextSegmentEquals("permission")) {
            // quarkus.management.auth.permission
            name.next();
            siParseKey_quarkus_management_auth_permission(config, name);
        } else if (name.nextSegmentEquals("policy")) {
            // quarkus.management.auth.policy
            name.next();
            siParseKey_quarkus_management_auth_policy(config, name);
        } else {
            unknown.add(name.getName());
        }
    }

    private static void siParseKey_quarkus_management_auth_basic(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        unknown.add(name.getName());
    }

    private static void siParseKey_quarkus_management_auth_proactive(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        unknown.add(name.getName());
    }

    private static void siParseKey_quarkus_management_auth_permission(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        name.next();
        siParseKey_quarkus_management_auth_permission__(config, name);
    }

    private static void siParseKey_quarkus_management_auth_permission__(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (name.nextSegmentEquals("auth-mechanism")) {
            // quarkus.management.auth.permission."permissions".auth-mechanism
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("enabled")) {
            // quarkus.management.auth.permission."permissions".enabled
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("methods")) {
            // quarkus.management.auth.permission."permissions".methods
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("paths")) {
            // quarkus.management.auth.permission."permissions".paths
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("policy")) {
            // quarkus.management.auth.permission."permissions".policy
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("shared")) {
            // quarkus.management.auth.permission."permissions".shared
            name.next();
            emptyParseKey(config, name);
        } else {
            unknown.add(name.getName());
        }
    }

    private static void siParseKey_quarkus_management_auth_policy(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        name.next();
        siParseKey_quarkus_management_auth_policy__(config, name);
    }

    private static void siParseKey_quarkus_management_auth_policy__(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (name.nextSegmentEquals("permission-class")) {
            // quarkus.management.auth.policy."policies".permission-class
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("permissions")) {
            // quarkus.management.auth.policy."policies".permissions
            name.next();
            siParseKey_quarkus_management_auth_policy___permissions(config, name);
        } else if (name.nextSegmentEquals("roles")) {
            // quarkus.management.auth.policy."policies".roles
            name.next();
            siParseKey_quarkus_management_auth_policy___roles(config, name);
        } else if (name.nextSegmentEquals("roles-allowed")) {
            // quarkus.management.auth.policy."policies".roles-allowed
            name.next();
            emptyParseKey(config, name);
        } else {
            unknown.add(name.getName());
        }
    }

    private static void siParseKey_quarkus_management_auth_policy___permissions(SmallRyeConfig config,
            NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        name.next();
        emptyParseKey(config, name);
    }

    private static void siParseKey_quarkus_management_auth_policy___roles(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        name.next();
        emptyParseKey(config, name);
    }

    private static void siParseKey_quarkus_management_compression_level(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        unknown.add(name.getName());
    }

    private static void siParseKey_quarkus_management_enable_compression(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        unknown.add(name.getName());
    }

    private static void siParseKey_quarkus_management_enable_decompression(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        unknown.add(name.getName());
    }

    private static void siParseKey_quarkus_management_enabled(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        unknown.add(name.getName());
    }

    private static void siParseKey_quarkus_management_root_path(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        unknown.add(name.getName());
    }

    private static void siParseKey_quarkus_management_ssl(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (name.nextSegmentEquals("client-auth")) {
            // quarkus.management.ssl.client-auth
            name.next();
            siParseKey_quarkus_management_ssl_client_auth(config, name);
        } else if (name.nextSegmentEquals("certificate")) {
            // quarkus.management.ssl.certificate
            name.next();
            siParseKey_quarkus_management_ssl_certificate(config, name);
        } else if (name.nextSegmentEquals("cipher-suites")) {
            // quarkus.management.ssl.cipher-suites
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("protocols")) {
            // quarkus.management.ssl.protocols
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("sni")) {
            // quarkus.management.ssl.sni
            name.next();
            emptyParseKey(config, name);
        } else {
            unknown.add(name.getName());
        }
    }

    private static void siParseKey_quarkus_management_ssl_client_auth(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }

        unknown.add(name.getName());
    }

    private static void siParseKey_quarkus_management_ssl_certificate(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            unknown.add(name.getName());
            return;
        }
        if (name.nextSegmentEquals("credentials-provider")) {
            // quarkus.management.ssl.certificate.credentials-provider
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("credentials-provider-name")) {
            // quarkus.management.ssl.certificate.credentials-provider-name
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("files")) {
            // quarkus.management.ssl.certificate.files
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-files")) {
            // quarkus.management.ssl.certificate.key-files
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-store-file")) {
            // quarkus.management.ssl.certificate.key-store-file
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-store-file-type")) {
            // quarkus.management.ssl.certificate.key-store-file-type
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-store-key-alias")) {
            // quarkus.management.ssl.certificate.key-store-key-alias
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-store-key-password")) {
            // quarkus.management.ssl.certificate.key-store-key-password
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-store-key-password-key")) {
            // quarkus.management.ssl.certificate.key-store-key-password-key
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-store-password")) {
            // quarkus.management.ssl.certificate.key-store-password
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-store-password-key")) {
            // quarkus.management.ssl.certificate.key-store-password-key
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("key-store-provider")) {
            // quarkus.management.ssl.certificate.key-store-provider
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("trust-store-cert-alias")) {
            // quarkus.management.ssl.certificate.trust-store-cert-alias
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("trust-store-file")) {
            // quarkus.management.ssl.certificate.trust-store-file
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("trust-store-file-type")) {
            // quarkus.management.ssl.certificate.trust-store-file-type
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("trust-store-password")) {
            // quarkus.management.ssl.certificate.trust-store-password
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("trust-store-password-key")) {
            // quarkus.management.ssl.certificate.trust-store-password-key
            name.next();
            emptyParseKey(config, name);
        } else if (name.nextSegmentEquals("trust-store-provider")) {
            // quarkus.management.ssl.certificate.trust-store-provider
            name.next();
            emptyParseKey(config, name);
        } else {
            unknown.add(name.getName());
        }
    }
}
