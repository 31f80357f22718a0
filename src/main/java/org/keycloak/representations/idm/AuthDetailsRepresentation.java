/*
 * Plain JSON carrier of the actor of an admin change, four strings with getters and setters;
 * NON_NULL drops the unset ones from the output.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Who made an admin change: the ids of the token's realm, client and user, and the IP address.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuthDetailsRepresentation {

    protected String realmId;
    protected String clientId;
    protected String userId;
    /**
     * A plain string; nothing here checks its form or whether it is IPv4 or IPv6.
     */
    protected String ipAddress;

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
