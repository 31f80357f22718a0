package org.keycloak.admin.ui.rest;

/**
 * The admin console's view of the users of a realm.
 */
public class UsersResource {}
