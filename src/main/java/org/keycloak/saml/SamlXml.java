/*
 * Holds the SAML 2.0, XML-DSig, SOAP, PAOS and ECP namespace URIs and the status, name-id format
 * and binding URIs, plus DOM helpers that use them. parse and newDocument share one builder setup:
 * namespace-aware, with DOCTYPE declarations refused. The child lookups depend on that namespace
 * awareness, because they compare namespace URI and local name rather than prefixed names.
 * toString turns a node back into text without an XML declaration.
 */
package org.keycloak.saml;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** XML helpers and constants of SAML 2.0 (namespaces, statuses, name-id formats, bindings). */
public final class SamlXml {

    /**
     * The child lookups match these URIs exactly; the prefix used in a document never matters.
     */
    public static final String PROTOCOL = "urn:oasis:names:tc:SAML:2.0:protocol";
    public static final String ASSERTION = "urn:oasis:names:tc:SAML:2.0:assertion";
    public static final String METADATA = "urn:oasis:names:tc:SAML:2.0:metadata";
    public static final String DSIG = "http://www.w3.org/2000/09/xmldsig#";
    public static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String PAOS = "urn:liberty:paos:2003-08";
    public static final String ECP = "urn:oasis:names:tc:SAML:2.0:profiles:SSO:ecp";

    /**
     * Success, Requester and Responder are top-level SAML status codes; AuthnFailed and
     * RequestDenied are second-level codes.
     */
    public static final String STATUS_SUCCESS = "urn:oasis:names:tc:SAML:2.0:status:Success";
    public static final String STATUS_REQUESTER = "urn:oasis:names:tc:SAML:2.0:status:Requester";
    public static final String STATUS_RESPONDER = "urn:oasis:names:tc:SAML:2.0:status:Responder";
    public static final String STATUS_AUTHN_FAILED = "urn:oasis:names:tc:SAML:2.0:status:AuthnFailed";
    public static final String STATUS_REQUEST_DENIED = "urn:oasis:names:tc:SAML:2.0:status:RequestDenied";

    /**
     * The unspecified and emailAddress formats are defined by SAML 1.1, hence the 1.1 in their
     * URIs.
     */
    public static final String NAMEID_UNSPECIFIED = "urn:oasis:names:tc:SAML:1.1:nameid-format:unspecified";
    public static final String NAMEID_EMAIL = "urn:oasis:names:tc:SAML:1.1:nameid-format:emailAddress";
    public static final String NAMEID_TRANSIENT = "urn:oasis:names:tc:SAML:2.0:nameid-format:transient";
    public static final String NAMEID_PERSISTENT = "urn:oasis:names:tc:SAML:2.0:nameid-format:persistent";

    public static final String BINDING_POST = "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST";
    public static final String BINDING_REDIRECT = "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect";
    public static final String BINDING_ARTIFACT = "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Artifact";
    public static final String BINDING_SOAP = "urn:oasis:names:tc:SAML:2.0:bindings:SOAP";
    public static final String BINDING_PAOS = "urn:oasis:names:tc:SAML:2.0:bindings:PAOS";

    private SamlXml() {
    }

    /** Parses namespace-aware; DOCTYPE declarations are refused (XXE). */
    public static Document parse(String xml) {
        try {
            // A new builder per call, so no parser state is shared between calls. Any failure,
            // including a refused DOCTYPE or a builder setup error, becomes
            // IllegalArgumentException carrying the message.
            return builder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid XML: " + e.getMessage(), e);
        }
    }

    static Document newDocument() {
        // Same settings as parse, for documents built in memory.
        return builder().newDocument();
    }

    private static DocumentBuilder builder() {
        try {
            // With these settings a DOCTYPE makes the parse fail, JAXP secure-processing limits
            // apply, XInclude is not processed and entity references are not expanded. A parser
            // that does not know a feature throws here, which surfaces as IllegalStateException.
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            f.setXIncludeAware(false);
            f.setExpandEntityReferences(false);
            DocumentBuilder b = f.newDocumentBuilder();
            // A null handler hands error reporting back to the implementation's default; fatal
            // errors still reach the caller as exceptions from parse.
            b.setErrorHandler(null);
            return b;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serializes without XML declaration and without reformatting (signatures stay valid). */
    public static String toString(Node node) {
        try {
            // Identity transform with only the declaration turned off, so indentation stays at its
            // default of off.
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(node), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Element child(Element parent, String ns, String localName) {
        // A null parent yields null, as does a parent without a matching element child. Only
        // direct children are searched, in document order, and the first match wins.
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (matches(n, ns, localName)) {
                return (Element) n;
            }
        }
        return null;
    }

    /**
     * Same matching as child, but collects every match in document order. The result is never
     * null: it is empty for a null parent.
     */
    public static List<Element> children(Element parent, String ns, String localName) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (matches(n, ns, localName)) {
                list.add((Element) n);
            }
        }
        return list;
    }

    /** Trimmed text of the first such child, or null. */
    public static String text(Element parent, String ns, String localName) {
        Element c = child(parent, ns, localName);
        // getTextContent concatenates all descendant text, so text inside nested elements is
        // included before trimming.
        return c == null ? null : c.getTextContent().trim();
    }

    private static boolean matches(Node n, String ns, String localName) {
        // Text, comments and other non-element nodes never match. ns must not be null because
        // equals is called on it; an element in no namespace has a null URI and simply fails to
        // match.
        return n.getNodeType() == Node.ELEMENT_NODE && ns.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName());
    }
}
