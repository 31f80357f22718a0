package io.quarkus.runtime.generated;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit;
import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Set<String> unknownRuntime = new HashSet<>();
    static final Converter conv$1;
    public static volatile HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;

    private static void rtParseKey_quarkus_hibernate_orm(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("active")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_active(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("database")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_database(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("log")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_log(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("scripts")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_scripts(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("unsupported-properties")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_unsupported_properties(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("batch-fetch-size")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("cache")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_cache(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("datasource")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("dialect")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_dialect(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("discriminator")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_discriminator(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("fetch")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_fetch(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("implicit-naming-strategy")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("jdbc")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_jdbc(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("log-session-metrics")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("mapping")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_mapping(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("mapping-files")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("max-fetch-depth")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("metadata-builder-contributor")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("metrics")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_metrics(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("multitenant")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("multitenant-schema-datasource")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("packages")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("persistence-xml")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_persistence_xml(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("physical-naming-strategy")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("query")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_query(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("quote-identifiers")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_quote_identifiers(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("second-level-caching-enabled")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("sql-load-script")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("statistics")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("validate-in-dev-mode")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("validation")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_validation(config, ni);
            return;
        }
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtParseKey_quarkus_hibernate_orm__(config, ni);
    }

    private static void rtParseKey_quarkus_hibernate_orm_active(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_database(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("default-catalog")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_database_default_catalog(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("default-schema")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_database_default_schema(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("generation")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_database_generation(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("charset")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("globally-quoted-identifiers")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("orm-compatibility")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_database_orm_compatibility(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_database_default_catalog(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_database_default_schema(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_database_generation(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        if (ni.nextSegmentEquals("create-schemas")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_database_generation_create_schemas(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("halt-on-error")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_database_generation_halt_on_error(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_database_generation_create_schemas(SmallRyeConfig config,
            NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_database_generation_halt_on_error(SmallRyeConfig config,
            NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_database_orm_compatibility(SmallRyeConfig config,
            NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("version")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_log(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("bind-param")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("bind-parameters")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("format-sql")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_log_format_sql(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("jdbc-warnings")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_log_jdbc_warnings(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("queries-slower-than-ms")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_log_queries_slower_than_ms(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("sql")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_log_sql(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_log_format_sql(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_log_jdbc_warnings(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_log_queries_slower_than_ms(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_log_sql(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_scripts(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("generation")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_scripts_generation(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_scripts_generation(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        if (ni.nextSegmentEquals("create-target")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_scripts_generation_create_target(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("drop-target")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_scripts_generation_drop_target(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_scripts_generation_create_target(SmallRyeConfig config,
            NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_scripts_generation_drop_target(SmallRyeConfig config,
            NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_unsupported_properties(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtParseKey_quarkus_hibernate_orm_unsupported_properties__(config, ni);
    }

    private static void rtParseKey_quarkus_hibernate_orm_unsupported_properties__(SmallRyeConfig config,
            NameIterator ni) {
        if (!ni.hasNext()) {
            String key = ni.getPreviousSegment();
            ni.previous();
            Map map = (Map) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_defaultPersistenceUnit_HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties__(
                    ni, config);
            Object value = config.getValue(ni.getName(), conv$1);
            map.put(key, value);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_defaultPersistenceUnit_HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties__(
            NameIterator ni, SmallRyeConfig config) {
        ni.previous();
        Object parent = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_defaultPersistenceUnit_HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties(
                ni, config);
        ni.next();
        return ((HibernateOrmRuntimeConfigPersistenceUnit) parent).unsupportedProperties;
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_defaultPersistenceUnit_HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties(
            NameIterator ni, SmallRyeConfig config) {
        return ((HibernateOrmRuntimeConfig) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_defaultPersistenceUnit(ni,
                config)).defaultPersistenceUnit;
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_defaultPersistenceUnit(NameIterator ni,
            SmallRyeConfig config) {
        return HibernateOrmRuntimeConfig;
    }

    private static void rtParseKey_quarkus_hibernate_orm_cache(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        ni.next();
        rtParseKey_quarkus_hibernate_orm_cache__(config, ni);
    }

    private static void rtParseKey_quarkus_hibernate_orm_cache__(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("expiration")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_cache___expiration(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("memory")) {
            ni.next();
            rtParseKey_quarkus_hibernate_orm_cache___memory(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_cache___expiration(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("max-idle")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_cache___memory(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("object-count")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_dialect(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        if (ni.nextSegmentEquals("storage-engine")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_discriminator(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("ignore-explicit-for-joined")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm_fetch(SmallRyeConfig config, NameIterator ni) {
        if (!ni.hasNext()) {
            String name = ni.getName();
            unknownRuntime.add(name);
            return;
        }
        if (ni.nextSegmentEquals("batch-size")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        if (ni.nextSegmentEquals("max-depth")) {
            ni.next();
            rtEmptyParseKey(config, ni);
            return;
        }
        String name = ni.getName();
        unknownRuntime.add(name);
    }

}
