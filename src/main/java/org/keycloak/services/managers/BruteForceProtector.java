/*
 * Brute-force detection is built on a per-user login-failure record from the session's
 * loginFailures store: failedLogin creates or updates it, and successfulLogin removes it.
 * isTemporarilyDisabled reads the record's not-before time, while isPermanentlyLockedOut reads
 * only the user's enabled flag and disabled-reason attribute. Each check returns false when the
 * realm has brute-force protection off.
 */
package org.keycloak.services.managers;

import org.keycloak.events.Details;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserLoginFailureModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.KeycloakModelUtils;

/**
 * Brute-force detection: counts the failed logins of users and locks them out for a while, or for good.
 */
public final class BruteForceProtector {

    public static final String DISABLED_REASON = "disabledReason";
    public static final String DISABLED_BY_PERMANENT_LOCKOUT = "permanentLockout";

    private BruteForceProtector() {
    }

    public static void failedLogin(KeycloakSession session, RealmModel realm, UserModel user, String ipAddress) {
        if (!realm.isBruteForceProtected()) {
            return;
        }
        // A failure record is created the first time a user fails, so the counters below start
        // from zero.
        UserLoginFailureModel failure = session.loginFailures().getUserLoginFailure(realm, user.getId());
        if (failure == null) {
            failure = session.loginFailures().addUserLoginFailure(realm, user.getId());
        }
        long now = System.currentTimeMillis();
        // A zero last failure means no earlier one, so sinceLast stays 0 and neither the reset nor
        // the quick-login check applies.
        long sinceLast = failure.getLastFailure() > 0 ? now - failure.getLastFailure() : 0;
        // A gap longer than the max delta restarts the count. For example, a delta of 43200
        // seconds compares against 43,200,000 ms.
        if (sinceLast > realm.getMaxDeltaTimeSeconds() * 1000L) {
            failure.clearFailures();
        }
        failure.setLastFailure(now);
        failure.setLastIPFailure(ipAddress);
        failure.incrementFailures();
        int failures = failure.getNumFailures();
        int factor = realm.getFailureFactor();
        // A lockout happens on every factor-th failure: with factor 3, failures 3, 6 and 9 lock. A
        // factor of 0 never locks.
        boolean lockout = factor > 0 && failures % factor == 0;
        // The lockout becomes permanent once the temporary lockouts already reached the maximum;
        // with a maximum of 0, the first lockout is permanent.
        if (lockout && realm.isPermanentLockout() && failure.getNumTemporaryLockouts() >= realm.getMaxTemporaryLockouts()) {
            user.setEnabled(false);
            user.setSingleAttribute(DISABLED_REASON, DISABLED_BY_PERMANENT_LOCKOUT);
            // kept when the refused login's transaction is rolled back
            KeycloakModelUtils.runJobInTransaction(session.getKeycloakSessionFactory(), s -> {
                // The realm and user are looked up again through the job's own session s, not the
                // outer session's models.
                RealmModel r = s.realms().getRealm(realm.getId());
                UserModel u = s.users().getUserById(r, user.getId());
                u.setEnabled(false);
                u.setSingleAttribute(DISABLED_REASON, DISABLED_BY_PERMANENT_LOCKOUT);
                new EventBuilder(r, s).event(EventType.USER_DISABLED_BY_PERMANENT_LOCKOUT).user(u)
                        .detail(Details.REASON, "brute_force_attack detected").success();
            });
            // A permanent lockout sets no wait and counts no temporary lockout.
            return;
        }
        // The wait grows with each lockout and is capped: increment 60, factor 3 and 6 failures
        // give 60×2 = 120 seconds, unless the cap is lower.
        long waitSeconds = lockout
                ? Math.min((long) realm.getWaitIncrementSeconds() * (failures / factor), realm.getMaxFailureWaitSeconds()) : 0;
        // A retry within the quick-login window waits at least the minimum quick wait, even
        // without a lockout.
        if (sinceLast > 0 && sinceLast < realm.getQuickLoginCheckMilliSeconds()) {
            waitSeconds = Math.max(waitSeconds, realm.getMinimumQuickLoginWaitSeconds());
        }
        if (lockout) {
            // This counter is what the permanent-lockout check above compares with the maximum.
            failure.incrementTemporaryLockouts();
        }
        if (waitSeconds > 0) {
            // A zero wait leaves the previous not-before time in place.
            failure.setFailedLoginNotBefore(now + waitSeconds * 1000);
        }
    }

    /** Clears the user's failed logins, unless the user is locked out. */
    public static void successfulLogin(KeycloakSession session, RealmModel realm, UserModel user) {
        if (realm.isBruteForceProtected() && !isTemporarilyDisabled(session, realm, user)
                && !isPermanentlyLockedOut(session, realm, user)) {
            session.loginFailures().removeUserLoginFailure(realm, user.getId());
        }
    }

    public static boolean isTemporarilyDisabled(KeycloakSession session, RealmModel realm, UserModel user) {
        if (!realm.isBruteForceProtected()) {
            return false;
        }
        UserLoginFailureModel failure = session.loginFailures().getUserLoginFailure(realm, user.getId());
        // The user stays locked until the current time reaches the absolute not-before time in
        // milliseconds.
        return failure != null && System.currentTimeMillis() < failure.getFailedLoginNotBefore();
    }

    public static boolean isPermanentlyLockedOut(KeycloakSession session, RealmModel realm, UserModel user) {
        // Only the permanent-lockout reason counts, so a user disabled for another reason is not
        // reported here.
        return realm.isBruteForceProtected() && realm.isPermanentLockout() && !user.isEnabled()
                && DISABLED_BY_PERMANENT_LOCKOUT.equals(user.getFirstAttribute(DISABLED_REASON));
    }
}
