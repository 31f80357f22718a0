package org.keycloak.representations.userprofile.config;

import java.util.HashSet;
import java.util.Set;

/**
 * Who may see ({@code view}) and change ({@code edit}) an attribute: {@code admin}, {@code user}.
 */
public class UPAttributePermissions {

    private Set<String> view = new HashSet<>();
    private Set<String> edit = new HashSet<>();

    public UPAttributePermissions() {
    }

    public UPAttributePermissions(Set<String> view, Set<String> edit) {
        this.view = view;
        this.edit = edit;
    }

    public Set<String> getView() {
        return view;
    }

    public void setView(Set<String> view) {
        this.view = view;
    }

    public Set<String> getEdit() {
        return edit;
    }

    public void setEdit(Set<String> edit) {
        this.edit = edit;
    }
}
