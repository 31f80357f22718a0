package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

/**
 * Key-parsing helpers that walk a NameIterator through configuration key segments
 * and record unrecognised names in the unknown set.
 */
public final class Config {

    static final Set unknown = new HashSet();

    private static void siParseKey_quarkus_hibernate_orm_quote_identifiers(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("strategy")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm_scripts(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("generation")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_scripts_generation(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm_scripts_generation(SmallRyeConfig config, NameIterator iterator) {
        // the key ending here is itself valid
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("create-target")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("drop-target")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm_unsupported_properties(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        // any property name is accepted
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        iterator.next();
        emptyParseKey(config, iterator);
    }

    private static void siParseKey_quarkus_hibernate_orm_validation(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm__(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("active")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("batch-fetch-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("cache")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___cache(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("database")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___database(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("datasource")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("dialect")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___dialect(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("discriminator")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___discriminator(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("fetch")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___fetch(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("implicit-naming-strategy")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("jdbc")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___jdbc(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("log")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___log(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("mapping")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___mapping(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("mapping-files")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("max-fetch-depth")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("metadata-builder-contributor")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("multitenant")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("multitenant-schema-datasource")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("packages")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("physical-naming-strategy")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("query")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___query(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("quote-identifiers")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___quote_identifiers(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("scripts")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___scripts(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("second-level-caching-enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("sql-load-script")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("unsupported-properties")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___unsupported_properties(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("validate-in-dev-mode")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("validation")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___validation(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___cache(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        // any cache name is accepted
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        iterator.next();
        siParseKey_quarkus_hibernate_orm___cache__(config, iterator);
    }

    private static void siParseKey_quarkus_hibernate_orm___cache__(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("expiration")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___cache___expiration(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("memory")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___cache___memory(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___cache___expiration(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("max-idle")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___cache___memory(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("object-count")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___database(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("charset")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("default-catalog")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("default-schema")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("generation")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___database_generation(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("globally-quoted-identifiers")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___database_generation(SmallRyeConfig config, NameIterator iterator) {
        // the key ending here is itself valid
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("create-schemas")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("halt-on-error")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___dialect(SmallRyeConfig config, NameIterator iterator) {
        // the key ending here is itself valid
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("storage-engine")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___discriminator(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("ignore-explicit-for-joined")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___fetch(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("batch-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("max-depth")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___jdbc(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("statement-batch-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("statement-fetch-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("timezone")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___log(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("format-sql")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("jdbc-warnings")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("queries-slower-than-ms")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("sql")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___mapping(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("id")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___mapping_id(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("timezone")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___mapping_timezone(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___mapping_id(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("optimizer")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___mapping_id_optimizer(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___mapping_id_optimizer(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("default")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___mapping_timezone(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("default-storage")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___query(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("default-null-ordering")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("in-clause-parameter-padding")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("query-plan-cache-max-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___quote_identifiers(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("strategy")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___scripts(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("generation")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm___scripts_generation(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___scripts_generation(SmallRyeConfig config, NameIterator iterator) {
        // the key ending here is itself valid
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("create-target")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("drop-target")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_hibernate_orm___unsupported_properties(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        // any property name is accepted
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        iterator.next();
        emptyParseKey(config, iterator);
    }

    private static void siParseKey_quarkus_hibernate_orm___validation(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_ide(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("target")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }

    private static void siParseKey_quarkus_index_dependency(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        // any dependency name is accepted
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        iterator.next();
        siParseKey_quarkus_index_dependency__(config, iterator);
    }

    private static void siParseKey_quarkus_index_dependency__(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String name = iterator.getName();
            unknown.add(name);
            return;
        }
        if (iterator.nextSegmentEquals("artifact-id")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("classifier")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("group-id")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        String name = iterator.getName();
        unknown.add(name);
    }
}
