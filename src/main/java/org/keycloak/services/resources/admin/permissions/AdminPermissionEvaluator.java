package org.keycloak.services.resources.admin.permissions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import jakarta.ws.rs.ForbiddenException;

import org.keycloak.authorization.policy.PolicyEvaluator;
import org.keycloak.common.Profile;
import org.keycloak.models.ClientModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.services.managers.RealmManager;
import org.keycloak.services.resources.admin.AdminAuth;

import static org.keycloak.services.resources.KeycloakApplication.MASTER_REALM;

/**
 * What the admin of a request may do in the realm administered, by the admin roles the user holds: those of master's
 * {@code <realm>-realm} client for a token from master, those of the realm's {@code realm-management} client for a token
 * from the realm itself, none else. The {@code require*} checks throw 403. With the feature admin-fine-grained-authz, a
 * check of a user, client, group or role that the roles do not pass asks the permissions of {@link ManagementPermissions}
 * for an admin of the realm itself.
 */
public class AdminPermissionEvaluator {

    private final KeycloakSession session;
    private final AdminAuth auth;
    private final RealmModel realm;
    private final ClientModel adminClient;
    /**
     * Caches permits() results for the life of this evaluator, keyed "kind/id/scope", e.g.
     * "client/abc/view" or "users/null/view" for a realm-wide check. A policy change made during
     * that life is not seen.
     */
    private final Map<String, Boolean> decisions = new HashMap<>();

    AdminPermissionEvaluator(KeycloakSession session, RealmModel realm, AdminAuth auth) {
        this.session = session;
        this.auth = auth;
        this.realm = realm;
        RealmModel authRealm = auth.getRealm();
        // A realm admin gets realm-management, and a master admin gets master's client for this
        // realm. Any other realm gives null, so every admin-role check fails. For master
        // administering itself the first branch wins.
        adminClient = authRealm.getId().equals(realm.getId()) ? new RealmManager(session).getRealmAdminClient(realm)
                : MASTER_REALM.equals(authRealm.getName()) ? realm.getMasterAdminClient() : null;
    }

    public AdminAuth adminAuth() {
        return auth;
    }

    public RealmModel getRealm() {
        return realm;
    }

    public boolean hasOneAdminRole(String... roles) {
        // A name the client lacks gives a null role, which counts as not granted; no names gives
        // false. The first role granted ends the check.
        return adminClient != null && Arrays.stream(roles).map(adminClient::getRole).anyMatch(this::granted);
    }

    public boolean hasAnyAdminRole() {
        return adminClient != null && adminClient.getRolesStream().anyMatch(this::granted);
    }

    public void requireAnyAdminRole() {
        require(hasAnyAdminRole());
    }

    private boolean granted(RoleModel role) {
        return role != null && auth.getUser().hasRole(role);
    }

    /** Whether the permission of the scope on the object's resource grants the admin, by the resource server's evaluation. */
    private boolean permits(String kind, String id, String scope) {
        // fineGrained() is checked first, so with the feature off or a cross-realm admin nothing
        // is evaluated or cached. The identity is built only on a cache miss.
        return fineGrained() && decisions.computeIfAbsent(kind + "/" + id + "/" + scope, key -> ManagementPermissions.granted(session,
                realm, kind, id, scope, PolicyEvaluator.identity(session, realm, auth.getToken()), false));
    }

    private boolean fineGrained() {
        // Only an admin whose token comes from the administered realm itself gets fine-grained
        // permissions; master admins never do.
        return Profile.isFeatureEnabled(ManagementPermissions.FEATURE) && auth.getRealm().getId().equals(realm.getId());
    }

    private static void require(boolean allowed) {
        if (!allowed) {
            throw new ForbiddenException();
        }
    }

    public RealmPermissions realm() {
        return new RealmPermissions();
    }

    public UserPermissions users() {
        return new UserPermissions();
    }

    public GroupPermissions groups() {
        return new GroupPermissions();
    }

    public ClientPermissions clients() {
        return new ClientPermissions();
    }

    public RolePermissions roles() {
        return new RolePermissions();
    }

    public IdentityProviderPermissions idps() {
        return new IdentityProviderPermissions();
    }

    public AuthorizationPermissions authz() {
        return new AuthorizationPermissions();
    }

    /** The realm's settings and events. */
    public class RealmPermissions {

        public boolean canViewRealm() {
            return hasOneAdminRole("view-realm", "manage-realm");
        }

        public void requireViewRealm() {
            require(canViewRealm());
        }

        public boolean canManageRealm() {
            return hasOneAdminRole("manage-realm");
        }

        public void requireManageRealm() {
            require(canManageRealm());
        }

        public boolean canViewEvents() {
            return hasOneAdminRole("view-events", "manage-events");
        }

        public void requireViewEvents() {
            require(canViewEvents());
        }

        public void requireManageEvents() {
            require(hasOneAdminRole("manage-events"));
        }
    }

    /** The realm's users. */
    public class UserPermissions {

        public boolean canQuery() {
            return hasOneAdminRole("query-users") || canView();
        }

        public void requireQuery() {
            require(canQuery());
        }

        public boolean canView() {
            // A null id targets the realm-wide users resource rather than one user.
            return hasOneAdminRole("view-users") || canManage() || permits("users", null, "view");
        }

        public void requireView() {
            require(canView());
        }

        public boolean canManage() {
            return hasOneAdminRole("manage-users") || permits("users", null, "manage");
        }

        public void requireManage() {
            require(canManage());
        }

        /** Also by the view-members permission of one of the user's groups or their parents. */
        public boolean canView(UserModel user) {
            // The cheap role checks come first; byGroup walks every group of the user and its
            // ancestors.
            return canView() || canManage(user) || byGroup(user, "view-members");
        }

        public void requireView(UserModel user) {
            require(canView(user));
        }

        /** Also by the manage-members permission of one of the user's groups or their parents. */
        public boolean canManage(UserModel user) {
            return canManage() || byGroup(user, "manage-members");
        }

        public void requireManage(UserModel user) {
            require(canManage(user));
        }

        public boolean canMapRoles(UserModel user) {
            return canManage(user) || permits("users", null, "map-roles");
        }

        public void requireMapRoles(UserModel user) {
            require(canMapRoles(user));
        }

        public boolean canManageGroupMembership(UserModel user) {
            return canManage(user) || permits("users", null, "manage-group-membership");
        }

        public void requireManageGroupMembership(UserModel user) {
            require(canManageGroupMembership(user));
        }

        /** Also the user-impersonated permission, when it has policies, must grant the user impersonated. */
        public boolean canImpersonate(UserModel user) {
            // Both must hold: the admin may impersonate, and the user may be impersonated. The
            // second check uses the impersonated user's identity, is not cached in decisions, and
            // runs even when fineGrained() is false.
            return (hasOneAdminRole("impersonation") || permits("users", null, "impersonate")) && ManagementPermissions.granted(session,
                    realm, "users", null, "user-impersonated", new PolicyEvaluator.Identity(user, null, Map.of()), true);
        }

        public void requireImpersonate(UserModel user) {
            require(canImpersonate(user));
        }

        private boolean byGroup(UserModel user, String scope) {
            // Each group is followed up through getParent until null, e.g. a user in /a/b checks
            // b, then a. Shared parents hit the cache.
            return fineGrained() && user.getGroupsStream().flatMap(group -> Stream.iterate(group, Objects::nonNull, GroupModel::getParent))
                    .anyMatch(group -> permits("group", group.getId(), scope));
        }
    }

    /** The realm's groups. */
    public class GroupPermissions {

        public boolean canList() {
            return hasOneAdminRole("query-groups", "view-users", "manage-users");
        }

        public void requireList() {
            require(canList());
        }

        public boolean canView() {
            return hasOneAdminRole("view-users", "manage-users");
        }

        public void requireView() {
            require(canView());
        }

        public boolean canManage() {
            return hasOneAdminRole("manage-users");
        }

        public void requireManage() {
            require(canManage());
        }

        public boolean canView(GroupModel group) {
            return canView() || canManage(group) || permits("group", group.getId(), "view");
        }

        public void requireView(GroupModel group) {
            require(canView(group));
        }

        public boolean canManage(GroupModel group) {
            return canManage() || permits("group", group.getId(), "manage");
        }

        public void requireManage(GroupModel group) {
            require(canManage(group));
        }

        public boolean canViewMembers(GroupModel group) {
            // Any admin who may view all users may view every group's members.
            return users().canView() || canManageMembers(group) || permits("group", group.getId(), "view-members");
        }

        public void requireViewMembers(GroupModel group) {
            require(canViewMembers(group));
        }

        public boolean canManageMembers(GroupModel group) {
            return users().canManage() || permits("group", group.getId(), "manage-members");
        }

        public boolean canManageMembership(GroupModel group) {
            return canManage(group) || permits("group", group.getId(), "manage-membership");
        }

        public void requireManageMembership(GroupModel group) {
            require(canManageMembership(group));
        }
    }

    /** The realm's clients and client scopes. */
    public class ClientPermissions {

        public boolean canList() {
            return hasOneAdminRole("query-clients", "view-clients", "manage-clients");
        }

        public void requireList() {
            require(canList());
        }

        public boolean canView() {
            return hasOneAdminRole("view-clients", "manage-clients");
        }

        public void requireView() {
            require(canView());
        }

        public boolean canManage() {
            return hasOneAdminRole("manage-clients");
        }

        public void requireManage() {
            require(canManage());
        }

        public boolean canView(ClientModel client) {
            // Configure includes manage, so manage or configure on the client is enough to view
            // it.
            return canView() || canConfigure(client) || permits("client", client.getId(), "view");
        }

        public void requireView(ClientModel client) {
            require(canView(client));
        }

        public boolean canManage(ClientModel client) {
            return canManage() || permits("client", client.getId(), "manage");
        }

        public void requireManage(ClientModel client) {
            require(canManage(client));
        }

        /** Its settings, not its mappers, scopes or credentials. */
        public boolean canConfigure(ClientModel client) {
            return canManage(client) || permits("client", client.getId(), "configure");
        }

        public void requireConfigure(ClientModel client) {
            require(canConfigure(client));
        }

        public boolean canCreate() {
            return hasOneAdminRole("create-client", "manage-clients");
        }

        public boolean canViewClientScopes() {
            // Client scopes are also readable and manageable with the realm roles, not only the
            // client ones.
            return hasOneAdminRole("view-clients", "manage-clients", "view-realm", "manage-realm");
        }

        public void requireViewClientScopes() {
            require(canViewClientScopes());
        }

        public boolean canManageClientScopes() {
            return hasOneAdminRole("manage-clients", "manage-realm");
        }

        public void requireManageClientScopes() {
            require(canManageClientScopes());
        }
    }

    /** The roles of the realm (any admin may view them) and of its clients. */
    public class RolePermissions {

        public void requireView(RoleContainerModel container) {
            if (container instanceof ClientModel client) {
                require(clients().canView(client));
            } else {
                requireAnyAdminRole();
            }
        }

        public void requireManage(RoleContainerModel container) {
            // Client roles need configure on their client; realm roles need manage-realm and have
            // no fine-grained path.
            require(container instanceof ClientModel client ? clients().canConfigure(client) : hasOneAdminRole("manage-realm"));
        }

        /** Granting the role to a user or group. */
        public void requireMapRole(RoleModel role) {
            // Even an admin allowed to map roles may grant a role containing an admin role only if
            // they hold that role themselves. This keeps an admin from granting admin rights they
            // lack.
            require((hasOneAdminRole("manage-users") || mapping(role, "map-roles", "map-role")) && (!adminRole(role) || granted(role)));
        }

        /** Whether the role is or contains an admin role of the realm administered. */
        private boolean adminRole(RoleModel role) {
            // role.hasRole is true when the role is, or through a composite contains, one of the
            // admin client's roles.
            return adminClient != null && adminClient.getRolesStream().anyMatch(role::hasRole);
        }

        /** Adding the role to a composite role. */
        public void requireMapComposite(RoleModel role) {
            require(hasOneAdminRole("manage-realm", "manage-clients") || mapping(role, "map-roles-composite", "map-role-composite"));
        }

        /** Adding the role to a client's or client scope's scope. */
        public void requireMapClientScope(RoleModel role) {
            require(hasOneAdminRole("manage-realm", "manage-clients") || mapping(role, "map-roles-client-scope", "map-role-client-scope"));
        }

        /** The scope's permission of the role's client, or the role's own. */
        private boolean mapping(RoleModel role, String clientScope, String roleScope) {
            // && binds tighter than ||. The client's permission is tried only for a client role,
            // and the role's own permission is always tried next, so realm roles go by their own
            // permission alone.
            return role.getContainer() instanceof ClientModel client && permits("client", client.getId(), clientScope)
                    || permits("role", role.getId(), roleScope);
        }
    }

    /** The realm's identity providers. */
    public class IdentityProviderPermissions {

        public boolean canView() {
            return hasOneAdminRole("view-identity-providers", "manage-identity-providers");
        }

        public void requireView() {
            require(canView());
        }

        public void requireManage() {
            require(hasOneAdminRole("manage-identity-providers"));
        }
    }

    /** The authorization services of the realm's clients. */
    public class AuthorizationPermissions {

        public boolean canView() {
            return hasOneAdminRole("view-authorization", "manage-authorization");
        }

        public void requireView() {
            require(canView());
        }

        public void requireManage() {
            require(hasOneAdminRole("manage-authorization"));
        }
    }
}
