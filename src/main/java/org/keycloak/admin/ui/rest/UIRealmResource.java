package org.keycloak.admin.ui.rest;

/**
 * The admin console's realm update.
 */
public class UIRealmResource {}
