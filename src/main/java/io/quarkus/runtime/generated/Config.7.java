package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

/*
 * Key-parsing routines for the logging settings: the file, console, GELF and syslog handlers
 * and their nested options. Each routine walks the remaining segments of a configuration name
 * and records any name it does not recognise.
 */
public final class Config {

    static final Set unknown = new HashSet();

    private static void siParseKey_quarkus_log_file(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("async")) {
            iterator.next();
            siParseKey_quarkus_log_file_async(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enable")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("encoding")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("filter")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("format")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("json")) {
            iterator.next();
            siParseKey_quarkus_log_file_json(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("level")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("path")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("rotation")) {
            iterator.next();
            siParseKey_quarkus_log_file_rotation(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_file_async(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("overflow")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("queue-length")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_file_json(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("additional-field")) {
            iterator.next();
            siParseKey_quarkus_log_file_json_additional_field(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("date-format")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("exception-output-type")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("excluded-keys")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("key-overrides")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("pretty-print")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("print-details")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("record-delimiter")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("zone-id")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_file_json_additional_field(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        iterator.next();
        siParseKey_quarkus_log_file_json_additional_field__(config, iterator);
    }

    private static void siParseKey_quarkus_log_file_json_additional_field__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("type")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("value")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_file_rotation(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("file-suffix")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("max-backup-index")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("max-file-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("rotate-on-boot")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_filter(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        iterator.next();
        siParseKey_quarkus_log_filter__(config, iterator);
    }

    private static void siParseKey_quarkus_log_filter__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("if-starts-with")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("target-level")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("console")) {
            iterator.next();
            siParseKey_quarkus_log_handler_console(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("file")) {
            iterator.next();
            siParseKey_quarkus_log_handler_file(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("gelf")) {
            iterator.next();
            siParseKey_quarkus_log_handler_gelf(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("syslog")) {
            iterator.next();
            siParseKey_quarkus_log_handler_syslog(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler_console(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        iterator.next();
        siParseKey_quarkus_log_handler_console__(config, iterator);
    }

    private static void siParseKey_quarkus_log_handler_console__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("async")) {
            iterator.next();
            siParseKey_quarkus_log_handler_console___async(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("color")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("darken")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enable")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("filter")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("format")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("level")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("stderr")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler_console___async(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("overflow")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("queue-length")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler_file(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        iterator.next();
        siParseKey_quarkus_log_handler_file__(config, iterator);
    }

    private static void siParseKey_quarkus_log_handler_file__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("async")) {
            iterator.next();
            siParseKey_quarkus_log_handler_file___async(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enable")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("encoding")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("filter")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("format")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("level")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("path")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("rotation")) {
            iterator.next();
            siParseKey_quarkus_log_handler_file___rotation(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler_file___async(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("overflow")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("queue-length")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler_file___rotation(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("file-suffix")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("max-backup-index")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("max-file-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("rotate-on-boot")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler_gelf(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("additional-field")) {
            iterator.next();
            siParseKey_quarkus_log_handler_gelf_additional_field(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("dynamic-mdc-field-types")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("dynamic-mdc-fields")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("extract-stack-trace")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("facility")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("filter-stack-trace")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("host")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("include-full-mdc")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("include-location")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("include-log-message-parameters")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("level")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("maximum-message-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("mdc-fields")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("origin-host")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("port")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("skip-hostname-resolution")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("stack-trace-throwable-reference")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("timestamp-pattern")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("version")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler_gelf_additional_field(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        iterator.next();
        siParseKey_quarkus_log_handler_gelf_additional_field__(config, iterator);
    }

    private static void siParseKey_quarkus_log_handler_gelf_additional_field__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("type")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("value")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler_syslog(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        iterator.next();
        siParseKey_quarkus_log_handler_syslog__(config, iterator);
    }

    private static void siParseKey_quarkus_log_handler_syslog__(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            Config.unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("app-name")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("async")) {
            iterator.next();
            siParseKey_quarkus_log_handler_syslog___async(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("block-on-reconnect")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enable")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("endpoint")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("facility")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("filter")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("format")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("hostname")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("level")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("protocol")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("syslog-type")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("truncate")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("use-counting-framing")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

    private static void siParseKey_quarkus_log_handler_syslog___async(final SmallRyeConfig config, final NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("overflow")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("queue-length")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        Config.unknown.add(name);
    }

}
