/*
 * Answers each read of a mapped Quarkus property with a value computed from the kc.* options,
 * which it reads further down the interceptor chain through context.proceed. A name with an entry
 * in MAPPERS uses that function, a name under quarkus.http.proxy. goes through proxy, and any
 * other name gets null. Whenever the result is null, the lookup proceeds unchanged, so Quarkus's
 * own setting or default stays in effect.
 */
package org.keycloak.quarkus.runtime.configuration;

import java.util.Map;
import java.util.function.Function;

import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigValue;

/**
 * Maps Keycloak's options ({@code kc.*}) onto the Quarkus properties that the server reads: a Quarkus property takes the
 * value that the Keycloak option gives it, and keeps its own value where the option is not set.
 */
public class PropertyMappingInterceptor implements ConfigSourceInterceptor {

    /**
     * Prefix of every Keycloak option name. The config file provider prepends it to each file key,
     * so a file line http-port=8080 is read here as kc.http-port.
     */
    public static final String KC_PREFIX = "kc.";
    /**
     * A property starting with this is passed to proxy with the prefix cut off, e.g.
     * quarkus.http.proxy.allow-forwarded becomes allow-forwarded.
     */
    private static final String PROXY_PREFIX = "quarkus.http.proxy.";

    /**
     * Map.of makes the table immutable and rejects duplicate keys when the class loads.
     */
    private static final Map<String, Function<ConfigSourceInterceptorContext, String>> MAPPERS = Map.of(
            "quarkus.http.port", context -> option(context, "http-port"),
            "quarkus.http.host", context -> option(context, "http-host"),
            "quarkus.log.level", context -> option(context, "log-level"),
            "quarkus.datasource.jdbc.url", PropertyMappingInterceptor::databaseUrl,
            "quarkus.datasource.username", context -> databaseOption(context, "db-username", "sa"),
            "quarkus.datasource.password", context -> databaseOption(context, "db-password", "password"),
            "quarkus.datasource.db-kind", PropertyMappingInterceptor::databaseKind,
            "quarkus.datasource.jdbc.transactions", PropertyMappingInterceptor::transactions);

    @Override
    public ConfigValue getValue(ConfigSourceInterceptorContext context, String name) {
        // Exact names are matched first; only names with no entry are checked for the proxy
        // prefix.
        Function<ConfigSourceInterceptorContext, String> mapper = MAPPERS.get(name);
        String value = mapper != null ? mapper.apply(context)
                : name.startsWith(PROXY_PREFIX) ? proxy(context, name.substring(PROXY_PREFIX.length())) : null;
        if (value == null) {
            return context.proceed(name);
        }
        // The computed text is set as both value and raw value, and the source name marks it as
        // coming from the options.
        return ConfigValue.builder().withName(name).withValue(value).withRawValue(value)
                .withConfigSourceName("Keycloak options").build();
    }

    /**
     * Returns null when no source further down the chain has kc.<option>.
     */
    public static String option(ConfigSourceInterceptorContext context, String option) {
        ConfigValue value = context.proceed(KC_PREFIX + option);
        return value == null ? null : value.getValue();
    }

    /**
     * An unset db counts as dev-file; databaseOption and databaseUrl branch on this result.
     */
    public static String database(ConfigSourceInterceptorContext context) {
        String db = option(context, "db");
        return db == null ? "dev-file" : db;
    }

    /**
     * Whether Quarkus takes the request's scheme, host, port and client address from proxy headers: the {@code Forwarded}
     * header with {@code proxy-headers=forwarded}, the {@code X-Forwarded-*} ones with {@code proxy-headers=xforwarded} or
     * {@code proxy=edge|reencrypt}; else Quarkus's own settings.
     */
    private static String proxy(ConfigSourceInterceptorContext context, String property) {
        String headers = option(context, "proxy-headers");
        String proxy = option(context, "proxy");
        // Unless proxy-headers is set or proxy is edge or reencrypt, every proxy property keeps
        // Quarkus's value.
        if (headers == null && !"edge".equals(proxy) && !"reencrypt".equals(proxy)) {
            return null;
        }
        return switch (property) {
            case "proxy-address-forwarding", "enable-forwarded-host" -> "true";
            // With proxy-headers=forwarded, allow-forwarded is true and allow-x-forwarded false;
            // with proxy=edge and no proxy-headers, headers is null, so allow-forwarded is false
            // and allow-x-forwarded true.
            case "allow-forwarded" -> String.valueOf("forwarded".equals(headers));
            case "allow-x-forwarded" -> String.valueOf(!"forwarded".equals(headers));
            default -> null;
        };
    }

    private static String databaseOption(ConfigSourceInterceptorContext context, String option, String devDefault) {
        String value = option(context, option);
        // With db unset (dev-file), an unset db-username gives sa; with db=postgres it stays null,
        // and Quarkus's own username is used.
        return value == null && database(context).startsWith("dev-") ? devDefault : value;
    }

    /** The Quarkus database kind of a Keycloak database: {@code dev-file} and {@code dev-mem} are H2. */
    private static String databaseKind(ConfigSourceInterceptorContext context) {
        String db = option(context, "db");
        if (db == null) {
            // Without a db option, the property's own db-kind is translated, or dev-file when that
            // is absent too.
            ConfigValue built = context.proceed("quarkus.datasource.db-kind");
            db = built == null ? "dev-file" : built.getValue();
        }
        switch (db) {
            case "dev-file":
            case "dev-mem":
                return "h2";
            case "postgres":
                return "postgresql";
            default:
                // Other names, e.g. mariadb, pass through unchanged.
                return db;
        }
    }

    /** XA transactions when {@code transaction-xa-enabled} is true, else plain ones. */
    private static String transactions(ConfigSourceInterceptorContext context) {
        String xa = option(context, "transaction-xa-enabled");
        if (xa == null) {
            ConfigValue built = context.proceed("quarkus.datasource.jdbc.transactions");
            xa = built == null ? null : built.getValue();
        }
        // true gives xa and false gives enabled; any other value, including a built one such as
        // xa, passes unchanged, and null keeps the property's own value.
        return "true".equals(xa) ? "xa" : "false".equals(xa) ? "enabled" : xa;
    }

    private static String databaseUrl(ConfigSourceInterceptorContext context) {
        String url = option(context, "db-url");
        // An explicit db-url wins over all the parts below.
        if (url != null) {
            return url;
        }
        String host = option(context, "db-url-host");
        String port = option(context, "db-url-port");
        String name = option(context, "db-url-database");
        String home = option(context, "home-dir");
        switch (database(context)) {
            case "dev-file":
                // With db and home-dir unset this gives
                // jdbc:h2:file:./data/h2/keycloakdb;AUTO_SERVER=TRUE.
                return "jdbc:h2:file:" + (home == null ? "." : home) + "/data/h2/keycloakdb;AUTO_SERVER=TRUE";
            case "dev-mem":
                return "jdbc:h2:mem:keycloakdb;DB_CLOSE_DELAY=-1";
            case "postgres":
                return "jdbc:postgresql://" + (host == null ? "localhost" : host) + ":" + (port == null ? "5432" : port) + "/"
                        + (name == null ? "keycloak" : name);
            case "mariadb":
            case "mysql":
                // The db name itself becomes the URL scheme, so mariadb and mysql share one
                // template and port 3306.
                return "jdbc:" + database(context) + "://" + (host == null ? "localhost" : host) + ":" + (port == null ? "3306" : port)
                        + "/" + (name == null ? "keycloak" : name);
            default:
                // Other databases get no URL here, so Quarkus's own jdbc.url is used.
                return null;
        }
    }
}
