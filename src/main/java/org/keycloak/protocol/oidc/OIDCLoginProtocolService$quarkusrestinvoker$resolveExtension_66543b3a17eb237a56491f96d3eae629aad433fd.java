/*
 * Bridges RESTEasy Reactive's generic EndpointInvoker call to
 * OIDCLoginProtocolService.resolveExtension.
 */
package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$resolveExtension_66543b3a17eb237a56491f96d3eae629aad433fd implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    // Only slot 0 is read, and it is cast to the single String argument.
    return ((OIDCLoginProtocolService) instance).resolveExtension((String) parameters[0]);
  }
}
