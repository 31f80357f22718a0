/*
 * Declares a client scope's name, protocol and string attributes, with default readings for two
 * attributes whose keys are the constants below.
 */
package org.keycloak.models;

import java.util.Map;

/**
 * A client scope: protocol mappers and a role scope that clients take in as default or optional scopes.
 */
public interface ClientScopeModel extends ProtocolMapperContainerModel, ScopeContainerModel {

    /**
     * These are attribute keys: the two default methods read the first two, and
     * CONSENT_SCREEN_TEXT is only a key here.
     */
    String INCLUDE_IN_TOKEN_SCOPE = "include.in.token.scope";
    String DISPLAY_ON_CONSENT_SCREEN = "display.on.consent.screen";
    String CONSENT_SCREEN_TEXT = "consent.screen.text";

    String getId();

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    String getProtocol();

    void setProtocol(String protocol);

    RealmModel getRealm();

    String getAttribute(String name);

    void setAttribute(String name, String value);

    void removeAttribute(String name);

    Map<String, String> getAttributes();

    default boolean isIncludeInTokenScope() {
        // True unless the attribute is exactly "false": an unset attribute gives true, and so do
        // "FALSE" and "no".
        return !"false".equals(getAttribute(INCLUDE_IN_TOKEN_SCOPE));
    }

    default boolean isDisplayOnConsentScreen() {
        return !"false".equals(getAttribute(DISPLAY_ON_CONSENT_SCREEN));
    }
}
