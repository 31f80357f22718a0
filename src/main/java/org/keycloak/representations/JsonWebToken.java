/*
 * Holds the standard JWT claims as fields with fluent setters that return this for chaining, and
 * keeps every claim it does not map in otherClaims through Jackson's any-getter and any-setter.
 * Time checks compare exp and nbf with the current clock in whole seconds, and the audience array
 * grows one entry at a time without duplicates.
 */
package org.keycloak.representations;

import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The registered claims of a JWT (RFC 7519), with Keycloak's {@code typ} and {@code azp}; other claims in
 * {@link #getOtherClaims()}. Times are seconds.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class JsonWebToken {

    @JsonProperty("jti")
    protected String id;
    @JsonProperty("exp")
    protected Long exp;
    @JsonProperty("nbf")
    protected Long nbf;
    @JsonProperty("iat")
    protected Long iat;
    @JsonProperty("iss")
    protected String issuer;
    /**
     * A single string is read as a one-element array, and a one-element array is written back as a
     * plain string: "aud":"app" and ["app"] both give {"app"}.
     */
    @JsonProperty("aud")
    @JsonFormat(with = { JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED })
    protected String[] audience;
    @JsonProperty("sub")
    protected String subject;
    @JsonProperty("typ")
    protected String type;
    @JsonProperty("azp")
    public String issuedFor;
    /**
     * Filled by setOtherClaims for each unmapped JSON property, and its entries are written back
     * out as top-level claims.
     */
    protected Map<String, Object> otherClaims = new HashMap<>();

    public String getId() {
        return id;
    }

    public JsonWebToken id(String id) {
        this.id = id;
        return this;
    }

    public Long getExp() {
        return exp;
    }

    public JsonWebToken exp(Long exp) {
        this.exp = exp;
        return this;
    }

    public Long getNbf() {
        return nbf;
    }

    public Long getIat() {
        return iat;
    }

    public JsonWebToken iat(Long iat) {
        this.iat = iat;
        return this;
    }

    /** Issued now, in seconds. */
    public JsonWebToken issuedNow() {
        // Integer division drops the milliseconds: 12345678 ms gives iat 12345.
        iat = System.currentTimeMillis() / 1000;
        return this;
    }

    @JsonIgnore
    public boolean isExpired() {
        // A null or zero exp never expires, and the strict comparison keeps a token valid through
        // its exp second: with exp 100, now 100 is live and now 101 is expired.
        return exp != null && exp != 0 && System.currentTimeMillis() / 1000 > exp;
    }

    @JsonIgnore
    public boolean isNotBefore(long allowedTimeSkew) {
        // The skew is added to the clock, so a token whose nbf is slightly ahead is accepted: nbf
        // 110, now 100, skew 10 gives true; with no nbf any time passes.
        return nbf == null || System.currentTimeMillis() / 1000 + allowedTimeSkew >= nbf;
    }

    /** Not expired and not used before its time. */
    @JsonIgnore
    public boolean isActive() {
        return !isExpired() && isNotBefore(0);
    }

    public String getIssuer() {
        return issuer;
    }

    public JsonWebToken issuer(String issuer) {
        this.issuer = issuer;
        return this;
    }

    @JsonIgnore
    public String[] getAudience() {
        // Returns the stored array itself, so changing it changes the token.
        return audience;
    }

    public boolean hasAudience(String audience) {
        if (this.audience != null) {
            for (String a : this.audience) {
                if (a.equals(audience)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the given array as it is; with no arguments the audience becomes an empty array.
     */
    public JsonWebToken audience(String... audience) {
        this.audience = audience;
        return this;
    }

    public JsonWebToken addAudience(String audience) {
        if (this.audience == null) {
            this.audience = new String[] { audience };
        } else if (!hasAudience(audience)) {
            // Copies into an array one longer and puts the new value last: [a] plus b gives [a,
            // b], while adding a again leaves [a].
            String[] more = java.util.Arrays.copyOf(this.audience, this.audience.length + 1);
            more[this.audience.length] = audience;
            this.audience = more;
        }
        return this;
    }

    public String getSubject() {
        return subject;
    }

    public JsonWebToken subject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getType() {
        return type;
    }

    public JsonWebToken type(String type) {
        this.type = type;
        return this;
    }

    public String getIssuedFor() {
        return issuedFor;
    }

    public JsonWebToken issuedFor(String issuedFor) {
        this.issuedFor = issuedFor;
        return this;
    }

    @JsonAnyGetter
    public Map<String, Object> getOtherClaims() {
        return otherClaims;
    }

    @JsonAnySetter
    public void setOtherClaims(String name, Object value) {
        otherClaims.put(name, value);
    }
}
