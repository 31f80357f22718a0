/*
 * Maps USER_REQUIRED_ACTION rows, each pairing a user with one action name, with that pair as the
 * composite primary key described by the nested Key class. equals and hashCode follow the same
 * pair and compare users by id.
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
 * An action the user must perform at their next login.
 */
@Entity
@Table(name = "USER_REQUIRED_ACTION")
@IdClass(UserRequiredActionEntity.Key.class)
public class UserRequiredActionEntity {
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_ID")
    protected UserEntity user;

    @Id
    @Column(name = "REQUIRED_ACTION")
    protected String action;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRequiredActionEntity)) return false;
        UserRequiredActionEntity that = (UserRequiredActionEntity) o;
        // Needs user set on both sides, or user.getId() throws NullPointerException. Two instances
        // holding different UserEntity objects with the same id still compare equal.
        return Objects.equals(user.getId(), that.getUser().getId()) && Objects.equals(action, that.getAction());
    }

    @Override
    public int hashCode() {
        return Objects.hash(user.getId(), action);
    }

    /** The primary key: user, action. */
    public static class Key implements Serializable {
        protected String user;
        protected String action;

        /**
         * JPA requires an id class to have a public no-argument constructor and to be
         * Serializable.
         */
        public Key() {
        }

        public Key(String user, String action) {
            this.user = user;
            this.action = action;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(user, key.user) && Objects.equals(action, key.action);
        }

        @Override
        public int hashCode() {
            return Objects.hash(user, action);
        }
    }
}
