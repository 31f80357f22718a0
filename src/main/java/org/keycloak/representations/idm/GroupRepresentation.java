/*
 * Represents a group for JSON. It can nest without limit through subGroups, a list of the same
 * type. Next to the tree it carries a path string, a parentId, a separate subGroupCount,
 * multi-valued attributes, realm role names, client role names per key, and an access map. Null
 * fields are omitted, and unknown keys are ignored on input.
 */
package org.keycloak.representations.idm;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A group, with its subgroups and role mappings when complete.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupRepresentation {

    private String id;
    private String name;
    /**
     * A free string, not derived from name or parentId; nothing keeps it consistent with them.
     */
    private String path;
    private String parentId;
    /**
     * Independent of subGroups: nothing ties the two together, so a count can be present while the
     * list is null, or the reverse.
     */
    private Long subGroupCount;
    /**
     * Recursive: each element may carry its own subGroups, so a full walk of the tree needs
     * recursion or a stack.
     */
    private List<GroupRepresentation> subGroups;
    /**
     * Each attribute key maps to a list, so a single value is a one-element list.
     */
    private Map<String, List<String>> attributes;
    private List<String> realmRoles;
    /**
     * Keyed by a string, with a list of role name strings for each key. Neither part is validated
     * here.
     */
    private Map<String, List<String>> clientRoles;
    /**
     * A string-to-Boolean map whose values can themselves be null.
     */
    private Map<String, Boolean> access;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Long getSubGroupCount() {
        return subGroupCount;
    }

    public void setSubGroupCount(Long subGroupCount) {
        this.subGroupCount = subGroupCount;
    }

    public List<GroupRepresentation> getSubGroups() {
        return subGroups;
    }

    public void setSubGroups(List<GroupRepresentation> subGroups) {
        this.subGroups = subGroups;
    }

    public Map<String, List<String>> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, List<String>> attributes) {
        this.attributes = attributes;
    }

    public List<String> getRealmRoles() {
        return realmRoles;
    }

    public void setRealmRoles(List<String> realmRoles) {
        this.realmRoles = realmRoles;
    }

    public Map<String, List<String>> getClientRoles() {
        return clientRoles;
    }

    public void setClientRoles(Map<String, List<String>> clientRoles) {
        this.clientRoles = clientRoles;
    }

    public Map<String, Boolean> getAccess() {
        return access;
    }

    public void setAccess(Map<String, Boolean> access) {
        this.access = access;
    }
}
