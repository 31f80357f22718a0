package org.keycloak.services.resources.account;

/**
 * The account service of a realm, under {@code /realms/{realm}/account}.
 */
public class AccountLoader {}
