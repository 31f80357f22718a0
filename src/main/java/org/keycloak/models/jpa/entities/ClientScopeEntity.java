/*
 * Maps a client scope row: its own columns plus two owned collections, attributes and protocol
 * mappers. Each collection is linked from the child side. equals and hashCode rest on the id
 * alone.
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
 * A client scope: protocol mappers and role scope shared by clients.
 */
@Entity
@Table(name = "CLIENT_SCOPE")
public class ClientScopeEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "DESCRIPTION")
    protected String description;

    @Column(name = "PROTOCOL")
    protected String protocol;

    @Column(name = "REALM_ID")
    protected String realmId;

    /**
     * With mappedBy, the child's clientScope field holds the foreign key, so adding to this set
     * alone writes nothing. orphanRemoval deletes a child taken out of the set, and REMOVE deletes
     * all children along with the scope.
     */
    @OneToMany(mappedBy = "clientScope", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<ClientScopeAttributeEntity> attributes = new HashSet<>();

    @OneToMany(mappedBy = "clientScope", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<ProtocolMapperEntity> protocolMappers = new HashSet<>();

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

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public Set<ClientScopeAttributeEntity> getAttributes() {
        return attributes;
    }

    public void setAttributes(Set<ClientScopeAttributeEntity> attributes) {
        this.attributes = attributes;
    }

    public Set<ProtocolMapperEntity> getProtocolMappers() {
        return protocolMappers;
    }

    public void setProtocolMappers(Set<ProtocolMapperEntity> protocolMappers) {
        this.protocolMappers = protocolMappers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientScopeEntity)) return false;
        ClientScopeEntity that = (ClientScopeEntity) o;
        // A scope whose id is null equals only itself. Two new scopes, both with id null, compare
        // false even though both hash to 0. Using that.getId() rather than that.id lets a proxy
        // subclass, which passes the instanceof test, answer through its getter.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Depends only on id. If the id is set after the entity is put in a HashSet, the entity
        // sits in the wrong bucket, so set the id first.
        return id == null ? 0 : id.hashCode();
    }
}
