/*
 * Applies a realm's stored client policies for one KeycloakSession. Both entry points go through
 * run, which does nothing while the client-policies feature is off or the client is null.
 * Otherwise executors picks the enabled policies whose condition votes hold and collects their
 * profiles' executors in order. A null event, used by updateClient, sends each executor to
 * configure, which may change the ClientModel or refuse it; any other event sends it to check,
 * which inspects the request parameters. The executed set grows across calls, and executed reports
 * on it.
 */
package org.keycloak.services.clientpolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import jakarta.ws.rs.core.MultivaluedHashMap;
import jakarta.ws.rs.core.MultivaluedMap;

import org.keycloak.common.Profile;
import org.keycloak.events.Details;
import org.keycloak.events.EventBuilder;
import org.keycloak.http.HttpRequest;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.RoleUtils;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.representations.idm.ClientPolicyConditionRepresentation;
import org.keycloak.representations.idm.ClientPolicyExecutorRepresentation;
import org.keycloak.representations.idm.ClientProfileRepresentation;
import org.keycloak.representations.idm.ClientProfilesRepresentation;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.services.clientregistration.policy.ClientRegistrationPolicies;
import org.keycloak.services.util.DefaultClientSessionContext;

/**
 * Applies the client policies that {@link ClientPolicies} keeps: for each enabled policy of the client's realm whose
 * conditions hold (one votes yes and none no; a condition that does not judge the event abstains), each executor of
 * its profiles (the realm's or global ones) runs, by Keycloak's provider ids and configuration names. Nothing applies
 * while the feature {@code client-policies} is off.
 */
public class DefaultClientPolicyManager implements ClientPolicyManager {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String INVALID_CLIENT_METADATA = "invalid_client_metadata";
    private static final String INVALID_REQUEST = "invalid_request";
    /**
     * Client attribute holding the PKCE method; configure accepts only the value S256.
     */
    private static final String PKCE_METHOD = "pkce.code.challenge.method";
    private static final String HOLDER_OF_KEY = "tls.client.certificate.bound.access.tokens";
    private static final String DPOP = "dpop.bound.access.tokens";
    private static final Set<String> SECURE_ALGORITHMS = Set.of("PS256", "PS384", "PS512", "ES256", "ES384", "ES512", "EdDSA");
    /**
     * Order matters: check reads only the first entry, the access token signing algorithm.
     */
    private static final List<String> ALGORITHM_ATTRIBUTES = List.of("access.token.signed.response.alg", "id.token.signed.response.alg",
            "user.info.response.signature.alg", "request.object.signature.alg", "token.endpoint.auth.signing.alg");
    /** The events of requests that are not token requests (whose event is their grant type). */
    private static final Set<String> OTHER_REQUESTS = Set.of(AUTHORIZATION_REQUEST, PUSHED_AUTHORIZATION_REQUEST,
            DEVICE_AUTHORIZATION_REQUEST, BACKCHANNEL_AUTHENTICATION_REQUEST, USERINFO_REQUEST, LOGOUT_REQUEST, TOKEN_REVOKE);

    private final KeycloakSession session;
    /**
     * Executor names recorded by configure and check. Nothing here removes an entry, so once
     * recorded it stays true for this manager's life.
     */
    private final Set<String> executed = new HashSet<>();
    /** Who creates or updates the client, while that is judged. */
    private String source;
    /**
     * Read by vote only when the event is null, which happens only on the path from updateClient;
     * null means no user.
     */
    private UserModel updater;

    public DefaultClientPolicyManager(KeycloakSession session) {
        this.session = session;
    }

    @Override
    public void updateClient(ClientRepresentation rep, ClientModel client, String source, UserModel updater, EventBuilder event) {
        // Set before run because the updater conditions in vote read these fields; a client update
        // carries no request parameters, so run gets an empty map.
        this.source = source;
        this.updater = updater;
        run(null, client, new MultivaluedHashMap<>(), rep, event);
    }

    @Override
    public void triggerOnEvent(String event, ClientModel client, MultivaluedMap<String, String> params, EventBuilder eventBuilder) {
        run(event, client, params == null ? new MultivaluedHashMap<>() : params, null, eventBuilder);
    }

    @Override
    public boolean executed(String executor) {
        return executed.contains(executor);
    }

    /** Runs the executors that apply at the event (null: the client's create or update); a refusal goes to the event. */
    private void run(String event, ClientModel client, MultivaluedMap<String, String> params, ClientRepresentation rep,
            EventBuilder eventBuilder) {
        // With the feature off, nothing is checked, refused or recorded in executed.
        if (!Profile.isFeatureEnabled("client-policies") || client == null) {
            return;
        }
        try {
            for (ClientPolicyExecutorRepresentation executor : executors(event, client, params)) {
                // A missing configuration becomes MissingNode, whose path yields missing nodes, so
                // asBoolean reads false and textValue null: the executors then act on their
                // defaults.
                JsonNode config = Objects.requireNonNullElse(executor.getConfiguration(), MissingNode.getInstance());
                // Executors run in the order executors returns them, and the first refusal stops
                // the rest.
                if (event == null) {
                    configure(executor.getExecutorProviderId(), config, rep, client);
                } else {
                    check(executor.getExecutorProviderId(), config, event, client, params);
                }
            }
        } catch (ClientPolicyException e) {
            // Only ClientPolicyException is recorded; other errors, such as a 400 from unreadable
            // stored JSON, pass through without touching the event. The exception is rethrown so
            // the caller still sees the refusal.
            if (eventBuilder != null) {
                eventBuilder.detail(Details.REASON, e.getErrorDetail()).error(e.getError());
            }
            throw e;
        }
    }

    /** The executors of the profiles of the enabled policies whose conditions hold. */
    private List<ClientPolicyExecutorRepresentation> executors(String event, ClientModel client, MultivaluedMap<String, String> params) {
        RealmModel realm = client.getRealm();
        ClientProfilesRepresentation profiles = ClientPolicies.getProfiles(realm, true);
        // Realm profiles come first and the merge keeps the first, so a realm profile shadows a
        // global one of the same name instead of making toMap throw.
        Map<String, ClientProfileRepresentation> byName = Stream.concat(profiles.getProfiles().stream(),
                profiles.getGlobalProfiles().stream()).collect(Collectors.toMap(ClientProfileRepresentation::getName, Function.identity(), (a, b) -> a));
        // Enabled must be exactly TRUE; a policy with enabled unset is skipped.
        return ClientPolicies.getPolicies(realm).getPolicies().stream().filter(policy -> Boolean.TRUE.equals(policy.getEnabled()))
                .filter(policy -> {
                    // Every condition is voted on, and toList keeps null abstentions. Examples:
                    // votes [true, null] apply the policy; [null], [true, false] and a policy with
                    // no conditions do not.
                    List<Boolean> votes = list(policy.getConditions()).stream().map(condition -> vote(condition, event, client, params)).toList();
                    return votes.contains(true) && !votes.contains(false);
                })
                .flatMap(policy -> list(policy.getProfiles()).stream()).map(byName::get).filter(Objects::nonNull)
                .flatMap(profile -> list(profile.getExecutors()).stream()).toList();
    }

    /** Whether the condition holds; null when it does not judge the event. */
    private Boolean vote(ClientPolicyConditionRepresentation condition, String event, ClientModel client, MultivaluedMap<String, String> params) {
        JsonNode config = Objects.requireNonNullElse(condition.getConfiguration(), MissingNode.getInstance());
        boolean update = event == null;
        Boolean vote = switch (condition.getConditionProviderId()) {
            case "any-client" -> true;
            // Without type, only confidential clients match; bearer-only is tested before public.
            // Example: a public client with type [public, confidential] matches.
            case "client-access-type" -> (config.has("type") ? list(config, "type") : List.of("confidential"))
                    .contains(client.isBearerOnly() ? "bearer-only" : client.isPublicClient() ? "public" : "confidential");
            case "client-attributes" -> attributes(config, client);
            // True when any listed role exists among this client's own roles; an empty list gives
            // false.
            case "client-roles" -> list(config, "roles").stream().anyMatch(role -> client.getRole(role) != null);
            // Abstains at client updates, which have no scope parameter to judge.
            case "client-scopes" -> update ? null : scopes(config, client, params);
            // The updater conditions judge only client updates and abstain at requests.
            case "client-updater-context" -> update ? list(config, "update-client-source").contains(source) : null;
            case "client-updater-source-groups" -> update ? updater != null
                    && updater.getGroupsStream().anyMatch(group -> list(config, "groups").contains(group.getName())) : null;
            case "client-updater-source-host" -> update ? ClientRegistrationPolicies.trustedRequest(session, list(config, "trusted-hosts")) : null;
            // Roles are compared by name only, so any mapped role with a listed name matches.
            case "client-updater-source-roles" -> update ? updater != null && RoleUtils.getDeepUserRoleMappings(updater).stream()
                    .map(RoleModel::getName).anyMatch(list(config, "roles")::contains) : null;
            // An unknown condition votes false, which keeps its policy from applying unless
            // is-negative-logic turns the vote to true.
            default -> false;
        };
        // Negation applies only to real votes, so an abstention stays an abstention. asBoolean
        // reads both true and the text "true". Example: any-client with is-negative-logic set
        // votes false.
        return vote == null || !config.path("is-negative-logic").asBoolean() ? vote : Boolean.valueOf(!vote);
    }

    /** {@code attributes}: key and value pairs (a JSON array, or its text) the client's attributes hold, all or ({@code type} OR) one. */
    private static boolean attributes(JsonNode config, ClientModel client) {
        JsonNode attributes = config.path("attributes");
        try {
            // attributes may be a JSON array or text holding one; text that does not parse makes
            // the condition false.
            attributes = attributes.isTextual() ? JSON.readTree(attributes.asText()) : attributes;
        } catch (IOException e) {
            return false;
        }
        // Values compare as strings. A missing key reads as the empty name, and a client without
        // the attribute gives null, which equals no value.
        Predicate<JsonNode> holds = attribute -> attribute.path("value").asText().equals(client.getAttribute(attribute.path("key").asText()));
        Stream<JsonNode> pairs = StreamSupport.stream(attributes.spliterator(), false);
        // With an empty list, AND gives true and OR gives false. Example: pairs a=1 and b=2
        // against a client with only a=1 give true under OR and false otherwise.
        return "OR".equalsIgnoreCase(config.path("type").asText()) ? pairs.anyMatch(holds) : pairs.allMatch(holds);
    }

    /** {@code scopes} among the client's default ones ({@code type} Default), or its optional ones the request asks for. */
    private static boolean scopes(JsonNode config, ClientModel client, MultivaluedMap<String, String> params) {
        boolean defaults = "Default".equalsIgnoreCase(config.path("type").asText());
        Set<String> requested = DefaultClientSessionContext.parseScopeParameter(params.getFirst(OIDCLoginProtocol.SCOPE));
        // A default scope matches by being in the list; an optional one must also be requested.
        // Example: scopes [payment], type optional, payment optional on the client, request scope
        // "openid payment": true.
        return client.getClientScopes(defaults).keySet().stream()
                .anyMatch(scope -> list(config, "scopes").contains(scope) && (defaults || requested.contains(scope)));
    }

    /** An executor at a client's create or update: it makes the client comply ({@code auto-configure}), or refuses it. */
    private void configure(String executor, JsonNode config, ClientRepresentation rep, ClientModel client) {
        // auto-configure is read as a boolean or as the text "true".
        boolean auto = config.path("auto-configure").asBoolean();
        switch (executor) {
            // Each case tells comply whether the client already conforms, whether it may be
            // changed, what the change is, and the field to name in a refusal.
            case "consent-required" -> comply(client.isConsentRequired(), auto, () -> client.setConsentRequired(true), "consentRequired");
            case "full-scope-disabled" -> comply(!client.isFullScopeAllowed(), auto, () -> client.setFullScopeAllowed(false), "fullScopeAllowed");
            // Only the exact value S256 conforms; any other method, or none, is replaced or
            // refused.
            case "pkce-enforcer" -> comply("S256".equals(client.getAttribute(PKCE_METHOD)), auto, () -> client.setAttribute(PKCE_METHOD, "S256"),
                    "code_challenge_method");
            case "reject-implicit-grant" -> comply(!client.isImplicitFlowEnabled(), auto, () -> client.setImplicitFlowEnabled(false),
                    "implicitFlowEnabled");
            case "reject-ropc-grant", "reject-resource-owner-password-credentials-grant" -> comply(!client.isDirectAccessGrantsEnabled(), auto,
                    () -> client.setDirectAccessGrantsEnabled(false), "directAccessGrantsEnabled");
            // Conforming here requires both the standard and implicit flows to be enabled, and the
            // change enables both.
            case "secure-response-type" -> comply(client.isStandardFlowEnabled() && client.isImplicitFlowEnabled(), auto, () -> {
                client.setStandardFlowEnabled(true);
                client.setImplicitFlowEnabled(true);
            }, "response_types");
            case "holder-of-key-enforcer" -> comply("true".equals(client.getAttribute(HOLDER_OF_KEY)), auto,
                    () -> client.setAttribute(HOLDER_OF_KEY, "true"), HOLDER_OF_KEY);
            case "dpop-bind-enforcer" -> comply("true".equals(client.getAttribute(DPOP)), auto, () -> client.setAttribute(DPOP, "true"), DPOP);
            case "secure-client-authenticator" -> {
                String defaultAuthenticator = config.path("default-client-authenticator").textValue();
                // Public clients conform whatever their authenticator. A change is allowed only
                // when the representation named no authenticator and a default is configured.
                // Example: a client on client-secret with allowed [client-jwt, client-x509] and
                // default client-jwt is set to client-jwt when the request named no authenticator,
                // and refused when it named client-secret.
                comply(client.isPublicClient() || allowedAuthenticator(config, client), rep.getClientAuthenticatorType() == null
                        && defaultAuthenticator != null, () -> client.setClientAuthenticatorType(defaultAuthenticator), "token_endpoint_auth_method");
            }
            // Gathers the client's fixed URLs, its redirect URIs and its post-logout redirect URIs
            // split on ##. The first insecure one refuses the client with its value in the
            // message; nothing is changed automatically.
            case "secure-client-uris" -> Stream.of(Stream.of(client.getRootUrl(), client.getBaseUrl(), client.getManagementUrl(),
                    client.getAttribute("jwks.url"), client.getAttribute("backchannel.logout.url"), client.getAttribute("frontchannel.logout.url")),
                    client.getRedirectUris().stream(), Stream.of(Objects.toString(client.getAttribute("post.logout.redirect.uris"), "").split("##")))
                    .flatMap(Function.identity()).filter(uri -> !isSecure(uri)).findFirst()
                    .ifPresent(uri -> comply(false, false, null, "not a secure URI: " + uri));
            // Runs whether or not auto-configure is set: an unset or empty algorithm attribute
            // gets default-algorithm, or else PS256, while a set one outside SECURE_ALGORITHMS is
            // refused, naming the attribute.
            case "secure-signature-algorithm" -> ALGORITHM_ATTRIBUTES.forEach(attribute -> {
                String algorithm = client.getAttribute(attribute);
                if (algorithm == null || algorithm.isEmpty()) {
                    client.setAttribute(attribute, Objects.requireNonNullElse(config.path("default-algorithm").textValue(), "PS256"));
                } else {
                    comply(SECURE_ALGORITHMS.contains(algorithm), false, null, attribute);
                }
            });
            case "secure-logout" -> comply(!client.isFrontchannelLogout() || config.path("allow-front-channel-logout").asBoolean(), false, null,
                    "frontchannelLogout");
            // Only recorded, so that executed reports true for it.
            case REGISTRATION_ACCESS_TOKEN_ROTATION_DISABLED -> executed.add(executor);
            case "secret-rotation" -> throw new ClientPolicyException(INVALID_CLIENT_METADATA, "Client secret rotation is not supported");
            // Executors that judge only requests do nothing at client updates.
            default -> {
            }
        }
    }

    /** Makes the client comply when it does not and may be changed; else refuses it. */
    private static void comply(boolean compliant, boolean change, Runnable configure, String field) {
        // Example: not compliant and not changeable throws; not compliant and changeable runs
        // configure; compliant does nothing. The calls that pass a null configure also pass change
        // false, so a null is never run.
        if (!compliant && !change) {
            throw new ClientPolicyException(INVALID_CLIENT_METADATA, "Invalid client metadata: " + field);
        } else if (!compliant) {
            configure.run();
        }
    }

    /**
     * An executor at a request of the client: it refuses the request, or marks what it changes in it. Those checking
     * what a request here cannot carry (a request object, a client certificate, a DPoP proof, a signed CIBA request)
     * refuse the requests they check.
     */
    private void check(String executor, JsonNode config, String event, ClientModel client, MultivaluedMap<String, String> params) {
        boolean authorization = AUTHORIZATION_REQUEST.equals(event) || PUSHED_AUTHORIZATION_REQUEST.equals(event);
        // Any event outside OTHER_REQUESTS is a grant type, and so a token request.
        boolean token = !OTHER_REQUESTS.contains(event);
        boolean tokenUse = token || Set.of(USERINFO_REQUEST, LOGOUT_REQUEST, TOKEN_REVOKE).contains(event);
        // Only authorization and userinfo requests are treated as carrying no client
        // authentication.
        boolean clientAuthenticated = !AUTHORIZATION_REQUEST.equals(event) && !USERINFO_REQUEST.equals(event);
        boolean ciba = BACKCHANNEL_AUTHENTICATION_REQUEST.equals(event);
        // Split on single spaces; other events get an empty set, so checks on response types pass.
        // Example: "code id_token" gives {code, id_token}.
        Set<String> responseType = authorization ? Set.of(Objects.toString(params.getFirst(OIDCLoginProtocol.RESPONSE_TYPE), "").split(" ")) : Set.of();
        switch (executor) {
            case "confidential-client" -> refuseIf(client.isPublicClient(), "invalid_client", "invalid client access type");
            // Checks run in order, so the first failure picks the message. Example: response type
            // code with method plain is refused as not the configured method.
            case "pkce-enforcer" -> {
                String method = params.getFirst(OIDCLoginProtocol.CODE_CHALLENGE_METHOD);
                boolean code = responseType.contains(OIDCLoginProtocol.CODE);
                refuseIf(code && method == null, INVALID_REQUEST, "Missing parameter: code_challenge_method");
                refuseIf(code && !"S256".equals(method), INVALID_REQUEST, "Invalid parameter: code challenge method is not configured one");
                refuseIf(code && params.getFirst(OIDCLoginProtocol.CODE_CHALLENGE) == null, INVALID_REQUEST, "Missing parameter: code_challenge");
                // Applies at the authorization_code grant whatever the response type, since a
                // token request carries none.
                refuseIf(OIDCLoginProtocol.AUTHORIZATION_CODE.equals(event) && params.getFirst(OIDCLoginProtocol.CODE_VERIFIER) == null,
                        "invalid_grant", "PKCE code verifier not specified");
            }
            case "reject-implicit-grant" -> refuseIf(responseType.contains(OIDCLoginProtocol.TOKEN)
                    || responseType.contains(OIDCLoginProtocol.RESPONSE_TYPE_ID_TOKEN), "unauthorized_client", "Implicit/Hybrid flow is prohibited.");
            case "reject-ropc-grant", "reject-resource-owner-password-credentials-grant" -> refuseIf(OIDCLoginProtocol.PASSWORD.equals(event),
                    "invalid_grant", "resource owner password credentials grant is prohibited.");
            case "secure-client-authenticator" -> refuseIf(clientAuthenticated && !client.isPublicClient() && !allowedAuthenticator(config, client),
                    "invalid_client", "Configured client authentication method not allowed for client");
            case "secure-client-uris" -> refuseIf(authorization && !isSecure(params.getFirst(OIDCLoginProtocol.REDIRECT_URI)), INVALID_REQUEST,
                    "Invalid parameter: redirect_uri");
            // Needs code and id_token, and allows token only when allow-token-response-type is
            // set. Example: code alone, or "code id_token token" without that setting, is refused.
            case "secure-response-type" -> refuseIf(authorization && !(responseType.contains(OIDCLoginProtocol.CODE)
                    && responseType.contains(OIDCLoginProtocol.RESPONSE_TYPE_ID_TOKEN) && (!responseType.contains(OIDCLoginProtocol.TOKEN)
                    || config.path("allow-token-response-type").asBoolean())), INVALID_REQUEST, "invalid response_type");
            case "secure-session" -> {
                // nonce is required when the scope includes openid, and state otherwise.
                String required = DefaultClientSessionContext.parseScopeParameter(params.getFirst(OIDCLoginProtocol.SCOPE))
                        .contains(DefaultClientSessionContext.OPENID) ? OIDCLoginProtocol.NONCE : OIDCLoginProtocol.STATE;
                refuseIf(authorization && params.getFirst(required) == null, INVALID_REQUEST, "Missing parameter: " + required);
            }
            // Only authorization requests made by request_uri are compared with their pushed
            // parameters.
            case "secure-par-content" -> refuseIf(AUTHORIZATION_REQUEST.equals(event) && params.containsKey("request_uri") && !isPushed(params),
                    INVALID_REQUEST, "PAR request did not include necessary parameters");
            // Uses the client's access token algorithm, falling back to the realm default, at
            // token requests only.
            case "secure-signature-algorithm" -> refuseIf(token && !SECURE_ALGORITHMS.contains(Objects.requireNonNullElse(
                    client.getAttribute(ALGORITHM_ATTRIBUTES.get(0)), client.getRealm().getDefaultSignatureAlgorithm())),
                    INVALID_REQUEST, "not allowed signature algorithm.");
            case "secure-signature-algorithm-signed-jwt" -> {
                String assertion = params.getFirst(OIDCLoginProtocol.CLIENT_ASSERTION);
                refuseIf(clientAuthenticated && assertion == null && config.path("require-client-assertion").asBoolean(), INVALID_REQUEST,
                        "client_assertion parameter missing");
                // The assertion's algorithm comes from its JWT header; a missing assertion is
                // refused only when require-client-assertion is set.
                refuseIf(clientAuthenticated && assertion != null && !SECURE_ALGORITHMS.contains(algorithm(assertion)), INVALID_REQUEST,
                        "not allowed signature algorithm.");
            }
            case SUPPRESS_REFRESH_TOKEN_ROTATION, USE_LIGHTWEIGHT_ACCESS_TOKEN -> {
                // Recorded only at token requests, after which executed reports it.
                if (token) {
                    executed.add(executor);
                }
            }
            case "secure-ciba-session" -> refuseIf(ciba && params.getFirst("binding_message") == null, INVALID_REQUEST,
                    "Missing parameter: binding_message");
            case "secure-request-object" -> refuseIf(authorization, INVALID_REQUEST, "Missing parameter: request");
            // invalid_grant at token requests other than the refresh_token grant;
            // unauthorized_client at refresh and at userinfo, logout and revocation.
            case "holder-of-key-enforcer" -> refuseIf(tokenUse, token && !OIDCLoginProtocol.REFRESH_TOKEN.equals(event) ? "invalid_grant"
                    : "unauthorized_client", "Client certificate missing, or its thumbprint and one in the token did NOT match");
            case "dpop-bind-enforcer" -> refuseIf(tokenUse, "invalid_dpop_proof", "DPoP proof is missing");
            case "secure-ciba-signed-authn-req", "secure-ciba-req-sig-algorithm" -> refuseIf(ciba, INVALID_REQUEST, "Missing parameter: 'request'");
            case "intent-client-bind-checker" -> refuseIf(authorization || ciba, INVALID_REQUEST, "no claim for an intent value for ID token");
            // Executors that act only at client updates, and unknown ones, do nothing here.
            default -> {
            }
        }
    }

    private static void refuseIf(boolean refused, String error, String detail) {
        if (refused) {
            throw new ClientPolicyException(error, detail);
        }
    }

    /** Whether the client's authenticator is one of {@code allowed-client-authenticators} (any while none is named). */
    private static boolean allowedAuthenticator(JsonNode config, ClientModel client) {
        List<String> allowed = list(config, "allowed-client-authenticators");
        // An empty or missing list allows any authenticator, including none.
        return allowed.isEmpty() || allowed.contains(client.getClientAuthenticatorType());
    }

    /** An HTTPS URI, or a relative one, or none. */
    private static boolean isSecure(String uri) {
        // Case-sensitive: "https:" conforms, while an http URI or "HTTPS:" does not; + and paths
        // starting with / count as relative.
        return uri == null || uri.isEmpty() || uri.startsWith("/") || uri.equals("+") || uri.startsWith("https:");
    }

    /** Whether the parameters the authorization request itself carries are those of its pushed request. */
    private boolean isPushed(MultivaluedMap<String, String> pushed) {
        HttpRequest request = session.getContext().getHttpRequest();
        // Reads the parameters the request itself sent: query parameters for GET, and decoded form
        // parameters otherwise.
        MultivaluedMap<String, String> sent = "GET".equals(request.getHttpMethod()) ? session.getContext().getUri().getQueryParameters()
                : request.getDecodedFormParameters();
        // request_uri and client_id are ignored. Each other sent parameter must equal the pushed
        // values list exactly, while pushed parameters that were not sent are allowed. Example:
        // state x sent and pushed passes; state y sent against a pushed x refuses.
        return sent.entrySet().stream().filter(param -> !Set.of("request_uri", OIDCLoginProtocol.CLIENT_ID).contains(param.getKey()))
                .allMatch(param -> param.getValue().equals(pushed.get(param.getKey())));
    }

    /** The {@code alg} of a JWT's header; empty when it has none. */
    private static String algorithm(String jwt) {
        try {
            // Decodes the first dot-separated segment as base64url JSON; bad encoding or bad JSON
            // gives an empty name, which SECURE_ALGORITHMS does not contain.
            return JSON.readTree(Base64.getUrlDecoder().decode(jwt.split("\\.")[0])).path("alg").asText();
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }

    /** The values of a configuration entry: an array's, or the one value. */
    private static List<String> list(JsonNode config, String key) {
        // Example: roles [a, b] gives [a, b], type public gives [public], and a missing key gives
        // an empty list.
        JsonNode node = config.path(key);
        List<String> values = new ArrayList<>();
        node.forEach(value -> values.add(value.asText()));
        if (node.isValueNode()) {
            values.add(node.asText());
        }
        return values;
    }

    private static <T> List<T> list(List<T> list) {
        return list == null ? List.of() : list;
    }

    @Override
    public void close() {
    }
}
