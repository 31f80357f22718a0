package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

/**
 * Generated key-parsing routines for the Quarkus dev UI, health, and Hibernate ORM configuration keys,
 * which route each remaining key segment to its matching handler or record it as unknown.
 */
public final class Config {

    static final Set unknown = new HashSet<>();

    private static void siParseKey_quarkus_dev_ui(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("cors")) {
            iterator.next();
            siParseKey_quarkus_dev_ui_cors(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("history-size")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_dev_ui_cors(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_devservices(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("timeout")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_health(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("extensions")) {
            iterator.next();
            siParseKey_quarkus_health_extensions(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("openapi")) {
            iterator.next();
            siParseKey_quarkus_health_openapi(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_health_extensions(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_health_openapi(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("included")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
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
            siParseKey_quarkus_hibernate_orm_cache(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("database")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_database(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("datasource")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("dialect")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_dialect(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("discriminator")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_discriminator(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("fetch")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_fetch(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("implicit-naming-strategy")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("jdbc")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_jdbc(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("log")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_log(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("log-session-metrics")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("mapping")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_mapping(config, iterator);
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
        if (iterator.nextSegmentEquals("metrics")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_metrics(config, iterator);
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
        if (iterator.nextSegmentEquals("persistence-xml")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_persistence_xml(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("physical-naming-strategy")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("query")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_query(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("quote-identifiers")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_quote_identifiers(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("scripts")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_scripts(config, iterator);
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
        if (iterator.nextSegmentEquals("statistics")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("unsupported-properties")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_unsupported_properties(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("validate-in-dev-mode")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("validation")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_validation(config, iterator);
            return;
        }
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        {
            iterator.next();
            siParseKey_quarkus_hibernate_orm__(config, iterator);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_cache(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_cache__(config, iterator);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_cache__(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("expiration")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_cache___expiration(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("memory")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_cache___memory(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_cache___expiration(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("max-idle")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_cache___memory(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("object-count")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_database(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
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
            siParseKey_quarkus_hibernate_orm_database_generation(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("globally-quoted-identifiers")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("orm-compatibility")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_database_orm_compatibility(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_database_generation(SmallRyeConfig config, NameIterator iterator) {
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
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_database_orm_compatibility(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("version")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_dialect(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("storage-engine")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_discriminator(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("ignore-explicit-for-joined")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_fetch(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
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
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_jdbc(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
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
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_log(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("bind-param")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("bind-parameters")) {
            iterator.next();
            emptyParseKey(config, iterator);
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
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_mapping(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("id")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_mapping_id(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("timezone")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_mapping_timezone(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_mapping_id(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("optimizer")) {
            iterator.next();
            siParseKey_quarkus_hibernate_orm_mapping_id_optimizer(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_mapping_id_optimizer(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("default")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_mapping_timezone(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("default-storage")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_metrics(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_persistence_xml(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
        if (iterator.nextSegmentEquals("ignore")) {
            iterator.next();
            emptyParseKey(config, iterator);
            return;
        }
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

    private static void siParseKey_quarkus_hibernate_orm_query(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            String key = iterator.getName();
            unknown.add(key);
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
        {
            String key = iterator.getName();
            unknown.add(key);
            return;
        }
    }

}
