/*
 * Adapts the EndpointInvoker contract to removeDefaultDefaultClientScope by casting parameters[0]
 * to String. A non-String element throws ClassCastException, and the invoker returns null because
 * the target yields no value.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmAdminResource$quarkusrestinvoker$removeDefaultDefaultClientScope_8c3a177b47bc7ecccdf4a60e23bbd83693f28161
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RealmAdminResource) instance).removeDefaultDefaultClientScope((String) parameters[0]);
        return null;
    }
}
