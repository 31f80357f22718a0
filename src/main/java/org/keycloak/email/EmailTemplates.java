/*
 * Renders a theme e-mail and sends it to a user. send takes the user's locale from the locale
 * attribute, or English when it is unset, and loads the theme's messages for that locale. It adds
 * the user, the realm name and two message helpers to a copy of the caller's attributes, then
 * hands the rendered subject, text body and HTML body to EmailSender.
 */
package org.keycloak.email;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import freemarker.template.TemplateMethodModelEx;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.theme.FreeMarkerTemplates;
import org.keycloak.theme.Theme;

/**
 * Sends the e-mails of the realm's e-mail theme: {@code text/<template>.ftl} and {@code html/<template>.ftl} rendered
 * with the given attributes (Keycloak's {@code link}, {@code linkExpiration} in minutes, {@code requiredActions}) and
 * {@code user}, {@code realmName}, {@code msg(key, ...)}, {@code linkExpirationFormatter(minutes)}.
 */
public final class EmailTemplates {

    private EmailTemplates() {
    }

    public static void send(KeycloakSession session, RealmModel realm, UserModel user, String template, String subjectKey,
            Map<String, Object> attributes) throws EmailException {
        Theme theme = FreeMarkerTemplates.theme(session, realm, Theme.Type.EMAIL);
        String language = user.getFirstAttribute(UserModel.LOCALE);
        // Locale.forLanguageTag turns a tag such as de or pt-BR into a locale.
        Locale locale = language == null ? Locale.ENGLISH : Locale.forLanguageTag(language);
        Properties messages = theme.getEnhancedMessages(realm, locale);
        // Copied so the caller's map stays unchanged; the entries put afterwards override
        // attributes of the same name.
        Map<String, Object> model = new HashMap<>(attributes);
        model.put("user", user);
        model.put("realmName", realm.getDisplayName() != null ? realm.getDisplayName() : realm.getName());
        model.put("msg", FreeMarkerTemplates.messageMethod(messages, locale));
        // The template's argument is read through toString and parsed as a long, so a value that
        // is not a number throws NumberFormatException.
        model.put("linkExpirationFormatter", (TemplateMethodModelEx) args -> expiration(messages, Long.parseLong(args.get(0).toString())));
        EmailSender.send(realm.getSmtpConfig(), user.getEmail(), FreeMarkerTemplates.message(messages, locale, subjectKey),
                FreeMarkerTemplates.render(theme, "text/" + template + ".ftl", model, locale),
                FreeMarkerTemplates.render(theme, "html/" + template + ".ftl", model, locale));
    }

    /** A lifespan in the largest whole unit, e.g. "12 hours" for 720 minutes. */
    private static String expiration(Properties messages, long minutes) {
        String unit = "minutes";
        long value = minutes;
        // Only whole hours or days convert: 720 minutes gives 12 hours, 2880 gives 2 days, 90
        // stays 90 minutes, and 0 stays minutes.
        if (value > 0 && value % 60 == 0) {
            unit = value % 1440 == 0 ? "days" : "hours";
            value /= unit.equals("days") ? 1440 : 60;
        }
        String key = "linkExpirationFormatter.timePeriodUnit." + unit;
        // Tries the singular key ending in .1 when the value is 1, then the plain key, then the
        // bare unit name.
        return value + " " + messages.getProperty(value == 1 ? key + ".1" : key, messages.getProperty(key, unit));
    }
}
