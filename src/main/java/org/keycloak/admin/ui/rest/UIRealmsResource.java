/*
 * Gives the admin console the name and display name of each realm that the realms admin API
 * returns for the current admin, sorted by realm name.
 */
package org.keycloak.admin.ui.rest;

import java.util.Comparator;
import java.util.List;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.models.KeycloakSession;
import org.keycloak.services.resources.admin.RealmsAdminResource;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The realms the admin console may show.
 */
public class UIRealmsResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;

    public UIRealmsResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
    }

    /** The names of the realms where the admin has an admin role, sorted; 403 when none. */
    @GET
    @Path("names")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RealmName> getRealms() {
        // The sort uses the name alone in natural string order, so names compare by character code
        // and uppercase comes first: Zeta sorts before alpha.
        return new RealmsAdminResource(session, auth.adminAuth()).getRealms(true).stream()
                .map(realm -> new RealmName(realm.getRealm(), realm.getDisplayName()))
                .sorted(Comparator.comparing(RealmName::name)).toList();
    }

    public record RealmName(String name, String displayName) {
    }
}
