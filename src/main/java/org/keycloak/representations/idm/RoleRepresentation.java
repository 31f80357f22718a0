/*
 * Carries one role as JSON through Jackson, with plain getter and setter pairs and a nested
 * Composites holder for the members of a composite role. Both classes leave out null fields on
 * output. The outer class also skips unknown properties on input, so a partial JSON object reads
 * in and writes back out without the missing keys. Nothing links the composite flag to the
 * composites object, so a caller sets and checks them separately.
 */
package org.keycloak.representations.idm;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A realm or client role; {@code composites} names the roles a composite role holds.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoleRepresentation {

    private String id;
    private String name;
    private String description;
    /**
     * Boxed, so an unset flag stays null and is left out of the JSON instead of being written as
     * false.
     */
    private Boolean composite;
    private Composites composites;
    private Boolean clientRole;
    private String containerId;
    /**
     * Each key maps to a list, so one attribute can hold several values. For example, a key with
     * two strings reads back as a two-element list.
     */
    private Map<String, List<String>> attributes;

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

    /**
     * Returns the boxed value, which is null when the flag was never set. Unboxing it directly in
     * a condition then throws NullPointerException.
     */
    public Boolean isComposite() {
        return composite;
    }

    public void setComposite(Boolean composite) {
        this.composite = composite;
    }

    public Composites getComposites() {
        return composites;
    }

    public void setComposites(Composites composites) {
        this.composites = composites;
    }

    public Boolean isClientRole() {
        return clientRole;
    }

    public void setClientRole(Boolean clientRole) {
        this.clientRole = clientRole;
    }

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public Map<String, List<String>> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, List<String>> attributes) {
        this.attributes = attributes;
    }

    /**
     * The roles a composite role holds: realm role names, and client role names by clientId.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Composites {

        /**
         * A Set, so a realm role name appears here at most once. The client lists are plain Lists
         * and keep any repeats they were given.
         */
        private Set<String> realm;
        /**
         * Composites has no ignoreUnknown of its own, so an unknown key inside it is handled by
         * the mapper's settings.
         */
        private Map<String, List<String>> client;

        public Set<String> getRealm() {
            return realm;
        }

        public void setRealm(Set<String> realm) {
            this.realm = realm;
        }

        public Map<String, List<String>> getClient() {
            return client;
        }

        public void setClient(Map<String, List<String>> client) {
            this.client = client;
        }
    }
}
