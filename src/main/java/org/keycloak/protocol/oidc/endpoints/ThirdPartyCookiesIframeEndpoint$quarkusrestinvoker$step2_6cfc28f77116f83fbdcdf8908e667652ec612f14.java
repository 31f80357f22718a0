/*
 * Bridges RESTEasy Reactive's generic EndpointInvoker call to
 * ThirdPartyCookiesIframeEndpoint.step2 and returns its result unchanged.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ThirdPartyCookiesIframeEndpoint$quarkusrestinvoker$step2_6cfc28f77116f83fbdcdf8908e667652ec612f14 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    // Slot 0 becomes the single String argument, and it is the only slot read.
    return ((ThirdPartyCookiesIframeEndpoint) instance).step2((String) parameters[0]);
  }
}
