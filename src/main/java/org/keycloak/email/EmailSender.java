/*
 * Sends one message over SMTP with Jakarta Mail. send turns the realm's SMTP settings into session
 * properties, builds a multipart/alternative body from whichever of the text and HTML bodies are
 * not null, addresses it from the configured sender to one recipient, then connects, with or
 * without credentials, and sends. testConnection fills send from the e-mail theme's test texts.
 * Any MessagingException or encoding failure is rethrown as an EmailException.
 */
package org.keycloak.email;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.UserModel;
import org.keycloak.theme.Theme;

/**
 * Sends e-mails through the SMTP server of a realm's settings ({@code host}, {@code port}, {@code from},
 * {@code fromDisplayName}, {@code replyTo}, {@code replyToDisplayName}, {@code envelopeFrom}, {@code auth},
 * {@code user}, {@code password}, {@code ssl}, {@code starttls}).
 */
public final class EmailSender {

    private static final String UTF_8 = StandardCharsets.UTF_8.name();

    private EmailSender() {
    }

    /** Sends the text and HTML bodies that are given, as alternatives. */
    public static void send(Map<String, String> smtpConfig, String address, String subject, String textBody, String htmlBody)
            throws EmailException {
        Properties props = new Properties();
        // Read and connect timeouts of 10000 ms make an unreachable server fail within ten seconds
        // instead of blocking the caller.
        props.setProperty("mail.smtp.timeout", "10000");
        props.setProperty("mail.smtp.connectiontimeout", "10000");
        setIfPresent(props, "mail.smtp.host", smtpConfig.get("host"));
        setIfPresent(props, "mail.smtp.port", smtpConfig.get("port"));
        // envelopeFrom sets the SMTP MAIL FROM address, which can differ from the From header set
        // below.
        setIfPresent(props, "mail.smtp.from", smtpConfig.get("envelopeFrom"));
        // Only the exact string true turns on auth, SSL or STARTTLS; any other value, a missing
        // one included, leaves it off.
        boolean auth = "true".equals(smtpConfig.get("auth"));
        props.setProperty("mail.smtp.auth", String.valueOf(auth));
        props.setProperty("mail.smtp.ssl.enable", String.valueOf("true".equals(smtpConfig.get("ssl"))));
        props.setProperty("mail.smtp.starttls.enable", String.valueOf("true".equals(smtpConfig.get("starttls"))));
        try {
            // Mail clients show the last alternative they can render, so the HTML part goes after
            // the text part.
            MimeMultipart multipart = new MimeMultipart("alternative");
            if (textBody != null) {
                MimeBodyPart text = new MimeBodyPart();
                text.setText(textBody, UTF_8);
                multipart.addBodyPart(text);
            }
            if (htmlBody != null) {
                MimeBodyPart html = new MimeBodyPart();
                // setContent with an explicit content type, since setText would mark the part as
                // text/plain.
                html.setContent(htmlBody, "text/html; charset=UTF-8");
                multipart.addBodyPart(html);
            }
            Session mailSession = Session.getInstance(props);
            MimeMessage message = new MimeMessage(mailSession);
            message.setFrom(address(smtpConfig.get("from"), smtpConfig.get("fromDisplayName")));
            String replyTo = smtpConfig.get("replyTo");
            // An empty replyTo counts as absent, so no Reply-To header is set.
            if (replyTo != null && !replyTo.isEmpty()) {
                message.setReplyTo(new InternetAddress[] {address(replyTo, smtpConfig.get("replyToDisplayName"))});
            }
            message.setRecipient(Message.RecipientType.TO, address(address, null));
            message.setSubject(subject, UTF_8);
            message.setContent(multipart);
            message.setSentDate(new Date());
            // saveChanges fills in derived headers, such as the content types, before the message
            // is sent.
            message.saveChanges();
            try (Transport transport = mailSession.getTransport("smtp")) {
                // Credentials are passed only when auth is on; otherwise connect uses just the
                // host and port from the session properties.
                if (auth) {
                    transport.connect(smtpConfig.get("user"), smtpConfig.get("password"));
                } else {
                    transport.connect();
                }
                // The only recipient here is the single TO address set above.
                transport.sendMessage(message, message.getAllRecipients());
            }
        } catch (MessagingException | UnsupportedEncodingException e) {
            throw new EmailException("Failed to send email", e);
        }
    }

    /** Sends the test message of the e-mail theme (in English, with the realm's texts) to the user. */
    public static void testConnection(KeycloakSession session, Map<String, String> smtpConfig, UserModel to) throws EmailException {
        Properties messages = session.theme().getTheme(Theme.Type.EMAIL).getEnhancedMessages(session.getContext().getRealm(), Locale.ENGLISH);
        // The same text is the plain body and, wrapped in a paragraph, the HTML body.
        String body = messages.getProperty("emailTestBody");
        send(smtpConfig, to.getEmail(), messages.getProperty("emailTestSubject"), body, "<html><body><p>" + body + "</p></body></html>");
    }

    private static void setIfPresent(Properties props, String name, String value) {
        if (value != null && !value.isEmpty()) {
            props.setProperty(name, value);
        }
    }

    /** A valid address, with its display name. */
    private static InternetAddress address(String email, String displayName) throws MessagingException, UnsupportedEncodingException {
        // validate rejects a malformed address with an AddressException before anything is sent;
        // the display name is encoded as UTF-8.
        InternetAddress address = new InternetAddress(email, displayName, UTF_8);
        address.validate();
        return address;
    }
}
