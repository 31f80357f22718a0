/*
 * Passes parameters[0] as an InputStream into importRealm and returns its result. The stream is
 * handed over as is, with no reading or closing here.
 */
package org.keycloak.services.resources.admin;

import java.io.InputStream;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsAdminResource$quarkusrestinvoker$importRealm_aa9defcbd5e1fb410aecd3ab57b280946687671e
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmsAdminResource) instance).importRealm((InputStream) parameters[0]);
    }
}
