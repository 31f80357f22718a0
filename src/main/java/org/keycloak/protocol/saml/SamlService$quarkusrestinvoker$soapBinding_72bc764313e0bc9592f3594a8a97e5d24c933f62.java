/*
 * Forwards an EndpointInvoker call to SamlService.soapBinding, passing the first parameter as an
 * InputStream and returning that method's result.
 */
package org.keycloak.protocol.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SamlService$quarkusrestinvoker$soapBinding_72bc764313e0bc9592f3594a8a97e5d24c933f62 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Only index 0 is read, and the stream goes on untouched.
        return ((org.keycloak.protocol.saml.SamlService) instance).soapBinding((java.io.InputStream) parameters[0]);
    }
}
