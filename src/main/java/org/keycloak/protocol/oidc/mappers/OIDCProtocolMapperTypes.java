package org.keycloak.protocol.oidc.mappers;

import java.util.List;

import org.keycloak.representations.info.ConfigPropertyRepresentation;
import org.keycloak.representations.info.ProtocolMapperTypeRepresentation;

import static org.keycloak.representations.info.ConfigPropertyRepresentation.of;

/**
 * The display metadata of the protocol mapper types that {@link OIDCProtocolMappers} implements: their names, help
 * texts and config properties, as the admin console shows them.
 */
public final class OIDCProtocolMapperTypes {

    /**
     * Read by setClaim, which splits the name on dots that are not preceded by a backslash; so
     * "address.street" nests a street key inside an address object, and "address\.street" stays
     * one key.
     */
    private static final ConfigPropertyRepresentation CLAIM = of("claim.name", "Token Claim Name", "String", null,
            "Name of the claim to insert into the token. This can be a fully qualified name like 'address.street'. In this case,"
                    + " a nested json object will be created. To prevent nesting and use dot literally, escape the dot with backslash (\\.).");
    /**
     * The listed options match the cases of OIDCProtocolMappers.convert; "String" falls to its
     * default branch and keeps the value as text.
     */
    private static final ConfigPropertyRepresentation JSON_TYPE = of("jsonType.label", "Claim JSON Type", "List", null,
            "JSON type that should be used to populate the json claim in the token. long, int, boolean, String and JSON are valid values.",
            "String", "long", "int", "boolean", "JSON");
    /**
     * Each flag's name is the config key that OIDCProtocolMappers.isEnabled reads, and its default
     * is "true".
     */
    private static final ConfigPropertyRepresentation ID = flag(OIDCProtocolMappers.ID_TOKEN, "Add to ID token", "ID token");
    private static final ConfigPropertyRepresentation ACCESS = flag(OIDCProtocolMappers.ACCESS_TOKEN, "Add to access token", "access token");
    private static final ConfigPropertyRepresentation USERINFO = flag(OIDCProtocolMappers.USERINFO, "Add to userinfo", "userinfo");
    /**
     * When this flag is absent from a mapper's config, isEnabled falls back to the access token
     * flag.
     */
    private static final ConfigPropertyRepresentation INTROSPECTION = flag(OIDCProtocolMappers.INTROSPECTION, "Add to token introspection",
            "access token introspection response");
    /**
     * Used by the attribute mapper to choose between the whole list of values and only the first
     * one; the role types also list it.
     */
    private static final ConfigPropertyRepresentation MULTIVALUED = of("multivalued", "Multivalued", "boolean", null,
            "Indicates if attribute supports multiple values. If true, the list of all values of this attribute will be set as claim."
                    + " If false, just first value will be set as claim");

    /** The types by their provider ids. */
    public static final List<ProtocolMapperTypeRepresentation> TYPES = List.of(
            type("oidc-usermodel-property-mapper", "User Property", "Map a built in user property (email, firstName, lastName) to a token claim.",
                    of("user.attribute", "Property", "String", null, "Name of the property method in the UserModel interface. For example,"
                            + " a value of 'email' would reference the UserModel.getEmail() method."),
                    CLAIM, JSON_TYPE, ID, ACCESS, USERINFO, INTROSPECTION),
            type("oidc-usermodel-attribute-mapper", "User Attribute", "Map a custom user attribute to a token claim.",
                    of("user.attribute", "User Attribute", "String", null, "Name of stored user attribute which is the name of an"
                            + " attribute within the UserModel.attribute map."),
                    CLAIM, JSON_TYPE, ID, ACCESS, USERINFO, INTROSPECTION, MULTIVALUED,
                    of("aggregate.attrs", "Aggregate attribute values", "boolean", null, "Indicates if attribute values should be"
                            + " aggregated with the group attributes. Duplicated values are discarded.")),
            type("oidc-full-name-mapper", "User's full name", "Maps the user's first and last name to the OpenID Connect 'name' claim."
                    + " Format is <first> + ' ' + <last>", ID, ACCESS, USERINFO, INTROSPECTION),
            type("oidc-address-mapper", "User Address", "Maps user address attributes (street, locality, region, postal_code, and country)"
                    + " to the OpenID Connect 'address' claim.",
                    address("formatted", "Formatted Address", "formatted"), address("street", "Street", "street_address"),
                    address("locality", "Locality", "locality"), address("region", "Region", "region"),
                    address("postal_code", "Postal Code", "postal_code"), address("country", "Country", "country"),
                    ID, ACCESS, USERINFO, INTROSPECTION),
            type("oidc-usermodel-realm-role-mapper", "User Realm Role", "Map a user realm role to a token claim.",
                    of("usermodel.realmRoleMapping.rolePrefix", "Realm Role prefix", "String", null, "A prefix for each Realm Role (optional)."),
                    MULTIVALUED, CLAIM, JSON_TYPE, ID, ACCESS, USERINFO, INTROSPECTION),
            type("oidc-usermodel-client-role-mapper", "User Client Role", "Map a user client role to a token claim.",
                    of("usermodel.clientRoleMapping.clientId", "Client ID", "ClientList", null, "Client ID for role mappings. Just client"
                            + " roles of this client will be added to the token. If this is unset, client roles of all clients will be added."),
                    of("usermodel.clientRoleMapping.rolePrefix", "Client Role prefix", "String", null, "A prefix for each client role (optional)."),
                    MULTIVALUED, CLAIM, JSON_TYPE, ID, ACCESS, USERINFO, INTROSPECTION),
            type("oidc-usersessionmodel-note-mapper", "User Session Note", "Map a custom user session note to a token claim.",
                    of("user.session.note", "User Session Note", "String", null, "Name of stored user session note within the"
                            + " UserSessionModel.note map."),
                    CLAIM, JSON_TYPE, ID, ACCESS, USERINFO, INTROSPECTION),
            type("oidc-hardcoded-claim-mapper", "Hardcoded claim", "Hardcode a claim into the token.", CLAIM,
                    of("claim.value", "Claim value", "String", null, "Value of the claim you want to hard code. 'true' and 'false' can be"
                            + " used for boolean values."),
                    JSON_TYPE, ID, ACCESS, USERINFO, INTROSPECTION),
            type("oidc-group-membership-mapper", "Group Membership", "Map user group membership", CLAIM,
                    of("full.path", "Full group path", "boolean", "true", "Include full path to group i.e. /top/level1/level2, false will"
                            + " just specify the group name"),
                    ID, ACCESS, USERINFO, INTROSPECTION),
            type("oidc-acr-mapper", "Authentication Context Class Reference (ACR)", "Maps the achieved LoA (Level of Authentication) to"
                    + " the 'acr' claim of the token", ID, ACCESS, INTROSPECTION),
            type("oidc-audience-mapper", "Audience", "Add specified audience to the audience (aud) field of token",
                    of("included.client.audience", "Included Client Audience", "ClientList", null, "The Client ID of the specified"
                            + " audience client will be included in audience (aud) field of the token."),
                    of("included.custom.audience", "Included Custom Audience", "String", null, "This is used just if 'Included Client"
                            + " Audience' is not filled. Specified value will be included in audience (aud) field of the token."),
                    ID, ACCESS, INTROSPECTION),
            type(OIDCProtocolMappers.ALLOWED_ORIGINS, "Allowed Web Origins", "Adds all allowed web origins to the 'allowed-origins'"
                    + " claim in the token", ACCESS, INTROSPECTION),
            type(OIDCProtocolMappers.AUDIENCE_RESOLVE, "Audience Resolve", "Adds all client_ids of \"allowed\" clients to the audience"
                    + " field of the token. Allowed client means the client for which user has at least one client role", ACCESS, INTROSPECTION));

    /**
     * Holds only constants, so instances are never needed.
     */
    private OIDCProtocolMapperTypes() {
    }

    /**
     * Every type gets the category "Token mapper" and priority 0; the varargs become an
     * unmodifiable list, and List.of rejects null properties.
     */
    private static ProtocolMapperTypeRepresentation type(String id, String name, String helpText, ConfigPropertyRepresentation... properties) {
        return new ProtocolMapperTypeRepresentation(id, name, "Token mapper", helpText, 0, List.of(properties));
    }

    /**
     * Builds a boolean property that defaults to "true"; the help text names the token, so "ID
     * token" reads "Should the claim be added to the ID token?".
     */
    private static ConfigPropertyRepresentation flag(String name, String label, String token) {
        return of(name, label, "boolean", "true", "Should the claim be added to the " + token + "?");
    }

    /**
     * The config key uses the attribute name and the default is that same name. For example,
     * address("street", "Street", "street_address") gives the key "user.attribute.street" with
     * default "street". This matches map, which reads that key for the street_address subclaim and
     * falls back to the key's own name.
     */
    private static ConfigPropertyRepresentation address(String attribute, String label, String subclaim) {
        return of("user.attribute." + attribute, "User Attribute Name for " + label, "String", attribute,
                "Name of User Attribute, which will be used to map to '" + subclaim + "' subclaim of 'address' claim");
    }
}
