/*
 * Keeps each realm's client registration policies as component models and enforces them around
 * registrations. addDefaults seeds a new realm. before runs with the caller's kind ahead of
 * creating or changing a client, and it throws a 403 at the first policy whose check yields a
 * message. after then adjusts a freshly registered client to match the consent, scope and mapper
 * policies. Policies are looked up by realm id and filtered by sub-type, so a policy of one kind
 * never applies to the other. providers describes the same config keys for the admin console's
 * forms.
 */
package org.keycloak.services.clientregistration.policy;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.core.Response;

import org.keycloak.component.ComponentModel;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.protocol.oidc.mappers.OIDCProtocolMapperTypes;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.representations.idm.ProtocolMapperRepresentation;
import org.keycloak.representations.info.ConfigPropertyRepresentation;
import org.keycloak.services.ErrorResponseException;

import static org.keycloak.representations.info.ConfigPropertyRepresentation.of;

/**
 * The client registration policies: components of the realm of type {@link #PROVIDER_TYPE} whose sub-type
 * ({@code anonymous} or {@code authenticated}) names the registrations they apply to. Their providers:
 * {@code trusted-hosts}, {@code consent-required}, {@code scope} (full scope disabled), {@code max-clients},
 * {@code allowed-protocol-mappers} and {@code allowed-client-templates} (allowed client scopes).
 */
public final class ClientRegistrationPolicies {

    /**
     * Stored as each policy component's provider type; policies only finds components saved with
     * exactly this value.
     */
    public static final String PROVIDER_TYPE = "org.keycloak.services.clientregistration.policy.ClientRegistrationPolicy";

    /**
     * Serves as both the provider id of the trusted hosts policy and the config key of its host
     * list.
     */
    private static final String TRUSTED_HOSTS = "trusted-hosts";
    private static final String HOST_MUST_MATCH = "host-sending-registration-request-must-match";
    private static final String URIS_MUST_MATCH = "client-uris-must-match";
    /**
     * Serves as both the provider id of the limit policy and the config key holding its number.
     */
    private static final String MAX_CLIENTS = "max-clients";
    private static final String MAPPER_TYPES = "allowed-protocol-mapper-types";
    private static final String CLIENT_SCOPES = "allowed-client-scopes";
    /**
     * Only the exact value false turns off the realm scopes; a missing or any other value allows
     * them.
     */
    private static final String DEFAULT_SCOPES = "allow-default-scopes";
    /**
     * Only the allowed-protocol-mappers policies that addDefaults creates start with this list; it
     * mixes OIDC and SAML types because one policy serves every protocol.
     */
    private static final List<String> DEFAULT_MAPPER_TYPES = List.of("oidc-full-name-mapper", "oidc-sha256-pairwise-sub-mapper",
            "saml-user-property-mapper", "oidc-address-mapper", "saml-role-list-mapper", "saml-user-attribute-mapper",
            "oidc-usermodel-property-mapper", "oidc-usermodel-attribute-mapper");
    /**
     * Offered in the admin form next to the OIDC types; before and after never read this list.
     */
    private static final List<String> SAML_MAPPER_TYPES = List.of("saml-user-property-mapper", "saml-user-attribute-mapper",
            "saml-role-list-mapper", "saml-hardcode-attribute-mapper", "saml-hardcode-role-mapper", "saml-group-membership-mapper");

    private ClientRegistrationPolicies() {
    }

    /** Adds the policies a new realm gets, as Keycloak's defaults. */
    public static void addDefaults(RealmModel realm) {
        // Both match flags are on but no hosts are listed. Tracing trustedHosts with an empty
        // list, trustedRequest finds no match, so anonymous registrations are refused with Host
        // not trusted until hosts are added.
        add(realm, "anonymous", "Trusted Hosts", TRUSTED_HOSTS, Map.of(HOST_MUST_MATCH, List.of("true"), URIS_MUST_MATCH, List.of("true")));
        add(realm, "anonymous", "Consent Required", "consent-required", Map.of());
        add(realm, "anonymous", "Full Scope Disabled", "scope", Map.of());
        // Stored as a string list like every component config value; before parses it back with a
        // default of 200.
        add(realm, "anonymous", "Max Clients Limit", MAX_CLIENTS, Map.of(MAX_CLIENTS, List.of("200")));
        // Both kinds get the mapper and client scope policies, while the four policies above apply
        // to anonymous registrations only.
        for (String kind : List.of("anonymous", "authenticated")) {
            add(realm, kind, "Allowed Protocol Mapper Types", "allowed-protocol-mappers", Map.of(MAPPER_TYPES, DEFAULT_MAPPER_TYPES));
            add(realm, kind, "Allowed Client Scopes", "allowed-client-templates", Map.of(DEFAULT_SCOPES, List.of("true")));
        }
    }

    private static void add(RealmModel realm, String kind, String name, String providerId, Map<String, List<String>> config) {
        ComponentModel model = new ComponentModel();
        model.setName(name);
        model.setProviderId(providerId);
        model.setProviderType(PROVIDER_TYPE);
        // The realm id as parent is what policies passes to getComponentsStream, so the lookup
        // finds this model.
        model.setParentId(realm.getId());
        model.setSubType(kind);
        // Copies each entry into the model's own config map rather than replacing that map.
        config.forEach((key, values) -> model.getConfig().put(key, values));
        realm.addComponentModel(model);
    }

    /**
     * Checks a registration ({@code existing} null) or an update of the client against the policies of the kind; the
     * first that refuses answers 403.
     */
    public static void before(KeycloakSession session, EventBuilder event, String kind, ClientRepresentation rep, ClientModel existing) {
        RealmModel realm = session.getContext().getRealm();
        // Policies run in the order the realm returns them. The throw ends forEach, so later
        // policies go unchecked and the event names only the refusing policy.
        policies(realm, kind).forEach(policy -> {
            String error = switch (policy.getProviderId()) {
                case TRUSTED_HOSTS -> trustedHosts(session, policy, rep);
                // Refuses only an update that sets consentRequired explicitly to false; null
                // leaves it unchanged, and a new client passes because after forces consent on.
                case "consent-required" -> existing != null && Boolean.FALSE.equals(rep.isConsentRequired())
                        ? "Not permitted to update consentRequired to false" : null;
                // Refuses only turning full scope on for an existing client that has it off; new
                // clients and clients already at full scope pass.
                case "scope" -> existing != null && !existing.isFullScopeAllowed() && Boolean.TRUE.equals(rep.isFullScopeAllowed())
                        ? "Not permitted to enable fullScopeAllowed" : null;
                case MAX_CLIENTS -> {
                    // A missing value counts as 200; a value that is not a number makes parseInt
                    // throw NumberFormatException instead of a 403.
                    int max = Integer.parseInt(policy.get(MAX_CLIENTS, "200"));
                    // Only registrations are counted. For example, with max 200 and 200 clients
                    // already in the realm, 200 >= 200 refuses a new client, while updates pass at
                    // any count.
                    yield existing == null && session.clients().getClientsCount(realm) >= max
                            ? "It's allowed to have max " + max + " clients per realm" : null;
                }
                // Every mapper in the request must have a listed type. A request without mappers
                // passes, and a policy with no list refuses any mapper because containsAll on an
                // empty list fails.
                case "allowed-protocol-mappers" -> rep.getProtocolMappers() != null && !values(policy, MAPPER_TYPES).containsAll(
                        rep.getProtocolMappers().stream().map(ProtocolMapperRepresentation::getProtocolMapper).toList())
                        ? "ProtocolMapper type not allowed" : null;
                case "allowed-client-templates" -> clientScopes(realm, policy, rep, existing);
                // Providers without a check here, and trusted hosts once it passes, leave error
                // null.
                default -> null;
            };
            if (error != null) {
                // The event records the policy name before the refusal is thrown, so failed
                // attempts are logged even though the client is never changed.
                event.detail(Details.CLIENT_REGISTRATION_POLICY, policy.getName()).error(Errors.NOT_ALLOWED);
                throw new ErrorResponseException("insufficient_scope", "Policy '" + policy.getName()
                        + "' rejected request to client-registration service. Details: " + error, Response.Status.FORBIDDEN);
            }
        });
    }

    /** Applies the policies of the kind to a client just registered. */
    public static void after(KeycloakSession session, String kind, ClientModel client) {
        // Unlike before, this adjusts the client instead of refusing it; the trusted hosts, max
        // clients and client scope policies do nothing here.
        policies(session.getContext().getRealm(), kind).forEach(policy -> {
            switch (policy.getProviderId()) {
                case "consent-required" -> client.setConsentRequired(true);
                case "scope" -> client.setFullScopeAllowed(false);
                // Collected into a list first so that removing mappers does not change the stream
                // still being read.
                case "allowed-protocol-mappers" -> client.getProtocolMappersStream()
                        .filter(mapper -> !values(policy, MAPPER_TYPES).contains(mapper.getProtocolMapper())).toList()
                        .forEach(client::removeProtocolMapper);
                default -> {
                }
            }
        });
    }

    private static Stream<ComponentModel> policies(RealmModel realm, String kind) {
        // Objects.equals makes a policy with a null sub-type match only a null kind.
        return realm.getComponentsStream(realm.getId(), PROVIDER_TYPE).filter(policy -> Objects.equals(kind, policy.getSubType()));
    }

    private static List<String> values(ComponentModel policy, String key) {
        // Returns a fresh copy that callers may change; a missing key gives an empty list.
        return new ArrayList<>(policy.getConfig().getOrDefault(key, List.of()));
    }

    /** Whether the request comes from a trusted host, and the client's URLs point to trusted hosts. */
    private static String trustedHosts(KeycloakSession session, ComponentModel policy, ClientRepresentation rep) {
        List<String> hosts = values(policy, TRUSTED_HOSTS);
        // Any value other than exactly false, including a missing one, enforces the host check.
        if (!"false".equals(policy.get(HOST_MUST_MATCH)) && !trustedRequest(session, hosts)) {
            return "Host not trusted.";
        }
        // Root, base and admin URL plus each redirect URI are checked; null ones are skipped by
        // the filter below.
        Stream<String> urls = Stream.concat(Stream.of(rep.getRootUrl(), rep.getBaseUrl(), rep.getAdminUrl()),
                rep.getRedirectUris() == null ? Stream.empty() : rep.getRedirectUris().stream());
        return !"false".equals(policy.get(URIS_MUST_MATCH)) && urls.filter(Objects::nonNull).map(ClientRegistrationPolicies::host)
                .anyMatch(host -> host != null && !trusted(hosts, host)) ? "URL doesn't match any trusted host or trusted domain" : null;
    }

    /** A trusted host resolves to the request's address, or a trusted domain ({@code *.domain}) holds its host name. */
    public static boolean trustedRequest(KeycloakSession session, List<String> hosts) {
        try {
            InetAddress address = InetAddress.getByName(session.getContext().getConnection().getRemoteAddr());
            // A domain entry is matched against the caller's reverse-resolved host name, and a
            // plain entry by resolving it forward and comparing addresses.
            return hosts.stream().anyMatch(host -> host.startsWith("*.") ? trusted(List.of(host), address.getCanonicalHostName())
                    : resolve(host).contains(address));
        } catch (UnknownHostException e) {
            // An unresolvable caller address counts as untrusted.
            return false;
        }
    }

    private static List<InetAddress> resolve(String host) {
        try {
            return Arrays.asList(InetAddress.getAllByName(host));
        } catch (UnknownHostException e) {
            // A trusted host that cannot be resolved matches no caller, but it does not fail the
            // check.
            return List.of();
        }
    }

    private static boolean trusted(List<String> hosts, String host) {
        // For *.example.org the suffix compared is .example.org, so a.example.org and
        // x.a.example.org match but example.org itself does not. Both comparisons ignore case.
        return hosts.stream().anyMatch(trusted -> trusted.equalsIgnoreCase(host)
                || trusted.startsWith("*.") && host.toLowerCase().endsWith(trusted.substring(1).toLowerCase()));
    }

    /** The host of a URL: none for a relative one, the URL itself when it is absolute but names none. */
    private static String host(String url) {
        try {
            URI uri = new URI(url);
            return uri.isAbsolute() && uri.getHost() == null ? url : uri.getHost();
        } catch (URISyntaxException e) {
            // Unparsable URLs are compared whole against the trusted list.
            return url;
        }
    }

    /**
     * Whether the client scopes asked (beyond those the client has) are allowed: those of the policy, and the realm's
     * default and optional ones unless {@code allow-default-scopes} is false.
     */
    private static String clientScopes(RealmModel realm, ComponentModel policy, ClientRepresentation rep, ClientModel existing) {
        // Stream.of(true, false) gathers both the realm's default and its optional client scopes,
        // by name.
        Set<String> allowed = Stream.concat(values(policy, CLIENT_SCOPES).stream(), "false".equals(policy.get(DEFAULT_SCOPES))
                ? Stream.empty() : Stream.of(true, false).flatMap(realm::getDefaultClientScopesStream).map(ClientScopeModel::getName))
                .collect(Collectors.toSet());
        if (existing != null) {
            // On update, the keys of the client's current default and optional scope maps are
            // added, so scopes the client already has stay allowed.
            Stream.of(true, false).flatMap(type -> existing.getClientScopes(type).keySet().stream()).forEach(allowed::add);
        }
        // A request naming no scopes passes; a single unlisted scope in either list refuses the
        // whole request.
        return Stream.of(rep.getDefaultClientScopes(), rep.getOptionalClientScopes()).filter(Objects::nonNull).flatMap(List::stream)
                .allMatch(allowed::contains) ? null : "Not permitted to use specified clientScope";
    }

    /** The policy providers as the admin console renders their forms. */
    public static List<Map<String, Object>> providers(KeycloakSession session, RealmModel realm) {
        // Options list every OIDC mapper type id, then the SAML ones, so the form offers all the
        // types the check can accept.
        ConfigPropertyRepresentation mapperTypes = new ConfigPropertyRepresentation(MAPPER_TYPES, "Allowed Protocol Mapper Types",
                "Whitelisted protocol mapper provider types", "MultivaluedList", null, Stream.concat(OIDCProtocolMapperTypes.TYPES.stream()
                        .map(type -> type.id()), SAML_MAPPER_TYPES.stream()).toList(), false, false);
        // Options are read from the realm at each call, so they include client scopes created
        // later.
        ConfigPropertyRepresentation scopes = new ConfigPropertyRepresentation(CLIENT_SCOPES, "Allowed Client Scopes",
                "Whitelisted client scopes, which can be used by newly registered clients", "MultivaluedList", null,
                session.clientScopes().getClientScopesStream(realm).map(ClientScopeModel::getName).toList(), false, false);
        // Each id must equal a provider id that before or after switches on; otherwise a policy
        // saved from that form falls to the default branch and is never enforced.
        return List.of(
                provider(TRUSTED_HOSTS, "Allowed hosts for the client registration and the client's URLs",
                        of(TRUSTED_HOSTS, "Trusted Hosts", "MultivaluedString", null, "Trusted hosts and domains (as *.domain)"),
                        of(HOST_MUST_MATCH, "Host Sending Client Registration Request Must Match", "boolean", "true",
                                "Whether the request must come from a trusted host"),
                        of(URIS_MUST_MATCH, "Client URIs Must Match", "boolean", "true", "Whether the client's URLs must be of trusted hosts")),
                provider("consent-required", "New clients require the user's consent"),
                provider("scope", "New clients have full scope disabled"),
                provider(MAX_CLIENTS, "Limits the clients of the realm", of(MAX_CLIENTS, "Max Clients Per Realm", "int", "200",
                        "No more registrations once the realm has that many clients")),
                provider("allowed-protocol-mappers", "Protocol mappers of the allowed types only", mapperTypes),
                provider("allowed-client-templates", "Client scopes of the allowed ones only", scopes,
                        of(DEFAULT_SCOPES, "Allow Default Scopes", "boolean", "true", "Whether the realm's default client scopes are allowed")));
    }

    private static Map<String, Object> provider(String id, String helpText, ConfigPropertyRepresentation... properties) {
        // Map.of rejects null values, so helpText must not be null; metadata is always an empty
        // map.
        return Map.of("id", id, "helpText", helpText, "properties", List.of(properties), "metadata", Map.of());
    }
}
