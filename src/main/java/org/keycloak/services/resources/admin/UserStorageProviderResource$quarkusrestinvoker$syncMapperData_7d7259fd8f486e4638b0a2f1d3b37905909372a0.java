/*
 * Routes an EndpointInvoker call to UserStorageProviderResource.syncMapperData, casting
 * parameters[0], parameters[1] and parameters[2] to String in that order and returning the
 * method's result. Reordering the array would reorder the arguments.
 */
package org.keycloak.services.resources.admin;

public class UserStorageProviderResource$quarkusrestinvoker$syncMapperData_7d7259fd8f486e4638b0a2f1d3b37905909372a0 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserStorageProviderResource) instance).syncMapperData(((java.lang.String) parameters[0]),
                ((java.lang.String) parameters[1]),
                ((java.lang.String) parameters[2]));
    }
}
