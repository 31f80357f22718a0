/*
 * Maps one GROUP_ATTRIBUTE row, a single name/value pair under its own id, linked lazily to its
 * GroupEntity through GROUP_ID.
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
 * An attribute of a group; a name may have several values.
 */
@Entity
@Table(name = "GROUP_ATTRIBUTE")
public class GroupAttributeEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "VAL")
    protected String value;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "GROUP_ID")
    protected GroupEntity group;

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

    public GroupEntity getGroup() {
        return group;
    }

    public void setGroup(GroupEntity group) {
        this.group = group;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupAttributeEntity)) return false;
        GroupAttributeEntity that = (GroupAttributeEntity) o;
        // Identity rests on id alone: an attribute whose id is still null equals only itself, even
        // when its name, value and group match another.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; this stays consistent with equals, since objects that compare
        // equal share one non-null id.
        return id == null ? 0 : id.hashCode();
    }
}
