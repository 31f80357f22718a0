/*
 * Invokes the Map-taking testSMTPConnection overload and returns whatever it yields. The raw Map
 * cast on parameters[0] is what picks that overload at compile time.
 */
package org.keycloak.services.resources.admin;

import java.util.Map;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmAdminResource$quarkusrestinvoker$testSMTPConnection_0bc3cac9c894e7b29eb4c1f2d80a099cba7bdf38
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmAdminResource) instance).testSMTPConnection((Map) parameters[0]);
    }
}
