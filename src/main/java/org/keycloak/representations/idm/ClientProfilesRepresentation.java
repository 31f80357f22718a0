/*
 * Pairs two lists of profiles in one JSON object. The realm's own list starts empty. The global
 * list starts null and is omitted from output until it is set.
 */
package org.keycloak.representations.idm;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The client profiles of a realm, and the global (built-in) profiles when asked for.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientProfilesRepresentation {

    /**
     * Starts as an empty list, so "profiles" is written as [] unless a caller sets it to null.
     */
    private List<ClientProfileRepresentation> profiles = new ArrayList<>();
    /**
     * No initialiser, so this stays null and absent from the JSON until setGlobalProfiles is
     * called. A reader can therefore tell "not requested" (missing key) from "none" (empty array).
     */
    private List<ClientProfileRepresentation> globalProfiles;

    public List<ClientProfileRepresentation> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<ClientProfileRepresentation> profiles) {
        this.profiles = profiles;
    }

    public List<ClientProfileRepresentation> getGlobalProfiles() {
        return globalProfiles;
    }

    public void setGlobalProfiles(List<ClientProfileRepresentation> globalProfiles) {
        this.globalProfiles = globalProfiles;
    }
}
