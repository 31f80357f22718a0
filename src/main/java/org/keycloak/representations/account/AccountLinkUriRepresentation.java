package org.keycloak.representations.account;

import java.net.URI;

/**
 * The URL that links the user's account to an identity provider, with the nonce and hash it carries.
 */
public record AccountLinkUriRepresentation(URI accountLinkUri, String nonce, String hash) {
}
