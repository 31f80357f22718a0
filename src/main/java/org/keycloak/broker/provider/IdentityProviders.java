/*
 * A static registry of the identity provider types and the mapper types the server offers.
 * PROVIDERS maps provider ids to display names, and create switches on the same ids to build the
 * matching IdentityProvider. MAPPERS lists each mapper type with its admin-console config
 * properties and the provider types it is offered for. mapperTypes filters that list for one
 * provider id. The property keys declared here, such as claim, role, template and target, are the
 * config keys that IdentityProviderMappers reads, so renaming a key means changing both places.
 */
package org.keycloak.broker.provider;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.keycloak.broker.oidc.KeycloakOIDCIdentityProvider;
import org.keycloak.broker.oidc.OIDCIdentityProvider;
import org.keycloak.broker.saml.SAMLIdentityProvider;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.representations.idm.IdentityProviderMapperTypeRepresentation;
import org.keycloak.social.twitter.TwitterIdentityProvider;
import org.keycloak.representations.info.ConfigPropertyRepresentation;

import static org.keycloak.representations.info.ConfigPropertyRepresentation.of;

/**
 * The identity provider types this server knows and the types of mappers of the users they bring, with their config
 * properties as the admin console shows them; the brokering implements them.
 */
public final class IdentityProviders {

    /** The provider types by id, with their display names. */
    public static final Map<String, String> PROVIDERS = Map.of("oidc", "OpenID Connect v1.0", "keycloak-oidc",
            "Keycloak OpenID Connect", "saml", "SAML v2.0", "twitter", "Twitter");

    /** The social provider types among them. */
    public static final Set<String> SOCIAL = Set.of("twitter");

    /** A mapper type applies to the provider types named, or to all with {@link #ANY}. */
    public static final String ANY = "*";

    /**
     * Both OIDC flavours share the OIDC mapper types. Twitter is not in this set, so it gets the
     * username template mapper only because that entry names it explicitly.
     */
    private static final Set<String> OIDC = Set.of("oidc", "keycloak-oidc");
    private static final Set<String> SAML = Set.of("saml");

    /**
     * The value is resolved by IdentityProviderMappers.role, which tries each dot as the split
     * between client id and role before falling back to a realm role. For example, "my.app.admin"
     * first tries client "my" with role "app.admin", then client "my.app" with role "admin", and
     * finally the realm role "my.app.admin".
     */
    private static final ConfigPropertyRepresentation ROLE = of("role", "Role", "Role", null, "Role to grant to user. Click"
            + " 'Select Role' button to browse roles, or just type it in the textbox. To reference a client role the syntax is"
            + " clientname.clientrole, i.e. myclient.myrole");
    /**
     * The value is a group path passed to RepresentationToModel.findGroupByPath. A null value
     * yields no group, and the mapper then does nothing.
     */
    private static final ConfigPropertyRepresentation GROUP = of("group", "Group", "Group", null,
            "Assign the user to the specified group.");
    /**
     * The path is split at dots that have no backslash before them, and each part selects a key in
     * a nested map. So "address.locality" reads address, then locality, while "a\.b" is a single
     * key "a.b". ID token and user info claims are tried first, and access token claims only when
     * those give no value.
     */
    private static final ConfigPropertyRepresentation CLAIM = of("claim", "Claim", "String", null, "Name of claim to search"
            + " for in token. You can reference nested claims using a '.', i.e. 'address.locality'. To use dot (.) literally,"
            + " escape it with backslash (\\.)");
    /**
     * Stored as a JSON array of objects with key and value fields, which allMatch parses. Every
     * entry must match at least one value of its claim.
     */
    private static final ConfigPropertyRepresentation CLAIMS = of("claims", "Claims", "Map", null, "Name and value of the"
            + " claims to search for in token. You can reference nested claims using a '.', i.e. 'address.locality'. To use"
            + " dot (.) literally, escape it with backslash (\\.)");
    /**
     * Read with Boolean.parseBoolean, so only "true" in any case enables it. Matching then uses
     * String.matches, which must match the whole value, not a substring.
     */
    private static final ConfigPropertyRepresentation CLAIM_REGEX = of("are.claim.values.regex", "Regex Claim Values",
            "boolean", null, "If enabled claim values are interpreted as regular expressions.");
    /**
     * Looked up first; the friendly name is tried only when this name yields no values.
     */
    private static final ConfigPropertyRepresentation ATTRIBUTE_NAME = of("attribute.name", "Attribute Name", "String", null,
            "Name of attribute to search for in assertion. You can leave this blank and specify a friendly name instead.");
    /**
     * Consulted only as a fallback when the attribute name is absent or finds no values.
     */
    private static final ConfigPropertyRepresentation FRIENDLY_NAME = of("attribute.friendly.name", "Friendly Name", "String",
            null, "Friendly name of attribute to search for in assertion. You can leave this blank and specify a name instead.");
    /**
     * Same JSON array format as CLAIMS, but each key is looked up as a SAML attribute name.
     */
    private static final ConfigPropertyRepresentation ATTRIBUTES = of("attributes", "Attributes", "Map", null, "Name and"
            + " (regex) value of the attributes to search for in token. The configured name of an attribute is searched in SAML"
            + " attribute name and attribute friendly name fields. Every given attribute description must be met to set the"
            + " role. If the attribute is an array, then the value must be contained in the array. If an attribute can be found"
            + " several times, then one match is sufficient.");
    /**
     * Parsed like CLAIM_REGEX, so only "true" turns on regex matching.
     */
    private static final ConfigPropertyRepresentation ATTRIBUTE_REGEX = of("are.attribute.values.regex",
            "Regex Attribute Values", "boolean", null, "If enabled attribute values are interpreted as regular expressions.");
    /**
     * The trailing arguments are the selectable options, and "LOCAL" is the default. In
     * preprocessing only BROKER_ID changes the context's id; both LOCAL and BROKER_USERNAME set
     * its username.
     */
    private static final ConfigPropertyRepresentation TARGET = of("target", "Target", "List", "LOCAL", "Destination field"
            + " for the mapper. LOCAL (default) means that the changes are applied to the username stored in local database"
            + " upon user import. BROKER_ID and BROKER_USERNAME means that the changes are stored into the ID or username used"
            + " for federation user lookup, respectively.", "LOCAL", "BROKER_ID", "BROKER_USERNAME");

    /** A mapper type and the provider types it applies to. */
    public record MapperType(IdentityProviderMapperTypeRepresentation type, Set<String> providers) {
    }

    /** The mapper types. */
    public static final List<MapperType> MAPPERS = List.of(
            type("hardcoded-user-session-attribute-idp-mapper", "Hardcoded User Session Attribute", "Attribute Importer",
                    "When user is imported from provider, hardcode a value to a specific user session attribute.", Set.of(ANY),
                    of("attribute", "User Session Attribute", "String", null, "Name of user session attribute you want to hardcode"),
                    of("attribute.value", "User Session Attribute Value", "String", null, "Value you want to hardcode")),
            type("hardcoded-role-idp-mapper", "Hardcoded Role", "Role Importer",
                    "When user is imported from provider, hardcode a role mapping for it.", Set.of(ANY), ROLE),
            type("hardcoded-attribute-idp-mapper", "Hardcoded Attribute", "Attribute Importer",
                    "When user is imported from provider, hardcode a value to a specific user attribute.", Set.of(ANY),
                    of("attribute", "User Attribute", "UserProfileAttributeList", null, "Name of user attribute you want to hardcode"),
                    of("attribute.value", "User Attribute Value", "String", null, "Value you want to hardcode")),
            type("oidc-hardcoded-group-idp-mapper", "Hardcoded Group", "Group Importer",
                    "When user is imported from provider, hardcode a group mapping for it.", Set.of(ANY), GROUP),
            type("oidc-user-attribute-idp-mapper", "Attribute Importer", "Attribute Importer", "Import declared claim if it"
                    + " exists in ID, access token or the claim set returned by the user profile endpoint into the specified user"
                    + " property or attribute.", OIDC, CLAIM,
                    of("user.attribute", "User Attribute Name", "UserProfileAttributeList", null, "User attribute name to store"
                            + " claim. Use email, lastName, and firstName to map to those predefined user properties.")),
            type("oidc-role-idp-mapper", "Claim to Role", "Role Importer",
                    "If a claim exists, grant the user the specified realm or client role.", OIDC, CLAIM,
                    of("claim.value", "Claim Value", "String", null, "Value the claim must have. If the claim is an array, then"
                            + " the value must be contained in the array."), ROLE),
            type("oidc-advanced-role-idp-mapper", "Advanced Claim to Role", "Role Importer",
                    "If all claims exists, grant the user the specified realm or client role.", OIDC, CLAIMS, CLAIM_REGEX, ROLE),
            type("oidc-advanced-group-idp-mapper", "Advanced Claim to Group", "Group Importer",
                    "If all claims exists, assign the user to the specified group.", OIDC, CLAIMS, CLAIM_REGEX, GROUP),
            type("oidc-username-idp-mapper", "Username Template Importer", "Preprocessor", "Format the username to import.",
                    Set.of("oidc", "keycloak-oidc", "twitter"),
                    of("template", "Template", "String", "${ALIAS}.${CLAIM.preferred_username}", "Template to use to format the"
                            + " username to import. Substitutions are enclosed in ${}. For example: '${ALIAS}.${CLAIM.sub}'. ALIAS is"
                            + " the provider alias. CLAIM.<NAME> references an ID or Access token claim. The substitution can be"
                            + " converted to upper or lower case by appending |uppercase or |lowercase to the substituted value,"
                            + " e.g. '${CLAIM.sub | lowercase}"), TARGET),
            type("keycloak-oidc-role-to-role-idp-mapper", "External Role to Role", "Role Importer", "Looks for an external role"
                    + " in a keycloak access token. If external role exists, grant the user the specified realm or client role.",
                    Set.of("keycloak-oidc"),
                    of("external.role", "External role", "String", null, "External role to check for. To reference a client"
                            + " role the syntax is clientname.clientrole, i.e. myclient.myrole"), ROLE),
            type("saml-user-attribute-idp-mapper", "Attribute Importer", "Attribute Importer", "Import declared saml attribute"
                    + " if it exists in assertion into the specified user property or attribute.", SAML, ATTRIBUTE_NAME, FRIENDLY_NAME,
                    of("attribute.name.format", "Name Format", "List", null, "Name format of attribute to specify in the"
                            + " RequestedAttribute element. Default to basic format.", "ATTRIBUTE_FORMAT_BASIC",
                            "ATTRIBUTE_FORMAT_URI", "ATTRIBUTE_FORMAT_UNSPECIFIED"),
                    of("user.attribute", "User Attribute Name", "UserProfileAttributeList", null, "User attribute name to store"
                            + " saml attribute. Use email, lastName, and firstName to map to those predefined user properties.")),
            type("saml-role-idp-mapper", "SAML Attribute to Role", "Role Importer",
                    "If an attribute exists, grant the user the specified realm or client role.", SAML, ATTRIBUTE_NAME, FRIENDLY_NAME,
                    of("attribute.value", "Attribute Value", "String", null, "Value the attribute must have. If the attribute is"
                            + " a list, then the value must be contained in the list."), ROLE),
            type("saml-advanced-role-idp-mapper", "Advanced Attribute to Role", "Role Importer", "If the set of attributes"
                    + " exists and can be matched, grant the user the specified realm or client role.", SAML, ATTRIBUTES,
                    ATTRIBUTE_REGEX, ROLE),
            type("saml-advanced-group-idp-mapper", "Advanced Attribute to Group", "Group Importer", "If the set of attributes"
                    + " exists and can be matched, assign the user to the specified group.", SAML, ATTRIBUTES, ATTRIBUTE_REGEX, GROUP),
            type("saml-username-idp-mapper", "Username Template Importer", "Preprocessor", "Format the username to import.", SAML,
                    of("template", "Template", "String", "${ALIAS}.${NAMEID}", "Template to use to format the username to"
                            + " import. Substitutions are enclosed in ${}. For example: '${ALIAS}.${NAMEID}'. ALIAS is the provider"
                            + " alias. NAMEID is that SAML name id assertion. ATTRIBUTE.<NAME> references a SAML attribute where"
                            + " name is the attribute name or friendly name. The substitution can be converted to upper or lower"
                            + " case by appending |uppercase or |lowercase to the substituted value, e.g. '${NAMEID | lowercase}"),
                    TARGET));

    /**
     * Holds only static members and is never instantiated.
     */
    private IdentityProviders() {
    }

    /** The provider of a configured identity provider, by its type. */
    public static IdentityProvider create(KeycloakSession session, IdentityProviderModel model) {
        // The cases must stay in step with the keys of PROVIDERS; a type listed there without a
        // case here cannot be created.
        return switch (model.getProviderId()) {
            case "oidc" -> new OIDCIdentityProvider(session, model);
            case "keycloak-oidc" -> new KeycloakOIDCIdentityProvider(session, model);
            case "saml" -> new SAMLIdentityProvider(session, model);
            case "twitter" -> new TwitterIdentityProvider(session, model);
            // Reached for any provider id not handled above. The message includes the id.
            default -> throw new IllegalArgumentException("Unknown identity provider type " + model.getProviderId());
        };
    }

    /** The mapper types that apply to a provider type, by id. */
    public static Map<String, IdentityProviderMapperTypeRepresentation> mapperTypes(String providerId) {
        // Collectors.toMap throws IllegalStateException on a duplicate key, so mapper ids in
        // MAPPERS must stay unique. The result is a plain map with no defined order. Worked
        // counts: four types apply to every provider, so "saml" gets 4 + 5 = 9 types, "oidc" 4 + 5
        // = 9, "keycloak-oidc" 10 (it adds the external-role mapper), "twitter" 5, and an unknown
        // id 4.
        return MAPPERS.stream().filter(mapper -> mapper.providers().contains(ANY) || mapper.providers().contains(providerId))
                .collect(Collectors.toMap(mapper -> mapper.type().id(), MapperType::type));
    }

    /**
     * Builds each entry of MAPPERS: the representation carries the id, display name, category,
     * help text and config properties, paired with the provider ids it is offered for.
     */
    private static MapperType type(String id, String name, String category, String helpText, Set<String> providers,
            ConfigPropertyRepresentation... properties) {
        // List.of copies the properties into an immutable list and throws on a null element, so
        // every property passed in must be non-null.
        return new MapperType(new IdentityProviderMapperTypeRepresentation(id, name, category, helpText, List.of(properties)),
                providers);
    }
}
