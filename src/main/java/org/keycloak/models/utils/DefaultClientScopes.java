/*
 * Builds a fixed list of OpenID Connect client scopes, each carrying its protocol mappers, and
 * registers them on a realm. scopes() constructs new Scope records and new mapper models on every
 * call. addDefaultClientScopes walks that list, creates each scope through the session and binds
 * it to the realm as a default or optional scope. builtinMappers flattens the same list into its
 * mappers without touching any realm. mapper and claim turn short argument lists into the config
 * map a ProtocolMapperModel carries.
 */
package org.keycloak.models.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.models.RealmModel;

/**
 * The OpenID Connect client scopes of a new realm, with their protocol mappers, as Keycloak 24 has them.
 */
public final class DefaultClientScopes {

    public static final String ATTRIBUTE_MAPPER = "oidc-usermodel-attribute-mapper";
    private static final String PROPERTY_MAPPER = "oidc-usermodel-property-mapper";
    private static final String REALM_ROLE_MAPPER = "oidc-usermodel-realm-role-mapper";
    /**
     * mapper splits this on single spaces into four token names, and each one becomes a
     * "<token>.token.claim" key set to "true".
     */
    private static final String ALL_TOKENS = "id access userinfo introspection";

    private DefaultClientScopes() {
    }

    /** Adds the scopes, as default scopes of the realm (profile, email, roles, web-origins, acr) or optional ones. */
    public static void addDefaultClientScopes(KeycloakSession session, RealmModel realm) {
        // Scopes are created in list order, one call to add per scope.
        for (Scope scope : scopes()) {
            ClientScopeModel model = scope.add(session, realm);
            // Only the offline_access scope gets a role scope mapping, to the realm role of the
            // same name; add returns the model so the mapping can be attached after the scope is
            // bound to the realm.
            if (scope.name().equals("offline_access")) {
                model.addScopeMapping(realm.getRole("offline_access"));
            }
        }
    }

    /** The protocol mappers of the scopes: the built-in openid-connect mappers. */
    public static Stream<ProtocolMapperModel> builtinMappers() {
        // Each call rebuilds the scope list, so callers get new mapper models every time;
        // offline_access has an empty mappers array and contributes nothing.
        return scopes().stream().flatMap(scope -> Stream.of(scope.mappers()));
    }

    /**
     * includeInTokenScope and displayOnConsentScreen are stored as the attribute strings "true" or
     * "false"; defaultScope chooses between binding as a default scope (true) or an optional scope
     * (false).
     */
    private record Scope(String name, String description, String consentText, boolean includeInTokenScope,
            boolean displayOnConsentScreen, boolean defaultScope, ProtocolMapperModel... mappers) {

        ClientScopeModel add(KeycloakSession session, RealmModel realm) {
            // The scope is created with only its name; description, protocol, attributes and
            // mappers are set on the returned model afterwards.
            ClientScopeModel scope = session.clientScopes().addClientScope(realm, name);
            scope.setDescription(description);
            scope.setProtocol("openid-connect");
            scope.setAttribute(ClientScopeModel.INCLUDE_IN_TOKEN_SCOPE, String.valueOf(includeInTokenScope));
            scope.setAttribute(ClientScopeModel.DISPLAY_ON_CONSENT_SCREEN, String.valueOf(displayOnConsentScreen));
            // Only a null text leaves the consent attribute unset: acr and microprofile-jwt pass
            // null and get none, while web-origins passes a non-null text, which is stored.
            if (consentText != null) {
                scope.setAttribute(ClientScopeModel.CONSENT_SCREEN_TEXT, consentText);
            }
            for (ProtocolMapperModel mapper : mappers) {
                scope.addProtocolMapper(mapper);
            }
            // The flag goes straight through, so profile (true) becomes a default scope of the
            // realm and address (false) an optional one.
            realm.addDefaultClientScope(scope, defaultScope);
            return scope;
        }
    }

    private static List<Scope> scopes() {
        // Nine scopes: profile, email, roles, web-origins and acr are default scopes; address,
        // phone, offline_access and microprofile-jwt are optional. The roles mappers write only to
        // the access and introspection tokens, not to the id or userinfo tokens.
        return List.of(
                new Scope("profile", "OpenID Connect built-in scope: profile", "${profileScopeConsentText}",
                        true, true, true,
                        mapper("full name", "oidc-full-name-mapper", ALL_TOKENS),
                        claim(ATTRIBUTE_MAPPER, "family name", "lastName", "family_name", "String"),
                        claim(ATTRIBUTE_MAPPER, "given name", "firstName", "given_name", "String"),
                        claim(ATTRIBUTE_MAPPER, "middle name", "middleName", "middle_name", "String"),
                        claim(ATTRIBUTE_MAPPER, "nickname", "nickname", "nickname", "String"),
                        claim(ATTRIBUTE_MAPPER, "username", "username", "preferred_username", "String"),
                        claim(ATTRIBUTE_MAPPER, "profile", "profile", "profile", "String"),
                        claim(ATTRIBUTE_MAPPER, "picture", "picture", "picture", "String"),
                        claim(ATTRIBUTE_MAPPER, "website", "website", "website", "String"),
                        claim(ATTRIBUTE_MAPPER, "gender", "gender", "gender", "String"),
                        claim(ATTRIBUTE_MAPPER, "birthdate", "birthdate", "birthdate", "String"),
                        claim(ATTRIBUTE_MAPPER, "zoneinfo", "zoneinfo", "zoneinfo", "String"),
                        claim(ATTRIBUTE_MAPPER, "locale", "locale", "locale", "String"),
                        claim(ATTRIBUTE_MAPPER, "updated at", "updatedAt", "updated_at", "long")),
                new Scope("email", "OpenID Connect built-in scope: email", "${emailScopeConsentText}",
                        true, true, true,
                        claim(ATTRIBUTE_MAPPER, "email", "email", "email", "String"),
                        claim(PROPERTY_MAPPER, "email verified", "emailVerified", "email_verified", "boolean")),
                new Scope("address", "OpenID Connect built-in scope: address", "${addressScopeConsentText}",
                        true, true, false,
                        mapper("address", "oidc-address-mapper", ALL_TOKENS, "user.attribute.formatted", "formatted",
                                "user.attribute.street", "street", "user.attribute.locality", "locality",
                                "user.attribute.region", "region", "user.attribute.postal_code", "postal_code",
                                "user.attribute.country", "country")),
                new Scope("phone", "OpenID Connect built-in scope: phone", "${phoneScopeConsentText}",
                        true, true, false,
                        claim(ATTRIBUTE_MAPPER, "phone number", "phoneNumber", "phone_number", "String"),
                        claim(ATTRIBUTE_MAPPER, "phone number verified", "phoneNumberVerified", "phone_number_verified", "boolean")),
                new Scope("roles", "OpenID Connect scope for add user roles to the access token",
                        "${rolesScopeConsentText}", false, true, true,
                        mapper("realm roles", REALM_ROLE_MAPPER, "access introspection", "user.attribute", "foo",
                                "claim.name", "realm_access.roles", "jsonType.label", "String", "multivalued", "true"),
                        mapper("client roles", "oidc-usermodel-client-role-mapper", "access introspection", "user.attribute", "foo",
                                "claim.name", "resource_access.${client_id}.roles", "jsonType.label", "String", "multivalued", "true"),
                        mapper("audience resolve", "oidc-audience-resolve-mapper", "access introspection")),
                new Scope("web-origins", "OpenID Connect scope for add allowed web origins to the access token",
                        "", false, false, true,
                        mapper("allowed web origins", "oidc-allowed-origins-mapper", "access introspection")),
                new Scope("acr",
                        "OpenID Connect scope for add acr (authentication context class reference) to the token",
                        null, false, false, true,
                        mapper("acr loa level", "oidc-acr-mapper", "id access introspection")),
                new Scope("offline_access", "OpenID Connect built-in scope: offline_access",
                        "${offlineAccessScopeConsentText}", true, true, false),
                new Scope("microprofile-jwt", "Microprofile - JWT built-in scope", null, true, false, false,
                        claim(PROPERTY_MAPPER, "upn", "username", "upn", "String"),
                        mapper("groups", REALM_ROLE_MAPPER, ALL_TOKENS, "user.attribute", "foo", "claim.name", "groups",
                                "jsonType.label", "String", "multivalued", "true")));
    }

    /**
     * An openid-connect protocol mapper that puts its claim into the tokens named in {@code tokens} (among id, access,
     * userinfo and introspection, space-separated); {@code config} holds further key, value pairs.
     */
    public static ProtocolMapperModel mapper(String name, String mapper, String tokens, String... config) {
        // Token flags are put first and config pairs after, so a config pair with a key such as
        // "id.token.claim" overrides the flag.
        Map<String, String> map = new HashMap<>();
        // For "access introspection" the map gets access.token.claim=true and
        // introspection.token.claim=true; the id and userinfo keys are absent rather than false.
        for (String token : tokens.split(" ")) {
            map.put(token + ".token.claim", "true");
        }
        // config must have an even length: with an odd count the last key would read config[i + 1]
        // past the array end and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < config.length; i += 2) {
            map.put(config[i], config[i + 1]);
        }
        return new ProtocolMapperModel(name, "openid-connect", mapper, map);
    }

    /** A mapper of a user attribute or property to a claim of all the tokens. */
    public static ProtocolMapperModel claim(String mapper, String name, String attribute, String claim, String type) {
        // For example claim(ATTRIBUTE_MAPPER, "email", "email", "email", "String") yields the four
        // token flags plus user.attribute=email, claim.name=email and jsonType.label=String.
        return mapper(name, mapper, ALL_TOKENS, "user.attribute", attribute, "claim.name", claim, "jsonType.label", type);
    }
}
