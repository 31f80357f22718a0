package org.keycloak.authentication;

import java.util.Map;
import java.util.function.Supplier;

import org.keycloak.authentication.requiredactions.TermsAndConditions;
import org.keycloak.authentication.requiredactions.UpdatePassword;
import org.keycloak.authentication.requiredactions.UpdateProfile;
import org.keycloak.authentication.requiredactions.UpdateTotp;
import org.keycloak.authentication.requiredactions.VerifyEmail;

/**
 * The required actions by Keycloak's provider ids (the aliases of the realm's required actions).
 */
public final class RequiredActions {

    private static final Map<String, Supplier<RequiredActionProvider>> ACTIONS = Map.of("UPDATE_PASSWORD", UpdatePassword::new,
            "UPDATE_PROFILE", UpdateProfile::new, "VERIFY_EMAIL", VerifyEmail::new, "CONFIGURE_TOTP", UpdateTotp::new,
            "TERMS_AND_CONDITIONS", TermsAndConditions::new);

    private RequiredActions() {
    }

    /** The required action of that alias, or null when there is none. */
    public static RequiredActionProvider get(String alias) {
        Supplier<RequiredActionProvider> action = ACTIONS.get(alias);
        return action == null ? null : action.get();
    }
}
