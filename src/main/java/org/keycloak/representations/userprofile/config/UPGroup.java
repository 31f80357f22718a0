/*
 * A small bean that names a group of attributes and gives it a header, a description and free-form
 * annotations.
 */
package org.keycloak.representations.userprofile.config;

import java.util.Map;

/**
 * A group of user profile attributes, shown together.
 */
public class UPGroup {

    private String name;
    private String displayHeader;
    private String displayDescription;
    /**
     * Maps names to arbitrary values and stays null unless set, including after the three-argument
     * constructor.
     */
    private Map<String, Object> annotations;

    /**
     * The no-argument form leaves every field null, for bean-style creation.
     */
    public UPGroup() {
    }

    public UPGroup(String name, String displayHeader, String displayDescription) {
        this.name = name;
        this.displayHeader = displayHeader;
        this.displayDescription = displayDescription;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayHeader() {
        return displayHeader;
    }

    public void setDisplayHeader(String displayHeader) {
        this.displayHeader = displayHeader;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public Map<String, Object> getAnnotations() {
        return annotations;
    }

    public void setAnnotations(Map<String, Object> annotations) {
        this.annotations = annotations;
    }
}
