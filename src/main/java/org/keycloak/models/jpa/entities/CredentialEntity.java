/*
 * Maps one row of the CREDENTIAL table to a JPA entity: a user's credential with its type, label,
 * creation time, ordering priority and two text columns for secret and public data. The link to
 * the user is lazy, so reading it through getUser may need an open persistence context. Identity
 * for equals and hashCode rests on the id alone, never on the other columns.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * A credential of a user: its secret part and its public data, as JSON.
 */
@Entity
@Table(name = "CREDENTIAL")
public class CredentialEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "TYPE")
    protected String type;

    @Column(name = "USER_LABEL")
    protected String userLabel;

    /**
     * Boxed Long, so a row with no creation time loads as null rather than 0.
     */
    @Column(name = "CREATED_DATE")
    protected Long createdDate;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_ID")
    protected UserEntity user;

    @Column(name = "SECRET_DATA")
    protected String secretData;

    @Column(name = "CREDENTIAL_DATA")
    protected String credentialData;

    /**
     * Primitive int, so a new entity starts at 0 until setPriority is called.
     */
    @Column(name = "PRIORITY")
    protected int priority;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getSecretData() {
        return secretData;
    }

    public void setSecretData(String secretData) {
        this.secretData = secretData;
    }

    public String getCredentialData() {
        return credentialData;
    }

    public void setCredentialData(String credentialData) {
        this.credentialData = credentialData;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        // Two entities with null ids are equal only when they are the same instance, so unsaved
        // credentials never merge in a Set; ids "a" and "a" are equal, null and null are not.
        if (this == o) return true;
        if (!(o instanceof CredentialEntity)) return false;
        CredentialEntity that = (CredentialEntity) o;
        // Reading the other side through getId() rather than its field lets a subclass that
        // overrides the getter, such as a lazy proxy, supply the value.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, and every null-id entity hashes to 0, which stays
        // consistent because such entities only equal themselves.
        return id == null ? 0 : id.hashCode();
    }
}
