/*
 * Maps one row of FED_USER_ATTRIBUTE: a name and value pair tied to a user id, realm id and
 * storage provider id, and compared by its own id alone.
 */
package org.keycloak.storage.jpa.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * An attribute of a federated user.
 */
@Entity
@Table(name = "FED_USER_ATTRIBUTE")
public class FederatedUserAttributeEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    /**
     * The value field is stored in column VAL, so native SQL must use that column name rather than
     * the field name.
     */
    @Column(name = "VAL")
    protected String value;

    /**
     * userId is a plain string column, not a mapped relation, so nothing in this mapping ties it
     * to an existing FederatedUser row.
     */
    @Column(name = "USER_ID")
    protected String userId;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
        // As in FederatedUser, two attributes match only when both have the same non-null id.
        // Unsaved attributes with a null id all hash to 0 but each equals only itself.
        if (this == o) return true;
        if (!(o instanceof FederatedUserAttributeEntity)) return false;
        FederatedUserAttributeEntity that = (FederatedUserAttributeEntity) o;
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
