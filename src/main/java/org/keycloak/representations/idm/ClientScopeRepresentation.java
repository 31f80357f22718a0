/*
 * Carries a client scope as a JSON bean with plain getters and setters. NON_NULL leaves out any
 * field that is still null, and ignoreUnknown lets reading skip properties that have no field
 * here. No field has a default, so attributes and protocolMappers stay null until they are set.
 */
package org.keycloak.representations.idm;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A client scope, with its protocol mappers.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientScopeRepresentation {

    private String id;
    private String name;
    private String description;
    private String protocol;
    /**
     * Null until set. The setter stores the caller's map itself, so later changes to that map show
     * through this object.
     */
    private Map<String, String> attributes;
    private List<ProtocolMapperRepresentation> protocolMappers;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the stored list itself, or null when no mappers were given, so callers must check
     * for null before iterating.
     */
    public List<ProtocolMapperRepresentation> getProtocolMappers() {
        return protocolMappers;
    }

    public void setProtocolMappers(List<ProtocolMapperRepresentation> protocolMappers) {
        this.protocolMappers = protocolMappers;
    }
}
