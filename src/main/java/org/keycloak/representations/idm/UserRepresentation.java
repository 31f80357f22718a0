/*
 * Carries a user as one JSON object with Jackson. It holds flat getter and setter pairs for
 * identity fields, flags, timestamps, attributes, role and group assignments, credentials, linked
 * identities and the user profile metadata. Every flag and number is boxed, so a field the JSON
 * leaves out stays null, is skipped when written, and can be told apart from an explicit false or
 * zero. Unknown JSON properties are ignored on read. No setter validates its value, and each
 * getter returns the stored object.
 */
package org.keycloak.representations.idm;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A user of a realm.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRepresentation {

    private String id;
    private String username;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Boxed, so null means the value was not given. It is not the same as false.
     */
    private Boolean emailVerified;
    private Boolean enabled;
    /**
     * Long rather than Integer, so values above 2147483647 fit. It is null when unset.
     */
    private Long createdTimestamp;
    private Boolean totp;
    /**
     * Multi-valued: each attribute name maps to a list, so one key can carry several strings.
     */
    private Map<String, List<String>> attributes;
    private List<String> requiredActions;
    /**
     * Nested credential objects, written inline and omitted entirely when the list is null.
     */
    private List<CredentialRepresentation> credentials;
    /**
     * Role names, not role objects. The client-side roles are grouped by map key, each key holding
     * its own list of names.
     */
    private List<String> realmRoles;
    private Map<String, List<String>> clientRoles;
    /**
     * Group entries as plain strings, kept in the order given, repeats included.
     */
    private List<String> groups;
    private List<FederatedIdentityRepresentation> federatedIdentities;
    private String federationLink;
    private String serviceAccountClientId;
    /**
     * Boxed Integer, so it is null when absent and not 0.
     */
    private Integer notBefore;
    /**
     * Boolean values are boxed, so an entry can map a key to null as well as to true or false.
     */
    private Map<String, Boolean> access;
    /**
     * A Set, so a type listed twice in the JSON is kept once.
     */
    private Set<String> disableableCredentialTypes;
    /**
     * The nested metadata object is written with its own NON_NULL rules and omitted when this
     * field is null.
     */
    private UserProfileMetadata userProfileMetadata;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns null when emailVerified was never set. Unboxing it in a condition then throws
     * NullPointerException.
     */
    public Boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * Like isEmailVerified, this returns null when the JSON omitted the field, so test for null
     * before unboxing.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public Boolean isTotp() {
        return totp;
    }

    public void setTotp(Boolean totp) {
        this.totp = totp;
    }

    public Map<String, List<String>> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, List<String>> attributes) {
        this.attributes = attributes;
    }

    public List<String> getRequiredActions() {
        return requiredActions;
    }

    public void setRequiredActions(List<String> requiredActions) {
        this.requiredActions = requiredActions;
    }

    public List<CredentialRepresentation> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<CredentialRepresentation> credentials) {
        this.credentials = credentials;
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

    public List<String> getGroups() {
        return groups;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    public List<FederatedIdentityRepresentation> getFederatedIdentities() {
        return federatedIdentities;
    }

    public void setFederatedIdentities(List<FederatedIdentityRepresentation> federatedIdentities) {
        this.federatedIdentities = federatedIdentities;
    }

    public String getFederationLink() {
        return federationLink;
    }

    public void setFederationLink(String federationLink) {
        this.federationLink = federationLink;
    }

    public String getServiceAccountClientId() {
        return serviceAccountClientId;
    }

    public void setServiceAccountClientId(String serviceAccountClientId) {
        this.serviceAccountClientId = serviceAccountClientId;
    }

    public Integer getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(Integer notBefore) {
        this.notBefore = notBefore;
    }

    public Map<String, Boolean> getAccess() {
        return access;
    }

    public void setAccess(Map<String, Boolean> access) {
        this.access = access;
    }

    public Set<String> getDisableableCredentialTypes() {
        return disableableCredentialTypes;
    }

    public void setDisableableCredentialTypes(Set<String> disableableCredentialTypes) {
        this.disableableCredentialTypes = disableableCredentialTypes;
    }

    public UserProfileMetadata getUserProfileMetadata() {
        return userProfileMetadata;
    }

    /**
     * Replaces the whole metadata object. The previous one is not merged.
     */
    public void setUserProfileMetadata(UserProfileMetadata userProfileMetadata) {
        this.userProfileMetadata = userProfileMetadata;
    }
}
