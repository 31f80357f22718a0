/*
 * Calls issueUserInfoPost() on the UserInfoEndpoint instance and returns its result unchanged; the
 * parameters array is ignored because that method takes no arguments.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserInfoEndpoint$quarkusrestinvoker$issueUserInfoPost_7f4b356c7f7423e500e73757e8b5721fabf453d6 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((UserInfoEndpoint) instance).issueUserInfoPost();
  }
}
