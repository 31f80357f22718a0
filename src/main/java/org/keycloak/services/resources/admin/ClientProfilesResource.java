/*
 * Reads and replaces the realm's client profiles through ClientPolicies, requiring view-realm
 * rights to read and manage-realm rights to replace. The realm comes from the permission
 * evaluator. Each successful replacement records one UPDATE event on the realm, carrying the
 * submitted profiles, and answers 204.
 */
package org.keycloak.services.resources.admin;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.representations.idm.ClientProfilesRepresentation;
import org.keycloak.services.clientpolicy.ClientPolicies;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a realm's client profiles, under {@code client-policies/profiles}.
 */
public class ClientProfilesResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;

    public ClientProfilesResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ClientProfilesRepresentation getProfiles(@QueryParam("include-global-profiles") Boolean includeGlobalProfiles) {
        auth.realm().requireViewRealm();
        // Global profiles are listed only when the query parameter is exactly true; a missing or
        // false parameter gives only the realm's own profiles.
        return ClientPolicies.getProfiles(auth.getRealm(), Boolean.TRUE.equals(includeGlobalProfiles));
    }

    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateProfiles(ClientProfilesRepresentation profiles) {
        auth.realm().requireManageRealm();
        // The update runs before the event, so a failing update records nothing.
        ClientPolicies.updateProfiles(auth.getRealm(), profiles);
        adminEvent.operation(OperationType.UPDATE).resource(ResourceType.REALM).resourcePath(session.getContext().getUri())
                .representation(profiles).success();
        return Response.noContent().build();
    }
}
