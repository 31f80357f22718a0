/*
 * Casts parameters[0] to RealmRepresentation, calls updateRealm on the instance and returns its
 * result directly. An element of another type raises ClassCastException.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.RealmRepresentation;

public class RealmAdminResource$quarkusrestinvoker$updateRealm_727fa0bfd8c741a452a6171e22d8f0dddbaa9320
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RealmAdminResource) instance).updateRealm((RealmRepresentation) parameters[0]);
    }
}
