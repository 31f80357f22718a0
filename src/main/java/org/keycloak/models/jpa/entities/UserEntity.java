/*
 * Maps one row of USER_ENTITY to a mutable bean with the user's username, first and last name,
 * email fields, enabled flag, realm, links and timestamps. Three one-to-many sets hold the user's
 * attribute, required-action and credential rows, and in each the child's user field owns the
 * link. Deleting a user cascades to all three sets, and removing an element from a set deletes
 * that child row. Identity rests on the ID column alone, through equals and hashCode.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

/**
 * A user of a realm.
 */
@Entity
@Table(name = "USER_ENTITY")
public class UserEntity {
    /**
     * Primary key, assigned only through setId since nothing here generates it. Both equals and
     * hashCode read it.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "USERNAME")
    protected String username;

    @Column(name = "FIRST_NAME")
    protected String firstName;

    @Column(name = "LAST_NAME")
    protected String lastName;

    @Column(name = "EMAIL")
    protected String email;

    @Column(name = "EMAIL_CONSTRAINT")
    protected String emailConstraint;

    @Column(name = "EMAIL_VERIFIED")
    protected boolean emailVerified;

    @Column(name = "ENABLED")
    protected boolean enabled;

    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "FEDERATION_LINK")
    protected String federationLink;

    @Column(name = "SERVICE_ACCOUNT_CLIENT_LINK")
    protected String serviceAccountClientLink;

    /**
     * Primitive int, so a new user starts at 0. createdTimestamp below is a Long and starts as
     * null.
     */
    @Column(name = "NOT_BEFORE")
    protected int notBefore;

    @Column(name = "CREATED_TIMESTAMP")
    protected Long createdTimestamp;

    /**
     * mappedBy makes UserAttributeEntity.user the owning side, so an attribute added here must
     * also have its user set for the foreign key to be written. orphanRemoval deletes an attribute
     * row once it leaves this set.
     */
    @OneToMany(mappedBy = "user", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<UserAttributeEntity> attributes = new HashSet<>();

    @OneToMany(mappedBy = "user", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<UserRequiredActionEntity> requiredActions = new HashSet<>();

    /**
     * Credentials follow the same cascade and orphan rules. The set starts empty, so a new user
     * can be filled without a null check.
     */
    @OneToMany(mappedBy = "user", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<CredentialEntity> credentials = new HashSet<>();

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

    public String getEmailConstraint() {
        return emailConstraint;
    }

    public void setEmailConstraint(String emailConstraint) {
        this.emailConstraint = emailConstraint;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getFederationLink() {
        return federationLink;
    }

    public void setFederationLink(String federationLink) {
        this.federationLink = federationLink;
    }

    public String getServiceAccountClientLink() {
        return serviceAccountClientLink;
    }

    public void setServiceAccountClientLink(String serviceAccountClientLink) {
        this.serviceAccountClientLink = serviceAccountClientLink;
    }

    public int getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(int notBefore) {
        this.notBefore = notBefore;
    }

    public Long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public Set<UserAttributeEntity> getAttributes() {
        return attributes;
    }

    /**
     * Stores the caller's set itself with no copy, and the other collection setters do the same.
     */
    public void setAttributes(Set<UserAttributeEntity> attributes) {
        this.attributes = attributes;
    }

    public Set<UserRequiredActionEntity> getRequiredActions() {
        return requiredActions;
    }

    public void setRequiredActions(Set<UserRequiredActionEntity> requiredActions) {
        this.requiredActions = requiredActions;
    }

    public Set<CredentialEntity> getCredentials() {
        return credentials;
    }

    public void setCredentials(Set<CredentialEntity> credentials) {
        this.credentials = credentials;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than a getClass comparison lets a subclass instance, such as a
        // persistence proxy, match the entity it stands for.
        if (!(o instanceof UserEntity)) return false;
        UserEntity that = (UserEntity) o;
        // A null id on this side gives false even when the other id is also null, so two unsaved
        // users are never equal. The other side is read through getId(), so a subclass that
        // overrides getId supplies the value.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and the hash changes once setId assigns an id. A user put into a
        // HashSet before it has an id can then no longer be found there. Id "a" gives 97.
        return id == null ? 0 : id.hashCode();
    }
}
