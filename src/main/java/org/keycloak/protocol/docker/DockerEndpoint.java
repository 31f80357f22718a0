/*
 * Issues Docker registry tokens. build first checks that the service parameter names an enabled
 * docker-v2 client, then parses the scope parameters into accesses. It then runs the realm's
 * docker authentication flow and signs a JWT with the realm's active RS256 key. The static block
 * registers basicAuthentication as a flow step; it reads the Authorization header and checks the
 * password, the enabled state and brute-force lockout. keyId derives the token's kid from the
 * signing key. A bad client ends in a 400. An ErrorResponseException or IllegalArgumentException
 * from the flow becomes a 401 whose errors entry repeats the accesses asked for.
 */
package org.keycloak.protocol.docker;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.authentication.Authenticator;
import org.keycloak.crypto.Algorithm;
import org.keycloak.crypto.KeyUse;
import org.keycloak.crypto.KeyWrapper;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.jose.jws.JWSBuilder;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.Urls;
import org.keycloak.services.managers.BruteForceProtector;

/**
 * The Docker v2 token endpoint of a realm (Docker's token authentication specification): the user signs in with HTTP
 * basic credentials through the realm's {@code docker auth} flow for the docker-v2 client named by {@code service}, and
 * gets a token signed with the realm's RSA key, its {@code kid} in the libtrust form registries expect, whose
 * {@code access} claim grants the {@code scope}s asked for when the client has the allow-all mapper.
 */
public class DockerEndpoint {

    /**
     * Alphabet for the 5-bit groups in keyId: values 0 to 25 map to A to Z, and 26 to 31 map to 2
     * to 7.
     */
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static {
        // Runs when the class is initialized, so constructing a DockerEndpoint registers this step
        // before build can run the flow.
        AuthenticationProcessor.register("docker-http-basic-authenticator", DockerEndpoint::basicAuthentication);
    }

    /** One access of the token: {@code repository:samalba/my-app:pull,push} is type, name and actions. */
    record Access(String type, String name, List<String> actions) {
    }

    /** An error of the registry API, with the accesses asked for. */
    record DockerError(String code, String message, List<Access> detail) {
    }

    private final KeycloakSession session;
    /**
     * Read from the session's context once, at construction; every lookup in build (client, flow,
     * keys, lifespan, issuer) uses this realm.
     */
    private final RealmModel realm;
    private final EventBuilder event;

    public DockerEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.event = event;
    }

    @GET
    public Response build() {
        // Only the first service value counts; a missing one leaves client null and ends in the
        // 400 below.
        String service = session.getContext().getUri().getQueryParameters().getFirst("service");
        event.event(EventType.LOGIN).detail(Details.AUTH_METHOD, DockerV2LoginProtocolService.LOGIN_PROTOCOL);
        ClientModel client = service == null ? null : session.clients().getClientByClientId(realm, service);
        // Absent, disabled and non-docker-v2 clients share one check, so all three give the same
        // invalid_client error.
        if (client == null || !client.isEnabled() || !DockerV2LoginProtocolService.LOGIN_PROTOCOL.equals(client.getProtocol())) {
            event.client(service).error(Errors.CLIENT_NOT_FOUND);
            throw new ErrorResponseException("invalid_client", "Client specified by 'service' parameter does not exist", Response.Status.BAD_REQUEST);
        }
        event.client(client);
        // Set in the context before the flow runs, so the authentication steps run with this
        // client.
        session.getContext().setClient(client);
        // Each scope value may hold several space-separated scopes, and a scope needs at least two
        // colons. The type runs to the first colon, the name to the last, and the actions follow,
        // split on commas. For example, repository:host:5000/app:pull,push gives type repository,
        // name host:5000/app and actions pull and push.
        List<Access> access = session.getContext().getUri().getQueryParameters().getOrDefault("scope", List.of()).stream()
                .flatMap(scope -> Arrays.stream(scope.split(" "))).filter(scope -> scope.indexOf(':') < scope.lastIndexOf(':'))
                .map(scope -> new Access(scope.substring(0, scope.indexOf(':')), scope.substring(scope.indexOf(':') + 1, scope.lastIndexOf(':')),
                        List.of(scope.substring(scope.lastIndexOf(':') + 1).split(",")))).toList();
        UserModel user;
        try {
            user = new AuthenticationProcessor(session, event).authenticateUser(realm.getDockerAuthenticationFlow());
        } catch (ErrorResponseException | IllegalArgumentException e) {
            // The 401 body lists the requested accesses as the error detail, so the registry sees
            // what was refused.
            return Response.status(Response.Status.UNAUTHORIZED).type(MediaType.APPLICATION_JSON_TYPE)
                    .entity(Map.of("errors", List.of(new DockerError("UNAUTHORIZED", "Invalid username or password.", access)))).build();
        }
        // Reached only when the flow returned a user.
        BruteForceProtector.successfulLogin(session, realm, user);
        // Seconds since the epoch, the unit of the iat, nbf and exp claims.
        long now = System.currentTimeMillis() / 1000;
        int lifespan = realm.getAccessTokenLifespan();
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("jti", KeycloakModelUtils.generateId());
        claims.put("iss", Urls.realmIssuer(session.getContext().getUri().getBaseUri(), realm.getName()));
        claims.put("sub", user.getUsername());
        claims.put("aud", client.getClientId());
        claims.put("iat", now);
        claims.put("nbf", now);
        // exp is the realm's access token lifespan in seconds after now, the same number sent as
        // expires_in. For example, lifespan 300 at now 1000 gives exp 1300.
        claims.put("exp", now + lifespan);
        // Without an allow-all mapper on the client the claim is an empty list, so the token
        // grants no access even though login succeeded.
        claims.put("access", client.getProtocolMappersStream()
                .anyMatch(mapper -> DockerV2LoginProtocolService.ALLOW_ALL_MAPPER.equals(mapper.getProtocolMapper())) ? access : List.of());
        KeyWrapper key = session.keys().getActiveKey(realm, KeyUse.SIG, Algorithm.RS256);
        // The kid is computed from the public half of the same key that signs.
        String token = new JWSBuilder().type("JWT").kid(keyId(key.getPublicKey())).jsonContent(claims).sign(Algorithm.RS256, key.getPrivateKey());
        event.detail(Details.USERNAME, user.getUsername()).success();
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("token", token);
        // The same token is sent under both names, token and access_token.
        response.put("access_token", token);
        response.put("expires_in", lifespan);
        // ISO-8601 text in UTC for the same instant as iat.
        response.put("issued_at", Instant.ofEpochSecond(now).toString());
        return Response.ok(response, MediaType.APPLICATION_JSON_TYPE).build();
    }

    /** The libtrust key id: the first 240 bits of the SHA-256 of the DER key, in base32, in groups of four joined by colons. */
    static String keyId(PublicKey key) {
        try {
            // SHA-256 yields 32 bytes; copyOf keeps the first 30 (240 bits), which are read as a
            // non-negative number so shifting never brings in sign bits.
            BigInteger bits = new BigInteger(1, Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getEncoded()), 30));
            StringBuilder id = new StringBuilder();
            // 48 steps, from 235 down to 0 by 5, take the bits five at a time from the most
            // significant end; & 31 keeps only the current group.
            for (int shift = 235; shift >= 0; shift -= 5) {
                id.append(BASE32.charAt(bits.shiftRight(shift).intValue() & 31));
            }
            // A colon follows every four characters except the last group, so the 48 characters
            // become 12 groups joined by 11 colons.
            return id.toString().replaceAll("(.{4})(?!$)", "$1:");
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /** The {@code docker-http-basic-authenticator} step: the user and password of the request's HTTP basic credentials. */
    private static Authenticator.Result basicAuthentication(AuthenticationProcessor p) {
        String header = p.getSession().getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
        // The scheme match ignores case. The MIME decoder skips characters outside the base64
        // alphabet. Splitting at the first colon only lets the password itself contain colons.
        String[] credentials = header == null || !header.regionMatches(true, 0, "Basic ", 0, 6) ? new String[0]
                : new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        // Fewer than two parts (no header, another scheme, or no colon) gives no user, as does an
        // unknown username; both fail as USER_NOT_FOUND.
        UserModel user = credentials.length < 2 ? null : p.getSession().users().getUserByUsername(p.getRealm(), credentials[0]);
        if (user == null) {
            return p.failure(Errors.USER_NOT_FOUND, "invalid_grant", "Invalid user credentials", 401);
        }
        p.getEvent().user(user).detail(Details.USERNAME, credentials[0]);
        // The password is checked before the enabled and lockout state, so Account disabled is
        // reported only after a correct password. A wrong one is counted against the user with the
        // caller's address.
        if (!user.credentialManager().isValid(UserCredentialModel.password(credentials[1]))) {
            BruteForceProtector.failedLogin(p.getSession(), p.getRealm(), user, p.getSession().getContext().getConnection().getRemoteAddr());
            return p.failure(Errors.INVALID_USER_CREDENTIALS, "invalid_grant", "Invalid user credentials", 401);
        }
        if (!user.isEnabled() || BruteForceProtector.isTemporarilyDisabled(p.getSession(), p.getRealm(), user)) {
            // An enabled but locked-out user is USER_TEMPORARILY_DISABLED; a user who is not
            // enabled is USER_DISABLED.
            return p.failure(user.isEnabled() ? Errors.USER_TEMPORARILY_DISABLED : Errors.USER_DISABLED, "invalid_grant", "Account disabled", 401);
        }
        // The user is set only on this path, after every check passed.
        p.setUser(user);
        return Authenticator.Result.SUCCESS;
    }
}
