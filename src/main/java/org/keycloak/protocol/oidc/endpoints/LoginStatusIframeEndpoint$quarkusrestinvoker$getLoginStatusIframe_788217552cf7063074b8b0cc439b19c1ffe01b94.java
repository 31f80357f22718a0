/*
 * Bridges RESTEasy Reactive's generic EndpointInvoker call to
 * LoginStatusIframeEndpoint.getLoginStatusIframe and returns its result unchanged.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginStatusIframeEndpoint$quarkusrestinvoker$getLoginStatusIframe_788217552cf7063074b8b0cc439b19c1ffe01b94 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    // Slot 0 becomes the single String argument, and a non-String value throws ClassCastException.
    return ((LoginStatusIframeEndpoint) instance).getLoginStatusIframe((String) parameters[0]);
  }
}
