package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.logging.CategoryBuildTimeConfig;
import io.quarkus.runtime.logging.InheritableLevel;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {

    static final Set unknown = new HashSet<>();
    static final Converter conv$0;
    public static final LogBuildTimeConfig LogBuildTimeConfig;

    private static void siParseKey_quarkus_http_traffic_shaping(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.nextSegmentEquals("check-interval")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("inbound-global-bandwidth")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("max-delay")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("outbound-global-bandwidth")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("peak-outbound-global-bandwidth")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_jackson(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.nextSegmentEquals("accept-case-insensitive-enums")) {
            ni.next();
            siParseKey_quarkus_jackson_accept_case_insensitive_enums(rawConfig, ni);
        } else if (ni.nextSegmentEquals("fail-on-empty-beans")) {
            ni.next();
            siParseKey_quarkus_jackson_fail_on_empty_beans(rawConfig, ni);
        } else if (ni.nextSegmentEquals("fail-on-unknown-properties")) {
            ni.next();
            siParseKey_quarkus_jackson_fail_on_unknown_properties(rawConfig, ni);
        } else if (ni.nextSegmentEquals("property-naming-strategy")) {
            ni.next();
            siParseKey_quarkus_jackson_property_naming_strategy(rawConfig, ni);
        } else if (ni.nextSegmentEquals("serialization-inclusion")) {
            ni.next();
            siParseKey_quarkus_jackson_serialization_inclusion(rawConfig, ni);
        } else if (ni.nextSegmentEquals("timezone")) {
            ni.next();
            siParseKey_quarkus_jackson_timezone(rawConfig, ni);
        } else if (ni.nextSegmentEquals("write-dates-as-timestamps")) {
            ni.next();
            siParseKey_quarkus_jackson_write_dates_as_timestamps(rawConfig, ni);
        } else if (ni.nextSegmentEquals("write-durations-as-timestamps")) {
            ni.next();
            siParseKey_quarkus_jackson_write_durations_as_timestamps(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_jackson_accept_case_insensitive_enums(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_jackson_fail_on_empty_beans(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_jackson_fail_on_unknown_properties(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_jackson_property_naming_strategy(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_jackson_serialization_inclusion(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_jackson_timezone(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_jackson_write_dates_as_timestamps(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_jackson_write_durations_as_timestamps(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_live_reload(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.nextSegmentEquals("connect-timeout")) {
            ni.next();
            siParseKey_quarkus_live_reload_connect_timeout(rawConfig, ni);
        } else if (ni.nextSegmentEquals("instrumentation")) {
            ni.next();
            siParseKey_quarkus_live_reload_instrumentation(rawConfig, ni);
        } else if (ni.nextSegmentEquals("password")) {
            ni.next();
            siParseKey_quarkus_live_reload_password(rawConfig, ni);
        } else if (ni.nextSegmentEquals("retry-interval")) {
            ni.next();
            siParseKey_quarkus_live_reload_retry_interval(rawConfig, ni);
        } else if (ni.nextSegmentEquals("retry-max-attempts")) {
            ni.next();
            siParseKey_quarkus_live_reload_retry_max_attempts(rawConfig, ni);
        } else if (ni.nextSegmentEquals("url")) {
            ni.next();
            siParseKey_quarkus_live_reload_url(rawConfig, ni);
        } else if (ni.nextSegmentEquals("watched-resources")) {
            ni.next();
            siParseKey_quarkus_live_reload_watched_resources(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_live_reload_connect_timeout(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_live_reload_instrumentation(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_live_reload_password(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_live_reload_retry_interval(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_live_reload_retry_max_attempts(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_live_reload_url(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_live_reload_watched_resources(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_locales(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_log(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.nextSegmentEquals("category")) {
            ni.next();
            siParseKey_quarkus_log_category(rawConfig, ni);
        } else if (ni.nextSegmentEquals("metrics")) {
            ni.next();
            siParseKey_quarkus_log_metrics(rawConfig, ni);
        } else if (ni.nextSegmentEquals("min-level")) {
            ni.next();
            siParseKey_quarkus_log_min_level(rawConfig, ni);
        } else if (ni.nextSegmentEquals("console")) {
            ni.next();
            siParseKey_quarkus_log_console(rawConfig, ni);
        } else if (ni.nextSegmentEquals("file")) {
            ni.next();
            siParseKey_quarkus_log_file(rawConfig, ni);
        } else if (ni.nextSegmentEquals("filter")) {
            ni.next();
            siParseKey_quarkus_log_filter(rawConfig, ni);
        } else if (ni.nextSegmentEquals("handler")) {
            ni.next();
            siParseKey_quarkus_log_handler(rawConfig, ni);
        } else if (ni.nextSegmentEquals("handlers")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("level")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("syslog")) {
            ni.next();
            siParseKey_quarkus_log_syslog(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_log_category(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.hasNext()) {
            ni.next();
            siParseKey_quarkus_log_category__(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_log_category__(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.nextSegmentEquals("min-level")) {
            ni.next();
            siParseKey_quarkus_log_category___min_level(rawConfig, ni);
        } else if (ni.nextSegmentEquals("handlers")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("level")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("use-parent-handlers")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_log_category___min_level(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            siGetEnclosing_log_LogBuildTimeConfig_categories___CategoryBuildTimeConfig_minLevel(ni, rawConfig);
            return;
        }
        unknown.add(ni.getName());
    }

    static Object siGetEnclosing_log_LogBuildTimeConfig_categories___CategoryBuildTimeConfig_minLevel(NameIterator ni,
            SmallRyeConfig rawConfig) {
        String previousSegment = ni.getPreviousSegment();
        ni.previous();
        Object enclosing = siGetEnclosing_log_LogBuildTimeConfig_categories__(ni, rawConfig);
        ni.next();
        Object existing = ((Map) enclosing).get(previousSegment);
        if (existing != null) {
            return existing;
        }
        Object val = new CategoryBuildTimeConfig();
        String allPreviousSegments = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$CategoryBuildTimeConfig(rawConfig, new StringBuilder(allPreviousSegments), val);
        ((Map) enclosing).put(previousSegment, val);
        return val;
    }

    static Object siGetEnclosing_log_LogBuildTimeConfig_categories__(NameIterator ni, SmallRyeConfig rawConfig) {
        ni.previous();
        Object enclosing = siGetEnclosing_log_LogBuildTimeConfig_categories(ni, rawConfig);
        ni.next();
        return ((LogBuildTimeConfig) enclosing).categories;
    }

    static Object siGetEnclosing_log_LogBuildTimeConfig_categories(NameIterator ni, SmallRyeConfig rawConfig) {
        return LogBuildTimeConfig;
    }

    static void initGroup$io$quarkus$runtime$logging$CategoryBuildTimeConfig(SmallRyeConfig rawConfig,
            StringBuilder nameBuilder, Object instance) {
        int length = nameBuilder.length();
        nameBuilder.append('.');
        nameBuilder.append("min-level");
        String fullName = nameBuilder.toString();
        Converter converter = conv$0;
        try {
            Object val = rawConfig.getValue(fullName, converter);
            ((CategoryBuildTimeConfig) instance).minLevel = ((InheritableLevel) val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullName, e);
        } catch (NoSuchElementException nse) {
            ConfigDiagnostic.missingValue(fullName, nse);
        }
        nameBuilder.setLength(length);
    }

    private static void siParseKey_quarkus_log_metrics(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            siParseKey_quarkus_log_metrics_enabled(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_log_metrics_enabled(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_log_min_level(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        unknown.add(ni.getName());
    }

    private static void siParseKey_quarkus_log_console(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.nextSegmentEquals("async")) {
            ni.next();
            siParseKey_quarkus_log_console_async(rawConfig, ni);
        } else if (ni.nextSegmentEquals("color")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("darken")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("enable")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("filter")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("format")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("json")) {
            ni.next();
            siParseKey_quarkus_log_console_json(rawConfig, ni);
        } else if (ni.nextSegmentEquals("level")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("stderr")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_log_console_async(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        if (ni.nextSegmentEquals("overflow")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("queue-length")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_log_console_json(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        if (ni.nextSegmentEquals("additional-field")) {
            ni.next();
            siParseKey_quarkus_log_console_json_additional_field(rawConfig, ni);
        } else if (ni.nextSegmentEquals("date-format")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("exception-output-type")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("excluded-keys")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("key-overrides")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("pretty-print")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("print-details")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("record-delimiter")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("zone-id")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_log_console_json_additional_field(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.hasNext()) {
            ni.next();
            siParseKey_quarkus_log_console_json_additional_field__(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_log_console_json_additional_field__(SmallRyeConfig rawConfig, NameIterator ni) {
        if (!ni.hasNext()) {
            unknown.add(ni.getName());
            return;
        }
        if (ni.nextSegmentEquals("type")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else if (ni.nextSegmentEquals("value")) {
            ni.next();
            emptyParseKey(rawConfig, ni);
        } else {
            unknown.add(ni.getName());
        }
    }
}
