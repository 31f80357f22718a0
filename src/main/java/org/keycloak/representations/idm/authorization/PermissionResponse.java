/*
 * Wraps the ticket string returned for a permission request. The no-argument constructor and the
 * setter let Jackson read it back, and a null ticket is omitted, leaving {}.
 */
package org.keycloak.representations.idm.authorization;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The permission endpoint's answer: the ticket.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PermissionResponse {

    private String ticket;

    public PermissionResponse() {
    }

    public PermissionResponse(String ticket) {
        this.ticket = ticket;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
