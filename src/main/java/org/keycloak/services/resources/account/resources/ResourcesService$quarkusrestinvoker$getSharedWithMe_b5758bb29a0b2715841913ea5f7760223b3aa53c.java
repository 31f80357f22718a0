/*
 * Calls ResourcesService.getSharedWithMe with positional parameters cast as String, Integer,
 * Integer; entries in another order fail with ClassCastException before the call is made.
 */
package org.keycloak.services.resources.account.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourcesService$quarkusrestinvoker$getSharedWithMe_b5758bb29a0b2715841913ea5f7760223b3aa53c implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourcesService) instance).getSharedWithMe((String) parameters[0], (Integer) parameters[1], (Integer) parameters[2]);
    }
}
