package org.keycloak.representations.idm.authorization;

/**
 * How the decisions of several policies or permissions combine.
 */
public enum DecisionStrategy {
    AFFIRMATIVE, UNANIMOUS, CONSENSUS
}
