/*
 * Passes parameters[0], cast to Boolean, to getProfiles on a ClientProfilesResource and returns
 * its result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ClientProfilesResource$quarkusrestinvoker$getProfiles_9dd3aaec7b7f2ee3280dd1af04f308ee39eb226c implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The cast keeps the boxed Boolean, so a null argument reaches getProfiles without
        // unboxing here.
        return ((ClientProfilesResource) instance).getProfiles((java.lang.Boolean) parameters[0]);
    }
}
