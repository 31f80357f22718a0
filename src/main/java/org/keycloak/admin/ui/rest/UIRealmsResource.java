package org.keycloak.admin.ui.rest;

/**
 * The realms the admin console may show.
 */
public class UIRealmsResource {}
