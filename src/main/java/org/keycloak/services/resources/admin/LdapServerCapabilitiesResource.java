/*
 * Queries an LDAP server's root DSE for the admin API. It connects with the settings sent in the
 * request through TestLdapConnectionResource, reads the single root entry, and turns each value of
 * the three capability attributes into a typed entry. Naming failures become the shared LDAP test
 * error.
 */
package org.keycloak.services.resources.admin;

import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.SearchControls;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.keycloak.representations.idm.LDAPCapabilityRepresentation;
import org.keycloak.representations.idm.TestLdapConnectionRepresentation;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.storage.ldap.LDAPUtils;

/**
 * Reads the capabilities of an LDAP server from its root DSE (bound with the bind DN when given), from the admin API.
 */
public class LdapServerCapabilitiesResource {

    /** The root DSE's attributes of capabilities, with their type. */
    private static final Map<String, String> CAPABILITIES = Map.of("supportedControl", "control", "supportedExtension", "extension",
            "supportedFeatures", "feature");

    private final AdminPermissionEvaluator auth;

    public LdapServerCapabilitiesResource(AdminPermissionEvaluator auth) {
        this.auth = auth;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<LDAPCapabilityRepresentation> ldapServerCapabilities(TestLdapConnectionRepresentation config) {
        auth.realm().requireManageRealm();
        try {
            // An empty base DN with object scope and the (objectClass=*) filter selects only the
            // root DSE, and get(0) takes that single entry.
            LDAPUtils.Entry dse = LDAPUtils.run(TestLdapConnectionResource.connect(auth.getRealm(), config, true),
                    context -> LDAPUtils.search(context, "", "(objectClass=*)", null, SearchControls.OBJECT_SCOPE, 0).get(0));
            // Each attribute name maps to its capability type; for example, two supportedControl
            // values give two entries of type control. Map.of has no fixed iteration order, so the
            // order of the types in the list is not fixed.
            return CAPABILITIES.entrySet().stream().flatMap(capability -> dse.values(capability.getKey()).stream()
                    .map(oid -> new LDAPCapabilityRepresentation(oid, capability.getValue()))).toList();
        } catch (NamingException e) {
            // The NamingException is not passed on; the caller gets the same error response as the
            // connection test.
            throw TestLdapConnectionResource.error();
        }
    }
}
