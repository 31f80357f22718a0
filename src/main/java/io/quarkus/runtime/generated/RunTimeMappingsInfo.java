/*
 * Builds lookup tables of configuration property names, grouped first by the fully qualified name
 * of a mapping class and then by the prefix under which that class is read. Each per-class static
 * method allocates a fresh three-level structure, from class name to prefix to a set of full
 * property names, and fills it with string literals. Callers therefore get independent mutable
 * collections, and no state is shared between calls. A method may register several classes, such
 * as a root class together with the groups nested in it, and a root's set then holds the names of
 * its groups as well. keys() repeats every name in one flat set, and since no method depends on
 * another, they can be called in any order.
 */
package io.quarkus.runtime.generated;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Property names of the run time config mappings, grouped by mapping class and prefix.
 */
public final class RunTimeMappingsInfo {
    /**
     * This method returns Run Time Config Mappings Info
     */
    public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_resteasy_reactive_common_runtime_ResteasyReactiveConfig_990802038 () {
		// The outer map is keyed by fully qualified class name. The argument 1 is only an initial
		// capacity hint, not a limit, and it matches the single class this method registers.
		// Because the collections are raw types, the generic shapes exist only in the inline
		// comments, and a caller must use an unchecked cast to read the values as typed maps and
		// sets.
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(1);
		{
    		// Inner map from prefix to the names read under that prefix. It has one key here
    		// because every name below starts with the same two segments.
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// Capacity 7 rounds up to a table of 8 with a resize threshold of 6 under the
        		// default 0.75 load factor, so the seventh add triggers one internal resize. The
        		// number only tunes allocation and never limits or changes the contents.
        		Set/*<String>*/ set = new HashSet(7);
				set.add("quarkus.resteasy-reactive.output-buffer-size");
				set.add("quarkus.resteasy-reactive.input-buffer-size");
				set.add("quarkus.resteasy-reactive.fail-on-duplicate");
				set.add("quarkus.resteasy-reactive.min-chunk-size");
				set.add("quarkus.resteasy-reactive.default-produces");
				set.add("quarkus.resteasy-reactive.single-default-produces");
				set.add("quarkus.resteasy-reactive.build-time-condition-aware");
				// Names are stored in full, prefix included, so a stored name can be compared with
				// a complete configuration key without joining it to its prefix first.
				map.put("quarkus.resteasy-reactive",set);
			}
    		// HashMap.put replaces any earlier value for the same key, so a second put with this
    		// class name would discard this prefix map rather than merge with it.
    		ret.put("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig",map);
		}
		// The collections are newly built on each call, so a caller that changes the result
		// affects nothing returned by later calls.
		return ret;
	}

	/**
	 * Same shape as the method above: one class, one prefix and two names.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_runtime_BuilderConfig__451449215 () {
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(1);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// Capacity 2 gives a table of 2 with a threshold of 1, so the second add doubles
        		// the table to 4 without affecting the contents.
        		Set/*<String>*/ set = new HashSet(2);
				set.add("quarkus.builder.log-conflict-cause");
				set.add("quarkus.builder.graph-output");
				// Both names extend exactly one segment past this prefix key.
				map.put("quarkus.builder",set);
			}
    		ret.put("io.quarkus.runtime.BuilderConfig",map);
		}
		// A lookup for any class name other than the one put here returns null from HashMap.get.
		return ret;
	}

	/**
	 * Registers three classes at once. The root class has one set covering every name under the
	 * datasource prefix, and two group classes have their sets split between a default prefix and
	 * a prefix carrying a '*' segment.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_datasource_runtime_DataSourcesBuildTimeConfig_1072676767 () {
		// Capacity 3 matches the three class names put below.
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(3);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// The root set has 36 names: 13 devservices names in default form, the same 13
        		// with a '*' segment after the datasource prefix, and 10 more such as url, driver
        		// and the health and metrics flags (13 + 13 + 10 = 36).
        		Set/*<String>*/ set = new HashSet(36);
				// An entry with '.*.' after the datasource prefix pairs with an entry of the same
				// suffix that lacks it. Each form is its own string in the set, so adding one does
				// not cover the other.
				set.add("quarkus.datasource.*.devservices.image-name");
				// The trailing '.*' is part of the literal string. HashSet.contains compares whole
				// strings by equals and does no pattern matching.
				set.add("quarkus.datasource.devservices.container-env.*");
				set.add("quarkus.datasource.*.devservices.username");
				set.add("quarkus.datasource.*.devservices.enabled");
				set.add("quarkus.datasource.*.devservices.container-env.*");
				set.add("quarkus.datasource.devservices.enabled");
				set.add("quarkus.datasource.devservices.password");
				set.add("quarkus.datasource.db-version");
				set.add("quarkus.datasource.driver");
				set.add("quarkus.datasource.*.devservices.port");
				set.add("quarkus.datasource.health-exclude");
				set.add("quarkus.datasource.*.devservices.container-properties.*");
				set.add("quarkus.datasource.devservices.db-name");
				set.add("quarkus.datasource.metrics.enabled");
				set.add("quarkus.datasource.*.db-kind");
				set.add("quarkus.datasource.*.devservices.properties.*");
				set.add("quarkus.datasource.*.devservices.db-name");
				set.add("quarkus.datasource.*.devservices.reuse");
				set.add("quarkus.datasource.devservices.port");
				set.add("quarkus.datasource.devservices.image-name");
				set.add("quarkus.datasource.health.enabled");
				set.add("quarkus.datasource.*.devservices.volumes.*");
				set.add("quarkus.datasource.*.devservices.command");
				set.add("quarkus.datasource.*.db-version");
				set.add("quarkus.datasource.url");
				set.add("quarkus.datasource.devservices.username");
				set.add("quarkus.datasource.devservices.reuse");
				set.add("quarkus.datasource.devservices.init-script-path");
				set.add("quarkus.datasource.devservices.container-properties.*");
				set.add("quarkus.datasource.devservices.properties.*");
				set.add("quarkus.datasource.devservices.command");
				set.add("quarkus.datasource.*.devservices.password");
				set.add("quarkus.datasource.devservices.volumes.*");
				set.add("quarkus.datasource.db-kind");
				set.add("quarkus.datasource.*.devservices.init-script-path");
				set.add("quarkus.datasource.*.health-exclude");
				// One key serves the root class, and every one of the 36 names, default or
				// starred, begins with it.
				map.put("quarkus.datasource",set);
			}
    		// Filed under the root class, whose name differs from the two group classes registered
    		// in the blocks below.
    		ret.put("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig",map);
		}
		{
    		// The devservices group is read under two prefixes, so its map gets two keys, each
    		// holding only the names that begin with that key.
    		Map/*<String,Set<String>>*/ map = new HashMap(2);
			{
        		// There are 13 names under the default prefix. Capacity 13 rounds to 16 with a
        		// threshold of 12, so the thirteenth add causes one resize.
        		Set/*<String>*/ set = new HashSet(13);
				set.add("quarkus.datasource.devservices.container-env.*");
				set.add("quarkus.datasource.devservices.port");
				set.add("quarkus.datasource.devservices.image-name");
				set.add("quarkus.datasource.devservices.username");
				set.add("quarkus.datasource.devservices.reuse");
				set.add("quarkus.datasource.devservices.init-script-path");
				set.add("quarkus.datasource.devservices.enabled");
				set.add("quarkus.datasource.devservices.password");
				set.add("quarkus.datasource.devservices.container-properties.*");
				set.add("quarkus.datasource.devservices.properties.*");
				set.add("quarkus.datasource.devservices.command");
				set.add("quarkus.datasource.devservices.volumes.*");
				set.add("quarkus.datasource.devservices.db-name");
				// This key and the starred key below are different strings. If they were equal,
				// the second put would overwrite this set.
				map.put("quarkus.datasource.devservices",set);
			}
			{
        		// These are the same 13 suffixes as the set above, each with a '*' segment
        		// inserted after the datasource prefix.
        		Set/*<String>*/ set = new HashSet(13);
				set.add("quarkus.datasource.*.devservices.image-name");
				set.add("quarkus.datasource.*.devservices.properties.*");
				set.add("quarkus.datasource.*.devservices.db-name");
				set.add("quarkus.datasource.*.devservices.reuse");
				set.add("quarkus.datasource.*.devservices.username");
				set.add("quarkus.datasource.*.devservices.volumes.*");
				set.add("quarkus.datasource.*.devservices.enabled");
				set.add("quarkus.datasource.*.devservices.command");
				set.add("quarkus.datasource.*.devservices.container-env.*");
				set.add("quarkus.datasource.*.devservices.port");
				set.add("quarkus.datasource.*.devservices.password");
				set.add("quarkus.datasource.*.devservices.container-properties.*");
				set.add("quarkus.datasource.*.devservices.init-script-path");
				map.put("quarkus.datasource.*.devservices",set);
			}
    		// The class filed here is the devservices group, not the class the method is named
    		// after. The method name identifies only one of the classes it returns.
    		ret.put("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig",map);
		}
		{
    		// The per-datasource class gets its own three names (db-kind, db-version,
    		// health-exclude) plus the 13 devservices names, which gives 16 names under each of
    		// its two prefixes.
    		Map/*<String,Set<String>>*/ map = new HashMap(2);
			{
        		// Capacity 16 gives a table of 16 with a threshold of 12, so the thirteenth add
        		// grows it to 32.
        		Set/*<String>*/ set = new HashSet(16);
				set.add("quarkus.datasource.devservices.container-env.*");
				set.add("quarkus.datasource.devservices.port");
				set.add("quarkus.datasource.devservices.image-name");
				set.add("quarkus.datasource.devservices.username");
				set.add("quarkus.datasource.devservices.reuse");
				set.add("quarkus.datasource.devservices.init-script-path");
				set.add("quarkus.datasource.devservices.enabled");
				set.add("quarkus.datasource.devservices.password");
				set.add("quarkus.datasource.db-version");
				set.add("quarkus.datasource.devservices.container-properties.*");
				set.add("quarkus.datasource.devservices.properties.*");
				set.add("quarkus.datasource.health-exclude");
				set.add("quarkus.datasource.devservices.command");
				set.add("quarkus.datasource.devservices.volumes.*");
				set.add("quarkus.datasource.db-kind");
				set.add("quarkus.datasource.devservices.db-name");
				// This key is the bare datasource prefix. The devservices group above uses a key
				// that also includes '.devservices'.
				map.put("quarkus.datasource",set);
			}
			{
        		// Starred counterpart of the set above. Its suffixes match one for one, and only
        		// the '*' segment differs.
        		Set/*<String>*/ set = new HashSet(16);
				set.add("quarkus.datasource.*.db-kind");
				set.add("quarkus.datasource.*.devservices.image-name");
				set.add("quarkus.datasource.*.devservices.properties.*");
				set.add("quarkus.datasource.*.devservices.db-name");
				set.add("quarkus.datasource.*.devservices.reuse");
				set.add("quarkus.datasource.*.devservices.username");
				set.add("quarkus.datasource.*.devservices.volumes.*");
				set.add("quarkus.datasource.*.devservices.enabled");
				set.add("quarkus.datasource.*.devservices.command");
				set.add("quarkus.datasource.*.db-version");
				set.add("quarkus.datasource.*.devservices.container-env.*");
				set.add("quarkus.datasource.*.devservices.port");
				set.add("quarkus.datasource.*.devservices.password");
				set.add("quarkus.datasource.*.devservices.container-properties.*");
				set.add("quarkus.datasource.*.devservices.init-script-path");
				set.add("quarkus.datasource.*.health-exclude");
				// The key ends in '.*', which keeps it distinct from the bare key used just above.
				map.put("quarkus.datasource.*",set);
			}
    		ret.put("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig",map);
		}
		// Returns three class entries. HashMap iteration order does not follow put order, so code
		// that walks them must not depend on which class comes first.
		return ret;
	}

	/**
	 * One class with three names. Its list property appears both bare and with a '[*]' suffix.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_resteasy_reactive_common_runtime_JaxRsSecurityConfig__1805669810 () {
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(1);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		Set/*<String>*/ set = new HashSet(3);
				// The '[*]' form and the bare form two lines below are different strings, so both
				// must be present for an exact lookup of either to succeed.
				set.add("quarkus.security.jaxrs.default-roles-allowed[*]");
				set.add("quarkus.security.jaxrs.deny-unannotated-endpoints");
				set.add("quarkus.security.jaxrs.default-roles-allowed");
				// The prefix key stops one segment short of every name in the set.
				map.put("quarkus.security.jaxrs",set);
			}
    		ret.put("io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig",map);
		}
		// Returns a single class entry, so the outer map has size 1.
		return ret;
	}

	/**
	 * Registers four classes: the per-datasource JDBC group, its tracing subgroup, the root that
	 * holds every JDBC name, and a nested class keyed only by the starred prefix.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_agroal_runtime_DataSourcesJdbcRuntimeConfig_1072676767 () {
		// Capacity 4 matches the four class names put below.
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(4);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(2);
			{
        		// There are 23 JDBC names under the starred prefix. Capacity 23 rounds to 32 with
        		// a threshold of 24, so no resize happens.
        		Set/*<String>*/ set = new HashSet(23);
				set.add("quarkus.datasource.*.jdbc.pooling-enabled");
				set.add("quarkus.datasource.*.jdbc.transaction-isolation-level");
				set.add("quarkus.datasource.*.jdbc.initial-size");
				set.add("quarkus.datasource.*.jdbc.new-connection-sql");
				set.add("quarkus.datasource.*.jdbc.url");
				set.add("quarkus.datasource.*.jdbc.min-size");
				set.add("quarkus.datasource.*.jdbc.max-lifetime");
				set.add("quarkus.datasource.*.jdbc.acquisition-timeout");
				set.add("quarkus.datasource.*.jdbc.extended-leak-report");
				set.add("quarkus.datasource.*.jdbc.telemetry.enabled");
				set.add("quarkus.datasource.*.jdbc.flush-on-close");
				set.add("quarkus.datasource.*.jdbc.tracing.enabled");
				set.add("quarkus.datasource.*.jdbc.leak-detection-interval");
				set.add("quarkus.datasource.*.jdbc.background-validation-interval");
				set.add("quarkus.datasource.*.jdbc.max-size");
				set.add("quarkus.datasource.*.jdbc.idle-removal-interval");
				set.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
				set.add("quarkus.datasource.*.jdbc.additional-jdbc-properties.*");
				set.add("quarkus.datasource.*.jdbc.foreground-validation-interval");
				set.add("quarkus.datasource.*.jdbc.detect-statement-leaks");
				set.add("quarkus.datasource.*.jdbc.validation-query-sql");
				set.add("quarkus.datasource.*.jdbc.transaction-requirement");
				set.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
				// The starred prefix is put first. HashMap keeps no insertion order, though, so
				// nothing can rely on it being seen first when iterating.
				map.put("quarkus.datasource.*.jdbc",set);
			}
			{
        		// These are the same 23 suffixes under the default prefix. The adds come in a
        		// different order from the set above, which has no effect because HashSet keeps no
        		// order.
        		Set/*<String>*/ set = new HashSet(23);
				set.add("quarkus.datasource.jdbc.tracing.ignore-for-tracing");
				set.add("quarkus.datasource.jdbc.acquisition-timeout");
				set.add("quarkus.datasource.jdbc.detect-statement-leaks");
				set.add("quarkus.datasource.jdbc.max-size");
				set.add("quarkus.datasource.jdbc.tracing.trace-with-active-span-only");
				set.add("quarkus.datasource.jdbc.extended-leak-report");
				set.add("quarkus.datasource.jdbc.leak-detection-interval");
				set.add("quarkus.datasource.jdbc.tracing.enabled");
				set.add("quarkus.datasource.jdbc.pooling-enabled");
				set.add("quarkus.datasource.jdbc.telemetry.enabled");
				set.add("quarkus.datasource.jdbc.min-size");
				set.add("quarkus.datasource.jdbc.max-lifetime");
				set.add("quarkus.datasource.jdbc.validation-query-sql");
				set.add("quarkus.datasource.jdbc.flush-on-close");
				set.add("quarkus.datasource.jdbc.initial-size");
				set.add("quarkus.datasource.jdbc.transaction-isolation-level");
				set.add("quarkus.datasource.jdbc.idle-removal-interval");
				set.add("quarkus.datasource.jdbc.foreground-validation-interval");
				set.add("quarkus.datasource.jdbc.additional-jdbc-properties.*");
				set.add("quarkus.datasource.jdbc.new-connection-sql");
				set.add("quarkus.datasource.jdbc.url");
				set.add("quarkus.datasource.jdbc.transaction-requirement");
				set.add("quarkus.datasource.jdbc.background-validation-interval");
				map.put("quarkus.datasource.jdbc",set);
			}
    		// The class filed here has a singular name, while the method is named after the plural
    		// root class registered further down.
    		ret.put("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig",map);
		}
		{
    		// The tracing subgroup's three names also appear in both JDBC sets above, so a nested
    		// group's names are repeated in every enclosing set.
    		Map/*<String,Set<String>>*/ map = new HashMap(2);
			{
        		Set/*<String>*/ set = new HashSet(3);
				set.add("quarkus.datasource.jdbc.tracing.ignore-for-tracing");
				set.add("quarkus.datasource.jdbc.tracing.trace-with-active-span-only");
				set.add("quarkus.datasource.jdbc.tracing.enabled");
				map.put("quarkus.datasource.jdbc.tracing",set);
			}
			{
        		// Starred form of the three tracing names, under a key that keeps the '*' segment.
        		Set/*<String>*/ set = new HashSet(3);
				set.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
				set.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
				set.add("quarkus.datasource.*.jdbc.tracing.enabled");
				map.put("quarkus.datasource.*.jdbc.tracing",set);
			}
    		ret.put("io.quarkus.agroal.runtime.DataSourceJdbcTracingRuntimeConfig",map);
		}
		{
    		// Only one prefix for the root class, even though its names come in both default and
    		// starred forms.
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// There are 46 names: the 23 default and the 23 starred JDBC names together under
        		// the bare datasource prefix. Capacity 46 rounds to 64 with a threshold of 48, so
        		// no resize happens.
        		Set/*<String>*/ set = new HashSet(46);
				set.add("quarkus.datasource.jdbc.acquisition-timeout");
				set.add("quarkus.datasource.jdbc.detect-statement-leaks");
				set.add("quarkus.datasource.jdbc.max-size");
				set.add("quarkus.datasource.jdbc.extended-leak-report");
				set.add("quarkus.datasource.*.jdbc.acquisition-timeout");
				set.add("quarkus.datasource.jdbc.pooling-enabled");
				set.add("quarkus.datasource.jdbc.telemetry.enabled");
				set.add("quarkus.datasource.jdbc.min-size");
				set.add("quarkus.datasource.*.jdbc.tracing.enabled");
				set.add("quarkus.datasource.jdbc.max-lifetime");
				set.add("quarkus.datasource.*.jdbc.max-size");
				set.add("quarkus.datasource.jdbc.transaction-isolation-level");
				set.add("quarkus.datasource.jdbc.idle-removal-interval");
				set.add("quarkus.datasource.jdbc.foreground-validation-interval");
				set.add("quarkus.datasource.jdbc.new-connection-sql");
				set.add("quarkus.datasource.*.jdbc.detect-statement-leaks");
				set.add("quarkus.datasource.jdbc.url");
				set.add("quarkus.datasource.*.jdbc.validation-query-sql");
				set.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
				set.add("quarkus.datasource.jdbc.background-validation-interval");
				set.add("quarkus.datasource.*.jdbc.pooling-enabled");
				set.add("quarkus.datasource.jdbc.tracing.ignore-for-tracing");
				set.add("quarkus.datasource.*.jdbc.transaction-isolation-level");
				set.add("quarkus.datasource.*.jdbc.initial-size");
				set.add("quarkus.datasource.*.jdbc.new-connection-sql");
				set.add("quarkus.datasource.jdbc.tracing.trace-with-active-span-only");
				set.add("quarkus.datasource.*.jdbc.url");
				set.add("quarkus.datasource.*.jdbc.min-size");
				set.add("quarkus.datasource.*.jdbc.max-lifetime");
				set.add("quarkus.datasource.jdbc.leak-detection-interval");
				set.add("quarkus.datasource.jdbc.tracing.enabled");
				set.add("quarkus.datasource.*.jdbc.extended-leak-report");
				set.add("quarkus.datasource.*.jdbc.telemetry.enabled");
				set.add("quarkus.datasource.*.jdbc.flush-on-close");
				set.add("quarkus.datasource.*.jdbc.leak-detection-interval");
				set.add("quarkus.datasource.*.jdbc.background-validation-interval");
				set.add("quarkus.datasource.jdbc.validation-query-sql");
				set.add("quarkus.datasource.*.jdbc.idle-removal-interval");
				set.add("quarkus.datasource.jdbc.flush-on-close");
				set.add("quarkus.datasource.jdbc.initial-size");
				set.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
				set.add("quarkus.datasource.*.jdbc.additional-jdbc-properties.*");
				set.add("quarkus.datasource.jdbc.additional-jdbc-properties.*");
				set.add("quarkus.datasource.*.jdbc.foreground-validation-interval");
				set.add("quarkus.datasource.jdbc.transaction-requirement");
				set.add("quarkus.datasource.*.jdbc.transaction-requirement");
				// The root mixes default and starred names under one key. The group class above
				// separates them into two keys.
				map.put("quarkus.datasource",set);
			}
    		// Putting this root class after the groups does not affect lookups. Each class name is
    		// a separate key, and none is reused within this method.
    		ret.put("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig",map);
		}
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// The same 23 starred names as this method's first set, now keyed by the shorter
        		// prefix that ends at the '*' segment.
        		Set/*<String>*/ set = new HashSet(23);
				set.add("quarkus.datasource.*.jdbc.pooling-enabled");
				set.add("quarkus.datasource.*.jdbc.transaction-isolation-level");
				set.add("quarkus.datasource.*.jdbc.initial-size");
				set.add("quarkus.datasource.*.jdbc.new-connection-sql");
				set.add("quarkus.datasource.*.jdbc.url");
				set.add("quarkus.datasource.*.jdbc.min-size");
				set.add("quarkus.datasource.*.jdbc.max-lifetime");
				set.add("quarkus.datasource.*.jdbc.acquisition-timeout");
				set.add("quarkus.datasource.*.jdbc.extended-leak-report");
				set.add("quarkus.datasource.*.jdbc.telemetry.enabled");
				set.add("quarkus.datasource.*.jdbc.flush-on-close");
				set.add("quarkus.datasource.*.jdbc.tracing.enabled");
				set.add("quarkus.datasource.*.jdbc.leak-detection-interval");
				set.add("quarkus.datasource.*.jdbc.background-validation-interval");
				set.add("quarkus.datasource.*.jdbc.max-size");
				set.add("quarkus.datasource.*.jdbc.idle-removal-interval");
				set.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
				set.add("quarkus.datasource.*.jdbc.additional-jdbc-properties.*");
				set.add("quarkus.datasource.*.jdbc.foreground-validation-interval");
				set.add("quarkus.datasource.*.jdbc.detect-statement-leaks");
				set.add("quarkus.datasource.*.jdbc.validation-query-sql");
				set.add("quarkus.datasource.*.jdbc.transaction-requirement");
				set.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
				// Under this key, the names extend past it by '.jdbc.' plus the setting, one
				// segment deeper than under the group's '.jdbc' key.
				map.put("quarkus.datasource.*",set);
			}
    		// The '$' in the class name is the Java binary-name separator for a nested class, so
    		// this key names a class declared inside the root class.
    		ret.put("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig",map);
		}
		// Returns four class entries. Three of them share names, and each class has its own
		// separately built sets.
		return ret;
	}

	/**
	 * Registers one name under three classes, each with a longer prefix: the root, its multipart
	 * group, and the input-part group inside that.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_resteasy_reactive_server_runtime_ResteasyReactiveServerRuntimeConfig_990802038 () {
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(3);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// Capacity 1 gives a table of 1 with a threshold of 0, so even this single add
        		// resizes once to a table of 2.
        		Set/*<String>*/ set = new HashSet(1);
				set.add("quarkus.resteasy-reactive.multipart.input-part.default-charset");
				map.put("quarkus.resteasy-reactive",set);
			}
    		// The root's key is 'quarkus.resteasy-reactive', so the name runs three segments past
    		// it.
    		ret.put("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig",map);
		}
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		Set/*<String>*/ set = new HashSet(1);
				set.add("quarkus.resteasy-reactive.multipart.input-part.default-charset");
				// The multipart group's key is one segment longer, which leaves
				// 'input-part.default-charset' after it.
				map.put("quarkus.resteasy-reactive.multipart",set);
			}
    		ret.put("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup",map);
		}
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		Set/*<String>*/ set = new HashSet(1);
				set.add("quarkus.resteasy-reactive.multipart.input-part.default-charset");
				// Here the key stops just before the last segment, so the name is this key plus
				// '.default-charset'.
				map.put("quarkus.resteasy-reactive.multipart.input-part",set);
			}
    		ret.put("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup",map);
		}
		// All three classes hold a set with the same single name, but each set is a separate
		// HashSet, so changing one leaves the others unchanged.
		return ret;
	}

	/**
	 * One class read under the bare single-segment prefix, holding one name.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_runtime_init_InitRuntimeConfig_651395796 () {
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(1);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		Set/*<String>*/ set = new HashSet(1);
				set.add("quarkus.init-and-exit");
				// The name sits one segment below the key and belongs to no nested group.
				map.put("quarkus",set);
			}
    		ret.put("io.quarkus.runtime.init.InitRuntimeConfig",map);
		}
		return ret;
	}

	/**
	 * Registers two classes. The root has the default and starred credential names together, and
	 * the per-datasource class has them split by prefix.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_datasource_runtime_DataSourcesRuntimeConfig_1072676767 () {
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(2);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// There are 10 names, 5 default and 5 starred. The same five suffixes appear in
        		// both forms, and capacity 10 gives a table of 16 with a threshold of 12, so no
        		// resize happens.
        		Set/*<String>*/ set = new HashSet(10);
				set.add("quarkus.datasource.password");
				set.add("quarkus.datasource.active");
				set.add("quarkus.datasource.*.credentials-provider-name");
				set.add("quarkus.datasource.*.active");
				set.add("quarkus.datasource.*.username");
				set.add("quarkus.datasource.*.password");
				set.add("quarkus.datasource.username");
				set.add("quarkus.datasource.credentials-provider");
				set.add("quarkus.datasource.*.credentials-provider");
				set.add("quarkus.datasource.credentials-provider-name");
				map.put("quarkus.datasource",set);
			}
    		// The root class gets one prefix key for all ten names.
    		ret.put("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig",map);
		}
		{
    		// Two prefix keys, one for the default form and one for the starred form.
    		Map/*<String,Set<String>>*/ map = new HashMap(2);
			{
        		Set/*<String>*/ set = new HashSet(5);
				set.add("quarkus.datasource.password");
				set.add("quarkus.datasource.active");
				set.add("quarkus.datasource.username");
				set.add("quarkus.datasource.credentials-provider");
				set.add("quarkus.datasource.credentials-provider-name");
				// Default names go under the bare datasource prefix. The starred set below uses a
				// key ending in '.*'.
				map.put("quarkus.datasource",set);
			}
			{
        		Set/*<String>*/ set = new HashSet(5);
				set.add("quarkus.datasource.*.credentials-provider-name");
				set.add("quarkus.datasource.*.active");
				set.add("quarkus.datasource.*.username");
				set.add("quarkus.datasource.*.password");
				set.add("quarkus.datasource.*.credentials-provider");
				// Same five suffixes with the '*' segment. Together with the set above, these make
				// up the root's ten names.
				map.put("quarkus.datasource.*",set);
			}
    		ret.put("io.quarkus.datasource.runtime.DataSourceRuntimeConfig",map);
		}
		// Returns two classes whose sets overlap completely, so a name found under one class is
		// also found under the other.
		return ret;
	}

	/**
	 * One class whose names spread across different subtrees ('quarkus.uuid', 'quarkus.profile'
	 * and several under 'quarkus.config'), so the only prefix they share is the bare first
	 * segment.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_runtime_ConfigConfig_651395796 () {
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(1);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		Set/*<String>*/ set = new HashSet(7);
				set.add("quarkus.uuid");
				set.add("quarkus.config.locations");
				set.add("quarkus.config.profile.parent");
				// The locations list is given both bare and with '[*]', in the same way as the
				// roles list of the security class above.
				set.add("quarkus.config.locations[*]");
				set.add("quarkus.profile");
				set.add("quarkus.config.mapping.validate-unknown");
				set.add("quarkus.config.log.values");
				// The key is a single segment, the shortest key in this class, because the names
				// spread across several subtrees.
				map.put("quarkus",set);
			}
    		ret.put("io.quarkus.runtime.ConfigConfig",map);
		}
		// Returns a single class entry.
		return ret;
	}

	/**
	 * Registers three classes for JDBC build-time names. Unlike the runtime sets, some entries
	 * here name a group node itself, for example one name equal to the string
	 * 'quarkus.datasource.jdbc'.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_agroal_runtime_DataSourcesJdbcBuildTimeConfig_1072676767 () {
		// Capacity 3 matches the three class names put below.
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(3);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(2);
			{
        		Set/*<String>*/ set = new HashSet(6);
				// A name can equal its own prefix key. This entry is the same string as the key in
				// the put at the end of this block.
				set.add("quarkus.datasource.*.jdbc");
				set.add("quarkus.datasource.*.jdbc.telemetry");
				set.add("quarkus.datasource.*.jdbc.transactions");
				set.add("quarkus.datasource.*.jdbc.enable-metrics");
				set.add("quarkus.datasource.*.jdbc.driver");
				set.add("quarkus.datasource.*.jdbc.tracing");
				// The group class's starred key is filed first, and HashMap order does not follow
				// this.
				map.put("quarkus.datasource.*.jdbc",set);
			}
			{
        		Set/*<String>*/ set = new HashSet(6);
				set.add("quarkus.datasource.jdbc.driver");
				// The default counterpart equals this block's key, just as the starred entry does
				// in the block above.
				set.add("quarkus.datasource.jdbc");
				set.add("quarkus.datasource.jdbc.tracing");
				set.add("quarkus.datasource.jdbc.telemetry");
				set.add("quarkus.datasource.jdbc.transactions");
				set.add("quarkus.datasource.jdbc.enable-metrics");
				map.put("quarkus.datasource.jdbc",set);
			}
    		// One class with two prefix keys, laid out like the runtime JDBC group.
    		ret.put("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig",map);
		}
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// There are 12 names, 6 default and 6 starred. Capacity 12 gives a table of 16
        		// with a threshold of 12, and because a resize happens only when the size exceeds
        		// the threshold, the twelfth add does not resize.
        		Set/*<String>*/ set = new HashSet(12);
				set.add("quarkus.datasource.*.jdbc");
				set.add("quarkus.datasource.jdbc.driver");
				set.add("quarkus.datasource.jdbc");
				set.add("quarkus.datasource.*.jdbc.telemetry");
				set.add("quarkus.datasource.*.jdbc.transactions");
				set.add("quarkus.datasource.jdbc.tracing");
				set.add("quarkus.datasource.*.jdbc.enable-metrics");
				set.add("quarkus.datasource.jdbc.telemetry");
				set.add("quarkus.datasource.jdbc.transactions");
				set.add("quarkus.datasource.jdbc.enable-metrics");
				set.add("quarkus.datasource.*.jdbc.driver");
				set.add("quarkus.datasource.*.jdbc.tracing");
				map.put("quarkus.datasource",set);
			}
    		// The root class keeps default and starred names under one key, like the runtime root.
    		ret.put("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig",map);
		}
		{
    		// The nested class holds the same six default names under the bare prefix and the six
    		// starred names under the key ending in '.*'. Its keys are one segment shorter than
    		// the group's keys above.
    		Map/*<String,Set<String>>*/ map = new HashMap(2);
			{
        		Set/*<String>*/ set = new HashSet(6);
				set.add("quarkus.datasource.jdbc.driver");
				set.add("quarkus.datasource.jdbc");
				set.add("quarkus.datasource.jdbc.tracing");
				set.add("quarkus.datasource.jdbc.telemetry");
				set.add("quarkus.datasource.jdbc.transactions");
				set.add("quarkus.datasource.jdbc.enable-metrics");
				map.put("quarkus.datasource",set);
			}
			{
        		Set/*<String>*/ set = new HashSet(6);
				set.add("quarkus.datasource.*.jdbc");
				set.add("quarkus.datasource.*.jdbc.telemetry");
				set.add("quarkus.datasource.*.jdbc.transactions");
				set.add("quarkus.datasource.*.jdbc.enable-metrics");
				set.add("quarkus.datasource.*.jdbc.driver");
				set.add("quarkus.datasource.*.jdbc.tracing");
				map.put("quarkus.datasource.*",set);
			}
    		// The '$' marks a class nested inside the root, as with the runtime counterpart.
    		ret.put("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig",map);
		}
		// Returns three class entries.
		return ret;
	}

	/**
	 * Registers eight classes: the root, the event-bus group, the resolver and cluster groups, and
	 * four certificate-store groups.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_vertx_core_runtime_config_VertxConfiguration__1971291699 () {
		// Capacity 8 matches the eight class names put below.
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(8);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// There are 36 event-bus names. Twenty come from the certificate-store groups (3
        		// PEM trust, 5 PEM key, 3 + 3 PFX, 3 + 3 JKS), and 16 are socket and connection
        		// settings. Capacity 36 gives a table of 64 with a threshold of 48, so no resize
        		// happens.
        		Set/*<String>*/ set = new HashSet(36);
				set.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
				// List settings appear twice, bare as 'keys' and as 'keys[*]'. Exact string
				// matching needs both.
				set.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
				set.add("quarkus.vertx.eventbus.reconnect-attempts");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
				set.add("quarkus.vertx.eventbus.send-buffer-size");
				set.add("quarkus.vertx.eventbus.key-certificate-pfx");
				set.add("quarkus.vertx.eventbus.reuse-address");
				set.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
				set.add("quarkus.vertx.eventbus.reuse-port");
				set.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
				set.add("quarkus.vertx.eventbus.trust-all");
				set.add("quarkus.vertx.eventbus.ssl");
				set.add("quarkus.vertx.eventbus.trust-certificate-pfx");
				set.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
				set.add("quarkus.vertx.eventbus.receive-buffer-size");
				set.add("quarkus.vertx.eventbus.traffic-class");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
				set.add("quarkus.vertx.eventbus.tcp-keep-alive");
				set.add("quarkus.vertx.eventbus.key-certificate-jks.password");
				set.add("quarkus.vertx.eventbus.accept-backlog");
				// A certificate-store group is listed under its own name as well as under each of
				// its members, so this set mixes group names and leaf names.
				set.add("quarkus.vertx.eventbus.trust-certificate-pem");
				set.add("quarkus.vertx.eventbus.reconnect-interval");
				set.add("quarkus.vertx.eventbus.trust-certificate-jks");
				set.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
				set.add("quarkus.vertx.eventbus.client-auth");
				set.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
				set.add("quarkus.vertx.eventbus.key-certificate-pem");
				set.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
				set.add("quarkus.vertx.eventbus.idle-timeout");
				set.add("quarkus.vertx.eventbus.so-linger");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
				set.add("quarkus.vertx.eventbus.connect-timeout");
				set.add("quarkus.vertx.eventbus.key-certificate-jks.path");
				set.add("quarkus.vertx.eventbus.key-certificate-jks");
				set.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
				set.add("quarkus.vertx.eventbus.tcp-no-delay");
				map.put("quarkus.vertx.eventbus",set);
			}
    		// Filed under the event-bus class. The root class further down repeats all 36 names.
    		ret.put("io.quarkus.vertx.core.runtime.config.EventBusConfiguration",map);
		}
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// The PEM trust group holds its own prefix string as a name, so the set includes
        		// the key it is filed under.
        		Set/*<String>*/ set = new HashSet(3);
				set.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
				set.add("quarkus.vertx.eventbus.trust-certificate-pem");
				set.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
				map.put("quarkus.vertx.eventbus.trust-certificate-pem",set);
			}
    		// One prefix only. The key side of PEM belongs to a different class, registered below.
    		ret.put("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration",map);
		}
		{
    		// Five resolver names. They are not in the event-bus set above, only in the root set
    		// below.
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		Set/*<String>*/ set = new HashSet(5);
				set.add("quarkus.vertx.resolver.cache-min-time-to-live");
				set.add("quarkus.vertx.resolver.query-timeout");
				set.add("quarkus.vertx.resolver.max-queries");
				set.add("quarkus.vertx.resolver.cache-max-time-to-live");
				set.add("quarkus.vertx.resolver.cache-negative-time-to-live");
				map.put("quarkus.vertx.resolver",set);
			}
    		ret.put("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration",map);
		}
		{
    		// One class used in two places. PFX settings appear under a trust prefix and a key
    		// prefix, so this class gets one prefix entry for each.
    		Map/*<String,Set<String>>*/ map = new HashMap(2);
			{
        		Set/*<String>*/ set = new HashSet(3);
				set.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
				set.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
				set.add("quarkus.vertx.eventbus.trust-certificate-pfx");
				map.put("quarkus.vertx.eventbus.trust-certificate-pfx",set);
			}
			{
        		Set/*<String>*/ set = new HashSet(3);
				set.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
				set.add("quarkus.vertx.eventbus.key-certificate-pfx");
				set.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
				map.put("quarkus.vertx.eventbus.key-certificate-pfx",set);
			}
    		// A lookup of this class returns both prefixes, and each set holds only the names
    		// under its own key.
    		ret.put("io.quarkus.vertx.core.runtime.config.PfxConfiguration",map);
		}
		{
    		// The PEM key group has five names, two more than the trust group, because it lists
    		// keys as well as certs, each bare and with '[*]'.
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		Set/*<String>*/ set = new HashSet(5);
				set.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
				set.add("quarkus.vertx.eventbus.key-certificate-pem");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
				map.put("quarkus.vertx.eventbus.key-certificate-pem",set);
			}
    		ret.put("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration",map);
		}
		{
    		// JKS follows the PFX layout: one class, a trust prefix and a key prefix, three names
    		// each.
    		Map/*<String,Set<String>>*/ map = new HashMap(2);
			{
        		Set/*<String>*/ set = new HashSet(3);
				set.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
				set.add("quarkus.vertx.eventbus.trust-certificate-jks");
				set.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
				map.put("quarkus.vertx.eventbus.trust-certificate-jks",set);
			}
			{
        		Set/*<String>*/ set = new HashSet(3);
				set.add("quarkus.vertx.eventbus.key-certificate-jks.path");
				set.add("quarkus.vertx.eventbus.key-certificate-jks");
				set.add("quarkus.vertx.eventbus.key-certificate-jks.password");
				map.put("quarkus.vertx.eventbus.key-certificate-jks",set);
			}
    		ret.put("io.quarkus.vertx.core.runtime.config.JksConfiguration",map);
		}
		{
    		// Seven cluster names, filed under their own group class and repeated in the root set.
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		Set/*<String>*/ set = new HashSet(7);
				set.add("quarkus.vertx.cluster.public-port");
				set.add("quarkus.vertx.cluster.host");
				set.add("quarkus.vertx.cluster.ping-reply-interval");
				set.add("quarkus.vertx.cluster.port");
				set.add("quarkus.vertx.cluster.clustered");
				set.add("quarkus.vertx.cluster.public-host");
				set.add("quarkus.vertx.cluster.ping-interval");
				map.put("quarkus.vertx.cluster",set);
			}
    		ret.put("io.quarkus.vertx.core.runtime.config.ClusterConfiguration",map);
		}
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		// There are 62 names: 36 event-bus, 5 resolver, 7 cluster and 14 set directly
        		// under the root prefix. Capacity 62 gives a table of 64 whose threshold of 48 is
        		// passed, so the table grows once to 128.
        		Set/*<String>*/ set = new HashSet(62);
				set.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
				set.add("quarkus.vertx.eventbus.reconnect-attempts");
				set.add("quarkus.vertx.resolver.max-queries");
				set.add("quarkus.vertx.use-async-dns");
				set.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
				set.add("quarkus.vertx.cluster.public-port");
				set.add("quarkus.vertx.eventbus.reuse-port");
				set.add("quarkus.vertx.cluster.host");
				set.add("quarkus.vertx.eventbus.trust-all");
				set.add("quarkus.vertx.classpath-resolving");
				set.add("quarkus.vertx.eventbus.trust-certificate-pfx");
				set.add("quarkus.vertx.eventbus.receive-buffer-size");
				set.add("quarkus.vertx.eventbus.traffic-class");
				set.add("quarkus.vertx.resolver.query-timeout");
				set.add("quarkus.vertx.resolver.cache-negative-time-to-live");
				set.add("quarkus.vertx.warning-exception-time");
				set.add("quarkus.vertx.cluster.ping-reply-interval");
				set.add("quarkus.vertx.eventbus.trust-certificate-jks");
				set.add("quarkus.vertx.growth-resistance");
				set.add("quarkus.vertx.resolver.cache-max-time-to-live");
				set.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
				set.add("quarkus.vertx.queue-size");
				set.add("quarkus.vertx.eventbus.key-certificate-pem");
				set.add("quarkus.vertx.max-worker-execute-time");
				set.add("quarkus.vertx.eventbus.so-linger");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
				set.add("quarkus.vertx.cluster.clustered");
				set.add("quarkus.vertx.prefill");
				set.add("quarkus.vertx.prefer-native-transport");
				set.add("quarkus.vertx.eventbus.tcp-no-delay");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
				set.add("quarkus.vertx.keep-alive-time");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
				set.add("quarkus.vertx.eventbus.send-buffer-size");
				set.add("quarkus.vertx.resolver.cache-min-time-to-live");
				set.add("quarkus.vertx.cluster.public-host");
				set.add("quarkus.vertx.eventbus.key-certificate-pfx");
				set.add("quarkus.vertx.cluster.ping-interval");
				set.add("quarkus.vertx.eventbus.reuse-address");
				set.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
				set.add("quarkus.vertx.eventbus.ssl");
				set.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
				set.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
				set.add("quarkus.vertx.eventbus.tcp-keep-alive");
				set.add("quarkus.vertx.eventbus.key-certificate-jks.password");
				set.add("quarkus.vertx.eventbus.accept-backlog");
				set.add("quarkus.vertx.eventbus.trust-certificate-pem");
				set.add("quarkus.vertx.eventbus.reconnect-interval");
				set.add("quarkus.vertx.cluster.port");
				set.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
				set.add("quarkus.vertx.eventbus.client-auth");
				set.add("quarkus.vertx.max-event-loop-execute-time");
				set.add("quarkus.vertx.worker-pool-size");
				set.add("quarkus.vertx.event-loops-pool-size");
				set.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
				set.add("quarkus.vertx.eventbus.idle-timeout");
				set.add("quarkus.vertx.caching");
				set.add("quarkus.vertx.eventbus.connect-timeout");
				set.add("quarkus.vertx.eventbus.key-certificate-jks.path");
				set.add("quarkus.vertx.eventbus.key-certificate-jks");
				set.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
				set.add("quarkus.vertx.internal-blocking-pool-size");
				map.put("quarkus.vertx",set);
			}
    		// The root class is put last, but as with every HashMap here, iteration does not
    		// follow put order.
    		ret.put("io.quarkus.vertx.core.runtime.config.VertxConfiguration",map);
		}
		// Returns eight class entries. Names such as the certificate ones can be found under as
		// many as three of them.
		return ret;
	}

	/**
	 * Smallest shape: one class, one prefix and one name.
	 */
	public static Map/*<String,Map<String,Set<String>>>*/ io_quarkus_runtime_LaunchConfig__1270403059 () {
		Map/*<String,Map<String,Set<String>>>*/ ret = new HashMap(1);
		{
    		Map/*<String,Set<String>>*/ map = new HashMap(1);
			{
        		Set/*<String>*/ set = new HashSet(1);
				set.add("quarkus.launch.rebuild");
				// The key is exactly the name minus its last segment.
				map.put("quarkus.launch",set);
			}
    		ret.put("io.quarkus.runtime.LaunchConfig",map);
		}
		return ret;
	}

	/**
	 * This method returns all keys of all mappings
	 */
	public static Set<String> keys() {
		// Unlike the methods above, this set is generically typed and has no capacity argument, so
		// it starts at the default size and grows as names are added.
		Set<String> ret = new HashSet<>();
		{
			// The adds repeat, in method order, the widest set of each per-class method: 7 + 2 +
			// 36 + 3 + 46 + 1 + 1 + 10 + 7 + 12 + 62 + 1 = 188 calls. Names shared by several
			// classes of one method are added once, because only each method's widest set is
			// repeated here.
			ret.add("quarkus.resteasy-reactive.output-buffer-size");
			ret.add("quarkus.resteasy-reactive.input-buffer-size");
			ret.add("quarkus.resteasy-reactive.fail-on-duplicate");
			ret.add("quarkus.resteasy-reactive.min-chunk-size");
			ret.add("quarkus.resteasy-reactive.default-produces");
			ret.add("quarkus.resteasy-reactive.single-default-produces");
			ret.add("quarkus.resteasy-reactive.build-time-condition-aware");
			ret.add("quarkus.builder.log-conflict-cause");
			ret.add("quarkus.builder.graph-output");
			// Datasource build-time names start here and match the 36-name root set of that
			// method.
			ret.add("quarkus.datasource.*.devservices.image-name");
			ret.add("quarkus.datasource.devservices.container-env.*");
			ret.add("quarkus.datasource.*.devservices.username");
			ret.add("quarkus.datasource.*.devservices.enabled");
			ret.add("quarkus.datasource.*.devservices.container-env.*");
			ret.add("quarkus.datasource.devservices.enabled");
			ret.add("quarkus.datasource.devservices.password");
			ret.add("quarkus.datasource.db-version");
			ret.add("quarkus.datasource.driver");
			ret.add("quarkus.datasource.*.devservices.port");
			ret.add("quarkus.datasource.health-exclude");
			ret.add("quarkus.datasource.*.devservices.container-properties.*");
			ret.add("quarkus.datasource.devservices.db-name");
			ret.add("quarkus.datasource.metrics.enabled");
			ret.add("quarkus.datasource.*.db-kind");
			ret.add("quarkus.datasource.*.devservices.properties.*");
			ret.add("quarkus.datasource.*.devservices.db-name");
			ret.add("quarkus.datasource.*.devservices.reuse");
			ret.add("quarkus.datasource.devservices.port");
			ret.add("quarkus.datasource.devservices.image-name");
			ret.add("quarkus.datasource.health.enabled");
			ret.add("quarkus.datasource.*.devservices.volumes.*");
			ret.add("quarkus.datasource.*.devservices.command");
			ret.add("quarkus.datasource.*.db-version");
			ret.add("quarkus.datasource.url");
			ret.add("quarkus.datasource.devservices.username");
			ret.add("quarkus.datasource.devservices.reuse");
			ret.add("quarkus.datasource.devservices.init-script-path");
			ret.add("quarkus.datasource.devservices.container-properties.*");
			ret.add("quarkus.datasource.devservices.properties.*");
			ret.add("quarkus.datasource.devservices.command");
			ret.add("quarkus.datasource.*.devservices.password");
			ret.add("quarkus.datasource.devservices.volumes.*");
			ret.add("quarkus.datasource.db-kind");
			ret.add("quarkus.datasource.*.devservices.init-script-path");
			ret.add("quarkus.datasource.*.health-exclude");
			ret.add("quarkus.security.jaxrs.default-roles-allowed[*]");
			ret.add("quarkus.security.jaxrs.deny-unannotated-endpoints");
			ret.add("quarkus.security.jaxrs.default-roles-allowed");
			// JDBC runtime names: the 46 default and starred entries, in the same order as the
			// root set of that method.
			ret.add("quarkus.datasource.jdbc.acquisition-timeout");
			ret.add("quarkus.datasource.jdbc.detect-statement-leaks");
			ret.add("quarkus.datasource.jdbc.max-size");
			ret.add("quarkus.datasource.jdbc.extended-leak-report");
			ret.add("quarkus.datasource.*.jdbc.acquisition-timeout");
			ret.add("quarkus.datasource.jdbc.pooling-enabled");
			ret.add("quarkus.datasource.jdbc.telemetry.enabled");
			ret.add("quarkus.datasource.jdbc.min-size");
			ret.add("quarkus.datasource.*.jdbc.tracing.enabled");
			ret.add("quarkus.datasource.jdbc.max-lifetime");
			ret.add("quarkus.datasource.*.jdbc.max-size");
			ret.add("quarkus.datasource.jdbc.transaction-isolation-level");
			ret.add("quarkus.datasource.jdbc.idle-removal-interval");
			ret.add("quarkus.datasource.jdbc.foreground-validation-interval");
			ret.add("quarkus.datasource.jdbc.new-connection-sql");
			ret.add("quarkus.datasource.*.jdbc.detect-statement-leaks");
			ret.add("quarkus.datasource.jdbc.url");
			ret.add("quarkus.datasource.*.jdbc.validation-query-sql");
			ret.add("quarkus.datasource.*.jdbc.tracing.trace-with-active-span-only");
			ret.add("quarkus.datasource.jdbc.background-validation-interval");
			ret.add("quarkus.datasource.*.jdbc.pooling-enabled");
			ret.add("quarkus.datasource.jdbc.tracing.ignore-for-tracing");
			ret.add("quarkus.datasource.*.jdbc.transaction-isolation-level");
			ret.add("quarkus.datasource.*.jdbc.initial-size");
			ret.add("quarkus.datasource.*.jdbc.new-connection-sql");
			ret.add("quarkus.datasource.jdbc.tracing.trace-with-active-span-only");
			ret.add("quarkus.datasource.*.jdbc.url");
			ret.add("quarkus.datasource.*.jdbc.min-size");
			ret.add("quarkus.datasource.*.jdbc.max-lifetime");
			ret.add("quarkus.datasource.jdbc.leak-detection-interval");
			ret.add("quarkus.datasource.jdbc.tracing.enabled");
			ret.add("quarkus.datasource.*.jdbc.extended-leak-report");
			ret.add("quarkus.datasource.*.jdbc.telemetry.enabled");
			ret.add("quarkus.datasource.*.jdbc.flush-on-close");
			ret.add("quarkus.datasource.*.jdbc.leak-detection-interval");
			ret.add("quarkus.datasource.*.jdbc.background-validation-interval");
			ret.add("quarkus.datasource.jdbc.validation-query-sql");
			ret.add("quarkus.datasource.*.jdbc.idle-removal-interval");
			ret.add("quarkus.datasource.jdbc.flush-on-close");
			ret.add("quarkus.datasource.jdbc.initial-size");
			ret.add("quarkus.datasource.*.jdbc.tracing.ignore-for-tracing");
			ret.add("quarkus.datasource.*.jdbc.additional-jdbc-properties.*");
			ret.add("quarkus.datasource.jdbc.additional-jdbc-properties.*");
			ret.add("quarkus.datasource.*.jdbc.foreground-validation-interval");
			ret.add("quarkus.datasource.jdbc.transaction-requirement");
			ret.add("quarkus.datasource.*.jdbc.transaction-requirement");
			// The multipart name is added once, although its method files it under three classes.
			ret.add("quarkus.resteasy-reactive.multipart.input-part.default-charset");
			ret.add("quarkus.init-and-exit");
			ret.add("quarkus.datasource.password");
			ret.add("quarkus.datasource.active");
			ret.add("quarkus.datasource.*.credentials-provider-name");
			ret.add("quarkus.datasource.*.active");
			ret.add("quarkus.datasource.*.username");
			ret.add("quarkus.datasource.*.password");
			ret.add("quarkus.datasource.username");
			ret.add("quarkus.datasource.credentials-provider");
			ret.add("quarkus.datasource.*.credentials-provider");
			ret.add("quarkus.datasource.credentials-provider-name");
			ret.add("quarkus.uuid");
			ret.add("quarkus.config.locations");
			ret.add("quarkus.config.profile.parent");
			ret.add("quarkus.config.locations[*]");
			ret.add("quarkus.profile");
			ret.add("quarkus.config.mapping.validate-unknown");
			ret.add("quarkus.config.log.values");
			// JDBC build-time names, including the group-node names that equal a prefix key.
			ret.add("quarkus.datasource.*.jdbc");
			ret.add("quarkus.datasource.jdbc.driver");
			ret.add("quarkus.datasource.jdbc");
			ret.add("quarkus.datasource.*.jdbc.telemetry");
			ret.add("quarkus.datasource.*.jdbc.transactions");
			ret.add("quarkus.datasource.jdbc.tracing");
			ret.add("quarkus.datasource.*.jdbc.enable-metrics");
			ret.add("quarkus.datasource.jdbc.telemetry");
			ret.add("quarkus.datasource.jdbc.transactions");
			ret.add("quarkus.datasource.jdbc.enable-metrics");
			ret.add("quarkus.datasource.*.jdbc.driver");
			ret.add("quarkus.datasource.*.jdbc.tracing");
			// Event-bus, resolver, cluster and root names of the event-loop configuration, 62 in
			// all.
			ret.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
			ret.add("quarkus.vertx.eventbus.reconnect-attempts");
			ret.add("quarkus.vertx.resolver.max-queries");
			ret.add("quarkus.vertx.use-async-dns");
			ret.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
			ret.add("quarkus.vertx.cluster.public-port");
			ret.add("quarkus.vertx.eventbus.reuse-port");
			ret.add("quarkus.vertx.cluster.host");
			ret.add("quarkus.vertx.eventbus.trust-all");
			ret.add("quarkus.vertx.classpath-resolving");
			ret.add("quarkus.vertx.eventbus.trust-certificate-pfx");
			ret.add("quarkus.vertx.eventbus.receive-buffer-size");
			ret.add("quarkus.vertx.eventbus.traffic-class");
			ret.add("quarkus.vertx.resolver.query-timeout");
			ret.add("quarkus.vertx.resolver.cache-negative-time-to-live");
			ret.add("quarkus.vertx.warning-exception-time");
			ret.add("quarkus.vertx.cluster.ping-reply-interval");
			ret.add("quarkus.vertx.eventbus.trust-certificate-jks");
			ret.add("quarkus.vertx.growth-resistance");
			ret.add("quarkus.vertx.resolver.cache-max-time-to-live");
			ret.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
			ret.add("quarkus.vertx.queue-size");
			ret.add("quarkus.vertx.eventbus.key-certificate-pem");
			ret.add("quarkus.vertx.max-worker-execute-time");
			ret.add("quarkus.vertx.eventbus.so-linger");
			ret.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
			ret.add("quarkus.vertx.cluster.clustered");
			ret.add("quarkus.vertx.prefill");
			ret.add("quarkus.vertx.prefer-native-transport");
			ret.add("quarkus.vertx.eventbus.tcp-no-delay");
			ret.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
			ret.add("quarkus.vertx.keep-alive-time");
			ret.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
			ret.add("quarkus.vertx.eventbus.send-buffer-size");
			ret.add("quarkus.vertx.resolver.cache-min-time-to-live");
			ret.add("quarkus.vertx.cluster.public-host");
			ret.add("quarkus.vertx.eventbus.key-certificate-pfx");
			ret.add("quarkus.vertx.cluster.ping-interval");
			ret.add("quarkus.vertx.eventbus.reuse-address");
			ret.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
			ret.add("quarkus.vertx.eventbus.ssl");
			ret.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
			ret.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
			ret.add("quarkus.vertx.eventbus.tcp-keep-alive");
			ret.add("quarkus.vertx.eventbus.key-certificate-jks.password");
			ret.add("quarkus.vertx.eventbus.accept-backlog");
			ret.add("quarkus.vertx.eventbus.trust-certificate-pem");
			ret.add("quarkus.vertx.eventbus.reconnect-interval");
			ret.add("quarkus.vertx.cluster.port");
			ret.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
			ret.add("quarkus.vertx.eventbus.client-auth");
			ret.add("quarkus.vertx.max-event-loop-execute-time");
			ret.add("quarkus.vertx.worker-pool-size");
			ret.add("quarkus.vertx.event-loops-pool-size");
			ret.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
			ret.add("quarkus.vertx.eventbus.idle-timeout");
			ret.add("quarkus.vertx.caching");
			ret.add("quarkus.vertx.eventbus.connect-timeout");
			ret.add("quarkus.vertx.eventbus.key-certificate-jks.path");
			ret.add("quarkus.vertx.eventbus.key-certificate-jks");
			ret.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
			ret.add("quarkus.vertx.internal-blocking-pool-size");
			ret.add("quarkus.launch.rebuild");
		}
		// The names are literals and are not read from the per-class methods, so a change to one
		// of those methods leaves this set unchanged. Because HashSet ignores a repeated add, a
		// duplicate line would not change the size.
		return ret;
	}
}
