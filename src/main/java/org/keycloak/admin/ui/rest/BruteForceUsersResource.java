package org.keycloak.admin.ui.rest;

/**
 * The admin console's user search, with the brute-force status of each user.
 */
public class BruteForceUsersResource {}
