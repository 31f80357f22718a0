/*
 * Runs AttackDetectionResource.clearAllBruteForce on the given instance, then returns null to the
 * invoke caller; the parameters array is never read.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AttackDetectionResource$quarkusrestinvoker$clearAllBruteForce_49abd2adec487a0eb11cade013de22f72d394b96 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AttackDetectionResource) instance).clearAllBruteForce();
        return null;
    }
}
