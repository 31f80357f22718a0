/*
 * Holds what a provider returned about a user during a brokered login: the ids, the profile
 * fields, the token, the auth session, and a free-form map of provider data that the mappers read.
 * toJson writes everything except the auth session into the Serialized record and stores the
 * provider only as its alias. fromJson reverses this and looks the alias up in the realm, so the
 * provider model is always loaded fresh. After fromJson the auth session is null until
 * setAuthSession is called again.
 */
package org.keycloak.broker.provider;

import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonProcessingException;

import org.keycloak.jose.jws.crypto.JWSCrypto;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.RealmModel;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * An identity brought by a provider: the user at the provider, its tokens and claims, and the login it belongs to.
 */
public class BrokeredIdentityContext {

    /**
     * Not final: username-template mappers whose target is BROKER_ID replace the id during
     * preprocessing.
     */
    private String id;
    /**
     * Only its alias goes into the JSON, so it must be non-null before toJson is called.
     */
    private final IdentityProviderModel idp;
    private String username;
    private String email;
    private String firstName;
    private String lastName;
    private String brokerUserId;
    private String brokerSessionId;
    private String token;
    /**
     * Left out of the JSON, so it is lost in a toJson/fromJson round trip.
     */
    private AuthenticationSessionModel authSession;
    /**
     * Every value must be something Jackson can write, or toJson fails with IllegalStateException.
     */
    private final Map<String, Object> contextData = new HashMap<>();

    public BrokeredIdentityContext(String id, IdentityProviderModel idp) {
        this.id = id;
        this.idp = idp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public IdentityProviderModel getIdp() {
        return idp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBrokerUserId() {
        return brokerUserId;
    }

    public void setBrokerUserId(String brokerUserId) {
        this.brokerUserId = brokerUserId;
    }

    public String getBrokerSessionId() {
        return brokerSessionId;
    }

    public void setBrokerSessionId(String brokerSessionId) {
        this.brokerSessionId = brokerSessionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public AuthenticationSessionModel getAuthSession() {
        return authSession;
    }

    public void setAuthSession(AuthenticationSessionModel authSession) {
        this.authSession = authSession;
    }

    /** Claims, the assertion and other data of the provider the mappers read: JSON values (maps, lists, strings). */
    public Map<String, Object> getContextData() {
        // Returns the live map, not a copy, so callers fill it in place.
        return contextData;
    }

    /** The context as JSON, kept in an auth note while the login goes on (without its auth session). */
    public String toJson() {
        try {
            return JWSCrypto.MAPPER.writeValueAsString(new Serialized(id, idp.getAlias(), username, email, firstName, lastName,
                    brokerUserId, brokerSessionId, token, contextData));
        } catch (JsonProcessingException e) {
            // The checked Jackson exception is wrapped so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The context of {@link #toJson()}; null when its provider is gone. */
    public static BrokeredIdentityContext fromJson(String json, RealmModel realm) {
        try {
            Serialized s = JWSCrypto.MAPPER.readValue(json, Serialized.class);
            // The alias is resolved against the current realm, so a provider that was removed or
            // renamed since toJson makes this return null.
            IdentityProviderModel idp = realm.getIdentityProviderByAlias(s.idp());
            if (idp == null) {
                return null;
            }
            BrokeredIdentityContext context = new BrokeredIdentityContext(s.id(), idp);
            context.username = s.username();
            context.email = s.email();
            context.firstName = s.firstName();
            context.lastName = s.lastName();
            context.brokerUserId = s.brokerUserId();
            context.brokerSessionId = s.brokerSessionId();
            context.token = s.token();
            // Guards against JSON whose contextData is null, which putAll would reject.
            if (s.contextData() != null) {
                context.contextData.putAll(s.contextData());
            }
            return context;
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Its component names are the JSON property names. A new field has to be added here and in
     * both toJson and fromJson, or it will not survive the round trip.
     */
    private record Serialized(String id, String idp, String username, String email, String firstName, String lastName,
            String brokerUserId, String brokerSessionId, String token, Map<String, Object> contextData) {
    }
}
