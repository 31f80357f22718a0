/*
 * Holds one client policy as read from or written to JSON. It has a name, a description, an
 * enabled flag, condition entries and profile names. Profiles are referenced by string only, not
 * embedded, so this object carries no executor data itself. On input, unknown keys are skipped; on
 * output, null fields are omitted.
 */
package org.keycloak.representations.idm;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A client policy: when all its conditions hold for a client's request, the executors of its profiles apply.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientPolicyRepresentation {

    private String name;
    private String description;
    /**
     * A Boolean wrapper, so an absent flag stays null and is distinct from false. Unboxing the
     * getter's result without a null check throws NullPointerException.
     */
    private Boolean enabled;
    /**
     * Starts as null, not empty, so a policy built in code has no "conditions" key until a list is
     * set.
     */
    private List<ClientPolicyConditionRepresentation> conditions;
    /**
     * Plain name strings; nothing in this class checks that a profile with each name exists.
     */
    private List<String> profiles;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public List<ClientPolicyConditionRepresentation> getConditions() {
        return conditions;
    }

    public void setConditions(List<ClientPolicyConditionRepresentation> conditions) {
        this.conditions = conditions;
    }

    public List<String> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<String> profiles) {
        this.profiles = profiles;
    }
}
