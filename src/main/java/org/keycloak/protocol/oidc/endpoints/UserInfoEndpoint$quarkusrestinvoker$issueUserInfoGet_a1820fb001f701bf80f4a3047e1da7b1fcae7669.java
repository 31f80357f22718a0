/*
 * Forwards invoke to issueUserInfoGet() on a UserInfoEndpoint and returns its result; the
 * parameters array is unused, and a non-matching instance raises ClassCastException.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserInfoEndpoint$quarkusrestinvoker$issueUserInfoGet_a1820fb001f701bf80f4a3047e1da7b1fcae7669 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((UserInfoEndpoint) instance).issueUserInfoGet();
  }
}
