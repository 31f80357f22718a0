/*
 * Calls introspect() on a TokenEndpoint instance and returns its result unchanged; the parameters
 * array is ignored, and a wrong instance type fails the cast.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TokenEndpoint$quarkusrestinvoker$introspect_7e1a7738704b055b648bd9ef1801f078bf745216 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((TokenEndpoint) instance).introspect();
  }
}
