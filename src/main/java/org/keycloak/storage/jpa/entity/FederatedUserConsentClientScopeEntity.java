/*
 * Maps one row of FED_USER_CONSENT_CL_SCOPE, which ties a client scope id to a consent. The key
 * joins the many-to-one consent and the scope id. The nested Key mirrors it but holds the consent
 * as an id string rather than as the entity, as an @IdClass field standing for a relationship
 * does. Equality and hashing use the consent's id and the scope id.
 */
package org.keycloak.storage.jpa.entity;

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
 * A client scope granted with a federated user consent.
 */
@Entity
@Table(name = "FED_USER_CONSENT_CL_SCOPE")
@IdClass(FederatedUserConsentClientScopeEntity.Key.class)
public class FederatedUserConsentClientScopeEntity {
    @Id
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_CONSENT_ID")
    protected FederatedUserConsentEntity userConsent;

    @Id
    @Column(name = "SCOPE_ID")
    protected String scopeId;

    public FederatedUserConsentEntity getUserConsent() {
        return userConsent;
    }

    public void setUserConsent(FederatedUserConsentEntity userConsent) {
        this.userConsent = userConsent;
    }

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FederatedUserConsentClientScopeEntity)) return false;
        FederatedUserConsentClientScopeEntity that = (FederatedUserConsentClientScopeEntity) o;
        // Compares consents by id rather than by instance, so equal rows match even across
        // different consent objects. Both objects need a consent set, since getId is called on
        // each.
        return Objects.equals(userConsent.getId(), that.getUserConsent().getId()) && Objects.equals(scopeId, that.getScopeId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(userConsent.getId(), scopeId);
    }

    /** The primary key: userConsent, scopeId. */
    public static class Key implements Serializable {
        /**
         * Holds the consent's id under the same name as the entity's consent field, which is how
         * JPA pairs the two.
         */
        protected String userConsent;
        protected String scopeId;

        /**
         * Needed by JPA to create keys when it loads rows.
         */
        public Key() {
        }

        public Key(String userConsent, String scopeId) {
            this.userConsent = userConsent;
            this.scopeId = scopeId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            return Objects.equals(userConsent, key.userConsent) && Objects.equals(scopeId, key.scopeId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(userConsent, scopeId);
        }
    }
}
