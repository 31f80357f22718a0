package org.keycloak.services.resources.account;

/**
 * The account API of the user's credentials.
 */
public class AccountCredentialResource {}
