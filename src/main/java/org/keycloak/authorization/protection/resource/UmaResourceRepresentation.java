package org.keycloak.authorization.protection.resource;

import org.keycloak.representations.idm.authorization.ResourceRepresentation;

/**
 * A resource as the UMA resource registration takes it: its owner may be given by username.
 */
public class UmaResourceRepresentation extends ResourceRepresentation {
}
