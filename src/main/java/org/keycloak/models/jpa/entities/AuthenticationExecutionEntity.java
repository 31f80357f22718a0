/*
 * Maps one row of AUTHENTICATION_EXECUTION: an authenticator or sub-flow step with its
 * requirement, priority and links to a realm and a parent flow. Equality and hashing depend only
 * on the id, so instances with the same id, including lazy proxies, compare equal.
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
 * A step of an authentication flow: an authenticator or a sub-flow.
 */
@Entity
@Table(name = "AUTHENTICATION_EXECUTION")
public class AuthenticationExecutionEntity {
    /**
     * The id is a String assigned by the application. No generation strategy is declared, so it
     * must be set before the entity is persisted.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * Loading is lazy, so getRealm may return an uninitialized proxy that reads the row only when
     * first used.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    @Column(name = "AUTHENTICATOR")
    protected String authenticator;

    @Column(name = "AUTH_CONFIG")
    protected String authenticatorConfig;

    /**
     * flowId is a plain string column with no relation mapped. Nothing here ties it to an
     * AuthenticationFlowEntity or keeps it consistent with parentFlow.
     */
    @Column(name = "FLOW_ID")
    protected String flowId;

    @Column(name = "REQUIREMENT")
    protected String requirement;

    /**
     * This is a primitive int, so a NULL in the column cannot be held here, and a new entity
     * starts at 0.
     */
    @Column(name = "PRIORITY")
    protected int priority;

    @Column(name = "AUTHENTICATOR_FLOW")
    protected boolean authenticatorFlow;

    /**
     * This is the owning side of the executions set in AuthenticationFlowEntity, so PARENT_FLOW_ID
     * is written from this field.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARENT_FLOW_ID")
    protected AuthenticationFlowEntity parentFlow;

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

    public String getAuthenticator() {
        return authenticator;
    }

    public void setAuthenticator(String authenticator) {
        this.authenticator = authenticator;
    }

    public String getAuthenticatorConfig() {
        return authenticatorConfig;
    }

    public void setAuthenticatorConfig(String authenticatorConfig) {
        this.authenticatorConfig = authenticatorConfig;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isAuthenticatorFlow() {
        return authenticatorFlow;
    }

    public void setAuthenticatorFlow(boolean authenticatorFlow) {
        this.authenticatorFlow = authenticatorFlow;
    }

    public AuthenticationFlowEntity getParentFlow() {
        return parentFlow;
    }

    public void setParentFlow(AuthenticationFlowEntity parentFlow) {
        this.parentFlow = parentFlow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than a class-equality check lets a proxy subclass of this entity
        // compare equal to a loaded instance.
        if (!(o instanceof AuthenticationExecutionEntity)) return false;
        AuthenticationExecutionEntity that = (AuthenticationExecutionEntity) o;
        // The other side is read through getId() so that, when it is a proxy, the id comes through
        // its interceptor and not from its own unset field. Two new entities with null ids are
        // equal only if they are the same object.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. The hash of an instance changes once its id is assigned, so it
        // should not sit in a hash set before then.
        return id == null ? 0 : id.hashCode();
    }
}
