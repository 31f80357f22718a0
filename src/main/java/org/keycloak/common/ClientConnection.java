package org.keycloak.common;

/**
 * The network ends of a request.
 */
public interface ClientConnection {

    String getRemoteAddr();

    String getRemoteHost();

    int getRemotePort();

    String getLocalAddr();

    int getLocalPort();
}
