/*
 * Builds SAML protocol and metadata messages as fresh DOM Documents, one per public call. Every
 * public builder starts from root, which makes a new Document via SamlXml and declares the root's
 * prefix, then appends children through add and attr. Protocol requests and responses share
 * request, and responses also get a status through statusResponse. Elements from other documents,
 * such as an assertion placed in a Response or a message in a SOAP body, are deep-copied in by
 * importInto. No signing happens here.
 */
package org.keycloak.saml;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Builders of SAML 2.0 protocol messages, assertions, SOAP envelopes and metadata (IDs "ID_" + uuid, Version 2.0). */
public final class SamlMessages {

    /**
     * Namespace URIs used for the xsi:type typing of attribute values and for declaring prefixes
     * with setAttributeNS.
     */
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String XS = "http://www.w3.org/2001/XMLSchema";
    private static final String XMLNS = "http://www.w3.org/2000/xmlns/";

    private SamlMessages() {
    }

    /**
     * The ID_ prefix keeps the value a valid XML ID, which must not start with a digit as a bare
     * UUID may.
     */
    public static String newId() {
        return "ID_" + UUID.randomUUID();
    }

    /**
     * Passing a null id makes request generate one. ForceAuthn and IsPassive are always written as
     * true or false, while acsUrl, protocolBinding and nameIdFormat are left out when null.
     */
    public static Document authnRequest(String id, String issuer, String destination, String acsUrl, String protocolBinding, String nameIdFormat, boolean forceAuthn, boolean isPassive) {
        Element root = request("AuthnRequest", id, issuer, destination);
        attr(root, "AssertionConsumerServiceURL", acsUrl);
        attr(root, "ProtocolBinding", protocolBinding);
        root.setAttribute("ForceAuthn", String.valueOf(forceAuthn));
        root.setAttribute("IsPassive", String.valueOf(isPassive));
        // NameIDPolicy is always present with AllowCreate true; only its Format depends on
        // nameIdFormat.
        Element policy = add(root, SamlXml.PROTOCOL, "samlp:NameIDPolicy", null);
        attr(policy, "Format", nameIdFormat);
        policy.setAttribute("AllowCreate", "true");
        return root.getOwnerDocument();
    }

    /** A Response with the status (a second-level code is nested in Responder) and the assertion, if any, after it. */
    public static Document response(String inResponseTo, String destination, String issuer, String statusCode, Element assertion) {
        Element root = statusResponse("Response", inResponseTo, issuer, destination, statusCode);
        importInto(root, assertion);
        return root.getOwnerDocument();
    }

    /** A bearer assertion: subject, conditions (now .. now + validity, audience), authn statement and attributes. */
    public static Document assertion(String issuer, String nameId, String nameIdFormat, String inResponseTo, String recipient, String audience, String sessionIndex, int validitySeconds, Map<String, List<String>> attributes, String authnContextClassRef) {
        // One instant feeds IssueInstant, NotBefore and AuthnInstant, and notOnOrAfter is derived
        // from it, so all the times agree. For example, with validitySeconds 300 both NotOnOrAfter
        // values fall five minutes after NotBefore.
        Instant now = now();
        String notOnOrAfter = now.plusSeconds(validitySeconds).toString();
        Element root = root(SamlXml.ASSERTION, "saml:Assertion");
        // The assertion gets its own fresh ID, independent of the ID of any enclosing Response.
        root.setAttribute("ID", newId());
        root.setAttribute("Version", "2.0");
        root.setAttribute("IssueInstant", now.toString());
        add(root, SamlXml.ASSERTION, "saml:Issuer", issuer);
        Element subject = add(root, SamlXml.ASSERTION, "saml:Subject", null);
        // The NameID text is nameId; its Format is skipped when null.
        attr(add(subject, SamlXml.ASSERTION, "saml:NameID", nameId), "Format", nameIdFormat);
        Element confirmation = add(subject, SamlXml.ASSERTION, "saml:SubjectConfirmation", null);
        confirmation.setAttribute("Method", "urn:oasis:names:tc:SAML:2.0:cm:bearer");
        Element data = add(confirmation, SamlXml.ASSERTION, "saml:SubjectConfirmationData", null);
        attr(data, "InResponseTo", inResponseTo);
        data.setAttribute("NotOnOrAfter", notOnOrAfter);
        attr(data, "Recipient", recipient);
        Element conditions = add(root, SamlXml.ASSERTION, "saml:Conditions", null);
        conditions.setAttribute("NotBefore", now.toString());
        conditions.setAttribute("NotOnOrAfter", notOnOrAfter);
        // Without an audience, the Conditions carry only the time window.
        if (audience != null) {
            add(add(conditions, SamlXml.ASSERTION, "saml:AudienceRestriction", null), SamlXml.ASSERTION, "saml:Audience", audience);
        }
        Element authn = add(root, SamlXml.ASSERTION, "saml:AuthnStatement", null);
        authn.setAttribute("AuthnInstant", now.toString());
        attr(authn, "SessionIndex", sessionIndex);
        // A null authnContextClassRef falls back to the unspecified class.
        add(add(authn, SamlXml.ASSERTION, "saml:AuthnContext", null), SamlXml.ASSERTION, "saml:AuthnContextClassRef",
                authnContextClassRef != null ? authnContextClassRef : "urn:oasis:names:tc:SAML:2.0:ac:classes:unspecified");
        // A null or empty map adds no AttributeStatement at all, rather than an empty one.
        if (attributes != null && !attributes.isEmpty()) {
            Element statement = add(root, SamlXml.ASSERTION, "saml:AttributeStatement", null);
            // Attributes appear in the map's iteration order, with each value as its own
            // AttributeValue.
            attributes.forEach((name, values) -> {
                Element attribute = add(statement, SamlXml.ASSERTION, "saml:Attribute", null);
                attribute.setAttribute("Name", name);
                attribute.setAttribute("NameFormat", "urn:oasis:names:tc:SAML:2.0:attrname-format:basic");
                for (String value : values) {
                    Element v = add(attribute, SamlXml.ASSERTION, "saml:AttributeValue", value);
                    // Each AttributeValue declares xs and xsi itself, so its xsi:type of xs:string
                    // resolves without relying on declarations higher up.
                    v.setAttributeNS(XMLNS, "xmlns:xs", XS);
                    v.setAttributeNS(XMLNS, "xmlns:xsi", XSI);
                    v.setAttributeNS(XSI, "xsi:type", "xs:string");
                }
            });
        }
        return root.getOwnerDocument();
    }

    public static Document logoutRequest(String id, String issuer, String destination, String nameId, String nameIdFormat, String sessionIndex) {
        Element root = request("LogoutRequest", id, issuer, destination);
        // NameID sits in the assertion namespace, while SessionIndex is a protocol element. NameID
        // is added first, which matches the schema's order.
        attr(add(root, SamlXml.ASSERTION, "saml:NameID", nameId), "Format", nameIdFormat);
        if (sessionIndex != null) {
            add(root, SamlXml.PROTOCOL, "samlp:SessionIndex", sessionIndex);
        }
        return root.getOwnerDocument();
    }

    public static Document logoutResponse(String inResponseTo, String issuer, String destination, String statusCode) {
        // Shares statusResponse with Response, just without an assertion.
        return statusResponse("LogoutResponse", inResponseTo, issuer, destination, statusCode).getOwnerDocument();
    }

    public static Document artifactResolve(String id, String issuer, String destination, String artifact) {
        Element root = request("ArtifactResolve", id, issuer, destination);
        // The artifact string goes in unchanged as the Artifact text.
        add(root, SamlXml.PROTOCOL, "samlp:Artifact", artifact);
        return root.getOwnerDocument();
    }

    /** A successful ArtifactResponse carrying the message (null: none, as for an unknown artifact). */
    public static Document artifactResponse(String inResponseTo, String issuer, Element message) {
        // Destination is null, so no Destination attribute is written. The status is always
        // Success, even when message is null.
        Element root = statusResponse("ArtifactResponse", inResponseTo, issuer, null, SamlXml.STATUS_SUCCESS);
        importInto(root, message);
        return root.getOwnerDocument();
    }

    /** A SOAP 1.1 envelope with the body element and, if given, the header element inside soap:Header. */
    public static Document soapEnvelope(Element body, Element header) {
        // When a header is given, soap:Header is added before soap:Body, because SOAP requires the
        // header to come first.
        Element root = root(SamlXml.SOAP, "soap:Envelope");
        if (header != null) {
            importInto(add(root, SamlXml.SOAP, "soap:Header", null), header);
        }
        importInto(add(root, SamlXml.SOAP, "soap:Body", null), body);
        return root.getOwnerDocument();
    }

    /** The IdP's EntityDescriptor; the maps go binding URI → location, in their iteration order. */
    public static Document idpDescriptor(String entityId, List<X509Certificate> signingCerts, Map<String, String> ssoBindingToUrl, Map<String, String> sloBindingToUrl, String artifactResolutionUrl, List<String> nameIdFormats) {
        // Elements are appended in the order the metadata schema fixes: KeyDescriptor,
        // ArtifactResolutionService, SingleLogoutService, NameIDFormat, then SingleSignOnService.
        // Reordering these calls breaks schema validation.
        Element root = root(SamlXml.METADATA, "md:EntityDescriptor");
        root.setAttribute("entityID", entityId);
        Element idp = add(root, SamlXml.METADATA, "md:IDPSSODescriptor", null);
        idp.setAttribute("WantAuthnRequestsSigned", "true");
        idp.setAttribute("protocolSupportEnumeration", SamlXml.PROTOCOL);
        // Adds one KeyDescriptor per certificate; an empty list yields none.
        signingCerts.forEach(cert -> keyDescriptor(idp, cert));
        if (artifactResolutionUrl != null) {
            // The single artifact endpoint uses the SOAP binding with index 0.
            endpoint(idp, "md:ArtifactResolutionService", SamlXml.BINDING_SOAP, artifactResolutionUrl).setAttribute("index", "0");
        }
        sloBindingToUrl.forEach((binding, url) -> endpoint(idp, "md:SingleLogoutService", binding, url));
        nameIdFormats.forEach(format -> add(idp, SamlXml.METADATA, "md:NameIDFormat", format));
        ssoBindingToUrl.forEach((binding, url) -> endpoint(idp, "md:SingleSignOnService", binding, url));
        return root.getOwnerDocument();
    }

    /** An SP's EntityDescriptor: signing key (if any), POST single logout (if any), name-id format (if any), POST assertion consumer. */
    public static Document spDescriptor(String entityId, X509Certificate signingCert, boolean authnRequestsSigned, boolean wantAssertionsSigned, String acsUrl, String sloUrl, String nameIdFormat) {
        // Follows the same schema order as idpDescriptor: KeyDescriptor, SingleLogoutService,
        // NameIDFormat, then AssertionConsumerService.
        Element root = root(SamlXml.METADATA, "md:EntityDescriptor");
        root.setAttribute("entityID", entityId);
        Element sp = add(root, SamlXml.METADATA, "md:SPSSODescriptor", null);
        sp.setAttribute("AuthnRequestsSigned", String.valueOf(authnRequestsSigned));
        sp.setAttribute("WantAssertionsSigned", String.valueOf(wantAssertionsSigned));
        sp.setAttribute("protocolSupportEnumeration", SamlXml.PROTOCOL);
        if (signingCert != null) {
            keyDescriptor(sp, signingCert);
        }
        if (sloUrl != null) {
            endpoint(sp, "md:SingleLogoutService", SamlXml.BINDING_POST, sloUrl);
        }
        if (nameIdFormat != null) {
            add(sp, SamlXml.METADATA, "md:NameIDFormat", nameIdFormat);
        }
        Element acs = endpoint(sp, "md:AssertionConsumerService", SamlXml.BINDING_POST, acsUrl);
        // Index 1 with isDefault true marks this only AssertionConsumerService as the default
        // endpoint.
        acs.setAttribute("index", "1");
        acs.setAttribute("isDefault", "true");
        return root.getOwnerDocument();
    }

    private static Instant now() {
        // Truncating to milliseconds makes toString print at most three fraction digits instead of
        // up to nine.
        return Instant.now().truncatedTo(ChronoUnit.MILLIS);
    }

    private static Element request(String name, String id, String issuer, String destination) {
        Element root = root(SamlXml.PROTOCOL, "samlp:" + name);
        // The saml prefix is declared on the root because Issuer, and NameID in a LogoutRequest,
        // use it.
        root.setAttributeNS(XMLNS, "xmlns:saml", SamlXml.ASSERTION);
        // statusResponse passes null here, so every response gets a fresh ID.
        root.setAttribute("ID", id != null ? id : newId());
        root.setAttribute("Version", "2.0");
        root.setAttribute("IssueInstant", now().toString());
        attr(root, "Destination", destination);
        add(root, SamlXml.ASSERTION, "saml:Issuer", issuer);
        return root;
    }

    private static Element statusResponse(String name, String inResponseTo, String issuer, String destination, String statusCode) {
        // Responses reuse request for ID, Version, IssueInstant, Destination and Issuer, then add
        // InResponseTo and Status.
        Element root = request(name, null, issuer, destination);
        attr(root, "InResponseTo", inResponseTo);
        Element code = add(add(root, SamlXml.PROTOCOL, "samlp:Status", null), SamlXml.PROTOCOL, "samlp:StatusCode", null);
        // Only these four top-level codes stand alone. Any other value is nested under Responder;
        // for example, a code ending in :status:AuthnFailed yields a Responder StatusCode that
        // contains an AuthnFailed StatusCode.
        if (List.of(SamlXml.STATUS_SUCCESS, SamlXml.STATUS_REQUESTER, SamlXml.STATUS_RESPONDER,
                "urn:oasis:names:tc:SAML:2.0:status:VersionMismatch").contains(statusCode)) {
            code.setAttribute("Value", statusCode);
        } else {
            code.setAttribute("Value", SamlXml.STATUS_RESPONDER);
            add(code, SamlXml.PROTOCOL, "samlp:StatusCode", null).setAttribute("Value", statusCode);
        }
        return root;
    }

    private static void keyDescriptor(Element parent, X509Certificate cert) {
        // use="signing" marks the key for signature checks only.
        Element key = add(parent, SamlXml.METADATA, "md:KeyDescriptor", null);
        key.setAttribute("use", "signing");
        Element data = add(add(key, SamlXml.DSIG, "dsig:KeyInfo", null), SamlXml.DSIG, "dsig:X509Data", null);
        // getEncoded gives the DER bytes, which are written as base64 text. Its checked exception
        // becomes an unchecked IllegalStateException, so the builders need no throws clause.
        try {
            add(data, SamlXml.DSIG, "dsig:X509Certificate", Base64.getEncoder().encodeToString(cert.getEncoded()));
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Element endpoint(Element parent, String name, String binding, String location) {
        Element e = add(parent, SamlXml.METADATA, name, null);
        e.setAttribute("Binding", binding);
        e.setAttribute("Location", location);
        return e;
    }

    private static Element root(String ns, String qname) {
        Document doc = SamlXml.newDocument();
        Element root = doc.createElementNS(ns, qname);
        // createElementNS sets the element's namespace but adds no xmlns attribute, so the prefix
        // is declared explicitly here and children with the same prefix inherit it.
        root.setAttributeNS(XMLNS, "xmlns:" + root.getPrefix(), ns);
        doc.appendChild(root);
        return root;
    }

    private static Element add(Element parent, String ns, String qname, String text) {
        // Creating the element through the parent's document keeps it in the same Document, which
        // appendChild requires.
        Element e = parent.getOwnerDocument().createElementNS(ns, qname);
        if (text != null) {
            e.setTextContent(text);
        }
        parent.appendChild(e);
        return e;
    }

    private static void attr(Element e, String name, String value) {
        // A null value leaves the attribute out instead of writing an empty one.
        if (value != null) {
            e.setAttribute(name, value);
        }
    }

    private static void importInto(Element parent, Element child) {
        if (child != null) {
            // importNode with deep true copies the element and its whole subtree into this
            // document. Appending the foreign node directly would fail, because it belongs to
            // another Document.
            Node copy = parent.getOwnerDocument().importNode(child, true);
            parent.appendChild(copy);
        }
    }
}
