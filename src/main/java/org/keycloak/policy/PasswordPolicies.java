package org.keycloak.policy;

import java.util.function.IntPredicate;
import java.util.regex.Pattern;

import org.keycloak.models.RealmModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;

/**
 * Checks passwords against the realm's {@code passwordPolicy}, rules in Keycloak's syntax joined by {@code and}, e.g.
 * {@code length(8) and digits(1) and notUsername(undefined)}. Rules that are not checks of a password (hash
 * algorithm and iterations, forced expiry) or not known are skipped.
 */
public final class PasswordPolicies {

    private PasswordPolicies() {
    }

    /** The error of the first rule that the password breaks, or null. */
    public static PolicyError validate(RealmModel realm, UserModel user, String password) {
        return validate(realm, user, user.getUsername(), user.getEmail(), password);
    }

    /** As above, for the username and e-mail of a user that may not be created yet (null). */
    public static PolicyError validate(RealmModel realm, UserModel user, String username, String email, String password) {
        String policy = realm.getAttribute("passwordPolicy");
        if (policy == null || policy.isBlank()) {
            return null;
        }
        String value = password == null ? "" : password;
        for (String rule : policy.trim().split("\\s+and\\s+")) {
            int open = rule.indexOf('(');
            String config = open < 0 ? null : rule.substring(open + 1, rule.lastIndexOf(')')).trim();
            PolicyError error = check(open < 0 ? rule : rule.substring(0, open).trim(), config, user, username, email, value);
            if (error != null) {
                return error;
            }
        }
        return null;
    }

    private static PolicyError check(String rule, String config, UserModel user, String username, String email, String password) {
        return switch (rule) {
            case "length" -> atLeast("invalidPasswordMinLengthMessage", password.length(), number(config, 8));
            case "maxLength" -> password.length() > number(config, 64) ? new PolicyError("invalidPasswordMaxLengthMessage", number(config, 64)) : null;
            case "digits" -> atLeast("invalidPasswordMinDigitsMessage", count(password, Character::isDigit), number(config, 1));
            case "lowerCase" -> atLeast("invalidPasswordMinLowerCaseCharsMessage", count(password, Character::isLowerCase), number(config, 1));
            case "upperCase" -> atLeast("invalidPasswordMinUpperCaseCharsMessage", count(password, Character::isUpperCase), number(config, 1));
            case "specialChars" -> atLeast("invalidPasswordMinSpecialCharsMessage", count(password, c -> !Character.isLetterOrDigit(c)), number(config, 1));
            case "notUsername" -> password.equalsIgnoreCase(username) ? new PolicyError("invalidPasswordNotUsernameMessage") : null;
            case "notEmail" -> password.equalsIgnoreCase(email) ? new PolicyError("invalidPasswordNotEmailMessage") : null;
            case "regexPattern" -> config == null || Pattern.matches(config, password) ? null : new PolicyError("invalidPasswordRegexPatternMessage", config);
            // no history of former passwords is kept: only the current one is compared
            case "passwordHistory" -> number(config, 3) > 0 && user != null && user.credentialManager().isValid(UserCredentialModel.password(password))
                    ? new PolicyError("invalidPasswordHistoryMessage", number(config, 3)) : null;
            default -> null;
        };
    }

    private static PolicyError atLeast(String message, int actual, int min) {
        return actual < min ? new PolicyError(message, min) : null;
    }

    private static int count(String password, IntPredicate kind) {
        return (int) password.chars().filter(kind).count();
    }

    private static int number(String config, int defaultValue) {
        return config == null || config.isEmpty() ? defaultValue : Integer.parseInt(config);
    }
}
