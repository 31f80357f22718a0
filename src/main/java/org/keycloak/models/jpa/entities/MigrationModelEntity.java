/*
 * JPA entity for MIGRATION_MODEL rows holding an id, a version string and a numeric update time.
 * Equality and hashing rest on the id alone.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * The model version the database was last migrated to.
 */
@Entity
@Table(name = "MIGRATION_MODEL")
public class MigrationModelEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "VERSION")
    protected String version;

    /**
     * Being a primitive long, a new entity's update time is 0 rather than null.
     */
    @Column(name = "UPDATE_TIME")
    protected long updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MigrationModelEntity)) return false;
        MigrationModelEntity that = (MigrationModelEntity) o;
        // A null id matches only the same instance. The other side's id is read through getId, so
        // a proxy subclass whose accessors are intercepted yields its entity's id.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
