/*
 * Forwards a call to the eight-String overload of testLDAPConnection on a
 * TestLdapConnectionResource and returns its result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TestLdapConnectionResource$quarkusrestinvoker$testLDAPConnection_5ce7281783519df00b7305e79e4007b6ff516991
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Entries 0 through 7 are each cast to String and passed in array order, so the array
        // needs at least eight entries and reordering them would change which argument each value
        // fills.
        return ((TestLdapConnectionResource) target)
                .testLDAPConnection((String) parameters[0], (String) parameters[1], (String) parameters[2],
                (String) parameters[3], (String) parameters[4], (String) parameters[5], (String) parameters[6],
                (String) parameters[7]);
    }
}
