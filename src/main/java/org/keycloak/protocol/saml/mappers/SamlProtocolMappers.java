/*
 * Describes the SAML mapper types shown in the admin console and computes what each configured
 * mapper adds to an assertion. attributes first builds a role set from the context's roles plus
 * the role of every hardcoded-role mapper. It then walks the mappers in order, picks a value
 * stream by provider id, and appends any values under the mapper's attribute name. Mappers that
 * share a name are merged into one list. The type descriptors reuse the shared friendly-name,
 * name, name-format and single properties.
 */
package org.keycloak.protocol.saml.mappers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.representations.info.ConfigPropertyRepresentation;
import org.keycloak.representations.info.ProtocolMapperTypeRepresentation;
import org.keycloak.services.util.DefaultClientSessionContext;

import static org.keycloak.representations.info.ConfigPropertyRepresentation.of;

/**
 * The SAML protocol mappers, by Keycloak's provider ids: each adds values to the assertion's attribute named by its
 * {@code attribute.name}; hardcoded roles join the user's roles in the role list.
 */
public final class SamlProtocolMappers {

    /**
     * Both ids are matched in the type list, the hardcoded-role pass and the switch in attributes,
     * so changing one changes all three.
     */
    private static final String ROLE_LIST = "saml-role-list-mapper";
    private static final String HARDCODED_ROLE = "saml-hardcode-role-mapper";

    /**
     * These property descriptors are built once and reused by several types below, so editing one
     * changes every type that lists it.
     */
    private static final ConfigPropertyRepresentation FRIENDLY_NAME = of("friendly.name", "Friendly Name", "String", null,
            "Standard SAML attribute setting. An optional, more human-readable form of the attribute's name that can be provided if"
                    + " the actual attribute name is cryptic.");
    private static final ConfigPropertyRepresentation NAME = of("attribute.name", "SAML Attribute Name", "String", null,
            "SAML Attribute Name");
    private static final ConfigPropertyRepresentation NAME_FORMAT = of("attribute.nameformat", "SAML Attribute NameFormat", "List",
            null, "SAML Attribute NameFormat. Can be basic, URI reference, or unspecified.", "Basic", "URI Reference", "Unspecified");
    /**
     * attributes reads no single key: every value of a mapper goes into the one list under its
     * attribute name.
     */
    private static final ConfigPropertyRepresentation SINGLE = of("single", "Single Role Attribute", "boolean", "true",
            "If true, all values will be stored under one attribute with multiple attribute values.");

    /** The types by their provider ids, as the admin console shows them. */
    public static final List<ProtocolMapperTypeRepresentation> TYPES = List.of(
            type("saml-user-property-mapper", "User Property", "AttributeStatement Mapper",
                    "Map a built in user property (email, firstName, lastName) to a SAML attribute type.",
                    of("user.attribute", "Property", "String", null, "Name of the property method in the UserModel interface. For"
                            + " example, a value of 'email' would reference the UserModel.getEmail() method."),
                    FRIENDLY_NAME, NAME, NAME_FORMAT),
            type("saml-user-attribute-mapper", "User Attribute", "AttributeStatement Mapper", "Map a custom user attribute to a to a"
                            + " SAML attribute.",
                    of("user.attribute", "User Attribute", "String", null, "Name of stored user attribute which is the name of an"
                            + " attribute within the UserModel.attribute map."),
                    FRIENDLY_NAME, NAME, NAME_FORMAT),
            type(ROLE_LIST, "Role list", "Role Mapper", "Role names are stored in an attribute value. There is either one attribute"
                            + " with multiple attribute values, or an attribute per role name depending on how you configure it.",
                    of("attribute.name", "Role attribute name", "String", "Role", "Name of the SAML attribute you want to put your"
                            + " roles into. i.e. 'Role', 'memberOf'."),
                    FRIENDLY_NAME, NAME_FORMAT, SINGLE),
            type("saml-hardcode-attribute-mapper", "Hardcoded attribute", "AttributeStatement Mapper",
                    "Hardcode an attribute into the SAML Assertion.", FRIENDLY_NAME, NAME, NAME_FORMAT,
                    of("attribute.value", "Attribute value", "String", null, "Value of the attribute you want to hard code.")),
            type(HARDCODED_ROLE, "Hardcoded role", "Role Mapper", "Hardcode role into SAML Assertion.",
                    of("role", "Role", "String", null, "Arbitrary role name you want to hardcode. This role does not have to exist in"
                            + " current realm and can be just any string you need")),
            type("saml-group-membership-mapper", "Group list", "Group Mapper", "Group names are stored in an attribute value. There is"
                            + " either one attribute with multiple attribute values, or an attribute per group name depending on how"
                            + " you configure it.",
                    of("attribute.name", "Group attribute name", "String", "member", "Name of the SAML attribute you want to put"
                            + " your groups into. i.e. 'member', 'memberOf'."),
                    FRIENDLY_NAME, NAME_FORMAT, SINGLE,
                    of("full.path", "Full group path", "boolean", "true", "Include full path to group i.e. /top/level1/level2, false"
                            + " will just specify the group name")));

    private SamlProtocolMappers() {
    }

    /** The assertion's attributes (name to values) from the SAML mappers of the client session's context. */
    public static Map<String, List<String>> attributes(KeycloakSession session, DefaultClientSessionContext ctx,
            UserSessionModel userSession) {
        UserModel user = userSession.getUser();
        // Collected into a list because the mappers are walked twice, once for hardcoded roles and
        // once for attributes, and a stream can be consumed only once.
        List<ProtocolMapperModel> mappers = ctx.getProtocolMappersStream().toList();
        // LinkedHashSet keeps first-seen order and drops duplicates; for example, roles admin and
        // user plus hardcoded user and audit give admin, user, audit.
        Set<String> roles = new LinkedHashSet<>();
        ctx.getRoles().stream().map(RoleModel::getName).forEach(roles::add);
        // Hardcoded roles are gathered before the main loop so a role-list mapper sees them
        // wherever it sits in the order; a mapper with no role key adds nothing.
        mappers.stream().filter(mapper -> HARDCODED_ROLE.equals(mapper.getProtocolMapper()))
                .map(mapper -> mapper.getConfig().get("role")).filter(Objects::nonNull).forEach(roles::add);
        // LinkedHashMap keeps attribute names in the order their first contributing mapper
        // appears.
        Map<String, List<String>> attributes = new LinkedHashMap<>();
        for (ProtocolMapperModel mapper : mappers) {
            Map<String, String> config = mapper.getConfig();
            // Only the user-property and user-attribute cases use this key; a null value gives
            // those mappers no values.
            String property = config.get("user.attribute");
            Stream<String> values = switch (mapper.getProtocolMapper()) {
                // id and emailVerified come from model getters, with emailVerified written as true
                // or false. Any other property is read as the user's first attribute of that name,
                // and a missing one is dropped by ofNullable.
                case "saml-user-property-mapper" -> Stream.ofNullable(property == null ? null : switch (property) {
                    case "id" -> user.getId();
                    case "emailVerified" -> String.valueOf(user.isEmailVerified());
                    default -> user.getFirstAttribute(property);
                });
                // Yields every value of a multi-valued attribute, not just the first.
                case "saml-user-attribute-mapper" -> property == null ? Stream.empty() : user.getAttributeStream(property);
                // Each role-list mapper receives the whole role set, hardcoded roles included.
                case ROLE_LIST -> roles.stream();
                case "saml-hardcode-attribute-mapper" -> Stream.ofNullable(config.get("attribute.value"));
                // Only the exact string false gives bare group names; an absent key or any other
                // value gives the full path, such as /top/level1/level2 instead of level2.
                case "saml-group-membership-mapper" -> user.getGroupsStream().map(group ->
                        "false".equals(config.get("full.path")) ? group.getName() : ModelToRepresentation.buildGroupPath(group));
                // Unknown ids fall through to here, and so do hardcoded-role mappers: their role
                // already went into the role set.
                default -> Stream.empty();
            };
            String name = config.get("attribute.name");
            List<String> list = values.toList();
            // A mapper with no name, an empty name or no values adds no entry, so no attribute
            // ever maps to an empty list.
            if (name != null && !name.isEmpty() && !list.isEmpty()) {
                // Mappers sharing a name append in mapper order without removing duplicates; for
                // example, two mappers named mail yielding a and b give mail with the values a and
                // b.
                attributes.computeIfAbsent(name, key -> new ArrayList<>()).addAll(list);
            }
        }
        return attributes;
    }

    private static ProtocolMapperTypeRepresentation type(String id, String name, String category, String helpText,
            ConfigPropertyRepresentation... properties) {
        // List.of rejects null elements, so every property passed here must be non-null.
        return new ProtocolMapperTypeRepresentation(id, name, category, helpText, 0, List.of(properties));
    }
}
