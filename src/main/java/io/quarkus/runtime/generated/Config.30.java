package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.logging.SyslogConfig;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Config {

    // Runtime property names that matched no known configuration key
    static final Set unknownRuntime;
    static {
        unknownRuntime = new HashSet();
    };

    private static void rtParseKey_quarkus_log_handler_syslog___block_on_reconnect(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_blockOnReconnect(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    // Looks up the named syslog handler group, creating and initializing it on first use
    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_blockOnReconnect(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___enable(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_enable(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_enable(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___endpoint(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_endpoint(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_endpoint(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___facility(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_facility(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_facility(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___filter(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_filter(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_filter(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___format(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_format(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_format(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___hostname(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_hostname(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_hostname(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___level(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_level(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_level(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___protocol(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_protocol(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_protocol(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___syslog_type(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_syslogType(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_syslogType(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___truncate(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_truncate(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_truncate(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handler_syslog___use_counting_framing(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_useCountingFraming(ni, config);
        } else {
            String name = ni.getName();
            unknownRuntime.add(name);
        }
    }

    static Object rtGetEnclosing_log_LogConfig_syslogHandlers___SyslogConfig_useCountingFraming(final NameIterator ni, SmallRyeConfig config) {
        String leafKey = ni.getPreviousSegment();
        ni.previous();
        Object map = rtGetEnclosing_log_LogConfig_syslogHandlers__(ni, config);
        ni.next();
        Object target = ((Map)map).get(leafKey);
        if (target != null) {
            return target;
        }
        SyslogConfig syslogConfig = new SyslogConfig();
        String myKey = ni.getAllPreviousSegments();
        initGroup$io$quarkus$runtime$logging$SyslogConfig(config, new StringBuilder(myKey), syslogConfig);
        ((Map)map).put(leafKey, syslogConfig);
        return syslogConfig;
    }

    private static void rtParseKey_quarkus_log_handlers(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_level(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    // Dispatches on the segment after "quarkus.log.syslog"; unmatched names are recorded as unknown
    private static void rtParseKey_quarkus_log_syslog(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("app-name")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_app_name(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("async")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_async(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("block-on-reconnect")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_block_on_reconnect(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("enable")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_enable(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("endpoint")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_endpoint(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("facility")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_facility(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("filter")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_filter(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("format")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_format(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("hostname")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_hostname(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("json")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_json(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("level")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_level(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("protocol")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_protocol(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("syslog-type")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_syslog_type(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("truncate")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_truncate(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("use-counting-framing")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_use_counting_framing(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_app_name(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_async(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        if (ni.nextSegmentEquals("overflow")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_async_overflow(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("queue-length")) {
            ni.next();
            rtParseKey_quarkus_log_syslog_async_queue_length(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_async_overflow(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_async_queue_length(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_block_on_reconnect(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_enable(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_endpoint(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_facility(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_filter(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_format(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_log_syslog_hostname(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

}
