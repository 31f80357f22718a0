package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.vertx.http.runtime.CertificateConfig;
import io.quarkus.vertx.http.runtime.FormAuthRuntimeConfig;
import io.quarkus.vertx.http.runtime.FormAuthRuntimeConfig$CookieSameSite;
import io.quarkus.vertx.http.runtime.ServerSslConfig;
import io.quarkus.vertx.http.runtime.cors.CORSConfig;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {

    static final Converter conv$1;

    static final Converter conv$2;

    static final Converter conv$5;

    static final Converter conv$6;

    static final Converter conv$9;

    static final Converter conv$11;

    static final Converter conv$29;

    static final Converter conv$30;

    static final Converter conv$38;

    static final Converter conv$40;

    static final Converter conv$43;

    static final Converter conv$44;

    static final Converter conv$46;

    static void initGroup$io$quarkus$vertx$http$runtime$FormAuthRuntimeConfig(SmallRyeConfig config, StringBuilder nameBuilder,
            final Object target) {
        final int l0 = nameBuilder.length();
        nameBuilder.append('.');
        nameBuilder.append("login-page");
        String fullName0 = nameBuilder.toString();
        Converter conv0 = conv$11;
        try {
            Object val0 = config.getValue(fullName0, conv0);
            ((FormAuthRuntimeConfig) target).loginPage = (Optional) val0;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName0, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName0, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("username-parameter");
        String fullName1 = nameBuilder.toString();
        Converter conv1 = conv$1;
        try {
            Object val1 = config.getValue(fullName1, conv1);
            ((FormAuthRuntimeConfig) target).usernameParameter = (String) val1;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName1, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName1, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("password-parameter");
        String fullName2 = nameBuilder.toString();
        Converter conv2 = conv$1;
        try {
            Object val2 = config.getValue(fullName2, conv2);
            ((FormAuthRuntimeConfig) target).passwordParameter = (String) val2;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName2, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName2, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("error-page");
        String fullName3 = nameBuilder.toString();
        Converter conv3 = conv$11;
        try {
            Object val3 = config.getValue(fullName3, conv3);
            ((FormAuthRuntimeConfig) target).errorPage = (Optional) val3;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName3, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName3, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("landing-page");
        String fullName4 = nameBuilder.toString();
        Converter conv4 = conv$11;
        try {
            Object val4 = config.getValue(fullName4, conv4);
            ((FormAuthRuntimeConfig) target).landingPage = (Optional) val4;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName4, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName4, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("redirect-after-login");
        String fullName5 = nameBuilder.toString();
        Converter conv5 = conv$5;
        try {
            Object val5 = config.getValue(fullName5, conv5);
            ((FormAuthRuntimeConfig) target).redirectAfterLogin = (Boolean) val5;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName5, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName5, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("location-cookie");
        String fullName6 = nameBuilder.toString();
        Converter conv6 = conv$1;
        try {
            Object val6 = config.getValue(fullName6, conv6);
            ((FormAuthRuntimeConfig) target).locationCookie = (String) val6;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName6, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName6, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("timeout");
        String fullName7 = nameBuilder.toString();
        Converter conv7 = conv$29;
        try {
            Object val7 = config.getValue(fullName7, conv7);
            ((FormAuthRuntimeConfig) target).timeout = (Duration) val7;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName7, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName7, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("new-cookie-interval");
        String fullName8 = nameBuilder.toString();
        Converter conv8 = conv$29;
        try {
            Object val8 = config.getValue(fullName8, conv8);
            ((FormAuthRuntimeConfig) target).newCookieInterval = (Duration) val8;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName8, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName8, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("cookie-name");
        String fullName9 = nameBuilder.toString();
        Converter conv9 = conv$1;
        try {
            Object val9 = config.getValue(fullName9, conv9);
            ((FormAuthRuntimeConfig) target).cookieName = (String) val9;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName9, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName9, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("cookie-path");
        String fullName10 = nameBuilder.toString();
        Converter conv10 = conv$11;
        try {
            Object val10 = config.getValue(fullName10, conv10);
            ((FormAuthRuntimeConfig) target).cookiePath = (Optional) val10;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName10, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName10, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("http-only-cookie");
        String fullName11 = nameBuilder.toString();
        Converter conv11 = conv$5;
        try {
            Object val11 = config.getValue(fullName11, conv11);
            ((FormAuthRuntimeConfig) target).httpOnlyCookie = (Boolean) val11;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName11, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName11, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("cookie-same-site");
        String fullName12 = nameBuilder.toString();
        Converter conv12 = conv$40;
        try {
            Object val12 = config.getValue(fullName12, conv12);
            ((FormAuthRuntimeConfig) target).cookieSameSite = (FormAuthRuntimeConfig$CookieSameSite) val12;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName12, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName12, ex);
        }
        nameBuilder.setLength(l0);
    }

    static void initGroup$io$quarkus$vertx$http$runtime$cors$CORSConfig(SmallRyeConfig config, StringBuilder nameBuilder,
            final Object target) {
        final int l0 = nameBuilder.length();
        nameBuilder.append('.');
        nameBuilder.append("origins");
        String fullName0 = nameBuilder.toString();
        Converter conv0 = conv$43;
        try {
            Object val0 = config.getValue(fullName0, conv0);
            ((CORSConfig) target).origins = (Optional) val0;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName0, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName0, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("methods");
        String fullName1 = nameBuilder.toString();
        Converter conv1 = conv$43;
        try {
            Object val1 = config.getValue(fullName1, conv1);
            ((CORSConfig) target).methods = (Optional) val1;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName1, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName1, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("headers");
        String fullName2 = nameBuilder.toString();
        Converter conv2 = conv$43;
        try {
            Object val2 = config.getValue(fullName2, conv2);
            ((CORSConfig) target).headers = (Optional) val2;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName2, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName2, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("exposed-headers");
        String fullName3 = nameBuilder.toString();
        Converter conv3 = conv$43;
        try {
            Object val3 = config.getValue(fullName3, conv3);
            ((CORSConfig) target).exposedHeaders = (Optional) val3;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName3, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName3, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("access-control-max-age");
        String fullName4 = nameBuilder.toString();
        Converter conv4 = conv$30;
        try {
            Object val4 = config.getValue(fullName4, conv4);
            ((CORSConfig) target).accessControlMaxAge = (Optional) val4;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName4, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName4, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("access-control-allow-credentials");
        String fullName5 = nameBuilder.toString();
        Converter conv5 = conv$2;
        try {
            Object val5 = config.getValue(fullName5, conv5);
            ((CORSConfig) target).accessControlAllowCredentials = (Optional) val5;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName5, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName5, ex);
        }
        nameBuilder.setLength(l0);
    }

    static void initGroup$io$quarkus$vertx$http$runtime$ServerSslConfig(SmallRyeConfig config, StringBuilder nameBuilder,
            final Object target) {
        final int l0 = nameBuilder.length();
        nameBuilder.append('.');
        nameBuilder.append("certificate");
        CertificateConfig val0 = new CertificateConfig();
        initGroup$io$quarkus$vertx$http$runtime$CertificateConfig(config, nameBuilder, val0);
        ((ServerSslConfig) target).certificate = val0;
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("cipher-suites");
        String fullName1 = nameBuilder.toString();
        Converter conv1 = conv$9;
        try {
            Object val1 = config.getValue(fullName1, conv1);
            ((ServerSslConfig) target).cipherSuites = (Optional) val1;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName1, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName1, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("protocols");
        String fullName2 = nameBuilder.toString();
        Converter conv2 = conv$46;
        try {
            Object val2 = config.getValue(fullName2, conv2);
            ((ServerSslConfig) target).protocols = (Set) val2;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName2, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName2, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("sni");
        String fullName3 = nameBuilder.toString();
        Converter conv3 = conv$5;
        try {
            Object val3 = config.getValue(fullName3, conv3);
            ((ServerSslConfig) target).sni = (Boolean) val3;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName3, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName3, ex);
        }
        nameBuilder.setLength(l0);
    }

    static void initGroup$io$quarkus$vertx$http$runtime$CertificateConfig(SmallRyeConfig config, StringBuilder nameBuilder,
            final Object target) {
        final int l0 = nameBuilder.length();
        nameBuilder.append('.');
        nameBuilder.append("credentials-provider");
        String fullName0 = nameBuilder.toString();
        Converter conv0 = conv$6;
        try {
            Object val0 = config.getValue(fullName0, conv0);
            ((CertificateConfig) target).credentialsProvider = (Optional) val0;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName0, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName0, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("credentials-provider-name");
        String fullName1 = nameBuilder.toString();
        Converter conv1 = conv$6;
        try {
            Object val1 = config.getValue(fullName1, conv1);
            ((CertificateConfig) target).credentialsProviderName = (Optional) val1;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName1, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName1, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("files");
        String fullName2 = nameBuilder.toString();
        Converter conv2 = conv$44;
        try {
            Object val2 = config.getValue(fullName2, conv2);
            ((CertificateConfig) target).files = (Optional) val2;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName2, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName2, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("key-files");
        String fullName3 = nameBuilder.toString();
        Converter conv3 = conv$44;
        try {
            Object val3 = config.getValue(fullName3, conv3);
            ((CertificateConfig) target).keyFiles = (Optional) val3;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName3, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName3, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("key-store-file");
        String fullName4 = nameBuilder.toString();
        Converter conv4 = conv$38;
        try {
            Object val4 = config.getValue(fullName4, conv4);
            ((CertificateConfig) target).keyStoreFile = (Optional) val4;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName4, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName4, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("key-store-file-type");
        String fullName5 = nameBuilder.toString();
        Converter conv5 = conv$11;
        try {
            Object val5 = config.getValue(fullName5, conv5);
            ((CertificateConfig) target).keyStoreFileType = (Optional) val5;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName5, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName5, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("key-store-provider");
        String fullName6 = nameBuilder.toString();
        Converter conv6 = conv$11;
        try {
            Object val6 = config.getValue(fullName6, conv6);
            ((CertificateConfig) target).keyStoreProvider = (Optional) val6;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName6, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName6, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("key-store-password");
        String fullName7 = nameBuilder.toString();
        Converter conv7 = conv$11;
        try {
            Object val7 = config.getValue(fullName7, conv7);
            ((CertificateConfig) target).keyStorePassword = (Optional) val7;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName7, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName7, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("key-store-password-key");
        String fullName8 = nameBuilder.toString();
        Converter conv8 = conv$11;
        try {
            Object val8 = config.getValue(fullName8, conv8);
            ((CertificateConfig) target).keyStorePasswordKey = (Optional) val8;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName8, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName8, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("key-store-key-alias");
        String fullName9 = nameBuilder.toString();
        Converter conv9 = conv$11;
        try {
            Object val9 = config.getValue(fullName9, conv9);
            ((CertificateConfig) target).keyStoreKeyAlias = (Optional) val9;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName9, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName9, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("key-store-key-password");
        String fullName10 = nameBuilder.toString();
        Converter conv10 = conv$11;
        try {
            Object val10 = config.getValue(fullName10, conv10);
            ((CertificateConfig) target).keyStoreKeyPassword = (Optional) val10;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName10, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName10, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("key-store-key-password-key");
        String fullName11 = nameBuilder.toString();
        Converter conv11 = conv$11;
        try {
            Object val11 = config.getValue(fullName11, conv11);
            ((CertificateConfig) target).keyStoreKeyPasswordKey = (Optional) val11;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName11, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName11, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("trust-store-file");
        String fullName12 = nameBuilder.toString();
        Converter conv12 = conv$38;
        try {
            Object val12 = config.getValue(fullName12, conv12);
            ((CertificateConfig) target).trustStoreFile = (Optional) val12;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName12, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName12, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("trust-store-file-type");
        String fullName13 = nameBuilder.toString();
        Converter conv13 = conv$11;
        try {
            Object val13 = config.getValue(fullName13, conv13);
            ((CertificateConfig) target).trustStoreFileType = (Optional) val13;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName13, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName13, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("trust-store-provider");
        String fullName14 = nameBuilder.toString();
        Converter conv14 = conv$11;
        try {
            Object val14 = config.getValue(fullName14, conv14);
            ((CertificateConfig) target).trustStoreProvider = (Optional) val14;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName14, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName14, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("trust-store-password");
        String fullName15 = nameBuilder.toString();
        Converter conv15 = conv$11;
        try {
            Object val15 = config.getValue(fullName15, conv15);
            ((CertificateConfig) target).trustStorePassword = (Optional) val15;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName15, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName15, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("trust-store-password-key");
        String fullName16 = nameBuilder.toString();
        Converter conv16 = conv$11;
        try {
            Object val16 = config.getValue(fullName16, conv16);
            ((CertificateConfig) target).trustStorePasswordKey = (Optional) val16;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName16, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName16, ex);
        }
        nameBuilder.setLength(l0);
        nameBuilder.append('.');
        nameBuilder.append("trust-store-cert-alias");
        String fullName17 = nameBuilder.toString();
        Converter conv17 = conv$11;
        try {
            Object val17 = config.getValue(fullName17, conv17);
            ((CertificateConfig) target).trustStoreCertAlias = (Optional) val17;
        } catch (IllegalArgumentException ex) {
            ConfigDiagnostic.invalidValue(fullName17, ex);
        } catch (NoSuchElementException ex) {
            ConfigDiagnostic.missingValue(fullName17, ex);
        }
        nameBuilder.setLength(l0);
    }
}
