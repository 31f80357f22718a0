package org.keycloak.services.resources.account;

/**
 * The account REST API of the logged-in user.
 */
public class AccountRestService {}
