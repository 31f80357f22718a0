/*
 * Builds one read-only snapshot of the server for the admin console. It covers JVM and OS facts,
 * heap use, disabled features, crypto choices, themes, provider ids per SPI, mapper types, client
 * installation formats, key-provider and password-policy forms, and the names of several enums.
 * Access is decided in the constructor, so getInfo runs only for admins of at least one realm.
 * Most sections are fixed lists; the rest read the JVM, the feature profile, the installed
 * security providers, the theme manager and the session factory's provider ids. The map() helper
 * builds ordered maps that may hold nulls, used where Map.of would reject a null or take too few
 * pairs.
 */
package org.keycloak.services.resources.admin.info;

import java.lang.management.ManagementFactory;
import java.security.Security;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.common.Profile;
import org.keycloak.common.Version;
import org.keycloak.credential.PasswordCredentialProvider;
import org.keycloak.crypto.Algorithm;
import org.keycloak.events.EventType;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.keys.DefaultKeyProviders;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.utils.DefaultClientScopes;
import org.keycloak.protocol.oidc.mappers.OIDCProtocolMapperTypes;
import org.keycloak.protocol.saml.SamlDefaults;
import org.keycloak.protocol.saml.mappers.SamlProtocolMappers;
import org.keycloak.quarkus.runtime.integration.QuarkusKeycloakSessionFactory;
import org.keycloak.representations.info.ConfigPropertyRepresentation;
import org.keycloak.representations.info.ServerInfoRepresentation;
import org.keycloak.services.resources.admin.AdminAuth;
import org.keycloak.services.resources.admin.permissions.AdminPermissions;
import org.keycloak.theme.Theme;

import static org.keycloak.representations.info.ConfigPropertyRepresentation.of;

/**
 * What the server runs and offers, at {@code /admin/serverinfo}: its system, memory and features, and the providers,
 * themes, mapper types, key providers, password policies and enums that the admin console builds its forms from.
 */
public class ServerInfoAdminResource {

    /**
     * Key for the OpenID Connect entries in the protocol-keyed maps, beside SAML for the SAML
     * ones.
     */
    private static final String OIDC = "openid-connect";
    private static final String SAML = SamlDefaults.PROTOCOL;

    private final KeycloakSession session;

    /** An admin of some realm ({@code auth}) may read the information; 403 else. */
    public ServerInfoAdminResource(KeycloakSession session, AdminAuth auth) {
        this.session = session;
        // Streams the realms and stops at the first where the caller holds any admin role. With no
        // such realm, or no realms at all, the request ends in 403 before getInfo runs.
        if (session.realms().getRealmsStream().noneMatch(realm -> AdminPermissions.evaluator(session, realm, auth).hasAnyAdminRole())) {
            throw new ForbiddenException();
        }
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ServerInfoRepresentation getInfo() {
        ServerInfoRepresentation info = new ServerInfoRepresentation();
        info.systemInfo = systemInfo();
        info.memoryInfo = memoryInfo();
        // Only disabled features are listed, their keys upper-cased with dashes turned to
        // underscores, e.g. some-feature becomes SOME_FEATURE. The preview and experimental lists
        // are always empty.
        info.profileInfo = Map.of("name", "community", "disabledFeatures", Profile.getInstance().getFeatures().entrySet().stream()
                .filter(feature -> !feature.getValue()).map(feature -> feature.getKey().toUpperCase().replace('-', '_')).toList(),
                "previewFeatures", List.of(), "experimentalFeatures", List.of());
        // Security.getAlgorithms gives the upper-case KeyStore type names that installed providers
        // offer. So each of JKS, PKCS12 and BCFKS is listed only when some installed provider
        // supplies it.
        info.cryptoInfo = Map.of("cryptoProvider", "DefaultCryptoProvider",
                "supportedKeystoreTypes", Stream.of("JKS", "PKCS12", "BCFKS").filter(Security.getAlgorithms("KeyStore")::contains).toList(),
                "clientSignatureSymmetricAlgorithms", List.of(Algorithm.HS256, Algorithm.HS384, Algorithm.HS512),
                "clientSignatureAsymmetricAlgorithms", List.of(Algorithm.ES256, Algorithm.ES384, Algorithm.ES512, Algorithm.PS256,
                        Algorithm.PS384, Algorithm.PS512, Algorithm.RS256, Algorithm.RS384, Algorithm.RS512));
        // the themes' messages are English only
        info.themes = Stream.of(Theme.Type.values()).map(session.theme()::getTheme).filter(Objects::nonNull).collect(Collectors.toMap(
                theme -> theme.getType().name().toLowerCase(), theme -> List.of(map("name", theme.getName(),
                        "locales", theme.getMessages(Locale.ENGLISH).isEmpty() ? null : List.of("en")))));
        // The social, identity-provider and client-importer lists are fixed here and are not read
        // from the providers found at runtime.
        info.socialProviders = List.of(Map.of("id", "twitter", "name", "Twitter"));
        info.identityProviders = List.of(Map.of("id", "oidc", "name", "OpenID Connect v1.0"),
                Map.of("id", "keycloak-oidc", "name", "Keycloak OpenID Connect"), Map.of("id", "saml", "name", "SAML v2.0"));
        info.clientImporters = List.of(Map.of("id", "keycloak", "name", "Keycloak OIDC JSON"), Map.of("id", OIDC, "name", "OpenID Connect"),
                Map.of("id", "saml2-entity-descriptor", "name", "SAML 2.0 Entity Descriptor"));
        // Every SPI known to the session factory becomes a key flagged internal, and each of its
        // provider ids maps to order 0.
        info.providers = QuarkusKeycloakSessionFactory.getInstance().getProviderIds().entrySet().stream().collect(Collectors.toMap(
                Map.Entry::getKey, spi -> Map.of("internal", true, "providers",
                        spi.getValue().stream().collect(Collectors.toMap(id -> id, id -> Map.of("order", 0))))));
        info.protocolMapperTypes = Map.of(OIDC, OIDCProtocolMapperTypes.TYPES, SAML, SamlProtocolMappers.TYPES);
        // Only OIDC built-in mappers are listed, each reported with consent not required; there is
        // no SAML entry.
        info.builtinProtocolMappers = Map.of(OIDC, DefaultClientScopes.builtinMappers().map(mapper -> Map.<String, Object>of(
                "name", mapper.getName(), "protocol", mapper.getProtocol(), "protocolMapper", mapper.getProtocolMapper(),
                "consentRequired", false, "config", mapper.getConfig())).toList());
        // The OIDC installation is written out inline because installation() always sets the
        // protocol to SAML. Of the four SAML formats, only the mod_auth_mellon zip is
        // download-only.
        info.clientInstallations = Map.of(OIDC, List.of(Map.of("id", "keycloak-oidc-keycloak-json", "protocol", OIDC, "downloadOnly", false,
                "displayType", "Keycloak OIDC JSON", "helpText", "keycloak.json file used by the Keycloak OIDC client adapter to configure"
                        + " clients. This must be saved to a keycloak.json file and put in your WEB-INF directory of your WAR file.",
                "filename", "keycloak.json", "mediaType", MediaType.APPLICATION_JSON)), SAML, List.of(
                installation("saml-idp-descriptor", "SAML Metadata IDPSSODescriptor", "SAML Metadata IDPSSODescriptor tailored for the"
                        + " client. This is special because of the per-client signature algorithm.",
                        "client-tailored-saml-idp-metadata.xml", MediaType.TEXT_XML, false),
                installation("keycloak-saml", "Keycloak SAML Adapter keycloak-saml.xml", "Keycloak SAML adapter configuration file."
                        + " Put this in WEB-INF directory of your WAR.", "keycloak-saml.xml", MediaType.APPLICATION_XML, false),
                installation("keycloak-saml-subsystem", "Keycloak SAML Adapter Subsystem XML", "Keycloak SAML adapter subsystem"
                        + " configuration. Put this into the keycloak-saml subsystem of your server configuration.",
                        "keycloak-saml-subsystem.xml", MediaType.APPLICATION_XML, false),
                installation("mod-auth-mellon", "Mod Auth Mellon files", "This is a zip file. It contains a SAML SP descriptor and IDP"
                        + " descriptor for a mod_auth_mellon web server. You must unzip and install those files to configure your"
                        + " apache mod_auth_mellon module.", "keycloak-mod-auth-mellon-sp-config.zip", "application/zip", true)));
        // Only the key-provider component type is described, with the forms from keyProviders().
        info.componentTypes = Map.of(DefaultKeyProviders.PROVIDER_TYPE, keyProviders());
        info.passwordPolicies = passwordPolicies();
        // Enums with a class at hand are listed by constant name through names(); the others are
        // fixed lists of names.
        info.enums = Map.of("sslRequired", List.of("ALL", "EXTERNAL", "NONE"),
                "unmanagedAttributePolicy", List.of("ENABLED", "ADMIN_VIEW", "ADMIN_EDIT"),
                "eventType", names(EventType.values()), "operationType", names(OperationType.values()),
                "resourceType", names(ResourceType.values()), "policyEnforcementMode", List.of("ENFORCING", "PERMISSIVE", "DISABLED"),
                "decisionStrategy", List.of("AFFIRMATIVE", "UNANIMOUS", "CONSENSUS"), "logic", List.of("POSITIVE", "NEGATIVE"));
        return info;
    }

    private static Map<String, Object> installation(String id, String displayType, String helpText, String filename,
            String mediaType, boolean downloadOnly) {
        // Map.of takes all seven pairs here, so none of the arguments may be null.
        return Map.of("id", id, "protocol", SAML, "downloadOnly", downloadOnly, "displayType", displayType, "helpText", helpText,
                "filename", filename, "mediaType", mediaType);
    }

    private static Map<String, Object> systemInfo() {
        // Uptime is milliseconds since JVM start. The part methods give each unit's remainder, so
        // 90061000 ms formats as 1 days, 1 hours, 1 minutes, 1 seconds.
        long uptime = ManagementFactory.getRuntimeMXBean().getUptime();
        Duration up = Duration.ofMillis(uptime);
        // There are more pairs than Map.of accepts, and system properties may be null, so the
        // ordered map() builds this.
        return map("version", Version.VERSION, "serverTime", new Date().toString(),
                "uptime", String.format("%d days, %d hours, %d minutes, %d seconds", up.toDays(), up.toHoursPart(), up.toMinutesPart(),
                        up.toSecondsPart()),
                "uptimeMillis", uptime, "javaVersion", System.getProperty("java.version"), "javaVendor", System.getProperty("java.vendor"),
                "javaVm", System.getProperty("java.vm.name"), "javaVmVersion", System.getProperty("java.vm.version"),
                "javaRuntime", System.getProperty("java.runtime.name"), "javaHome", System.getProperty("java.home"),
                "osName", System.getProperty("os.name"), "osArchitecture", System.getProperty("os.arch"),
                "osVersion", System.getProperty("os.version"), "fileEncoding", System.getProperty("file.encoding"),
                "userName", System.getProperty("user.name"), "userDir", System.getProperty("user.dir"),
                "userTimezone", System.getProperty("user.timezone"), "userLocale", Locale.getDefault().toString());
    }

    /** The heap: its maximum as the total. */
    private static Map<String, Object> memoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        // Total is the maximum heap, not the heap reserved so far, and free is that maximum less
        // the used part, so it counts unreserved heap too. With 1024 MB max, 512 MB reserved and
        // 128 MB of it free, used is 384 MB and free 640 MB. That is 62 percent after integer
        // division.
        long total = runtime.maxMemory();
        long used = runtime.totalMemory() - runtime.freeMemory();
        long free = total - used;
        return map("total", total, "totalFormated", megabytes(total), "used", used, "usedFormated", megabytes(used),
                "free", free, "freePercentage", free * 100 / total, "freeFormated", megabytes(free));
    }

    private static String megabytes(long bytes) {
        // Shifting by 20 divides by 1048576 and drops the remainder, so 1572864 bytes shows as 1
        // MB.
        return (bytes >> 20) + " MB";
    }

    /** The realm key providers of {@link DefaultKeyProviders}, with the config that it reads. */
    private static List<Map<String, Object>> keyProviders() {
        // One key-size property is shared by both RSA providers, defaulting to 2048 among four
        // sizes.
        ConfigPropertyRepresentation keySize = of("keySize", "Key size", "List", "2048", "Size for the generated keys",
                "1024", "2048", "3072", "4096");
        // Each provider's first algorithm option becomes its default: RS256 for signing and
        // RSA_OAEP for encryption. HMAC secrets default to 64 bytes and AES to 16, and AES gets no
        // algorithm property.
        return List.of(
                keyProvider("rsa-generated", "Generates RSA keys and creates a self-signed certificate", keySize, algorithm(Algorithm.RS256,
                        Algorithm.RS384, Algorithm.RS512, Algorithm.PS256, Algorithm.PS384, Algorithm.PS512)),
                keyProvider("rsa-enc-generated", "Generates RSA keys for key encryption and creates a self-signed certificate", keySize,
                        algorithm(Algorithm.RSA_OAEP, Algorithm.RSA_OAEP_256, Algorithm.RSA1_5)),
                keyProvider("hmac-generated", "Generates HMAC secret key", secretSize("64", "16", "24", "32", "64", "128", "256", "512"),
                        algorithm(Algorithm.HS256, Algorithm.HS384, Algorithm.HS512)),
                keyProvider("aes-generated", "Generates AES secret key", secretSize("16", "16", "24", "32")));
    }

    private static Map<String, Object> keyProvider(String id, String helpText, ConfigPropertyRepresentation... properties) {
        // Every provider lists priority, enabled and active first, then its own properties in the
        // order given; metadata is always an empty map.
        return Map.of("id", id, "helpText", helpText, "metadata", Map.of(), "properties", Stream.concat(Stream.of(
                of("priority", "Priority", "String", "0", "Priority for the provider"),
                of("enabled", "Enabled", "boolean", "true", "Set if the keys are enabled"),
                of("active", "Active", "boolean", "true", "Set if the keys can be used for signing")), Stream.of(properties)).toList());
    }

    /** The algorithm property, its first option the default. */
    private static ConfigPropertyRepresentation algorithm(String... options) {
        // options must hold at least one value, or options[0] throws; the whole array also becomes
        // the list of choices.
        return of("algorithm", "Algorithm", "List", options[0], "Intended algorithm for the key", options);
    }

    private static ConfigPropertyRepresentation secretSize(String defaultValue, String... options) {
        // The default is given apart from the options, so it need not be the first one, as for
        // HMAC, where 64 is the fourth of seven.
        return of("secretSize", "Secret size", "List", defaultValue, "Size in bytes for the generated secret", options);
    }

    private static List<Map<String, Object>> passwordPolicies() {
        // Defaults are strings, as the forms take them. notUsername and notEmail carry no config
        // and keep a null type and default, which policy() can hold because it builds with map().
        // regexPattern is built apart because it alone may be added more than once.
        return List.of(policy("length", "Minimum length", "int", "8"), policy("digits", "Digits", "int", "1"),
                policy("lowerCase", "Lowercase Characters", "int", "1"), policy("upperCase", "Uppercase Characters", "int", "1"),
                policy("specialChars", "Special Characters", "int", "1"), policy("notUsername", "Not Username", null, null),
                policy("notEmail", "Not Email", null, null), policy("passwordHistory", "Not Recently Used", "int", "3"),
                policy("forceExpiredPasswordChange", "Expire Password", "int", "365"),
                policy("hashIterations", "Hashing Iterations", "int", String.valueOf(PasswordCredentialProvider.ITERATIONS)),
                policy("hashAlgorithm", "Hashing Algorithm", "String", PasswordCredentialProvider.ALGORITHM),
                map("id", "regexPattern", "displayName", "Regular Expression", "configType", "String", "defaultValue", "",
                        "multipleSupported", true),
                policy("passwordBlacklist", "Password Blacklist", "String", ""), policy("maxLength", "Maximum length", "int", "64"));
    }

    private static Map<String, Object> policy(String id, String displayName, String configType, String defaultValue) {
        return map("id", id, "displayName", displayName, "configType", configType, "defaultValue", defaultValue, "multipleSupported", false);
    }

    private static List<String> names(Enum<?>[] values) {
        // Names come in declaration order, the order Enum.values() returns.
        return Stream.of(values).map(Enum::name).toList();
    }

    /** A map of the keys and values in turn, in their order; values may be null. */
    private static Map<String, Object> map(Object... entries) {
        // LinkedHashMap keeps the pairs in the order given and accepts null values. The arguments
        // must alternate String keys and values: an odd count makes entries[i + 1] throw, and a
        // non-String key fails the cast.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < entries.length; i += 2) {
            map.put((String) entries[i], entries[i + 1]);
        }
        return map;
    }
}
