package org.keycloak.services.resources.admin;

/**
 * The admin API of one realm.
 */
public class RealmAdminResource {}
