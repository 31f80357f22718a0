/*
 * Represents a component as a flat record. It holds its own id and a parentId, a provider id and
 * provider type, a subType and multi-valued config. Unlike the export form it holds no children,
 * so any hierarchy can only be expressed through parentId strings. Null fields are omitted, and
 * unknown input keys are ignored.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import jakarta.ws.rs.core.MultivaluedHashMap;

/**
 * A component of a realm; the values of secret settings are shown as {@link #SECRET_VALUE}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ComponentRepresentation {

    /**
     * A public constant made of ten asterisks. Nothing in this class writes it into config, so
     * substituting it for real values, and recognising it when it comes back, happens outside this
     * class.
     */
    public static final String SECRET_VALUE = "**********";

    private String id;
    private String name;
    private String providerId;
    private String providerType;
    /**
     * A plain string with no check that it matches another component's id.
     */
    private String parentId;
    private String subType;
    /**
     * Each config key holds a list of strings, so reading one value means taking the list's first
     * element.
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
}
