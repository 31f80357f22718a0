/*
 * Lets the REST layer call loginRedirect on an AbstractSecuredLocalService through EndpointInvoker
 * and returns its result unchanged.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AbstractSecuredLocalService$quarkusrestinvoker$loginRedirect_d0f35314dbbd663461a9904383918d013a86f363
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] params) {
        // params needs at least five entries, each a String or null; a shorter array or another
        // type throws at runtime.
        return ((AbstractSecuredLocalService) instance).loginRedirect(
                (String) params[0], (String) params[1], (String) params[2],
                (String) params[3], (String) params[4]);
    }
}
