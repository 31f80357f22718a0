/*
 * Represents a policy or permission as one flat JSON object. Jackson fills the named fields from
 * matching keys and passes every other key to setOther, which stores it in the other map. On
 * output, getOther's entries are written as top-level keys beside the named fields. Type-specific
 * settings therefore pass through without a field for each type. Null named fields are omitted.
 */
package org.keycloak.representations.idm.authorization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A policy or permission; the fields of its type (roles, users, resourceType...) are kept in {@code other}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PolicyRepresentation {

    private String id;
    private String name;
    private String description;
    private String type;
    /**
     * Sets of names, so repeats in the JSON collapse to one entry each.
     */
    private Set<String> policies;
    private Set<String> resources;
    private Set<String> scopes;
    /**
     * Both enums are read and written by constant name. An unknown name fails reading under
     * default Jackson settings.
     */
    private Logic logic;
    private DecisionStrategy decisionStrategy;
    private String owner;
    /**
     * Flat string-to-string settings. Unlike other, this map is nested under its own config key.
     */
    private Map<String, String> config;
    /**
     * Final and created here, so it is never null and the any-getter always has a map to write.
     * LinkedHashMap keeps insertion order, so extra keys come out in the order they were read or
     * set.
     */
    private final Map<String, Object> other = new LinkedHashMap<>();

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

    public Set<String> getPolicies() {
        return policies;
    }

    public void setPolicies(Set<String> policies) {
        this.policies = policies;
    }

    public Set<String> getResources() {
        return resources;
    }

    public void setResources(Set<String> resources) {
        this.resources = resources;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public void setScopes(Set<String> scopes) {
        this.scopes = scopes;
    }

    public Logic getLogic() {
        return logic;
    }

    public void setLogic(Logic logic) {
        this.logic = logic;
    }

    public DecisionStrategy getDecisionStrategy() {
        return decisionStrategy;
    }

    public void setDecisionStrategy(DecisionStrategy decisionStrategy) {
        this.decisionStrategy = decisionStrategy;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    /** The type-specific fields, written at the top level of the JSON. */
    @JsonAnyGetter
    public Map<String, Object> getOther() {
        // Returns the live map, so entries put through it also appear in the JSON.
        return other;
    }

    @JsonAnySetter
    public void setOther(String name, Object value) {
        // put overwrites, so a repeated key keeps its last value. For example, reading
        // {"name":"p","roles":[]} calls setName("p") and setOther("roles", []), and a later
        // setOther("roles", x) replaces that list with x.
        other.put(name, value);
    }
}
