package org.keycloak.storage.ldap;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.jboss.logging.Logger;
import org.keycloak.component.ComponentModel;
import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserProvider;
import org.keycloak.representations.info.ConfigPropertyRepresentation;
import org.keycloak.storage.ldap.LDAPUtils.Entry;
import org.keycloak.storage.user.SynchronizationResult;

/**
 * The LDAP user storage: the {@code ldap} components of a realm. Their users are imported into the realm (linked to
 * the component by their federation link) when looked up or synchronised, with the attributes, groups and roles that
 * the component's mappers give; their passwords are checked by binding as them.
 */
public class LDAPStorageProvider {

    public static final String PROVIDER_ID = "ldap";
    public static final String PROVIDER_TYPE = "org.keycloak.storage.UserStorageProvider";
    public static final String MAPPER_TYPE = "org.keycloak.storage.ldap.mappers.LDAPStorageMapper";
    /** The attributes of an imported user: the uuid and the DN of its entry. */
    public static final String LDAP_ID = "LDAP_ID";
    public static final String LDAP_ENTRY_DN = "LDAP_ENTRY_DN";
    /** The mapper types with their config, as {@code sub-component-types} lists them. */
    public static final List<Map<String, Object>> MAPPER_TYPES = List.of(
            mapperType("user-attribute-ldap-mapper", "Maps an LDAP attribute to an attribute of the user", Stream.of(
                    property("user.model.attribute", "User Model Attribute", "String", null),
                    property("ldap.attribute", "LDAP Attribute", "String", null),
                    property("read.only", "Read Only", "boolean", "false"),
                    property("always.read.value.from.ldap", "Always Read Value From LDAP", "boolean", "false"),
                    property("is.mandatory.in.ldap", "Is Mandatory In LDAP", "boolean", "false"))),
            mapperType("full-name-ldap-mapper", "Maps the full name of an LDAP attribute to the first and last names", Stream.of(
                    property("ldap.full.name.attribute", "LDAP Full Name Attribute", "String", "cn"),
                    property("read.only", "Read Only", "boolean", "false"),
                    property("write.only", "Write Only", "boolean", "false"))),
            mapperType("group-ldap-mapper", "Maps the LDAP groups of a DN to groups of the realm", membership("group", "Group")),
            mapperType("role-ldap-mapper", "Maps the LDAP roles of a DN to the roles of the realm or of a client",
                    Stream.concat(membership("role", "Role"), Stream.of(
                            property("use.realm.roles.mapping", "Use Realm Roles Mapping", "boolean", "true"),
                            property("client.id", "Client ID", "ClientList", null)))));

    private static final Logger logger = Logger.getLogger(LDAPStorageProvider.class);
    private static final DateTimeFormatter GENERALIZED_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss'Z'")
            .withZone(ZoneOffset.UTC);
    /** The member of an LDAP group without members, whose object class needs one. */
    private static final String EMPTY_MEMBER = "cn=empty-membership-placeholder";

    private final KeycloakSession session;
    private final RealmModel realm;
    private final ComponentModel model;
    /** By group or role mapper: its LDAP groups or roles by name, with their members (lower-case DNs or usernames). */
    private final Map<String, Map<String, Set<String>>> ldapGroups = new HashMap<>();

    public LDAPStorageProvider(KeycloakSession session, RealmModel realm, ComponentModel model) {
        this.session = session;
        this.realm = realm;
        this.model = model;
    }

    public static boolean isLdap(ComponentModel component) {
        return PROVIDER_TYPE.equals(component.getProviderType()) && PROVIDER_ID.equals(component.getProviderId());
    }

    /** Checks the config of an ldap component or of an LDAP mapper; IllegalArgumentException naming what is wrong. */
    public static void validate(ComponentModel component) {
        List<String> required = isLdap(component)
                ? List.of("connectionUrl", "usersDn", "usernameLDAPAttribute", "uuidLDAPAttribute", "userObjectClasses")
                : !MAPPER_TYPE.equals(component.getProviderType()) ? null : switch (String.valueOf(component.getProviderId())) {
                    case "user-attribute-ldap-mapper" -> List.of("user.model.attribute", "ldap.attribute");
                    case "full-name-ldap-mapper" -> List.of("ldap.full.name.attribute");
                    case "group-ldap-mapper" -> List.of("groups.dn", "mode");
                    case "role-ldap-mapper" -> "false".equals(component.get("use.realm.roles.mapping"))
                            ? List.of("roles.dn", "mode", "client.id") : List.of("roles.dn", "mode");
                    default -> null;
                };
        if (required == null) {
            throw new IllegalArgumentException("No such provider '" + component.getProviderId() + "'");
        }
        for (String key : required) {
            if (component.get(key, "").isBlank()) {
                throw new IllegalArgumentException("'" + key + "' is required");
            }
        }
        String filter = component.get("customUserSearchFilter", "").trim();
        if (!filter.isEmpty() && !(filter.startsWith("(") && filter.endsWith(")"))) {
            throw new IllegalArgumentException("Custom configured LDAP filter does not start with \"(\" or does not end with \")\".");
        }
        List.of("priority", "searchScope", "batchSizeForSync").forEach(key -> number(component, key, 0));
    }

    /** Adds Keycloak's default mappers of a new ldap component: username, names, e-mail, creation and modify dates. */
    public static void addDefaultMappers(RealmModel realm, ComponentModel component) {
        String editMode = component.get("editMode", "READ_ONLY");
        String readOnly = String.valueOf(!"WRITABLE".equals(editMode));
        String alwaysRead = String.valueOf(!"UNSYNCED".equals(editMode));
        String username = component.get("usernameLDAPAttribute");
        boolean ad = "ad".equals(component.get("vendor"));
        for (String[] mapper : new String[][] {
                {"username", UserModel.USERNAME, username, readOnly, "false", "true"},
                {"first name", UserModel.FIRST_NAME, "cn".equalsIgnoreCase(username) ? "givenName" : "cn", readOnly, alwaysRead, "true"},
                {"last name", UserModel.LAST_NAME, "sn", readOnly, alwaysRead, "true"},
                {"email", UserModel.EMAIL, "mail", readOnly, alwaysRead, "false"},
                {"creation date", "createTimestamp", ad ? "whenCreated" : "createTimestamp", "true", alwaysRead, "false"},
                {"modify date", "modifyTimestamp", ad ? "whenChanged" : "modifyTimestamp", "true", alwaysRead, "false"}}) {
            ComponentModel model = new ComponentModel();
            model.setName(mapper[0]);
            model.setProviderId("user-attribute-ldap-mapper");
            model.setProviderType(MAPPER_TYPE);
            model.setParentId(component.getId());
            model.put("user.model.attribute", mapper[1]);
            model.put("ldap.attribute", mapper[2]);
            model.put("read.only", mapper[3]);
            model.put("always.read.value.from.ldap", mapper[4]);
            model.put("is.mandatory.in.ldap", mapper[5]);
            realm.addComponentModel(model);
        }
    }

    /**
     * The hook of the user lookups: the user found in the database, but one imported by an enabled ldap component is
     * checked against its entry first and removed when the entry is gone; else the user that the enabled ldap
     * components find by the username or e-mail ({@code field}), imported.
     */
    public static UserModel lookup(KeycloakSession session, RealmModel realm, UserModel local, String field, String value) {
        if (local != null && (local.getFederationLink() == null || providers(session, realm)
                .filter(provider -> provider.model.getId().equals(local.getFederationLink())).allMatch(provider -> provider.valid(local)))) {
            return local;
        }
        return providers(session, realm).map(provider -> provider.find(field, value)).filter(Objects::nonNull).findFirst().orElse(null);
    }

    /**
     * The hook of the admin user search: imports the users that the enabled ldap components find by {@code search} (each
     * word the start of the username, e-mail or a name, whole when quoted, {@code *} a wildcard) or by the username,
     * e-mail and names given (a part of each, whole when {@code exact}).
     */
    public static void search(KeycloakSession session, RealmModel realm, Map<String, String> filters) {
        providers(session, realm).forEach(provider -> provider.search(filters));
    }

    private void search(Map<String, String> filters) {
        List<String> fields = List.of(UserModel.USERNAME, UserModel.EMAIL, UserModel.FIRST_NAME, UserModel.LAST_NAME);
        List<Object> arguments = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        String search = filters.get(UserProvider.SEARCH);
        for (String word : search == null || search.isBlank() ? new String[0] : search.trim().split("\\s+")) {
            String value = word.length() > 1 && word.startsWith("\"") && word.endsWith("\"") ? word.substring(1, word.length() - 1)
                    : word.endsWith("*") ? word : word + "*";
            filter.append(fields.stream().map(this::attribute).filter(Objects::nonNull)
                    .map(attribute -> "(" + attribute + "=" + pattern(value, arguments) + ")").collect(Collectors.joining("", "(|", ")")));
        }
        boolean exact = Boolean.parseBoolean(filters.get(UserProvider.EXACT));
        for (String field : fields) {
            String value = filters.get(field);
            String attribute = value == null ? null : attribute(field);
            if (attribute != null) {
                filter.append("(").append(attribute).append("=").append(pattern(exact ? value : "*" + value + "*", arguments)).append(")");
            }
        }
        if (filter.isEmpty()) {
            return;
        }
        try {
            for (Entry entry : run(model, context -> users(context, model, filter.toString(), arguments.toArray()))) {
                save(entry, new SynchronizationResult("users"));
            }
        } catch (NamingException e) {
            logger.warnf("Could not search LDAP: %s", e);
        }
    }

    /** The filter value of the pattern, its {@code *} wildcards; its texts are added to the arguments. */
    private static String pattern(String pattern, List<Object> arguments) {
        return Stream.of(pattern.split("\\*", -1)).map(text -> {
            arguments.add(text);
            return "{" + (arguments.size() - 1) + "}";
        }).collect(Collectors.joining("*"));
    }

    /** Whether the password binds as the username's entry, for a user imported by an enabled ldap component. */
    public static boolean validPassword(RealmModel realm, String componentId, String username, String password) {
        ComponentModel component = componentId == null ? null : realm.getComponent(componentId);
        if (component == null || !isLdap(component) || "false".equals(component.get("enabled"))) {
            return false;
        }
        try {
            Entry entry = entry(component, component.get("usernameLDAPAttribute"), username);
            if (entry != null) {
                connect(component, "simple", entry.dn(), password).close();
                return true;
            }
        } catch (NamingException e) {
            logger.debugf("LDAP bind of %s failed: %s", username, e);
        }
        return false;
    }

    /** Imports or updates the component's users: all, or those created or changed since the last synchronisation. */
    public SynchronizationResult sync(boolean full) throws NamingException {
        SynchronizationResult result = new SynchronizationResult("users");
        String lastSync = model.get("lastSync");
        String since = full || lastSync == null ? null : GENERALIZED_TIME.format(Instant.ofEpochSecond(Long.parseLong(lastSync)));
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        for (Entry entry : run(model, context -> users(context, model,
                since == null ? "" : "(|(createTimestamp>={0})(modifyTimestamp>={0}))", since))) {
            save(entry, result);
        }
        model.put("lastSync", now);
        realm.updateComponent(model);
        return result;
    }

    /**
     * Synchronises a group or role mapper: the LDAP groups (roles) into the realm, created when missing, with the
     * memberships of the imported users; or the realm's into LDAP, created or their members replaced, in WRITABLE mode.
     */
    public SynchronizationResult syncMapper(ComponentModel mapper, boolean toKeycloak) throws NamingException {
        String kind = kind(mapper);
        SynchronizationResult result = new SynchronizationResult(kind == null ? "users" : kind + "s");
        if (kind == null || !toKeycloak && !"WRITABLE".equals(mapper.get("mode"))) {
            result.setIgnored(true);
        } else if (toKeycloak) {
            for (String name : ldapGroups(mapper).keySet()) {
                if (target(mapper, name, false) == null) {
                    target(mapper, name, true);
                    result.increaseAdded();
                } else {
                    result.increaseUpdated();
                }
            }
            for (UserModel user : importedUsers().toList()) {
                String dn = user.getFirstAttribute(LDAP_ENTRY_DN);
                if (dn != null) {
                    memberships(mapper, user, dn);
                }
            }
        } else {
            write(mapper, kind, result);
        }
        return result;
    }

    public void removeImportedUsers() {
        importedUsers().forEach(user -> session.users().removeUser(realm, user));
    }

    public void unlinkUsers() {
        importedUsers().forEach(user -> user.setFederationLink(null));
    }

    /** The enabled ldap components of the realm, by priority. */
    private static Stream<LDAPStorageProvider> providers(KeycloakSession session, RealmModel realm) {
        return realm.getComponentsStream(realm.getId(), PROVIDER_TYPE)
                .filter(component -> isLdap(component) && !"false".equals(component.get("enabled")))
                .sorted(Comparator.comparingInt(component -> number(component, "priority", 0)))
                .map(component -> new LDAPStorageProvider(session, realm, component));
    }

    /** Whether the user's entry is still there, then its always-read attributes are refreshed; removes the user when not. */
    private boolean valid(UserModel user) {
        try {
            Entry entry = entry(model, model.get("usernameLDAPAttribute"), user.getUsername());
            String uuid = user.getFirstAttribute(LDAP_ID);
            if (entry == null || uuid != null && !uuid.equals(entry.first(model.get("uuidLDAPAttribute")))) {
                session.users().removeUser(realm, user);
                return false;
            }
            update(user, entry, false);
        } catch (NamingException e) {
            logger.warnf("Could not check the user %s in LDAP: %s", user.getUsername(), e);
        }
        return true;
    }

    /** The user of the username or e-mail in LDAP, imported or updated; null when none, or on an LDAP error. */
    private UserModel find(String field, String value) {
        String attribute = attribute(field);
        try {
            Entry entry = attribute == null ? null : entry(model, attribute, value);
            return entry == null ? null : save(entry, new SynchronizationResult("users"));
        } catch (NamingException e) {
            logger.warnf("Could not look up %s in LDAP: %s", value, e);
            return null;
        }
    }

    /** The LDAP attribute of the user's field: the username's, else the one its attribute mapper names; null when none. */
    private String attribute(String field) {
        return UserModel.USERNAME.equals(field) ? model.get("usernameLDAPAttribute") : mappers()
                .filter(mapper -> "user-attribute-ldap-mapper".equals(mapper.getProviderId()) && field.equals(mapper.get("user.model.attribute")))
                .map(mapper -> mapper.get("ldap.attribute")).findFirst().orElse(null);
    }

    /**
     * Imports the user of the entry, or updates it when this component imported it; counts it; null, counted as failed,
     * when its username is another user's.
     */
    private UserModel save(Entry entry, SynchronizationResult result) throws NamingException {
        String username = entry.first(model.get("usernameLDAPAttribute"));
        UserModel user = username == null ? null : session.users().searchForUserStream(realm,
                Map.of(UserModel.USERNAME, username, UserProvider.EXACT, "true"), 0, 1).findFirst().orElse(null);
        if (username == null || user != null && !model.getId().equals(user.getFederationLink())) {
            result.increaseFailed();
            return null;
        }
        if (user == null) {
            user = session.users().addUser(realm, username);
            user.setEnabled(true);
            user.setFederationLink(model.getId());
            result.increaseAdded();
        } else {
            result.increaseUpdated();
        }
        update(user, entry, true);
        return user;
    }

    /**
     * Sets the user's attributes from its entry by the mappers, with its groups and roles when all, else only by the
     * always-read ones; and its uuid and DN.
     */
    private void update(UserModel user, Entry entry, boolean all) throws NamingException {
        for (ComponentModel mapper : mappers().toList()) {
            if (!all && !Boolean.parseBoolean(mapper.get("always.read.value.from.ldap"))) {
                continue;
            }
            switch (String.valueOf(mapper.getProviderId())) {
                case "user-attribute-ldap-mapper" -> set(user, mapper.get("user.model.attribute"), entry.values(mapper.get("ldap.attribute")));
                case "full-name-ldap-mapper" -> {
                    String name = entry.first(mapper.get("ldap.full.name.attribute", "cn"));
                    if (name != null) {
                        int space = name.lastIndexOf(' ');
                        set(user, UserModel.FIRST_NAME, space < 0 ? List.of() : List.of(name.substring(0, space)));
                        set(user, UserModel.LAST_NAME, List.of(name.substring(space + 1)));
                    }
                }
                case "group-ldap-mapper", "role-ldap-mapper" -> memberships(mapper, user, entry.dn());
                default -> {
                }
            }
        }
        set(user, LDAP_ID, entry.values(model.get("uuidLDAPAttribute")));
        set(user, LDAP_ENTRY_DN, List.of(entry.dn()));
    }

    /** Sets the attribute when its values change; the username only to a value. */
    private static void set(UserModel user, String name, List<String> values) {
        if (name != null && !(values.isEmpty() && UserModel.USERNAME.equals(name)) && !values.equals(user.getAttributeStream(name).toList())) {
            user.setAttribute(name, values);
        }
    }

    /**
     * Makes the user a member of the mapper's groups (a holder of its roles) whose LDAP entries list it, created when
     * missing, and, unless in WRITABLE mode, of none of the others.
     */
    private void memberships(ComponentModel mapper, UserModel user, String dn) throws NamingException {
        String member = normalize("UID".equals(mapper.get("membership.attribute.type")) ? user.getUsername() : dn);
        boolean leave = !"WRITABLE".equals(mapper.get("mode"));
        for (Map.Entry<String, Set<String>> group : ldapGroups(mapper).entrySet()) {
            boolean isMember = group.getValue().contains(member);
            Object target = isMember || leave ? target(mapper, group.getKey(), isMember) : null;
            if (target instanceof GroupModel kcGroup) {
                if (isMember) {
                    user.joinGroup(kcGroup);
                } else {
                    user.leaveGroup(kcGroup);
                }
            } else if (target instanceof RoleModel role) {
                if (isMember) {
                    user.grantRole(role);
                } else {
                    user.deleteRoleMapping(role);
                }
            }
        }
    }

    /** The mapper's LDAP groups (roles) by name, with their members. */
    private Map<String, Set<String>> ldapGroups(ComponentModel mapper) throws NamingException {
        if (!ldapGroups.containsKey(mapper.getId())) {
            String kind = kind(mapper);
            String name = mapper.get(kind + ".name.ldap.attribute", "cn");
            String membership = mapper.get("membership.ldap.attribute", "member");
            List<Entry> entries = run(model, context -> LDAPUtils.search(context, mapper.get(kind + "s.dn"),
                    objectClasses(mapper.get(kind + ".object.classes", "groupOfNames"), ""), null, SearchControls.SUBTREE_SCOPE,
                    pageSize(model)));
            ldapGroups.put(mapper.getId(), entries.stream().filter(entry -> entry.first(name) != null).collect(Collectors.toMap(
                    entry -> entry.first(name), entry -> entry.values(membership).stream().map(LDAPStorageProvider::normalize)
                            .collect(Collectors.toSet()), (first, second) -> first)));
        }
        return ldapGroups.get(mapper.getId());
    }

    /** Writes the realm's top-level groups (or the roles) into LDAP, with their members imported from this component. */
    private void write(ComponentModel mapper, String kind, SynchronizationResult result) throws NamingException {
        String name = mapper.get(kind + ".name.ldap.attribute", "cn");
        String membership = mapper.get("membership.ldap.attribute", "member");
        boolean uid = "UID".equals(mapper.get("membership.attribute.type"));
        Function<Stream<UserModel>, List<String>> values = users -> users.filter(user -> model.getId().equals(user.getFederationLink()))
                .map(user -> uid ? user.getUsername() : user.getFirstAttribute(LDAP_ENTRY_DN)).filter(Objects::nonNull).toList();
        Map<String, List<String>> members = "group".equals(kind)
                ? session.groups().getTopLevelGroupsStream(realm, null, null, null).collect(Collectors.toMap(GroupModel::getName,
                        group -> values.apply(session.users().getGroupMembersStream(realm, group, null, null))))
                : roles(mapper).getRolesStream().collect(Collectors.toMap(RoleModel::getName,
                        role -> values.apply(session.users().getRoleMembersStream(realm, role, null, null))));
        Set<String> existing = ldapGroups(mapper).keySet();
        run(model, context -> {
            for (Map.Entry<String, List<String>> group : members.entrySet()) {
                BasicAttribute member = new BasicAttribute(membership);
                (group.getValue().isEmpty() && !uid ? List.of(EMPTY_MEMBER) : group.getValue()).forEach(member::add);
                String dn = new LdapName(mapper.get(kind + "s.dn")).add(new Rdn(name, group.getKey())).toString();
                if (existing.contains(group.getKey())) {
                    context.modifyAttributes(dn, new ModificationItem[] {new ModificationItem(DirContext.REPLACE_ATTRIBUTE, member)});
                    result.increaseUpdated();
                } else {
                    BasicAttributes attributes = new BasicAttributes(name, group.getKey(), true);
                    BasicAttribute objectClasses = new BasicAttribute("objectClass");
                    Stream.of(mapper.get(kind + ".object.classes", "groupOfNames").split(",")).map(String::trim).forEach(objectClasses::add);
                    attributes.put(objectClasses);
                    if (member.size() > 0) {
                        attributes.put(member);
                    }
                    context.createSubcontext(dn, attributes).close();
                    result.increaseAdded();
                }
            }
            return null;
        });
    }

    /** The realm's top-level group, or the realm's or client's role, of the name; created when asked, else null when none. */
    private Object target(ComponentModel mapper, String name, boolean create) {
        if ("group".equals(kind(mapper))) {
            GroupModel group = session.groups().getTopLevelGroupsStream(realm, name, null, null)
                    .filter(candidate -> candidate.getName().equals(name)).findFirst().orElse(null);
            return group == null && create ? session.groups().createGroup(realm, null, name, null) : group;
        }
        RoleContainerModel roles = roles(mapper);
        RoleModel role = roles.getRole(name);
        return role == null && create ? roles.addRole(name) : role;
    }

    /** The realm, or the client that the role mapper names when it does not map realm roles. */
    private RoleContainerModel roles(ComponentModel mapper) {
        return "false".equals(mapper.get("use.realm.roles.mapping")) ? session.clients().getClientByClientId(realm, mapper.get("client.id"))
                : realm;
    }

    /** "group" or "role" for the group and role mappers, else null. */
    private static String kind(ComponentModel mapper) {
        return switch (String.valueOf(mapper.getProviderId())) {
            case "group-ldap-mapper" -> "group";
            case "role-ldap-mapper" -> "role";
            default -> null;
        };
    }

    private Stream<ComponentModel> mappers() {
        return realm.getComponentsStream(model.getId(), MAPPER_TYPE);
    }

    private Stream<UserModel> importedUsers() {
        return session.getProvider(JpaConnectionProvider.class).getEntityManager()
                .createQuery("select u.id from UserEntity u where u.realmId = :realm and u.federationLink = :link", String.class)
                .setParameter("realm", realm.getId()).setParameter("link", model.getId()).getResultList().stream()
                .map(id -> session.users().getUserById(realm, id));
    }

    /** The first of the component's users whose attribute has the value, or null. */
    private static Entry entry(ComponentModel component, String attribute, String value) throws NamingException {
        List<Entry> entries = run(component, context -> users(context, component, "(" + attribute + "={0})", value));
        return entries.isEmpty() ? null : entries.get(0);
    }

    /** The component's users that match the condition (a filter, or empty), whose {@code {n}} are the arguments. */
    private static List<Entry> users(LdapContext context, ComponentModel component, String condition, Object... arguments)
            throws NamingException {
        return LDAPUtils.search(context, component.get("usersDn"), objectClasses(component.get("userObjectClasses"),
                component.get("customUserSearchFilter", "").trim() + condition), arguments, number(component, "searchScope", 1),
                pageSize(component));
    }

    /** A filter of entries of all the object classes (comma-separated) that match the condition. */
    private static String objectClasses(String objectClasses, String condition) {
        return Stream.of(objectClasses.split(",")).map(objectClass -> "(objectClass=" + objectClass.trim() + ")")
                .collect(Collectors.joining("", "(&", condition + ")"));
    }

    /** The size of the pages of the searches, 0 when the component does not page them. */
    private static int pageSize(ComponentModel component) {
        return Boolean.parseBoolean(component.get("pagination")) ? number(component, "batchSizeForSync", 1000) : 0;
    }

    /** A number of the config, the default when unset or blank; NumberFormatException when not a number. */
    private static int number(ComponentModel component, String key, int defaultValue) {
        String value = component.get(key, "").trim();
        return value.isEmpty() ? defaultValue : Integer.parseInt(value);
    }

    /** Runs the operation on a connection bound as the component's bind DN. */
    private static <T> T run(ComponentModel component, LDAPUtils.Operation<T> operation) throws NamingException {
        return LDAPUtils.run(connect(component, component.get("authType", "simple"), component.get("bindDn"),
                component.get("bindCredential")), operation);
    }

    private static LdapContext connect(ComponentModel component, String authType, String dn, String credential) throws NamingException {
        return LDAPUtils.connect(component.get("connectionUrl"), authType, dn, credential, Boolean.parseBoolean(component.get("startTls")),
                component.get("connectionTimeout"), component.get("readTimeout"));
    }

    /** A DN or username to compare: lower case, without spaces around the commas. */
    private static String normalize(String dn) {
        return dn.toLowerCase().replaceAll("\\s*,\\s*", ",");
    }

    private static Map<String, Object> mapperType(String id, String helpText, Stream<ConfigPropertyRepresentation> properties) {
        return Map.of("id", id, "helpText", helpText, "metadata", Map.of(), "properties", properties.toList());
    }

    private static ConfigPropertyRepresentation property(String name, String label, String type, String defaultValue, String... options) {
        return ConfigPropertyRepresentation.of(name, label, type, defaultValue, label, options);
    }

    /** The config of the group or role mappers. */
    private static Stream<ConfigPropertyRepresentation> membership(String kind, String label) {
        return Stream.of(property(kind + "s.dn", "LDAP " + label + "s DN", "String", null),
                property(kind + ".name.ldap.attribute", label + " Name LDAP Attribute", "String", "cn"),
                property(kind + ".object.classes", label + " Object Classes", "String", "groupOfNames"),
                property("membership.ldap.attribute", "Membership LDAP Attribute", "String", "member"),
                property("membership.attribute.type", "Membership Attribute Type", "List", "DN", "DN", "UID"),
                property("mode", "Mode", "List", "READ_ONLY", "READ_ONLY", "WRITABLE", "LDAP_ONLY"));
    }
}
