/*
 * Holds a realm profile as two live lists plus a policy string. The getters return the lists
 * themselves, so callers add attributes or groups by mutating them.
 */
package org.keycloak.representations.userprofile.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The user profile of a realm: the attributes its users have and the groups that order them.
 */
public class UPConfig {

    private List<UPAttribute> attributes = new ArrayList<>();
    private List<UPGroup> groups = new ArrayList<>();
    /**
     * Null until set, whereas the two lists start empty.
     */
    private String unmanagedAttributePolicy;

    public List<UPAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<UPAttribute> attributes) {
        this.attributes = attributes;
    }

    public List<UPGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<UPGroup> groups) {
        this.groups = groups;
    }

    public String getUnmanagedAttributePolicy() {
        return unmanagedAttributePolicy;
    }

    public void setUnmanagedAttributePolicy(String unmanagedAttributePolicy) {
        this.unmanagedAttributePolicy = unmanagedAttributePolicy;
    }
}
