package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.logging.AsyncConfig;
import io.quarkus.runtime.logging.ConsoleConfig;
import io.quarkus.runtime.logging.ConsoleConfig$$accessor;
import io.quarkus.runtime.logging.FileConfig;
import io.quarkus.runtime.logging.FileConfig$$accessor;
import io.quarkus.runtime.logging.FileConfig$RotationConfig;
import io.quarkus.runtime.logging.FileConfig$RotationConfig$$accessor;
import io.quarkus.runtime.logging.LogConfig;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Set unknownRuntime = new HashSet();
    static final Converter conv$1;
    static final Converter conv$5;
    static final Converter conv$11;
    static final Converter conv$16;
    static final Converter conv$17;
    static final Converter conv$19;
    static final Converter conv$20;
    static final Converter conv$22;
    public static volatile LogConfig LogConfig_2;

    static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async_AsyncConfig_overflow(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        Object enclosing = ConsoleConfig$$accessor.get_async(rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async(ni, config));
        ni.next();
        return enclosing;
    }
    private static void rtParseKey_quarkus_log_handler_console___async_queue_length(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async_AsyncConfig_queueLength(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async_AsyncConfig_queueLength(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        Object enclosing = ConsoleConfig$$accessor.get_async(rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async(ni, config));
        ni.next();
        return enclosing;
    }
    private static void rtParseKey_quarkus_log_handler_console___color(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_color(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_color(NameIterator ni, SmallRyeConfig config) {
        String mapKey = ni.getPreviousSegment();
        ni.previous();
        Object parentMap = rtGetEnclosing_log_LogConfig_consoleHandlers__(ni, config);
        ni.next();
        Object parent = ((Map) parentMap).get(mapKey);
        if (parent != null) {
            return parent;
        }
        parent = new ConsoleConfig();
        String fullKey = ni.getAllPreviousSegments();
        StringBuilder sb = new StringBuilder(fullKey);
        initGroup$io$quarkus$runtime$logging$ConsoleConfig(config, sb, parent);
        ((Map) parentMap).put(mapKey, parent);
        return parent;
    }
    private static void rtParseKey_quarkus_log_handler_console___darken(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_darken(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_darken(NameIterator ni, SmallRyeConfig config) {
        String mapKey = ni.getPreviousSegment();
        ni.previous();
        Object parentMap = rtGetEnclosing_log_LogConfig_consoleHandlers__(ni, config);
        ni.next();
        Object parent = ((Map) parentMap).get(mapKey);
        if (parent != null) {
            return parent;
        }
        parent = new ConsoleConfig();
        String fullKey = ni.getAllPreviousSegments();
        StringBuilder sb = new StringBuilder(fullKey);
        initGroup$io$quarkus$runtime$logging$ConsoleConfig(config, sb, parent);
        ((Map) parentMap).put(mapKey, parent);
        return parent;
    }
    private static void rtParseKey_quarkus_log_handler_console___enable(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_enable(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_enable(NameIterator ni, SmallRyeConfig config) {
        String mapKey = ni.getPreviousSegment();
        ni.previous();
        Object parentMap = rtGetEnclosing_log_LogConfig_consoleHandlers__(ni, config);
        ni.next();
        Object parent = ((Map) parentMap).get(mapKey);
        if (parent != null) {
            return parent;
        }
        parent = new ConsoleConfig();
        String fullKey = ni.getAllPreviousSegments();
        StringBuilder sb = new StringBuilder(fullKey);
        initGroup$io$quarkus$runtime$logging$ConsoleConfig(config, sb, parent);
        ((Map) parentMap).put(mapKey, parent);
        return parent;
    }
    private static void rtParseKey_quarkus_log_handler_console___filter(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_filter(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_filter(NameIterator ni, SmallRyeConfig config) {
        String mapKey = ni.getPreviousSegment();
        ni.previous();
        Object parentMap = rtGetEnclosing_log_LogConfig_consoleHandlers__(ni, config);
        ni.next();
        Object parent = ((Map) parentMap).get(mapKey);
        if (parent != null) {
            return parent;
        }
        parent = new ConsoleConfig();
        String fullKey = ni.getAllPreviousSegments();
        StringBuilder sb = new StringBuilder(fullKey);
        initGroup$io$quarkus$runtime$logging$ConsoleConfig(config, sb, parent);
        ((Map) parentMap).put(mapKey, parent);
        return parent;
    }
    private static void rtParseKey_quarkus_log_handler_console___format(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_format(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_format(NameIterator ni, SmallRyeConfig config) {
        String mapKey = ni.getPreviousSegment();
        ni.previous();
        Object parentMap = rtGetEnclosing_log_LogConfig_consoleHandlers__(ni, config);
        ni.next();
        Object parent = ((Map) parentMap).get(mapKey);
        if (parent != null) {
            return parent;
        }
        parent = new ConsoleConfig();
        String fullKey = ni.getAllPreviousSegments();
        StringBuilder sb = new StringBuilder(fullKey);
        initGroup$io$quarkus$runtime$logging$ConsoleConfig(config, sb, parent);
        ((Map) parentMap).put(mapKey, parent);
        return parent;
    }
    private static void rtParseKey_quarkus_log_handler_console___level(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_level(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_level(NameIterator ni, SmallRyeConfig config) {
        String mapKey = ni.getPreviousSegment();
        ni.previous();
        Object parentMap = rtGetEnclosing_log_LogConfig_consoleHandlers__(ni, config);
        ni.next();
        Object parent = ((Map) parentMap).get(mapKey);
        if (parent != null) {
            return parent;
        }
        parent = new ConsoleConfig();
        String fullKey = ni.getAllPreviousSegments();
        StringBuilder sb = new StringBuilder(fullKey);
        initGroup$io$quarkus$runtime$logging$ConsoleConfig(config, sb, parent);
        ((Map) parentMap).put(mapKey, parent);
        return parent;
    }
    private static void rtParseKey_quarkus_log_handler_console___stderr(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_stderr(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_stderr(NameIterator ni, SmallRyeConfig config) {
        String mapKey = ni.getPreviousSegment();
        ni.previous();
        Object parentMap = rtGetEnclosing_log_LogConfig_consoleHandlers__(ni, config);
        ni.next();
        Object parent = ((Map) parentMap).get(mapKey);
        if (parent != null) {
            return parent;
        }
        parent = new ConsoleConfig();
        String fullKey = ni.getAllPreviousSegments();
        StringBuilder sb = new StringBuilder(fullKey);
        initGroup$io$quarkus$runtime$logging$ConsoleConfig(config, sb, parent);
        ((Map) parentMap).put(mapKey, parent);
        return parent;
    }
    private static void rtParseKey_quarkus_log_handler_file(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            String kn = ni.getName();
            unknownRuntime.add(kn);
            return;
        }
        if (! ni.hasNext()) {
            String kn = ni.getName();
            unknownRuntime.add(kn);
            return;
        }
        ni.next();
        rtParseKey_quarkus_log_handler_file__(config, ni);
    }
    private static void rtParseKey_quarkus_log_handler_file__(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            String kn = ni.getName();
            unknownRuntime.add(kn);
            return;
        }
        if (ni.nextSegmentEquals("async")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___async(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("enable")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___enable(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("encoding")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___encoding(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("filter")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___filter(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("format")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___format(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("level")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___level(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("path")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___path(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("rotation")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___rotation(config, ni);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    private static void rtParseKey_quarkus_log_handler_file___async(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async_AsyncConfig_enable(ni, config);
            return;
        }
        if (ni.nextSegmentEquals("overflow")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___async_overflow(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("queue-length")) {
            ni.next();
            rtParseKey_quarkus_log_handler_file___async_queue_length(config, ni);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async_AsyncConfig_enable(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        Object enclosing = FileConfig$$accessor.get_async(rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async(ni, config));
        ni.next();
        return enclosing;
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async(NameIterator ni, SmallRyeConfig config) {
        String mapKey = ni.getPreviousSegment();
        ni.previous();
        Object parentMap = rtGetEnclosing_log_LogConfig_fileHandlers__(ni, config);
        ni.next();
        Object parent = ((Map) parentMap).get(mapKey);
        if (parent != null) {
            return parent;
        }
        parent = new FileConfig();
        String fullKey = ni.getAllPreviousSegments();
        StringBuilder sb = new StringBuilder(fullKey);
        initGroup$io$quarkus$runtime$logging$FileConfig(config, sb, parent);
        ((Map) parentMap).put(mapKey, parent);
        return parent;
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers__(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        ni.previous();
        Object enclosing = rtGetEnclosing_log_LogConfig_fileHandlers(ni, config);
        ni.next();
        ni.next();
        enclosing = ((LogConfig) enclosing).fileHandlers;
        return enclosing;
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers(NameIterator ni, SmallRyeConfig config) {
        Object enclosing = LogConfig_2;
        return enclosing;
    }

    static void initGroup$io$quarkus$runtime$logging$FileConfig(SmallRyeConfig config, StringBuilder sb, Object parent) {
        int length = sb.length();
        sb.append('.');
        sb.append("enable");
        String fullKey = sb.toString();
        Converter converter = conv$5;
        try {
            Boolean val = (Boolean) config.getValue(fullKey, converter);
            FileConfig$$accessor.set_enable(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
        sb.append('.');
        sb.append("format");
        fullKey = sb.toString();
        converter = conv$1;
        try {
            Object val = config.getValue(fullKey, converter);
            FileConfig$$accessor.set_format(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
        sb.append('.');
        sb.append("level");
        fullKey = sb.toString();
        converter = conv$16;
        try {
            Object val = config.getValue(fullKey, converter);
            FileConfig$$accessor.set_level(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
        sb.append('.');
        sb.append("path");
        fullKey = sb.toString();
        converter = conv$19;
        try {
            Object val = config.getValue(fullKey, converter);
            FileConfig$$accessor.set_path(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
        sb.append('.');
        sb.append("filter");
        fullKey = sb.toString();
        converter = conv$11;
        try {
            Object val = config.getValue(fullKey, converter);
            FileConfig$$accessor.set_filter(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
        sb.append('.');
        sb.append("encoding");
        fullKey = sb.toString();
        converter = conv$20;
        try {
            Object val = config.getValue(fullKey, converter);
            FileConfig$$accessor.set_encoding(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
        sb.append('.');
        sb.append("async");
        AsyncConfig asyncConfig = new AsyncConfig();
        initGroup$io$quarkus$runtime$logging$AsyncConfig(config, sb, asyncConfig);
        FileConfig$$accessor.set_async(parent, asyncConfig);
        sb.setLength(length);
        sb.append('.');
        sb.append("rotation");
        FileConfig$RotationConfig rotationConfig = new FileConfig$RotationConfig();
        initGroup$io$quarkus$runtime$logging$FileConfig$RotationConfig(config, sb, rotationConfig);
        FileConfig$$accessor.set_rotation(parent, rotationConfig);
        sb.setLength(length);
    }

    static void initGroup$io$quarkus$runtime$logging$FileConfig$RotationConfig(SmallRyeConfig config, StringBuilder sb, Object parent) {
        int length = sb.length();
        sb.append('.');
        sb.append("max-file-size");
        String fullKey = sb.toString();
        Converter converter = conv$22;
        try {
            Object val = config.getValue(fullKey, converter);
            FileConfig$RotationConfig$$accessor.set_maxFileSize(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
        sb.append('.');
        sb.append("max-backup-index");
        fullKey = sb.toString();
        converter = conv$17;
        try {
            Integer val = (Integer) config.getValue(fullKey, converter);
            FileConfig$RotationConfig$$accessor.set_maxBackupIndex(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
        sb.append('.');
        sb.append("file-suffix");
        fullKey = sb.toString();
        converter = conv$11;
        try {
            Object val = config.getValue(fullKey, converter);
            FileConfig$RotationConfig$$accessor.set_fileSuffix(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
        sb.append('.');
        sb.append("rotate-on-boot");
        fullKey = sb.toString();
        converter = conv$5;
        try {
            Boolean val = (Boolean) config.getValue(fullKey, converter);
            FileConfig$RotationConfig$$accessor.set_rotateOnBoot(parent, val);
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(fullKey, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(fullKey, e);
        }
        sb.setLength(length);
    }

    private static void rtParseKey_quarkus_log_handler_file___async_overflow(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async_AsyncConfig_overflow(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async_AsyncConfig_overflow(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        Object enclosing = FileConfig$$accessor.get_async(rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async(ni, config));
        ni.next();
        return enclosing;
    }
    private static void rtParseKey_quarkus_log_handler_file___async_queue_length(SmallRyeConfig config, NameIterator ni) {
        if (! ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async_AsyncConfig_queueLength(ni, config);
            return;
        }
        String kn = ni.getName();
        unknownRuntime.add(kn);
    }

    static Object rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async_AsyncConfig_queueLength(NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        Object enclosing = FileConfig$$accessor.get_async(rtGetEnclosing_log_LogConfig_fileHandlers___FileConfig_async(ni, config));
        ni.next();
        return enclosing;
    }
}
