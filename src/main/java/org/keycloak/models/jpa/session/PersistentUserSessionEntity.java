/*
 * Maps one stored user session row, identified by the pair of session id and offline flag, so one
 * session id can hold separate rows that differ only in that flag. The nested Key class is the JPA
 * id class for that pair. Equals and hashCode on both classes compare just those two fields, so an
 * entity and its key agree on identity while realm, user, times and data play no part.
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
 * A user session kept in the database: offline sessions.
 */
@Entity
@Table(name = "OFFLINE_USER_SESSION")
@IdClass(PersistentUserSessionEntity.Key.class)
public class PersistentUserSessionEntity {
    @Id
    @Column(name = "USER_SESSION_ID")
    protected String userSessionId;

    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "USER_ID")
    protected String userId;

    @Column(name = "CREATED_ON")
    protected int createdOn;

    @Column(name = "LAST_SESSION_REFRESH")
    protected int lastSessionRefresh;

    /**
     * Second half of the key, held as a string column rather than a boolean; whatever callers pass
     * to setOffline becomes part of the row's identity.
     */
    @Id
    @Column(name = "OFFLINE_FLAG")
    protected String offline;

    @Column(name = "DATA")
    protected String data;

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(int createdOn) {
        this.createdOn = createdOn;
    }

    public int getLastSessionRefresh() {
        return lastSessionRefresh;
    }

    public void setLastSessionRefresh(int lastSessionRefresh) {
        this.lastSessionRefresh = lastSessionRefresh;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Two entities are equal when both key fields match, even if realm, user, times or data
     * differ; Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersistentUserSessionEntity)) return false;
        PersistentUserSessionEntity that = (PersistentUserSessionEntity) o;
        return Objects.equals(userSessionId, that.getUserSessionId()) && Objects.equals(offline, that.getOffline());
    }

    @Override
    public int hashCode() {
        return Objects.hash(userSessionId, offline);
    }

    /** The primary key: userSessionId, offline. */
    public static class Key implements Serializable {
        protected String userSessionId;
        protected String offline;

        /**
         * JPA requires a public no-argument constructor on an id class, so this stays even though
         * it sets nothing.
         */
        public Key() {
        }

        public Key(String userSessionId, String offline) {
            this.userSessionId = userSessionId;
            this.offline = offline;
        }

        /**
         * Must agree with the entity's equals and hashCode so lookups by Key find the same
         * identity; for example, new Key(id, flag) matches an entity whose userSessionId is id and
         * whose offline is flag.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(userSessionId, key.userSessionId) && Objects.equals(offline, key.offline);
        }

        @Override
        public int hashCode() {
            return Objects.hash(userSessionId, offline);
        }
    }
}
