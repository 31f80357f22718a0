/*
 * Calls LinkedAccountsResource.buildLinkedAccountURI with two Strings taken from slots 0 and 1, in
 * that order.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LinkedAccountsResource$quarkusrestinvoker$buildLinkedAccountURI_4cb733d470ead005a79c22b223c98c329b621364 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Swapping the two slots would silently pass the arguments in the wrong order.
        return ((LinkedAccountsResource)instance).buildLinkedAccountURI((java.lang.String)parameters[0],(java.lang.String)parameters[1]);
    }
}
