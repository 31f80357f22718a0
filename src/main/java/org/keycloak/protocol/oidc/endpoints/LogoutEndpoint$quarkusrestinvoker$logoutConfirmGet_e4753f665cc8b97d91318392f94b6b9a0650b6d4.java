/*
 * Casts the instance to LogoutEndpoint and returns the result of logoutConfirmGet(); the
 * parameters array is ignored, and any other instance type raises ClassCastException.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LogoutEndpoint$quarkusrestinvoker$logoutConfirmGet_e4753f665cc8b97d91318392f94b6b9a0650b6d4 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((LogoutEndpoint) instance).logoutConfirmGet();
  }
}
