package org.keycloak.userprofile;

import java.net.URI;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.component.ComponentModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.representations.idm.UserProfileAttributeGroupMetadata;
import org.keycloak.representations.idm.UserProfileAttributeMetadata;
import org.keycloak.representations.idm.UserProfileMetadata;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.representations.userprofile.config.UPAttribute;
import org.keycloak.representations.userprofile.config.UPAttributePermissions;
import org.keycloak.representations.userprofile.config.UPAttributeRequired;
import org.keycloak.representations.userprofile.config.UPConfig;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.userprofile.config.UPConfigUtils;

import static org.keycloak.models.UserModel.EMAIL;
import static org.keycloak.models.UserModel.FIRST_NAME;
import static org.keycloak.models.UserModel.LAST_NAME;
import static org.keycloak.models.UserModel.USERNAME;

/**
 * The declarative user profile of a realm: its configuration, stored in a realm component (else the default one), the
 * validation of users against it in a context ({@code USER_API} for admins, {@code ACCOUNT}, {@code REGISTRATION_PROFILE},
 * {@code UPDATE_PROFILE} for users) and the metadata a context sees.
 */
public final class UserProfiles {

    public static final String PROVIDER_TYPE = "org.keycloak.userprofile.UserProfileProvider";
    public static final String PROVIDER_ID = "declarative-user-profile";
    private static final String CONFIG_KEY = "kc.user.profile.config";
    private static final String USER_API = "USER_API";
    /** The contexts where users change their existing profile, in which editUsernameAllowed applies. */
    private static final Set<String> USER_EDITS = Set.of("ACCOUNT", "UPDATE_PROFILE");
    /** The attributes that are fields of the user. */
    private static final List<String> ROOT = List.of(USERNAME, EMAIL, FIRST_NAME, LAST_NAME);
    private static final Set<String> POLICIES = Set.of("ENABLED", "ADMIN_VIEW", "ADMIN_EDIT");
    private static final Set<String> VALIDATORS = Set.of("length", "email", "pattern", "person-name-prohibited-characters",
            "username-prohibited-characters", "up-username-not-idn-homograph", "options", "integer", "double", "uri",
            "local-date");
    private static final String PROHIBITED = "<>&\"\\v$%!#?§;*~/\\\\|^=\\[\\]{}()\\p{Cntrl}";
    private static final Pattern PERSON_NAME = Pattern.compile("[" + PROHIBITED + "]");
    private static final Pattern USERNAME_CHARACTERS = Pattern.compile("['" + PROHIBITED + "]");
    private static final String ATOM = "[a-z0-9!#$%&'*+/=?^_`{|}~\\u0080-\\uFFFF-]+";
    private static final String LABEL = "[a-z0-9\\u0080-\\uFFFF]([a-z0-9\\u0080-\\uFFFF-]*[a-z0-9\\u0080-\\uFFFF])?";
    /** An e-mail address: a local part of at most 64 characters, a domain name. */
    private static final Pattern EMAIL_ADDRESS = Pattern.compile("(?=[^@]{1,64}@)" + ATOM + "(\\." + ATOM + ")*@" + LABEL
            + "(\\." + LABEL + ")*", Pattern.CASE_INSENSITIVE);
    private static final ObjectMapper JSON = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** A validation error as the admin API answers it; {@code errors} lists them all when there are several. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private record Problem(String field, String errorMessage, List<Object> params, List<Problem> errors) {
    }

    private UserProfiles() {
    }

    /** The realm's configuration, else a copy of the default one. */
    public static UPConfig getConfig(KeycloakSession session, RealmModel realm) {
        String stored = component(realm).map(component -> component.get(CONFIG_KEY)).orElse(null);
        return json(() -> JSON.readValue(stored != null ? stored : JSON.writeValueAsString(UPConfigUtils.getDefaultConfig()),
                UPConfig.class));
    }

    /** Stores the realm's configuration; 400 {@code {"errorMessage"}} when it is invalid. */
    public static void setConfig(KeycloakSession session, RealmModel realm, UPConfig config) {
        String fault = fault(config);
        if (fault != null) {
            throw new ErrorResponseException(ErrorResponse.error(fault, Response.Status.BAD_REQUEST));
        }
        ComponentModel component = component(realm).orElseGet(() -> {
            ComponentModel model = new ComponentModel();
            model.setName(PROVIDER_ID);
            model.setProviderId(PROVIDER_ID);
            model.setProviderType(PROVIDER_TYPE);
            model.setParentId(realm.getId());
            return realm.addComponentModel(model);
        });
        component.put(CONFIG_KEY, json(() -> JSON.writeValueAsString(config)));
        realm.updateComponent(component);
    }

    /**
     * Checks the user the representation gives (fields the request omits keep the existing user's values), and adapts it
     * for storing: the username is the e-mail when the realm says so; the attributes the context may not change keep the
     * user's values. Throws 400 with the first error ({@code field}, {@code errorMessage}, {@code params}), and all of them
     * in {@code errors} when there are several.
     */
    public static void validate(KeycloakSession session, RealmModel realm, UserRepresentation rep, UserModel existing,
            String context) {
        UPConfig config = getConfig(session, realm);
        if (emailAsUsername(realm) && rep.getEmail() != null && !rep.getEmail().isBlank()) {
            rep.setUsername(rep.getEmail());
        }
        Map<String, List<String>> attributes = rep.getAttributes() == null ? null : new HashMap<>(rep.getAttributes());
        rep.setAttributes(attributes);
        List<Problem> problems = new ArrayList<>();
        for (UPAttribute attribute : config.getAttributes()) {
            String name = attribute.getName();
            List<String> old = old(existing, name);
            boolean editable = editable(realm, attribute, context);
            if (!editable && attributes != null && !ROOT.contains(name) && !attributes.containsKey(name)) {
                keep(attributes, name, old);
            }
            List<String> given = given(rep, name);
            List<String> values = given != null ? given : old;
            Problem problem;
            if (!editable) {
                problem = values.equals(old) ? null
                        : problem(name, USERNAME.equals(name) ? "readOnlyUsernameMessage" : "error-user-attribute-read-only");
            } else if (values.stream().allMatch(value -> value == null || value.isBlank())) {
                problem = !required(realm, attribute, context) ? null
                        : problem(name, USERNAME.equals(name) ? "missingUsernameMessage" : "error-user-attribute-required");
            } else {
                problem = check(name, attribute.getValidations(), values);
            }
            if (problem != null) {
                problems.add(problem);
            }
        }
        String policy = config.getUnmanagedAttributePolicy();
        boolean view = "ENABLED".equals(policy) || policy != null && USER_API.equals(context);
        boolean edit = "ENABLED".equals(policy) || "ADMIN_EDIT".equals(policy) && USER_API.equals(context);
        if (attributes != null && !edit) {
            Set<String> names = new HashSet<>(attributes.keySet());
            if (existing != null) {
                names.addAll(existing.getAttributes().keySet());
            }
            names.removeAll(managed(realm, config));
            for (String name : names) {
                List<String> old = old(existing, name);
                if (view && attributes.containsKey(name) && !attributes.get(name).equals(old)) {
                    problems.add(problem(name, "error-user-attribute-read-only"));
                } else {
                    keep(attributes, name, old);
                }
            }
        }
        if (!problems.isEmpty()) {
            Problem first = problems.get(0);
            throw new ErrorResponseException(Response.status(Response.Status.BAD_REQUEST).type(MediaType.APPLICATION_JSON_TYPE)
                    .entity(problems.size() == 1 ? first
                            : new Problem(first.field(), first.errorMessage(), first.params(), problems)).build());
        }
    }

    /** The attributes a context may read, with what it may do with them, and the attribute groups. */
    public static UserProfileMetadata metadata(KeycloakSession session, RealmModel realm, UserModel user, String context) {
        UPConfig config = getConfig(session, realm);
        return new UserProfileMetadata(config.getAttributes().stream().filter(attribute -> readable(attribute, context))
                .map(attribute -> new UserProfileAttributeMetadata(attribute.getName(),
                        Objects.requireNonNullElse(attribute.getDisplayName(), "${" + attribute.getName() + "}"),
                        required(realm, attribute, context), !editable(realm, attribute, context), attribute.getAnnotations(),
                        attribute.getValidations(), attribute.getGroup(), attribute.isMultivalued())).toList(),
                Stream.ofNullable(config.getGroups()).flatMap(List::stream).map(group -> new UserProfileAttributeGroupMetadata(
                        group.getName(), group.getDisplayHeader(), group.getDisplayDescription(), group.getAnnotations())).toList());
    }

    /** The user's attributes that the configuration does not name, when its unmanaged attribute policy shows them. */
    public static Map<String, List<String>> unmanagedAttributes(KeycloakSession session, RealmModel realm, UserModel user) {
        UPConfig config = getConfig(session, realm);
        Set<String> managed = managed(realm, config);
        return user.getAttributes().entrySet().stream()
                .filter(entry -> config.getUnmanagedAttributePolicy() != null && !managed.contains(entry.getKey()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private static Optional<ComponentModel> component(RealmModel realm) {
        return realm.getComponentsStream(realm.getId(), PROVIDER_TYPE).findFirst();
    }

    /** What is wrong with a configuration, or null. */
    private static String fault(UPConfig config) {
        if (config == null || config.getAttributes() == null) {
            return "UserProfile configuration without 'attributes' section is not allowed";
        }
        Set<String> names = new HashSet<>();
        for (UPAttribute attribute : config.getAttributes()) {
            String name = attribute.getName();
            if (name == null || name.isBlank()) {
                return "Attribute configuration without 'name' is not allowed";
            }
            if (!names.add(name)) {
                return "Duplicated attribute '" + name + "'";
            }
            String unknown = attribute.getValidations() == null ? null
                    : attribute.getValidations().keySet().stream().filter(validator -> !VALIDATORS.contains(validator))
                            .findFirst().orElse(null);
            if (unknown != null) {
                return "Validator '" + unknown + "' defined in attribute '" + name + "' configuration does not exist";
            }
        }
        if (!names.contains(USERNAME) || !names.contains(EMAIL)) {
            return "The attributes 'username' and 'email' can not be removed";
        }
        return config.getUnmanagedAttributePolicy() == null || POLICIES.contains(config.getUnmanagedAttributePolicy()) ? null
                : "Invalid unmanagedAttributePolicy '" + config.getUnmanagedAttributePolicy() + "'";
    }

    /** The attributes that are not unmanaged: the configured ones, the user's fields and the locale when localized. */
    private static Set<String> managed(RealmModel realm, UPConfig config) {
        Set<String> managed = new HashSet<>(ROOT);
        config.getAttributes().forEach(attribute -> managed.add(attribute.getName()));
        if (realm.getAttribute("internationalizationEnabled", false)) {
            managed.add(UserModel.LOCALE);
        }
        return managed;
    }

    private static boolean emailAsUsername(RealmModel realm) {
        return realm.getAttribute("registrationEmailAsUsername", false);
    }

    /** Whether the roles hold the role of who acts in the context: {@code admin} in USER_API, else {@code user}. */
    private static boolean allows(Set<String> roles, String context) {
        return roles != null && roles.contains(USER_API.equals(context) ? "admin" : "user");
    }

    private static boolean readable(UPAttribute attribute, String context) {
        UPAttributePermissions permissions = attribute.getPermissions();
        return permissions != null && (allows(permissions.getView(), context) || allows(permissions.getEdit(), context));
    }

    /**
     * Editable by the context's role, except the username (and the e-mail that is the username) in users' edits when the
     * realm does not let users change their username.
     */
    private static boolean editable(RealmModel realm, UPAttribute attribute, String context) {
        String name = attribute.getName();
        boolean locked = USER_EDITS.contains(context) && !realm.getAttribute("editUsernameAllowed", false)
                && (USERNAME.equals(name) || EMAIL.equals(name) && emailAsUsername(realm));
        return !locked && attribute.getPermissions() != null && allows(attribute.getPermissions().getEdit(), context);
    }

    /**
     * Required always (no roles nor scopes) or for the context's role (a requirement by client scopes alone does not
     * apply: no scopes are requested here); the username, or the e-mail that is it, always.
     */
    private static boolean required(RealmModel realm, UPAttribute attribute, String context) {
        UPAttributeRequired required = attribute.getRequired();
        return required != null && (empty(required.getRoles()) && empty(required.getScopes())
                || allows(required.getRoles(), context))
                || attribute.getName().equals(emailAsUsername(realm) ? EMAIL : USERNAME);
    }

    private static boolean empty(Set<String> set) {
        return set == null || set.isEmpty();
    }

    private static List<String> old(UserModel existing, String name) {
        return existing == null ? List.of() : existing.getAttributeStream(name).toList();
    }

    /** The values the request gives an attribute (the username and e-mail in lower case), or null when it omits them. */
    private static List<String> given(UserRepresentation rep, String name) {
        if (!ROOT.contains(name)) {
            return rep.getAttributes() == null ? null : rep.getAttributes().getOrDefault(name, List.of());
        }
        String value = switch (name) {
            case USERNAME -> rep.getUsername();
            case EMAIL -> rep.getEmail();
            case FIRST_NAME -> rep.getFirstName();
            default -> rep.getLastName();
        };
        return value == null ? null : List.of(USERNAME.equals(name) || EMAIL.equals(name) ? value.toLowerCase() : value);
    }

    /** Gives the attribute the user's values in the request's attributes, which replace the user's. */
    private static void keep(Map<String, List<String>> attributes, String name, List<String> old) {
        if (old.isEmpty()) {
            attributes.remove(name);
        } else {
            attributes.put(name, old);
        }
    }

    /** The first error of the validators on the values that are not blank. */
    private static Problem check(String name, Map<String, Map<String, Object>> validations, List<String> values) {
        for (Map.Entry<String, Map<String, Object>> validation : Objects.requireNonNullElse(validations,
                Map.<String, Map<String, Object>>of()).entrySet()) {
            Map<String, Object> config = Objects.requireNonNullElse(validation.getValue(), Map.of());
            for (String value : values) {
                Problem problem = value == null || value.isBlank() ? null : check(name, validation.getKey(), config, value);
                if (problem != null) {
                    return problem;
                }
            }
        }
        return null;
    }

    private static Problem check(String name, String validator, Map<String, Object> config, String value) {
        return switch (validator) {
            case "length" -> range(name, value.trim().length(), config, "error-invalid-length", "-too-short", "-too-long");
            case "integer", "double" -> !parses(() -> "integer".equals(validator) ? Long.parseLong(value) : Double.parseDouble(value))
                    ? problem(name, "error-invalid-number")
                    : range(name, Double.parseDouble(value), config, "error-number-out-of-range", "-too-small", "-too-big");
            case "email" -> EMAIL_ADDRESS.matcher(value).matches() ? null : problem(name, "error-invalid-email", value);
            case "pattern" -> Pattern.compile(String.valueOf(config.get("pattern"))).matcher(value).matches() ? null
                    : problem(name, message(config, "error-pattern-no-match"), config.get("pattern"));
            case "person-name-prohibited-characters" -> PERSON_NAME.matcher(value).find()
                    ? problem(name, message(config, "error-person-name-invalid-character")) : null;
            case "username-prohibited-characters" -> USERNAME_CHARACTERS.matcher(value).find()
                    ? problem(name, message(config, "error-username-invalid-character")) : null;
            case "options" -> config.get("options") instanceof List<?> options && options.contains(value) ? null
                    : problem(name, "error-invalid-value");
            case "uri" -> parses(() -> new URI(value).toURL()) ? null : problem(name, "error-invalid-uri");
            case "local-date" -> parses(() -> LocalDate.parse(value)) ? null : problem(name, "error-invalid-date");
            default -> null;
        };
    }

    /**
     * An error when a measure is below the configured {@code min} or above the {@code max}: the message, with a suffix
     * when only one bound is configured; its parameters are the attribute, the min and the max.
     */
    private static Problem range(String name, double measure, Map<String, Object> config, String message, String below,
            String above) {
        Object min = config.get("min");
        Object max = config.get("max");
        if (min != null && measure < Double.parseDouble(min.toString())) {
            return problem(name, max == null ? message + below : message, min, max);
        }
        return max != null && measure > Double.parseDouble(max.toString())
                ? problem(name, min == null ? message + above : message, min, max) : null;
    }

    private static String message(Map<String, Object> config, String defaultMessage) {
        return String.valueOf(config.getOrDefault("error-message", defaultMessage));
    }

    private static Problem problem(String name, String message, Object... params) {
        return new Problem(name, message, Stream.concat(Stream.of(name), Stream.of(params)).toList(), null);
    }

    private static boolean parses(Callable<?> parser) {
        try {
            parser.call();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static <T> T json(Callable<T> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException("Invalid user profile configuration", e);
        }
    }
}
