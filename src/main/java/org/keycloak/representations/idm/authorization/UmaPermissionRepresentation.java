/*
 * Holds one user-managed permission as a JSON-bound bean with no logic of its own. Null fields are
 * omitted on write and unknown JSON properties are dropped on read, so a partial object
 * round-trips without empty keys.
 */
package org.keycloak.representations.idm.authorization;

import java.util.Set;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A permission a resource owner sets on his resource through the UMA policy API.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UmaPermissionRepresentation {

    /**
     * id stays null until assigned, so a new permission serializes without an id key.
     */
    private String id;
    private String name;
    private String description;
    /**
     * scopes and the principal sets below hold plain names or identifiers as strings, not nested
     * objects. Because they are Sets they drop duplicates, so sending the same role twice keeps
     * one entry.
     */
    private Set<String> scopes;
    private Set<String> roles;
    private Set<String> groups;
    private Set<String> clients;
    private Set<String> users;
    /**
     * A single condition string, stored exactly as given.
     */
    private String condition;
    private Logic logic;
    private DecisionStrategy decisionStrategy;
    /**
     * owner is a plain string. Every field, including logic and decisionStrategy, stays null until
     * its setter runs.
     */
    private String owner;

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

    public Set<String> getScopes() {
        return scopes;
    }

    public void setScopes(Set<String> scopes) {
        this.scopes = scopes;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    public Set<String> getGroups() {
        return groups;
    }

    public void setGroups(Set<String> groups) {
        this.groups = groups;
    }

    public Set<String> getClients() {
        return clients;
    }

    public void setClients(Set<String> clients) {
        this.clients = clients;
    }

    public Set<String> getUsers() {
        return users;
    }

    public void setUsers(Set<String> users) {
        this.users = users;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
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
}
