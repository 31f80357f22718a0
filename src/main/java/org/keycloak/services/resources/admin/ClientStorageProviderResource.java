/*
 * Answers a single admin request with the id and name of a realm component, provided the
 * component's provider type is the client storage provider type. The realm comes from the
 * permission evaluator, which must first grant realm viewing.
 */
package org.keycloak.services.resources.admin;

import java.util.HashMap;
import java.util.Map;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.component.ComponentModel;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a realm's client storage providers: the name of one.
 */
public class ClientStorageProviderResource {

    /** The provider type of the client storage components. */
    private static final String PROVIDER_TYPE = "org.keycloak.storage.client.ClientStorageProvider";

    private final AdminPermissionEvaluator auth;

    public ClientStorageProviderResource(AdminPermissionEvaluator auth) {
        this.auth = auth;
    }

    /** The component's {id, name}. */
    @GET
    @Path("{id}/name")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, String> getSimpleName(@PathParam("id") String id) {
        // Permission is checked before the lookup, so an admin without realm view is refused
        // whether or not the id exists.
        auth.realm().requireViewRealm();
        ComponentModel model = auth.getRealm().getComponent(id);
        if (model == null) {
            throw new NotFoundException("Could not find component");
        }
        // A component that exists under another provider type also gets a 404, with its own
        // message. Its name is therefore not returned through this endpoint.
        if (!PROVIDER_TYPE.equals(model.getProviderType())) {
            throw new NotFoundException("found, but not a ClientStorageProvider");
        }
        // The map is serialized as a JSON object with exactly the keys id and name.
        Map<String, String> data = new HashMap<>();
        data.put("id", model.getId());
        data.put("name", model.getName());
        return data;
    }
}
