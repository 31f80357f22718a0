/*
 * Lists a realm's top-level authentication flows together with what uses them, and pages through
 * the clients or identity providers bound to one flow. Both endpoints check view-realm permission
 * first. Use is found by scanning: realm attributes naming the flow id, client flow binding
 * overrides containing it, and identity providers whose first- or post-broker-login flow is it.
 */
package org.keycloak.admin.ui.rest;

import java.util.List;
import java.util.stream.Stream;

import com.fasterxml.jackson.annotation.JsonInclude;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin console's view of a realm's authentication flows and where they are used.
 */
public class AuthenticationManagementResource {

    /** The realm attributes that bind flows. */
    private static final List<String> FLOW_BINDINGS = List.of("browserFlow", "registrationFlow", "directGrantFlow",
            "resetCredentialsFlow", "clientAuthenticationFlow", "dockerAuthenticationFlow", "firstBrokerLoginFlow");
    /**
     * Caps the names reported in each flow's usedBy list.
     */
    private static final int MAX_USED_BY = 10;

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final RealmModel realm;

    public AuthenticationManagementResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
        // The realm comes from the permission evaluator once, at construction.
        this.realm = auth.getRealm();
    }

    /** The top-level flows, each with what uses it: the realm's bindings, else clients, else identity providers. */
    @GET
    @Path("/flows")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Authentication> listIdentityProviders() {
        auth.realm().requireViewRealm();
        return realm.getAuthenticationFlowsStream().filter(AuthenticationFlowModel::isTopLevel).map(flow -> {
            String id = flow.getId();
            // A binding counts when the realm attribute of that name equals the flow id.
            List<String> bindings = FLOW_BINDINGS.stream().filter(binding -> id.equals(realm.getAttribute(binding))).toList();
            // Client and provider scans run for every flow even when realm bindings win below.
            List<String> clients = clients(id).limit(MAX_USED_BY).toList();
            List<String> idps = idps(id).limit(MAX_USED_BY).toList();
            // Realm bindings win over clients, which win over providers: a flow bound as
            // browserFlow and also overridden by a client reports only DEFAULT; a flow used by
            // nothing gets a null usedBy.
            UsedBy usedBy = !bindings.isEmpty() ? new UsedBy("DEFAULT", bindings)
                    : !clients.isEmpty() ? new UsedBy("SPECIFIC_CLIENTS", clients)
                    : !idps.isEmpty() ? new UsedBy("SPECIFIC_PROVIDERS", idps) : null;
            return new Authentication(id, flow.getAlias(), flow.getDescription(), flow.getProviderId(), flow.isBuiltIn(),
                    usedBy);
        }).toList();
    }

    /** A page of the clients ({@code clients}) or identity providers ({@code idp}) that use the flow. */
    @GET
    @Path("/{type}/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<String> listUsed(@PathParam("id") String id, @PathParam("type") String type,
            @QueryParam("first") @DefaultValue("0") Long first, @QueryParam("max") @DefaultValue("10") Long max,
            @QueryParam("search") @DefaultValue("") String search) {
        auth.realm().requireViewRealm();
        // The flow is checked before the type, so an unknown flow id gives 404 even with a bad
        // type.
        AdminExtResource.found(realm.getAuthenticationFlowById(id), "Could not find flow with id");
        Stream<String> names = switch (type) {
            case "clients" -> clients(id);
            case "idp" -> idps(id);
            // Any type other than clients or idp answers 400.
            default -> throw new BadRequestException("Unknown type " + type);
        };
        // Filtering comes before paging: with first=10 and max=10 the 11th to 20th matching names
        // are returned; the default empty search keeps all non-null names.
        return names.filter(name -> AdminExtResource.matches(name, search)).skip(first).limit(max).toList();
    }

    private Stream<String> clients(String flowId) {
        return session.clients().getClientsStream(realm, null, null)
                .filter(client -> client.getAuthenticationFlowBindingOverrides().containsValue(flowId))
                .map(ClientModel::getClientId);
    }

    private Stream<String> idps(String flowId) {
        // A provider matches through either its first-broker-login or post-broker-login flow.
        return realm.getIdentityProvidersStream().filter(idp -> flowId.equals(idp.getFirstBrokerLoginFlowId())
                || flowId.equals(idp.getPostBrokerLoginFlowId())).map(IdentityProviderModel::getAlias);
    }

    /** A flow and what uses it. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public record Authentication(String id, String alias, String description, String providerId, boolean builtIn,
            UsedBy usedBy) {
    }

    /** {@code DEFAULT} (the realm's bindings), {@code SPECIFIC_CLIENTS} or {@code SPECIFIC_PROVIDERS}, and their names. */
    public record UsedBy(String type, List<String> values) {
    }
}
