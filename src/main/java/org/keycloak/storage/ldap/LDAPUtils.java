package org.keycloak.storage.ldap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;
import javax.naming.ldap.StartTlsRequest;
import javax.naming.ldap.StartTlsResponse;

/**
 * JNDI access to an LDAP server: connecting (with StartTLS when asked), searching (in pages when asked).
 */
public final class LDAPUtils {

    private LDAPUtils() {
    }

    /** An LDAP operation on a connection. */
    @FunctionalInterface
    public interface Operation<T> {
        T run(LdapContext context) throws NamingException;
    }

    /** An entry: its DN and its attributes (names in any case), binary values in hex. */
    public record Entry(String dn, Map<String, List<String>> attributes) {

        public List<String> values(String name) {
            return name == null ? List.of() : attributes.getOrDefault(name, List.of());
        }

        public String first(String name) {
            List<String> values = values(name);
            return values.isEmpty() ? null : values.get(0);
        }
    }

    /**
     * Connects, binding with the DN and credential unless the auth type is {@code none} or no DN is given; an empty
     * credential is refused (LDAP would take it for an anonymous bind). Timeouts are in milliseconds.
     */
    public static LdapContext connect(String url, String authType, String bindDn, String credential, boolean startTls,
            String connectTimeout, String readTimeout) throws NamingException {
        boolean simple = !"none".equals(authType) && bindDn != null && !bindDn.isEmpty();
        if (simple && (credential == null || credential.isEmpty())) {
            throw new AuthenticationException("Empty credential");
        }
        Hashtable<String, Object> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, url);
        env.put("java.naming.ldap.attributes.binary", "objectGUID");
        if (connectTimeout != null && !connectTimeout.isEmpty()) {
            env.put("com.sun.jndi.ldap.connect.timeout", connectTimeout);
        }
        if (readTimeout != null && !readTimeout.isEmpty()) {
            env.put("com.sun.jndi.ldap.read.timeout", readTimeout);
        }
        Map<String, Object> security = simple ? Map.of(Context.SECURITY_AUTHENTICATION, "simple",
                Context.SECURITY_PRINCIPAL, bindDn, Context.SECURITY_CREDENTIALS, credential)
                : Map.of(Context.SECURITY_AUTHENTICATION, "none");
        if (!startTls) {
            env.putAll(security);
        }
        LdapContext context = new InitialLdapContext(env, null);
        if (startTls) {
            try {
                ((StartTlsResponse) context.extendedOperation(new StartTlsRequest())).negotiate();
                for (Map.Entry<String, Object> setting : security.entrySet()) {
                    context.addToEnvironment(setting.getKey(), setting.getValue());
                }
                // binds on the secured connection
                context.reconnect(null);
            } catch (IOException | NamingException e) {
                context.close();
                throw e instanceof NamingException naming ? naming : new AuthenticationException("StartTLS failed: " + e);
            }
        }
        return context;
    }

    /** Runs the operation on the connection, and closes it. */
    public static <T> T run(LdapContext context, Operation<T> operation) throws NamingException {
        try {
            return operation.run(context);
        } finally {
            context.close();
        }
    }

    /**
     * The entries under the base (scope: 0 the base, 1 one level, 2 the subtree) that match the filter, whose {@code {n}}
     * are the arguments; with their user and operational attributes; in pages of the size when it is positive.
     */
    public static List<Entry> search(LdapContext context, String base, String filter, Object[] arguments, int scope,
            int pageSize) throws NamingException {
        SearchControls controls = new SearchControls(scope, 0, 0, new String[] {"*", "+"}, false, false);
        List<Entry> entries = new ArrayList<>();
        byte[] cookie = null;
        do {
            if (pageSize > 0) {
                try {
                    context.setRequestControls(new Control[] {new PagedResultsControl(pageSize, cookie, Control.CRITICAL)});
                } catch (IOException e) {
                    throw new NamingException(e.toString());
                }
            }
            NamingEnumeration<SearchResult> results = context.search(base, filter, arguments, controls);
            while (results.hasMore()) {
                SearchResult result = results.next();
                Map<String, List<String>> attributes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Attribute attribute : Collections.list(result.getAttributes().getAll())) {
                    attributes.put(attribute.getID(), Collections.list(attribute.getAll()).stream()
                            .map(value -> value instanceof byte[] bytes ? HexFormat.of().formatHex(bytes) : value.toString()).toList());
                }
                entries.add(new Entry(result.getNameInNamespace(), attributes));
            }
            cookie = null;
            Control[] responses = pageSize > 0 ? context.getResponseControls() : null;
            for (int i = 0; responses != null && i < responses.length; i++) {
                if (responses[i] instanceof PagedResultsResponseControl paged) {
                    cookie = paged.getCookie();
                }
            }
        } while (cookie != null && cookie.length > 0);
        if (pageSize > 0) {
            context.setRequestControls(null);
        }
        return entries;
    }
}
