/*
 * Maps a row of OFFLINE_CLIENT_SESSION that holds an int timestamp and a text data column. The row
 * is keyed by five string columns: user session id, client id, client storage provider, external
 * client id and an offline flag. The nested Key class is the id class, so a primary-key lookup
 * builds a Key from the same five values. The entity's equals and hashCode use exactly those five
 * and leave timestamp and data out.
 */
package org.keycloak.models.jpa.session;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.Objects;

/**
 * The session of one client within a persistent user session.
 */
@Entity
@Table(name = "OFFLINE_CLIENT_SESSION")
@IdClass(PersistentClientSessionEntity.Key.class)
public class PersistentClientSessionEntity {
    @Id
    @Column(name = "USER_SESSION_ID")
    protected String userSessionId;

    @Id
    @Column(name = "CLIENT_ID")
    protected String clientId;

    @Id
    @Column(name = "CLIENT_STORAGE_PROVIDER")
    protected String clientStorageProvider;

    @Id
    @Column(name = "EXTERNAL_CLIENT_ID")
    protected String externalClientId;

    /**
     * This flag is a string rather than a boolean and is part of the key. One user session and
     * client can therefore have one row per distinct flag value.
     */
    @Id
    @Column(name = "OFFLINE_FLAG")
    protected String offline;

    /**
     * Because this is a primitive int, a new instance carries 0 until set, and the field has no
     * null state.
     */
    @Column(name = "TIMESTAMP")
    protected int timestamp;

    @Column(name = "DATA")
    protected String data;

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientStorageProvider() {
        return clientStorageProvider;
    }

    public void setClientStorageProvider(String clientStorageProvider) {
        this.clientStorageProvider = clientStorageProvider;
    }

    public String getExternalClientId() {
        return externalClientId;
    }

    public void setExternalClientId(String externalClientId) {
        this.externalClientId = externalClientId;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersistentClientSessionEntity)) return false;
        PersistentClientSessionEntity that = (PersistentClientSessionEntity) o;
        // Two instances with equal key columns are equal even when their timestamp or data differ.
        // A hash set of these entities holds at most one per key.
        return Objects.equals(userSessionId, that.getUserSessionId()) && Objects.equals(clientId, that.getClientId()) && Objects.equals(clientStorageProvider, that.getClientStorageProvider()) && Objects.equals(externalClientId, that.getExternalClientId()) && Objects.equals(offline, that.getOffline());
    }

    @Override
    public int hashCode() {
        return Objects.hash(userSessionId, clientId, clientStorageProvider, externalClientId, offline);
    }

    /** The primary key: userSessionId, clientId, clientStorageProvider, externalClientId, offline. */
    public static class Key implements Serializable {
        protected String userSessionId;
        protected String clientId;
        protected String clientStorageProvider;
        protected String externalClientId;
        protected String offline;

        /**
         * JPA requires a public no-argument constructor on an id class.
         */
        public Key() {
        }

        /**
         * The arguments follow the key's field order. All five must equal a row's key columns,
         * with null matching null, for the Key to identify that row.
         */
        public Key(String userSessionId, String clientId, String clientStorageProvider, String externalClientId, String offline) {
            this.userSessionId = userSessionId;
            this.clientId = clientId;
            this.clientStorageProvider = clientStorageProvider;
            this.externalClientId = externalClientId;
            this.offline = offline;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(userSessionId, key.userSessionId) && Objects.equals(clientId, key.clientId) && Objects.equals(clientStorageProvider, key.clientStorageProvider) && Objects.equals(externalClientId, key.externalClientId) && Objects.equals(offline, key.offline);
        }

        @Override
        public int hashCode() {
            return Objects.hash(userSessionId, clientId, clientStorageProvider, externalClientId, offline);
        }
    }
}
