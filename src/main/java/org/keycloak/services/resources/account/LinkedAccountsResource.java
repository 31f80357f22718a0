package org.keycloak.services.resources.account;

/**
 * The account API of the user's links to identity providers.
 */
public class LinkedAccountsResource {}
