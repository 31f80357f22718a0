package org.keycloak.jose.jws;

/**
 * A JWS that cannot be parsed, or whose content cannot be read.
 */
public class JWSInputException extends Exception {

    public JWSInputException(String message) {
        super(message);
    }

    public JWSInputException(Throwable cause) {
        super(cause);
    }
}
