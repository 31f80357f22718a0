/*
 * Holds one component's identity, provider, parent and settings as plain mutable fields that
 * nothing here checks or links. The settings are a multi-valued map, but the get and put helpers
 * each work on just the first value of a key: put replaces the whole list under a key with a
 * single value, and get returns that first value or a default.
 */
package org.keycloak.component;

import jakarta.ws.rs.core.MultivaluedHashMap;

/**
 * A configured provider instance of a realm: a component. Its parent is the realm's id for the realm's own components.
 */
public class ComponentModel {

    private String id;
    private String name;
    private String providerId;
    private String providerType;
    private String parentId;
    private String subType;
    /**
     * Starts as an empty map, so get and put work on a fresh instance before setConfig is ever
     * called.
     */
    private MultivaluedHashMap<String, String> config = new MultivaluedHashMap<>();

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

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public MultivaluedHashMap<String, String> getConfig() {
        return config;
    }

    public void setConfig(MultivaluedHashMap<String, String> config) {
        this.config = config;
    }

    public String get(String key) {
        return config.getFirst(key);
    }

    public String get(String key, String defaultValue) {
        String value = config.getFirst(key);
        // Falls back to the default both when the key is absent and when its list holds no value.
        return value == null ? defaultValue : value;
    }

    /**
     * Replaces every value under the key: with a and b stored, put(key, c) leaves just c.
     */
    public void put(String key, String value) {
        config.putSingle(key, value);
    }
}
