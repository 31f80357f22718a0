package org.keycloak.services.resources.admin;

import java.util.Map;
import java.util.Objects;

import javax.naming.NamingException;
import javax.naming.ldap.LdapContext;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.component.ComponentModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.representations.idm.ComponentRepresentation;
import org.keycloak.representations.idm.TestLdapConnectionRepresentation;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.storage.ldap.LDAPUtils;

/**
 * Tests the connection to an LDAP server ({@code testConnection}: anonymous) or a bind to it ({@code testAuthentication}),
 * from the admin API: 204, or 400 with "LDAP test error".
 */
public class TestLdapConnectionResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;

    public TestLdapConnectionResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response testLDAPConnection(TestLdapConnectionRepresentation config) {
        auth.realm().requireManageRealm();
        boolean authentication = "testAuthentication".equals(config.action());
        if (!authentication && !"testConnection".equals(config.action())
                || authentication && (config.bindDn() == null || config.bindDn().isEmpty())) {
            throw error();
        }
        try {
            connect(auth.getRealm(), config, authentication).close();
        } catch (NamingException e) {
            throw error();
        }
        return Response.noContent().build();
    }

    /** Keycloak's older form; the action is the form parameter {@code action}. */
    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response testLDAPConnection(@FormParam("connectionUrl") String connectionUrl, @FormParam("bindDn") String bindDn,
            @FormParam("bindCredential") String bindCredential, @FormParam("useTruststoreSpi") String useTruststoreSpi,
            @FormParam("connectionTimeout") String connectionTimeout, @FormParam("startTls") String startTls,
            @FormParam("authType") String authType, @FormParam("componentId") String componentId) {
        String action = session.getContext().getHttpRequest().getDecodedFormParameters().getFirst("action");
        return testLDAPConnection(new TestLdapConnectionRepresentation(action, connectionUrl, bindDn, bindCredential,
                useTruststoreSpi, connectionTimeout, componentId, startTls, authType));
    }

    /**
     * Connects to the server of the config, bound with its bind DN when asked; the masked credential stands for the one of
     * the stored component when the URL and bind DN are still the stored ones.
     */
    static LdapContext connect(RealmModel realm, TestLdapConnectionRepresentation config, boolean bind) throws NamingException {
        String credential = config.bindCredential();
        ComponentModel stored = config.componentId() == null ? null : realm.getComponent(config.componentId());
        if (ComponentRepresentation.SECRET_VALUE.equals(credential) && stored != null
                && Objects.equals(stored.get("connectionUrl"), config.connectionUrl()) && Objects.equals(stored.get("bindDn"), config.bindDn())) {
            credential = stored.get("bindCredential");
        }
        return LDAPUtils.connect(config.connectionUrl(), bind ? config.authType() : "none", config.bindDn(), credential,
                Boolean.parseBoolean(config.startTls()), config.connectionTimeout(), null);
    }

    /** Keycloak's error, with the key that its clients read. */
    static ErrorResponseException error() {
        String message = "LDAP test error";
        return new ErrorResponseException(Response.status(Response.Status.BAD_REQUEST).type(MediaType.APPLICATION_JSON_TYPE)
                .entity(Map.of("error", message, "errorMessage", message)).build());
    }
}
