/*
 * Describes one attribute group for output. The four-argument constructor fills every field, and
 * only getters follow, so afterwards the stored annotations map is the one way its state changes.
 * Null fields are omitted when written.
 */
package org.keycloak.representations.idm;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A group of user profile attributes as the user profile metadata shows it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserProfileAttributeGroupMetadata {

    private String name;
    private String displayHeader;
    private String displayDescription;
    /**
     * Values are typed Object, so an entry may itself be a nested map or a list.
     */
    private Map<String, Object> annotations;

    /**
     * Leaves every field null, so NON_NULL writes the object as {}.
     */
    public UserProfileAttributeGroupMetadata() {
    }

    public UserProfileAttributeGroupMetadata(String name, String displayHeader, String displayDescription,
            Map<String, Object> annotations) {
        this.name = name;
        this.displayHeader = displayHeader;
        this.displayDescription = displayDescription;
        this.annotations = annotations;
    }

    public String getName() {
        return name;
    }

    public String getDisplayHeader() {
        return displayHeader;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public Map<String, Object> getAnnotations() {
        // Returns the stored map itself, so changes made through it show in this object.
        return annotations;
    }
}
