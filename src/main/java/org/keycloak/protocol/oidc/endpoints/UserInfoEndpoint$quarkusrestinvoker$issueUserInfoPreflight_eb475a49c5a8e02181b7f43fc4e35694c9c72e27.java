/*
 * Casts the instance to UserInfoEndpoint and returns the result of issueUserInfoPreflight(); the
 * parameters array is never read, and a wrong instance type fails the cast.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserInfoEndpoint$quarkusrestinvoker$issueUserInfoPreflight_eb475a49c5a8e02181b7f43fc4e35694c9c72e27 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((UserInfoEndpoint) instance).issueUserInfoPreflight();
  }
}
