/*
 * Gathers config property names from four mappings into one set. Each accessor returns the map
 * given by the same-named RunTimeMappingsInfo method, and keys() reads all four maps through those
 * accessors.
 */
package io.quarkus.runtime.generated;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Property names of the static init config mappings, grouped by mapping class and prefix: the same names as in
 * {@link RunTimeMappingsInfo}, for the mappings that static init reads.
 */
public final class StaticInitMappingsInfo {

    public static Map io_quarkus_resteasy_reactive_common_runtime_ResteasyReactiveConfig_990802038() {
        return RunTimeMappingsInfo.io_quarkus_resteasy_reactive_common_runtime_ResteasyReactiveConfig_990802038();
    }

    public static Map io_quarkus_resteasy_reactive_common_runtime_JaxRsSecurityConfig__1805669810() {
        return RunTimeMappingsInfo.io_quarkus_resteasy_reactive_common_runtime_JaxRsSecurityConfig__1805669810();
    }

    public static Map io_quarkus_datasource_runtime_DataSourcesBuildTimeConfig_1072676767() {
        return RunTimeMappingsInfo.io_quarkus_datasource_runtime_DataSourcesBuildTimeConfig_1072676767();
    }

    public static Map io_quarkus_agroal_runtime_DataSourcesJdbcBuildTimeConfig_1072676767() {
        return RunTimeMappingsInfo.io_quarkus_agroal_runtime_DataSourcesJdbcBuildTimeConfig_1072676767();
    }

    public static Set<String> keys() {
        Set<String> keys = new HashSet<>();
        // Only mappings listed in this array count; an accessor left out of it adds no names.
        for (Map mapping : new Map[] {
                io_quarkus_resteasy_reactive_common_runtime_ResteasyReactiveConfig_990802038(),
                io_quarkus_resteasy_reactive_common_runtime_JaxRsSecurityConfig__1805669810(),
                io_quarkus_datasource_runtime_DataSourcesBuildTimeConfig_1072676767(),
                io_quarkus_agroal_runtime_DataSourcesJdbcBuildTimeConfig_1072676767() }) {
            // Each mapping map is nested two levels deep, as a map of maps of name sets. The raw
            // casts assume that shape and throw ClassCastException on any other.
            for (Object names : mapping.values()) {
                for (Object group : ((Map) names).values()) {
                    // The HashSet keeps each name once, so a name found in two groups or two
                    // mappings adds a single entry.
                    keys.addAll((Set<String>) group);
                }
            }
        }
        // A new set is built on each call; changing it leaves the sets inside the mapping maps
        // untouched.
        return keys;
    }
}
