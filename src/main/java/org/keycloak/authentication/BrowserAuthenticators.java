/*
 * Registers the browser-flow steps into a map keyed by provider id. The cookie step can set the
 * user outright from an SSO session and marks SSO_AUTH. Otherwise the username and password form
 * challenges, and its action, login, finds the user by username or e-mail, checks lock, enabled
 * flag and password, then sets the user and the remember-me note. The OTP form works on the user
 * set by an earlier step. When that user has no OTP credential, it queues CONFIGURE_TOTP and
 * succeeds. Every failure goes through error, which records the event error and shows the page
 * again with the posted values.
 */
package org.keycloak.authentication;

import java.util.Map;
import java.util.function.Function;

import jakarta.ws.rs.core.Cookie;
import jakarta.ws.rs.core.MultivaluedHashMap;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.Authenticator.Result;
import org.keycloak.credential.CredentialModel;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.managers.BruteForceProtector;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * The authenticators of the {@code browser} flow: the SSO cookie, the username and password form (with "remember me"
 * when the realm allows it) and the one-time code form. Kerberos is not there: its step is attempted; brokering's are
 * in {@link BrokerAuthenticators}.
 */
public final class BrowserAuthenticators {

    /** The auth note holding the username the login form was given. */
    public static final String ATTEMPTED_USERNAME = "ATTEMPTED_USERNAME";
    /** The auth note saying that the user came with the SSO cookie of a user session. */
    public static final String SSO_AUTH = "SSO_AUTH";
    /**
     * Message keys shared by several failure paths, so different causes can show the same text.
     */
    private static final String INVALID_USER = "invalidUserMessage";
    private static final String INVALID_TOTP = "invalidTotpMessage";

    private BrowserAuthenticators() {
    }

    /**
     * A put with an id already in the map replaces the earlier authenticator.
     */
    static void register(Map<String, Authenticator> authenticators) {
        authenticators.put("auth-cookie", BrowserAuthenticators::cookie);
        authenticators.put("auth-username-password-form", new Authenticator() {
            @Override
            public Result authenticate(AuthenticationProcessor p) {
                return p.challenge(p.form().setFormData(loginFormData(p)).createLoginUsernamePassword());
            }

            @Override
            public Result action(AuthenticationProcessor p) {
                return login(p);
            }
        });
        authenticators.put("auth-otp-form", new Authenticator() {
            @Override
            public Result authenticate(AuthenticationProcessor p) {
                // Without an OTP credential the step succeeds and queues CONFIGURE_TOTP. The user
                // is asked to set up OTP instead of being shown a code form they cannot answer.
                if (!configuredFor(p, p.getUser())) {
                    p.getAuthenticationSession().addRequiredAction(UserModel.RequiredAction.CONFIGURE_TOTP.name());
                    return Result.SUCCESS;
                }
                return p.challenge(p.form().createLoginTotp());
            }

            @Override
            public Result action(AuthenticationProcessor p) {
                // Relies on an earlier step having set the flow's user.
                UserModel user = p.getUser();
                String otp = p.getForm().getFirst("otp");
                // The lock is checked before the code, so even a correct code is refused while
                // locked, and no failure is counted.
                if (locked(p, user)) {
                    return error(p, Errors.USER_TEMPORARILY_DISABLED, INVALID_TOTP, LoginForms::createLoginTotp);
                }
                if (otp != null && user.credentialManager().isValid(UserCredentialModel.otp(otp))) {
                    return Result.SUCCESS;
                }
                // Only a wrong or missing code reaches this point and counts toward brute-force
                // detection.
                BruteForceProtector.failedLogin(p.getSession(), p.getRealm(), user,
                        p.getSession().getContext().getConnection().getRemoteAddr());
                return error(p, Errors.INVALID_USER_CREDENTIALS, INVALID_TOTP, LoginForms::createLoginTotp);
            }

            @Override
            public boolean configuredFor(AuthenticationProcessor p, UserModel user) {
                return user.credentialManager().isConfiguredFor(CredentialModel.OTP);
            }
        });
        // Always ATTEMPTED, so the flow moves past the Kerberos step.
        authenticators.put("auth-spnego", p -> Result.ATTEMPTED);
    }

    /** The user of a logged-in SSO session, unless the client asks for a new login ({@code prompt=login}, {@code max_age}). */
    private static Result cookie(AuthenticationProcessor p) {
        // A null result means there is no usable identity cookie session, so the step does not
        // apply.
        AuthenticationManager.AuthResult auth = AuthenticationManager.authenticateIdentityCookie(p.getSession(), p.getRealm());
        if (auth == null) {
            return Result.ATTEMPTED;
        }
        AuthenticationSessionModel authSession = p.getAuthenticationSession();
        String prompt = authSession.getClientNote("prompt");
        String maxAge = authSession.getClientNote("max_age");
        String authTime = auth.session().getNote("AUTH_TIME");
        // The authentication time in epoch seconds: the AUTH_TIME note when present, otherwise the
        // session's start.
        int authenticated = authTime != null ? Integer.parseInt(authTime) : auth.session().getStarted();
        // prompt containing login, or an elapsed max_age, forces a fresh login. For example,
        // authenticated at 1000 with max_age 60 is refused at 1061 but still accepted at 1060,
        // because the comparison is strict.
        if (prompt != null && prompt.contains("login")
                || maxAge != null && System.currentTimeMillis() / 1000 > authenticated + Long.parseLong(maxAge)) {
            return Result.ATTEMPTED;
        }
        // Marks this login as coming from the SSO cookie, for later readers of the note.
        authSession.setAuthNote(SSO_AUTH, "true");
        p.setUser(auth.user());
        return Result.SUCCESS;
    }

    /** The username the login form starts with: the client's {@code login_hint}, else the remembered one. */
    private static MultivaluedMap<String, String> loginFormData(AuthenticationProcessor p) {
        MultivaluedMap<String, String> data = new MultivaluedHashMap<>();
        String hint = p.getAuthenticationSession().getClientNote("login_hint");
        Cookie remembered = p.getSession().getContext().getRequestHeaders().getCookies().get(AuthenticationManager.KEYCLOAK_REMEMBER_ME);
        // The client's login_hint wins. The remember-me cookie is used only when the realm enables
        // rememberMe and the value starts with username:, so username:u fills in u and ticks
        // rememberMe.
        if (hint != null) {
            data.add("username", hint);
        } else if (p.getRealm().getAttribute("rememberMe", false) && remembered != null && remembered.getValue().startsWith("username:")) {
            data.add("username", remembered.getValue().substring("username:".length()));
            data.add("rememberMe", "on");
        }
        return data;
    }

    /** Checks the username (or e-mail) and password of the login form. */
    private static Result login(AuthenticationProcessor p) {
        MultivaluedMap<String, String> form = p.getForm();
        // The username is trimmed, and a missing one becomes empty, which skips the username
        // lookup.
        String username = form.getFirst("username") == null ? "" : form.getFirst("username").trim();
        KeycloakSession session = p.getSession();
        RealmModel realm = p.getRealm();
        AuthenticationSessionModel authSession = p.getAuthenticationSession();
        p.getEvent().detail(Details.USERNAME, username);
        // The note is set before the lookup, so it also holds usernames that match no user.
        authSession.setAuthNote(ATTEMPTED_USERNAME, username);
        UserModel user = username.isEmpty() ? null : session.users().getUserByUsername(realm, username);
        // The e-mail fallback runs only when the realm allows e-mail login and the input contains
        // @.
        if (user == null && realm.isLoginWithEmailAllowed() && username.contains("@")) {
            user = session.users().getUserByEmail(realm, username);
        }
        if (user == null) {
            return error(p, Errors.USER_NOT_FOUND, INVALID_USER, LoginForms::createLoginUsernamePassword);
        }
        p.getEvent().user(user);
        // The lock is checked before the enabled flag. The page message is invalidUserMessage
        // either way; the event records USER_DISABLED only when the user is also disabled.
        if (locked(p, user)) {
            return error(p, user.isEnabled() ? Errors.USER_TEMPORARILY_DISABLED : Errors.USER_DISABLED, INVALID_USER,
                    LoginForms::createLoginUsernamePassword);
        }
        if (!user.isEnabled()) {
            return error(p, Errors.USER_DISABLED, "accountDisabledMessage", LoginForms::createLoginUsernamePassword);
        }
        String password = form.getFirst("password");
        // Only enabled, unlocked users reach this point, so only their wrong or empty passwords
        // are counted as failures.
        if (password == null || password.isEmpty() || !user.credentialManager().isValid(UserCredentialModel.password(password))) {
            BruteForceProtector.failedLogin(session, realm, user, session.getContext().getConnection().getRemoteAddr());
            return error(p, Errors.INVALID_USER_CREDENTIALS, INVALID_USER, LoginForms::createLoginUsernamePassword);
        }
        // The value is true only when the realm enables rememberMe and the checkbox is posted as
        // on in any case. Otherwise null is passed.
        String rememberMe = realm.getAttribute("rememberMe", false) && "on".equalsIgnoreCase(form.getFirst("rememberMe")) ? "true" : null;
        authSession.setAuthNote(Details.REMEMBER_ME, rememberMe);
        p.getEvent().detail(Details.REMEMBER_ME, rememberMe);
        p.setUser(user);
        return Result.SUCCESS;
    }

    /** Whether brute-force detection locks the user out, for a while or for good. */
    private static boolean locked(AuthenticationProcessor p, UserModel user) {
        return BruteForceProtector.isTemporarilyDisabled(p.getSession(), p.getRealm(), user)
                || BruteForceProtector.isPermanentlyLockedOut(p.getSession(), p.getRealm(), user);
    }

    /** Records the event's error and shows the page again with the message and the posted values. */
    private static Result error(AuthenticationProcessor p, String eventError, String message, Function<LoginForms, Response> page) {
        // The error is recorded on a clone of the event.
        p.getEvent().clone().error(eventError);
        // The posted form refills the fields, the message is set, and page picks which login page
        // is built.
        return p.challenge(page.apply(p.form().setError(message).setFormData(p.getForm())));
    }
}
