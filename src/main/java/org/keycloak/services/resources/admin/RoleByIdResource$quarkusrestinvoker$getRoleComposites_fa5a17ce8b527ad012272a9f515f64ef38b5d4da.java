/*
 * Unpacks two Strings and then two Integers, from parameters[0] through parameters[3], into
 * getRoleComposites and returns its result. Null Integer elements pass the casts as null.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleByIdResource$quarkusrestinvoker$getRoleComposites_fa5a17ce8b527ad012272a9f515f64ef38b5d4da
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((RoleByIdResource) instance).getRoleComposites((String) parameters[0], (String) parameters[1],
                (Integer) parameters[2], (Integer) parameters[3]);
    }
}
