/*
 * Maps one FEDERATED_IDENTITY row, keyed jointly by the owning user and the identity-provider
 * name, with the provider-side user id and username, realm id and token as plain columns. equals
 * and hashCode use the same two key parts, and the nested Key class carries them for lookups by
 * primary key.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.Objects;

/**
 * The link of a user to their account at an identity provider.
 */
@Entity
@Table(name = "FEDERATED_IDENTITY")
@IdClass(FederatedIdentityEntity.Key.class)
public class FederatedIdentityEntity {
    /**
     * First half of the composite id; as a lazy many-to-one it may be handed out as an
     * uninitialised UserEntity proxy.
     */
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_ID")
    protected UserEntity user;

    /**
     * Second half of the id, so a user can have at most one row per provider name.
     */
    @Id
    @Column(name = "IDENTITY_PROVIDER")
    protected String identityProvider;

    @Column(name = "FEDERATED_USER_ID")
    protected String userId;

    @Column(name = "FEDERATED_USERNAME")
    protected String userName;

    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "TOKEN")
    protected String token;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getIdentityProvider() {
        return identityProvider;
    }

    public void setIdentityProvider(String identityProvider) {
        this.identityProvider = identityProvider;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FederatedIdentityEntity)) return false;
        FederatedIdentityEntity that = (FederatedIdentityEntity) o;
        // Compares only user ids and provider names, so instances differing just in token or
        // username are equal; the other side is read through its getters, so a subclass that
        // overrides them answers through those overrides.
        return Objects.equals(user.getId(), that.getUser().getId()) && Objects.equals(identityProvider, that.getIdentityProvider());
    }

    @Override
    public int hashCode() {
        // Hashes the same two values equals compares; for user u1 and provider p1, two instances
        // with different tokens hash alike.
        return Objects.hash(user.getId(), identityProvider);
    }

    /** The primary key: user, identityProvider. */
    public static class Key implements Serializable {
        protected String user;
        protected String identityProvider;

        public Key() {
        }

        public Key(String user, String identityProvider) {
            this.user = user;
            this.identityProvider = identityProvider;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // Null parts compare equal to null, so two keys with both parts null are equal.
            return Objects.equals(user, key.user) && Objects.equals(identityProvider, key.identityProvider);
        }

        @Override
        public int hashCode() {
            return Objects.hash(user, identityProvider);
        }
    }
}
