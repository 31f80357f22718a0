/*
 * Maps a resource server's settings to a RESOURCE_SERVER row keyed by ID. PolicyEvaluator reads
 * its enforcement mode and its decision strategy as plain strings.
 */
package org.keycloak.authorization.jpa.entities;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * The authorization settings of a client acting as a resource server.
 */
@Entity
@Table(name = "RESOURCE_SERVER")
public class ResourceServerEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "ALLOW_REMOTE_RESOURCE_MANAGEMENT")
    protected boolean allowRemoteResourceManagement;

    /**
     * PolicyEvaluator tests this against DISABLED, which grants everything, and ENFORCING, which
     * denies scopes no permission covers. Any other value, null included, grants the uncovered
     * scopes.
     */
    @Column(name = "POLICY_ENFORCEMENT_MODE")
    protected String policyEnforcementMode;

    /**
     * PolicyEvaluator.combine reads AFFIRMATIVE, CONSENSUS, or any other value, null included, as
     * unanimous.
     */
    @Column(name = "DECISION_STRATEGY")
    protected String decisionStrategy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAllowRemoteResourceManagement() {
        return allowRemoteResourceManagement;
    }

    public void setAllowRemoteResourceManagement(boolean allowRemoteResourceManagement) {
        this.allowRemoteResourceManagement = allowRemoteResourceManagement;
    }

    public String getPolicyEnforcementMode() {
        return policyEnforcementMode;
    }

    public void setPolicyEnforcementMode(String policyEnforcementMode) {
        this.policyEnforcementMode = policyEnforcementMode;
    }

    public String getDecisionStrategy() {
        return decisionStrategy;
    }

    public void setDecisionStrategy(String decisionStrategy) {
        this.decisionStrategy = decisionStrategy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceServerEntity)) return false;
        ResourceServerEntity that = (ResourceServerEntity) o;
        // Uses getId rather than the field, so a proxy on the other side compares by its
        // intercepted id. Null ids equal only the same object.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
