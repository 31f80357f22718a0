/*
 * Calls backchannelLogout() on the LogoutEndpoint instance and returns its result; the parameters
 * array is ignored, and a non-LogoutEndpoint instance fails the cast.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LogoutEndpoint$quarkusrestinvoker$backchannelLogout_81daba2f3ee97080feca4b7ff4f4bc012c7673c3 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((LogoutEndpoint) instance).backchannelLogout();
  }
}
