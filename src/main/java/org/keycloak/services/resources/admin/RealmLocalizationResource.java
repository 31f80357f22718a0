package org.keycloak.services.resources.admin;

/**
 * The admin API of a realm's localization texts.
 */
public class RealmLocalizationResource {}
