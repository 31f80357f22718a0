/*
 * Reads and writes a realm's client policies and client profiles as JSON text in two realm
 * attributes, through one shared Jackson ObjectMapper. The getters parse the attribute and treat a
 * missing one as an empty object. getProfiles can attach the fixed global profiles, which are
 * parsed once when the class loads. The update methods validate a representation against the known
 * condition and executor ids and the profile names, and only when every check passes do they
 * overwrite the attribute with a fresh representation holding just the list. A failed check or
 * unreadable JSON throws ErrorResponseException with status 400 and error invalid_request.
 */
package org.keycloak.services.clientpolicy;

import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.ws.rs.core.Response;

import org.keycloak.models.RealmModel;
import org.keycloak.representations.idm.ClientPoliciesRepresentation;
import org.keycloak.representations.idm.ClientPolicyConditionRepresentation;
import org.keycloak.representations.idm.ClientPolicyExecutorRepresentation;
import org.keycloak.representations.idm.ClientPolicyRepresentation;
import org.keycloak.representations.idm.ClientProfileRepresentation;
import org.keycloak.representations.idm.ClientProfilesRepresentation;
import org.keycloak.services.ErrorResponseException;

/**
 * The client policies and client profiles of a realm, kept as Keycloak's JSON in the realm attributes
 * {@code client-policies.policies} and {@code client-policies.profiles}, and the global profiles every realm has.
 * Invalid ones are refused with ErrorResponseException (400, {@code invalid_request}).
 */
public final class ClientPolicies {

    public static final String POLICIES = "client-policies.policies";
    public static final String PROFILES = "client-policies.profiles";

    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Condition provider ids that updatePolicies accepts; a policy with any other id is refused.
     */
    private static final Set<String> CONDITIONS = Set.of("any-client", "client-access-type", "client-attributes",
            "client-roles", "client-scopes", "client-updater-context", "client-updater-source-groups",
            "client-updater-source-host", "client-updater-source-roles");
    /**
     * Executor provider ids that updateProfiles accepts; a profile with any other id is refused.
     */
    private static final Set<String> EXECUTORS = Set.of("confidential-client", "consent-required", "dpop-bind-enforcer",
            "full-scope-disabled", "holder-of-key-enforcer", "intent-client-bind-checker", "pkce-enforcer",
            "reject-implicit-grant", "reject-ropc-grant", "reject-resource-owner-password-credentials-grant",
            "registration-access-token-rotation-disabled", "secret-rotation", "secure-ciba-req-sig-algorithm",
            "secure-ciba-session", "secure-ciba-signed-authn-req", "secure-client-authenticator", "secure-client-uris",
            "secure-logout", "secure-par-content", "secure-request-object", "secure-response-type", "secure-session",
            "secure-signature-algorithm", "secure-signature-algorithm-signed-jwt", "suppress-refresh-token-rotation",
            "use-lightweight-access-token");
    /**
     * Executor entries without the enclosing brackets, spliced into both FAPI 2 profiles below;
     * the message-signing profile appends a comma and one more executor after them.
     */
    private static final String FAPI_2_EXECUTORS = """
            {"executor": "secure-client-authenticator", "configuration": {"allowed-client-authenticators": ["client-jwt", "client-x509"], "default-client-authenticator": "client-jwt"}},
            {"executor": "pkce-enforcer", "configuration": {"auto-configure": "true"}},
            {"executor": "secure-client-uris", "configuration": {}},
            {"executor": "secure-signature-algorithm", "configuration": {"default-algorithm": "PS256"}},
            {"executor": "secure-signature-algorithm-signed-jwt", "configuration": {"require-client-assertion": "false"}},
            {"executor": "holder-of-key-enforcer", "configuration": {"auto-configure": "true"}},
            {"executor": "reject-implicit-grant", "configuration": {"auto-configure": "true"}},
            {"executor": "secure-par-content", "configuration": {}}""";
    /**
     * Parsed once during class initialization, so malformed text here makes the class fail to
     * initialize. getProfiles hands this same list instance to every caller. Its names are
     * reserved in updateProfiles and are valid references in updatePolicies.
     */
    private static final List<ClientProfileRepresentation> GLOBAL_PROFILES = read("""
            {"profiles": [
              {"name": "fapi-1-baseline", "description": "Client profile, which enforce clients to conform 'Financial API - Part 1: Baseline Security Profile' specification.", "executors": [
                {"executor": "secure-client-authenticator", "configuration": {"allowed-client-authenticators": ["client-jwt", "client-x509", "client-secret-jwt"], "default-client-authenticator": "client-jwt"}},
                {"executor": "pkce-enforcer", "configuration": {"auto-configure": "true"}},
                {"executor": "secure-client-uris", "configuration": {}},
                {"executor": "consent-required", "configuration": {"auto-configure": "true"}},
                {"executor": "full-scope-disabled", "configuration": {"auto-configure": "true"}}]},
              {"name": "fapi-1-advanced", "description": "Client profile, which enforce clients to conform 'Financial API - Part 2: Advanced Security Profile' specification.", "executors": [
                {"executor": "secure-client-authenticator", "configuration": {"allowed-client-authenticators": ["client-jwt", "client-x509"], "default-client-authenticator": "client-jwt"}},
                {"executor": "secure-client-uris", "configuration": {}},
                {"executor": "secure-request-object", "configuration": {"verify-nbf": "true", "available-period": "3600"}},
                {"executor": "secure-response-type", "configuration": {"auto-configure": "true", "allow-token-response-type": "false"}},
                {"executor": "secure-signature-algorithm", "configuration": {"default-algorithm": "PS256"}},
                {"executor": "secure-signature-algorithm-signed-jwt", "configuration": {"require-client-assertion": "false"}},
                {"executor": "holder-of-key-enforcer", "configuration": {"auto-configure": "true"}},
                {"executor": "consent-required", "configuration": {"auto-configure": "true"}},
                {"executor": "full-scope-disabled", "configuration": {"auto-configure": "true"}}]},
              {"name": "fapi-ciba", "description": "Client profile, which enforce clients to conform 'Financial-grade API: Client Initiated Backchannel Authentication Profile' specification.", "executors": [
                {"executor": "secure-ciba-session", "configuration": {}},
                {"executor": "secure-ciba-signed-authn-req", "configuration": {"available-period": "3600"}},
                {"executor": "secure-ciba-req-sig-algorithm", "configuration": {"default-algorithm": "PS256"}}]},
              {"name": "fapi-2-security-profile", "description": "Client profile, which enforce clients to conform 'FAPI 2.0 Security Profile' specification.", "executors": [
            """ + FAPI_2_EXECUTORS + """
                ]},
              {"name": "fapi-2-message-signing", "description": "Client profile, which enforce clients to conform 'FAPI 2.0 Message Signing' specification.", "executors": [
            """ + FAPI_2_EXECUTORS + """
                ,{"executor": "secure-request-object", "configuration": {"verify-nbf": "true", "available-period": "3600"}}]}]}
            """, ClientProfilesRepresentation.class).getProfiles();

    private ClientPolicies() {
    }

    public static ClientPoliciesRepresentation getPolicies(RealmModel realm) {
        // A realm without the attribute reads as "{}"; stored text that does not parse is reported
        // as a 400 invalid_request.
        return read(realm.getAttribute(POLICIES), ClientPoliciesRepresentation.class);
    }

    /** The realm's profiles, with the global profiles when asked for. */
    public static ClientProfilesRepresentation getProfiles(RealmModel realm, boolean includeGlobalProfiles) {
        ClientProfilesRepresentation rep = read(realm.getAttribute(PROFILES), ClientProfilesRepresentation.class);
        // Overwrites whatever the stored JSON held under the global key, so global profiles come
        // only from the constant, or are null when not asked for.
        rep.setGlobalProfiles(includeGlobalProfiles ? GLOBAL_PROFILES : null);
        return rep;
    }

    /** Stores the policies: named uniquely, with known conditions, naming profiles of the realm or global ones. */
    public static void updatePolicies(RealmModel realm, ClientPoliciesRepresentation rep) {
        // A null representation gets the same message that read gives for unparsable JSON of this
        // type.
        check(rep != null, "Invalid json representation for ClientPoliciesRepresentation.");
        // Names a policy may refer to: the realm's profiles as stored in the attribute, plus the
        // global ones. Profiles therefore have to be stored with updateProfiles before the
        // policies that name them.
        Set<String> profiles = Stream.concat(getProfiles(realm, false).getProfiles().stream(), GLOBAL_PROFILES.stream())
                .map(ClientProfileRepresentation::getName).collect(Collectors.toSet());
        Set<String> names = new HashSet<>();
        for (ClientPolicyRepresentation policy : list(rep.getPolicies())) {
            // A null, empty or whitespace-only name is refused.
            check(policy.getName() != null && !policy.getName().isBlank(), "proposed client policy name missing.");
            // Set.add returns false for a name already seen, so with two policies named p the
            // second is refused as duplicated.
            check(names.add(policy.getName()), "proposed client policy name duplicated.");
            for (ClientPolicyConditionRepresentation condition : list(policy.getConditions())) {
                check(CONDITIONS.contains(condition.getConditionProviderId()),
                        "the proposed client policy contains the condition with its invalid configuration.");
            }
            // A policy without a profiles list passes, since the missing list becomes empty and
            // containsAll of nothing is true.
            check(profiles.containsAll(list(policy.getProfiles())), "referred client profile not found.");
        }
        // Only the policies list is copied into a new representation, so other fields of the
        // request are not stored and a missing list is stored as an empty one; the whole attribute
        // is replaced.
        ClientPoliciesRepresentation stored = new ClientPoliciesRepresentation();
        stored.setPolicies(list(rep.getPolicies()));
        realm.setAttribute(POLICIES, write(stored));
    }

    /** Stores the profiles: named uniquely, not as a global profile, with known executors. */
    public static void updateProfiles(RealmModel realm, ClientProfilesRepresentation rep) {
        check(rep != null, "Invalid json representation for ClientProfilesRepresentation.");
        // Seeded with the global names so that a realm profile reusing one is refused as
        // duplicated. toCollection(HashSet::new) gives a set that accepts add, which
        // Collectors.toSet does not promise.
        Set<String> names = GLOBAL_PROFILES.stream().map(ClientProfileRepresentation::getName)
                .collect(Collectors.toCollection(HashSet::new));
        for (ClientProfileRepresentation profile : list(rep.getProfiles())) {
            check(profile.getName() != null && !profile.getName().isBlank(), "proposed client profile name missing.");
            check(names.add(profile.getName()), "proposed client profile name duplicated.");
            for (ClientPolicyExecutorRepresentation executor : list(profile.getExecutors())) {
                // Only the executor's provider id is checked here, not its configuration.
                check(EXECUTORS.contains(executor.getExecutorProviderId()),
                        "proposed client profile contains the executor with its invalid configuration.");
            }
        }
        // Global profiles sent in the representation are dropped. Stored policies are not
        // rechecked; a profile name they keep that no longer exists is skipped when the policies
        // are applied.
        ClientProfilesRepresentation stored = new ClientProfilesRepresentation();
        stored.setProfiles(list(rep.getProfiles()));
        realm.setAttribute(PROFILES, write(stored));
    }

    /**
     * Treats a missing list as empty, so the loops and the stored representations need no null
     * checks.
     */
    private static <T> List<T> list(List<T> list) {
        return list == null ? List.of() : list;
    }

    /**
     * The description becomes the error description of the 400 response.
     */
    private static void check(boolean valid, String description) {
        if (!valid) {
            throw new ErrorResponseException("invalid_request", description, Response.Status.BAD_REQUEST);
        }
    }

    /** The representation of the JSON; an empty one when there is none. */
    private static <T> T read(String json, Class<T> type) {
        try {
            // Example: a missing attribute parses as "{}", giving a representation with only its
            // defaults.
            return JSON.readValue(json == null ? "{}" : json, type);
        } catch (JsonProcessingException e) {
            // The message names the target type, for example "Invalid json representation for
            // ClientProfilesRepresentation.", matching the null checks in the update methods.
            throw new ErrorResponseException("invalid_request", "Invalid json representation for " + type.getSimpleName() + ".",
                    Response.Status.BAD_REQUEST);
        }
    }

    private static String write(Object rep) {
        try {
            return JSON.writeValueAsString(rep);
        } catch (JsonProcessingException e) {
            // A failure to serialize a representation is not the caller's error, so it surfaces
            // unchecked rather than as a 400.
            throw new UncheckedIOException(e);
        }
    }
}
