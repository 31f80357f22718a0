/*
 * Passes parameters[0], cast to String, into removeDefaultOptionalClientScope on the given
 * RealmAdminResource. The invoker returns null because the called method gives back no value.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmAdminResource$quarkusrestinvoker$removeDefaultOptionalClientScope_6e5226f67fe97024f09fc64baf178acfde1c9577
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RealmAdminResource) instance).removeDefaultOptionalClientScope((String) parameters[0]);
        return null;
    }
}
