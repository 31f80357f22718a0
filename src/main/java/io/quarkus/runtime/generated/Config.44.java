package io.quarkus.runtime.generated;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit;
import io.quarkus.narayana.jta.runtime.ObjectStoreConfig$$accessor;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration$$accessor;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.vertx.http.runtime.BodyConfig;
import io.quarkus.vertx.http.runtime.ProxyConfig;
import io.quarkus.vertx.http.runtime.ServerLimitsConfig;
import io.quarkus.vertx.http.runtime.ServerSslConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.vertx.http.runtime.management.ManagementRuntimeAuthConfig;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.TreeMap;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    // Converters are assigned in the class's static initializer.
    static final Converter conv$1;
    static final Converter conv$2;
    static final Converter conv$5;
    static final Converter conv$10;
    static final Converter conv$11;
    static final Converter conv$17;
    static final Converter conv$29;
    static final Converter conv$51;

    static void initGroup$io$quarkus$vertx$http$runtime$ProxyConfig(final SmallRyeConfig config, final StringBuilder stringBuilder, final Object instance) {
        final ProxyConfig proxyConfig = (ProxyConfig)instance;
        final int length = stringBuilder.length();
        stringBuilder.append('.');
        stringBuilder.append("use-proxy-protocol");
        final String key = stringBuilder.toString();
        final Converter converter = Config.conv$5;
        try {
            final Object value = config.getValue(key, converter);
            proxyConfig.useProxyProtocol = (Boolean)value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("proxy-address-forwarding");
        final String key2 = stringBuilder.toString();
        final Converter converter2 = Config.conv$5;
        try {
            final Object value2 = config.getValue(key2, converter2);
            proxyConfig.proxyAddressForwarding = (Boolean)value2;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key2, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key2, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("allow-forwarded");
        final String key3 = stringBuilder.toString();
        final Converter converter3 = Config.conv$5;
        try {
            final Object value3 = config.getValue(key3, converter3);
            proxyConfig.allowForwarded = (Boolean)value3;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key3, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key3, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("allow-x-forwarded");
        final String key4 = stringBuilder.toString();
        final Converter converter4 = Config.conv$2;
        try {
            final Object value4 = config.getValue(key4, converter4);
            proxyConfig.allowXForwarded = (Optional)value4;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key4, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key4, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("enable-forwarded-host");
        final String key5 = stringBuilder.toString();
        final Converter converter5 = Config.conv$5;
        try {
            final Object value5 = config.getValue(key5, converter5);
            proxyConfig.enableForwardedHost = (Boolean)value5;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key5, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key5, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("forwarded-host-header");
        final String key6 = stringBuilder.toString();
        final Converter converter6 = Config.conv$1;
        try {
            final Object value6 = config.getValue(key6, converter6);
            proxyConfig.forwardedHostHeader = (String)value6;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key6, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key6, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("enable-forwarded-prefix");
        final String key7 = stringBuilder.toString();
        final Converter converter7 = Config.conv$5;
        try {
            final Object value7 = config.getValue(key7, converter7);
            proxyConfig.enableForwardedPrefix = (Boolean)value7;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key7, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key7, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("forwarded-prefix-header");
        final String key8 = stringBuilder.toString();
        final Converter converter8 = Config.conv$1;
        try {
            final Object value8 = config.getValue(key8, converter8);
            proxyConfig.forwardedPrefixHeader = (String)value8;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key8, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key8, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("trusted-proxies");
        final String key9 = stringBuilder.toString();
        final Converter converter9 = Config.conv$51;
        try {
            final Object value9 = config.getValue(key9, converter9);
            proxyConfig.trustedProxies = (Optional)value9;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key9, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key9, e);
        }
        stringBuilder.setLength(length);
    }

    public static volatile ManagementInterfaceConfiguration ManagementInterfaceConfiguration;

    static void initGroup$io$quarkus$vertx$http$runtime$management$ManagementInterfaceConfiguration(final SmallRyeConfig config, final StringBuilder stringBuilder, final Object instance) {
        final ManagementInterfaceConfiguration managementInterfaceConfiguration = (ManagementInterfaceConfiguration)instance;
        final int length = stringBuilder.length();
        stringBuilder.append('.');
        stringBuilder.append("auth");
        final ManagementRuntimeAuthConfig authConfig = new ManagementRuntimeAuthConfig();
        initGroup$io$quarkus$vertx$http$runtime$management$ManagementRuntimeAuthConfig(config, stringBuilder, authConfig);
        managementInterfaceConfiguration.auth = authConfig;
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("port");
        final String key = stringBuilder.toString();
        final Converter converter = Config.conv$17;
        try {
            final Object value = config.getValue(key, converter);
            managementInterfaceConfiguration.port = (Integer)value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("test-port");
        final String key2 = stringBuilder.toString();
        final Converter converter2 = Config.conv$17;
        try {
            final Object value2 = config.getValue(key2, converter2);
            managementInterfaceConfiguration.testPort = (Integer)value2;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key2, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key2, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("host");
        final String key3 = stringBuilder.toString();
        final Converter converter3 = Config.conv$11;
        try {
            final Object value3 = config.getValue(key3, converter3);
            managementInterfaceConfiguration.host = (Optional)value3;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key3, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key3, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("host-enabled");
        final String key4 = stringBuilder.toString();
        final Converter converter4 = Config.conv$5;
        try {
            final Object value4 = config.getValue(key4, converter4);
            managementInterfaceConfiguration.hostEnabled = (Boolean)value4;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key4, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key4, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("ssl");
        final ServerSslConfig sslConfig = new ServerSslConfig();
        initGroup$io$quarkus$vertx$http$runtime$ServerSslConfig(config, stringBuilder, sslConfig);
        managementInterfaceConfiguration.ssl = sslConfig;
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("handle-100-continue-automatically");
        final String key5 = stringBuilder.toString();
        final Converter converter5 = Config.conv$5;
        try {
            final Object value5 = config.getValue(key5, converter5);
            managementInterfaceConfiguration.handle100ContinueAutomatically = (Boolean)value5;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key5, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key5, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("limits");
        final ServerLimitsConfig limitsConfig = new ServerLimitsConfig();
        initGroup$io$quarkus$vertx$http$runtime$ServerLimitsConfig(config, stringBuilder, limitsConfig);
        managementInterfaceConfiguration.limits = limitsConfig;
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("idle-timeout");
        final String key6 = stringBuilder.toString();
        final Converter converter6 = Config.conv$29;
        try {
            final Object value6 = config.getValue(key6, converter6);
            managementInterfaceConfiguration.idleTimeout = (Duration)value6;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key6, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key6, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("body");
        final BodyConfig bodyConfig = new BodyConfig();
        initGroup$io$quarkus$vertx$http$runtime$BodyConfig(config, stringBuilder, bodyConfig);
        managementInterfaceConfiguration.body = bodyConfig;
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("accept-backlog");
        final String key7 = stringBuilder.toString();
        final Converter converter7 = Config.conv$17;
        try {
            final Object value7 = config.getValue(key7, converter7);
            managementInterfaceConfiguration.acceptBacklog = (Integer)value7;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key7, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key7, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("domain-socket");
        final String key8 = stringBuilder.toString();
        final Converter converter8 = Config.conv$1;
        try {
            final Object value8 = config.getValue(key8, converter8);
            managementInterfaceConfiguration.domainSocket = (String)value8;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key8, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key8, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("domain-socket-enabled");
        final String key9 = stringBuilder.toString();
        final Converter converter9 = Config.conv$5;
        try {
            final Object value9 = config.getValue(key9, converter9);
            managementInterfaceConfiguration.domainSocketEnabled = (Boolean)value9;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key9, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key9, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("header");
        final TreeMap headerMap = new TreeMap();
        managementInterfaceConfiguration.header = (Map)headerMap;
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("filter");
        final TreeMap filterMap = new TreeMap();
        managementInterfaceConfiguration.filter = (Map)filterMap;
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("proxy");
        final ProxyConfig proxyConfig = new ProxyConfig();
        initGroup$io$quarkus$vertx$http$runtime$ProxyConfig(config, stringBuilder, proxyConfig);
        managementInterfaceConfiguration.proxy = proxyConfig;
        stringBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$vertx$http$runtime$management$ManagementRuntimeAuthConfig(final SmallRyeConfig config, final StringBuilder stringBuilder, final Object instance) {
        final ManagementRuntimeAuthConfig managementRuntimeAuthConfig = (ManagementRuntimeAuthConfig)instance;
        final int length = stringBuilder.length();
        stringBuilder.append('.');
        stringBuilder.append("permission");
        final TreeMap permissionMap = new TreeMap();
        managementRuntimeAuthConfig.permissions = (Map)permissionMap;
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("policy");
        final TreeMap policyMap = new TreeMap();
        managementRuntimeAuthConfig.rolePolicy = (Map)policyMap;
        stringBuilder.setLength(length);
    }

    public static volatile HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;

    static void initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfig(final SmallRyeConfig config, final StringBuilder stringBuilder, final Object instance) {
        stringBuilder.length();
        final HibernateOrmRuntimeConfigPersistenceUnit unit = new HibernateOrmRuntimeConfigPersistenceUnit();
        initGroup$io$quarkus$hibernate$orm$runtime$HibernateOrmRuntimeConfigPersistenceUnit(config, stringBuilder, unit);
        ((HibernateOrmRuntimeConfig)instance).defaultPersistenceUnit = unit;
        final TreeMap unitMap = new TreeMap();
        ((HibernateOrmRuntimeConfig)instance).persistenceUnits = (Map)unitMap;
    }

    static final Converter conv$54;

    static void initGroup$io$quarkus$narayana$jta$runtime$TransactionManagerConfiguration(final SmallRyeConfig config, final StringBuilder stringBuilder, final Object instance) {
        final int length = stringBuilder.length();
        stringBuilder.append('.');
        stringBuilder.append("node-name");
        final String key = stringBuilder.toString();
        final Converter converter = Config.conv$1;
        try {
            final Object value = config.getValue(key, converter);
            ((TransactionManagerConfiguration)instance).nodeName = (String)value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("shorten-node-name-if-necessary");
        final String key2 = stringBuilder.toString();
        final Converter converter2 = Config.conv$5;
        try {
            final Object value2 = config.getValue(key2, converter2);
            ((TransactionManagerConfiguration)instance).shortenNodeNameIfNecessary = (Boolean)value2;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key2, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key2, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("default-transaction-timeout");
        final String key3 = stringBuilder.toString();
        final Converter converter3 = Config.conv$29;
        try {
            final Object value3 = config.getValue(key3, converter3);
            ((TransactionManagerConfiguration)instance).defaultTransactionTimeout = (Duration)value3;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key3, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key3, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("enable-recovery");
        final String key4 = stringBuilder.toString();
        final Converter converter4 = Config.conv$5;
        try {
            final Object value4 = config.getValue(key4, converter4);
            ((TransactionManagerConfiguration)instance).enableRecovery = (Boolean)value4;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key4, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key4, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("recovery-modules");
        final String key5 = stringBuilder.toString();
        final Converter converter5 = Config.conv$10;
        try {
            final Object value5 = config.getValue(key5, converter5);
            ((TransactionManagerConfiguration)instance).recoveryModules = (List)value5;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key5, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key5, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("expiry-scanners");
        final String key6 = stringBuilder.toString();
        final Converter converter6 = Config.conv$10;
        try {
            final Object value6 = config.getValue(key6, converter6);
            ((TransactionManagerConfiguration)instance).expiryScanners = (List)value6;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key6, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key6, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("xa-resource-orphan-filters");
        final String key7 = stringBuilder.toString();
        final Converter converter7 = Config.conv$10;
        try {
            final Object value7 = config.getValue(key7, converter7);
            ((TransactionManagerConfiguration)instance).xaResourceOrphanFilters = (List)value7;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key7, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key7, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("object-store");
        final Object objectStore = ObjectStoreConfig$$accessor.construct();
        initGroup$io$quarkus$narayana$jta$runtime$ObjectStoreConfig(config, stringBuilder, objectStore);
        TransactionManagerConfiguration$$accessor.set_objectStore(instance, objectStore);
        stringBuilder.setLength(length);
    }

    static void initGroup$io$quarkus$narayana$jta$runtime$ObjectStoreConfig(final SmallRyeConfig config, final StringBuilder stringBuilder, final Object instance) {
        final int length = stringBuilder.length();
        stringBuilder.append('.');
        stringBuilder.append("directory");
        final String key = stringBuilder.toString();
        final Converter converter = Config.conv$1;
        try {
            ObjectStoreConfig$$accessor.set_directory(instance, config.getValue(key, converter));
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("type");
        final String key2 = stringBuilder.toString();
        final Converter converter2 = Config.conv$54;
        try {
            ObjectStoreConfig$$accessor.set_type(instance, config.getValue(key2, converter2));
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key2, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key2, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("datasource");
        final String key3 = stringBuilder.toString();
        final Converter converter3 = Config.conv$11;
        try {
            ObjectStoreConfig$$accessor.set_datasource(instance, config.getValue(key3, converter3));
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key3, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key3, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("create-table");
        final String key4 = stringBuilder.toString();
        final Converter converter4 = Config.conv$5;
        try {
            ObjectStoreConfig$$accessor.set_createTable(instance, (Boolean)config.getValue(key4, converter4));
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key4, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key4, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("drop-table");
        final String key5 = stringBuilder.toString();
        final Converter converter5 = Config.conv$5;
        try {
            ObjectStoreConfig$$accessor.set_dropTable(instance, (Boolean)config.getValue(key5, converter5));
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key5, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key5, e);
        }
        stringBuilder.setLength(length);
        stringBuilder.append('.');
        stringBuilder.append("table-prefix");
        final String key6 = stringBuilder.toString();
        final Converter converter6 = Config.conv$1;
        try {
            ObjectStoreConfig$$accessor.set_tablePrefix(instance, config.getValue(key6, converter6));
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key6, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key6, e);
        }
        stringBuilder.setLength(length);
    }

    public static volatile BannerRuntimeConfig BannerRuntimeConfig;

    static void initGroup$io$quarkus$runtime$BannerRuntimeConfig(final SmallRyeConfig config, final StringBuilder stringBuilder, final Object instance) {
        final int length = stringBuilder.length();
        stringBuilder.append('.');
        stringBuilder.append("enabled");
        final String key = stringBuilder.toString();
        final Converter converter = Config.conv$5;
        try {
            final Object value = config.getValue(key, converter);
            ((BannerRuntimeConfig)instance).enabled = (Boolean)value;
        }
        catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(key, e);
        }
        catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(key, e);
        }
        stringBuilder.setLength(length);
    }
}
