/*
 * Reads and replaces the realm's client policies as one document, leaving storage to
 * ClientPolicies. Reading needs view-realm rights and replacing needs manage-realm rights. The
 * realm comes from the permission evaluator, not from the request path.
 */
package org.keycloak.services.resources.admin;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.representations.idm.ClientPoliciesRepresentation;
import org.keycloak.services.clientpolicy.ClientPolicies;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a realm's client policies, under {@code client-policies/policies}.
 */
public class ClientPoliciesResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;

    public ClientPoliciesResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ClientPoliciesRepresentation getPolicies() {
        auth.realm().requireViewRealm();
        return ClientPolicies.getPolicies(auth.getRealm());
    }

    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updatePolicies(ClientPoliciesRepresentation policies) {
        auth.realm().requireManageRealm();
        // The update runs before the event, so if ClientPolicies throws, no UPDATE event is
        // recorded. The event is filed under the realm resource type, with the submitted policies
        // as its representation.
        ClientPolicies.updatePolicies(auth.getRealm(), policies);
        adminEvent.operation(OperationType.UPDATE).resource(ResourceType.REALM).resourcePath(session.getContext().getUri())
                .representation(policies).success();
        return Response.noContent().build();
    }
}
