/*
 * Maps one row of AUTHENTICATION_FLOW: a named flow of a realm with its provider, top-level and
 * built-in flags and the set of executions whose parentFlow points to it. As with the executions,
 * equality and hashing depend only on the id. Removing a flow also removes its executions.
 */
package org.keycloak.models.jpa.entities;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

/**
 * An authentication flow of a realm.
 */
@Entity
@Table(name = "AUTHENTICATION_FLOW")
public class AuthenticationFlowEntity {
    /**
     * The id is a String assigned by the application, with no generated value.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "ALIAS")
    protected String alias;

    @Column(name = "DESCRIPTION")
    protected String description;

    /**
     * Loading is lazy, so the realm may be a proxy that is read only when first used.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REALM_ID")
    protected RealmEntity realm;

    @Column(name = "PROVIDER_ID")
    protected String providerId;

    @Column(name = "TOP_LEVEL")
    protected boolean topLevel;

    @Column(name = "BUILT_IN")
    protected boolean builtIn;

    /**
     * mappedBy makes each execution's parentFlow the owner of the link, so an execution added only
     * to this set keeps its PARENT_FLOW_ID until its own parentFlow is set. Removing the flow
     * cascades to its executions, and removing an execution from the set deletes its row.
     */
    @OneToMany(mappedBy = "parentFlow", cascade = CascadeType.REMOVE, orphanRemoval = true)
    protected Set<AuthenticationExecutionEntity> executions = new HashSet<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RealmEntity getRealm() {
        return realm;
    }

    public void setRealm(RealmEntity realm) {
        this.realm = realm;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public boolean isTopLevel() {
        return topLevel;
    }

    public void setTopLevel(boolean topLevel) {
        this.topLevel = topLevel;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }

    /**
     * The live set is returned, so callers that add or remove through it change what is persisted,
     * by way of orphanRemoval.
     */
    public Set<AuthenticationExecutionEntity> getExecutions() {
        return executions;
    }

    public void setExecutions(Set<AuthenticationExecutionEntity> executions) {
        this.executions = executions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a proxy subclass of the flow entity compare equal to a loaded one.
        if (!(o instanceof AuthenticationFlowEntity)) return false;
        AuthenticationFlowEntity that = (AuthenticationFlowEntity) o;
        // getId() on the other side goes through a proxy's interceptor. When both ids are null,
        // equality holds only for the same object.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so the hash changes once the id is set.
        return id == null ? 0 : id.hashCode();
    }
}
