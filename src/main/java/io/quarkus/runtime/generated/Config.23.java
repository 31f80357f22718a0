package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.SameSiteCookieConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.http.CookieSameSite;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
    static final Set unknownRuntime = (Set) new HashSet<>();
    static final Converter conv$5;
    static final Converter conv$14;
    public static volatile HttpConfiguration HttpConfiguration;
    
    private static void rtParseKey_quarkus_http_same_site_cookie__(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            final String name = ni.getName();
            ((HashSet<String>)Config.unknownRuntime).add(name);
            return;
        }
        if (!ni.nextSegmentEquals("add-secure-for-none")) {
            if (!ni.nextSegmentEquals("case-sensitive")) {
                if (!ni.nextSegmentEquals("enable-client-checker")) {
                    if (!ni.nextSegmentEquals("value")) {
                        final String name2 = ni.getName();
                        ((HashSet<String>)Config.unknownRuntime).add(name2);
                        return;
                    }
                    ni.next();
                    rtParseKey_quarkus_http_same_site_cookie___value(config, ni);
                    return;
                }
                else {
                    ni.next();
                    rtParseKey_quarkus_http_same_site_cookie___enable_client_checker(config, ni);
                    return;
                }
            }
            else {
                ni.next();
                rtParseKey_quarkus_http_same_site_cookie___case_sensitive(config, ni);
                return;
            }
        }
        else {
            ni.next();
            rtParseKey_quarkus_http_same_site_cookie___add_secure_for_none(config, ni);
        }
    }
    
    private static void rtParseKey_quarkus_http_same_site_cookie___add_secure_for_none(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_http_HttpConfiguration_sameSiteCookie___SameSiteCookieConfig_addSecureForNone(ni, config);
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    static Object rtGetEnclosing_http_HttpConfiguration_sameSiteCookie___SameSiteCookieConfig_addSecureForNone(final NameIterator n, final SmallRyeConfig c) {
        final String s = n.getPreviousSegment();
        n.previous();
        final Object enclosing = rtGetEnclosing_http_HttpConfiguration_sameSiteCookie__(n, c);
        n.next();
        final Map map = (Map)enclosing;
        final Object o = map.get(s);
        if (o != null) {
            return o;
        }
        final SameSiteCookieConfig value = new SameSiteCookieConfig();
        final String allPreviousSegments = n.getAllPreviousSegments();
        final StringBuilder sb = new StringBuilder(allPreviousSegments);
        initGroup$io$quarkus$vertx$http$runtime$SameSiteCookieConfig(c, sb, value);
        ((Map<String, SameSiteCookieConfig>)map).put(s, value);
        return value;
    }
    
    static Object rtGetEnclosing_http_HttpConfiguration_sameSiteCookie__(final NameIterator n, final SmallRyeConfig c) {
        n.previous();
        final Object enclosing = rtGetEnclosing_http_HttpConfiguration_sameSiteCookie(n, c);
        n.next();
        return ((HttpConfiguration)enclosing).sameSiteCookie;
    }
    
    static Object rtGetEnclosing_http_HttpConfiguration_sameSiteCookie(final NameIterator n, final SmallRyeConfig c) {
        return Config.HttpConfiguration;
    }
    
    static void initGroup$io$quarkus$vertx$http$runtime$SameSiteCookieConfig(final SmallRyeConfig config, final StringBuilder sb, final Object target) {
        final int length = sb.length();
        sb.append('.').append("case-sensitive");
        final String string = sb.toString();
        final Converter booleanConverter = Config.conv$5;
        try {
            final Object value = config.getValue(string, booleanConverter);
            ((SameSiteCookieConfig)target).caseSensitive = (Boolean)value;
        }
        catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(string, ex);
        }
        catch (NoSuchElementException ex2) {
            ConfigDiagnostic.missingValue(string, ex2);
        }
        sb.setLength(length);
        sb.append('.').append("value");
        final String string2 = sb.toString();
        final Converter sameSiteConverter = Config.conv$14;
        try {
            final Object value2 = config.getValue(string2, sameSiteConverter);
            ((SameSiteCookieConfig)target).value = (CookieSameSite)value2;
        }
        catch (IllegalArgumentException ex3) {
            ConfigDiagnostic.invalidValue(string2, ex3);
        }
        catch (NoSuchElementException ex4) {
            ConfigDiagnostic.missingValue(string2, ex4);
        }
        sb.setLength(length);
        sb.append('.').append("enable-client-checker");
        final String string3 = sb.toString();
        final Converter booleanConverter2 = Config.conv$5;
        try {
            final Object value3 = config.getValue(string3, booleanConverter2);
            ((SameSiteCookieConfig)target).enableClientChecker = (Boolean)value3;
        }
        catch (IllegalArgumentException ex5) {
            ConfigDiagnostic.invalidValue(string3, ex5);
        }
        catch (NoSuchElementException ex6) {
            ConfigDiagnostic.missingValue(string3, ex6);
        }
        sb.setLength(length);
        sb.append('.').append("add-secure-for-none");
        final String string4 = sb.toString();
        final Converter booleanConverter3 = Config.conv$5;
        try {
            final Object value4 = config.getValue(string4, booleanConverter3);
            ((SameSiteCookieConfig)target).addSecureForNone = (Boolean)value4;
        }
        catch (IllegalArgumentException ex7) {
            ConfigDiagnostic.invalidValue(string4, ex7);
        }
        catch (NoSuchElementException ex8) {
            ConfigDiagnostic.missingValue(string4, ex8);
        }
        sb.setLength(length);
    }
    
    private static void rtParseKey_quarkus_http_same_site_cookie___case_sensitive(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_http_HttpConfiguration_sameSiteCookie___SameSiteCookieConfig_caseSensitive(ni, config);
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    static Object rtGetEnclosing_http_HttpConfiguration_sameSiteCookie___SameSiteCookieConfig_caseSensitive(final NameIterator n, final SmallRyeConfig c) {
        final String s = n.getPreviousSegment();
        n.previous();
        final Object enclosing = rtGetEnclosing_http_HttpConfiguration_sameSiteCookie__(n, c);
        n.next();
        final Map map = (Map)enclosing;
        final Object o = map.get(s);
        if (o != null) {
            return o;
        }
        final SameSiteCookieConfig value = new SameSiteCookieConfig();
        final String allPreviousSegments = n.getAllPreviousSegments();
        final StringBuilder sb = new StringBuilder(allPreviousSegments);
        initGroup$io$quarkus$vertx$http$runtime$SameSiteCookieConfig(c, sb, value);
        ((Map<String, SameSiteCookieConfig>)map).put(s, value);
        return value;
    }
    
    private static void rtParseKey_quarkus_http_same_site_cookie___enable_client_checker(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_http_HttpConfiguration_sameSiteCookie___SameSiteCookieConfig_enableClientChecker(ni, config);
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    static Object rtGetEnclosing_http_HttpConfiguration_sameSiteCookie___SameSiteCookieConfig_enableClientChecker(final NameIterator n, final SmallRyeConfig c) {
        final String s = n.getPreviousSegment();
        n.previous();
        final Object enclosing = rtGetEnclosing_http_HttpConfiguration_sameSiteCookie__(n, c);
        n.next();
        final Map map = (Map)enclosing;
        final Object o = map.get(s);
        if (o != null) {
            return o;
        }
        final SameSiteCookieConfig value = new SameSiteCookieConfig();
        final String allPreviousSegments = n.getAllPreviousSegments();
        final StringBuilder sb = new StringBuilder(allPreviousSegments);
        initGroup$io$quarkus$vertx$http$runtime$SameSiteCookieConfig(c, sb, value);
        ((Map<String, SameSiteCookieConfig>)map).put(s, value);
        return value;
    }
    
    private static void rtParseKey_quarkus_http_same_site_cookie___value(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            ni.previous();
            rtGetEnclosing_http_HttpConfiguration_sameSiteCookie___SameSiteCookieConfig_value(ni, config);
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    static Object rtGetEnclosing_http_HttpConfiguration_sameSiteCookie___SameSiteCookieConfig_value(final NameIterator n, final SmallRyeConfig c) {
        final String s = n.getPreviousSegment();
        n.previous();
        final Object enclosing = rtGetEnclosing_http_HttpConfiguration_sameSiteCookie__(n, c);
        n.next();
        final Map map = (Map)enclosing;
        final Object o = map.get(s);
        if (o != null) {
            return o;
        }
        final SameSiteCookieConfig value = new SameSiteCookieConfig();
        final String allPreviousSegments = n.getAllPreviousSegments();
        final StringBuilder sb = new StringBuilder(allPreviousSegments);
        initGroup$io$quarkus$vertx$http$runtime$SameSiteCookieConfig(c, sb, value);
        ((Map<String, SameSiteCookieConfig>)map).put(s, value);
        return value;
    }
    
    private static void rtParseKey_quarkus_http_so_reuse_port(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            final String name = ni.getName();
            ((HashSet<String>)Config.unknownRuntime).add(name);
            return;
        }
        if (!ni.nextSegmentEquals("certificate")) {
            if (!ni.nextSegmentEquals("cipher-suites")) {
                if (!ni.nextSegmentEquals("protocols")) {
                    if (!ni.nextSegmentEquals("sni")) {
                        if (!ni.nextSegmentEquals("client-auth")) {
                            final String name2 = ni.getName();
                            ((HashSet<String>)Config.unknownRuntime).add(name2);
                            return;
                        }
                        ni.next();
                        rtEmptyParseKey(config, ni);
                        return;
                    }
                    else {
                        ni.next();
                        rtParseKey_quarkus_http_ssl_sni(config, ni);
                        return;
                    }
                }
                else {
                    ni.next();
                    rtParseKey_quarkus_http_ssl_protocols(config, ni);
                    return;
                }
            }
            else {
                ni.next();
                rtParseKey_quarkus_http_ssl_cipher_suites(config, ni);
                return;
            }
        }
        else {
            ni.next();
            rtParseKey_quarkus_http_ssl_certificate(config, ni);
        }
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            final String name = ni.getName();
            ((HashSet<String>)Config.unknownRuntime).add(name);
            return;
        }
        if (!ni.nextSegmentEquals("credentials-provider")) {
            if (!ni.nextSegmentEquals("credentials-provider-name")) {
                if (!ni.nextSegmentEquals("files")) {
                    if (!ni.nextSegmentEquals("key-files")) {
                        if (!ni.nextSegmentEquals("key-store-file")) {
                            if (!ni.nextSegmentEquals("key-store-file-type")) {
                                if (!ni.nextSegmentEquals("key-store-key-alias")) {
                                    if (!ni.nextSegmentEquals("key-store-key-password")) {
                                        if (!ni.nextSegmentEquals("key-store-key-password-key")) {
                                            if (!ni.nextSegmentEquals("key-store-password")) {
                                                if (!ni.nextSegmentEquals("key-store-password-key")) {
                                                    if (!ni.nextSegmentEquals("key-store-provider")) {
                                                        if (!ni.nextSegmentEquals("trust-store-cert-alias")) {
                                                            if (!ni.nextSegmentEquals("trust-store-file")) {
                                                                if (!ni.nextSegmentEquals("trust-store-file-type")) {
                                                                    if (!ni.nextSegmentEquals("trust-store-password")) {
                                                                        if (!ni.nextSegmentEquals("trust-store-password-key")) {
                                                                            if (!ni.nextSegmentEquals("trust-store-provider")) {
                                                                                final String name2 = ni.getName();
                                                                                ((HashSet<String>)Config.unknownRuntime).add(name2);
                                                                                return;
                                                                            }
                                                                            ni.next();
                                                                            rtParseKey_quarkus_http_ssl_certificate_trust_store_provider(config, ni);
                                                                            return;
                                                                        }
                                                                        else {
                                                                            ni.next();
                                                                            rtParseKey_quarkus_http_ssl_certificate_trust_store_password_key(config, ni);
                                                                            return;
                                                                        }
                                                                    }
                                                                    else {
                                                                        ni.next();
                                                                        rtParseKey_quarkus_http_ssl_certificate_trust_store_password(config, ni);
                                                                        return;
                                                                    }
                                                                }
                                                                else {
                                                                    ni.next();
                                                                    rtParseKey_quarkus_http_ssl_certificate_trust_store_file_type(config, ni);
                                                                    return;
                                                                }
                                                            }
                                                            else {
                                                                ni.next();
                                                                rtParseKey_quarkus_http_ssl_certificate_trust_store_file(config, ni);
                                                                return;
                                                            }
                                                        }
                                                        else {
                                                            ni.next();
                                                            rtParseKey_quarkus_http_ssl_certificate_trust_store_cert_alias(config, ni);
                                                            return;
                                                        }
                                                    }
                                                    else {
                                                        ni.next();
                                                        rtParseKey_quarkus_http_ssl_certificate_key_store_provider(config, ni);
                                                        return;
                                                    }
                                                }
                                                else {
                                                    ni.next();
                                                    rtParseKey_quarkus_http_ssl_certificate_key_store_password_key(config, ni);
                                                    return;
                                                }
                                            }
                                            else {
                                                ni.next();
                                                rtParseKey_quarkus_http_ssl_certificate_key_store_password(config, ni);
                                                return;
                                            }
                                        }
                                        else {
                                            ni.next();
                                            rtParseKey_quarkus_http_ssl_certificate_key_store_key_password_key(config, ni);
                                            return;
                                        }
                                    }
                                    else {
                                        ni.next();
                                        rtParseKey_quarkus_http_ssl_certificate_key_store_key_password(config, ni);
                                        return;
                                    }
                                }
                                else {
                                    ni.next();
                                    rtParseKey_quarkus_http_ssl_certificate_key_store_key_alias(config, ni);
                                    return;
                                }
                            }
                            else {
                                ni.next();
                                rtParseKey_quarkus_http_ssl_certificate_key_store_file_type(config, ni);
                                return;
                            }
                        }
                        else {
                            ni.next();
                            rtParseKey_quarkus_http_ssl_certificate_key_store_file(config, ni);
                            return;
                        }
                    }
                    else {
                        ni.next();
                        rtParseKey_quarkus_http_ssl_certificate_key_files(config, ni);
                        return;
                    }
                }
                else {
                    ni.next();
                    rtParseKey_quarkus_http_ssl_certificate_files(config, ni);
                    return;
                }
            }
            else {
                ni.next();
                rtParseKey_quarkus_http_ssl_certificate_credentials_provider_name(config, ni);
                return;
            }
        }
        else {
            ni.next();
            rtParseKey_quarkus_http_ssl_certificate_credentials_provider(config, ni);
        }
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_credentials_provider(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_credentials_provider_name(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_files(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_key_files(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_key_store_file(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_key_store_file_type(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_key_store_key_alias(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_key_store_key_password(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_key_store_key_password_key(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_key_store_password(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_key_store_password_key(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_key_store_provider(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_trust_store_cert_alias(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_trust_store_file(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_trust_store_file_type(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_trust_store_password(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_trust_store_password_key(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_certificate_trust_store_provider(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_cipher_suites(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_protocols(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_sni(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
    
    private static void rtParseKey_quarkus_http_ssl_port(final SmallRyeConfig config, final NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        final String name = ni.getName();
        ((HashSet<String>)Config.unknownRuntime).add(name);
    }
}
