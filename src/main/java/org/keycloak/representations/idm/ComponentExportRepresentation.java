/*
 * Represents a component for export as a tree. Each node holds an id, a name, a provider id, a
 * subType and multi-valued string config. Child nodes of the same type are grouped under string
 * keys, so nesting depth is limited only by the data. Readers must recurse through subComponents
 * to reach every node. Null fields are omitted on output, and unknown keys are ignored on input.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import jakarta.ws.rs.core.MultivaluedHashMap;

/**
 * A component in a realm export, with its subcomponents by provider type.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ComponentExportRepresentation {

    private String id;
    private String name;
    private String providerId;
    private String subType;
    /**
     * Each key maps to a list of child nodes of this same type. A null map means no children and
     * leaves the key out.
     */
    private MultivaluedHashMap<String, ComponentExportRepresentation> subComponents;
    /**
     * MultivaluedHashMap gives every key a list of values, so a single setting is stored as a
     * one-element list.
     */
    private MultivaluedHashMap<String, String> config;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public MultivaluedHashMap<String, ComponentExportRepresentation> getSubComponents() {
        return subComponents;
    }

    public void setSubComponents(MultivaluedHashMap<String, ComponentExportRepresentation> subComponents) {
        this.subComponents = subComponents;
    }

    public MultivaluedHashMap<String, String> getConfig() {
        return config;
    }

    public void setConfig(MultivaluedHashMap<String, String> config) {
        this.config = config;
    }
}
