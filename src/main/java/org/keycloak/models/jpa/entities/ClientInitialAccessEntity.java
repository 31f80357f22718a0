/*
 * Maps a CLIENT_INITIAL_ACCESS row holding an id, a lazily loaded realm and four int values, with
 * equality decided by id alone.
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
 * An initial access token for client registration.
 */
@Entity
@Table(name = "CLIENT_INITIAL_ACCESS")
public class ClientInitialAccessEntity {
    /**
     * Assigned by the caller, since no generation strategy is declared.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * Loaded lazily, so reading the realm may yield a proxy that fetches its row only on first
     * use.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    @Column(name = "TIMESTAMP")
    protected int timestamp;

    @Column(name = "EXPIRATION")
    protected int expiration;

    @Column(name = "COUNT")
    protected int count;

    @Column(name = "REMAINING_COUNT")
    protected int remainingCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getExpiration() {
        return expiration;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientInitialAccessEntity)) return false;
        ClientInitialAccessEntity that = (ClientInitialAccessEntity) o;
        // Reads that.getId() rather than that.id because a proxy subclass overrides getId to
        // forward the call through its interceptor; reading the field directly would skip that.
        // Null ids never compare equal except for the same object.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Returns 0 while id is null, so the hash changes once an id is assigned. Set the id
        // before storing the entity in a hash-based collection.
        return id == null ? 0 : id.hashCode();
    }
}
