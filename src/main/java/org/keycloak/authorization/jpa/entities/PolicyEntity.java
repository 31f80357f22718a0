/*
 * Maps one row of RESOURCE_SERVER_POLICY to an object: its scalar columns, a lazily fetched owning
 * resource server, a name-to-value map stored in POLICY_CONFIG, and three many-to-many sets joined
 * through ASSOCIATED_POLICY, RESOURCE_POLICY and SCOPE_POLICY. The getters return the live
 * collections, so callers change the persisted relations by editing those collections in place.
 * Equality and hashing depend only on the id, so the id must be set before the entity goes into
 * any hashed collection.
 */
package org.keycloak.authorization.jpa.entities;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MapKeyColumn;
import jakarta.persistence.Table;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A policy, or a permission, of a resource server.
 */
@Entity
@Table(name = "RESOURCE_SERVER_POLICY")
public class PolicyEntity {
    @Id
    @Column(name = "ID")
    protected String id;

    @Column(name = "NAME")
    protected String name;

    @Column(name = "DESCRIPTION")
    protected String description;

    @Column(name = "TYPE")
    protected String type;

    @Column(name = "DECISION_STRATEGY")
    protected String decisionStrategy;

    @Column(name = "LOGIC")
    protected String logic;

    @Column(name = "OWNER")
    protected String owner;

    /**
     * Fetched lazily, so this may hold a proxy whose state loads on its first method call rather
     * than a fully loaded entity.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "RESOURCE_SERVER_ID")
    protected ResourceServerEntity resourceServer;

    /**
     * Each map entry is one POLICY_CONFIG row keyed by POLICY_ID and NAME, so a key appears at
     * most once per policy and VAL holds its value.
     */
    @ElementCollection
    @MapKeyColumn(name = "NAME")
    @Column(name = "VAL")
    @CollectionTable(name = "POLICY_CONFIG", joinColumns = @JoinColumn(name = "POLICY_ID"))
    protected Map<String, String> config = new HashMap<>();

    /**
     * A self-join, because both columns of ASSOCIATED_POLICY refer to policies. With no mappedBy,
     * this set alone decides which rows are written.
     */
    @ManyToMany
    @JoinTable(name = "ASSOCIATED_POLICY", joinColumns = @JoinColumn(name = "POLICY_ID"), inverseJoinColumns = @JoinColumn(name = "ASSOCIATED_POLICY_ID"))
    protected Set<PolicyEntity> associatedPolicies = new HashSet<>();

    @ManyToMany
    @JoinTable(name = "RESOURCE_POLICY", joinColumns = @JoinColumn(name = "POLICY_ID"), inverseJoinColumns = @JoinColumn(name = "RESOURCE_ID"))
    protected Set<ResourceEntity> resources = new HashSet<>();

    @ManyToMany
    @JoinTable(name = "SCOPE_POLICY", joinColumns = @JoinColumn(name = "POLICY_ID"), inverseJoinColumns = @JoinColumn(name = "SCOPE_ID"))
    protected Set<ScopeEntity> scopes = new HashSet<>();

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDecisionStrategy() {
        return decisionStrategy;
    }

    public void setDecisionStrategy(String decisionStrategy) {
        this.decisionStrategy = decisionStrategy;
    }

    public String getLogic() {
        return logic;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public ResourceServerEntity getResourceServer() {
        return resourceServer;
    }

    public void setResourceServer(ResourceServerEntity resourceServer) {
        this.resourceServer = resourceServer;
    }

    /**
     * Returns the field itself rather than a copy, so puts and removes made through it change the
     * persisted configuration.
     */
    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    public Set<PolicyEntity> getAssociatedPolicies() {
        return associatedPolicies;
    }

    public void setAssociatedPolicies(Set<PolicyEntity> associatedPolicies) {
        this.associatedPolicies = associatedPolicies;
    }

    public Set<ResourceEntity> getResources() {
        return resources;
    }

    public void setResources(Set<ResourceEntity> resources) {
        this.resources = resources;
    }

    public Set<ScopeEntity> getScopes() {
        return scopes;
    }

    public void setScopes(Set<ScopeEntity> scopes) {
        this.scopes = scopes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof instead of comparing classes lets a proxy subclass of this entity
        // compare equal to a loaded instance.
        if (!(o instanceof PolicyEntity)) return false;
        PolicyEntity that = (PolicyEntity) o;
        // Reads the other id through getId(), so a proxy answers through its interceptor instead
        // of its own field. Two instances without an id are equal only when they are the same
        // object.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // An entity with no id hashes to 0. Once an id such as "a" is set, the hash changes from 0
        // to "a".hashCode().
        return id == null ? 0 : id.hashCode();
    }
}
