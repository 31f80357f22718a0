/*
 * Calls thirdPartyCookiesCheck() on the supplied OIDCLoginProtocolService and returns its result;
 * the parameters array is never read, and a wrong instance type fails the cast.
 */
package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$thirdPartyCookiesCheck_40695a41767d5ff0a4e5608a5bc8adb81a1a01a8 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((OIDCLoginProtocolService) instance).thirdPartyCookiesCheck();
  }
}
