/*
 * Routes the REST server's EndpointInvoker call to getRealms on a UIRealmsResource instance.
 */
package org.keycloak.admin.ui.rest;

public class UIRealmsResource$quarkusrestinvoker$getRealms_ead7451714695748ac20e4aeece328e85603cece
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Parameters are ignored, and any other instance type throws ClassCastException.
        return ((UIRealmsResource) instance).getRealms();
    }

}
