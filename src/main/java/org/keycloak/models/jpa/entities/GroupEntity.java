/*
 * Maps one KEYCLOAK_GROUP row to a JPA entity. The parent group and the realm are kept as plain id
 * strings rather than entity links, and the group's attributes are a one-to-many collection owned
 * by the attribute side. Identity rests only on the id column.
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
 * A group of a realm; a sub-group names its parent.
 */
@Entity
@Table(name = "KEYCLOAK_GROUP")
public class GroupEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    /**
     * The parent is stored only as an id string, so nothing here checks that the parent exists;
     * loading it takes a separate lookup by this id.
     */
    @Column(name = "PARENT_ID")
    protected String parentId;

    @Column(name = "REALM_ID")
    protected String realm;

    @OneToMany(mappedBy = "group", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<GroupAttributeEntity> attributes = new HashSet<>();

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public Set<GroupAttributeEntity> getAttributes() {
        return attributes;
    }

    public void setAttributes(Set<GroupAttributeEntity> attributes) {
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupEntity)) return false;
        GroupEntity that = (GroupEntity) o;
        // Two instances with a null id are equal only if they are the same object. The other side
        // is read through getId(), so a subclass that overrides the getter still compares by key.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
