package org.keycloak.representations.account;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An application of the account console: a client the user uses, has an offline token for or consented to, or one
 * always shown.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public record ClientRepresentation(String clientId, String clientName, String description, boolean userConsentRequired,
        boolean inUse, boolean offlineAccess, String rootUrl, String baseUrl, String effectiveUrl, ConsentRepresentation consent,
        String logoUri, String policyUri, String tosUri) {
}
