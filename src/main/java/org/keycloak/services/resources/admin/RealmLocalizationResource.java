/*
 * Serves a realm's localization texts over JAX-RS by checking admin rights and then delegating
 * each call to the realm taken from the session context. Reads need any admin role, while writes
 * and deletes need the right to manage the realm. Each locale holds a map of keys to texts. A read
 * of one locale can merge the default locale's texts underneath it. Bulk writes arrive either as a
 * JSON body or as a JSON form field, and both end in createOrUpdateRealmLocalizationTexts.
 */
package org.keycloak.services.resources.admin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.PathSegment;

import org.jboss.resteasy.reactive.server.core.CurrentRequestManager;
import org.jboss.resteasy.reactive.server.multipart.FormValue;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a realm's localization texts: any admin reads them, realm managers change them.
 */
public class RealmLocalizationResource {

    /**
     * Used only by the form upload, with TEXTS as the target type, to parse a JSON object into a
     * String-to-String map.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final TypeReference<Map<String, String>> TEXTS = new TypeReference<>() {
    };

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final RealmModel realm;

    public RealmLocalizationResource(KeycloakSession session, AdminPermissionEvaluator auth) {
        this.session = session;
        this.auth = auth;
        // The realm is resolved once, when the resource is built, so every call acts on the realm
        // of the context at that moment.
        this.realm = session.getContext().getRealm();
    }

    /** The locales that have texts, sorted. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<String> getRealmLocalizationLocales() {
        auth.requireAnyAdminRole();
        // A locale whose map is empty is left out of the list.
        return realm.getRealmLocalizationTexts().entrySet().stream().filter(locale -> !locale.getValue().isEmpty())
                .map(Map.Entry::getKey).sorted().toList();
    }

    /** The texts of the locale; with the fallback, above those of the realm's default locale. */
    @GET
    @Path("{locale}")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, String> getRealmLocalizationTexts(@PathParam("locale") String locale,
            @QueryParam("useRealmDefaultLocaleFallback") Boolean useFallback) {
        auth.requireAnyAdminRole();
        Map<String, String> texts = new HashMap<>();
        String defaultLocale = realm.getAttribute("defaultLocale");
        // A missing query parameter gives null, which Boolean.TRUE.equals treats as false, so the
        // fallback runs only when it is asked for and the realm has a defaultLocale attribute.
        if (Boolean.TRUE.equals(useFallback) && defaultLocale != null) {
            texts.putAll(realm.getRealmLocalizationTextsByLocale(defaultLocale));
        }
        // The locale's texts are put in last so they win on shared keys: a default of {a=1, b=2}
        // and a locale of {b=3} give {a=1, b=3}.
        texts.putAll(realm.getRealmLocalizationTextsByLocale(locale));
        return texts;
    }

    @GET
    @Path("{locale}/{key}")
    @Produces(MediaType.TEXT_PLAIN)
    public String getRealmLocalizationText(@PathParam("locale") String locale, @PathParam("key") String key) {
        auth.requireAnyAdminRole();
        // A key absent from the locale gives null here, which becomes a 404 rather than an empty
        // body.
        String text = realm.getRealmLocalizationTextsByLocale(locale).get(key);
        if (text == null) {
            throw new NotFoundException("Localization text not found");
        }
        return text;
    }

    @PUT
    @Path("{locale}/{key}")
    @Consumes(MediaType.TEXT_PLAIN)
    public void saveRealmLocalizationText(@PathParam("locale") String locale, @PathParam("key") String key, String text) {
        // Stores the plain-text request body as the single text of this key, under the same
        // manage-realm check as the bulk write.
        auth.realm().requireManageRealm();
        realm.saveLocalizationText(locale, key, text);
    }

    /** Adds the texts to those of the locale, replacing the ones with the same keys. */
    @POST
    @Path("{locale}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void createOrUpdateRealmLocalizationTexts(@PathParam("locale") String locale, Map<String, String> texts) {
        auth.realm().requireManageRealm();
        realm.createOrUpdateRealmLocalizationTexts(locale, texts);
    }

    /**
     * The same from the JSON object of the form's {@code file} field. A part with a file name is a file, which the
     * String parameter does not give: it is read from the form. The locale is the last segment of the path.
     */
    @POST
    @Path("{locale}")
    @Consumes({MediaType.MULTIPART_FORM_DATA, MediaType.APPLICATION_FORM_URLENCODED})
    public void createOrUpdateRealmLocalizationTextsFromFile(@FormParam("file") String file) {
        auth.realm().requireManageRealm();
        // A file upload leaves the String parameter null, so the part is looked up in the raw form
        // data of the current request.
        FormValue part = CurrentRequestManager.get().getFormData().getFirst("file");
        Map<String, String> texts;
        try {
            // A plain text field takes precedence over the file part. The file bytes are decoded
            // as UTF-8 before parsing.
            texts = JSON.readValue(file != null ? file
                    : new String(part.getFileItem().getInputStream().readAllBytes(), StandardCharsets.UTF_8), TEXTS);
        } catch (IOException | RuntimeException e) {
            throw new BadRequestException("The file field must hold a JSON object of texts");
        }
        // No locale path parameter is bound here, so the last path segment is used: a request
        // ending in /de stores the texts under "de".
        List<PathSegment> segments = session.getContext().getUri().getPathSegments();
        realm.createOrUpdateRealmLocalizationTexts(segments.get(segments.size() - 1).getPath(), texts);
    }

    @DELETE
    @Path("{locale}")
    public void deleteRealmLocalizationTexts(@PathParam("locale") String locale) {
        auth.realm().requireManageRealm();
        // The model returns false when it deleted nothing, which is reported as a 404.
        if (!realm.deleteLocalizationTextsByLocale(locale)) {
            throw new NotFoundException("No localization texts for locale " + locale + " found.");
        }
    }

    @DELETE
    @Path("{locale}/{key}")
    public void deleteRealmLocalizationText(@PathParam("locale") String locale, @PathParam("key") String key) {
        auth.realm().requireManageRealm();
        // The 404 covers both an unknown locale and an unknown key in a known locale.
        if (!realm.deleteLocalizationText(locale, key)) {
            throw new NotFoundException("Localization text not found");
        }
    }
}
