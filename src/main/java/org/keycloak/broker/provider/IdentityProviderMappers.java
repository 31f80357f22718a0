package org.keycloak.broker.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;

import org.keycloak.jose.jws.crypto.JWSCrypto;
import org.keycloak.models.ClientModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.IdentityProviderMapperModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.RepresentationToModel;

/**
 * Applies the mappers of an identity provider (the types of {@link IdentityProviders#MAPPERS}) to the identity it brings
 * and to its user. They read the context's data: OIDC claims ({@link #CLAIMS}: the ID token's, with the user info's over
 * them; {@link #ACCESS_TOKEN}: the access token's), SAML attributes ({@link #SAML_ATTRIBUTES}) and name id
 * ({@link #SAML_NAME_ID}, else the identity's id).
 */
public final class IdentityProviderMappers {

    /** Claims of the ID token and the user info: {@code Map<String, Object>}. */
    public static final String CLAIMS = "oidc.claims";
    /** Claims of the access token when it is a JWT: {@code Map<String, Object>}. */
    public static final String ACCESS_TOKEN = "oidc.access_token";
    /** SAML attributes: {@code Map<String, List<String>>} by name and by friendly name. */
    public static final String SAML_ATTRIBUTES = "saml.attributes";
    /** The SAML subject's name id: a String. */
    public static final String SAML_NAME_ID = "saml.nameid";

    private static final Pattern SUBSTITUTION = Pattern.compile("\\$\\{([^}|]+?)\\s*(?:\\|\\s*(uppercase|lowercase)\\s*)?}");

    private IdentityProviderMappers() {
    }

    /**
     * Runs the mappers that shape the identity before its user is looked up: username templates (target {@code LOCAL} and
     * {@code BROKER_USERNAME} set the username, {@code BROKER_ID} the id), hardcoded user session attributes, and the
     * attribute importers whose target is the e-mail or a name.
     */
    public static void preprocess(RealmModel realm, BrokeredIdentityContext context) {
        mappers(realm, context).forEach(mapper -> {
            Map<String, String> config = mapper.getConfig();
            switch (mapper.getIdentityProviderMapper()) {
                case "oidc-username-idp-mapper", "saml-username-idp-mapper" -> {
                    String value = template(config.get("template"), context);
                    if ("BROKER_ID".equals(config.get("target"))) {
                        context.setId(value);
                    } else {
                        context.setUsername(value);
                    }
                }
                case "hardcoded-user-session-attribute-idp-mapper" -> context.getAuthSession()
                        .setUserSessionNote(config.get("attribute"), config.get("attribute.value"));
                case "oidc-user-attribute-idp-mapper", "saml-user-attribute-idp-mapper", "hardcoded-attribute-idp-mapper" -> {
                    boolean hardcoded = "hardcoded-attribute-idp-mapper".equals(mapper.getIdentityProviderMapper());
                    List<Object> values = hardcoded ? Collections.singletonList(config.get("attribute.value")) : values(context, config);
                    String value = values.isEmpty() || values.get(0) == null ? null : String.valueOf(values.get(0));
                    switch (value == null ? "" : Objects.requireNonNullElse(config.get(hardcoded ? "attribute" : "user.attribute"), "")) {
                        case UserModel.EMAIL -> context.setEmail(value);
                        case UserModel.FIRST_NAME -> context.setFirstName(value);
                        case UserModel.LAST_NAME -> context.setLastName(value);
                        default -> {
                        }
                    }
                }
                default -> {
                }
            }
        });
    }

    /**
     * Runs the mappers on the user: all of them when the user is imported ({@code firstLogin}); on later logins those
     * whose sync mode (the mapper's, else the provider's, else legacy) is not {@code IMPORT}: roles and groups follow the
     * claims then, attributes only with {@code FORCE}.
     */
    public static void apply(KeycloakSession session, RealmModel realm, UserModel user, BrokeredIdentityContext context,
            boolean firstLogin) {
        mappers(realm, context).forEach(mapper -> {
            Map<String, String> config = mapper.getConfig();
            String sync = Objects.requireNonNullElse(config.get("syncMode"), "INHERIT");
            if ("INHERIT".equals(sync)) {
                sync = Objects.requireNonNullElse(context.getIdp().getConfig().get("syncMode"), "LEGACY");
            }
            if (!firstLogin && "IMPORT".equals(sync)) {
                return;
            }
            boolean force = firstLogin || "FORCE".equals(sync);
            switch (mapper.getIdentityProviderMapper()) {
                case "hardcoded-role-idp-mapper" -> grant(user, role(session, realm, config.get("role")), true, false);
                case "oidc-hardcoded-group-idp-mapper" -> join(user, group(session, realm, config.get("group")), true, false);
                case "hardcoded-attribute-idp-mapper" -> {
                    if (force) {
                        setAttribute(user, config.get("attribute"), List.of(config.get("attribute.value")), firstLogin);
                    }
                }
                case "oidc-user-attribute-idp-mapper", "saml-user-attribute-idp-mapper" -> {
                    List<String> values = values(context, config).stream().map(String::valueOf).toList();
                    if (force && !values.isEmpty()) {
                        setAttribute(user, config.get("user.attribute"), values, firstLogin);
                    }
                }
                case "oidc-role-idp-mapper", "saml-role-idp-mapper" -> grant(user, role(session, realm, config.get("role")),
                        values(context, config).stream().anyMatch(v -> String.valueOf(v).equals(
                                config.getOrDefault("claim.value", config.get("attribute.value")))), firstLogin);
                case "keycloak-oidc-role-to-role-idp-mapper" -> grant(user, role(session, realm, config.get("role")),
                        hasExternalRole(context, config.get("external.role")), firstLogin);
                case "oidc-advanced-role-idp-mapper", "saml-advanced-role-idp-mapper" ->
                        grant(user, role(session, realm, config.get("role")), allMatch(context, config), firstLogin);
                case "oidc-advanced-group-idp-mapper", "saml-advanced-group-idp-mapper" ->
                        join(user, group(session, realm, config.get("group")), allMatch(context, config), firstLogin);
                default -> {
                }
            }
        });
    }

    private static List<IdentityProviderMapperModel> mappers(RealmModel realm, BrokeredIdentityContext context) {
        return realm.getIdentityProviderMappersByAliasStream(context.getIdp().getAlias()).toList();
    }

    /** The values of the mapper's claim (OIDC) or attribute (SAML, by name, else by friendly name). */
    private static List<Object> values(BrokeredIdentityContext context, Map<String, String> config) {
        String claim = config.get("claim");
        if (claim != null) {
            List<Object> values = claim(context, CLAIMS, claim);
            return values.isEmpty() ? claim(context, ACCESS_TOKEN, claim) : values;
        }
        List<Object> values = attribute(context, config.get("attribute.name"));
        return values.isEmpty() ? attribute(context, config.get("attribute.friendly.name")) : values;
    }

    /** The value of a claim (its path split at dots not escaped by a backslash) as a list; empty when there is none. */
    @SuppressWarnings("unchecked")
    private static List<Object> claim(BrokeredIdentityContext context, String key, String path) {
        Object value = context.getContextData().get(key);
        for (String name : path.split("(?<!\\\\)\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(name.replace("\\.", ".")) : null;
        }
        return value == null ? List.of() : value instanceof Collection<?> list ? new ArrayList<>(list) : List.of(value);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> attribute(BrokeredIdentityContext context, String name) {
        Object attributes = context.getContextData().get(SAML_ATTRIBUTES);
        Object values = name == null || !(attributes instanceof Map<?, ?> map) ? null : map.get(name);
        return values instanceof List<?> list ? (List<Object>) list : List.of();
    }

    /** Whether every {key, value} of the mapper's claims (or attributes) matches a value, as a regex when the mapper says so. */
    private static boolean allMatch(BrokeredIdentityContext context, Map<String, String> config) {
        boolean claims = config.containsKey("claims");
        boolean regex = Boolean.parseBoolean(config.get(claims ? "are.claim.values.regex" : "are.attribute.values.regex"));
        try {
            List<Map<String, String>> wanted = JWSCrypto.MAPPER.readValue(Objects.requireNonNullElse(
                    config.get(claims ? "claims" : "attributes"), "[]"), new TypeReference<>() { });
            return wanted.stream().allMatch(pair -> (claims ? claim(context, CLAIMS, pair.get("key")) : attribute(context, pair.get("key")))
                    .stream().map(String::valueOf).anyMatch(v -> regex ? v.matches(pair.get("value")) : v.equals(pair.get("value"))));
        } catch (JsonProcessingException e) {
            return false;
        }
    }

    /** Whether the Keycloak access token has the role: a realm role, or {@code client.role}. */
    private static boolean hasExternalRole(BrokeredIdentityContext context, String role) {
        if (role == null) {
            return false;
        }
        if (claim(context, ACCESS_TOKEN, "realm_access.roles").contains(role)) {
            return true;
        }
        for (int dot = role.indexOf('.'); dot > 0; dot = role.indexOf('.', dot + 1)) {
            if (claim(context, ACCESS_TOKEN, "resource_access." + role.substring(0, dot).replace(".", "\\.") + ".roles")
                    .contains(role.substring(dot + 1))) {
                return true;
            }
        }
        return false;
    }

    /** A username template: ${ALIAS}, ${CLAIM.name}, ${NAMEID}, ${ATTRIBUTE.name}, each optionally {@code | uppercase|lowercase}. */
    private static String template(String template, BrokeredIdentityContext context) {
        Matcher matcher = SUBSTITUTION.matcher(Objects.requireNonNullElse(template, ""));
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            String name = matcher.group(1).trim();
            Function<List<Object>, String> first = values -> values.isEmpty() ? "" : String.valueOf(values.get(0));
            String value = name.equals("ALIAS") ? context.getIdp().getAlias()
                    : name.equals("NAMEID") ? (String) context.getContextData().getOrDefault(SAML_NAME_ID, context.getId())
                    : name.startsWith("CLAIM.") ? first.apply(claim(context, CLAIMS, name.substring(6)))
                    : name.startsWith("ATTRIBUTE.") ? first.apply(attribute(context, name.substring(10))) : "";
            value = "uppercase".equals(matcher.group(2)) ? value.toUpperCase() : "lowercase".equals(matcher.group(2)) ? value.toLowerCase() : value;
            matcher.appendReplacement(result, Matcher.quoteReplacement(value));
        }
        return matcher.appendTail(result).toString();
    }

    /** Sets the attribute; not the e-mail or a name at the first login, whose identity brought them (see preprocess). */
    private static void setAttribute(UserModel user, String name, List<String> values, boolean firstLogin) {
        if (firstLogin && List.of(UserModel.EMAIL, UserModel.FIRST_NAME, UserModel.LAST_NAME).contains(name)) {
            return;
        }
        switch (Objects.requireNonNullElse(name, "")) {
            case "" -> {
            }
            case UserModel.EMAIL -> user.setEmail(values.get(0));
            case UserModel.FIRST_NAME -> user.setFirstName(values.get(0));
            case UserModel.LAST_NAME -> user.setLastName(values.get(0));
            default -> user.setAttribute(name, values);
        }
    }

    /** Grants the role when it applies; else, when asked to, takes it away. */
    private static void grant(UserModel user, RoleModel role, boolean applies, boolean keep) {
        if (role != null && applies) {
            user.grantRole(role);
        } else if (role != null && !keep) {
            user.deleteRoleMapping(role);
        }
    }

    private static void join(UserModel user, GroupModel group, boolean applies, boolean keep) {
        if (group != null && applies) {
            user.joinGroup(group);
        } else if (group != null && !keep && user.isMemberOf(group)) {
            user.leaveGroup(group);
        }
    }

    /** A realm role, or a client's as {@code clientId.role} (the client id may contain dots). */
    public static RoleModel role(KeycloakSession session, RealmModel realm, String name) {
        if (name == null) {
            return null;
        }
        for (int dot = name.indexOf('.'); dot > 0; dot = name.indexOf('.', dot + 1)) {
            ClientModel client = session.clients().getClientByClientId(realm, name.substring(0, dot));
            RoleModel role = client == null ? null : client.getRole(name.substring(dot + 1));
            if (role != null) {
                return role;
            }
        }
        return session.roles().getRealmRole(realm, name);
    }

    private static GroupModel group(KeycloakSession session, RealmModel realm, String path) {
        return path == null ? null : RepresentationToModel.findGroupByPath(session, realm, path);
    }
}
