/*
 * JPA entity for a protocol mapper row with optional lazy links to a client and a client scope,
 * plus name/value settings stored in PROTOCOL_MAPPER_CONFIG. Equality and hashing rest on the
 * string id alone. equals reads the other side's id through getId, so an intercepted proxy
 * subclass compares by its entity's id.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKeyColumn;
import jakarta.persistence.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * A protocol mapper of a client or of a client scope.
 */
@Entity
@Table(name = "PROTOCOL_MAPPER")
public class ProtocolMapperEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "PROTOCOL")
    protected String protocol;

    /**
     * Mapped to the PROTOCOL_MAPPER_NAME column, not to a column named after the field.
     */
    @Column(name = "PROTOCOL_MAPPER_NAME")
    protected String protocolMapper;

    /**
     * The client and client-scope links are separate join columns, nullable by default. Nothing in
     * this class requires exactly one of them to be set.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CLIENT_ID")
    protected ClientEntity client;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CLIENT_SCOPE_ID")
    protected ClientScopeEntity clientScope;

    /**
     * One PROTOCOL_MAPPER_CONFIG row per entry, keyed by PROTOCOL_MAPPER_ID and NAME, so a map key
     * appears at most once per mapper. The map starts empty rather than null.
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "VAL")
    @CollectionTable(name = "PROTOCOL_MAPPER_CONFIG", joinColumns = @JoinColumn(name = "PROTOCOL_MAPPER_ID"))
    protected Map<String, String> config = new HashMap<>();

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

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocolMapper() {
        return protocolMapper;
    }

    public void setProtocolMapper(String protocolMapper) {
        this.protocolMapper = protocolMapper;
    }

    public ClientEntity getClient() {
        return client;
    }

    public void setClient(ClientEntity client) {
        this.client = client;
    }

    public ClientScopeEntity getClientScope() {
        return clientScope;
    }

    public void setClientScope(ClientScopeEntity clientScope) {
        this.clientScope = clientScope;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProtocolMapperEntity)) return false;
        ProtocolMapperEntity that = (ProtocolMapperEntity) o;
        // Two unsaved mappers with null ids differ unless they are the same object.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: equal ids give equal hashes, and every null-id instance hashes
        // to 0.
        return id == null ? 0 : id.hashCode();
    }
}
