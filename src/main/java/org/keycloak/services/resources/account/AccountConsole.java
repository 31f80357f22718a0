package org.keycloak.services.resources.account;

/**
 * The account console's entry page.
 */
public class AccountConsole {}
