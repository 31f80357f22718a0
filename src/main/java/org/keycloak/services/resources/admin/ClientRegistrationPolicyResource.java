/*
 * Exposes a single read-only endpoint that lists the registration policy providers available to
 * the realm, each as a generic map, after requiring view-realm rights. The realm comes from the
 * permission evaluator, and no admin event is recorded.
 */
package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.Map;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.models.KeycloakSession;
import org.keycloak.services.clientregistration.policy.ClientRegistrationPolicies;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of the client registration policies: their providers (the policies themselves are the realm's
 * components).
 */
public class ClientRegistrationPolicyResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;

    public ClientRegistrationPolicyResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
    }

    @GET
    @Path("providers")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, Object>> getProviders() {
        auth.realm().requireViewRealm();
        // The session is passed along so ClientRegistrationPolicies can look the providers up.
        return ClientRegistrationPolicies.providers(session, auth.getRealm());
    }
}
