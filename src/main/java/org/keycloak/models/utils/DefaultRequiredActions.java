/*
 * Registers seven required actions on a realm in array order, each using its code as both alias
 * and provider id, enabled unless listed in DISABLED.
 */
package org.keycloak.models.utils;

import java.util.Set;

import org.keycloak.models.RealmModel;
import org.keycloak.models.RequiredActionProviderModel;

/**
 * The required actions of a new realm: enabled but the terms and account deletion, none of them default.
 */
public final class DefaultRequiredActions {

    private static final String[][] ACTIONS = {
            {"CONFIGURE_TOTP", "Configure OTP"}, {"TERMS_AND_CONDITIONS", "Terms and Conditions"},
            {"UPDATE_PASSWORD", "Update Password"}, {"UPDATE_PROFILE", "Update Profile"}, {"VERIFY_EMAIL", "Verify Email"},
            {"delete_account", "Delete Account"}, {"update_user_locale", "Update User Locale"}};
    private static final Set<String> DISABLED = Set.of("TERMS_AND_CONDITIONS", "delete_account");

    private DefaultRequiredActions() {
    }

    public static void addActions(RealmModel realm) {
        int priority = 0;
        for (String[] action : ACTIONS) {
            RequiredActionProviderModel model = new RequiredActionProviderModel();
            model.setAlias(action[0]);
            model.setProviderId(action[0]);
            model.setName(action[1]);
            model.setEnabled(!DISABLED.contains(action[0]));
            // The compound assignment increments before the value is used, so the seven actions
            // get priorities 10, 20, … 70, leaving gaps of ten between neighbours.
            model.setPriority(priority += 10);
            realm.addRequiredActionProvider(model);
        }
    }
}
