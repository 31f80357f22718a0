/*
 * Bridges RESTEasy Reactive's generic EndpointInvoker call to
 * ThirdPartyCookiesIframeEndpoint.step1 and returns its result unchanged.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ThirdPartyCookiesIframeEndpoint$quarkusrestinvoker$step1_746c0e62798b74e735356e429c29285a7c934eac implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    // Slot 0 becomes the single String argument, and it is the only slot read.
    return ((ThirdPartyCookiesIframeEndpoint) instance).step1((String) parameters[0]);
  }
}
