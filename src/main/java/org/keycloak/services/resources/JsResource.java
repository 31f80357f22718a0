/*
 * Each GET endpoint passes js the class-path file name and whether its path holds a version
 * segment; js alone sets the caching and the body. Every .min.js route returns the same file as
 * its plain route.
 */
package org.keycloak.services.resources;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.CacheControl;
import jakarta.ws.rs.core.Response;

/**
 * The JavaScript adapter, under {@code /js}: {@code js/keycloak.js} and {@code js/keycloak-authz.js} of the class path,
 * also under their {@code .min.js} names. Under a version they are cached for a month, else revalidated each time.
 */
@Path("/js")
public class JsResource {

    @GET
    @Path("/keycloak.js")
    public Response getKeycloakJs() {
        return js("keycloak.js", false);
    }

    /**
     * The version segment only picks the month-long cache; whatever its value, the same file is
     * served.
     */
    @GET
    @Path("/{version}/keycloak.js")
    public Response getKeycloakJsWithVersion(@PathParam("version") String version) {
        return js("keycloak.js", true);
    }

    @GET
    @Path("/keycloak.min.js")
    public Response getKeycloakMinJs() {
        return js("keycloak.js", false);
    }

    @GET
    @Path("/{version}/keycloak.min.js")
    public Response getKeycloakMinJsWithVersion(@PathParam("version") String version) {
        return js("keycloak.js", true);
    }

    @GET
    @Path("/keycloak-authz.js")
    public Response getKeycloakAuthzJs() {
        return js("keycloak-authz.js", false);
    }

    @GET
    @Path("/{version}/keycloak-authz.js")
    public Response getKeycloakAuthzJsWithVersion(@PathParam("version") String version) {
        return js("keycloak-authz.js", true);
    }

    @GET
    @Path("/keycloak-authz.min.js")
    public Response getKeycloakAuthzMinJs() {
        return js("keycloak-authz.js", false);
    }

    @GET
    @Path("/{version}/keycloak-authz.min.js")
    public Response getKeycloakAuthzMinJsWithVersion(@PathParam("version") String version) {
        return js("keycloak-authz.js", true);
    }

    private static Response js(String name, boolean versioned) {
        CacheControl cacheControl = new CacheControl();
        if (versioned) {
            // In seconds: 30 days × 86400 = 2592000, so a versioned URL is reused without asking
            // the server for a month.
            cacheControl.setMaxAge(2592000);
        } else {
            // No-cache lets clients keep a copy but revalidate it before each use, so unversioned
            // URLs reflect a changed file.
            cacheControl.setNoCache(true);
        }
        // The class-path stream becomes the body with the JavaScript media type; a file missing
        // under js/ makes getResourceAsStream return null.
        return Response.ok(JsResource.class.getClassLoader().getResourceAsStream("js/" + name), "application/javascript")
                .cacheControl(cacheControl).build();
    }
}
