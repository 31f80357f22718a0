/*
 * Holds a protocol mapper as a JSON bean; ClientScopeRepresentation keeps a list of these. Every
 * field starts null, and null fields are left out when written.
 */
package org.keycloak.representations.idm;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A protocol mapper of a client or client scope.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProtocolMapperRepresentation {

    private String id;
    private String name;
    private String protocol;
    private String protocolMapper;
    /**
     * Unlike IdentityProviderMapperRepresentation, this has no default map, so a mapper read
     * without config returns null here.
     */
    private Map<String, String> config;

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

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocolMapper() {
        return protocolMapper;
    }

    public void setProtocolMapper(String protocolMapper) {
        this.protocolMapper = protocolMapper;
    }

    /**
     * Returns the stored map itself, so putting entries into it changes this mapper directly.
     */
    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
