/*
 * Holds the start-time actions behind Keycloak's Quarkus build steps. They load configuration,
 * build the default TLS trust, set the feature profile and crypto provider, create the cache
 * manager factory with a shutdown hook, install the session factory, register Liquibase services
 * and pass the schema to Hibernate. Most methods read kc.-prefixed options through MicroProfile
 * Config via option, so configuration must be available when they run.
 */
package org.keycloak.quarkus.runtime;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationRuntimeInitListener;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.annotations.Recorder;
import liquibase.Scope;
import liquibase.servicelocator.ServiceLocator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.eclipse.microprofile.config.ConfigProvider;
import org.keycloak.Config;
import org.keycloak.common.Profile;
import org.keycloak.common.crypto.FipsMode;
import org.keycloak.provider.Provider;
import org.keycloak.provider.ProviderFactory;
import org.keycloak.quarkus.runtime.integration.QuarkusKeycloakSessionFactory;
import org.keycloak.quarkus.runtime.storage.database.liquibase.FastServiceLocator;
import org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory;
import org.keycloak.representations.userprofile.config.UPConfig;
import org.keycloak.userprofile.config.UPConfigUtils;

/**
 * The recorder of Keycloak's build steps: what they recorded, done again at start.
 */
@Recorder
public class KeycloakRecorder {

    /**
     * Maps the db-kind value to a Liquibase database class; any kind not listed falls back to H2
     * in configureLiquibase.
     */
    private static final Map<String, String> LIQUIBASE_DATABASES = Map.of("h2", "liquibase.database.core.H2Database",
            "postgresql", "liquibase.database.core.PostgresDatabase", "mariadb", "liquibase.database.core.MariaDBDatabase",
            "mysql", "liquibase.database.core.MySQLDatabase", "mssql", "liquibase.database.core.MSSQLDatabase",
            "oracle", "liquibase.database.core.OracleDatabase");

    public void initConfig() {
        Config.init();
    }

    /** The certificates of {@code kc.truststore-paths} (PEM or DER files, PKCS12 or JKS stores) trusted beside the JVM's own. */
    public void configureTruststore() {
        Optional<String> paths = option("truststore-paths");
        if (paths.isEmpty()) {
            // Without the option, the JVM's default SSL context is left untouched.
            return;
        }
        try {
            KeyStore truststore = KeyStore.getInstance("PKCS12");
            // A KeyStore must be loaded before entries can be set; loading null gives an empty
            // in-memory store.
            truststore.load(null, null);
            TrustManagerFactory jvm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            jvm.init((KeyStore) null);
            for (TrustManager manager : jvm.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // The JVM's own trusted issuers are copied first so that replacing the default
                    // context keeps them; aliases run jvm-0, jvm-1 and so on.
                    for (X509Certificate certificate : ((X509TrustManager) manager).getAcceptedIssuers()) {
                        truststore.setCertificateEntry("jvm-" + truststore.size(), certificate);
                    }
                }
            }
            // Comma-separated list; each entry is trimmed before use.
            for (String path : paths.get().split(",")) {
                Path file = Path.of(path.trim());
                String name = file.getFileName().toString().toLowerCase();
                // The lower-cased file extension picks the store type, so .P12 also counts; any
                // other extension is read as certificate files.
                if (name.endsWith(".p12") || name.endsWith(".pfx") || name.endsWith(".jks")) {
                    KeyStore store = KeyStore.getInstance(name.endsWith(".jks") ? "JKS" : "PKCS12");
                    try (InputStream in = Files.newInputStream(file)) {
                        // The one truststore-password option, or null when absent, opens every
                        // store file.
                        store.load(in, option("truststore-password").map(String::toCharArray).orElse(null));
                    }
                    for (String alias : Collections.list(store.aliases())) {
                        Certificate certificate = store.getCertificate(alias);
                        if (certificate != null) {
                            // Prefixing the path keeps the same alias from different files
                            // distinct.
                            truststore.setCertificateEntry(path + "-" + alias, certificate);
                        }
                    }
                } else {
                    try (InputStream in = Files.newInputStream(file)) {
                        // A single PEM or DER file may hold several certificates. Each one is
                        // aliased by path and the current store size; for example, the first after
                        // 150 entries gets the suffix -150.
                        for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(in)) {
                            truststore.setCertificateEntry(path + "-" + truststore.size(), certificate);
                        }
                    }
                }
            }
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(truststore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers.getTrustManagers(), null);
            // Replaces the process-wide default SSLContext, which every later
            // SSLContext.getDefault caller receives.
            SSLContext.setDefault(context);
        } catch (Exception e) {
            // Any failure while reading or installing the certificates is rethrown unchecked,
            // naming the configured paths.
            throw new IllegalStateException("Could not configure the truststore from " + paths.get(), e);
        }
    }

    public void configureProfile(String profileName, Map<String, Boolean> features) {
        // Absent feature options are passed on as null.
        Profile.configure(profileName, features, option("features").orElse(null), option("features-disabled").orElse(null));
    }

    public void setCryptoProvider(FipsMode fipsMode) {
        // Bouncy Castle is added only when FIPS mode is disabled and it is not already registered,
        // so repeated calls add it once.
        if (fipsMode == FipsMode.DISABLED && Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public RuntimeValue<CacheManagerFactory> createCacheInitializer(ShutdownContext shutdownContext) {
        CacheManagerFactory cacheManagerFactory = new CacheManagerFactory();
        // Registering the shutdown task makes the factory shut down when Quarkus stops.
        shutdownContext.addShutdownTask(cacheManagerFactory::shutdown);
        return new RuntimeValue<>(cacheManagerFactory);
    }

    public void setDefaultUserProfileConfiguration(UPConfig configuration) {
        UPConfigUtils.setDefaultConfig(configuration);
    }

    public void configSessionFactory(Map<Class<? extends Provider>, Map<String, Class<? extends ProviderFactory>>> factories,
            Map<Class<? extends Provider>, String> spis) {
        // Replaces the static session factory instance with one built from the given factory
        // classes.
        QuarkusKeycloakSessionFactory.setInstance(new QuarkusKeycloakSessionFactory(factories, spis));
    }

    /**
     * Registers Liquibase's services as the build listed them, with the Liquibase database of the configured database
     * kind in place of the build's.
     */
    public void configureLiquibase(Map<String, List<String>> services) {
        // getValue throws when db-kind is not configured, rather than returning null.
        String dbKind = ConfigProvider.getConfig().getValue("quarkus.datasource.db-kind", String.class);
        // This puts into the caller's map, so the map passed in must be mutable.
        services.put("liquibase.database.Database", List.of(LIQUIBASE_DATABASES.getOrDefault(dbKind, "liquibase.database.core.H2Database")));
        ServiceLocator locator = Scope.getCurrentScope().getServiceLocator();
        // Only a FastServiceLocator receives the list; with any other locator the services are not
        // registered here.
        if (locator instanceof FastServiceLocator) {
            ((FastServiceLocator) locator).initServices(services);
        }
    }

    /** Hands the database schema option, {@code kc.db-schema}, to Hibernate when the persistence unit starts. */
    public HibernateOrmIntegrationRuntimeInitListener createDefaultUnitListener() {
        // The schema property is set only when kc.db-schema is present; otherwise Hibernate keeps
        // its own default.
        return properties -> option("db-schema").ifPresent(schema -> properties.accept("hibernate.default_schema", schema));
    }

    private static Optional<String> option(String name) {
        // Prepends kc., so option("db-schema") reads kc.db-schema.
        return ConfigProvider.getConfig().getOptionalValue("kc." + name, String.class);
    }
}
