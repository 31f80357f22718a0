/*
 * Turns SAML XML strings into HTTP responses for the two browser bindings, and turns the encoded
 * forms back into XML. The POST path base64-encodes the message into an HTML form that submits
 * itself. The redirect path deflates, base64-encodes and URL-encodes the message into a query
 * string, optionally signs it through SamlSignatures, and answers with a 302. Both responses pass
 * through noCache, and the inflate and unbase64 helpers reverse the encodings on the receiving
 * side.
 */
package org.keycloak.saml;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

/** SAML HTTP-POST and HTTP-Redirect bindings: encodings, the auto-submitting form, the signed redirect. */
public final class SamlBindings {

    /**
     * Caps the inflated output at 1 << 20 = 1,048,576 bytes. inflateBase64 checks the cap after
     * each chunk, so a small compressed input that expands hugely stops as soon as it passes the
     * cap.
     */
    private static final int MAX_INFLATED = 1 << 20;

    private SamlBindings() {
    }

    /** Raw DEFLATE then base64 (HTTP-Redirect); not URL-encoded. */
    public static String deflateBase64(String xml) {
        // The true flag selects raw DEFLATE without the zlib header and checksum; the Inflater in
        // inflateBase64 uses the same flag, so the two helpers match.
        Deflater deflater = new Deflater(Deflater.DEFLATED, true);
        deflater.setInput(xml.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Each deflate call fills at most 4096 bytes, so the loop keeps draining the compressor
        // until all finished input has been written out.
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        // end() releases the native compressor memory at once instead of waiting for garbage
        // collection.
        deflater.end();
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Base64 then raw INFLATE (HTTP-Redirect); refuses malformed or oversized input with IllegalArgumentException. */
    public static String inflateBase64(String encoded) {
        Inflater inflater = new Inflater(true);
        try {
            // The MIME decoder skips line breaks and other characters outside the alphabet, so
            // wrapped base64 still decodes. Bad padding still raises IllegalArgumentException from
            // the decoder.
            inflater.setInput(Base64.getMimeDecoder().decode(encoded));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                // A zero-byte result together with needsInput or needsDictionary means no further
                // progress is possible, so the loop stops instead of spinning.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buf, 0, n);
                if (out.size() > MAX_INFLATED) {
                    throw new IllegalArgumentException("SAML message too large");
                }
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (DataFormatException e) {
            throw new IllegalArgumentException("Invalid deflated SAML message", e);
        } finally {
            // Runs on success and on both error paths, so the native inflater is released every
            // time.
            inflater.end();
        }
    }

    public static String base64(String xml) {
        return Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes base64 (line breaks allowed) as UTF-8. */
    public static String unbase64(String encoded) {
        return new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    /** The HTTP-POST binding: an HTML page whose form posts the base64 message (and RelayState) to the URL on load. */
    public static Response postForm(String url, String paramName, String xml, String relayState) {
        // The url and every form value go through escape because they land inside double-quoted
        // HTML attributes. The onload handler submits the first form without any user action.
        StringBuilder html = new StringBuilder("<HTML><HEAD><TITLE>Authentication Redirect</TITLE></HEAD>"
                + "<BODY Onload=\"document.forms[0].submit()\"><FORM METHOD=\"POST\" ACTION=\"").append(escape(url)).append("\">")
                .append(input(paramName, base64(xml)));
        if (relayState != null) {
            html.append(input("RelayState", relayState));
        }
        // Without JavaScript the onload submit does not run, so the NOSCRIPT button lets the user
        // post the same hidden fields by hand.
        html.append("<NOSCRIPT><P>JavaScript is disabled. We strongly recommend to enable it. Click the button below to continue.</P>"
                + "<INPUT TYPE=\"SUBMIT\" VALUE=\"CONTINUE\" /></NOSCRIPT></FORM></BODY></HTML>");
        return noCache(Response.ok(html.toString(), MediaType.TEXT_HTML_TYPE.withCharset("UTF-8")));
    }

    /** The HTTP-Redirect binding: a 302 to the URL with the deflated message, RelayState and, with a key, SigAlg and Signature. */
    public static Response redirect(String url, String paramName, String xml, String relayState, PrivateKey signingKey, String sigAlgUri) {
        // The query is built in a fixed order (message, then RelayState, then SigAlg), with each
        // value URL-encoded, because the signature covers exactly this string.
        StringBuilder query = new StringBuilder(paramName).append('=').append(encode(deflateBase64(xml)));
        if (relayState != null) {
            query.append("&RelayState=").append(encode(relayState));
        }
        if (signingKey != null) {
            query.append("&SigAlg=").append(encode(sigAlgUri));
            // Signs the query as built so far, so Signature is left out of the signed bytes and
            // must be appended last.
            String signature = SamlSignatures.signQuery(query.toString(), signingKey, sigAlgUri);
            query.append("&Signature=").append(encode(signature));
        }
        // Joins with & when the url already has a query; for example, a url ending in ?tenant=a
        // gets &SAMLRequest=... appended instead of a second ?.
        return noCache(Response.status(Response.Status.FOUND).location(URI.create(url + (url.contains("?") ? "&" : "?") + query)));
    }

    /** The XML-DSig URI of Keycloak's signature algorithm name (RSA_SHA256, RSA_SHA512, RSA_SHA1, DSA_SHA1; null: RSA_SHA256). */
    public static String sigAlgUri(String keycloakAlgorithm) {
        return SamlSignatures.byName(keycloakAlgorithm).uri();
    }

    private static Response noCache(Response.ResponseBuilder builder) {
        return builder.header(HttpHeaders.CACHE_CONTROL, "no-cache, no-store").header("Pragma", "no-cache").build();
    }

    private static String input(String name, String value) {
        return "<INPUT TYPE=\"HIDDEN\" NAME=\"" + escape(name) + "\" VALUE=\"" + escape(value) + "\"/>";
    }

    private static String escape(String s) {
        // & is replaced first, because replacing it later would turn the &lt; produced for < into
        // &amp;lt;.
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }

    private static String encode(String s) {
        // URLEncoder produces form encoding: a space becomes +, and base64's +, / and = become
        // %2B, %2F and %3D.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
