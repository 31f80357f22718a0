/*
 * Holds one client profile for JSON: a name, a description and an ordered list of executor
 * entries. On input, unknown keys are ignored; on output, null fields are left out.
 */
package org.keycloak.representations.idm;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A client profile: a named set of executors that client policies apply.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientProfileRepresentation {

    private String name;
    private String description;
    /**
     * Unlike the realm-level wrapper lists, this list starts as null. A profile with no executors
     * set therefore writes no "executors" key, and getExecutors returns null rather than an empty
     * list.
     */
    private List<ClientPolicyExecutorRepresentation> executors;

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

    public List<ClientPolicyExecutorRepresentation> getExecutors() {
        return executors;
    }

    public void setExecutors(List<ClientPolicyExecutorRepresentation> executors) {
        this.executors = executors;
    }
}
