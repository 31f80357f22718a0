package org.keycloak.services.resources.admin.permissions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import jakarta.ws.rs.NotFoundException;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.authorization.policy.PolicyEvaluator;
import org.keycloak.common.Profile;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.representations.idm.ManagementPermissionReference;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;
import org.keycloak.representations.idm.authorization.ResourceRepresentation;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;
import org.keycloak.services.managers.RealmManager;

/**
 * The fine-grained admin permissions (feature {@code admin-fine-grained-authz}) of the realm's users, clients, groups,
 * roles and identity providers: a resource with its scopes and one scope permission per scope, on the resource server
 * of the client holding the realm's admin roles.
 */
public final class ManagementPermissions {

    public static final String FEATURE = "admin-fine-grained-authz";

    /** The scopes by kind of object. */
    private static final Map<String, List<String>> SCOPES = Map.of(
            "users", List.of("manage", "view", "map-roles", "manage-group-membership", "impersonate", "user-impersonated"),
            "client", List.of("view", "manage", "configure", "map-roles", "map-roles-client-scope", "map-roles-composite",
                    "token-exchange"),
            "group", List.of("view", "manage", "view-members", "manage-members", "manage-membership"),
            "role", List.of("map-role", "map-role-client-scope", "map-role-composite"),
            "idp", List.of("token-exchange"));

    private ManagementPermissions() {
    }

    /**
     * The permissions of an object: {@code kind} is users (id null), client, group, role or idp; 404 when the feature is
     * off.
     */
    public static ManagementPermissionReference get(KeycloakSession session, RealmModel realm, String kind, String id) {
        return new Permissions(session, realm, kind, id, false).reference();
    }

    /** Creates the object's resource and permissions, or removes them (the permissions go with the resource). */
    public static ManagementPermissionReference set(KeycloakSession session, RealmModel realm, String kind, String id,
            boolean enabled) {
        Permissions permissions = new Permissions(session, realm, kind, id, enabled);
        ResourceEntity resource = permissions.resource();
        if (enabled && resource == null) {
            permissions.create();
        } else if (!enabled && resource != null) {
            permissions.authz.removeResource(resource);
        }
        return permissions.reference();
    }

    /**
     * Whether the object's permission of the scope grants the identity, by the resource server's evaluation (as
     * {@code policy/evaluate} does); {@code unset} when the feature is off, the object's permissions are not enabled, or
     * the permission has no policy.
     */
    public static boolean granted(KeycloakSession session, RealmModel realm, String kind, String id, String scope,
            PolicyEvaluator.Identity identity, boolean unset) {
        if (!Profile.isFeatureEnabled(FEATURE)) {
            return unset;
        }
        Permissions permissions = new Permissions(session, realm, kind, id, false);
        ResourceEntity resource = permissions.resource();
        PolicyEntity permission = resource == null ? null
                : permissions.authz.findPolicyByName(permissions.server, scope + ".permission." + permissions.suffix);
        if (permission == null || permission.getAssociatedPolicies().isEmpty()) {
            return unset;
        }
        ScopeEntity wanted = permissions.authz.findScopeByName(permissions.server, scope);
        return wanted != null && new PolicyEvaluator(permissions.authz, permissions.server)
                .evaluate(identity, Map.of(resource, Set.of(wanted))).get(0).granted().contains(wanted);
    }

    /** The resource and permissions of one object. */
    private static final class Permissions {

        private final AuthorizationProvider authz;
        private final ResourceServerEntity server;
        private final String kind;
        private final String resourceName;
        private final String suffix;

        /** Makes the realm's admin client a resource server when {@code create}. */
        Permissions(KeycloakSession session, RealmModel realm, String kind, String id, boolean create) {
            if (!Profile.isFeatureEnabled(FEATURE)) {
                throw new NotFoundException("Feature not enabled");
            }
            authz = new AuthorizationProvider(session, realm);
            ClientModel client = new RealmManager(session).getRealmAdminClient(realm);
            ResourceServerEntity existing = authz.findResourceServer(client.getId());
            server = existing != null || !create ? existing : authz.createResourceServer(client, false);
            this.kind = kind;
            resourceName = id == null ? "Users" : kind + ".resource." + id;
            suffix = id == null ? kind : kind.equals("role") ? id : kind + "." + id;
        }

        ResourceEntity resource() {
            return server == null ? null : authz.findResourceByName(server, resourceName, server.getId());
        }

        void create() {
            ResourceRepresentation rep = new ResourceRepresentation();
            rep.setName(resourceName);
            rep.setScopes(SCOPES.get(kind).stream().map(ScopeRepresentation::new).collect(Collectors.toSet()));
            ResourceEntity resource = authz.createResource(server, rep, server.getId());
            for (String scope : SCOPES.get(kind)) {
                PolicyRepresentation permission = new PolicyRepresentation();
                permission.setName(scope + ".permission." + suffix);
                permission.setType("scope");
                permission.setResources(Set.of(resource.getId()));
                permission.setScopes(Set.of(scope));
                authz.createPolicy(server, permission);
            }
        }

        ManagementPermissionReference reference() {
            ManagementPermissionReference reference = new ManagementPermissionReference();
            ResourceEntity resource = resource();
            reference.setEnabled(resource != null);
            if (resource != null) {
                reference.setResource(resource.getId());
                Map<String, String> permissions = new LinkedHashMap<>();
                for (String scope : SCOPES.get(kind)) {
                    PolicyEntity policy = authz.findPolicyByName(server, scope + ".permission." + suffix);
                    if (policy != null) {
                        permissions.put(scope, policy.getId());
                    }
                }
                reference.setScopePermissions(permissions);
            }
            return reference;
        }
    }
}
