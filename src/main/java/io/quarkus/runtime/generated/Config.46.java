package io.quarkus.runtime.generated;

import io.quarkus.logging.gelf.GelfConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig$JsonConfig$$accessor;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {

    static final Converter conv$1;
    static final Converter conv$5;
    static final Converter conv$11;
    static final Converter conv$16;
    static final Converter conv$17;
    static final Converter conv$57;
    static final Converter conv$58;
    public static volatile GelfConfig GelfConfig;

    // Copies the JSON log settings found under the given prefix into the config object.
    static void initGroup$io$quarkus$logging$json$runtime$JsonLogConfig$JsonConfig(io.smallrye.config.SmallRyeConfig config,
            StringBuilder nameBuilder, Object instance) {
        int length = nameBuilder.length();
        String name;
        name = nameBuilder.toString();
        try {
            JsonLogConfig$JsonConfig$$accessor.set_enable(instance, (java.lang.Boolean) config.getValue(name, conv$5));
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.append('.');
        nameBuilder.append("pretty-print");
        name = nameBuilder.toString();
        try {
            JsonLogConfig$JsonConfig$$accessor.set_prettyPrint(instance, (java.lang.Boolean) config.getValue(name, conv$5));
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("date-format");
        name = nameBuilder.toString();
        try {
            JsonLogConfig$JsonConfig$$accessor.set_dateFormat(instance, config.getValue(name, conv$1));
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("record-delimiter");
        name = nameBuilder.toString();
        try {
            JsonLogConfig$JsonConfig$$accessor.set_recordDelimiter(instance, config.getValue(name, conv$11));
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("zone-id");
        name = nameBuilder.toString();
        try {
            JsonLogConfig$JsonConfig$$accessor.set_zoneId(instance, config.getValue(name, conv$1));
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("exception-output-type");
        name = nameBuilder.toString();
        try {
            JsonLogConfig$JsonConfig$$accessor.set_exceptionOutputType(instance, config.getValue(name, conv$57));
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("print-details");
        name = nameBuilder.toString();
        try {
            JsonLogConfig$JsonConfig$$accessor.set_printDetails(instance, (java.lang.Boolean) config.getValue(name, conv$5));
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("key-overrides");
        name = nameBuilder.toString();
        try {
            JsonLogConfig$JsonConfig$$accessor.set_keyOverrides(instance, config.getValue(name, conv$11));
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("excluded-keys");
        name = nameBuilder.toString();
        try {
            JsonLogConfig$JsonConfig$$accessor.set_excludedKeys(instance, config.getValue(name, conv$58));
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("additional-field");
        JsonLogConfig$JsonConfig$$accessor.set_additionalField(instance, new java.util.TreeMap<>());
        nameBuilder.setLength(length);
    }

    // Copies the GELF settings found under the given prefix into the config object.
    static void initGroup$io$quarkus$logging$gelf$GelfConfig(SmallRyeConfig config, StringBuilder nameBuilder, Object instance) {
        int length = nameBuilder.length();
        String name;
        Object value;
        nameBuilder.append('.');
        nameBuilder.append("enabled");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$5);
            GelfConfig.class.cast(instance).enabled = (java.lang.Boolean) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("host");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$1);
            GelfConfig.class.cast(instance).host = (java.lang.String) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("port");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$17);
            GelfConfig.class.cast(instance).port = (java.lang.Integer) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("version");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$1);
            GelfConfig.class.cast(instance).version = (java.lang.String) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("extract-stack-trace");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$5);
            GelfConfig.class.cast(instance).extractStackTrace = (java.lang.Boolean) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("stack-trace-throwable-reference");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$17);
            GelfConfig.class.cast(instance).stackTraceThrowableReference = (java.lang.Integer) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("filter-stack-trace");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$5);
            GelfConfig.class.cast(instance).filterStackTrace = (java.lang.Boolean) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("timestamp-pattern");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$1);
            GelfConfig.class.cast(instance).timestampPattern = (java.lang.String) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("level");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$16);
            GelfConfig.class.cast(instance).level = (java.util.logging.Level) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("facility");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$1);
            GelfConfig.class.cast(instance).facility = (java.lang.String) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("additional-field");
        value = new java.util.TreeMap<>();
        GelfConfig.class.cast(instance).additionalField = (java.util.Map) value;
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("include-full-mdc");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$5);
            GelfConfig.class.cast(instance).includeFullMdc = (java.lang.Boolean) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("mdc-fields");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$11);
            GelfConfig.class.cast(instance).mdcFields = (java.util.Optional) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("dynamic-mdc-fields");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$11);
            GelfConfig.class.cast(instance).dynamicMdcFields = (java.util.Optional) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("dynamic-mdc-field-types");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$11);
            GelfConfig.class.cast(instance).dynamicMdcFieldTypes = (java.util.Optional) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("maximum-message-size");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$17);
            GelfConfig.class.cast(instance).maximumMessageSize = (java.lang.Integer) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("include-log-message-parameters");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$5);
            GelfConfig.class.cast(instance).includeLogMessageParameters = (java.lang.Boolean) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("include-location");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$5);
            GelfConfig.class.cast(instance).includeLocation = (java.lang.Boolean) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("origin-host");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$11);
            GelfConfig.class.cast(instance).originHost = (java.util.Optional) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
        nameBuilder.append('.');
        nameBuilder.append("skip-hostname-resolution");
        name = nameBuilder.toString();
        try {
            value = config.getValue(name, conv$5);
            GelfConfig.class.cast(instance).skipHostnameResolution = (java.lang.Boolean) value;
        } catch (java.lang.IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name, e);
        } catch (java.util.NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name, e);
        }
        nameBuilder.setLength(length);
    }

    public static void ensureInitialized() {
    }

    public static void createRunTimeConfig() {
        final Config runTimeConfig = new Config();
        runTimeConfig.readConfig();
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends java.lang.Throwable>java.lang.RuntimeException rethrow$(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
