/*
 * Describes one available policy type for JSON as type, name and group strings. They are filled
 * either through the three-argument constructor or through the setters. The no-argument
 * constructor leaves all three null, and nulls are omitted when written.
 */
package org.keycloak.representations.idm.authorization;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A policy type offered by the server: its type id, display name and group.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PolicyProviderRepresentation {

    private String type;
    private String name;
    private String group;

    public PolicyProviderRepresentation() {
    }

    /**
     * Arguments go in the order type, name, group. All three are Strings, so a swapped call
     * compiles and silently swaps the fields.
     */
    public PolicyProviderRepresentation(String type, String name, String group) {
        this.type = type;
        this.name = name;
        this.group = group;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
