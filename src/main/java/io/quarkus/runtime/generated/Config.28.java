package io.quarkus.runtime.generated;

import io.quarkus.logging.gelf.AdditionalFieldConfig;
import io.quarkus.logging.gelf.GelfConfig;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.logging.FileConfig;
import io.quarkus.runtime.logging.FileConfig$$accessor;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Set unknownRuntime = new HashSet();
    static final Converter conv$1;
    public static volatile GelfConfig GelfConfig;

    private static void rtParseKey_quarkus_log_handler_file___enable(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_enable(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_enable(final NameIterator ni, final SmallRyeConfig config) {
        final String next = ni.getPreviousSegment();
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers__(ni, config);
        final Map parent = (Map) o_parent;
        ni.next();
        Object val = parent.get(next);
        if (val != null) {
            return val;
        }
        val = new FileConfig();
        final StringBuilder keyBuilder = new StringBuilder(ni.getAllPreviousSegments());
        initGroup$io$quarkus$runtime$logging$FileConfig(config, keyBuilder, val);
        parent.put(next, val);
        return val;
    }

    private static void rtParseKey_quarkus_log_handler_file___encoding(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_encoding(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_encoding(final NameIterator ni, final SmallRyeConfig config) {
        final String next = ni.getPreviousSegment();
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers__(ni, config);
        final Map parent = (Map) o_parent;
        ni.next();
        Object val = parent.get(next);
        if (val != null) {
            return val;
        }
        val = new FileConfig();
        final StringBuilder keyBuilder = new StringBuilder(ni.getAllPreviousSegments());
        initGroup$io$quarkus$runtime$logging$FileConfig(config, keyBuilder, val);
        parent.put(next, val);
        return val;
    }

    private static void rtParseKey_quarkus_log_handler_file___filter(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_filter(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_filter(final NameIterator ni, final SmallRyeConfig config) {
        final String next = ni.getPreviousSegment();
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers__(ni, config);
        final Map parent = (Map) o_parent;
        ni.next();
        Object val = parent.get(next);
        if (val != null) {
            return val;
        }
        val = new FileConfig();
        final StringBuilder keyBuilder = new StringBuilder(ni.getAllPreviousSegments());
        initGroup$io$quarkus$runtime$logging$FileConfig(config, keyBuilder, val);
        parent.put(next, val);
        return val;
    }

    private static void rtParseKey_quarkus_log_handler_file___format(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_format(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_format(final NameIterator ni, final SmallRyeConfig config) {
        final String next = ni.getPreviousSegment();
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers__(ni, config);
        final Map parent = (Map) o_parent;
        ni.next();
        Object val = parent.get(next);
        if (val != null) {
            return val;
        }
        val = new FileConfig();
        final StringBuilder keyBuilder = new StringBuilder(ni.getAllPreviousSegments());
        initGroup$io$quarkus$runtime$logging$FileConfig(config, keyBuilder, val);
        parent.put(next, val);
        return val;
    }

    private static void rtParseKey_quarkus_log_handler_file___level(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_level(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_level(final NameIterator ni, final SmallRyeConfig config) {
        final String next = ni.getPreviousSegment();
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers__(ni, config);
        final Map parent = (Map) o_parent;
        ni.next();
        Object val = parent.get(next);
        if (val != null) {
            return val;
        }
        val = new FileConfig();
        final StringBuilder keyBuilder = new StringBuilder(ni.getAllPreviousSegments());
        initGroup$io$quarkus$runtime$logging$FileConfig(config, keyBuilder, val);
        parent.put(next, val);
        return val;
    }

    private static void rtParseKey_quarkus_log_handler_file___path(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_path(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_path(final NameIterator ni, final SmallRyeConfig config) {
        final String next = ni.getPreviousSegment();
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers__(ni, config);
        final Map parent = (Map) o_parent;
        ni.next();
        Object val = parent.get(next);
        if (val != null) {
            return val;
        }
        val = new FileConfig();
        final StringBuilder keyBuilder = new StringBuilder(ni.getAllPreviousSegments());
        initGroup$io$quarkus$runtime$logging$FileConfig(config, keyBuilder, val);
        parent.put(next, val);
        return val;
    }

    private static void rtParseKey_quarkus_log_handler_file___rotation(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            final String key = ni.getName();
            unknownRuntime.add(key);
            return;
        }
        if (!ni.nextSegmentEquals("file-suffix")) {
            if (!ni.nextSegmentEquals("max-backup-index")) {
                if (!ni.nextSegmentEquals("max-file-size")) {
                    if (!ni.nextSegmentEquals("rotate-on-boot")) {
                        final String key = ni.getName();
                        unknownRuntime.add(key);
                    } else {
                        ni.next();
                        rtParseKey_quarkus_log_handler_file___rotation_rotate_on_boot(config, ni);
                    }
                } else {
                    ni.next();
                    rtParseKey_quarkus_log_handler_file___rotation_max_file_size(config, ni);
                }
            } else {
                ni.next();
                rtParseKey_quarkus_log_handler_file___rotation_max_backup_index(config, ni);
            }
        } else {
            ni.next();
            rtParseKey_quarkus_log_handler_file___rotation_file_suffix(config, ni);
        }
    }

    private static void rtParseKey_quarkus_log_handler_file___rotation_file_suffix(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation_RotationConfig_fileSuffix(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation_RotationConfig_fileSuffix(final NameIterator ni, final SmallRyeConfig config) {
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation(ni, config);
        final Object parent = FileConfig$$accessor.get_rotation((Object) o_parent);
        ni.next();
        return parent;
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation(final NameIterator ni, final SmallRyeConfig config) {
        final String next = ni.getPreviousSegment();
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers__(ni, config);
        final Map parent = (Map) o_parent;
        ni.next();
        Object val = parent.get(next);
        if (val != null) {
            return val;
        }
        val = new FileConfig();
        final StringBuilder keyBuilder = new StringBuilder(ni.getAllPreviousSegments());
        initGroup$io$quarkus$runtime$logging$FileConfig(config, keyBuilder, val);
        parent.put(next, val);
        return val;
    }

    private static void rtParseKey_quarkus_log_handler_file___rotation_max_backup_index(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation_RotationConfig_maxBackupIndex(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation_RotationConfig_maxBackupIndex(final NameIterator ni, final SmallRyeConfig config) {
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation(ni, config);
        final Object parent = FileConfig$$accessor.get_rotation((Object) o_parent);
        ni.next();
        return parent;
    }

    private static void rtParseKey_quarkus_log_handler_file___rotation_max_file_size(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation_RotationConfig_maxFileSize(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation_RotationConfig_maxFileSize(final NameIterator ni, final SmallRyeConfig config) {
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation(ni, config);
        final Object parent = FileConfig$$accessor.get_rotation((Object) o_parent);
        ni.next();
        return parent;
    }

    private static void rtParseKey_quarkus_log_handler_file___rotation_rotate_on_boot(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation_RotationConfig_rotateOnBoot(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation_RotationConfig_rotateOnBoot(final NameIterator ni, final SmallRyeConfig config) {
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_rotation(ni, config);
        final Object parent = FileConfig$$accessor.get_rotation((Object) o_parent);
        ni.next();
        return parent;
    }

    private static void rtParseKey_quarkus_log_handler_gelf(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            final String key = ni.getName();
            unknownRuntime.add(key);
            return;
        }
        if (!ni.nextSegmentEquals("additional-field")) {
            if (!ni.nextSegmentEquals("dynamic-mdc-field-types")) {
                if (!ni.nextSegmentEquals("dynamic-mdc-fields")) {
                    if (!ni.nextSegmentEquals("enabled")) {
                        if (!ni.nextSegmentEquals("extract-stack-trace")) {
                            if (!ni.nextSegmentEquals("facility")) {
                                if (!ni.nextSegmentEquals("filter-stack-trace")) {
                                    if (!ni.nextSegmentEquals("host")) {
                                        if (!ni.nextSegmentEquals("include-full-mdc")) {
                                            if (!ni.nextSegmentEquals("include-location")) {
                                                if (!ni.nextSegmentEquals("include-log-message-parameters")) {
                                                    if (!ni.nextSegmentEquals("level")) {
                                                        if (!ni.nextSegmentEquals("maximum-message-size")) {
                                                            if (!ni.nextSegmentEquals("mdc-fields")) {
                                                                if (!ni.nextSegmentEquals("origin-host")) {
                                                                    if (!ni.nextSegmentEquals("port")) {
                                                                        if (!ni.nextSegmentEquals("skip-hostname-resolution")) {
                                                                            if (!ni.nextSegmentEquals("stack-trace-throwable-reference")) {
                                                                                if (!ni.nextSegmentEquals("timestamp-pattern")) {
                                                                                    if (!ni.nextSegmentEquals("version")) {
                                                                                        final String key = ni.getName();
                                                                                        unknownRuntime.add(key);
                                                                                    } else {
                                                                                        ni.next();
                                                                                        rtParseKey_quarkus_log_handler_gelf_version(config, ni);
                                                                                    }
                                                                                } else {
                                                                                    ni.next();
                                                                                    rtParseKey_quarkus_log_handler_gelf_timestamp_pattern(config, ni);
                                                                                }
                                                                            } else {
                                                                                ni.next();
                                                                                rtParseKey_quarkus_log_handler_gelf_stack_trace_throwable_reference(config, ni);
                                                                            }
                                                                        } else {
                                                                            ni.next();
                                                                            rtParseKey_quarkus_log_handler_gelf_skip_hostname_resolution(config, ni);
                                                                        }
                                                                    } else {
                                                                        ni.next();
                                                                        rtParseKey_quarkus_log_handler_gelf_port(config, ni);
                                                                    }
                                                                } else {
                                                                    ni.next();
                                                                    rtParseKey_quarkus_log_handler_gelf_origin_host(config, ni);
                                                                }
                                                            } else {
                                                                ni.next();
                                                                rtParseKey_quarkus_log_handler_gelf_mdc_fields(config, ni);
                                                            }
                                                        } else {
                                                            ni.next();
                                                            rtParseKey_quarkus_log_handler_gelf_maximum_message_size(config, ni);
                                                        }
                                                    } else {
                                                        ni.next();
                                                        rtParseKey_quarkus_log_handler_gelf_level(config, ni);
                                                    }
                                                } else {
                                                    ni.next();
                                                    rtParseKey_quarkus_log_handler_gelf_include_log_message_parameters(config, ni);
                                                }
                                            } else {
                                                ni.next();
                                                rtParseKey_quarkus_log_handler_gelf_include_location(config, ni);
                                            }
                                        } else {
                                            ni.next();
                                            rtParseKey_quarkus_log_handler_gelf_include_full_mdc(config, ni);
                                        }
                                    } else {
                                        ni.next();
                                        rtParseKey_quarkus_log_handler_gelf_host(config, ni);
                                    }
                                } else {
                                    ni.next();
                                    rtParseKey_quarkus_log_handler_gelf_filter_stack_trace(config, ni);
                                }
                            } else {
                                ni.next();
                                rtParseKey_quarkus_log_handler_gelf_facility(config, ni);
                            }
                        } else {
                            ni.next();
                            rtParseKey_quarkus_log_handler_gelf_extract_stack_trace(config, ni);
                        }
                    } else {
                        ni.next();
                        rtParseKey_quarkus_log_handler_gelf_enabled(config, ni);
                    }
                } else {
                    ni.next();
                    rtParseKey_quarkus_log_handler_gelf_dynamic_mdc_fields(config, ni);
                }
            } else {
                ni.next();
                rtParseKey_quarkus_log_handler_gelf_dynamic_mdc_field_types(config, ni);
            }
        } else {
            ni.next();
            rtParseKey_quarkus_log_handler_gelf_additional_field(config, ni);
        }
    }

    private static void rtParseKey_quarkus_log_handler_gelf_additional_field(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            final String key = ni.getName();
            unknownRuntime.add(key);
            return;
        }
        if (!ni.hasNext()) {
            final String key = ni.getName();
            unknownRuntime.add(key);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_handler_gelf_additional_field__(config, ni);
    }

    private static void rtParseKey_quarkus_log_handler_gelf_additional_field__(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            final String key = ni.getName();
            unknownRuntime.add(key);
            return;
        }
        if (!ni.nextSegmentEquals("type")) {
            if (!ni.nextSegmentEquals("value")) {
                final String key = ni.getName();
                unknownRuntime.add(key);
            } else {
                ni.next();
                rtParseKey_quarkus_log_handler_gelf_additional_field___value(config, ni);
            }
        } else {
            ni.next();
            rtParseKey_quarkus_log_handler_gelf_additional_field___type(config, ni);
        }
    }

    private static void rtParseKey_quarkus_log_handler_gelf_additional_field___type(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_handler_gelf_GelfConfig_additionalField___AdditionalFieldConfig_type(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }

    static Object rtGetEnclosing_log_handler_gelf_GelfConfig_additionalField___AdditionalFieldConfig_type(final NameIterator ni, final SmallRyeConfig config) {
        final String next = ni.getPreviousSegment();
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_handler_gelf_GelfConfig_additionalField__(ni, config);
        final Map parent = (Map) o_parent;
        ni.next();
        Object val = parent.get(next);
        if (val != null) {
            return val;
        }
        val = new AdditionalFieldConfig();
        final StringBuilder keyBuilder = new StringBuilder(ni.getAllPreviousSegments());
        initGroup$io$quarkus$logging$gelf$AdditionalFieldConfig(config, keyBuilder, val);
        parent.put(next, val);
        return val;
    }

    static Object rtGetEnclosing_log_handler_gelf_GelfConfig_additionalField__(final NameIterator ni, final SmallRyeConfig config) {
        ni.previous();
        final Object o_parent = rtGetEnclosing_log_handler_gelf_GelfConfig_additionalField(ni, config);
        final GelfConfig parent = (GelfConfig) o_parent;
        ni.next();
        final Object val = parent.additionalField;
        return val;
    }

    static Object rtGetEnclosing_log_handler_gelf_GelfConfig_additionalField(final NameIterator ni, final SmallRyeConfig config) {
        return Config.GelfConfig;
    }

    static void initGroup$io$quarkus$logging$gelf$AdditionalFieldConfig(final SmallRyeConfig config, final StringBuilder keyBuilder, final Object target) {
        final int l = keyBuilder.length();
        keyBuilder.append('.').append("value");
        final String key = keyBuilder.toString();
        final Converter converter = Config.conv$1;
        try {
            final Object val = config.getValue(key, (Converter)converter);
            ((AdditionalFieldConfig)target).value = (String) val;
        }
        catch (final IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(key, ex);
        }
        catch (final NoSuchElementException ex2) {
            ConfigDiagnostic.missingValue(key, ex2);
        }
        keyBuilder.setLength(l);
        keyBuilder.append('.').append("type");
        final String key2 = keyBuilder.toString();
        final Converter converter2 = Config.conv$1;
        try {
            final Object val2 = config.getValue(key2, (Converter)converter2);
            ((AdditionalFieldConfig)target).type = (String) val2;
        }
        catch (final IllegalArgumentException ex3) {
            ConfigDiagnostic.invalidValue(key2, ex3);
        }
        catch (final NoSuchElementException ex4) {
            ConfigDiagnostic.missingValue(key2, ex4);
        }
        keyBuilder.setLength(l);
    }

    private static void rtParseKey_quarkus_log_handler_gelf_additional_field___value(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_handler_gelf_GelfConfig_additionalField___AdditionalFieldConfig_value(ni, config);
        } else {
            final String key = ni.getName();
            unknownRuntime.add(key);
        }
    }
}
