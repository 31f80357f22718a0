/*
 * Creates and checks SAML message signatures in two forms: enveloped XML-DSig signatures placed
 * inside a DOM element, and detached signatures over the query string of the HTTP-Redirect
 * binding. A fixed table of four algorithms maps each name that callers use to its
 * signature-method URI, digest URI and JCA algorithm name. sign looks an entry up by name;
 * signQuery and verifyQuery look it up by URI. One DOM XMLSignatureFactory, created once in the
 * static initializer, serves both XML methods. Both verify methods try each supplied public key in
 * turn, return true on the first that validates and swallow per-key failures.
 */
package org.keycloak.saml;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.crypto.XMLStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** XML signatures (enveloped, exclusive c14n) and HTTP-Redirect query signatures of SAML messages. */
public final class SamlSignatures {

    /** A signature algorithm: Keycloak's name, XML-DSig URI, digest URI, JCA name. */
    record Alg(String name, String uri, String digestUri, String jca) {
    }

    /**
     * Names are distinct and URIs are distinct, so each lookup finds at most one entry. An unknown
     * name throws in byName, while an unknown URI gives null from byUri.
     */
    private static final List<Alg> ALGS = List.of(
            new Alg("RSA_SHA256", "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", "http://www.w3.org/2001/04/xmlenc#sha256", "SHA256withRSA"),
            new Alg("RSA_SHA512", "http://www.w3.org/2001/04/xmldsig-more#rsa-sha512", "http://www.w3.org/2001/04/xmlenc#sha512", "SHA512withRSA"),
            new Alg("RSA_SHA1", "http://www.w3.org/2000/09/xmldsig#rsa-sha1", "http://www.w3.org/2000/09/xmldsig#sha1", "SHA1withRSA"),
            new Alg("DSA_SHA1", "http://www.w3.org/2000/09/xmldsig#dsa-sha1", "http://www.w3.org/2000/09/xmldsig#sha1", "SHA1withDSA"));

    /**
     * Shared by every XML sign and verify call, and set once during class initialization, so it
     * exists before any static method can run.
     */
    private static final XMLSignatureFactory FACTORY;

    static {
        // base64 values without line breaks, as Keycloak writes them
        System.setProperty("com.sun.org.apache.xml.internal.security.ignoreLineBreaks", "true");
        FACTORY = XMLSignatureFactory.getInstance("DOM");
    }

    private SamlSignatures() {
    }

    /** The algorithm by Keycloak's name (null: RSA_SHA256). */
    static Alg byName(String name) {
        // A null name is replaced by RSA_SHA256 before comparing, so byName(null) returns the
        // first entry. An unlisted name such as "RSA_SHA384" throws IllegalArgumentException
        // naming it.
        return ALGS.stream().filter(a -> a.name().equals(name == null ? "RSA_SHA256" : name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unsupported signature algorithm " + name));
    }

    private static Alg byUri(String uri) {
        // Unlike byName, an unknown or null URI yields null and the caller decides: signQuery
        // throws, verifyQuery answers false.
        return ALGS.stream().filter(a -> a.uri().equals(uri)).findFirst().orElse(null);
    }

    /** Signs the element (enveloped, referenced by its ID); the signature goes before insertBefore, or after the Issuer. */
    public static void sign(Element element, PrivateKey key, X509Certificate cert, String keyName, String algorithm, Node insertBefore) {
        // Resolving the algorithm first makes an unsupported name fail before the document is
        // changed.
        Alg alg = byName(algorithm);
        // namespace declarations as attributes, so the canonical form is the same before and after serialization
        element.getOwnerDocument().normalizeDocument();
        // Registers ID as the element's ID attribute so the same-document reference "#id" below
        // can be dereferenced during signing.
        element.setIdAttribute("ID", true);
        // With no position given, the signature goes right after the SAML Issuer child, or becomes
        // the first child when there is no Issuer. If the Issuer is last, or the element is empty,
        // insertBefore stays null and the signature is appended.
        if (insertBefore == null) {
            Element issuer = SamlXml.child(element, SamlXml.ASSERTION, "Issuer");
            insertBefore = issuer != null ? issuer.getNextSibling() : element.getFirstChild();
        }
        try {
            // The single reference names the element's own ID. It applies the enveloped transform,
            // so the Signature element is left out of its own digest, and then exclusive
            // canonicalization. The digest follows the algorithm, e.g. xmlenc#sha256 for
            // RSA_SHA256.
            Reference ref = FACTORY.newReference("#" + element.getAttribute("ID"), FACTORY.newDigestMethod(alg.digestUri(), null),
                    List.of(FACTORY.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null),
                            FACTORY.newTransform(CanonicalizationMethod.EXCLUSIVE, (TransformParameterSpec) null)), null, null);
            SignedInfo si = FACTORY.newSignedInfo(FACTORY.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
                    FACTORY.newSignatureMethod(alg.uri(), null), List.of(ref));
            KeyInfoFactory kif = FACTORY.getKeyInfoFactory();
            // KeyInfo carries the key name, the certificate, or both. When keyName and cert are
            // both null, null is passed below and no KeyInfo is written.
            List<XMLStructure> info = new ArrayList<>();
            if (keyName != null) {
                info.add(kif.newKeyName(keyName));
            }
            if (cert != null) {
                info.add(kif.newX509Data(List.of(cert)));
            }
            // The three-argument context inserts the Signature before the given node; the
            // two-argument one appends it as the element's last child.
            DOMSignContext ctx = insertBefore == null ? new DOMSignContext(key, element) : new DOMSignContext(key, element, insertBefore);
            // Signature elements are written with the dsig prefix instead of as a default
            // namespace.
            ctx.setDefaultNamespacePrefix("dsig");
            FACTORY.newXMLSignature(si, info.isEmpty() ? null : kif.newKeyInfo(info)).sign(ctx);
        } catch (Exception e) {
            // Any failure, from an unusable key to a DOM error, is rethrown unchecked with its
            // cause kept.
            throw new IllegalStateException("Could not sign: " + e.getMessage(), e);
        }
    }

    /** True when the element has its own enveloped signature, over the whole element, valid with one of the keys. */
    public static boolean verify(Element element, Collection<PublicKey> keys) {
        // Only a direct Signature child in the XML-DSig namespace counts; a signature nested
        // deeper, such as inside an inner element, is not considered for this element.
        Element sig = SamlXml.child(element, SamlXml.DSIG, "Signature");
        String id = element.getAttribute("ID");
        // getAttribute gives an empty string when ID is absent, so an element without an ID is
        // rejected before any key is tried.
        if (sig == null || id.isEmpty()) {
            return false;
        }
        // As in sign, the ID has to be registered for the "#id" reference to resolve.
        element.setIdAttribute("ID", true);
        for (PublicKey key : keys) {
            try {
                // A fresh context per key: the signature is unmarshalled again each time, bound to
                // that key.
                DOMValidateContext ctx = new DOMValidateContext(key, sig);
                XMLSignature signature = FACTORY.unmarshalXMLSignature(ctx);
                List<?> refs = signature.getSignedInfo().getReferences();
                // Besides cryptographic validity, exactly one reference is required, and it must
                // point at this element's own ID. A signature covering some other element
                // therefore does not verify this one; e.g. ID "_abc" needs URI "#_abc".
                if (refs.size() == 1 && ("#" + id).equals(((Reference) refs.get(0)).getURI()) && signature.validate(ctx)) {
                    return true;
                }
            } catch (Exception e) {
                // not this key, or not a valid signature
            }
        }
        // Also reached when keys is empty.
        return false;
    }

    /** Signs the redirect binding's query (its parameters already URL-encoded); returns the base64 signature. */
    public static String signQuery(String query, PrivateKey key, String sigAlgUri) {
        // Looked up by URI because the redirect binding's SigAlg parameter carries the URI, not
        // the name.
        Alg alg = byUri(sigAlgUri);
        if (alg == null) {
            throw new IllegalArgumentException("Unsupported signature algorithm " + sigAlgUri);
        }
        try {
            Signature s = Signature.getInstance(alg.jca());
            s.initSign(key);
            // The bytes signed are exactly the given string. verifyQuery rebuilds it as message,
            // RelayState, SigAlg from the raw encoded values, so a query signed here verifies
            // there only in that order and with the same encoding.
            s.update(query.getBytes(StandardCharsets.UTF_8));
            // Standard base64 without line breaks. verifyQuery URL-decodes the Signature value
            // before base64-decoding it, so the value has to travel URL-encoded.
            return Base64.getEncoder().encodeToString(s.sign());
        } catch (Exception e) {
            throw new IllegalStateException("Could not sign: " + e.getMessage(), e);
        }
    }

    /** Checks the redirect binding's Signature over SAMLRequest|SAMLResponse, RelayState and SigAlg as they appear in the raw query. */
    public static boolean verifyQuery(String rawQuery, Collection<PublicKey> keys) {
        // Keeps the raw, still-encoded values, because the signature covers the encoded text as it
        // was sent. Decoding and re-encoding could change it, e.g. %2f versus %2F.
        Map<String, String> raw = new HashMap<>();
        // A null query leaves the map empty, which leads to false below.
        for (String part : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = part.indexOf('=');
            // Parts without '=' or with an empty name (eq == 0) are skipped. For a repeated name
            // putIfAbsent keeps the first, e.g. "a=1&a=2" keeps "1".
            if (eq > 0) {
                raw.putIfAbsent(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        // SAMLRequest wins when both are present. When neither is, param is SAMLResponse and the
        // check below answers false.
        String param = raw.containsKey("SAMLRequest") ? "SAMLRequest" : "SAMLResponse";
        if (!raw.containsKey(param) || !raw.containsKey("SigAlg") || !raw.containsKey("Signature")) {
            return false;
        }
        // SigAlg is decoded only to find the algorithm; its raw form is what goes into the signed
        // text.
        Alg alg = byUri(URLDecoder.decode(raw.get("SigAlg"), StandardCharsets.UTF_8));
        if (alg == null) {
            return false;
        }
        // Rebuilds the signed text in fixed order, whatever order the query had, leaving
        // RelayState out when it is absent. E.g.
        // "SAMLRequest=abc&RelayState=xyz&SigAlg=http%3A...".
        String signed = param + "=" + raw.get(param) + (raw.containsKey("RelayState") ? "&RelayState=" + raw.get("RelayState") : "")
                + "&SigAlg=" + raw.get("SigAlg");
        for (PublicKey key : keys) {
            try {
                Signature s = Signature.getInstance(alg.jca());
                s.initVerify(key);
                s.update(signed.getBytes(StandardCharsets.UTF_8));
                // The value is URL-decoded and then read with the MIME decoder, which skips line
                // breaks and other characters outside the base64 alphabet.
                if (s.verify(Base64.getMimeDecoder().decode(URLDecoder.decode(raw.get("Signature"), StandardCharsets.UTF_8)))) {
                    return true;
                }
            } catch (Exception e) {
                // not this key, or a malformed signature
            }
        }
        // Also reached when keys is empty or every key failed.
        return false;
    }
}
