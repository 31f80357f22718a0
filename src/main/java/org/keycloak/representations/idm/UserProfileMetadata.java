package org.keycloak.representations.idm;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The user profile as a context shows it: the attributes it may read and the groups that order them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserProfileMetadata {

    private List<UserProfileAttributeMetadata> attributes;
    private List<UserProfileAttributeGroupMetadata> groups;

    public UserProfileMetadata() {
    }

    public UserProfileMetadata(List<UserProfileAttributeMetadata> attributes, List<UserProfileAttributeGroupMetadata> groups) {
        this.attributes = attributes;
        this.groups = groups;
    }

    public List<UserProfileAttributeMetadata> getAttributes() {
        return attributes;
    }

    public List<UserProfileAttributeGroupMetadata> getGroups() {
        return groups;
    }
}
