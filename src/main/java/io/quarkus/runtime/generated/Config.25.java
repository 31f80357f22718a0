package io.quarkus.runtime.generated;
import io.quarkus.logging.json.runtime.AdditionalFieldConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig$$accessor;
import io.quarkus.logging.json.runtime.JsonLogConfig$JsonConfig$$accessor;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config
{
    // Runtime property names that matched no known configuration key
    static final Set unknownRuntime = (Set) new HashSet();
    static final Converter conv$1;
    static final Converter conv$15;
    public static volatile JsonLogConfig JsonLogConfig_2;

    private static void rtParseKey_quarkus_log_console_format(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_json(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        if (!ni.nextSegmentEquals("additional-field")) {
            if (!ni.nextSegmentEquals("date-format")) {
                if (!ni.nextSegmentEquals("exception-output-type")) {
                    if (!ni.nextSegmentEquals("excluded-keys")) {
                        if (!ni.nextSegmentEquals("key-overrides")) {
                            if (!ni.nextSegmentEquals("pretty-print")) {
                                if (!ni.nextSegmentEquals("print-details")) {
                                    if (!ni.nextSegmentEquals("record-delimiter")) {
                                        if (!ni.nextSegmentEquals("zone-id")) {
                                            final String name = ni.getName();
                                            unknownRuntime.add(name);
                                            return;
                                        }
                                        ni.next();
                                        rtParseKey_quarkus_log_console_json_zone_id(config, ni);
                                        return;
                                    }
                                    ni.next();
                                    rtParseKey_quarkus_log_console_json_record_delimiter(config, ni);
                                    return;
                                }
                                ni.next();
                                rtParseKey_quarkus_log_console_json_print_details(config, ni);
                                return;
                            }
                            ni.next();
                            rtParseKey_quarkus_log_console_json_pretty_print(config, ni);
                            return;
                        }
                        ni.next();
                        rtParseKey_quarkus_log_console_json_key_overrides(config, ni);
                        return;
                    }
                    ni.next();
                    rtParseKey_quarkus_log_console_json_excluded_keys(config, ni);
                    return;
                }
                ni.next();
                rtParseKey_quarkus_log_console_json_exception_output_type(config, ni);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_console_json_date_format(config, ni);
            return;
        }
        else {
            ni.next();
            rtParseKey_quarkus_log_console_json_additional_field(config, ni);
            return;
        }
    }

    private static void rtParseKey_quarkus_log_console_json_additional_field(
            final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            final String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.hasNext()) {
            final String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_console_json_additional_field__(config, ni);
    }

    private static void rtParseKey_quarkus_log_console_json_additional_field__(
            final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            final String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.nextSegmentEquals("type")) {
            if (!ni.nextSegmentEquals("value")) {
                final String name = ni.getName();
                unknownRuntime.add(name);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_console_json_additional_field___value(config, ni);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_console_json_additional_field___type(config, ni);
    }

    private static void rtParseKey_quarkus_log_console_json_additional_field___type(
            final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_JsonLogConfig_consoleJson_JsonConfig_additionalField___AdditionalFieldConfig_type(
                    ni, config);
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    static Object rtGetEnclosing_log_JsonLogConfig_consoleJson_JsonConfig_additionalField___AdditionalFieldConfig_type(
            final NameIterator ni, final SmallRyeConfig config)
    {
        final String additionalFieldKey = ni.getPreviousSegment();
        ni.previous();
        final Object additionalFieldMap = rtGetEnclosing_log_JsonLogConfig_consoleJson_JsonConfig_additionalField__(
                ni, config);
        ni.next();
        final Object mapValue = ((Map) additionalFieldMap).get(additionalFieldKey);
        if (mapValue != null) {
            return mapValue;
        }
        final AdditionalFieldConfig mapObj = new AdditionalFieldConfig();
        final String mapKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$logging$json$runtime$AdditionalFieldConfig(config,
                new StringBuilder((CharSequence) mapKey), mapObj);

        ((Map) additionalFieldMap).put(additionalFieldKey, mapObj);
        return (Object) mapObj;
    }

    static Object rtGetEnclosing_log_JsonLogConfig_consoleJson_JsonConfig_additionalField__(
            final NameIterator ni, final SmallRyeConfig config)
    {
        ni.previous();
        final Object enclosing = rtGetEnclosing_log_JsonLogConfig_consoleJson_JsonConfig_additionalField(ni,
                (SmallRyeConfig) config);
        ni.next();
        return JsonLogConfig$JsonConfig$$accessor.get_additionalField(enclosing);
    }

    static Object rtGetEnclosing_log_JsonLogConfig_consoleJson_JsonConfig_additionalField(
            final NameIterator ni, final SmallRyeConfig config)
    {
        ni.previous();
        ni.previous();
        final Object enclosing = JsonLogConfig$$accessor.get_consoleJson(rtGetEnclosing_log_JsonLogConfig_consoleJson(
                ni, (SmallRyeConfig) config));
        ni.next();
        ni.next();
        return enclosing;
    }

    static Object rtGetEnclosing_log_JsonLogConfig_consoleJson(final NameIterator ni, final SmallRyeConfig config)
    {
        return (Object) Config.JsonLogConfig_2;
    }

    // Reads the "value" and "type" entries below the given prefix into an AdditionalFieldConfig
    static void initGroup$io$quarkus$logging$json$runtime$AdditionalFieldConfig(
            final SmallRyeConfig config, final StringBuilder sb, final Object mapObj)
    {
        final int l = sb.length();
        sb.append('.');
        sb.append("value");
        final String key = sb.toString();
        final Converter<String> converter = (Converter<String>) Config.conv$1;
        try {
            final String val = (String) config.getValue(key, (Converter) converter);
            ((AdditionalFieldConfig) mapObj).value = val;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, (Throwable) e);
        }
        catch (NoSuchElementException e2) {
            ConfigDiagnostic.missingValue(key, (Throwable) e2);
        }
        sb.setLength(l);
        sb.append('.');
        sb.append("type");
        final String key2 = sb.toString();
        final Converter<AdditionalFieldConfig.Type> converter2 = (Converter<AdditionalFieldConfig.Type>) Config.conv$15;
        try {
            final AdditionalFieldConfig.Type val2 = (AdditionalFieldConfig.Type) config.getValue(key2,
                    (Converter) converter2);
            ((AdditionalFieldConfig) mapObj).type = val2;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key2, (Throwable) e);
        }
        catch (NoSuchElementException e3) {
            ConfigDiagnostic.missingValue(key2, (Throwable) e3);
        }
        sb.setLength(l);
    }

    private static void rtParseKey_quarkus_log_console_json_additional_field___value(
            final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_JsonLogConfig_consoleJson_JsonConfig_additionalField___AdditionalFieldConfig_value(
                    ni, config);
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    static Object rtGetEnclosing_log_JsonLogConfig_consoleJson_JsonConfig_additionalField___AdditionalFieldConfig_value(
            final NameIterator ni, final SmallRyeConfig config)
    {
        final String additionalFieldKey = ni.getPreviousSegment();
        ni.previous();
        final Object additionalFieldMap = rtGetEnclosing_log_JsonLogConfig_consoleJson_JsonConfig_additionalField__(
                ni, config);
        ni.next();
        final Object mapValue = ((Map) additionalFieldMap).get(additionalFieldKey);
        if (mapValue != null) {
            return mapValue;
        }
        final AdditionalFieldConfig mapObj = new AdditionalFieldConfig();
        final String mapKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$logging$json$runtime$AdditionalFieldConfig(config,
                new StringBuilder((CharSequence) mapKey), mapObj);

        ((Map) additionalFieldMap).put(additionalFieldKey, mapObj);
        return (Object) mapObj;
    }

    private static void rtParseKey_quarkus_log_console_json_date_format(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_json_exception_output_type(
            final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_json_excluded_keys(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_json_key_overrides(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_json_pretty_print(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_json_print_details(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_json_record_delimiter(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_json_zone_id(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_level(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_console_stderr(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_file(final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            final String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.nextSegmentEquals("async")) {
            if (!ni.nextSegmentEquals("enable")) {
                if (!ni.nextSegmentEquals("encoding")) {
                    if (!ni.nextSegmentEquals("filter")) {
                        if (!ni.nextSegmentEquals("format")) {
                            if (!ni.nextSegmentEquals("json")) {
                                if (!ni.nextSegmentEquals("level")) {
                                    if (!ni.nextSegmentEquals("path")) {
                                        if (!ni.nextSegmentEquals("rotation")) {
                                            final String name = ni.getName();
                                            unknownRuntime.add(name);
                                            return;
                                        }
                                        ni.next();
                                        rtParseKey_quarkus_log_file_rotation(config, ni);
                                        return;
                                    }
                                    ni.next();
                                    rtParseKey_quarkus_log_file_path(config, ni);
                                    return;
                                }
                                ni.next();
                                rtParseKey_quarkus_log_file_level(config, ni);
                                return;
                            }
                            ni.next();
                            rtParseKey_quarkus_log_file_json(config, ni);
                            return;
                        }
                        ni.next();
                        rtParseKey_quarkus_log_file_format(config, ni);
                        return;
                    }
                    ni.next();
                    rtParseKey_quarkus_log_file_filter(config, ni);
                    return;
                }
                ni.next();
                rtParseKey_quarkus_log_file_encoding(config, ni);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_file_enable(config, ni);
            return;
        }
        else {
            ni.next();
            rtParseKey_quarkus_log_file_async(config, ni);
            return;
        }
    }

    private static void rtParseKey_quarkus_log_file_async(final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        if (!ni.nextSegmentEquals("overflow")) {
            if (!ni.nextSegmentEquals("queue-length")) {
                final String name = ni.getName();
                unknownRuntime.add(name);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_file_async_queue_length(config, ni);
            return;
        }
        else {
            ni.next();
            rtParseKey_quarkus_log_file_async_overflow(config, ni);
            return;
        }
    }

    private static void rtParseKey_quarkus_log_file_async_overflow(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_file_async_queue_length(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_file_enable(final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_file_encoding(final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_file_filter(final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_file_format(final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_file_json(final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            return;
        }
        if (!ni.nextSegmentEquals("additional-field")) {
            if (!ni.nextSegmentEquals("date-format")) {
                if (!ni.nextSegmentEquals("exception-output-type")) {
                    if (!ni.nextSegmentEquals("excluded-keys")) {
                        if (!ni.nextSegmentEquals("key-overrides")) {
                            if (!ni.nextSegmentEquals("pretty-print")) {
                                if (!ni.nextSegmentEquals("print-details")) {
                                    if (!ni.nextSegmentEquals("record-delimiter")) {
                                        if (!ni.nextSegmentEquals("zone-id")) {
                                            final String name = ni.getName();
                                            unknownRuntime.add(name);
                                            return;
                                        }
                                        ni.next();
                                        rtParseKey_quarkus_log_file_json_zone_id(config, ni);
                                        return;
                                    }
                                    ni.next();
                                    rtParseKey_quarkus_log_file_json_record_delimiter(config, ni);
                                    return;
                                }
                                ni.next();
                                rtParseKey_quarkus_log_file_json_print_details(config, ni);
                                return;
                            }
                            ni.next();
                            rtParseKey_quarkus_log_file_json_pretty_print(config, ni);
                            return;
                        }
                        ni.next();
                        rtParseKey_quarkus_log_file_json_key_overrides(config, ni);
                        return;
                    }
                    ni.next();
                    rtParseKey_quarkus_log_file_json_excluded_keys(config, ni);
                    return;
                }
                ni.next();
                rtParseKey_quarkus_log_file_json_exception_output_type(config, ni);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_file_json_date_format(config, ni);
            return;
        }
        else {
            ni.next();
            rtParseKey_quarkus_log_file_json_additional_field(config, ni);
            return;
        }
    }

    private static void rtParseKey_quarkus_log_file_json_additional_field(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            final String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.hasNext()) {
            final String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_file_json_additional_field__(config, ni);
    }

    private static void rtParseKey_quarkus_log_file_json_additional_field__(final SmallRyeConfig config,
            final NameIterator ni)
    {
        if (!ni.hasNext()) {
            final String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.nextSegmentEquals("type")) {
            if (!ni.nextSegmentEquals("value")) {
                final String name = ni.getName();
                unknownRuntime.add(name);
                return;
            }
            ni.next();
            rtParseKey_quarkus_log_file_json_additional_field___value(config, ni);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_file_json_additional_field___type(config, ni);
    }

    private static void rtParseKey_quarkus_log_file_json_additional_field___type(
            final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_JsonLogConfig_fileJson_JsonConfig_additionalField___AdditionalFieldConfig_type(
                    ni, config);
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    static Object rtGetEnclosing_log_JsonLogConfig_fileJson_JsonConfig_additionalField___AdditionalFieldConfig_type(
            final NameIterator ni, final SmallRyeConfig config)
    {
        final String additionalFieldKey = ni.getPreviousSegment();
        ni.previous();
        final Object additionalFieldMap = rtGetEnclosing_log_JsonLogConfig_fileJson_JsonConfig_additionalField__(
                ni, config);
        ni.next();
        final Object mapValue = ((Map) additionalFieldMap).get(additionalFieldKey);
        if (mapValue != null) {
            return mapValue;
        }
        final AdditionalFieldConfig mapObj = new AdditionalFieldConfig();
        final String mapKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$logging$json$runtime$AdditionalFieldConfig(config,
                new StringBuilder((CharSequence) mapKey), mapObj);

        ((Map) additionalFieldMap).put(additionalFieldKey, mapObj);
        return (Object) mapObj;
    }

    static Object rtGetEnclosing_log_JsonLogConfig_fileJson_JsonConfig_additionalField__(
            final NameIterator ni, final SmallRyeConfig config)
    {
        ni.previous();
        final Object enclosing = rtGetEnclosing_log_JsonLogConfig_fileJson_JsonConfig_additionalField(ni,
                (SmallRyeConfig) config);
        ni.next();
        return JsonLogConfig$JsonConfig$$accessor.get_additionalField(enclosing);
    }

    static Object rtGetEnclosing_log_JsonLogConfig_fileJson_JsonConfig_additionalField(
            final NameIterator ni, final SmallRyeConfig config)
    {
        ni.previous();
        ni.previous();
        final Object enclosing = JsonLogConfig$$accessor.get_fileJson(rtGetEnclosing_log_JsonLogConfig_fileJson(
                ni, (SmallRyeConfig) config));
        ni.next();
        ni.next();
        return enclosing;
    }

    static Object rtGetEnclosing_log_JsonLogConfig_fileJson(final NameIterator ni, final SmallRyeConfig config)
    {
        return (Object) Config.JsonLogConfig_2;
    }

    private static void rtParseKey_quarkus_log_file_json_additional_field___value(
            final SmallRyeConfig config, final NameIterator ni)
    {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_JsonLogConfig_fileJson_JsonConfig_additionalField___AdditionalFieldConfig_value(
                    ni, config);
            return;
        }
        final String name = ni.getName();
        unknownRuntime.add(name);
    }

    static Object rtGetEnclosing_log_JsonLogConfig_fileJson_JsonConfig_additionalField___AdditionalFieldConfig_value(
            final NameIterator ni, final SmallRyeConfig config)
    {
        final String additionalFieldKey = ni.getPreviousSegment();
        ni.previous();
        final Object additionalFieldMap = rtGetEnclosing_log_JsonLogConfig_fileJson_JsonConfig_additionalField__(
                ni, config);
        ni.next();
        final Object mapValue = ((Map) additionalFieldMap).get(additionalFieldKey);
        if (mapValue != null) {
            return mapValue;
        }
        final AdditionalFieldConfig mapObj = new AdditionalFieldConfig();
        final String mapKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$logging$json$runtime$AdditionalFieldConfig(config,
                new StringBuilder((CharSequence) mapKey), mapObj);

        ((Map) additionalFieldMap).put(additionalFieldKey, mapObj);
        return (Object) mapObj;
    }

}
