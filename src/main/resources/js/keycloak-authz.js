/*
 * The authorization client of the JavaScript adapter: asks the token endpoint, with the signed-in user's token, for a
 * requesting party token (RPT) by the UMA grant. new KeycloakAuthorization(keycloak) once keycloak is initialized.
 */
(() => {
    'use strict';

    class KeycloakAuthorization {
        constructor(keycloak) {
            this.keycloak = keycloak;
            this.rpt = null;
        }

        /** The RPT for a permission ticket that a resource server gave: {ticket, submitRequest, incrementalAuthorization}. */
        authorize(request) {
            return this.request({ticket: request.ticket, submit_request: request.submitRequest}, request);
        }

        /** The RPT of the permissions granted at a resource server: {permissions: [{id, scopes}], claimToken...}. */
        entitlement(resourceServerId, request = {}) {
            return this.request({audience: resourceServerId}, request);
        }

        async request(params, request) {
            const body = new URLSearchParams({grant_type: 'urn:ietf:params:oauth:grant-type:uma-ticket'});
            const optional = {...params, claim_token: request.claimToken, claim_token_format: request.claimTokenFormat,
                rpt: request.incrementalAuthorization === false ? undefined : this.rpt || undefined,
                response_include_resource_name: request.metadata?.responseIncludeResourceName,
                response_permissions_limit: request.metadata?.responsePermissionsLimit};
            Object.entries(optional).filter(([, value]) => value != null).forEach(([name, value]) => body.set(name, value));
            (request.permissions || []).forEach(permission => body.append('permission',
                (permission.id || '') + (permission.scopes?.length ? '#' + permission.scopes.join(',') : '')));
            const response = await fetch(this.keycloak.endpoints.token, {method: 'POST', body,
                headers: {Authorization: 'Bearer ' + this.keycloak.token}});
            const json = await response.json();
            if (!response.ok) {
                throw json;
            }
            return this.rpt = json.access_token;
        }
    }

    globalThis.KeycloakAuthorization = KeycloakAuthorization;
})();
