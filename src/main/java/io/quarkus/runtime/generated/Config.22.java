package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.vertx.http.runtime.FilterConfig;
import io.quarkus.vertx.http.runtime.HeaderConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {

    static final Set unknownRuntime = (Set) new HashSet();

    static final Converter conv$1;


    static final Converter conv$9;


    public static volatile HttpConfiguration HttpConfiguration;

    static Object rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_order(NameIterator name, final SmallRyeConfig config) {
        final String nextName = name.getPreviousSegment();
        name.previous();
        final Object enclosingObject = rtGetEnclosing_http_HttpConfiguration_filter__(name, config);
        name.next();
        final Object instance = ((Map) enclosingObject).get(nextName);
        if (instance != null) {
            return instance;
        }
        final FilterConfig orderGroup = new FilterConfig();
        final String prefix = name.getAllPreviousSegments();
        initGroup$io$quarkus$vertx$http$runtime$FilterConfig(config, new StringBuilder(prefix), orderGroup);
        ((Map) enclosingObject).put(nextName, orderGroup);
        return (Object) orderGroup;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_header___HeaderConfig_methods(NameIterator name, final SmallRyeConfig config) {
        final String nextName = name.getPreviousSegment();
        name.previous();
        final Object enclosingObject = rtGetEnclosing_http_HttpConfiguration_header__(name, config);
        name.next();
        final Object instance = ((Map) enclosingObject).get(nextName);
        if (instance != null) {
            return instance;
        }
        final HeaderConfig methodsGroup = new HeaderConfig();
        final String prefix = name.getAllPreviousSegments();
        initGroup$io$quarkus$vertx$http$runtime$HeaderConfig(config, new StringBuilder(prefix), methodsGroup);
        ((Map) enclosingObject).put(nextName, methodsGroup);
        return (Object) methodsGroup;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_header__(NameIterator name, final SmallRyeConfig config) {
        name.previous();
        final Object enclosingObject = rtGetEnclosing_http_HttpConfiguration_header(name, config);
        name.next();
        return ((HttpConfiguration) enclosingObject).header;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_header(NameIterator name, final SmallRyeConfig config) {
        return HttpConfiguration;
    }

    static void initGroup$io$quarkus$vertx$http$runtime$HeaderConfig(SmallRyeConfig config, final StringBuilder sb, final Object container) {
        final int startLen = sb.length();
        sb.append('.');
        sb.append("path");
        final String strKey = sb.toString();
        final Converter converter = conv$1;
        try {
            ((HeaderConfig) container).path = (String) config.getValue(strKey, converter);
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(strKey, ex);
        } catch (NoSuchElementException ex2) {
            ConfigDiagnostic.missingValue(strKey, ex2);
        }
        sb.setLength(startLen);
        sb.append('.');
        sb.append("value");
        final String strKey2 = sb.toString();
        final Converter converter2 = conv$1;
        try {
            ((HeaderConfig) container).value = (String) config.getValue(strKey2, converter2);
        } catch (IllegalArgumentException ex3) {
            ConfigDiagnostic.invalidValue(strKey2, ex3);
        } catch (NoSuchElementException ex4) {
            ConfigDiagnostic.missingValue(strKey2, ex4);
        }
        sb.setLength(startLen);
        sb.append('.');
        sb.append("methods");
        final String strKey3 = sb.toString();
        final Converter converter3 = conv$9;
        try {
            ((HeaderConfig) container).methods = (Optional) config.getValue(strKey3, converter3);
        } catch (IllegalArgumentException ex5) {
            ConfigDiagnostic.invalidValue(strKey3, ex5);
        } catch (NoSuchElementException ex6) {
            ConfigDiagnostic.missingValue(strKey3, ex6);
        }
        sb.setLength(startLen);
    }

    private static void rtParseKey_quarkus_http_header__(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String fullName = name.getName();
            Config.unknownRuntime.add(fullName);
            return;
        }
        if (!name.nextSegmentEquals("methods")) {
            if (!name.nextSegmentEquals("path")) {
                if (!name.nextSegmentEquals("value")) {
                    final String fullName = name.getName();
                    Config.unknownRuntime.add(fullName);
                    return;
                }
                name.next();
                rtParseKey_quarkus_http_header___value(config, name);
                return;
            } else {
                name.next();
                rtParseKey_quarkus_http_header___path(config, name);
                return;
            }
        } else {
            name.next();
            rtParseKey_quarkus_http_header___methods(config, name);
            return;
        }
    }

    private static void rtParseKey_quarkus_http_header___path(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_header___HeaderConfig_path(name, config);
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_header___HeaderConfig_path(NameIterator name, final SmallRyeConfig config) {
        final String nextName = name.getPreviousSegment();
        name.previous();
        final Object enclosingObject = rtGetEnclosing_http_HttpConfiguration_header__(name, config);
        name.next();
        final Object instance = ((Map) enclosingObject).get(nextName);
        if (instance != null) {
            return instance;
        }
        final HeaderConfig pathGroup = new HeaderConfig();
        final String prefix = name.getAllPreviousSegments();
        initGroup$io$quarkus$vertx$http$runtime$HeaderConfig(config, new StringBuilder(prefix), pathGroup);
        ((Map) enclosingObject).put(nextName, pathGroup);
        return (Object) pathGroup;
    }

    private static void rtParseKey_quarkus_http_header___value(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_header___HeaderConfig_value(name, config);
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_header___HeaderConfig_value(NameIterator name, final SmallRyeConfig config) {
        final String nextName = name.getPreviousSegment();
        name.previous();
        final Object enclosingObject = rtGetEnclosing_http_HttpConfiguration_header__(name, config);
        name.next();
        final Object instance = ((Map) enclosingObject).get(nextName);
        if (instance != null) {
            return instance;
        }
        final HeaderConfig valueGroup = new HeaderConfig();
        final String prefix = name.getAllPreviousSegments();
        initGroup$io$quarkus$vertx$http$runtime$HeaderConfig(config, new StringBuilder(prefix), valueGroup);
        ((Map) enclosingObject).put(nextName, valueGroup);
        return (Object) valueGroup;
    }

    private static void rtParseKey_quarkus_http_header___methods(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_http_HttpConfiguration_header___HeaderConfig_methods(name, config);
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_header(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String fullName = name.getName();
            Config.unknownRuntime.add(fullName);
            return;
        }
        if (!name.hasNext()) {
            final String fullName = name.getName();
            Config.unknownRuntime.add(fullName);
            return;
        }
        name.next();
        rtParseKey_quarkus_http_header__(config, name);
    }

    private static void rtParseKey_quarkus_http_http2(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_host(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_http2_push_enabled(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_host_enabled(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_idle_timeout(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_initial_window_size(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_insecure_requests(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_io_threads(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_handle_100_continue_automatically(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_header_table_size(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_max_body_size(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_max_chunk_size(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_max_concurrent_streams(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_max_connections(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_max_form_attribute_size(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_max_frame_size(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_max_header_list_size(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_max_header_size(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_max_initial_line_length(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_rst_flood_max_rst_frame_per_window(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits_rst_flood_window_duration(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_limits(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String fullName = name.getName();
            Config.unknownRuntime.add(fullName);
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
                                                        final String fullName = name.getName();
                                                        Config.unknownRuntime.add(fullName);
                                                        return;
                                                    }
                                                    name.next();
                                                    rtParseKey_quarkus_http_limits_rst_flood_window_duration(config, name);
                                                    return;
                                                } else {
                                                    name.next();
                                                    rtParseKey_quarkus_http_limits_rst_flood_max_rst_frame_per_window(config, name);
                                                    return;
                                                }
                                            } else {
                                                name.next();
                                                rtParseKey_quarkus_http_limits_max_initial_line_length(config, name);
                                                return;
                                            }
                                        } else {
                                            name.next();
                                            rtParseKey_quarkus_http_limits_max_header_size(config, name);
                                            return;
                                        }
                                    } else {
                                        name.next();
                                        rtParseKey_quarkus_http_limits_max_header_list_size(config, name);
                                        return;
                                    }
                                } else {
                                    name.next();
                                    rtParseKey_quarkus_http_limits_max_frame_size(config, name);
                                    return;
                                }
                            } else {
                                name.next();
                                rtParseKey_quarkus_http_limits_max_form_attribute_size(config, name);
                                return;
                            }
                        } else {
                            name.next();
                            rtParseKey_quarkus_http_limits_max_connections(config, name);
                            return;
                        }
                    } else {
                        name.next();
                        rtParseKey_quarkus_http_limits_max_concurrent_streams(config, name);
                        return;
                    }
                } else {
                    name.next();
                    rtParseKey_quarkus_http_limits_max_chunk_size(config, name);
                    return;
                }
            } else {
                name.next();
                rtParseKey_quarkus_http_limits_max_body_size(config, name);
                return;
            }
        } else {
            name.next();
            rtParseKey_quarkus_http_limits_header_table_size(config, name);
            return;
        }
    }

    private static void rtParseKey_quarkus_http_port(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy_allow_forwarded(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy_allow_x_forwarded(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy_enable_forwarded_host(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy_enable_forwarded_prefix(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy_forwarded_host_header(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy_forwarded_prefix_header(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy_proxy_address_forwarding(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy_trusted_proxies(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy_use_proxy_protocol(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_proxy(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String fullName = name.getName();
            Config.unknownRuntime.add(fullName);
            return;
        }
        if (!name.nextSegmentEquals("allow-forwarded")) {
            if (!name.nextSegmentEquals("allow-x-forwarded")) {
                if (!name.nextSegmentEquals("enable-forwarded-host")) {
                    if (!name.nextSegmentEquals("enable-forwarded-prefix")) {
                        if (!name.nextSegmentEquals("forwarded-host-header")) {
                            if (!name.nextSegmentEquals("forwarded-prefix-header")) {
                                if (!name.nextSegmentEquals("proxy-address-forwarding")) {
                                    if (!name.nextSegmentEquals("trusted-proxies")) {
                                        if (!name.nextSegmentEquals("use-proxy-protocol")) {
                                            final String fullName = name.getName();
                                            Config.unknownRuntime.add(fullName);
                                            return;
                                        }
                                        name.next();
                                        rtParseKey_quarkus_http_proxy_use_proxy_protocol(config, name);
                                        return;
                                    } else {
                                        name.next();
                                        rtParseKey_quarkus_http_proxy_trusted_proxies(config, name);
                                        return;
                                    }
                                } else {
                                    name.next();
                                    rtParseKey_quarkus_http_proxy_proxy_address_forwarding(config, name);
                                    return;
                                }
                            } else {
                                name.next();
                                rtParseKey_quarkus_http_proxy_forwarded_prefix_header(config, name);
                                return;
                            }
                        } else {
                            name.next();
                            rtParseKey_quarkus_http_proxy_forwarded_host_header(config, name);
                            return;
                        }
                    } else {
                        name.next();
                        rtParseKey_quarkus_http_proxy_enable_forwarded_prefix(config, name);
                        return;
                    }
                } else {
                    name.next();
                    rtParseKey_quarkus_http_proxy_enable_forwarded_host(config, name);
                    return;
                }
            } else {
                name.next();
                rtParseKey_quarkus_http_proxy_allow_x_forwarded(config, name);
                return;
            }
        } else {
            name.next();
            rtParseKey_quarkus_http_proxy_allow_forwarded(config, name);
            return;
        }
    }

    private static void rtParseKey_quarkus_http_read_timeout(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_record_request_start_time(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            return;
        }
        final String fullName = name.getName();
        Config.unknownRuntime.add(fullName);
    }

    private static void rtParseKey_quarkus_http_same_site_cookie(final SmallRyeConfig config, final NameIterator name) {
        if (!name.hasNext()) {
            final String fullName = name.getName();
            Config.unknownRuntime.add(fullName);
            return;
        }
        if (!name.hasNext()) {
            final String fullName = name.getName();
            Config.unknownRuntime.add(fullName);
            return;
        }
        name.next();
        rtParseKey_quarkus_http_same_site_cookie__(config, name);
    }

}
