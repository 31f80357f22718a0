/*
 * Forwards invoke to logoutConfirmAction() on a LogoutEndpoint and returns its result unchanged;
 * the parameters array goes unused, so this invoker suits only that no-argument method.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LogoutEndpoint$quarkusrestinvoker$logoutConfirmAction_bf2519df8fb0c3844f357321799985792daeaf4e implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((LogoutEndpoint) instance).logoutConfirmAction();
  }
}
