package org.keycloak.email;

/**
 * An e-mail could not be sent.
 */
public class EmailException extends Exception {

    public EmailException(String message, Throwable cause) {
        super(message, cause);
    }
}
