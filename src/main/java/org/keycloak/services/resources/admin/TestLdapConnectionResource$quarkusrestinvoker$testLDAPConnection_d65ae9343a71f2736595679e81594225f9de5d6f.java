/*
 * Forwards a call to the testLDAPConnection overload that takes a single
 * TestLdapConnectionRepresentation.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.TestLdapConnectionRepresentation;

public class TestLdapConnectionResource$quarkusrestinvoker$testLDAPConnection_d65ae9343a71f2736595679e81594225f9de5d6f
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The cast on entry 0 selects this overload rather than the eight-String one, and the
        // target's result is returned unchanged.
        return ((TestLdapConnectionResource) target).testLDAPConnection((TestLdapConnectionRepresentation) parameters[0]);
    }
}
