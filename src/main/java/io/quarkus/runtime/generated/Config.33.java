package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.vertx.http.runtime.FilterConfig;
import io.quarkus.vertx.http.runtime.HeaderConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Configuration meta-data accessors.
 */
public final class Config {
    final static Set unknownRuntime = new HashSet();
    static final Converter conv$1;

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_filter(NameIterator name,
            SmallRyeConfig config) {
        return ManagementInterfaceConfiguration;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_filter__(NameIterator name,
            SmallRyeConfig config) {
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_filter(name, config);
        name.next();
        return ((ManagementInterfaceConfiguration) enclosing).filter;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_header__(NameIterator name,
            SmallRyeConfig config) {
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_header(name,
                config);
        name.next();
        return ((FilterConfig) enclosing).header;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_header(NameIterator name,
            SmallRyeConfig config) {
        String key = name.getPreviousSegment();
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_filter__(name, config);
        name.next();
        Object config1 = ((Map) enclosing).get(key);
        if (config1 != null) {
            return config1;
        } else {
            FilterConfig created = new FilterConfig();
            initGroup$io$quarkus$vertx$http$runtime$FilterConfig(config, new StringBuilder(name.getAllPreviousSegments()), created);
            ((Map) enclosing).put(key, created);
            return created;
        }
    }

    private static void rtParseKey_quarkus_management_filter__(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String key = name.getName();
            unknownRuntime.add(key);
            return;
        }
        if (!name.nextSegmentEquals("header")) {
            if (!name.nextSegmentEquals("matches")) {
                if (!name.nextSegmentEquals("methods")) {
                    if (!name.nextSegmentEquals("order")) {
                        String key = name.getName();
                        unknownRuntime.add(key);
                        return;
                    }
                    name.next();
                    rtParseKey_quarkus_management_filter___order(config,
                            name);
                    return;
                }
                name.next();
                rtParseKey_quarkus_management_filter___methods(config,
                        name);
                return;
            }
            name.next();
            rtParseKey_quarkus_management_filter___matches(config,
                    name);
            return;
        }
        name.next();
        rtParseKey_quarkus_management_filter___header(config,
                name);
        return;
    }

    private static void rtParseKey_quarkus_management_filter___header__(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String key1 = name.getPreviousSegment();
            name.previous();
            Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_header__(name,
                    config);
            String key2 = name.getName();
            Object object = config.getValue(key2, conv$1);
            ((java.util.Map) enclosing).put(key1, object);
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_filter___header(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String key = name.getName();
            unknownRuntime.add(key);
            return;
        }
        if (!name.hasNext()) {
            String key = name.getName();
            unknownRuntime.add(key);
            return;
        }
        name.next();
        rtParseKey_quarkus_management_filter___header__(config, name);
    }

    private static void rtParseKey_quarkus_management_filter___matches(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_matches(name,
                    config);
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_matches(NameIterator name,
            SmallRyeConfig config) {
        String key = name.getPreviousSegment();
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_filter__(name, config);
        name.next();
        Object config1 = ((Map) enclosing).get(key);
        if (config1 != null) {
            return config1;
        } else {
            FilterConfig created = new FilterConfig();
            initGroup$io$quarkus$vertx$http$runtime$FilterConfig(config, new StringBuilder(name.getAllPreviousSegments()), created);
            ((Map) enclosing).put(key, created);
            return created;
        }
    }

    private static void rtParseKey_quarkus_management_filter___methods(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_methods(name,
                    config);
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_methods(NameIterator name,
            SmallRyeConfig config) {
        String key = name.getPreviousSegment();
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_filter__(name, config);
        name.next();
        Object config1 = ((Map) enclosing).get(key);
        if (config1 != null) {
            return config1;
        } else {
            FilterConfig created = new FilterConfig();
            initGroup$io$quarkus$vertx$http$runtime$FilterConfig(config, new StringBuilder(name.getAllPreviousSegments()), created);
            ((Map) enclosing).put(key, created);
            return created;
        }
    }

    private static void rtParseKey_quarkus_management_filter___order(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_order(name,
                    config);
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_filter___FilterConfig_order(NameIterator name,
            SmallRyeConfig config) {
        String key = name.getPreviousSegment();
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_filter__(name, config);
        name.next();
        Object config1 = ((Map) enclosing).get(key);
        if (config1 != null) {
            return config1;
        } else {
            FilterConfig created = new FilterConfig();
            initGroup$io$quarkus$vertx$http$runtime$FilterConfig(config, new StringBuilder(name.getAllPreviousSegments()), created);
            ((Map) enclosing).put(key, created);
            return created;
        }
    }

    private static void rtParseKey_quarkus_management_handle_100_continue_automatically(SmallRyeConfig config,
            NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_header(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String key = name.getName();
            unknownRuntime.add(key);
            return;
        }
        if (!name.hasNext()) {
            String key = name.getName();
            unknownRuntime.add(key);
            return;
        }
        name.next();
        rtParseKey_quarkus_management_header__(config, name);
    }

    private static void rtParseKey_quarkus_management_header__(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String key = name.getName();
            unknownRuntime.add(key);
            return;
        }
        if (!name.nextSegmentEquals("methods")) {
            if (!name.nextSegmentEquals("path")) {
                if (!name.nextSegmentEquals("value")) {
                    String key = name.getName();
                    unknownRuntime.add(key);
                    return;
                }
                name.next();
                rtParseKey_quarkus_management_header___value(config,
                        name);
                return;
            }
            name.next();
            rtParseKey_quarkus_management_header___path(config,
                    name);
            return;
        }
        name.next();
        rtParseKey_quarkus_management_header___methods(config,
                name);
        return;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_header(NameIterator name,
            SmallRyeConfig config) {
        return ManagementInterfaceConfiguration;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_header__(NameIterator name,
            SmallRyeConfig config) {
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_header(name, config);
        name.next();
        return ((ManagementInterfaceConfiguration) enclosing).header;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_header___HeaderConfig_methods(NameIterator name,
            SmallRyeConfig config) {
        String key = name.getPreviousSegment();
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_header__(name, config);
        name.next();
        Object config1 = ((Map) enclosing).get(key);
        if (config1 != null) {
            return config1;
        } else {
            HeaderConfig created = new HeaderConfig();
            initGroup$io$quarkus$vertx$http$runtime$HeaderConfig(config, new StringBuilder(name.getAllPreviousSegments()), created);
            ((Map) enclosing).put(key, created);
            return created;
        }
    }

    private static void rtParseKey_quarkus_management_header___methods(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_management_ManagementInterfaceConfiguration_header___HeaderConfig_methods(name,
                    config);
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_header___HeaderConfig_path(NameIterator name,
            SmallRyeConfig config) {
        String key = name.getPreviousSegment();
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_header__(name, config);
        name.next();
        Object config1 = ((Map) enclosing).get(key);
        if (config1 != null) {
            return config1;
        } else {
            HeaderConfig created = new HeaderConfig();
            initGroup$io$quarkus$vertx$http$runtime$HeaderConfig(config, new StringBuilder(name.getAllPreviousSegments()), created);
            ((Map) enclosing).put(key, created);
            return created;
        }
    }

    private static void rtParseKey_quarkus_management_header___path(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_management_ManagementInterfaceConfiguration_header___HeaderConfig_path(name,
                    config);
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_header___HeaderConfig_value(NameIterator name,
            SmallRyeConfig config) {
        String key = name.getPreviousSegment();
        name.previous();
        Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_header__(name, config);
        name.next();
        Object config1 = ((Map) enclosing).get(key);
        if (config1 != null) {
            return config1;
        } else {
            HeaderConfig created = new HeaderConfig();
            initGroup$io$quarkus$vertx$http$runtime$HeaderConfig(config, new StringBuilder(name.getAllPreviousSegments()), created);
            ((Map) enclosing).put(key, created);
            return created;
        }
    }

    private static void rtParseKey_quarkus_management_header___value(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_management_ManagementInterfaceConfiguration_header___HeaderConfig_value(name,
                    config);
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_host(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_host_enabled(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_idle_timeout(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String key = name.getName();
            unknownRuntime.add(key);
            return;
        }
        if (!name.nextSegmentEquals("header-table-size")) {
            if (!name.nextSegmentEquals("max-body-size")) {
                if (!name.nextSegmentEquals("max-chunk-size")) {
                    if (!name.nextSegmentEquals("max-concurrent-streams")) {
                        if (!name.nextSegmentEquals("max-connections")) {
                            if (!name.nextSegmentEquals("max-form-attribute-size")) {
                                if (!name.nextSegmentEquals("max-frame-size")) {
                                    if (!name.nextSegmentEquals("max-header-list-size")) {
                                        if (!name.nextSegmentEquals("max-header-size")) {
                                            if (!name.nextSegmentEquals("max-initial-line-length")) {
                                                if (!name.nextSegmentEquals("rst-flood-max-rst-frame-per-window")) {
                                                    if (!name.nextSegmentEquals("rst-flood-window-duration")) {
                                                        String key = name.getName();
                                                        unknownRuntime.add(key);
                                                        return;
                                                    }
                                                    name.next();
                                                    rtParseKey_quarkus_management_limits_rst_flood_window_duration(config,
                                                            name);
                                                    return;
                                                }
                                                name.next();
                                                rtParseKey_quarkus_management_limits_rst_flood_max_rst_frame_per_window(config,
                                                        name);
                                                return;
                                            }
                                            name.next();
                                            rtParseKey_quarkus_management_limits_max_initial_line_length(config,
                                                    name);
                                            return;
                                        }
                                        name.next();
                                        rtParseKey_quarkus_management_limits_max_header_size(config,
                                                name);
                                        return;
                                    }
                                    name.next();
                                    rtParseKey_quarkus_management_limits_max_header_list_size(config,
                                            name);
                                    return;
                                }
                                name.next();
                                rtParseKey_quarkus_management_limits_max_frame_size(config,
                                        name);
                                return;
                            }
                            name.next();
                            rtParseKey_quarkus_management_limits_max_form_attribute_size(config,
                                    name);
                            return;
                        }
                        name.next();
                        rtParseKey_quarkus_management_limits_max_connections(config,
                                name);
                        return;
                    }
                    name.next();
                    rtParseKey_quarkus_management_limits_max_concurrent_streams(config,
                            name);
                    return;
                }
                name.next();
                rtParseKey_quarkus_management_limits_max_chunk_size(config,
                        name);
                return;
            }
            name.next();
            rtParseKey_quarkus_management_limits_max_body_size(config,
                    name);
            return;
        }
        name.next();
        rtParseKey_quarkus_management_limits_header_table_size(config,
                name);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_header_table_size(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_max_body_size(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_max_chunk_size(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_max_concurrent_streams(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_max_connections(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_max_form_attribute_size(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_max_frame_size(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_max_header_list_size(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_max_header_size(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_max_initial_line_length(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_rst_flood_max_rst_frame_per_window(SmallRyeConfig config,
            NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_limits_rst_flood_window_duration(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    private static void rtParseKey_quarkus_management_port(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        String key = name.getName();
        unknownRuntime.add(key);
        return;
    }

    public static volatile ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
}
