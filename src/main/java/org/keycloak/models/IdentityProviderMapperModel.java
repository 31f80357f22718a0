/*
 * Carries one identity provider mapper as a mutable bean: the provider's alias, the mapper type
 * and a map of string settings, each stored and returned as given with no checks.
 */
package org.keycloak.models;

import java.util.HashMap;
import java.util.Map;

/**
 * A mapper of the users an identity provider (its alias) brings: its type ({@code identityProviderMapper}) and config.
 */
public class IdentityProviderMapperModel {

    private String id;
    private String name;
    private String identityProviderAlias;
    private String identityProviderMapper;
    /**
     * Starts as an empty HashMap, so getConfig gives a non-null map until setConfig stores another
     * one, null included; the getter returns this map itself, so changes to it change the model.
     */
    private Map<String, String> config = new HashMap<>();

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

    public String getIdentityProviderAlias() {
        return identityProviderAlias;
    }

    public void setIdentityProviderAlias(String identityProviderAlias) {
        this.identityProviderAlias = identityProviderAlias;
    }

    public String getIdentityProviderMapper() {
        return identityProviderMapper;
    }

    public void setIdentityProviderMapper(String identityProviderMapper) {
        this.identityProviderMapper = identityProviderMapper;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }
}
