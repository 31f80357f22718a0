package io.quarkus.runtime.generated;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitLog;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScripts;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Translation of Quarkus configuration tree.
 */
@SuppressWarnings({ "deprecation", "unchecked", "rawtypes" })
public final class Config {
    // runtime initialization

    /**
     * Unknown runtime property names (for errors).
     */
    static final Set unknownRuntime = new HashSet();
    static final Converter conv$2;
    static final Converter conv$4;
    static final Converter conv$5;
    static final Converter conv$6;

    public static volatile HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;

    private static void rtParseKey_quarkus_hibernate_orm_jdbc(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("statement-batch-size")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("statement-fetch-size")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("timezone")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm_mapping(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("id")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm_mapping_id(config, name);
            return;
        }

        if (name.nextSegmentEquals("timezone")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm_mapping_timezone(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm_mapping_id(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("optimizer")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm_mapping_id_optimizer(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm_mapping_id_optimizer(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("default")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm_mapping_timezone(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("default-storage")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm_metrics(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm_persistence_xml(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("ignore")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm_query(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("default-null-ordering")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("in-clause-parameter-padding")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("query-plan-cache-max-size")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm_quote_identifiers(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("strategy")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm_validation(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm__(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            String simpleName = name.getName();
            unknownRuntime.add(simpleName);
            return;
        }
        if (name.nextSegmentEquals("active")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___active(config, name);
            return;
        }

        if (name.nextSegmentEquals("database")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___database(config, name);
            return;
        }

        if (name.nextSegmentEquals("log")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___log(config, name);
            return;
        }

        if (name.nextSegmentEquals("scripts")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___scripts(config, name);
            return;
        }

        if (name.nextSegmentEquals("unsupported-properties")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___unsupported_properties(config, name);
            return;
        }

        if (name.nextSegmentEquals("batch-fetch-size")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("cache")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___cache(config, name);
            return;
        }

        if (name.nextSegmentEquals("datasource")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("dialect")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___dialect(config, name);
            return;
        }

        if (name.nextSegmentEquals("discriminator")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___discriminator(config, name);
            return;
        }

        if (name.nextSegmentEquals("fetch")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___fetch(config, name);
            return;
        }

        if (name.nextSegmentEquals("implicit-naming-strategy")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("jdbc")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___jdbc(config, name);
            return;
        }

        if (name.nextSegmentEquals("mapping")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___mapping(config, name);
            return;
        }

        if (name.nextSegmentEquals("mapping-files")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("max-fetch-depth")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("metadata-builder-contributor")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("multitenant")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("multitenant-schema-datasource")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("packages")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("physical-naming-strategy")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("query")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___query(config, name);
            return;
        }

        if (name.nextSegmentEquals("quote-identifiers")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___quote_identifiers(config, name);
            return;
        }

        if (name.nextSegmentEquals("second-level-caching-enabled")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("sql-load-script")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("validate-in-dev-mode")) {
            name.next();
            rtEmptyParseKey(config, name);
            return;
        }

        if (name.nextSegmentEquals("validation")) {
            name.next();
            rtParseKey_quarkus_hibernate_orm___validation(config, name);
            return;
        }

        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }

    private static void rtParseKey_quarkus_hibernate_orm___active(SmallRyeConfig config, NameIterator name) {
        if (! name.hasNext()) {
            name.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_active(name, config);
            return;
        }
        String simpleName = name.getName();
        unknownRuntime.add(simpleName);
        return;
    }


    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_active(NameIterator name, SmallRyeConfig config) {
        // key: quarkus.hibernate-orm."persistenceUnits".active
        String leaf = name.getPreviousSegment();
        name.previous();
        // group container get and put (lazy)
        Object rawMap = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits__(name, config);
        name.next();
        Object existing = ((Map)rawMap).get(leaf);
        if (existing != null) {
            return existing;
        } else {
            HibernateOrmRuntimeConfigPersistenceUnit instance = new HibernateOrmRuntimeConfigPersistenceUnit();
            String allPreviousSegments = name.getAllPreviousSegments();
            StringBuilder sb = new StringBuilder(allPreviousSegments);
            initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit(config, sb, instance);
            ((Map)rawMap).put(leaf, instance);
            return instance;
        }
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits__(NameIterator name, SmallRyeConfig config) {
        return ((HibernateOrmRuntimeConfig) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits(name, config)).persistenceUnits;
    }
    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits(NameIterator name, SmallRyeConfig config) {
        return HibernateOrmRuntimeConfig;
    }

    static void initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit(SmallRyeConfig config, StringBuilder sb, final Object t) {
        int l = sb.length();
        Object n;
        sb.append('.');
        sb.append("active");
        String fqn = sb.toString();
        Converter converter = conv$2;
        // group leaf active
        try {
            n = config.getValue(fqn, converter);
            ((HibernateOrmRuntimeConfigPersistenceUnit)t).active = (Optional)n;
        } catch (java.lang.IllegalArgumentException e1) {
            ConfigDiagnostic.invalidValue(fqn, e1);
        } catch (java.util.NoSuchElementException e2) {
            ConfigDiagnostic.missingValue(fqn, e2);
        }

        sb.setLength(l);
        sb.append('.');
        sb.append("database");
        // group nonLeaf HibernateOrmConfigPersistenceUnitDatabase
        final HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase instance = new HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase();
        initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase(config, sb, instance);
        ((HibernateOrmRuntimeConfigPersistenceUnit)t).database = instance;

        sb.setLength(l);
        sb.append('.');
        sb.append("scripts");
        // group nonLeaf HibernateOrmConfigPersistenceUnitScripts
        final HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScripts instance2 = new HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScripts();
        initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScripts(config, sb, instance2);
        ((HibernateOrmRuntimeConfigPersistenceUnit)t).scripts = instance2;

        sb.setLength(l);
        sb.append('.');
        sb.append("log");
        // group nonLeaf HibernateOrmConfigPersistenceUnitLog
        final HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitLog instance3 = new HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitLog();
        initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitLog(config, sb, instance3);
        ((HibernateOrmRuntimeConfigPersistenceUnit)t).log = instance3;

        sb.setLength(l);
        sb.append('.');
        sb.append("unsupported-properties");
        // group map (top-level)
        // group leaf unsupportedProperties
        n = new TreeMap<>();
        ((HibernateOrmRuntimeConfigPersistenceUnit)t).unsupportedProperties = (Map)n;

        sb.setLength(l);
    }

    static void initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase(SmallRyeConfig config, StringBuilder sb, final Object t) {
        int l = sb.length();
        Object n;
        sb.append('.');
        sb.append("generation");
        // group nonLeaf HibernateOrmConfigPersistenceUnitDatabaseGeneration
        final HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration instance = new HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration();
        initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration(config, sb, instance);
        ((HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase)t).generation = instance;

        sb.setLength(l);
        sb.append('.');
        sb.append("default-catalog");
        String fqn = sb.toString();
        Converter converter = conv$6;
        // group leaf defaultCatalog
        try {
            n = config.getValue(fqn, converter);
            ((HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase)t).defaultCatalog = (Optional)n;
        } catch (java.lang.IllegalArgumentException e1) {
            ConfigDiagnostic.invalidValue(fqn, e1);
        } catch (java.util.NoSuchElementException e2) {
            ConfigDiagnostic.missingValue(fqn, e2);
        }

        sb.setLength(l);
        sb.append('.');
        sb.append("default-schema");
        fqn = sb.toString();
        converter = conv$6;
        // group leaf defaultSchema
        try {
            n = config.getValue(fqn, converter);
            ((HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase)t).defaultSchema = (Optional)n;
        } catch (java.lang.IllegalArgumentException e1) {
            ConfigDiagnostic.invalidValue(fqn, e1);
        } catch (java.util.NoSuchElementException e2) {
            ConfigDiagnostic.missingValue(fqn, e2);
        }

        sb.setLength(l);
    }

    static void initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration(SmallRyeConfig config, StringBuilder sb, final Object t) {
        int l = sb.length();
        Object n;
        String fqn = sb.toString();
        Converter converter = conv$4;
        // group leaf generation
        try {
            n = config.getValue(fqn, converter);
            ((HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration)t).generation = (String)n;
        } catch (java.lang.IllegalArgumentException e1) {
            ConfigDiagnostic.invalidValue(fqn, e1);
        } catch (java.util.NoSuchElementException e2) {
            ConfigDiagnostic.missingValue(fqn, e2);
        }

        sb.append('.');
        sb.append("create-schemas");
        fqn = sb.toString();
        converter = conv$5;
        // group leaf createSchemas
        try {
            n = config.getValue(fqn, converter);
            ((HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration)t).createSchemas = (Boolean)n;
        } catch (java.lang.IllegalArgumentException e1) {
            ConfigDiagnostic.invalidValue(fqn, e1);
        } catch (java.util.NoSuchElementException e2) {
            ConfigDiagnostic.missingValue(fqn, e2);
        }

        sb.setLength(l);
        sb.append('.');
        sb.append("halt-on-error");
        fqn = sb.toString();
        converter = conv$5;
        // group leaf haltOnError
        try {
            n = config.getValue(fqn, converter);
            ((HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration)t).haltOnError = (Boolean)n;
        } catch (java.lang.IllegalArgumentException e1) {
            ConfigDiagnostic.invalidValue(fqn, e1);
        } catch (java.util.NoSuchElementException e2) {
            ConfigDiagnostic.missingValue(fqn, e2);
        }

        sb.setLength(l);
    }

}
