/*
 * Maps one row of ROLE_ATTRIBUTE: an id, a name and value pair, and the owning role. Equality and
 * hashing depend only on the id.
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
 * An attribute of a role; a name may have several values.
 */
@Entity
@Table(name = "ROLE_ATTRIBUTE")
public class RoleAttributeEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * A lazy many-to-one on ROLE_ID, so getRole may return an uninitialized RoleEntity proxy
     * instead of a loaded role.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ROLE_ID")
    protected RoleEntity role;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "VAL")
    protected String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RoleEntity getRole() {
        return role;
    }

    public void setRole(RoleEntity role) {
        this.role = role;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoleAttributeEntity)) return false;
        RoleAttributeEntity that = (RoleAttributeEntity) o;
        // Reading that.getId() rather than that.id lets a proxy on the other side answer through
        // its accessor. A null id equals nothing but the same instance, so two unsaved attributes
        // stay distinct.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Matches equals, since every entity with a null id hashes to 0. The hash changes once an
        // id is set, so set the id before adding the entity to a hash-based set.
        return id == null ? 0 : id.hashCode();
    }
}
