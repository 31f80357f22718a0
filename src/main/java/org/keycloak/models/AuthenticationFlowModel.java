/*
 * Holds one authentication flow as a mutable bean: id, alias, description, provider id and two
 * flags, each getter returning what its setter last stored, with no checks, so strings start null
 * and flags start false.
 */
package org.keycloak.models;

/**
 * An authentication flow: {@code basic-flow} runs authenticators, {@code client-flow} authenticates clients,
 * {@code form-flow} runs the actions of one form.
 */
public class AuthenticationFlowModel {

    /**
     * The three flow kinds of the class comment; nothing in this class compares a stored provider
     * id with them, so any string may be set.
     */
    public static final String BASIC_FLOW = "basic-flow";
    public static final String CLIENT_FLOW = "client-flow";
    public static final String FORM_FLOW = "form-flow";

    private String id;
    private String alias;
    private String description;
    private String providerId;
    /**
     * Both flags are plain values set only through their setters.
     */
    private boolean topLevel;
    private boolean builtIn;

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
}
