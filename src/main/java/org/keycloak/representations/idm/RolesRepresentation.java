/*
 * Groups role objects for JSON transfer: one list holds the realm's own roles, and one map holds
 * each client's role list under its key. Null fields are left out on output, and unknown
 * properties are skipped on input.
 */
package org.keycloak.representations.idm;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The roles of a realm: its own, and those of its clients by clientId.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RolesRepresentation {

    private List<RoleRepresentation> realm;
    /**
     * An empty list and an absent key differ here. An empty list writes the key with [], while an
     * absent key writes nothing, because NON_NULL drops only nulls.
     */
    private Map<String, List<RoleRepresentation>> client;

    public List<RoleRepresentation> getRealm() {
        return realm;
    }

    public void setRealm(List<RoleRepresentation> realm) {
        this.realm = realm;
    }

    public Map<String, List<RoleRepresentation>> getClient() {
        return client;
    }

    public void setClient(Map<String, List<RoleRepresentation>> client) {
        this.client = client;
    }
}
