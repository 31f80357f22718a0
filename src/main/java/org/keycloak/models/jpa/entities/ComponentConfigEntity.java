/*
 * Maps one name/value row of a component's configuration. Each row hangs off its component through
 * a lazy many-to-one reference stored in COMPONENT_ID. Rows are keyed by their own id rather than
 * by name, so a name can repeat across rows.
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
 * One configuration value of a component; a name may have several.
 */
@Entity
@Table(name = "COMPONENT_CONFIG")
public class ComponentConfigEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "VAL")
    protected String value;

    /**
     * This is the owning side of the link: the value set here is what gets written to
     * COMPONENT_ID. It is loaded lazily, only when first accessed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "COMPONENT_ID")
    protected ComponentEntity component;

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

    public ComponentEntity getComponent() {
        return component;
    }

    public void setComponent(ComponentEntity component) {
        this.component = component;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComponentConfigEntity)) return false;
        ComponentConfigEntity that = (ComponentConfigEntity) o;
        // A config whose id is null equals only itself, even if name, value and component all
        // match another row. It hashes to 0 until its id is set.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
