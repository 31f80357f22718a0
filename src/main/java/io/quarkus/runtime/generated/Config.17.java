package io.quarkus.runtime.generated;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit.HibernateOrmConfigPersistenceUnitDatabase;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit.HibernateOrmConfigPersistenceUnitDatabaseGeneration;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit.HibernateOrmConfigPersistenceUnitLog;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit.HibernateOrmConfigPersistenceUnitScriptGeneration;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit.HibernateOrmConfigPersistenceUnitScripts;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    // Runtime property names that matched no known configuration key
    final static Set unknownRuntime = new HashSet();
    final static Converter conv$2;
    final static Converter conv$4;
    final static Converter conv$5;
    final static Converter conv$6;
    final static Converter conv$7;

    static void initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScripts(
            SmallRyeConfig config, StringBuilder nameBuilder, Object o) {
        int length = nameBuilder.length();
        {
            nameBuilder.append('.').append("generation");
        }
        HibernateOrmConfigPersistenceUnitScriptGeneration hibernateOrmConfigPersistenceUnitScriptGeneration = new HibernateOrmConfigPersistenceUnitScriptGeneration();
        initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScriptGeneration(config, nameBuilder, hibernateOrmConfigPersistenceUnitScriptGeneration);
        ((HibernateOrmConfigPersistenceUnitScripts) o).generation = hibernateOrmConfigPersistenceUnitScriptGeneration;
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScriptGeneration(
            SmallRyeConfig config, StringBuilder nameBuilder, Object o) {
        String name;
        Object val;
        int length = nameBuilder.length();
        {
            name = nameBuilder.toString();
            try {
                val = config.getValue(name, conv$4);
                ((HibernateOrmConfigPersistenceUnitScriptGeneration) o).generation = (String) val;
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        {
            nameBuilder.append('.').append("create-target");
        }
        {
            name = nameBuilder.toString();
            try {
                val = config.getValue(name, conv$6);
                ((HibernateOrmConfigPersistenceUnitScriptGeneration) o).createTarget = (Optional) val;
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length);
        {
            nameBuilder.append('.').append("drop-target");
        }
        {
            name = nameBuilder.toString();
            try {
                val = config.getValue(name, conv$6);
                ((HibernateOrmConfigPersistenceUnitScriptGeneration) o).dropTarget = (Optional) val;
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitLog(
            SmallRyeConfig config, StringBuilder nameBuilder, Object o) {
        String name;
        Object val;
        int length = nameBuilder.length();
        {
            nameBuilder.append('.').append("sql");
        }
        {
            name = nameBuilder.toString();
            try {
                val = config.getValue(name, conv$5);
                ((HibernateOrmConfigPersistenceUnitLog) o).sql = (Boolean) val;
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length);
        {
            nameBuilder.append('.').append("format-sql");
        }
        {
            name = nameBuilder.toString();
            try {
                val = config.getValue(name, conv$5);
                ((HibernateOrmConfigPersistenceUnitLog) o).formatSql = (Boolean) val;
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length);
        {
            nameBuilder.append('.').append("jdbc-warnings");
        }
        {
            name = nameBuilder.toString();
            try {
                val = config.getValue(name, conv$2);
                ((HibernateOrmConfigPersistenceUnitLog) o).jdbcWarnings = (Optional) val;
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length);
        {
            nameBuilder.append('.').append("queries-slower-than-ms");
        }
        {
            name = nameBuilder.toString();
            try {
                val = config.getValue(name, conv$7);
                ((HibernateOrmConfigPersistenceUnitLog) o).queriesSlowerThanMs = (Optional) val;
            } catch (IllegalArgumentException e) {
                ConfigDiagnostic.invalidValue(name, e);
            } catch (NoSuchElementException e) {
                ConfigDiagnostic.missingValue(name, e);
            }
        }
        nameBuilder.setLength(length);
    }

    private static void rtParseKey_quarkus_hibernate_orm___database(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String n = name.getName();
            unknownRuntime.add(n);
            return;
        }
        if (!name.nextSegmentEquals("default-catalog")) {
            if (!name.nextSegmentEquals("default-schema")) {
                if (!name.nextSegmentEquals("generation")) {
                    if (!name.nextSegmentEquals("charset")) {
                        if (!name.nextSegmentEquals("globally-quoted-identifiers")) {
                            String n = name.getName();
                            unknownRuntime.add(n);
                        } else {
                            name.next();
                            rtEmptyParseKey(config, name);
                        }
                    } else {
                        name.next();
                        rtEmptyParseKey(config, name);
                    }
                } else {
                    name.next();
                    rtParseKey_quarkus_hibernate_orm___database_generation(config, name);
                }
            } else {
                name.next();
                rtParseKey_quarkus_hibernate_orm___database_default_schema(config, name);
            }
        } else {
            name.next();
            rtParseKey_quarkus_hibernate_orm___database_default_catalog(config, name);
        }
    }

    private static void rtParseKey_quarkus_hibernate_orm___database_default_catalog(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_defaultCatalog(name, config);
            return;
        }
        String n = name.getName();
        unknownRuntime.add(n);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_defaultCatalog(
            NameIterator name, SmallRyeConfig config) {
        name.previous();
        HibernateOrmConfigPersistenceUnitDatabase database = ((HibernateOrmRuntimeConfigPersistenceUnit) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database(
                name, config)).database;
        name.next();
        return database;
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database(
            NameIterator nameIterator, SmallRyeConfig config) {
        String name = nameIterator.getPreviousSegment();
        nameIterator.previous();
        Map namedMap = (Map) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits__(nameIterator, config);
        nameIterator.next();
        HibernateOrmRuntimeConfigPersistenceUnit hibernateOrmRuntimeConfigPersistenceUnit = (HibernateOrmRuntimeConfigPersistenceUnit) namedMap.get(name);
        if (hibernateOrmRuntimeConfigPersistenceUnit == null) {
            hibernateOrmRuntimeConfigPersistenceUnit = new HibernateOrmRuntimeConfigPersistenceUnit();
            String prefix = nameIterator.getAllPreviousSegments();
            StringBuilder builder = new StringBuilder(prefix);
            initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit(
                    config, builder, hibernateOrmRuntimeConfigPersistenceUnit);
            namedMap.put(name, hibernateOrmRuntimeConfigPersistenceUnit);
        }
        return hibernateOrmRuntimeConfigPersistenceUnit;
    }

    private static void rtParseKey_quarkus_hibernate_orm___database_default_schema(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_defaultSchema(name, config);
            return;
        }
        String n = name.getName();
        unknownRuntime.add(n);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_defaultSchema(
            NameIterator name, SmallRyeConfig config) {
        name.previous();
        HibernateOrmConfigPersistenceUnitDatabase database = ((HibernateOrmRuntimeConfigPersistenceUnit) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database(
                name, config)).database;
        name.next();
        return database;
    }

    private static void rtParseKey_quarkus_hibernate_orm___database_generation(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation_HibernateOrmConfigPersistenceUnitDatabaseGeneration_generation(
                    name, config);
            return;
        }
        if (!name.nextSegmentEquals("create-schemas")) {
            if (!name.nextSegmentEquals("halt-on-error")) {
                String n = name.getName();
                unknownRuntime.add(n);
            } else {
                name.next();
                rtParseKey_quarkus_hibernate_orm___database_generation_halt_on_error(config, name);
            }
        } else {
            name.next();
            rtParseKey_quarkus_hibernate_orm___database_generation_create_schemas(config, name);
        }
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation_HibernateOrmConfigPersistenceUnitDatabaseGeneration_generation(
            NameIterator name, SmallRyeConfig config) {
        name.previous();
        HibernateOrmConfigPersistenceUnitDatabaseGeneration generation = ((HibernateOrmConfigPersistenceUnitDatabase) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation(
                name, config)).generation;
        name.next();
        return generation;
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation(
            NameIterator name, SmallRyeConfig config) {
        name.previous();
        HibernateOrmConfigPersistenceUnitDatabase database = ((HibernateOrmRuntimeConfigPersistenceUnit) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database(
                name, config)).database;
        name.next();
        return database;
    }

    private static void rtParseKey_quarkus_hibernate_orm___database_generation_create_schemas(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation_HibernateOrmConfigPersistenceUnitDatabaseGeneration_createSchemas(
                    name, config);
            return;
        }
        String n = name.getName();
        unknownRuntime.add(n);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation_HibernateOrmConfigPersistenceUnitDatabaseGeneration_createSchemas(
            NameIterator name, SmallRyeConfig config) {
        name.previous();
        HibernateOrmConfigPersistenceUnitDatabaseGeneration generation = ((HibernateOrmConfigPersistenceUnitDatabase) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation(
                name, config)).generation;
        name.next();
        return generation;
    }

    private static void rtParseKey_quarkus_hibernate_orm___database_generation_halt_on_error(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation_HibernateOrmConfigPersistenceUnitDatabaseGeneration_haltOnError(
                    name, config);
            return;
        }
        String n = name.getName();
        unknownRuntime.add(n);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation_HibernateOrmConfigPersistenceUnitDatabaseGeneration_haltOnError(
            NameIterator name, SmallRyeConfig config) {
        name.previous();
        HibernateOrmConfigPersistenceUnitDatabaseGeneration generation = ((HibernateOrmConfigPersistenceUnitDatabase) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_database_HibernateOrmConfigPersistenceUnitDatabase_generation(
                name, config)).generation;
        name.next();
        return generation;
    }

    private static void rtParseKey_quarkus_hibernate_orm___log(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            String n = name.getName();
            unknownRuntime.add(n);
            return;
        }
        if (!name.nextSegmentEquals("format-sql")) {
            if (!name.nextSegmentEquals("jdbc-warnings")) {
                if (!name.nextSegmentEquals("queries-slower-than-ms")) {
                    if (!name.nextSegmentEquals("sql")) {
                        String n = name.getName();
                        unknownRuntime.add(n);
                    } else {
                        name.next();
                        rtParseKey_quarkus_hibernate_orm___log_sql(config, name);
                    }
                } else {
                    name.next();
                    rtParseKey_quarkus_hibernate_orm___log_queries_slower_than_ms(config, name);
                }
            } else {
                name.next();
                rtParseKey_quarkus_hibernate_orm___log_jdbc_warnings(config, name);
            }
        } else {
            name.next();
            rtParseKey_quarkus_hibernate_orm___log_format_sql(config, name);
        }
    }

    private static void rtParseKey_quarkus_hibernate_orm___log_format_sql(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log_HibernateOrmConfigPersistenceUnitLog_formatSql(
                    name, config);
            return;
        }
        String n = name.getName();
        unknownRuntime.add(n);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log_HibernateOrmConfigPersistenceUnitLog_formatSql(
            NameIterator name, SmallRyeConfig config) {
        name.previous();
        HibernateOrmConfigPersistenceUnitLog log = ((HibernateOrmRuntimeConfigPersistenceUnit) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log(
                name, config)).log;
        name.next();
        return log;
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log(
            NameIterator nameIterator, SmallRyeConfig config) {
        String name = nameIterator.getPreviousSegment();
        nameIterator.previous();
        Map namedMap = (Map) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits__(nameIterator, config);
        nameIterator.next();
        HibernateOrmRuntimeConfigPersistenceUnit hibernateOrmRuntimeConfigPersistenceUnit = (HibernateOrmRuntimeConfigPersistenceUnit) namedMap.get(name);
        if (hibernateOrmRuntimeConfigPersistenceUnit == null) {
            hibernateOrmRuntimeConfigPersistenceUnit = new HibernateOrmRuntimeConfigPersistenceUnit();
            String prefix = nameIterator.getAllPreviousSegments();
            StringBuilder builder = new StringBuilder(prefix);
            initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit(
                    config, builder, hibernateOrmRuntimeConfigPersistenceUnit);
            namedMap.put(name, hibernateOrmRuntimeConfigPersistenceUnit);
        }
        return hibernateOrmRuntimeConfigPersistenceUnit;
    }

    private static void rtParseKey_quarkus_hibernate_orm___log_jdbc_warnings(SmallRyeConfig config, NameIterator name) {
        if (!name.hasNext()) {
            name.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log_HibernateOrmConfigPersistenceUnitLog_jdbcWarnings(
                    name, config);
            return;
        }
        String n = name.getName();
        unknownRuntime.add(n);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log_HibernateOrmConfigPersistenceUnitLog_jdbcWarnings(
            NameIterator name, SmallRyeConfig config) {
        name.previous();
        HibernateOrmConfigPersistenceUnitLog log = ((HibernateOrmRuntimeConfigPersistenceUnit) rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log(
                name, config)).log;
        name.next();
        return log;
    }

}
