/*
 * Stores and reads back the config of authorization policies, type by type. A fixed list of types
 * gives, for each type id, the config keys a policy of that type keeps. apply goes one way: it
 * takes each key from a representation's typed field (renamed through FIELDS) or its config
 * string, resolves role, user, group, client and client-scope references to ids, validates dates,
 * and writes scalars as strings and collections as JSON arrays. typed goes the other way: it
 * parses arrays and booleans back, turns uma ids into names, and adds the ids of a policy's
 * related resources, scopes and policies. Bad input fails as a 400 error response built by bad.
 */
package org.keycloak.authorization.policy;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import jakarta.ws.rs.core.Response;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.authorization.PolicyProviderRepresentation;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;

/**
 * The policy types: their list, the config a policy of each type keeps, and that config back as the type's fields.
 */
public final class PolicyProviders {

    /**
     * One Jackson mapper, shared and package-private, that parses JSON array config values into
     * lists and maps and writes them back.
     */
    static final ObjectMapper JSON = new ObjectMapper();
    /**
     * The only accepted form for nbf and noa values; date uses it only to check the string, which
     * is then stored unchanged.
     */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The config keys holding JSON arrays, and those holding booleans. */
    private static final Set<String> ARRAYS = Set.of("roles", "users", "groups", "clients", "clientScopes");
    /**
     * Used only on the way out: parse turns these stored "true"/"false" strings into Booleans,
     * while apply stores booleans with toString.
     */
    private static final Set<String> BOOLEANS = Set.of("fetchRoles", "targetContextAttributes");
    /** The typed field of each config key named otherwise. */
    private static final Map<String, String> FIELDS = Map.of("nbf", "notBefore", "noa", "notOnOrAfter", "defaultResourceType", "resourceType");

    /**
     * id matches PolicyEntity.getType(); keys lists, in order, the only config keys apply keeps,
     * since it clears the config first.
     */
    private record Type(String id, String name, String group, String... keys) {
    }

    /**
     * Types with no keys (aggregate, scope) have an empty config after apply; typed reports their
     * relations from the entity instead.
     */
    private static final List<Type> TYPES = List.of(
            new Type("role", "Role", "Identity Based", "roles", "fetchRoles"),
            new Type("user", "User", "Identity Based", "users"),
            new Type("group", "Group", "Identity Based", "groups", "groupsClaim"),
            new Type("client", "Client", "Identity Based", "clients"),
            new Type("client-scope", "Client Scope", "Identity Based", "clientScopes"),
            new Type("time", "Time", "Time Based", "nbf", "noa", "dayMonth", "dayMonthEnd", "month", "monthEnd", "year", "yearEnd",
                    "hour", "hourEnd", "minute", "minuteEnd"),
            new Type("regex", "Regex", "Others", "targetClaim", "pattern", "targetContextAttributes"),
            new Type("aggregate", "Aggregated", "Others"),
            new Type("resource", "Resource-Based", "Permission", "defaultResourceType"),
            new Type("scope", "Scope-Based", "Permission"),
            new Type("uma", "User-Managed", "Permission", "roles", "groups", "clients", "users"));

    /**
     * Static helpers only; not instantiable.
     */
    private PolicyProviders() {
    }

    /** The types offered to administrators: all but the internal "uma". */
    public static List<PolicyProviderRepresentation> providers() {
        // Keeps the order of TYPES, so the list order is the order declared above.
        return TYPES.stream().filter(type -> !"uma".equals(type.id()))
                .map(type -> new PolicyProviderRepresentation(type.id(), type.name(), type.group())).toList();
    }

    /** Whether policies of the type are permissions (resource, scope, uma). */
    public static boolean isPermission(String type) {
        // Null-safe: a null type gives false.
        return "resource".equals(type) || "scope".equals(type) || "uma".equals(type);
    }

    /**
     * Replaces the policy's config with the fields of its type, read from the representation's typed fields or,
     * failing those, from its config strings; roles, users, groups, clients and client scopes may be given by id or name.
     */
    public static void apply(AuthorizationProvider authz, PolicyEntity policy, PolicyRepresentation rep) {
        // The type comes from the entity, not the representation; an unknown type fails with 400
        // before the config is touched.
        Type type = TYPES.stream().filter(t -> t.id().equals(policy.getType())).findFirst()
                .orElseThrow(() -> bad("Policy provider not found"));
        // value checks the typed field "condition" and then the config entry, so a non-blank
        // script in either place is refused, even though no type lists the key.
        if (value(rep, "condition") instanceof String condition && !condition.isBlank()) {
            throw bad("Script upload is disabled");
        }
        // Cleared only after both checks have passed, so keys outside type.keys() are dropped and
        // a stale value never survives an update.
        Map<String, String> config = policy.getConfig();
        config.clear();
        for (String key : type.keys()) {
            Object value = value(rep, key);
            // A null or blank value skips the key, so it is left out of the config; for example,
            // an empty nbf leaves no nbf entry.
            if (value == null || value.toString().isBlank()) {
                continue;
            }
            // Lookups inside convert throw 400 when a referenced role, user, client, group or
            // scope cannot be found.
            value = convert(authz, key, value);
            // Scalars are stored by toString (Boolean true becomes "true"); a non-empty collection
            // is written as a JSON array, and an empty one adds no key.
            if (!(value instanceof Collection<?> list)) {
                config.put(key, value.toString());
            } else if (!list.isEmpty()) {
                config.put(key, write(list));
            }
        }
    }

    /**
     * The type's fields of the policy: its config by typed field names (uma: roles, groups, clients and users by name),
     * and the ids of the relations of permissions and aggregates ("resources", "scopes", "policies").
     */
    public static Map<String, Object> typed(AuthorizationProvider authz, PolicyEntity policy) {
        // Insertion order keeps the config entries first, then the relation lists.
        Map<String, Object> typed = new LinkedHashMap<>();
        String type = policy.getType();
        // Renames stored keys to their typed names, for example nbf to notBefore and
        // defaultResourceType to resourceType; uma values go through names, all others through
        // parse.
        policy.getConfig().forEach((key, value) -> typed.put(FIELDS.getOrDefault(key, key),
                type.equals("uma") ? names(authz, key, value) : parse(key, value)));
        if (type.equals("resource") || type.equals("scope")) {
            typed.put("resources", policy.getResources().stream().map(ResourceEntity::getId).toList());
        }
        if (type.equals("scope")) {
            typed.put("scopes", policy.getScopes().stream().map(ScopeEntity::getId).toList());
        }
        if (type.equals("resource") || type.equals("scope") || type.equals("aggregate")) {
            typed.put("policies", policy.getAssociatedPolicies().stream().map(PolicyEntity::getId).toList());
        }
        return typed;
    }

    /** The entries of a JSON array config value (none when absent). */
    static List<Object> entries(String value) {
        // A null value gives an empty list; a JSON object or scalar becomes a one-element list
        // through list; invalid JSON gives 400.
        return value == null ? List.of() : list(read(value));
    }

    /** The typed field of the key, else its config string (JSON arrays parsed). */
    private static Object value(PolicyRepresentation rep, String key) {
        // A typed field present with a null value still wins: get returns null, so apply skips the
        // key rather than falling back to the config string.
        String field = FIELDS.getOrDefault(key, key);
        if (rep.getOther().containsKey(field)) {
            return rep.getOther().get(field);
        }
        String value = rep.getConfig() == null ? null : rep.getConfig().get(key);
        // Config strings for array keys are parsed, so convert always receives lists or maps for
        // them; other keys stay strings.
        return value != null && ARRAYS.contains(key) ? read(value) : value;
    }

    private static Object convert(AuthorizationProvider authz, String key, Object value) {
        // Turns references into stored ids. Users and clients may be given by id or by username or
        // clientId; groups become definition maps; nbf and noa are only validated; any other key
        // passes through unchanged.
        return switch (key) {
            case "roles" -> definitions(value, id -> role(authz, id).getId());
            case "clientScopes" -> definitions(value, id -> clientScope(authz, id).getId());
            case "users" -> list(value).stream().map(id -> user(authz, String.valueOf(id)).getId()).toList();
            case "clients" -> list(value).stream().map(id -> client(authz, String.valueOf(id)).getId()).toList();
            case "groups" -> list(value).stream().map(entry -> group(authz, entry)).toList();
            case "nbf", "noa" -> date(value.toString());
            default -> value;
        };
    }

    /** {@code [{"id", "required"}]} from entries given as such maps or as plain ids/names. */
    private static List<Map<String, Object>> definitions(Object value, Function<String, String> resolve) {
        // An entry is either a map with "id" and "required" or a bare id or name; a bare entry has
        // no "required", so "null" parses to false. For example, "admin" becomes {"id": <id of
        // that role>, "required": false}.
        return list(value).stream().map(entry -> {
            Map<?, ?> map = entry instanceof Map<?, ?> m ? m : Map.of("id", entry);
            return definition(resolve.apply(String.valueOf(map.get("id"))), "required", Boolean.parseBoolean(String.valueOf(map.get("required"))));
        }).toList();
    }

    /**
     * A bare entry is taken as a group path. The id is tried first and the path second; the error
     * names the id if one was given, else the path.
     */
    private static Map<String, Object> group(AuthorizationProvider authz, Object entry) {
        Map<?, ?> map = entry instanceof Map<?, ?> m ? m : Map.of("path", entry);
        String id = (String) map.get("id");
        String path = (String) map.get("path");
        KeycloakSession session = authz.getKeycloakSession();
        GroupModel group = id == null ? null : session.groups().getGroupById(authz.getRealm(), id);
        if (group == null && path != null) {
            group = RepresentationToModel.findGroupByPath(session, authz.getRealm(), path);
        }
        // The stored path is rebuilt from the group that was found, not copied from the input.
        Map<String, Object> definition = definition(found(group, "Group", id == null ? path : id).getId(), "path", ModelToRepresentation.buildGroupPath(group));
        // Absent extendChildren parses from "null" to false.
        definition.put("extendChildren", Boolean.parseBoolean(String.valueOf(map.get("extendChildren"))));
        return definition;
    }

    /**
     * LinkedHashMap keeps "id" first and stays mutable, so group can add extendChildren
     * afterwards.
     */
    private static Map<String, Object> definition(String id, String key, Object value) {
        Map<String, Object> definition = new LinkedHashMap<>();
        definition.put("id", id);
        definition.put(key, value);
        return definition;
    }

    /** The uma policy's roles ("clientId/role" for client roles), group paths, clientIds and usernames. */
    private static Object names(AuthorizationProvider authz, String key, String value) {
        // Each stored id is mapped to a display name; entries whose object is gone map to null and
        // are filtered out. A client role shows as clientId/role, for example role view of client
        // app as "app/view"; groups show the path saved by group.
        KeycloakSession session = authz.getKeycloakSession();
        RealmModel realm = authz.getRealm();
        Function<Object, String> name = switch (key) {
            case "roles" -> entry -> {
                RoleModel role = session.roles().getRoleById(realm, (String) ((Map<?, ?>) entry).get("id"));
                return role == null ? null : role.isClientRole() ? ((ClientModel) role.getContainer()).getClientId() + "/" + role.getName() : role.getName();
            };
            case "groups" -> entry -> (String) ((Map<?, ?>) entry).get("path");
            case "clients" -> entry -> {
                ClientModel client = session.clients().getClientById(realm, (String) entry);
                return client == null ? null : client.getClientId();
            };
            case "users" -> entry -> {
                UserModel user = session.users().getUserById(realm, (String) entry);
                return user == null ? null : user.getUsername();
            };
            default -> Object::toString;
        };
        // Non-array keys are returned as their raw config string.
        return ARRAYS.contains(key) ? entries(value).stream().map(name).filter(Objects::nonNull).toList() : value;
    }

    private static Object parse(String key, String value) {
        // Arrays are parsed from JSON, boolean keys become Booleans, and anything else stays a
        // string.
        return ARRAYS.contains(key) ? read(value) : BOOLEANS.contains(key) ? (Object) Boolean.valueOf(value) : value;
    }

    /**
     * Tries, in order: role id, realm role name, then "clientId/roleName" split at the last slash.
     * For "app/view", client app's role view is found. A leading slash (slash == 0) never triggers
     * the client lookup.
     */
    private static RoleModel role(AuthorizationProvider authz, String id) {
        KeycloakSession session = authz.getKeycloakSession();
        RealmModel realm = authz.getRealm();
        RoleModel role = session.roles().getRoleById(realm, id);
        if (role == null) {
            role = realm.getRole(id);
        }
        int slash = id.lastIndexOf('/');
        if (role == null && slash > 0) {
            ClientModel client = session.clients().getClientByClientId(realm, id.substring(0, slash));
            role = client == null ? null : client.getRole(id.substring(slash + 1));
        }
        return found(role, "Role", id);
    }

    /**
     * Id first, then username.
     */
    private static UserModel user(AuthorizationProvider authz, String id) {
        UserModel user = authz.getKeycloakSession().users().getUserById(authz.getRealm(), id);
        return found(user != null ? user : authz.getKeycloakSession().users().getUserByUsername(authz.getRealm(), id), "User", id);
    }

    /**
     * Internal id first, then clientId.
     */
    private static ClientModel client(AuthorizationProvider authz, String id) {
        ClientModel client = authz.getKeycloakSession().clients().getClientById(authz.getRealm(), id);
        return found(client != null ? client : authz.getKeycloakSession().clients().getClientByClientId(authz.getRealm(), id), "Client", id);
    }

    /**
     * Id first, then a scan of the realm's client scopes for an exact name match.
     */
    private static ClientScopeModel clientScope(AuthorizationProvider authz, String id) {
        ClientScopeModel scope = authz.getKeycloakSession().clientScopes().getClientScopeById(authz.getRealm(), id);
        return found(scope != null ? scope : authz.getKeycloakSession().clientScopes().getClientScopesStream(authz.getRealm())
                .filter(s -> s.getName().equals(id)).findFirst().orElse(null), "Client scope", id);
    }

    /**
     * The message says "with id" even when the input was a name.
     */
    private static <T> T found(T value, String kind, String id) {
        if (value == null) {
            throw bad(kind + " with id [" + id + "] not found");
        }
        return value;
    }

    /**
     * Only checks the format; the original string is what gets stored.
     */
    private static String date(String value) {
        try {
            LocalDateTime.parse(value, DATE_TIME);
            return value;
        } catch (DateTimeParseException e) {
            throw bad("Invalid date [" + value + "]: expected yyyy-MM-dd HH:mm:ss");
        }
    }

    private static List<Object> list(Object value) {
        // A collection is copied into a mutable list, null gives an empty list, and any other
        // value becomes a one-element list.
        return value instanceof Collection<?> c ? new ArrayList<>(c) : Stream.ofNullable(value).toList();
    }

    /**
     * Accepts any JSON; a parse failure becomes 400 carrying the raw text.
     */
    private static Object read(String value) {
        try {
            return JSON.readValue(value, Object.class);
        } catch (JsonProcessingException e) {
            throw bad("Invalid JSON: " + value);
        }
    }

    /**
     * Serializing values built here failing is treated as an internal error, not a bad request.
     */
    private static String write(Object value) {
        try {
            return JSON.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every client-side error in this class is a 400 with the given message.
     */
    private static ErrorResponseException bad(String message) {
        return new ErrorResponseException(ErrorResponse.error(message, Response.Status.BAD_REQUEST));
    }
}
