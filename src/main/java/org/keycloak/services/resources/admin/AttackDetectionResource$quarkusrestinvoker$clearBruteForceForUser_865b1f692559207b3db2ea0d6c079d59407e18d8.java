/*
 * Runs AttackDetectionResource.clearBruteForceForUser with the first parameter cast to String,
 * then returns null to the invoke caller rather than any result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AttackDetectionResource$quarkusrestinvoker$clearBruteForceForUser_865b1f692559207b3db2ea0d6c079d59407e18d8 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AttackDetectionResource) instance).clearBruteForceForUser((String) parameters[0]);
        return null;
    }
}
