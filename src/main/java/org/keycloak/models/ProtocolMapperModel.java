/*
 * Mutable holder for one protocol mapper: its id, name, protocol, provider name and a string map
 * of settings, each read and written through plain getters and setters with no checks.
 */
package org.keycloak.models;

import java.util.HashMap;
import java.util.Map;

/**
 * A protocol mapper: puts one claim (or SAML attribute) into a token; {@code protocolMapper} names its provider.
 */
public class ProtocolMapperModel {

    private String id;
    private String name;
    private String protocol;
    private String protocolMapper;
    /**
     * Starts as an empty map, so a model built with the no-argument constructor still returns a
     * non-null config.
     */
    private Map<String, String> config = new HashMap<>();

    public ProtocolMapperModel() {
    }

    public ProtocolMapperModel(String name, String protocol, String protocolMapper, Map<String, String> config) {
        this.name = name;
        this.protocol = protocol;
        this.protocolMapper = protocolMapper;
        // Copies the given map, so later changes to the caller's map don't reach this model; a
        // null map throws a NullPointerException here.
        this.config = new HashMap<>(config);
    }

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
     * Returns the stored map itself, so changes made through it change this model.
     */
    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        // Stores the given map without copying it, and accepts null.
        this.config = config;
    }
}
