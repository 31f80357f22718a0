/*
 * Dispatches to introspect() on a TokenIntrospectionEndpoint and returns its result; the
 * parameters array is unused, and an instance of any other type raises ClassCastException.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TokenIntrospectionEndpoint$quarkusrestinvoker$introspect_0bb1325243a357cd7bd1081cdfd9564b03f4eef1 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((TokenIntrospectionEndpoint) instance).introspect();
  }
}
