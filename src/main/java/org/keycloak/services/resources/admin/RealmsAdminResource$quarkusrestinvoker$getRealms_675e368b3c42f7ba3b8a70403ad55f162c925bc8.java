/*
 * Returns getRealms's result on the RealmsAdminResource, passing parameters[0] after casting it to
 * Boolean. Any other element type throws ClassCastException.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsAdminResource$quarkusrestinvoker$getRealms_675e368b3c42f7ba3b8a70403ad55f162c925bc8
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmsAdminResource) instance).getRealms((Boolean) parameters[0]);
    }
}
