/*
 * Bridges RESTEasy Reactive's generic EndpointInvoker call to LoginStatusIframeEndpoint.preCheck
 * and returns its result unchanged.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginStatusIframeEndpoint$quarkusrestinvoker$preCheck_190a19381e1770b7daae4ab6a288793272a2b40c implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    // Slots 0 and 1 fill the two String arguments in that order.
    return ((LoginStatusIframeEndpoint) instance).preCheck((String) parameters[0], (String) parameters[1]);
  }
}
