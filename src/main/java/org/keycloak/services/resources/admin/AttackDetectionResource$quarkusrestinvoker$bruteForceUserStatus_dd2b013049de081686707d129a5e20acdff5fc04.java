/*
 * Routes EndpointInvoker.invoke to AttackDetectionResource.bruteForceUserStatus, casting the first
 * parameter to String; a non-String value throws ClassCastException before the call.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AttackDetectionResource$quarkusrestinvoker$bruteForceUserStatus_dd2b013049de081686707d129a5e20acdff5fc04 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AttackDetectionResource) instance).bruteForceUserStatus((String) parameters[0]);
    }
}
