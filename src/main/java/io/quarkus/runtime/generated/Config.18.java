package io.quarkus.runtime.generated;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit;
import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Set unknownRuntime;
    static final Converter conv$1;
    static {
        unknownRuntime = new HashSet();
    }

    private static void rtParseKey_quarkus_hibernate_orm___log_queries_slower_than_ms(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            iterator.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log_HibernateOrmConfigPersistenceUnitLog_queriesSlowerThanMs(iterator, config);
            return;
        }
        final String name = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log_HibernateOrmConfigPersistenceUnitLog_queriesSlowerThanMs(final NameIterator iterator, final SmallRyeConfig config) {
        iterator.previous();
        final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log(iterator, config);
        iterator.next();
        return ((HibernateOrmRuntimeConfigPersistenceUnit)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log).log;
    }

    private static void rtParseKey_quarkus_hibernate_orm___log_sql(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            iterator.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log_HibernateOrmConfigPersistenceUnitLog_sql(iterator, config);
            return;
        }
        final String name = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log_HibernateOrmConfigPersistenceUnitLog_sql(final NameIterator iterator, final SmallRyeConfig config) {
        iterator.previous();
        final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log(iterator, config);
        iterator.next();
        return ((HibernateOrmRuntimeConfigPersistenceUnit)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_log).log;
    }

    private static void rtParseKey_quarkus_hibernate_orm___scripts(SmallRyeConfig config, NameIterator iterator) {
        if (iterator.hasNext()) {
            if (iterator.nextSegmentEquals("generation")) {
                iterator.next();
                rtParseKey_quarkus_hibernate_orm___scripts_generation(config, iterator);
                return;
            }
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
        }
        else {
            final String name2 = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name2);
        }
    }

    private static void rtParseKey_quarkus_hibernate_orm___scripts_generation(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation_HibernateOrmConfigPersistenceUnitScriptGeneration_generation(iterator, config);
            return;
        }
        if (iterator.nextSegmentEquals("create-target")) {
            iterator.next();
            rtParseKey_quarkus_hibernate_orm___scripts_generation_create_target(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("drop-target")) {
            iterator.next();
            rtParseKey_quarkus_hibernate_orm___scripts_generation_drop_target(config, iterator);
            return;
        }
        final String name = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation_HibernateOrmConfigPersistenceUnitScriptGeneration_generation(final NameIterator iterator, final SmallRyeConfig config) {
        iterator.previous();
        final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation(iterator, config);
        iterator.next();
        return ((HibernateOrmRuntimeConfigPersistenceUnit.HibernateOrmConfigPersistenceUnitScripts)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation).generation;
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation(final NameIterator iterator, final SmallRyeConfig config) {
        iterator.previous();
        final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts(iterator, config);
        iterator.next();
        return ((HibernateOrmRuntimeConfigPersistenceUnit)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts).scripts;
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts(final NameIterator iterator, final SmallRyeConfig config) {
        final String previousSegment = iterator.getPreviousSegment();
        iterator.previous();
        final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits_ = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits__(iterator, config);
        iterator.next();
        final Object value = ((Map)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits_).get(previousSegment);
        if (Objects.nonNull(value)) {
            return value;
        }
        final HibernateOrmRuntimeConfigPersistenceUnit value2 = new HibernateOrmRuntimeConfigPersistenceUnit();
        final String allPreviousSegments = iterator.getAllPreviousSegments();
        initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit(config, new StringBuilder(allPreviousSegments), value2);
        ((Map)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits_).put(previousSegment, value2);
        return value2;
    }

    private static void rtParseKey_quarkus_hibernate_orm___scripts_generation_create_target(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            iterator.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation_HibernateOrmConfigPersistenceUnitScriptGeneration_createTarget(iterator, config);
            return;
        }
        final String name = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation_HibernateOrmConfigPersistenceUnitScriptGeneration_createTarget(final NameIterator iterator, final SmallRyeConfig config) {
        iterator.previous();
        final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation(iterator, config);
        iterator.next();
        return ((HibernateOrmRuntimeConfigPersistenceUnit.HibernateOrmConfigPersistenceUnitScripts)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation).generation;
    }

    private static void rtParseKey_quarkus_hibernate_orm___scripts_generation_drop_target(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            iterator.previous();
            rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation_HibernateOrmConfigPersistenceUnitScriptGeneration_dropTarget(iterator, config);
            return;
        }
        final String name = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation_HibernateOrmConfigPersistenceUnitScriptGeneration_dropTarget(final NameIterator iterator, final SmallRyeConfig config) {
        iterator.previous();
        final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation(iterator, config);
        iterator.next();
        return ((HibernateOrmRuntimeConfigPersistenceUnit.HibernateOrmConfigPersistenceUnitScripts)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_scripts_HibernateOrmConfigPersistenceUnitScripts_generation).generation;
    }

    private static void rtParseKey_quarkus_hibernate_orm___unsupported_properties(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (!iterator.hasNext()) {
            final String name2 = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name2);
            return;
        }
        iterator.next();
        rtParseKey_quarkus_hibernate_orm___unsupported_properties__(config, iterator);
    }

    private static void rtParseKey_quarkus_hibernate_orm___unsupported_properties__(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String previousSegment = iterator.getPreviousSegment();
            iterator.previous();
            final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties__ = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties__(iterator, config);
            final Object value = config.getValue(iterator.getName(), Config.conv$1);
            ((Map<String, Object>)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties__).put(previousSegment, value);
            return;
        }
        final String name = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name);
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties__(final NameIterator iterator, final SmallRyeConfig config) {
        iterator.previous();
        final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties(iterator, config);
        iterator.next();
        return ((HibernateOrmRuntimeConfigPersistenceUnit)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties).unsupportedProperties;
    }

    static Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits___HibernateOrmRuntimeConfigPersistenceUnit_unsupportedProperties(final NameIterator iterator, final SmallRyeConfig config) {
        final String previousSegment = iterator.getPreviousSegment();
        iterator.previous();
        final Object rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits_ = rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits__(iterator, config);
        iterator.next();
        final Object value = ((Map)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits_).get(previousSegment);
        if (Objects.nonNull(value)) {
            return value;
        }
        final HibernateOrmRuntimeConfigPersistenceUnit value2 = new HibernateOrmRuntimeConfigPersistenceUnit();
        final String allPreviousSegments = iterator.getAllPreviousSegments();
        initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit(config, new StringBuilder(allPreviousSegments), value2);
        ((Map)rtGetEnclosing_hibernate_orm_HibernateOrmRuntimeConfig_persistenceUnits_).put(previousSegment, value2);
        return value2;
    }

    private static void rtParseKey_quarkus_hibernate_orm___cache(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (!iterator.hasNext()) {
            final String name2 = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name2);
            return;
        }
        iterator.next();
        rtParseKey_quarkus_hibernate_orm___cache__(config, iterator);
    }

    private static void rtParseKey_quarkus_hibernate_orm___cache__(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("expiration")) {
            iterator.next();
            rtParseKey_quarkus_hibernate_orm___cache___expiration(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("memory")) {
            iterator.next();
            rtParseKey_quarkus_hibernate_orm___cache___memory(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___cache___expiration(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("max-idle")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___cache___memory(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("object-count")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___dialect(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.nextSegmentEquals("storage-engine")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name);
    }

    private static void rtParseKey_quarkus_hibernate_orm___discriminator(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("ignore-explicit-for-joined")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___fetch(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("batch-size")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("max-depth")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___jdbc(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("statement-batch-size")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("statement-fetch-size")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("timezone")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___mapping(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("id")) {
            iterator.next();
            rtParseKey_quarkus_hibernate_orm___mapping_id(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("timezone")) {
            iterator.next();
            rtParseKey_quarkus_hibernate_orm___mapping_timezone(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___mapping_id(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("optimizer")) {
            iterator.next();
            rtParseKey_quarkus_hibernate_orm___mapping_id_optimizer(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___mapping_id_optimizer(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("default")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___mapping_timezone(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("default-storage")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___query(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("default-null-ordering")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("in-clause-parameter-padding")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        if (iterator.nextSegmentEquals("query-plan-cache-max-size")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___quote_identifiers(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("strategy")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }

    private static void rtParseKey_quarkus_hibernate_orm___validation(SmallRyeConfig config, NameIterator iterator) {
        if (!iterator.hasNext()) {
            final String name = iterator.getName();
            ((Collection)Config.unknownRuntime).add(name);
            return;
        }
        if (iterator.nextSegmentEquals("enabled")) {
            iterator.next();
            rtEmptyParseKey(config, iterator);
            return;
        }
        final String name2 = iterator.getName();
        ((Collection)Config.unknownRuntime).add(name2);
    }
}
