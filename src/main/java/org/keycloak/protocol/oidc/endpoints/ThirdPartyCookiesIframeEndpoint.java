package org.keycloak.protocol.oidc.endpoints;

/**
 * The iframes that test whether the browser allows third-party cookies.
 */
public class ThirdPartyCookiesIframeEndpoint {}
