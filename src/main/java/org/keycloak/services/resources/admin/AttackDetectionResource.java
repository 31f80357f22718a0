package org.keycloak.services.resources.admin;

/**
 * The admin API of brute-force detection.
 */
public class AttackDetectionResource {}
