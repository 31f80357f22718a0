package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.logging.AsyncConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.SyslogConfig;
import io.quarkus.runtime.logging.SyslogConfig$$accessor;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config
{
    public static volatile LogConfig LogConfig_2;
    static final Set<String> unknownRuntime = new HashSet<>();

    static final Converter conv$1;
    static final Converter conv$5;
    static final Converter conv$11;
    static final Converter conv$16;
    static final Converter conv$23;
    static final Converter conv$24;
    static final Converter conv$25;
    static final Converter conv$26;

    static Object rtGetEnclosing_log_handler_gelf_GelfConfig_additionalField___AdditionalFieldConfig_value(NameIterator ni, SmallRyeConfig config) {
        String elementName = ni.getPreviousSegment();
        ni.previous();
        Object config_ = rtGetEnclosing_log_handler_gelf_GelfConfig_additionalField__(ni, config);
        ni.next();
        Map<Object, Object> map = (Map<Object, Object>) config_;
        Object result = map.get(elementName);
        if (result != null) return result;
        io.quarkus.logging.gelf.AdditionalFieldConfig newValue = new io.quarkus.logging.gelf.AdditionalFieldConfig();
        String allProps = ni.getAllPreviousSegments();
        StringBuilder builder = new StringBuilder(allProps);
        initGroup$io$quarkus$logging$gelf$AdditionalFieldConfig(config, builder, newValue);
        map.put(elementName, newValue);
        return newValue;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_dynamic_mdc_field_types(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_dynamic_mdc_fields(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_enabled(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_extract_stack_trace(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_facility(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_filter_stack_trace(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_host(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_include_full_mdc(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_include_location(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_include_log_message_parameters(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_level(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_maximum_message_size(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_mdc_fields(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_origin_host(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_port(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_skip_hostname_resolution(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_stack_trace_throwable_reference(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_timestamp_pattern(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_gelf_version(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            return;
        }
        String v = ni.getName();
        unknownRuntime.add(v);
        return;
    }

    private static void rtParseKey_quarkus_log_handler_syslog(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            String v = ni.getName();
            unknownRuntime.add(v);
            return;
        } else if (! ni.hasNext()) {
            String v = ni.getName();
            unknownRuntime.add(v);
            return;
        } else {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog__(config, ni);
            return;
        }
    }

    private static void rtParseKey_quarkus_log_handler_syslog__(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            String v = ni.getName();
            unknownRuntime.add(v);
            return;
        } else if (ni.nextSegmentEquals("app-name")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___app_name(config, ni);
            return;
        } else if (ni.nextSegmentEquals("async")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___async(config, ni);
            return;
        } else if (ni.nextSegmentEquals("block-on-reconnect")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___block_on_reconnect(config, ni);
            return;
        } else if (ni.nextSegmentEquals("enable")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___enable(config, ni);
            return;
        } else if (ni.nextSegmentEquals("endpoint")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___endpoint(config, ni);
            return;
        } else if (ni.nextSegmentEquals("facility")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___facility(config, ni);
            return;
        } else if (ni.nextSegmentEquals("filter")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___filter(config, ni);
            return;
        } else if (ni.nextSegmentEquals("format")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___format(config, ni);
            return;
        } else if (ni.nextSegmentEquals("hostname")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___hostname(config, ni);
            return;
        } else if (ni.nextSegmentEquals("level")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___level(config, ni);
            return;
        } else if (ni.nextSegmentEquals("protocol")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___protocol(config, ni);
            return;
        } else if (ni.nextSegmentEquals("syslog-type")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___syslog_type(config, ni);
            return;
        } else if (ni.nextSegmentEquals("truncate")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___truncate(config, ni);
            return;
        } else if (ni.nextSegmentEquals("use-counting-framing")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___use_counting_framing(config, ni);
            return;
        } else {
            String v = ni.getName();
            unknownRuntime.add(v);
            return;
        }
    }

    private static void rtParseKey_quarkus_log_handler_syslog___app_name(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_appName(ni, config);
            return;
        } else {
            String v = ni.getName();
            unknownRuntime.add(v);
            return;
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_appName(NameIterator ni, SmallRyeConfig config) {
        String elementName = ni.getPreviousSegment();
        ni.previous();
        Object config_ = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Map<Object, Object> map = (Map<Object, Object>) config_;
        Object result = map.get(elementName);
        if (result != null) return result;
        SyslogConfig newValue = new SyslogConfig();
        String allProps = ni.getAllPreviousSegments();
        StringBuilder builder = new StringBuilder(allProps);
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, builder, newValue);
        map.put(elementName, newValue);
        return newValue;
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers__(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        ni.previous();
        Object config_ = rtGetEnclosing_log_LogConfig_syslogHandlers(ni, config);
        ni.next();
        ni.next();
        return ((LogConfig)config_).syslogHandlers;
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers(NameIterator ni, SmallRyeConfig config) {
        return LogConfig_2;
    }

    static void initGroup$io$quarkus$runtime$logging$SyslogConfig(SmallRyeConfig config, final StringBuilder b, Object group) {
        int start = b.length();
        b.append('.');
        b.append("enable");
        final String name = b.toString();
        final Converter converter = conv$5;
        try {
            SyslogConfig$$accessor.set_enable(group, Boolean.class.cast(config.getValue(name, converter)));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("endpoint");
        final String name0 = b.toString();
        final Converter converter0 = conv$23;
        try {
            SyslogConfig$$accessor.set_endpoint(group, config.getValue(name0, converter0));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name0, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name0, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("app-name");
        final String name1 = b.toString();
        final Converter converter1 = conv$11;
        try {
            SyslogConfig$$accessor.set_appName(group, config.getValue(name1, converter1));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name1, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name1, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("hostname");
        final String name2 = b.toString();
        final Converter converter2 = conv$11;
        try {
            SyslogConfig$$accessor.set_hostname(group, config.getValue(name2, converter2));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name2, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name2, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("facility");
        final String name3 = b.toString();
        final Converter converter3 = conv$24;
        try {
            SyslogConfig$$accessor.set_facility(group, config.getValue(name3, converter3));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name3, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name3, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("syslog-type");
        final String name4 = b.toString();
        final Converter converter4 = conv$25;
        try {
            SyslogConfig$$accessor.set_syslogType(group, config.getValue(name4, converter4));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name4, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name4, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("protocol");
        final String name5 = b.toString();
        final Converter converter5 = conv$26;
        try {
            SyslogConfig$$accessor.set_protocol(group, config.getValue(name5, converter5));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name5, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name5, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("use-counting-framing");
        final String name6 = b.toString();
        final Converter converter6 = conv$5;
        try {
            SyslogConfig$$accessor.set_useCountingFraming(group, Boolean.class.cast(config.getValue(name6, converter6)));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name6, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name6, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("truncate");
        final String name7 = b.toString();
        final Converter converter7 = conv$5;
        try {
            SyslogConfig$$accessor.set_truncate(group, Boolean.class.cast(config.getValue(name7, converter7)));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name7, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name7, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("block-on-reconnect");
        final String name8 = b.toString();
        final Converter converter8 = conv$5;
        try {
            SyslogConfig$$accessor.set_blockOnReconnect(group, Boolean.class.cast(config.getValue(name8, converter8)));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name8, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name8, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("format");
        final String name9 = b.toString();
        final Converter converter9 = conv$1;
        try {
            SyslogConfig$$accessor.set_format(group, config.getValue(name9, converter9));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name9, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name9, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("level");
        final String name10 = b.toString();
        final Converter converter10 = conv$16;
        try {
            SyslogConfig$$accessor.set_level(group, config.getValue(name10, converter10));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name10, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name10, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("filter");
        final String name11 = b.toString();
        final Converter converter11 = conv$11;
        try {
            SyslogConfig$$accessor.set_filter(group, config.getValue(name11, converter11));
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name11, e);
        } catch (NoSuchElementException e) {
        ConfigDiagnostic.missingValue(name11, e);
        }
        b.setLength(start);
        b.append('.');
        b.append("async");
        Object subGroup0 = new AsyncConfig();
        initGroup$io$quarkus$runtime$logging$AsyncConfig(config, b, subGroup0);
        SyslogConfig$$accessor.set_async(group, AsyncConfig.class.cast(subGroup0));
        b.setLength(start);
    }

    private static void rtParseKey_quarkus_log_handler_syslog___async(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async_AsyncConfig_enable(ni, config);
            return;
        } else if (ni.nextSegmentEquals("overflow")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___async_overflow(config, ni);
            return;
        } else if (ni.nextSegmentEquals("queue-length")) {
            ni.next();
            rtParseKey_quarkus_log_handler_syslog___async_queue_length(config, ni);
            return;
        } else {
            String v = ni.getName();
            unknownRuntime.add(v);
            return;
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async_AsyncConfig_enable(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        Object config_ = rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async(ni, config);
        Object result = SyslogConfig$$accessor.get_async(config_);
        ni.next();
        return result;
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async(NameIterator ni, SmallRyeConfig config) {
        String elementName = ni.getPreviousSegment();
        ni.previous();
        Object config_ = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Map<Object, Object> map = (Map<Object, Object>) config_;
        Object result = map.get(elementName);
        if (result != null) return result;
        SyslogConfig newValue = new SyslogConfig();
        String allProps = ni.getAllPreviousSegments();
        StringBuilder builder = new StringBuilder(allProps);
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, builder, newValue);
        map.put(elementName, newValue);
        return newValue;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___async_overflow(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async_AsyncConfig_overflow(ni, config);
            return;
        } else {
            String v = ni.getName();
            unknownRuntime.add(v);
            return;
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async_AsyncConfig_overflow(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        Object config_ = rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async(ni, config);
        Object result = SyslogConfig$$accessor.get_async(config_);
        ni.next();
        return result;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___async_queue_length(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async_AsyncConfig_queueLength(ni, config);
            return;
        } else {
            String v = ni.getName();
            unknownRuntime.add(v);
            return;
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async_AsyncConfig_queueLength(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        Object config_ = rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_async(ni, config);
        Object result = SyslogConfig$$accessor.get_async(config_);
        ni.next();
        return result;
    }
}
