package org.keycloak.protocol.oidc.grants.device.endpoints;

/**
 * The device authorization grant's endpoints (RFC 8628).
 */
public class DeviceEndpoint {}
