package org.keycloak.component;

/**
 * A configured provider instance of a realm: a component.
 */
public class ComponentModel {

    private String id;
    private String providerId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
