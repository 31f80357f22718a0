/*
 * Selects the String overload of testSMTPConnection by casting parameters[0] to String, so the
 * same method name resolves differently from the Map-based invoker.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmAdminResource$quarkusrestinvoker$testSMTPConnection_34c82e309b82573df0d977936cc05751c1032027
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmAdminResource) instance).testSMTPConnection((String) parameters[0]);
    }
}
