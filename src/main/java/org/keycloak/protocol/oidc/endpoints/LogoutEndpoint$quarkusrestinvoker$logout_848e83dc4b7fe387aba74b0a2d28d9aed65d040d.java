/*
 * Bridges RESTEasy Reactive's generic EndpointInvoker call to LogoutEndpoint.logout and returns
 * its result unchanged.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LogoutEndpoint$quarkusrestinvoker$logout_848e83dc4b7fe387aba74b0a2d28d9aed65d040d implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    // Slots 0 to 6 fill the seven String arguments in order, and an array with fewer than seven
    // entries throws ArrayIndexOutOfBoundsException.
    return ((LogoutEndpoint) instance)
        .logout((String) parameters[0], (String) parameters[1], (String) parameters[2], (String) parameters[3], (String) parameters[4],
                (String) parameters[5], (String) parameters[6]);
  }
}
