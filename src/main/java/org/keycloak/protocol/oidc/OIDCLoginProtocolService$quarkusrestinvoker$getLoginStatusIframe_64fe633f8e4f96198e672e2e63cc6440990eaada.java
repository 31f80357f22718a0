/*
 * Calls getLoginStatusIframe() on the OIDCLoginProtocolService instance and hands back its result;
 * the parameters array is unused, and a wrong instance type fails the cast.
 */
package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$getLoginStatusIframe_64fe633f8e4f96198e672e2e63cc6440990eaada implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((OIDCLoginProtocolService) instance).getLoginStatusIframe();
  }
}
