/*
 * Passes slot 0 as a String and slot 1 as a Boolean to AccountCredentialResource.credentialTypes
 * and returns its result.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AccountCredentialResource$quarkusrestinvoker$credentialTypes_b843a2531d0ebe4b6bd9a36bfb0a282b387b3136 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AccountCredentialResource)instance).credentialTypes((java.lang.String)parameters[0],(java.lang.Boolean)parameters[1]);
    }
}
