package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.logging.CategoryConfig;
import io.quarkus.runtime.logging.CategoryConfig$$accessor;
import io.quarkus.runtime.logging.LogConfig;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Set unknownRuntime = new HashSet();
    static final Converter conv$0;
    static final Converter conv$5;
    static final Converter conv$9;
    public static volatile LogConfig LogConfig_2;

    private static void rtParseKey_quarkus_http_static_resources(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String str = ni.getName();
            unknownRuntime.add(str);
            return;
        }
        boolean b = ni.nextSegmentEquals("cache-entry-timeout");
        if (!b) {
            b = ni.nextSegmentEquals("caching-enabled");
            if (!b) {
                b = ni.nextSegmentEquals("enable-range-support");
                if (!b) {
                    b = ni.nextSegmentEquals("include-hidden");
                    if (!b) {
                        b = ni.nextSegmentEquals("index-page");
                        if (!b) {
                            b = ni.nextSegmentEquals("max-age");
                            if (!b) {
                                b = ni.nextSegmentEquals("max-cache-size");
                                if (!b) {
                                    String str = ni.getName();
                                    unknownRuntime.add(str);
                                    return;
                                }
                                ni.next();
                                rtParseKey_quarkus_http_static_resources_max_cache_size(config, ni);
                                return;
                            }
                            ni.next();
                            rtParseKey_quarkus_http_static_resources_max_age(config, ni);
                            return;
                        }
                        ni.next();
                        rtParseKey_quarkus_http_static_resources_index_page(config, ni);
                        return;
                    }
                    ni.next();
                    rtParseKey_quarkus_http_static_resources_include_hidden(config, ni);
                    return;
                }
                ni.next();
                rtParseKey_quarkus_http_static_resources_enable_range_support(config, ni);
                return;
            }
            ni.next();
            rtParseKey_quarkus_http_static_resources_caching_enabled(config, ni);
            return;
        }
        ni.next();
        rtParseKey_quarkus_http_static_resources_cache_entry_timeout(config, ni);
        return;
    }

    private static void rtParseKey_quarkus_http_static_resources_cache_entry_timeout(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_static_resources_caching_enabled(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_static_resources_enable_range_support(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_static_resources_include_hidden(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_static_resources_index_page(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_static_resources_max_age(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_static_resources_max_cache_size(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_tcp_cork(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_tcp_fast_open(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_tcp_quick_ack(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_test_host(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_test_port(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_test_ssl_enabled(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_test_ssl_port(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_traffic_shaping(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String str = ni.getName();
            unknownRuntime.add(str);
            return;
        }
        boolean b = ni.nextSegmentEquals("check-interval");
        if (!b) {
            b = ni.nextSegmentEquals("enabled");
            if (!b) {
                b = ni.nextSegmentEquals("inbound-global-bandwidth");
                if (!b) {
                    b = ni.nextSegmentEquals("max-delay");
                    if (!b) {
                        b = ni.nextSegmentEquals("outbound-global-bandwidth");
                        if (!b) {
                            b = ni.nextSegmentEquals("peak-outbound-global-bandwidth");
                            if (!b) {
                                String str = ni.getName();
                                unknownRuntime.add(str);
                                return;
                            }
                            ni.next();
                            rtParseKey_quarkus_http_traffic_shaping_peak_outbound_global_bandwidth(config, ni);
                            return;
                        }
                        ni.next();
                        rtParseKey_quarkus_http_traffic_shaping_outbound_global_bandwidth(config, ni);
                        return;
                    }
                    ni.next();
                    rtParseKey_quarkus_http_traffic_shaping_max_delay(config, ni);
                    return;
                }
                ni.next();
                rtParseKey_quarkus_http_traffic_shaping_inbound_global_bandwidth(config, ni);
                return;
            }
            ni.next();
            rtParseKey_quarkus_http_traffic_shaping_enabled(config, ni);
            return;
        }
        ni.next();
        rtParseKey_quarkus_http_traffic_shaping_check_interval(config, ni);
        return;
    }

    private static void rtParseKey_quarkus_http_traffic_shaping_check_interval(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_traffic_shaping_enabled(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_traffic_shaping_inbound_global_bandwidth(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_traffic_shaping_max_delay(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_traffic_shaping_outbound_global_bandwidth(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_traffic_shaping_peak_outbound_global_bandwidth(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_http_unhandled_error_content_type_default(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_log(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String str = ni.getName();
            unknownRuntime.add(str);
            return;
        }
        boolean b = ni.nextSegmentEquals("category");
        if (!b) {
            b = ni.nextSegmentEquals("console");
            if (!b) {
                b = ni.nextSegmentEquals("file");
                if (!b) {
                    b = ni.nextSegmentEquals("filter");
                    if (!b) {
                        b = ni.nextSegmentEquals("handler");
                        if (!b) {
                            b = ni.nextSegmentEquals("handlers");
                            if (!b) {
                                b = ni.nextSegmentEquals("level");
                                if (!b) {
                                    b = ni.nextSegmentEquals("syslog");
                                    if (!b) {
                                        b = ni.nextSegmentEquals("metrics");
                                        if (!b) {
                                            b = ni.nextSegmentEquals("min-level");
                                            if (!b) {
                                                String str = ni.getName();
                                                unknownRuntime.add(str);
                                                return;
                                            }
                                            ni.next();
                                            rtEmptyParseKey(config, ni);
                                            return;
                                        }
                                        ni.next();
                                        rtParseKey_quarkus_log_metrics(config, ni);
                                        return;
                                    }
                                    ni.next();
                                    rtParseKey_quarkus_log_syslog(config, ni);
                                    return;
                                }
                                ni.next();
                                rtParseKey_quarkus_log_level(config, ni);
                                return;
                            }
                            ni.next();
                            rtParseKey_quarkus_log_handlers(config, ni);
                            return;
                        }
                        ni.next();
                        rtParseKey_quarkus_log_handler(config, ni);
                        return;
                    }
                    ni.next();
                    rtParseKey_quarkus_log_filter(config, ni);
                    return;
                }
                ni.next();
                rtParseKey_quarkus_log_file(config, ni);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_console(config, ni);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_category(config, ni);
        return;
    }

    private static void rtParseKey_quarkus_log_category(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String str = ni.getName();
            unknownRuntime.add(str);
            return;
        }
        if (ni.hasNext()) {
            ni.next();
            rtParseKey_quarkus_log_category__(config, ni);
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_log_category__(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String str = ni.getName();
            unknownRuntime.add(str);
            return;
        }
        boolean b = ni.nextSegmentEquals("handlers");
        if (!b) {
            b = ni.nextSegmentEquals("level");
            if (!b) {
                b = ni.nextSegmentEquals("use-parent-handlers");
                if (!b) {
                    b = ni.nextSegmentEquals("min-level");
                    if (!b) {
                        String str = ni.getName();
                        unknownRuntime.add(str);
                        return;
                    }
                    ni.next();
                    rtEmptyParseKey(config, ni);
                    return;
                }
                ni.next();
                rtParseKey_quarkus_log_category___use_parent_handlers(config, ni);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_category___level(config, ni);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_category___handlers(config, ni);
        return;
    }

    private static void rtParseKey_quarkus_log_category___handlers(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_categories___CategoryConfig_handlers(ni, config);
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    static Object rtGetEnclosing_log_LogConfig_categories___CategoryConfig_handlers(NameIterator ni, SmallRyeConfig config) {
        String category = ni.getPreviousSegment();
        ni.previous();
        Map categories = (Map) rtGetEnclosing_log_LogConfig_categories__(ni, config);
        ni.next();
        Object categoryConfig = categories.get(category);
        if (categoryConfig != null) {
            return categoryConfig;
        }
        categoryConfig = new CategoryConfig();
        String groupPropertyName = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$CategoryConfig(config, new StringBuilder(groupPropertyName), categoryConfig);
        categories.put(category, categoryConfig);
        return categoryConfig;
    }

    static Object rtGetEnclosing_log_LogConfig_categories__(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        LogConfig logConfig = (LogConfig) rtGetEnclosing_log_LogConfig_categories(ni, config);
        ni.next();
        return logConfig.categories;
    }

    static Object rtGetEnclosing_log_LogConfig_categories(NameIterator ni, SmallRyeConfig config) {
        return LogConfig_2;
    }

    static void initGroup$io$quarkus$runtime$logging$CategoryConfig(SmallRyeConfig config, StringBuilder sb, Object o) {
        int initialLen = sb.length();
        sb.append('.').append("level");
        String fullName = sb.toString();
        Converter converter = conv$0;
        try {
            CategoryConfig$$accessor.set_level(o, config.getValue(fullName, converter));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullName, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullName, e);
        }
        sb.setLength(initialLen);
        sb.append('.').append("handlers");
        String fullName2 = sb.toString();
        Converter converter2 = conv$9;
        try {
            CategoryConfig$$accessor.set_handlers(o, config.getValue(fullName2, converter2));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullName2, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullName2, e);
        }
        sb.setLength(initialLen);
        sb.append('.').append("use-parent-handlers");
        String fullName3 = sb.toString();
        Converter converter3 = conv$5;
        try {
            CategoryConfig$$accessor.set_useParentHandlers(o, (Boolean) config.getValue(fullName3, converter3));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullName3, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullName3, e);
        }
        sb.setLength(initialLen);
    }

    private static void rtParseKey_quarkus_log_category___level(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_categories___CategoryConfig_level(ni, config);
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    static Object rtGetEnclosing_log_LogConfig_categories___CategoryConfig_level(NameIterator ni, SmallRyeConfig config) {
        String category = ni.getPreviousSegment();
        ni.previous();
        Map categories = (Map) rtGetEnclosing_log_LogConfig_categories__(ni, config);
        ni.next();
        Object categoryConfig = categories.get(category);
        if (categoryConfig != null) {
            return categoryConfig;
        }
        categoryConfig = new CategoryConfig();
        String groupPropertyName = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$CategoryConfig(config, new StringBuilder(groupPropertyName), categoryConfig);
        categories.put(category, categoryConfig);
        return categoryConfig;
    }

    private static void rtParseKey_quarkus_log_category___use_parent_handlers(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_categories___CategoryConfig_useParentHandlers(ni, config);
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    static Object rtGetEnclosing_log_LogConfig_categories___CategoryConfig_useParentHandlers(NameIterator ni, SmallRyeConfig config) {
        String category = ni.getPreviousSegment();
        ni.previous();
        Map categories = (Map) rtGetEnclosing_log_LogConfig_categories__(ni, config);
        ni.next();
        Object categoryConfig = categories.get(category);
        if (categoryConfig != null) {
            return categoryConfig;
        }
        categoryConfig = new CategoryConfig();
        String groupPropertyName = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$CategoryConfig(config, new StringBuilder(groupPropertyName), categoryConfig);
        categories.put(category, categoryConfig);
        return categoryConfig;
    }

    private static void rtParseKey_quarkus_log_console(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String str = ni.getName();
            unknownRuntime.add(str);
            return;
        }
        boolean b = ni.nextSegmentEquals("async");
        if (!b) {
            b = ni.nextSegmentEquals("color");
            if (!b) {
                b = ni.nextSegmentEquals("darken");
                if (!b) {
                    b = ni.nextSegmentEquals("enable");
                    if (!b) {
                        b = ni.nextSegmentEquals("filter");
                        if (!b) {
                            b = ni.nextSegmentEquals("format");
                            if (!b) {
                                b = ni.nextSegmentEquals("json");
                                if (!b) {
                                    b = ni.nextSegmentEquals("level");
                                    if (!b) {
                                        b = ni.nextSegmentEquals("stderr");
                                        if (!b) {
                                            String str = ni.getName();
                                            unknownRuntime.add(str);
                                            return;
                                        }
                                        ni.next();
                                        rtParseKey_quarkus_log_console_stderr(config, ni);
                                        return;
                                    }
                                    ni.next();
                                    rtParseKey_quarkus_log_console_level(config, ni);
                                    return;
                                }
                                ni.next();
                                rtParseKey_quarkus_log_console_json(config, ni);
                                return;
                            }
                            ni.next();
                            rtParseKey_quarkus_log_console_format(config, ni);
                            return;
                        }
                        ni.next();
                        rtParseKey_quarkus_log_console_filter(config, ni);
                        return;
                    }
                    ni.next();
                    rtParseKey_quarkus_log_console_enable(config, ni);
                    return;
                }
                ni.next();
                rtParseKey_quarkus_log_console_darken(config, ni);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_console_color(config, ni);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_console_async(config, ni);
        return;
    }

    private static void rtParseKey_quarkus_log_console_async(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        boolean b = ni.nextSegmentEquals("overflow");
        if (!b) {
            b = ni.nextSegmentEquals("queue-length");
            if (!b) {
                String str = ni.getName();
                unknownRuntime.add(str);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_console_async_queue_length(config, ni);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_console_async_overflow(config, ni);
        return;
    }

    private static void rtParseKey_quarkus_log_console_async_overflow(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_log_console_async_queue_length(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_log_console_color(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_log_console_darken(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_log_console_enable(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }

    private static void rtParseKey_quarkus_log_console_filter(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String str = ni.getName();
        unknownRuntime.add(str);
        return;
    }
}
