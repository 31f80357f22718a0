/*
 * Maps a KEYCLOAK_ROLE row to a mutable bean whose identity rests only on its string id.
 * compositeRoles links the role to its child roles through the COMPOSITE_ROLE join table, and
 * attributes holds owned attribute rows that are deleted with the role or when dropped from the
 * set.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

/**
 * A realm role, or a client role when clientRole is set.
 */
@Entity
@Table(name = "KEYCLOAK_ROLE")
public class RoleEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "DESCRIPTION")
    protected String description;

    @Column(name = "CLIENT_ROLE")
    protected boolean clientRole;

    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "CLIENT_ID")
    protected String clientId;

    /**
     * Each COMPOSITE_ROLE row pairs this role's id in COMPOSITE with a child's id in CHILD_ROLE;
     * this side owns the join table, so changes to this set are what get written.
     */
    @ManyToMany
    @JoinTable(name = "COMPOSITE_ROLE", joinColumns = @JoinColumn(name = "COMPOSITE"), inverseJoinColumns = @JoinColumn(name = "CHILD_ROLE"))
    protected Set<RoleEntity> compositeRoles = new HashSet<>();

    /**
     * Owned by the role field of RoleAttributeEntity, so that field decides the foreign key;
     * orphanRemoval deletes an attribute row once it leaves this set.
     */
    @OneToMany(mappedBy = "role", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<RoleAttributeEntity> attributes = new HashSet<>();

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isClientRole() {
        return clientRole;
    }

    public void setClientRole(boolean clientRole) {
        this.clientRole = clientRole;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Set<RoleEntity> getCompositeRoles() {
        return compositeRoles;
    }

    public void setCompositeRoles(Set<RoleEntity> compositeRoles) {
        this.compositeRoles = compositeRoles;
    }

    public Set<RoleAttributeEntity> getAttributes() {
        return attributes;
    }

    public void setAttributes(Set<RoleAttributeEntity> attributes) {
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoleEntity)) return false;
        RoleEntity that = (RoleEntity) o;
        // A role with a null id equals only itself, even when compared with another null-id role.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Null ids hash to 0, and the hash changes once an id is set, so assign the id before
        // adding the role to a HashSet.
        return id == null ? 0 : id.hashCode();
    }
}
