package io.quarkus.runtime.generated;

import io.quarkus.logging.json.runtime.AdditionalFieldConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig$$accessor;
import io.quarkus.logging.json.runtime.JsonLogConfig$JsonConfig$$accessor;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.vertx.http.runtime.management.ManagementRuntimeAuthConfig;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Config {
    static final Set unknownRuntime = (Set) new HashSet<>();

    public static volatile ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile JsonLogConfig JsonLogConfig_2;

    private static void rtParseKey_quarkus_log_syslog_json(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        if (!nameIterator.nextSegmentEquals("additional-field")) {
            if (!nameIterator.nextSegmentEquals("date-format")) {
                if (!nameIterator.nextSegmentEquals("exception-output-type")) {
                    if (!nameIterator.nextSegmentEquals("excluded-keys")) {
                        if (!nameIterator.nextSegmentEquals("key-overrides")) {
                            if (!nameIterator.nextSegmentEquals("pretty-print")) {
                                if (!nameIterator.nextSegmentEquals("print-details")) {
                                    if (!nameIterator.nextSegmentEquals("record-delimiter")) {
                                        if (!nameIterator.nextSegmentEquals("zone-id")) {
                                            String name = nameIterator.getName();
                                            unknownRuntime.add(name);
                                            return;
                                        }
                                        nameIterator.next();
                                        rtParseKey_quarkus_log_syslog_json_zone_id(smallRyeConfig,
                                                nameIterator);
                                        return;
                                    }
                                    nameIterator.next();
                                    rtParseKey_quarkus_log_syslog_json_record_delimiter(
                                            smallRyeConfig, nameIterator);
                                    return;
                                }
                                nameIterator.next();
                                rtParseKey_quarkus_log_syslog_json_print_details(smallRyeConfig,
                                        nameIterator);
                                return;
                            }
                            nameIterator.next();
                            rtParseKey_quarkus_log_syslog_json_pretty_print(smallRyeConfig,
                                    nameIterator);
                            return;
                        }
                        nameIterator.next();
                        rtParseKey_quarkus_log_syslog_json_key_overrides(smallRyeConfig,
                                nameIterator);
                        return;
                    }
                    nameIterator.next();
                    rtParseKey_quarkus_log_syslog_json_excluded_keys(smallRyeConfig, nameIterator);
                    return;
                }
                nameIterator.next();
                rtParseKey_quarkus_log_syslog_json_exception_output_type(smallRyeConfig,
                        nameIterator);
                return;
            }
            nameIterator.next();
            rtParseKey_quarkus_log_syslog_json_date_format(smallRyeConfig, nameIterator);
            return;
        }
        nameIterator.next();
        rtParseKey_quarkus_log_syslog_json_additional_field(smallRyeConfig, nameIterator);
    }

    private static void rtParseKey_quarkus_log_syslog_json_additional_field(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!nameIterator.hasNext()) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        nameIterator.next();
        rtParseKey_quarkus_log_syslog_json_additional_field__(smallRyeConfig, nameIterator);
    }

    private static void rtParseKey_quarkus_log_syslog_json_additional_field__(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!nameIterator.nextSegmentEquals("type")) {
            if (!nameIterator.nextSegmentEquals("value")) {
                String name = nameIterator.getName();
                unknownRuntime.add(name);
                return;
            }
            nameIterator.next();
            rtParseKey_quarkus_log_syslog_json_additional_field___value(smallRyeConfig,
                    nameIterator);
            return;
        }
        nameIterator.next();
        rtParseKey_quarkus_log_syslog_json_additional_field___type(smallRyeConfig, nameIterator);
    }

    private static void rtParseKey_quarkus_log_syslog_json_additional_field___type(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            nameIterator.previous();
            rtGetEnclosing_log_JsonLogConfig_syslogJson_JsonConfig_additionalField___AdditionalFieldConfig_type(
                    nameIterator, smallRyeConfig);
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    // Looks up the group for the map key, creating and initializing it on first use.
    static Object rtGetEnclosing_log_JsonLogConfig_syslogJson_JsonConfig_additionalField___AdditionalFieldConfig_type(
            NameIterator nameIterator, SmallRyeConfig smallRyeConfig) {
        String previousSegment = nameIterator.getPreviousSegment();
        nameIterator.previous();
        Object enclosing = rtGetEnclosing_log_JsonLogConfig_syslogJson_JsonConfig_additionalField__(
                nameIterator, smallRyeConfig);
        nameIterator.next();
        Map map = (Map) enclosing;
        Object existing = map.get(previousSegment);

        if (existing != null) {
            return existing;
        }
        AdditionalFieldConfig additionalFieldConfig = new AdditionalFieldConfig();
        String allPreviousSegments = nameIterator.getAllPreviousSegments();
        initGroup$io$quarkus$logging$json$runtime$AdditionalFieldConfig(smallRyeConfig,
                new StringBuilder(allPreviousSegments), additionalFieldConfig);
        map.put(previousSegment, additionalFieldConfig);
        return additionalFieldConfig;
    }

    static Object rtGetEnclosing_log_JsonLogConfig_syslogJson_JsonConfig_additionalField__(
            NameIterator nameIterator, SmallRyeConfig smallRyeConfig) {
        nameIterator.previous();
        Object jsonConfig = rtGetEnclosing_log_JsonLogConfig_syslogJson_JsonConfig_additionalField(
                nameIterator, smallRyeConfig);
        nameIterator.next();
        return JsonLogConfig$JsonConfig$$accessor.get_additionalField(jsonConfig);
    }

    static Object rtGetEnclosing_log_JsonLogConfig_syslogJson_JsonConfig_additionalField(
            NameIterator nameIterator, SmallRyeConfig smallRyeConfig) {
        nameIterator.previous();
        nameIterator.previous();
        Object syslogJson = JsonLogConfig$$accessor.get_syslogJson(
                rtGetEnclosing_log_JsonLogConfig_syslogJson(nameIterator, smallRyeConfig));
        nameIterator.next();
        nameIterator.next();
        return syslogJson;
    }

    static Object rtGetEnclosing_log_JsonLogConfig_syslogJson(NameIterator nameIterator,
            SmallRyeConfig smallRyeConfig) {
        return JsonLogConfig_2;
    }

    private static void rtParseKey_quarkus_log_syslog_json_additional_field___value(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            nameIterator.previous();
            rtGetEnclosing_log_JsonLogConfig_syslogJson_JsonConfig_additionalField___AdditionalFieldConfig_value(
                    nameIterator, smallRyeConfig);
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    // Looks up the group for the map key, creating and initializing it on first use.
    static Object rtGetEnclosing_log_JsonLogConfig_syslogJson_JsonConfig_additionalField___AdditionalFieldConfig_value(
            NameIterator nameIterator, SmallRyeConfig smallRyeConfig) {
        String previousSegment = nameIterator.getPreviousSegment();
        nameIterator.previous();
        Object enclosing = rtGetEnclosing_log_JsonLogConfig_syslogJson_JsonConfig_additionalField__(
                nameIterator, smallRyeConfig);
        nameIterator.next();
        Map map = (Map) enclosing;
        Object existing = map.get(previousSegment);

        if (existing != null) {
            return existing;
        }
        AdditionalFieldConfig additionalFieldConfig = new AdditionalFieldConfig();
        String allPreviousSegments = nameIterator.getAllPreviousSegments();
        initGroup$io$quarkus$logging$json$runtime$AdditionalFieldConfig(smallRyeConfig,
                new StringBuilder(allPreviousSegments), additionalFieldConfig);
        map.put(previousSegment, additionalFieldConfig);
        return additionalFieldConfig;
    }

    private static void rtParseKey_quarkus_log_syslog_json_date_format(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_json_exception_output_type(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_json_excluded_keys(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_json_key_overrides(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_json_pretty_print(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_json_print_details(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_json_record_delimiter(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_json_zone_id(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_level(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_protocol(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_syslog_type(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_truncate(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_use_counting_framing(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_metrics(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!nameIterator.nextSegmentEquals("enabled")) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        nameIterator.next();
        rtEmptyParseKey(smallRyeConfig, nameIterator);
    }

    private static void rtParseKey_quarkus_management(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!nameIterator.nextSegmentEquals("accept-backlog")) {
            if (!nameIterator.nextSegmentEquals("auth")) {
                if (!nameIterator.nextSegmentEquals("body")) {
                    if (!nameIterator.nextSegmentEquals("domain-socket")) {
                        if (!nameIterator.nextSegmentEquals("domain-socket-enabled")) {
                            if (!nameIterator.nextSegmentEquals("filter")) {
                                if (!nameIterator.nextSegmentEquals("handle-100-continue-automatically")) {
                                    if (!nameIterator.nextSegmentEquals("header")) {
                                        if (!nameIterator.nextSegmentEquals("host")) {
                                            if (!nameIterator.nextSegmentEquals("host-enabled")) {
                                                if (!nameIterator.nextSegmentEquals("idle-timeout")) {
                                                    if (!nameIterator.nextSegmentEquals("limits")) {
                                                        if (!nameIterator.nextSegmentEquals("port")) {
                                                            if (!nameIterator.nextSegmentEquals("proxy")) {
                                                                if (!nameIterator
                                                                        .nextSegmentEquals("ssl")) {
                                                                    if (!nameIterator
                                                                            .nextSegmentEquals("test-port")) {
                                                                        if (!nameIterator
                                                                                .nextSegmentEquals("compression-level")) {
                                                                            if (!nameIterator
                                                                                    .nextSegmentEquals("enable-compression")) {
                                                                                if (!nameIterator
                                                                                        .nextSegmentEquals("enable-decompression")) {
                                                                                    if (!nameIterator
                                                                                            .nextSegmentEquals("enabled")) {
                                                                                        if (!nameIterator
                                                                                                .nextSegmentEquals("root-path")) {
                                                                                            String name = nameIterator
                                                                                                    .getName();
                                                                                            unknownRuntime
                                                                                                    .add(name);
                                                                                            return;
                                                                                        }
                                                                                        nameIterator
                                                                                                .next();
                                                                                        rtEmptyParseKey(
                                                                                                smallRyeConfig,
                                                                                                nameIterator);
                                                                                        return;
                                                                                    }
                                                                                    nameIterator
                                                                                            .next();
                                                                                    rtEmptyParseKey(
                                                                                            smallRyeConfig,
                                                                                            nameIterator);
                                                                                    return;
                                                                                }
                                                                                nameIterator
                                                                                        .next();
                                                                                rtEmptyParseKey(
                                                                                        smallRyeConfig,
                                                                                        nameIterator);
                                                                                return;
                                                                            }
                                                                            nameIterator.next();
                                                                            rtEmptyParseKey(
                                                                                    smallRyeConfig,
                                                                                    nameIterator);
                                                                            return;
                                                                        }
                                                                        nameIterator.next();
                                                                        rtEmptyParseKey(
                                                                                smallRyeConfig,
                                                                                nameIterator);
                                                                        return;
                                                                    }
                                                                    nameIterator.next();
                                                                    rtParseKey_quarkus_management_test_port(
                                                                            smallRyeConfig,
                                                                            nameIterator);
                                                                    return;
                                                                }
                                                                nameIterator.next();
                                                                rtParseKey_quarkus_management_ssl(
                                                                        smallRyeConfig,
                                                                        nameIterator);
                                                                return;
                                                            }
                                                            nameIterator.next();
                                                            rtParseKey_quarkus_management_proxy(
                                                                    smallRyeConfig, nameIterator);
                                                            return;
                                                        }
                                                        nameIterator.next();
                                                        rtParseKey_quarkus_management_port(
                                                                smallRyeConfig, nameIterator);
                                                        return;
                                                    }
                                                    nameIterator.next();
                                                    rtParseKey_quarkus_management_limits(
                                                            smallRyeConfig, nameIterator);
                                                    return;
                                                }
                                                nameIterator.next();
                                                rtParseKey_quarkus_management_idle_timeout(
                                                        smallRyeConfig, nameIterator);
                                                return;
                                            }
                                            nameIterator.next();
                                            rtParseKey_quarkus_management_host_enabled(
                                                    smallRyeConfig, nameIterator);
                                            return;
                                        }
                                        nameIterator.next();
                                        rtParseKey_quarkus_management_host(smallRyeConfig,
                                                nameIterator);
                                        return;
                                    }
                                    nameIterator.next();
                                    rtParseKey_quarkus_management_header(smallRyeConfig,
                                            nameIterator);
                                    return;
                                }
                                nameIterator.next();
                                rtParseKey_quarkus_management_handle_100_continue_automatically(
                                        smallRyeConfig, nameIterator);
                                return;
                            }
                            nameIterator.next();
                            rtParseKey_quarkus_management_filter(smallRyeConfig, nameIterator);
                            return;
                        }
                        nameIterator.next();
                        rtParseKey_quarkus_management_domain_socket_enabled(smallRyeConfig,
                                nameIterator);
                        return;
                    }
                    nameIterator.next();
                    rtParseKey_quarkus_management_domain_socket(smallRyeConfig, nameIterator);
                    return;
                }
                nameIterator.next();
                rtParseKey_quarkus_management_body(smallRyeConfig, nameIterator);
                return;
            }
            nameIterator.next();
            rtParseKey_quarkus_management_auth(smallRyeConfig, nameIterator);
            return;
        }
        nameIterator.next();
        rtParseKey_quarkus_management_accept_backlog(smallRyeConfig, nameIterator);
    }

    private static void rtParseKey_quarkus_management_accept_backlog(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_management_auth(SmallRyeConfig smallRyeConfig,
            NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!nameIterator.nextSegmentEquals("permission")) {
            if (!nameIterator.nextSegmentEquals("policy")) {
                if (!nameIterator.nextSegmentEquals("basic")) {
                    if (!nameIterator.nextSegmentEquals("proactive")) {
                        String name = nameIterator.getName();
                        unknownRuntime.add(name);
                        return;
                    }
                    nameIterator.next();
                    rtEmptyParseKey(smallRyeConfig, nameIterator);
                    return;
                }
                nameIterator.next();
                rtEmptyParseKey(smallRyeConfig, nameIterator);
                return;
            }
            nameIterator.next();
            rtParseKey_quarkus_management_auth_policy(smallRyeConfig, nameIterator);
            return;
        }
        nameIterator.next();
        rtParseKey_quarkus_management_auth_permission(smallRyeConfig, nameIterator);
    }

    private static void rtParseKey_quarkus_management_auth_permission(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!nameIterator.hasNext()) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        nameIterator.next();
        rtParseKey_quarkus_management_auth_permission__(smallRyeConfig, nameIterator);
    }

    private static void rtParseKey_quarkus_management_auth_permission__(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            String name = nameIterator.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!nameIterator.nextSegmentEquals("auth-mechanism")) {
            if (!nameIterator.nextSegmentEquals("enabled")) {
                if (!nameIterator.nextSegmentEquals("methods")) {
                    if (!nameIterator.nextSegmentEquals("paths")) {
                        if (!nameIterator.nextSegmentEquals("policy")) {
                            if (!nameIterator.nextSegmentEquals("shared")) {
                                String name = nameIterator.getName();
                                unknownRuntime.add(name);
                                return;
                            }
                            nameIterator.next();
                            rtParseKey_quarkus_management_auth_permission___shared(smallRyeConfig,
                                    nameIterator);
                            return;
                        }
                        nameIterator.next();
                        rtParseKey_quarkus_management_auth_permission___policy(smallRyeConfig,
                                nameIterator);
                        return;
                    }
                    nameIterator.next();
                    rtParseKey_quarkus_management_auth_permission___paths(smallRyeConfig,
                            nameIterator);
                    return;
                }
                nameIterator.next();
                rtParseKey_quarkus_management_auth_permission___methods(smallRyeConfig,
                        nameIterator);
                return;
            }
            nameIterator.next();
            rtParseKey_quarkus_management_auth_permission___enabled(smallRyeConfig, nameIterator);
            return;
        }
        nameIterator.next();
        rtParseKey_quarkus_management_auth_permission___auth_mechanism(smallRyeConfig, nameIterator);
    }

    private static void rtParseKey_quarkus_management_auth_permission___auth_mechanism(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            nameIterator.previous();
            rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_authMechanism(
                    nameIterator, smallRyeConfig);
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }

    // Looks up the group for the map key, creating and initializing it on first use.
    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_authMechanism(
            NameIterator nameIterator, SmallRyeConfig smallRyeConfig) {
        String previousSegment = nameIterator.getPreviousSegment();
        nameIterator.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions__(
                nameIterator, smallRyeConfig);
        nameIterator.next();
        Map map = (Map) enclosing;
        Object existing = map.get(previousSegment);

        if (existing != null) {
            return existing;
        }
        PolicyMappingConfig policyMappingConfig = new PolicyMappingConfig();
        String allPreviousSegments = nameIterator.getAllPreviousSegments();
        initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(smallRyeConfig,
                new StringBuilder(allPreviousSegments), policyMappingConfig);
        map.put(previousSegment, policyMappingConfig);
        return policyMappingConfig;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions__(
            NameIterator nameIterator, SmallRyeConfig smallRyeConfig) {
        nameIterator.previous();
        Object authConfig = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions(
                nameIterator, smallRyeConfig);
        nameIterator.next();
        return ((ManagementRuntimeAuthConfig) authConfig).permissions;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions(
            NameIterator nameIterator, SmallRyeConfig smallRyeConfig) {
        nameIterator.previous();
        Object managementConfig = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth(
                nameIterator, smallRyeConfig);
        ManagementRuntimeAuthConfig auth = ((ManagementInterfaceConfiguration) managementConfig).auth;
        nameIterator.next();
        return auth;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth(
            NameIterator nameIterator, SmallRyeConfig smallRyeConfig) {
        return ManagementInterfaceConfiguration;
    }

    private static void rtParseKey_quarkus_management_auth_permission___enabled(
            SmallRyeConfig smallRyeConfig, NameIterator nameIterator) {
        if (!nameIterator.hasNext()) {
            nameIterator.previous();
            rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_enabled(
                    nameIterator, smallRyeConfig);
            return;
        }
        String name = nameIterator.getName();
        unknownRuntime.add(name);
    }
}
