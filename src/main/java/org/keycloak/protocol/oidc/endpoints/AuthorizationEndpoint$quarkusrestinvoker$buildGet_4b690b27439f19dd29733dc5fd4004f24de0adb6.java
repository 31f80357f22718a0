/*
 * Invokes buildGet() on the given AuthorizationEndpoint and returns its result unchanged; the
 * parameters array is ignored, and any other instance type raises ClassCastException.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthorizationEndpoint$quarkusrestinvoker$buildGet_4b690b27439f19dd29733dc5fd4004f24de0adb6 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((AuthorizationEndpoint) instance).buildGet();
  }
}
