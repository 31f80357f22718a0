package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Calls AccountCredentialResource.setLabel with two String arguments from slots 0 and 1, then
 * returns null because setLabel returns nothing.
 */
public class AccountCredentialResource$quarkusrestinvoker$setLabel_7ee6c154f319337f6b0b773fde596b47110cbc82 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AccountCredentialResource)instance).setLabel((java.lang.String)parameters[0],(java.lang.String)parameters[1]);
        return null;
    }
}
