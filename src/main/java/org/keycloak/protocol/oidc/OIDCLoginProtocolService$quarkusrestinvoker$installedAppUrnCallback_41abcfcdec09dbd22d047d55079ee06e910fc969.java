/*
 * Bridges RESTEasy Reactive's generic EndpointInvoker call to
 * OIDCLoginProtocolService.installedAppUrnCallback and returns its result unchanged.
 */
package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$installedAppUrnCallback_41abcfcdec09dbd22d047d55079ee06e910fc969 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    // Slots 0 to 2 fill the three String arguments in order.
    return ((OIDCLoginProtocolService) instance).installedAppUrnCallback((String) parameters[0], (String) parameters[1],
            (String) parameters[2]);
  }
}
