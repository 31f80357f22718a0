/*
 * Invokes LdapServerCapabilitiesResource.ldapServerCapabilities, casting parameter slot zero to a
 * TestLdapConnectionRepresentation and returning the method's result; another type in that slot
 * throws ClassCastException.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LdapServerCapabilitiesResource$quarkusrestinvoker$ldapServerCapabilities_e6d941c149b80e5962f0a909e7f63c0de2f5ffe8
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.LdapServerCapabilitiesResource) instance)
                .ldapServerCapabilities(
                        ((org.keycloak.representations.idm.TestLdapConnectionRepresentation) parameters[0]));
    }
}
