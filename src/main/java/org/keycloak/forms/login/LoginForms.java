package org.keycloak.forms.login;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.stream.Stream;

import freemarker.template.TemplateMethodModelEx;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.authentication.BrowserAuthenticators;
import org.keycloak.common.Version;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.services.Urls;
import org.keycloak.services.resources.IdentityBrokerService;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.theme.FreeMarkerTemplates;
import org.keycloak.theme.Theme;
import org.keycloak.userprofile.UserProfiles;

/**
 * The pages of the realm's login theme ({@code login/*.ftl}). Besides the attributes set, a page has {@code realm},
 * {@code url} ({@code loginAction}: the action URI, {@code loginUrl}, {@code registrationUrl},
 * {@code loginResetCredentialsUrl}, {@code loginRestartFlowUrl}, {@code resourcesPath}), {@code msg(key, ...)},
 * {@code advancedMsg(text)} (the message of a {@code ${key}} text), {@code message} ({@code type}, {@code summary}),
 * {@code login} (the values to show: those posted, else the user's), {@code client}, {@code user}, {@code auth}
 * ({@code attemptedUsername}) and {@code locale} ({@code currentLanguageTag}).
 */
public class LoginForms {

    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    /** The session attribute with the error that the pages of the request show when they have no message of their own. */
    public static final String FORWARDED_ERROR = "forwardedError";

    private final KeycloakSession session;
    private final Map<String, Object> attributes = new HashMap<>();
    private AuthenticationSessionModel authSession;
    private UserModel user;
    private URI actionUri;
    private Response.Status status = Response.Status.OK;
    private MultivaluedMap<String, String> formData;
    private String messageType;
    private String messageKey;
    private Object[] messageParameters;

    public LoginForms(KeycloakSession session) {
        this.session = session;
    }

    public LoginForms setAuthenticationSession(AuthenticationSessionModel authSession) {
        this.authSession = authSession;
        return this;
    }

    public LoginForms setUser(UserModel user) {
        this.user = user;
        return this;
    }

    public LoginForms setError(String messageKey, Object... parameters) {
        return setMessage("error", messageKey, parameters);
    }

    public LoginForms setInfo(String messageKey, Object... parameters) {
        return setMessage("info", messageKey, parameters);
    }

    public LoginForms setSuccess(String messageKey, Object... parameters) {
        return setMessage("success", messageKey, parameters);
    }

    private LoginForms setMessage(String type, String key, Object... parameters) {
        messageType = type;
        messageKey = key;
        messageParameters = parameters;
        return this;
    }

    public LoginForms setAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    public LoginForms setActionUri(URI actionUri) {
        this.actionUri = actionUri;
        return this;
    }

    public LoginForms setStatus(Response.Status status) {
        this.status = status;
        return this;
    }

    /** The posted values that the page shows again. */
    public LoginForms setFormData(MultivaluedMap<String, String> formData) {
        this.formData = formData;
        return this;
    }

    /** A URL of the realm's login actions with the query parameters (name, value, ...), then the login's client and tab. */
    public URI actionUrl(String path, String... query) {
        URI base = session.getContext().getUri().getBaseUri();
        UriBuilder builder = UriBuilder.fromUri(Urls.loginActionsBase(base, realm().getName())).path(path);
        for (int i = 0; i < query.length; i += 2) {
            builder.queryParam(query[i], query[i + 1]);
        }
        if (authSession != null) {
            builder.queryParam("client_id", authSession.getClient().getClientId()).queryParam("tab_id", authSession.getTabId());
        }
        return builder.build();
    }

    /** The login page, with the buttons of the realm's identity providers ({@code social.providers}) unless a broker login goes on. */
    public Response createLoginUsernamePassword() {
        return setAttribute("social", IdentityBrokerService.socialProviders(session, authSession)).createForm("login.ftl");
    }

    /** The review of a brokered identity's profile: the fields of a new user. */
    public Response createIdpReviewProfilePage() {
        return setProfile("REGISTRATION_PROFILE").createForm("login-update-profile.ftl");
    }

    /** The question whether to link the brokered identity to the existing account; it posts {@code submitAction}. */
    public Response createIdpLinkConfirmLinkPage() {
        return createForm("login-idp-link-confirm.ftl");
    }

    public Response createLoginTotp() {
        return createForm("login-otp.ftl");
    }

    public Response createRegistration() {
        return setProfile("REGISTRATION_PROFILE").createForm("register.ftl");
    }

    public Response createPasswordReset() {
        return createForm("login-reset-password.ftl");
    }

    public Response createLoginUpdatePassword() {
        return createForm("login-update-password.ftl");
    }

    public Response createUpdateProfilePage() {
        return setProfile("UPDATE_PROFILE").createForm("login-update-profile.ftl");
    }

    public Response createLoginVerifyEmail(UserModel user) {
        return setUser(user).createForm("login-verify-email.ftl");
    }

    /** The page to set up a one-time code application with the secret, by the realm's OTP policy. */
    public Response createLoginConfigTotp(String totpSecret) {
        RealmModel realm = realm();
        StringBuilder encoded = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : totpSecret.getBytes(StandardCharsets.UTF_8)) {
            buffer = buffer << 8 | b & 0xff;
            for (bits += 8; bits >= 5; bits -= 5) {
                encoded.append(BASE32.charAt(buffer >> bits - 5 & 31));
            }
        }
        if (bits > 0) {
            encoded.append(BASE32.charAt(buffer << 5 - bits & 31));
        }
        return setAttribute("totp", Map.of("totpSecret", totpSecret,
                "totpSecretEncoded", encoded.toString().replaceAll("(.{4})(?=.)", "$1 "),
                "type", Objects.requireNonNullElse(realm.getAttribute("otpPolicyType"), "totp"),
                "algorithm", Objects.requireNonNullElse(realm.getAttribute("otpPolicyAlgorithm"), "HmacSHA1").replace("Hmac", ""),
                "digits", realm.getAttribute("otpPolicyDigits", 6), "period", realm.getAttribute("otpPolicyPeriod", 30)))
                .createForm("login-config-totp.ftl");
    }

    public Response createTermsAndConditions() {
        return createForm("terms.ftl");
    }

    /** The consent page of the scopes; it posts {@code code} (the login's session code) and {@code accept} or {@code cancel}. */
    public Response createOAuthGrant(List<ClientScopeModel> scopes) {
        List<String> texts = scopes.stream()
                .map(scope -> Objects.requireNonNullElse(scope.getAttribute(ClientScopeModel.CONSENT_SCREEN_TEXT), scope.getName())).toList();
        return setAttribute("oauth", Map.of("code", AuthenticationProcessor.sessionCode(authSession), "clientScopesRequested", texts))
                .createForm("login-oauth-grant.ftl");
    }

    public Response createErrorPage(Response.Status status, String messageKey, Object... parameters) {
        return setStatus(status).setError(messageKey, parameters).createForm("error.ftl");
    }

    /**
     * The page of the message; with attribute {@code actionUri} a link to proceed, with {@code pageRedirectUri} one back
     * to the application (else to the client's base URL, unless {@code skipLink}), with {@code requiredActions} their list.
     */
    public Response createInfoPage() {
        return createForm("info.ftl");
    }

    /** The logout confirmation; it posts {@code session_code}: the {@code code} of attribute {@code logoutConfirm} ({@code skipLink}). */
    public Response createLogoutConfirmPage() {
        return createForm("logout-confirm.ftl");
    }

    /** The template of the login theme rendered as the page. */
    public Response createForm(String templateName) {
        RealmModel realm = realm();
        Theme theme = FreeMarkerTemplates.theme(session, realm, Theme.Type.LOGIN);
        Locale locale = locale(realm);
        Properties messages = theme.getEnhancedMessages(realm, locale);
        URI base = session.getContext().getUri().getBaseUri();
        Map<String, Object> model = new HashMap<>(attributes);
        Map<String, Object> realmBean = new HashMap<>(Map.of("name", realm.getName(),
                "displayName", Objects.requireNonNullElse(realm.getDisplayName(), realm.getName()),
                "loginWithEmailAllowed", realm.isLoginWithEmailAllowed(), "password", true));
        Stream.of("registrationAllowed", "resetPasswordAllowed", "rememberMe", "registrationEmailAsUsername")
                .forEach(flag -> realmBean.put(flag, realm.getAttribute(flag, false)));
        model.put("realm", realmBean);
        Map<String, String> url = new HashMap<>(Map.of("loginUrl", actionUrl("authenticate").toString(),
                "registrationUrl", actionUrl("registration").toString(),
                "loginResetCredentialsUrl", actionUrl("reset-credentials").toString(), "loginRestartFlowUrl", actionUrl("restart").toString(),
                "resourcesPath", base.resolve("resources/" + Version.RESOURCES_VERSION + "/login/" + theme.getName()).toString()));
        url.put("loginAction", actionUri == null ? null : actionUri.toString());
        model.put("url", url);
        model.put("msg", FreeMarkerTemplates.messageMethod(messages, locale));
        model.put("advancedMsg", (TemplateMethodModelEx) args -> {
            String text = args.get(0).toString();
            boolean key = text.startsWith("${") && text.endsWith("}");
            return key ? FreeMarkerTemplates.message(messages, locale, text.substring(2, text.length() - 1)) : text;
        });
        if (messageKey == null && session.getAttribute(FORWARDED_ERROR) != null) {
            setError((String) session.getAttribute(FORWARDED_ERROR));
        }
        if (messageKey != null) {
            model.put("message", Map.of("type", messageType,
                    "summary", FreeMarkerTemplates.message(messages, locale, messageKey, messageParameters)));
        }
        Map<String, String> login = new HashMap<>();
        if (user != null) {
            user.getAttributes().forEach((name, values) -> login.put(name, values.isEmpty() ? null : values.get(0)));
            model.put("user", user);
        }
        if (formData != null) {
            formData.forEach((name, values) -> login.put(name, values.isEmpty() ? null : values.get(0)));
        }
        model.put("login", login);
        Map<String, String> auth = new HashMap<>();
        if (authSession != null) {
            model.putIfAbsent("client", authSession.getClient());
            auth.put("attemptedUsername",
                    user != null ? user.getUsername() : authSession.getAuthNote(BrowserAuthenticators.ATTEMPTED_USERNAME));
        }
        model.put("auth", auth);
        model.put("locale", Map.of("currentLanguageTag", locale.toLanguageTag()));
        return Response.status(status).type(MediaType.TEXT_HTML_TYPE.withCharset("utf-8"))
                .header("Cache-Control", "no-store, must-revalidate, max-age=0")
                .entity(FreeMarkerTemplates.render(theme, templateName, model, locale)).build();
    }

    /** Sets attribute {@code profile}: the user profile attributes of the context, but the username when it is the e-mail. */
    private LoginForms setProfile(String context) {
        RealmModel realm = realm();
        boolean emailAsUsername = realm.getAttribute("registrationEmailAsUsername", false);
        return setAttribute("profile", Map.of("attributes", UserProfiles.metadata(session, realm, user, context).getAttributes()
                .stream().filter(attribute -> !(emailAsUsername && UserModel.USERNAME.equals(attribute.getName()))).toList()));
    }

    private RealmModel realm() {
        return authSession != null ? authSession.getRealm() : session.getContext().getRealm();
    }

    /**
     * English, unless the realm is internationalized: then the first of its supported locales that the request's
     * {@code kc_locale}, the user's locale, the login's {@code ui_locales} or the browser's languages ask for, else the
     * realm's default locale.
     */
    private Locale locale(RealmModel realm) {
        if (!realm.getAttribute("internationalizationEnabled", false)) {
            return Locale.ENGLISH;
        }
        String uiLocales = authSession == null ? null : authSession.getClientNote("ui_locales");
        Stream<String> wanted = Stream.of(Stream.of(session.getContext().getUri().getQueryParameters().getFirst("kc_locale"),
                        user == null ? null : user.getFirstAttribute(UserModel.LOCALE)),
                Stream.of(Objects.requireNonNullElse(uiLocales, "").split(" ")),
                session.getContext().getRequestHeaders().getAcceptableLanguages().stream().map(Locale::toLanguageTag)).flatMap(s -> s);
        return Locale.forLanguageTag(wanted.filter(Objects::nonNull).filter(realm.getSupportedLocales()::contains).findFirst()
                .orElse(Objects.requireNonNullElse(realm.getAttribute("defaultLocale"), "en")));
    }
}
