/*
 * Describes one user profile attribute for output. It carries its name, display name, required and
 * read-only flags, annotations, validator settings, group and multivalued flag. The eight-argument
 * constructor is the only shown way to fill it, and it has no setters. Null object fields are
 * omitted when written, but the three primitive flags are always written.
 */
package org.keycloak.representations.idm;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An attribute of the user profile as a context shows it: whether it is required or read-only there, its validators.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserProfileAttributeMetadata {

    private String name;
    private String displayName;
    /**
     * The primitive flags default to false through the no-argument constructor. Since they are
     * never null, they appear in the output even under NON_NULL.
     */
    private boolean required;
    private boolean readOnly;
    private Map<String, Object> annotations;
    /**
     * Two levels: each outer key maps to that entry's own configuration map with Object values.
     */
    private Map<String, Map<String, Object>> validators;
    /**
     * A plain string. No reference to a group object is kept, and nothing here checks that a group
     * of that name exists.
     */
    private String group;
    private boolean multivalued;

    public UserProfileAttributeMetadata() {
    }

    public UserProfileAttributeMetadata(String name, String displayName, boolean required, boolean readOnly,
            Map<String, Object> annotations, Map<String, Map<String, Object>> validators, String group, boolean multivalued) {
        this.name = name;
        this.displayName = displayName;
        this.required = required;
        this.readOnly = readOnly;
        this.annotations = annotations;
        this.validators = validators;
        this.group = group;
        this.multivalued = multivalued;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public Map<String, Object> getAnnotations() {
        return annotations;
    }

    public Map<String, Map<String, Object>> getValidators() {
        return validators;
    }

    public String getGroup() {
        return group;
    }

    public boolean isMultivalued() {
        return multivalued;
    }
}
