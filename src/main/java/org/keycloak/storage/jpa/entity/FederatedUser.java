/*
 * Maps one row of FEDERATED_USER, which holds a user id with its realm and storage provider ids,
 * and compares instances by that id alone.
 */
package org.keycloak.storage.jpa.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A user of a user storage provider that has data kept here.
 */
@Entity
@Table(name = "FEDERATED_USER")
public class FederatedUser {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "STORAGE_PROVIDER_ID")
    protected String storageProviderId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public void setStorageProviderId(String storageProviderId) {
        this.storageProviderId = storageProviderId;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only id. instanceof lets proxy subclasses match, getId() lets a proxy
        // answer through its interceptor, and a null id equals nothing but the same instance.
        if (this == o) return true;
        if (!(o instanceof FederatedUser)) return false;
        FederatedUser that = (FederatedUser) o;
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
