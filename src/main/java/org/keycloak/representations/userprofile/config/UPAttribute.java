/*
 * Describes one profile attribute as a mutable bean whose required and permissions parts are
 * separate objects. Getters hand out the stored references, so changing a returned map or set
 * changes the attribute itself.
 */
package org.keycloak.representations.userprofile.config;

import java.util.HashMap;
import java.util.Map;

/**
 * An attribute of the user profile: its validations, who must give it and who may see and change it.
 */
public class UPAttribute {

    private String name;
    private String displayName;
    /**
     * Starts as an empty map so that addValidation works on a new instance; annotations, by
     * contrast, starts null.
     */
    private Map<String, Map<String, Object>> validations = new HashMap<>();
    private Map<String, Object> annotations;
    private UPAttributeRequired required;
    private UPAttributePermissions permissions;
    private String group;
    /**
     * Defaults to false, meaning a single value.
     */
    private boolean multivalued;

    public UPAttribute() {
    }

    /**
     * Leaves group and annotations null, validations empty and multivalued false.
     */
    public UPAttribute(String name, String displayName, UPAttributePermissions permissions, UPAttributeRequired required) {
        this.name = name;
        this.displayName = displayName;
        this.permissions = permissions;
        this.required = required;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Map<String, Map<String, Object>> getValidations() {
        return validations;
    }

    public void setValidations(Map<String, Map<String, Object>> validations) {
        this.validations = validations;
    }

    /**
     * Entries are keyed by validator name, so adding the same validator twice keeps only the last
     * config. This needs a non-null map, and setValidations(null) would remove it.
     */
    public void addValidation(String validator, Map<String, Object> config) {
        validations.put(validator, config);
    }

    public Map<String, Object> getAnnotations() {
        return annotations;
    }

    public void setAnnotations(Map<String, Object> annotations) {
        this.annotations = annotations;
    }

    public UPAttributeRequired getRequired() {
        return required;
    }

    public void setRequired(UPAttributeRequired required) {
        this.required = required;
    }

    public UPAttributePermissions getPermissions() {
        return permissions;
    }

    public void setPermissions(UPAttributePermissions permissions) {
        this.permissions = permissions;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isMultivalued() {
        return multivalued;
    }

    public void setMultivalued(boolean multivalued) {
        this.multivalued = multivalued;
    }
}
