package org.keycloak.admin.ui.rest;

/**
 * The sessions of a realm as the admin console lists them.
 */
public class SessionsResource {}
