/*
 * Decides, for one identity, which scopes of each resource of a resource server are granted.
 * identity builds the Identity from an access token and flattens its claims into attributes.
 * evaluate then loads the server's permissions and the user's granted tickets once, and calls
 * decide for each resource. decide picks the permissions that apply, evaluates each through the
 * memoised evaluate(PolicyEntity), and votes per scope. The identity and the memo are instance
 * state reset at the start of every evaluate call, and the policy checks (holds, member, time,
 * regex) read the identity stored there.
 */
package org.keycloak.authorization.policy;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.PermissionTicketEntity;
import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.common.ClientConnection;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.representations.AccessToken;

/**
 * Decides which scopes of a resource server's resources an identity is granted, from the server's permissions, the
 * resources' owners and the granted permission tickets. One evaluation at a time.
 */
public class PolicyEvaluator {

    /** Who asks: the user (a client's service account for a client), the client, and the evaluation context. */
    public record Identity(UserModel user, ClientModel client, Map<String, List<String>> attributes) {
    }

    /** A policy's decision (its logic applied), with those of its associated policies. */
    public record PolicyResult(PolicyEntity policy, boolean granted, List<PolicyResult> associated) {
    }

    /** The decision on a resource: its granted and denied scopes, and the permissions that applied. */
    public record Result(ResourceEntity resource, Set<ScopeEntity> granted, Set<ScopeEntity> denied, boolean permitted,
                         List<PolicyResult> permissions) {
    }

    private final AuthorizationProvider authz;
    private final ResourceServerEntity server;
    /**
     * Memo of policy decisions for the current evaluate call, so a policy shared by several
     * permissions or resources is evaluated once.
     */
    private final Map<PolicyEntity, PolicyResult> results = new HashMap<>();
    private Identity identity;

    public PolicyEvaluator(AuthorizationProvider authz, ResourceServerEntity server) {
        this.authz = authz;
        this.server = server;
    }

    /** The identity of a token: its subject (or its client's service account), its client (azp), its claims and the request. */
    public static Identity identity(KeycloakSession session, RealmModel realm, AccessToken token) {
        // With no azp claim there is no client, and then a token without a subject has no user
        // either.
        ClientModel client = token.getIssuedFor() == null ? null : session.clients().getClientByClientId(realm, token.getIssuedFor());
        // A subject takes precedence over the client's service account. A subject with no matching
        // user gives a null user.
        UserModel user = token.getSubject() != null ? session.users().getUserById(realm, token.getSubject())
                : client == null ? null : session.users().getServiceAccount(client);
        Map<String, List<String>> attributes = new HashMap<>();
        // The context attributes below are put after the claims, so a claim flattened to the same
        // name is overwritten.
        flatten("", PolicyProviders.JSON.convertValue(token, Map.class), attributes);
        // Formatted with the pattern that time() parses, so time policies see the moment this
        // identity was built rather than the clock during evaluation.
        attributes.put("kc.time.date_time", List.of(LocalDateTime.now().format(PolicyProviders.DATE_TIME)));
        attributes.put("kc.realm.name", List.of(realm.getName()));
        if (client != null) {
            attributes.put("kc.client.id", List.of(client.getClientId()));
        }
        ClientConnection connection = session.getContext().getConnection();
        if (connection != null) {
            attributes.put("kc.client.network.ip_address", List.of(connection.getRemoteAddr()));
            attributes.put("kc.client.network.host", List.of(connection.getRemoteHost()));
        }
        return new Identity(user, client, attributes);
    }

    /**
     * Decides each requested resource (none: every resource of the server) for its requested scopes (none: all its scopes).
     */
    public List<Result> evaluate(Identity identity, Map<ResourceEntity, Set<ScopeEntity>> requested) {
        this.identity = identity;
        results.clear();
        Map<ResourceEntity, Set<ScopeEntity>> targets = requested;
        // An empty request means every resource of the server, each with an empty scope set, which
        // the call below treats as all of that resource's scopes.
        if (requested.isEmpty()) {
            targets = new LinkedHashMap<>();
            for (ResourceEntity resource : authz.findResources(server, Map.of(), null, null)) {
                targets.put(resource, Set.of());
            }
        }
        // When enforcement is disabled, no permissions are loaded, and the owner flag below grants
        // every scope.
        boolean disabled = "DISABLED".equals(server.getPolicyEnforcementMode());
        List<PolicyEntity> permissions = disabled ? List.of() : authz.findPolicies(server, Map.of("permission", new String[] {"true"}), null, null);
        // Tickets need a user. Only granted tickets whose requester is that user are loaded, once
        // for all resources.
        List<PermissionTicketEntity> tickets = identity.user() == null ? List.of()
                : authz.findTickets(server, Map.of("requester", identity.user().getId(), "granted", "true"), null, null);
        return targets.entrySet().stream().map(target -> {
            ResourceEntity resource = target.getKey();
            // The owner flag is true when enforcement is disabled or when the user's id equals the
            // resource's owner. Tickets are matched to the resource by ResourceEntity.equals, that
            // is by id.
            return decide(resource, target.getValue().isEmpty() ? resource.getScopes() : target.getValue(), permissions,
                    disabled || identity.user() != null && identity.user().getId().equals(resource.getOwner()),
                    tickets.stream().filter(ticket -> ticket.getResource().equals(resource)).toList());
        }).toList();
    }

    private Result decide(ResourceEntity resource, Set<ScopeEntity> scopes, List<PolicyEntity> permissions, boolean owner,
                          List<PermissionTicketEntity> tickets) {
        // Every applicable permission is kept in the result, whether it granted or not. Its
        // decision comes from the memo after the first resource that uses it.
        List<PolicyResult> applied = permissions.stream().filter(permission -> applies(permission, resource, scopes)).map(this::evaluate).toList();
        // a null scope stands for the resource itself, when it has no scopes
        Predicate<ScopeEntity> granted = scope -> owner
                || tickets.stream().anyMatch(ticket -> ticket.getScope() == null || ticket.getScope().equals(scope))
                || decide(applied.stream().filter(result -> covers(result.policy(), scope)).map(PolicyResult::granted).toList());
        // partitioningBy always yields both keys, so granted and denied are never null, only
        // possibly empty. LinkedHashSet keeps the order of the scopes.
        Map<Boolean, Set<ScopeEntity>> decided = scopes.stream().collect(Collectors.partitioningBy(granted, Collectors.toCollection(LinkedHashSet::new)));
        // With no scopes, the resource itself is tested as the null scope. Only the owner flag, a
        // ticket without a scope, or a covering permission can grant it, and resource permissions
        // always cover it.
        boolean permitted = scopes.isEmpty() ? granted.test(null) : !decided.get(true).isEmpty();
        return new Result(resource, decided.get(true), decided.get(false), permitted, applied);
    }

    private static boolean applies(PolicyEntity permission, ResourceEntity resource, Set<ScopeEntity> scopes) {
        // A resource permission applies to the resources it lists, and to every resource whose
        // type equals its defaultResourceType. A scope permission needs at least one of its scopes
        // among those being decided and, if it lists resources, this resource among them.
        return switch (permission.getType()) {
            case "resource" -> permission.getResources().contains(resource)
                    || resource.getType() != null && resource.getType().equals(permission.getConfig().get("defaultResourceType"));
            case "scope" -> (permission.getResources().isEmpty() || permission.getResources().contains(resource))
                    && permission.getScopes().stream().anyMatch(scopes::contains);
            default -> permission.getResources().contains(resource);
        };
    }

    private static boolean covers(PolicyEntity permission, ScopeEntity scope) {
        // A resource permission votes on every scope, and a scope permission votes only on its own
        // scopes. Any other type votes on every scope when it lists none.
        return switch (permission.getType()) {
            case "resource" -> true;
            case "scope" -> permission.getScopes().contains(scope);
            default -> permission.getScopes().isEmpty() || permission.getScopes().contains(scope);
        };
    }

    /** The server's decision from the permissions covering a scope; none: granted unless enforcing. */
    private boolean decide(List<Boolean> votes) {
        // For example, a scope no permission covers is denied under ENFORCING, and granted under
        // any other mode or under a null mode.
        return votes.isEmpty() ? !"ENFORCING".equals(server.getPolicyEnforcementMode()) : combine(votes, server.getDecisionStrategy());
    }

    private static boolean combine(List<Boolean> votes, String strategy) {
        // With votes [true, false, false], AFFIRMATIVE grants (1 > 0), CONSENSUS denies (1 is not
        // above 2), and unanimous denies. A tie such as [true, false] denies under CONSENSUS.
        // Empty votes deny under every strategy.
        long grants = votes.stream().filter(Boolean::booleanValue).count();
        return switch (strategy == null ? "UNANIMOUS" : strategy) {
            case "AFFIRMATIVE" -> grants > 0;
            case "CONSENSUS" -> grants > votes.size() - grants;
            default -> !votes.isEmpty() && grants == votes.size();
        };
    }

    private PolicyResult evaluate(PolicyEntity policy) {
        PolicyResult result = results.get(policy);
        if (result != null) {
            return result;
        }
        // Stored before the associated policies are evaluated, so re-entering this policy during
        // that recursion returns this entry instead of recursing forever. The entry is replaced
        // once the real decision is known.
        results.put(policy, new PolicyResult(policy, false, List.of())); // a cycle denies
        List<PolicyResult> associated = policy.getAssociatedPolicies().stream().map(this::evaluate).toList();
        Map<String, String> config = policy.getConfig();
        boolean granted = switch (policy.getType()) {
            // Permissions and aggregates combine their associated policies by their own decision
            // strategy. With none associated they deny before the logic is applied.
            case "resource", "scope", "aggregate" -> combine(associated.stream().map(PolicyResult::granted).toList(), policy.getDecisionStrategy());
            case "role" -> holds("roles", config);
            case "user" -> holds("users", config);
            case "group" -> holds("groups", config);
            case "client" -> holds("clients", config);
            case "client-scope" -> holds("clientScopes", config);
            case "time" -> time(config);
            case "regex" -> regex(config);
            // Only the criteria present in the config vote. If none is present, the empty vote
            // list denies.
            case "uma" -> combine(Stream.of("roles", "groups", "clients", "users").filter(config::containsKey)
                    .map(key -> holds(key, config)).toList(), policy.getDecisionStrategy());
            default -> false;
        };
        // NEGATIVE logic flips the decision: a granted NEGATIVE policy denies, and a denied one
        // grants.
        result = new PolicyResult(policy, granted != "NEGATIVE".equals(policy.getLogic()), associated);
        results.put(policy, result);
        return result;
    }

    /** Whether the identity holds the roles, is one of the users or clients, is in the groups, has the client scopes. */
    private boolean holds(String key, Map<String, String> config) {
        KeycloakSession session = authz.getKeycloakSession();
        RealmModel realm = authz.getRealm();
        UserModel user = identity.user();
        ClientModel client = identity.client();
        List<Object> entries = PolicyProviders.entries(config.get(key));
        return switch (key) {
            case "roles" -> requiredAndAny(entries, id -> {
                RoleModel role = session.roles().getRoleById(realm, id);
                return user != null && role != null && user.hasRole(role);
            });
            case "clientScopes" -> {
                // The token's space-separated scope claim takes precedence. Only when it is absent
                // or empty are the client's scopes from getClientScopes(true) used.
                List<String> held = attribute("scope").stream().flatMap(scope -> Arrays.stream(scope.split(" "))).toList();
                Collection<String> names = !held.isEmpty() ? held : client == null ? List.of() : client.getClientScopes(true).keySet();
                yield requiredAndAny(entries, id -> {
                    ClientScopeModel scope = session.clientScopes().getClientScopeById(realm, id);
                    return scope != null && names.contains(scope.getName());
                });
            }
            case "users" -> user != null && entries.contains(user.getId());
            case "clients" -> client != null && entries.contains(client.getId());
            // Only the groups key reaches this branch from evaluate. Its entries are maps carrying
            // an id and an extendChildren flag.
            default -> entries.stream().anyMatch(entry -> member((Map<?, ?>) entry, config.get("groupsClaim")));
        };
    }

    /** Every required one is held, and at least one is. */
    private static boolean requiredAndAny(List<Object> entries, Predicate<String> held) {
        // Example: with entries a (required) and b, holding only b returns false at a, and holding
        // only a returns true. An empty list returns false.
        boolean any = false;
        for (Object entry : entries) {
            Map<?, ?> definition = (Map<?, ?>) entry;
            boolean holds = held.test((String) definition.get("id"));
            if (!holds && Boolean.TRUE.equals(definition.get("required"))) {
                return false;
            }
            any |= holds;
        }
        return any;
    }

    /** Membership of the group (or of a child of it when extendChildren), from the user's groups or the groups claim. */
    private boolean member(Map<?, ?> definition, String groupsClaim) {
        GroupModel group = authz.getKeycloakSession().groups().getGroupById(authz.getRealm(), (String) definition.get("id"));
        boolean children = Boolean.TRUE.equals(definition.get("extendChildren"));
        // An unknown group id matches nobody.
        if (group == null) {
            return false;
        }
        // When a groups claim is configured, the user's stored memberships are ignored. A claim
        // value matches the group's path or its bare name and, with extendChildren, any path below
        // it, so for path /a/b the value /a/b/c matches.
        if (groupsClaim != null) {
            String path = ModelToRepresentation.buildGroupPath(group);
            return attribute(groupsClaim).stream().anyMatch(value -> value.equals(path) || value.equals(group.getName())
                    || children && value.startsWith(path + "/"));
        }
        return identity.user() != null && identity.user().getGroupsStream().anyMatch(member -> {
            // Without extendChildren the loop checks only the user's own group. With it, the loop
            // walks up through the parents, so membership in a descendant group counts.
            for (GroupModel g = member; g != null; g = children ? g.getParent() : null) {
                if (g.getId().equals(group.getId())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Now (or the context's "kc.time.date_time") is within the dates and every day, month, year, hour and minute range. */
    private boolean time(Map<String, String> config) {
        // The context timestamp set by identity() is preferred over the clock.
        LocalDateTime now = attribute("kc.time.date_time").stream().findFirst()
                .map(value -> LocalDateTime.parse(value, PolicyProviders.DATE_TIME)).orElseGet(LocalDateTime::now);
        String notBefore = config.get("nbf");
        String notOnOrAfter = config.get("noa");
        // nbf is inclusive and noa is exclusive. Each range check passes when its start key is
        // absent.
        return (notBefore == null || !now.isBefore(LocalDateTime.parse(notBefore, PolicyProviders.DATE_TIME)))
                && (notOnOrAfter == null || now.isBefore(LocalDateTime.parse(notOnOrAfter, PolicyProviders.DATE_TIME)))
                && within(config, "dayMonth", now.getDayOfMonth()) && within(config, "month", now.getMonthValue())
                && within(config, "year", now.getYear()) && within(config, "hour", now.getHour())
                && within(config, "minute", now.getMinute());
    }

    private static boolean within(Map<String, String> config, String key, int current) {
        String start = config.get(key);
        String end = config.get(key + "End");
        // Without an end, the value must equal the start. Example: hour 9 with hourEnd 17 accepts
        // 12 and 17, while hour 9 alone accepts only 9.
        return start == null || (end == null ? current == Integer.parseInt(start)
                : current >= Integer.parseInt(start) && current <= Integer.parseInt(end));
    }

    /** A value of the claim (or context attribute) matches the pattern. */
    private boolean regex(Map<String, String> config) {
        String pattern = config.get("pattern");
        // matches() requires the whole value to match the pattern, and any one value of a
        // multi-valued claim is enough.
        return pattern != null && config.get("targetClaim") != null
                && attribute(config.get("targetClaim")).stream().anyMatch(value -> Pattern.compile(pattern).matcher(value).matches());
    }

    private List<String> attribute(String name) {
        // A missing name, like a missing attribute map, gives an empty list. That makes the regex
        // and groups-claim checks deny, and makes the client scope check fall back to the client's
        // scopes.
        return identity.attributes() == null ? List.of() : identity.attributes().getOrDefault(name, List.of());
    }

    /** Claims as attributes: nested objects by dotted names, arrays as several values. */
    private static void flatten(String prefix, Map<?, ?> claims, Map<String, List<String>> attributes) {
        // Example: {realm_access: {roles: [a, b]}, exp: 5} gives realm_access.roles = [a, b] and
        // exp = [5]. Null values are dropped.
        claims.forEach((name, value) -> {
            if (value instanceof Map<?, ?> map) {
                flatten(prefix + name + ".", map, attributes);
            } else if (value != null) {
                attributes.put(prefix + name, (value instanceof Collection<?> values ? values.stream() : Stream.of(value))
                        .map(String::valueOf).toList());
            }
        });
    }
}
