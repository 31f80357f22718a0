package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.Set;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.representations.idm.RoleRepresentation;

/**
 * Shows the roles that a client's scope grants or withholds.
 */
public class ClientScopeEvaluateScopeMappingsResource {

    private final ClientModel client;
    private final Set<ClientScopeModel> clientScopes;
    private final RoleContainerModel roleContainer;

    /** The roles of the container, against the client and the client scopes in effect. */
    public ClientScopeEvaluateScopeMappingsResource(ClientModel client, Set<ClientScopeModel> clientScopes,
            RoleContainerModel roleContainer) {
        this.client = client;
        this.clientScopes = clientScopes;
        this.roleContainer = roleContainer;
    }

    @GET
    @Path("granted")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getGrantedScopeMappings() {
        return roles(true);
    }

    @GET
    @Path("not-granted")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RoleRepresentation> getNotGrantedScopeMappings() {
        return roles(false);
    }

    /** The roles in the scope, as tokens take them: full scope, the client's own, its scope and its scopes' scope. */
    private List<RoleRepresentation> roles(boolean granted) {
        return roleContainer.getRolesStream().filter(role -> granted == isGranted(role)).map(ModelToRepresentation::toRepresentation).toList();
    }

    private boolean isGranted(RoleModel role) {
        return client.isFullScopeAllowed() || client.getId().equals(role.getContainerId()) || client.hasScope(role)
                || clientScopes.stream().anyMatch(scope -> scope.hasScope(role));
    }
}
