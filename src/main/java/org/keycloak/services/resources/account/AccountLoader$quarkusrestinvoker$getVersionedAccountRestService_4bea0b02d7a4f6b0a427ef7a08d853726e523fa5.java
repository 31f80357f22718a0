/*
 * Calls AccountLoader.getVersionedAccountRestService with the String in slot 0 and returns the
 * result.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AccountLoader$quarkusrestinvoker$getVersionedAccountRestService_4bea0b02d7a4f6b0a427ef7a08d853726e523fa5 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A value in slot 0 that is not a String makes the cast throw ClassCastException.
        return ((AccountLoader)instance).getVersionedAccountRestService((java.lang.String)parameters[0]);
    }
}
