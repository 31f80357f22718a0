package org.keycloak.protocol.oidc.mappers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.keycloak.models.ClientModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.representations.AccessToken;
import org.keycloak.representations.IDToken;
import org.keycloak.services.util.DefaultClientSessionContext;

/**
 * The OpenID Connect protocol mappers, by Keycloak's provider ids: each puts its claim into the tokens its config
 * flags name ({@code access.token.claim}, {@code id.token.claim}, {@code userinfo.token.claim},
 * {@code introspection.token.claim}). The audience resolver runs last, once the roles are in.
 */
public final class OIDCProtocolMappers {

    /**
     * Config keys of the per-token flags, passed to apply as its flag argument and read by
     * isEnabled.
     */
    public static final String ACCESS_TOKEN = "access.token.claim";
    public static final String ID_TOKEN = "id.token.claim";
    public static final String USERINFO = "userinfo.token.claim";
    public static final String INTROSPECTION = "introspection.token.claim";
    public static final String LIGHTWEIGHT = "lightweight.claim";

    /**
     * Provider ids referenced outside the switch: isEnabled enables them by default, and apply
     * sorts the audience resolver.
     */
    public static final String AUDIENCE_RESOLVE = "oidc-audience-resolve-mapper";
    public static final String ALLOWED_ORIGINS = "oidc-allowed-origins-mapper";

    private static final ObjectMapper JSON = new ObjectMapper();

    private OIDCProtocolMappers() {
    }

    /** Applies the mappers of the context that the flag enables to the token. */
    public static void apply(IDToken token, String flag, DefaultClientSessionContext context) {
        // Sorting on a boolean puts false before true, so the audience resolver goes last;
        // Stream.sorted is stable on ordered streams, so the other mappers keep their order.
        context.getProtocolMappersStream().filter(mapper -> isEnabled(mapper, flag))
                .sorted(Comparator.comparing(mapper -> AUDIENCE_RESOLVE.equals(mapper.getProtocolMapper())))
                .forEach(mapper -> map(token, mapper.getProtocolMapper(), mapper.getConfig(), context));
    }

    /**
     * Whether a mapper writes to a token: its flag; the introspection flag follows the access token's when missing;
     * the audience and origins mappers write to access tokens.
     */
    static boolean isEnabled(ProtocolMapperModel mapper, String flag) {
        // An explicit value wins, even for introspection; anything other than "true" (ignoring
        // case) parses as false.
        String value = mapper.getConfig().get(flag);
        if (value != null) {
            return Boolean.parseBoolean(value);
        }
        // When the introspection flag is missing, it takes the access token's setting, including
        // that setting's own default.
        if (INTROSPECTION.equals(flag)) {
            return isEnabled(mapper, ACCESS_TOKEN);
        }
        // With no flag set, only access tokens are enabled, and only for these three types; all
        // other mappers stay off.
        return ACCESS_TOKEN.equals(flag) && (AUDIENCE_RESOLVE.equals(mapper.getProtocolMapper())
                || ALLOWED_ORIGINS.equals(mapper.getProtocolMapper()) || "oidc-audience-mapper".equals(mapper.getProtocolMapper()));
    }

    private static void map(IDToken token, String type, Map<String, String> config, DefaultClientSessionContext context) {
        UserSessionModel userSession = context.getClientSession().getUserSession();
        UserModel user = userSession.getUser();
        ClientModel client = context.getClientSession().getClient();
        String claim = config.get("claim.name");
        switch (type) {
            case "oidc-usermodel-property-mapper" -> setClaim(token, claim, property(user, config.get("user.attribute")), config);
            case "oidc-usermodel-attribute-mapper" -> {
                // When multivalued is set, the whole list is written, and an empty list still
                // gives an empty claim; otherwise only the first value is written, and no value
                // means no claim.
                List<String> values = user.getAttributeStream(config.get("user.attribute")).collect(Collectors.toList());
                setClaim(token, claim, Boolean.parseBoolean(config.get("multivalued")) ? values : values.isEmpty() ? null : values.get(0), config);
            }
            case "oidc-full-name-mapper" -> {
                // Missing names count as empty and the result is trimmed, so "Ann" with no last
                // name gives "Ann", and both missing gives no claim. The claim is always "name",
                // whatever claim.name says.
                String name = ((user.getFirstName() == null ? "" : user.getFirstName()) + " "
                        + (user.getLastName() == null ? "" : user.getLastName())).trim();
                setClaim(token, "name", name.isEmpty() ? null : name, config);
            }
            case "oidc-address-mapper" -> {
                Map<String, String> address = new LinkedHashMap<>();
                // The config key for street_address is "street", and an unconfigured part reads
                // the attribute of its own name. Missing attributes are skipped, and no parts at
                // all means no address claim. This path bypasses setClaim, so no JSON type
                // conversion applies.
                for (String part : new String[] { "formatted", "street_address", "locality", "region", "postal_code", "country" }) {
                    String key = part.equals("street_address") ? "street" : part;
                    String attribute = config.getOrDefault("user.attribute." + key, key);
                    String value = user.getFirstAttribute(attribute);
                    if (value != null) {
                        address.put(part, value);
                    }
                }
                if (!address.isEmpty()) {
                    token.getOtherClaims().put("address", address);
                }
            }
            // Without a claim name, realm roles go to "realm_access.roles", which roles writes
            // into the typed realm access of an access token.
            case "oidc-usermodel-realm-role-mapper" -> roles(token, claim == null ? "realm_access.roles" : claim, null, config, context);
            // The ${client_id} placeholder is replaced per client in roles, which gives one claim
            // per client that has roles.
            case "oidc-usermodel-client-role-mapper" -> roles(token, claim == null ? "resource_access.${client_id}.roles" : claim,
                    config.get("usermodel.clientRoleMapping.clientId"), config, context);
            case "oidc-usersessionmodel-note-mapper" -> setClaim(token, claim, userSession.getNote(config.get("user.session.note")), config);
            case "oidc-hardcoded-claim-mapper" -> setClaim(token, claim, config.get("claim.value"), config);
            // Any full.path value other than "false", including none, writes the full path built
            // by path.
            case "oidc-group-membership-mapper" -> setClaim(token, claim, user.getGroupsStream().map(group ->
                    "false".equals(config.get("full.path")) ? group.getName() : path(group)).collect(Collectors.toList()), config);
            // The ACR is always written as the fixed value "1".
            case "oidc-acr-mapper" -> token.setAcr("1");
            case "oidc-audience-mapper" -> {
                String audience = config.get("included.client.audience");
                // An empty client audience counts as unset, so the custom audience is used; if
                // both are empty, nothing is added.
                if (audience == null || audience.isEmpty()) {
                    audience = config.get("included.custom.audience");
                }
                if (audience != null && !audience.isEmpty()) {
                    token.addAudience(audience);
                }
            }
            case ALLOWED_ORIGINS -> {
                if (token instanceof AccessToken access) {
                    Set<String> origins = OIDCLoginProtocol.resolveWebOrigins(client);
                    // An empty set of origins is stored as null rather than as an empty set.
                    access.setAllowedOrigins(origins.isEmpty() ? null : origins);
                }
            }
            case AUDIENCE_RESOLVE -> {
                if (token instanceof AccessToken access && access.getResourceAccess() != null) {
                    // Adds every other client found in resource_access, in sorted order, and skips
                    // the token's own client; this is only complete because apply runs this mapper
                    // last.
                    access.getResourceAccess().keySet().stream().filter(id -> !id.equals(client.getClientId())).sorted()
                            .forEach(access::addAudience);
                }
            }
            default -> {
            }
        }
    }

    /** The user's roles in the context: of the realm when {@code clientId} is null and the claim is not per client. */
    private static void roles(IDToken token, String claim, String clientId, Map<String, String> config, DefaultClientSessionContext context) {
        // Client roles are used when the claim has the placeholder or a client is named; this
        // choice also picks which prefix key is read, and a missing prefix means "".
        boolean clientRoles = claim.contains("${client_id}") || clientId != null;
        String prefix = config.getOrDefault(clientRoles ? "usermodel.clientRoleMapping.rolePrefix" : "usermodel.realmRoleMapping.rolePrefix", "");
        Map<String, Set<String>> byContainer = new LinkedHashMap<>();
        for (RoleModel role : context.getRoles()) {
            // Keeps only roles of the chosen kind; realm roles are grouped under the empty
            // container "".
            if (role.isClientRole() != clientRoles) {
                continue;
            }
            String container = clientRoles ? ((ClientModel) role.getContainer()).getClientId() : "";
            if (clientId == null || clientId.equals(container)) {
                // The TreeSet sorts the prefixed names and drops duplicates within each container.
                byContainer.computeIfAbsent(container, c -> new TreeSet<>()).add(prefix + role.getName());
            }
        }
        byContainer.forEach((container, names) -> {
            String name = claim.replace("${client_id}", container);
            // Placeholder substitution decides the target. For client "app" with role "view" and
            // the default claim, the name becomes "resource_access.app.roles", so "view" goes into
            // access.addAccess("app"). An ID token, or any other name, falls to setClaim, which
            // nests the values as plain claims.
            if (token instanceof AccessToken access && name.equals("realm_access.roles")) {
                names.forEach(role -> access.setRealmAccess(Objects.requireNonNullElseGet(access.getRealmAccess(), AccessToken.Access::new).addRole(role)));
            } else if (token instanceof AccessToken access && name.equals("resource_access." + container + ".roles")) {
                names.forEach(access.addAccess(container)::addRole);
            } else {
                setClaim(token, name, new ArrayList<>(names), config);
            }
        });
    }

    private static Object property(UserModel user, String property) {
        if (property == null) {
            return null;
        }
        // These four names read the user's typed getters; any other name reads the first value of
        // the user attribute with that name.
        return switch (property) {
            case "id" -> user.getId();
            case "emailVerified" -> user.isEmailVerified();
            case "enabled" -> user.isEnabled();
            case "createdTimestamp" -> user.getCreatedTimestamp();
            default -> user.getFirstAttribute(property);
        };
    }

    private static String path(GroupModel group) {
        // Recurses up to the root and prefixes each level with a slash, giving
        // "/top/level1/level2".
        return group.getParent() == null ? "/" + group.getName() : path(group.getParent()) + "/" + group.getName();
    }

    /** Puts the value under the claim name, whose unescaped dots nest it, converted to the configured JSON type. */
    public static void setClaim(IDToken token, String claim, Object value, Map<String, String> config) {
        // A missing or empty claim name, or a null value, writes nothing.
        if (claim == null || claim.isEmpty() || value == null) {
            return;
        }
        value = convert(value, config.get("jsonType.label"));
        // A value that failed conversion is dropped rather than written as text.
        if (value == null) {
            return;
        }
        // Splits only on dots that are not preceded by a backslash: "a\.b.c" gives "a\.b" and "c",
        // so the nested key is "a.b" and "c" goes inside it.
        String[] path = claim.split("(?<!\\\\)\\.");
        Map<String, Object> claims = token.getOtherClaims();
        for (int i = 0; i < path.length - 1; i++) {
            Object nested = claims.computeIfAbsent(path[i].replace("\\.", "."), k -> new LinkedHashMap<String, Object>());
            // If an intermediate key already holds a non-map value, the claim is abandoned rather
            // than overwriting that value.
            if (!(nested instanceof Map)) {
                return;
            }
            claims = (Map<String, Object>) nested;
        }
        claims.put(path[path.length - 1].replace("\\.", "."), value);
    }

    private static Object convert(Object value, String type) {
        // Lists are converted item by item; an item that fails stays in the list as null.
        if (value instanceof List<?> list) {
            List<Object> converted = new ArrayList<>();
            list.forEach(item -> converted.add(convert(item, type)));
            return converted;
        }
        // With no type set, the value is kept as is, so booleans and longs from property stay
        // typed.
        if (type == null) {
            return value;
        }
        String text = value.toString();
        // parseBoolean never fails ("yes" gives false), but "1.5" as long or int, or malformed
        // JSON, throws and turns into null.
        try {
            return switch (type) {
                case "boolean" -> Boolean.parseBoolean(text);
                case "long" -> Long.parseLong(text);
                case "int" -> Integer.parseInt(text);
                case "JSON" -> JSON.readTree(text);
                default -> text;
            };
        } catch (Exception e) {
            return null;
        }
    }
}
