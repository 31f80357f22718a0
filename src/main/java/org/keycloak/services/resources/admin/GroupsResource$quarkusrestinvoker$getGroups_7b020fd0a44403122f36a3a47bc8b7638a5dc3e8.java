/*
 * Forwards a call to GroupsResource.getGroups, unpacking seven positional parameters and returning
 * its result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class GroupsResource$quarkusrestinvoker$getGroups_7b020fd0a44403122f36a3a47bc8b7638a5dc3e8
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slots zero and one are Strings, slots two, five and six are Booleans, and slots three
        // and four are Integers; a value of another type in any slot throws ClassCastException
        // here.
        return ((org.keycloak.services.resources.admin.GroupsResource) instance)
                .getGroups(((String) parameters[0]), ((String) parameters[1]), ((Boolean) parameters[2]),
                        ((Integer) parameters[3]), ((Integer) parameters[4]), ((Boolean) parameters[5]),
                        ((Boolean) parameters[6]));
    }
}
