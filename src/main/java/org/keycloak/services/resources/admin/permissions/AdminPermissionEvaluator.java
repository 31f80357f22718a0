package org.keycloak.services.resources.admin.permissions;

import java.util.Arrays;

import jakarta.ws.rs.ForbiddenException;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.services.managers.RealmManager;
import org.keycloak.services.resources.admin.AdminAuth;

import static org.keycloak.services.resources.KeycloakApplication.MASTER_REALM;

/**
 * What the admin of a request may do in the realm administered, by the admin roles the user holds: those of master's
 * {@code <realm>-realm} client for a token from master, those of the realm's {@code realm-management} client for a token
 * from the realm itself, none else. The {@code require*} checks throw 403.
 */
public class AdminPermissionEvaluator {

    private final AdminAuth auth;
    private final RealmModel realm;
    private final ClientModel adminClient;

    AdminPermissionEvaluator(KeycloakSession session, RealmModel realm, AdminAuth auth) {
        this.auth = auth;
        this.realm = realm;
        RealmModel authRealm = auth.getRealm();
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
            return hasOneAdminRole("query-users", "view-users", "manage-users");
        }

        public void requireQuery() {
            require(canQuery());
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

        public boolean canImpersonate() {
            return hasOneAdminRole("impersonation");
        }

        public void requireImpersonate() {
            require(canImpersonate());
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

        public boolean canCreate() {
            return hasOneAdminRole("create-client", "manage-clients");
        }

        public boolean canViewClientScopes() {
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
            if (container instanceof ClientModel) {
                require(clients().canView());
            } else {
                requireAnyAdminRole();
            }
        }

        public void requireManage(RoleContainerModel container) {
            require(hasOneAdminRole(container instanceof ClientModel ? "manage-clients" : "manage-realm"));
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
