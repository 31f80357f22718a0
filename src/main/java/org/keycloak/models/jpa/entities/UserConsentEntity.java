/*
 * Maps one USER_CONSENT row: the consenting user, the client (by id, storage provider or external
 * id), the granted client scopes kept as child rows, and creation and update times as Long values.
 * Persistence reads and writes the protected fields, and equality and hashing rest on the id
 * alone.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

/**
 * The consent a user gave to a client.
 */
@Entity
@Table(name = "USER_CONSENT")
public class UserConsentEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * Lazy fetch means getUser can return a Hibernate proxy subclass of UserEntity instead of a
     * loaded instance, and its accessors route through an interceptor.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_ID")
    protected UserEntity user;

    @Column(name = "CLIENT_ID")
    protected String clientId;

    @Column(name = "CLIENT_STORAGE_PROVIDER")
    protected String clientStorageProvider;

    @Column(name = "EXTERNAL_CLIENT_ID")
    protected String externalClientId;

    /**
     * The child's userConsent field owns the join. Removing this consent deletes its scope rows,
     * and a scope taken out of the set is deleted as an orphan.
     */
    @OneToMany(mappedBy = "userConsent", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<UserConsentClientScopeEntity> grantedClientScopes = new HashSet<>();

    @Column(name = "CREATED_DATE")
    protected Long createdDate;

    @Column(name = "LAST_UPDATED_DATE")
    protected Long lastUpdatedDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientStorageProvider() {
        return clientStorageProvider;
    }

    public void setClientStorageProvider(String clientStorageProvider) {
        this.clientStorageProvider = clientStorageProvider;
    }

    public String getExternalClientId() {
        return externalClientId;
    }

    public void setExternalClientId(String externalClientId) {
        this.externalClientId = externalClientId;
    }

    public Set<UserConsentClientScopeEntity> getGrantedClientScopes() {
        return grantedClientScopes;
    }

    public void setGrantedClientScopes(Set<UserConsentClientScopeEntity> grantedClientScopes) {
        this.grantedClientScopes = grantedClientScopes;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(Long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a proxy subclass match. that.getId() is used instead of that.id because
        // a proxy's own field stays unset while its getter is routed elsewhere.
        if (!(o instanceof UserConsentEntity)) return false;
        UserConsentEntity that = (UserConsentEntity) o;
        // An entity whose id is still null equals only itself, so unsaved instances in a HashSet
        // stay distinct.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and the hash changes once the id is set, so assign the id before
        // adding the entity to a hash-based collection.
        return id == null ? 0 : id.hashCode();
    }
}
