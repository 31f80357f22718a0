/*
 * Takes the place of a ClientEntity by subclassing it, and answers its accessor calls through a
 * pluggable interceptor rather than through the superclass code. The static initializer looks up a
 * Method object once per class load for each ClientEntity getter and setter, each
 * $$_hibernate_read_ and $$_hibernate_write_ accessor, toString, equals, hashCode, Object.clone
 * and two HibernateProxy methods. Each matching override packs its arguments into an array. It
 * passes that array, the Method, a typed default and the interceptor installed by
 * $$_hibernate_set_interceptor to the private intercept helper, which calls InterceptorDispatcher
 * and rethrows failures unchecked. The remaining $$_hibernate_ bookkeeping methods skip the
 * interceptor and call the superclass directly.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class ClientEntity$HibernateProxy$6UBoS3WP
extends ClientEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * The one piece of per-instance state this class adds. Each intercepted call reads it fresh
     * and hands it to the dispatcher, so installing or replacing it through
     * $$_hibernate_set_interceptor affects every later call on this instance. Until that setter
     * runs, the field is null, and each call passes null along to the dispatcher.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * The Method constants are static, so all proxy instances share one lookup done when the class
     * initializes. Being final, each one is assigned exactly once, in the static block near the
     * end.
     */
    private static final Method cloneMethod;
    /**
     * Getter and setter pairs follow, one pair per ClientEntity property. Each constant tells the
     * interceptor which accessor the caller invoked, because the interceptor receives the Method
     * itself rather than a name.
     */
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getClientIdMethod;
    private static final Method setClientIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getDescriptionMethod;
    private static final Method setDescriptionMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method isEnabledMethod;
    private static final Method setEnabledMethod;
    private static final Method isAlwaysDisplayInConsoleMethod;
    private static final Method setAlwaysDisplayInConsoleMethod;
    private static final Method getClientAuthenticatorTypeMethod;
    private static final Method setClientAuthenticatorTypeMethod;
    private static final Method getSecretMethod;
    private static final Method setSecretMethod;
    private static final Method getRegistrationTokenMethod;
    private static final Method setRegistrationTokenMethod;
    private static final Method getProtocolMethod;
    private static final Method setProtocolMethod;
    private static final Method isPublicClientMethod;
    private static final Method setPublicClientMethod;
    private static final Method isBearerOnlyMethod;
    private static final Method setBearerOnlyMethod;
    private static final Method isFullScopeAllowedMethod;
    private static final Method setFullScopeAllowedMethod;
    private static final Method isFrontchannelLogoutMethod;
    private static final Method setFrontchannelLogoutMethod;
    private static final Method isConsentRequiredMethod;
    private static final Method setConsentRequiredMethod;
    private static final Method isStandardFlowEnabledMethod;
    private static final Method setStandardFlowEnabledMethod;
    private static final Method isImplicitFlowEnabledMethod;
    private static final Method setImplicitFlowEnabledMethod;
    private static final Method isDirectAccessGrantsEnabledMethod;
    private static final Method setDirectAccessGrantsEnabledMethod;
    private static final Method isServiceAccountsEnabledMethod;
    private static final Method setServiceAccountsEnabledMethod;
    private static final Method isSurrogateAuthRequiredMethod;
    private static final Method setSurrogateAuthRequiredMethod;
    private static final Method getRootUrlMethod;
    private static final Method setRootUrlMethod;
    private static final Method getBaseUrlMethod;
    private static final Method setBaseUrlMethod;
    private static final Method getManagementUrlMethod;
    private static final Method setManagementUrlMethod;
    private static final Method getNotBeforeMethod;
    private static final Method setNotBeforeMethod;
    private static final Method getNodeReRegistrationTimeoutMethod;
    private static final Method setNodeReRegistrationTimeoutMethod;
    private static final Method getRedirectUrisMethod;
    private static final Method setRedirectUrisMethod;
    private static final Method getWebOriginsMethod;
    private static final Method setWebOriginsMethod;
    private static final Method getScopeMappingIdsMethod;
    private static final Method setScopeMappingIdsMethod;
    private static final Method getAttributesMethod;
    private static final Method setAttributesMethod;
    private static final Method getProtocolMappersMethod;
    private static final Method setProtocolMappersMethod;
    private static final Method getAuthFlowBindingsMethod;
    private static final Method setAuthFlowBindingsMethod;
    private static final Method getRegisteredNodesMethod;
    private static final Method setRegisteredNodesMethod;
    /**
     * Handles for the Object methods as reached through ClientEntity, so equality, hashing and the
     * text form are decided by the interceptor as well.
     */
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * Handles for the $$_hibernate_read_ and $$_hibernate_write_ accessors of ClientEntity, one
     * pair per property, in the same order as the getter and setter pairs above.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readClientIdMethod;
    private static final Method writeClientIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readDescriptionMethod;
    private static final Method writeDescriptionMethod;
    private static final Method readRealmIdMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readEnabledMethod;
    private static final Method writeEnabledMethod;
    private static final Method readAlwaysDisplayInConsoleMethod;
    private static final Method writeAlwaysDisplayInConsoleMethod;
    private static final Method readClientAuthenticatorTypeMethod;
    private static final Method writeClientAuthenticatorTypeMethod;
    private static final Method readSecretMethod;
    private static final Method writeSecretMethod;
    private static final Method readRegistrationTokenMethod;
    private static final Method writeRegistrationTokenMethod;
    private static final Method readProtocolMethod;
    private static final Method writeProtocolMethod;
    private static final Method readPublicClientMethod;
    private static final Method writePublicClientMethod;
    private static final Method readBearerOnlyMethod;
    private static final Method writeBearerOnlyMethod;
    private static final Method readFullScopeAllowedMethod;
    private static final Method writeFullScopeAllowedMethod;
    private static final Method readFrontchannelLogoutMethod;
    private static final Method writeFrontchannelLogoutMethod;
    private static final Method readConsentRequiredMethod;
    private static final Method writeConsentRequiredMethod;
    private static final Method readStandardFlowEnabledMethod;
    private static final Method writeStandardFlowEnabledMethod;
    private static final Method readImplicitFlowEnabledMethod;
    private static final Method writeImplicitFlowEnabledMethod;
    private static final Method readDirectAccessGrantsEnabledMethod;
    private static final Method writeDirectAccessGrantsEnabledMethod;
    private static final Method readServiceAccountsEnabledMethod;
    private static final Method writeServiceAccountsEnabledMethod;
    private static final Method readSurrogateAuthRequiredMethod;
    private static final Method writeSurrogateAuthRequiredMethod;
    private static final Method readRootUrlMethod;
    private static final Method writeRootUrlMethod;
    private static final Method readBaseUrlMethod;
    private static final Method writeBaseUrlMethod;
    private static final Method readManagementUrlMethod;
    private static final Method writeManagementUrlMethod;
    private static final Method readNotBeforeMethod;
    private static final Method writeNotBeforeMethod;
    private static final Method readNodeReRegistrationTimeoutMethod;
    private static final Method writeNodeReRegistrationTimeoutMethod;
    private static final Method readRedirectUrisMethod;
    private static final Method writeRedirectUrisMethod;
    private static final Method readWebOriginsMethod;
    private static final Method writeWebOriginsMethod;
    private static final Method readScopeMappingIdsMethod;
    private static final Method writeScopeMappingIdsMethod;
    private static final Method readAttributesMethod;
    private static final Method writeAttributesMethod;
    private static final Method readProtocolMappersMethod;
    private static final Method writeProtocolMappersMethod;
    private static final Method readAuthFlowBindingsMethod;
    private static final Method writeAuthFlowBindingsMethod;
    private static final Method readRegisteredNodesMethod;
    private static final Method writeRegisteredNodesMethod;
    /**
     * Taken from the HibernateProxy interface rather than from ClientEntity; used by the
     * writeReplace override further down.
     */
    private static final Method writeReplaceMethod;
    /**
     * Also taken from HibernateProxy, for the override that returns the proxy's LazyInitializer.
     */
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Even clone goes to the interceptor, using the Method taken from Object. Whatever the
     * interceptor throws, including CloneNotSupportedException, reaches the caller unwrapped
     * through the rethrow in intercept.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Object getters all work this way: an empty argument array, null as the default, then a cast
     * of the result to the declared type, so a non-String result fails here with
     * ClassCastException. ClientAttributeEntity.equals and hashCode call client.getId(), so when
     * that client is an instance of this class, even those comparisons go through the interceptor.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters all work this way: the single argument goes into a one-element array, null is passed
     * as the default, and the value the interceptor returns is ignored.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getClientId() {
        return (String)intercept(this, getClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientId(String clientId) {
        intercept(this, setClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String)intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        intercept(this, setDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, setRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Boolean getters pass false as the default, autoboxed to a Boolean to match the cast that
     * follows. The result is then unboxed with booleanValue(), so the interceptor must return a
     * non-null Boolean: null throws NullPointerException and any other type throws
     * ClassCastException.
     */
    public boolean isEnabled() {
        return ((Boolean)intercept(this, isEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The primitive argument is autoboxed into the array, so the interceptor sees a Boolean.
     * Method.invoke unboxes such an argument when the parameter is a primitive boolean, as it is
     * for setEnabled.
     */
    public void setEnabled(boolean enabled) {
        intercept(this, setEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean isAlwaysDisplayInConsole() {
        return ((Boolean)intercept(this, isAlwaysDisplayInConsoleMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setAlwaysDisplayInConsole(boolean alwaysDisplayInConsole) {
        intercept(this, setAlwaysDisplayInConsoleMethod, new Object[]{alwaysDisplayInConsole}, null, this.$$_hibernate_interceptor);
    }

    public String getClientAuthenticatorType() {
        return (String)intercept(this, getClientAuthenticatorTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientAuthenticatorType(String clientAuthenticatorType) {
        intercept(this, setClientAuthenticatorTypeMethod, new Object[]{clientAuthenticatorType}, null, this.$$_hibernate_interceptor);
    }

    public String getSecret() {
        return (String)intercept(this, getSecretMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setSecret(String secret) {
        intercept(this, setSecretMethod, new Object[]{secret}, null, this.$$_hibernate_interceptor);
    }

    public String getRegistrationToken() {
        return (String)intercept(this, getRegistrationTokenMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRegistrationToken(String registrationToken) {
        intercept(this, setRegistrationTokenMethod, new Object[]{registrationToken}, null, this.$$_hibernate_interceptor);
    }

    public String getProtocol() {
        return (String)intercept(this, getProtocolMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setProtocol(String protocol) {
        intercept(this, setProtocolMethod, new Object[]{protocol}, null, this.$$_hibernate_interceptor);
    }

    public boolean isPublicClient() {
        return ((Boolean)intercept(this, isPublicClientMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setPublicClient(boolean publicClient) {
        intercept(this, setPublicClientMethod, new Object[]{publicClient}, null, this.$$_hibernate_interceptor);
    }

    public boolean isBearerOnly() {
        return ((Boolean)intercept(this, isBearerOnlyMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setBearerOnly(boolean bearerOnly) {
        intercept(this, setBearerOnlyMethod, new Object[]{bearerOnly}, null, this.$$_hibernate_interceptor);
    }

    public boolean isFullScopeAllowed() {
        return ((Boolean)intercept(this, isFullScopeAllowedMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setFullScopeAllowed(boolean fullScopeAllowed) {
        intercept(this, setFullScopeAllowedMethod, new Object[]{fullScopeAllowed}, null, this.$$_hibernate_interceptor);
    }

    public boolean isFrontchannelLogout() {
        return ((Boolean)intercept(this, isFrontchannelLogoutMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setFrontchannelLogout(boolean frontchannelLogout) {
        intercept(this, setFrontchannelLogoutMethod, new Object[]{frontchannelLogout}, null, this.$$_hibernate_interceptor);
    }

    public boolean isConsentRequired() {
        return ((Boolean)intercept(this, isConsentRequiredMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setConsentRequired(boolean consentRequired) {
        intercept(this, setConsentRequiredMethod, new Object[]{consentRequired}, null, this.$$_hibernate_interceptor);
    }

    public boolean isStandardFlowEnabled() {
        return ((Boolean)intercept(this, isStandardFlowEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setStandardFlowEnabled(boolean standardFlowEnabled) {
        intercept(this, setStandardFlowEnabledMethod, new Object[]{standardFlowEnabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean isImplicitFlowEnabled() {
        return ((Boolean)intercept(this, isImplicitFlowEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setImplicitFlowEnabled(boolean implicitFlowEnabled) {
        intercept(this, setImplicitFlowEnabledMethod, new Object[]{implicitFlowEnabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean isDirectAccessGrantsEnabled() {
        return ((Boolean)intercept(this, isDirectAccessGrantsEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setDirectAccessGrantsEnabled(boolean directAccessGrantsEnabled) {
        intercept(this, setDirectAccessGrantsEnabledMethod, new Object[]{directAccessGrantsEnabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean isServiceAccountsEnabled() {
        return ((Boolean)intercept(this, isServiceAccountsEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setServiceAccountsEnabled(boolean serviceAccountsEnabled) {
        intercept(this, setServiceAccountsEnabledMethod, new Object[]{serviceAccountsEnabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean isSurrogateAuthRequired() {
        return ((Boolean)intercept(this, isSurrogateAuthRequiredMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setSurrogateAuthRequired(boolean surrogateAuthRequired) {
        intercept(this, setSurrogateAuthRequiredMethod, new Object[]{surrogateAuthRequired}, null, this.$$_hibernate_interceptor);
    }

    public String getRootUrl() {
        return (String)intercept(this, getRootUrlMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRootUrl(String rootUrl) {
        intercept(this, setRootUrlMethod, new Object[]{rootUrl}, null, this.$$_hibernate_interceptor);
    }

    public String getBaseUrl() {
        return (String)intercept(this, getBaseUrlMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setBaseUrl(String baseUrl) {
        intercept(this, setBaseUrlMethod, new Object[]{baseUrl}, null, this.$$_hibernate_interceptor);
    }

    public String getManagementUrl() {
        return (String)intercept(this, getManagementUrlMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setManagementUrl(String managementUrl) {
        intercept(this, setManagementUrlMethod, new Object[]{managementUrl}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Int getters pass 0 as the default, autoboxed to an Integer, and unbox the result with
     * intValue(). A null result therefore throws NullPointerException, and a non-Integer result
     * throws ClassCastException.
     */
    public int getNotBefore() {
        return ((Integer)intercept(this, getNotBeforeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * The int argument is boxed to an Integer in the array, just as the boolean setters box their
     * argument.
     */
    public void setNotBefore(int notBefore) {
        intercept(this, setNotBeforeMethod, new Object[]{notBefore}, null, this.$$_hibernate_interceptor);
    }

    public int getNodeReRegistrationTimeout() {
        return ((Integer)intercept(this, getNodeReRegistrationTimeoutMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void setNodeReRegistrationTimeout(int nodeReRegistrationTimeout) {
        intercept(this, setNodeReRegistrationTimeoutMethod, new Object[]{nodeReRegistrationTimeout}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The cast is to a raw Set, so element types are not checked here. An element of another type
     * fails only later, at the point where a caller reads it as a String.
     */
    public Set<String> getRedirectUris() {
        return (Set)intercept(this, getRedirectUrisMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The caller's set reference itself goes into the argument array; nothing in this method
     * copies the set.
     */
    public void setRedirectUris(Set<String> redirectUris) {
        intercept(this, setRedirectUrisMethod, new Object[]{redirectUris}, null, this.$$_hibernate_interceptor);
    }

    public Set<String> getWebOrigins() {
        return (Set)intercept(this, getWebOriginsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setWebOrigins(Set<String> webOrigins) {
        intercept(this, setWebOriginsMethod, new Object[]{webOrigins}, null, this.$$_hibernate_interceptor);
    }

    public Set<String> getScopeMappingIds() {
        return (Set)intercept(this, getScopeMappingIdsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setScopeMappingIds(Set<String> scopeMappingIds) {
        intercept(this, setScopeMappingIdsMethod, new Object[]{scopeMappingIds}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The elements are ClientAttributeEntity objects, whose equals and hashCode call
     * client.getId(). Each element therefore needs its client set before a hash-based set hashes
     * or compares it.
     */
    public Set<ClientAttributeEntity> getAttributes() {
        return (Set)intercept(this, getAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAttributes(Set<ClientAttributeEntity> attributes) {
        intercept(this, setAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    public Set<ProtocolMapperEntity> getProtocolMappers() {
        return (Set)intercept(this, getProtocolMappersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setProtocolMappers(Set<ProtocolMapperEntity> protocolMappers) {
        intercept(this, setProtocolMappersMethod, new Object[]{protocolMappers}, null, this.$$_hibernate_interceptor);
    }

    /**
     * A raw Map cast, as with the set getters: neither key nor value types are checked until the
     * entries are read.
     */
    public Map<String, String> getAuthFlowBindings() {
        return (Map)intercept(this, getAuthFlowBindingsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAuthFlowBindings(Map<String, String> authFlowBindings) {
        intercept(this, setAuthFlowBindingsMethod, new Object[]{authFlowBindings}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The values are declared Integer but arrive unchecked because of the raw cast. Unboxing a
     * null value read from this map into an int would throw NullPointerException.
     */
    public Map<String, Integer> getRegisteredNodes() {
        return (Map)intercept(this, getRegisteredNodesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRegisteredNodes(Map<String, Integer> registeredNodes) {
        intercept(this, setRegisteredNodesMethod, new Object[]{registeredNodes}, null, this.$$_hibernate_interceptor);
    }

    /**
     * toString is routed like any accessor, so the text is whatever the interceptor returns, with
     * null as the default.
     */
    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The object to compare travels as the sole array element, null included, with false as the
     * default. The boolean result comes entirely from the interceptor's answer.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * Returns the interceptor's Integer unboxed, with 0 as the default. Since equals and hashCode
     * both come from the same interceptor, that interceptor must keep them consistent for
     * hash-based collections to work.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here through $$_hibernate_removeDirtyFields, each method calls the superclass
     * implementation directly and never the interceptor. These calls therefore act on the state
     * this object inherits, and they run even when no interceptor has been installed.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    /**
     * The EntityEntry is read and, just below, written through the superclass, unchanged in either
     * direction.
     */
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    /**
     * The previous and next ManagedEntity links below are likewise passed straight through in both
     * directions.
     */
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    /**
     * This PersistentAttributeInterceptor is separate from the ProxyConfiguration.Interceptor held
     * in $$_hibernate_interceptor. It is reached through the superclass, and installing one of
     * them does not install the other.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    /**
     * The given interceptor is handed to the superclass; $$_hibernate_interceptor is left
     * unchanged.
     */
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Change tracking passes through to the superclass unchanged, so the interceptor is not
     * consulted when an attribute is marked as changed.
     */
    public void $$_hibernate_trackChange(String attribute) {
        super.$$_hibernate_trackChange(attribute);
    }

    /**
     * Returns the superclass's array as is; this method makes no copy.
     */
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    /**
     * The suspend flag, true or false, is handed to the superclass unchanged.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    /**
     * The collection tracker and the collection dirtiness queries below also go straight to the
     * superclass.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Passes the given LazyAttributeLoadingInterceptor on to the superclass; it has nothing to do
     * with $$_hibernate_interceptor.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * Unlike the bookkeeping methods above, the $$_hibernate_read_ and $$_hibernate_write_
     * accessors are intercepted. They follow the same patterns as the public getters and setters,
     * each with its own Method constant, so the interceptor can tell a field-level read from a
     * call to getId.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Write accessors discard the interceptor's result, as the setters do.
     */
    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientId() {
        return (String)intercept(this, readClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientId(String clientId) {
        intercept(this, writeClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String)intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, readRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, writeRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Boolean read accessors pass false as the default and unbox the result, with the same
     * non-null rule as isEnabled.
     */
    public boolean $$_hibernate_read_enabled() {
        return ((Boolean)intercept(this, readEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_enabled(boolean enabled) {
        intercept(this, writeEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_alwaysDisplayInConsole() {
        return ((Boolean)intercept(this, readAlwaysDisplayInConsoleMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_alwaysDisplayInConsole(boolean alwaysDisplayInConsole) {
        intercept(this, writeAlwaysDisplayInConsoleMethod, new Object[]{alwaysDisplayInConsole}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientAuthenticatorType() {
        return (String)intercept(this, readClientAuthenticatorTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientAuthenticatorType(String clientAuthenticatorType) {
        intercept(this, writeClientAuthenticatorTypeMethod, new Object[]{clientAuthenticatorType}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_secret() {
        return (String)intercept(this, readSecretMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_secret(String secret) {
        intercept(this, writeSecretMethod, new Object[]{secret}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_registrationToken() {
        return (String)intercept(this, readRegistrationTokenMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_registrationToken(String registrationToken) {
        intercept(this, writeRegistrationTokenMethod, new Object[]{registrationToken}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_protocol() {
        return (String)intercept(this, readProtocolMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_protocol(String protocol) {
        intercept(this, writeProtocolMethod, new Object[]{protocol}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_publicClient() {
        return ((Boolean)intercept(this, readPublicClientMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_publicClient(boolean publicClient) {
        intercept(this, writePublicClientMethod, new Object[]{publicClient}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_bearerOnly() {
        return ((Boolean)intercept(this, readBearerOnlyMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_bearerOnly(boolean bearerOnly) {
        intercept(this, writeBearerOnlyMethod, new Object[]{bearerOnly}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_fullScopeAllowed() {
        return ((Boolean)intercept(this, readFullScopeAllowedMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_fullScopeAllowed(boolean fullScopeAllowed) {
        intercept(this, writeFullScopeAllowedMethod, new Object[]{fullScopeAllowed}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_frontchannelLogout() {
        return ((Boolean)intercept(this, readFrontchannelLogoutMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_frontchannelLogout(boolean frontchannelLogout) {
        intercept(this, writeFrontchannelLogoutMethod, new Object[]{frontchannelLogout}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_consentRequired() {
        return ((Boolean)intercept(this, readConsentRequiredMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_consentRequired(boolean consentRequired) {
        intercept(this, writeConsentRequiredMethod, new Object[]{consentRequired}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_standardFlowEnabled() {
        return ((Boolean)intercept(this, readStandardFlowEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_standardFlowEnabled(boolean standardFlowEnabled) {
        intercept(this, writeStandardFlowEnabledMethod, new Object[]{standardFlowEnabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_implicitFlowEnabled() {
        return ((Boolean)intercept(this, readImplicitFlowEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_implicitFlowEnabled(boolean implicitFlowEnabled) {
        intercept(this, writeImplicitFlowEnabledMethod, new Object[]{implicitFlowEnabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_directAccessGrantsEnabled() {
        return ((Boolean)intercept(this, readDirectAccessGrantsEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_directAccessGrantsEnabled(boolean directAccessGrantsEnabled) {
        intercept(this, writeDirectAccessGrantsEnabledMethod, new Object[]{directAccessGrantsEnabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_serviceAccountsEnabled() {
        return ((Boolean)intercept(this, readServiceAccountsEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_serviceAccountsEnabled(boolean serviceAccountsEnabled) {
        intercept(this, writeServiceAccountsEnabledMethod, new Object[]{serviceAccountsEnabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_surrogateAuthRequired() {
        return ((Boolean)intercept(this, readSurrogateAuthRequiredMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_surrogateAuthRequired(boolean surrogateAuthRequired) {
        intercept(this, writeSurrogateAuthRequiredMethod, new Object[]{surrogateAuthRequired}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_rootUrl() {
        return (String)intercept(this, readRootUrlMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_rootUrl(String rootUrl) {
        intercept(this, writeRootUrlMethod, new Object[]{rootUrl}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_baseUrl() {
        return (String)intercept(this, readBaseUrlMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_baseUrl(String baseUrl) {
        intercept(this, writeBaseUrlMethod, new Object[]{baseUrl}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_managementUrl() {
        return (String)intercept(this, readManagementUrlMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_managementUrl(String managementUrl) {
        intercept(this, writeManagementUrlMethod, new Object[]{managementUrl}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Int read accessors pass 0 as the default and unbox the result with intValue().
     */
    public int $$_hibernate_read_notBefore() {
        return ((Integer)intercept(this, readNotBeforeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_notBefore(int notBefore) {
        intercept(this, writeNotBeforeMethod, new Object[]{notBefore}, null, this.$$_hibernate_interceptor);
    }

    public int $$_hibernate_read_nodeReRegistrationTimeout() {
        return ((Integer)intercept(this, readNodeReRegistrationTimeoutMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_nodeReRegistrationTimeout(int nodeReRegistrationTimeout) {
        intercept(this, writeNodeReRegistrationTimeoutMethod, new Object[]{nodeReRegistrationTimeout}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The collection read and write accessors use raw Set and Map in their own signatures, so
     * callers get no element type at all from these methods.
     */
    public Set $$_hibernate_read_redirectUris() {
        return (Set)intercept(this, readRedirectUrisMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_redirectUris(Set redirectUris) {
        intercept(this, writeRedirectUrisMethod, new Object[]{redirectUris}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_webOrigins() {
        return (Set)intercept(this, readWebOriginsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_webOrigins(Set webOrigins) {
        intercept(this, writeWebOriginsMethod, new Object[]{webOrigins}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_scopeMappingIds() {
        return (Set)intercept(this, readScopeMappingIdsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_scopeMappingIds(Set scopeMappingIds) {
        intercept(this, writeScopeMappingIdsMethod, new Object[]{scopeMappingIds}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_attributes() {
        return (Set)intercept(this, readAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_attributes(Set attributes) {
        intercept(this, writeAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_protocolMappers() {
        return (Set)intercept(this, readProtocolMappersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_protocolMappers(Set protocolMappers) {
        intercept(this, writeProtocolMappersMethod, new Object[]{protocolMappers}, null, this.$$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_authFlowBindings() {
        return (Map)intercept(this, readAuthFlowBindingsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_authFlowBindings(Map authFlowBindings) {
        intercept(this, writeAuthFlowBindingsMethod, new Object[]{authFlowBindings}, null, this.$$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_registeredNodes() {
        return (Map)intercept(this, readRegisteredNodesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_registeredNodes(Map registeredNodes) {
        intercept(this, writeRegisteredNodesMethod, new Object[]{registeredNodes}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls a writeReplace method when it writes an object and writes the
     * returned object in its place. What gets serialized for this proxy is therefore whatever the
     * interceptor returns here.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Answers the HibernateProxy contract by asking the interceptor too. The result is cast to
     * LazyInitializer, so a non-null value of any other type fails with ClassCastException.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The only writer of $$_hibernate_interceptor and the only method here that assigns state
     * itself without delegating. It is a plain field assignment, so it can run before any
     * interceptor exists, and it replaces any earlier interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so it never fails at run time. At each call site
        // T is inferred as RuntimeException, which lets a checked exception such as
        // NoSuchMethodException leave without a throws clause. The method never returns normally;
        // its RuntimeException return type exists only so that callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }

    static {
        // Every lookup must succeed for the class to initialize. getMethod matches the name and
        // the exact parameter types, so renaming an accessor in ClientEntity or changing its
        // parameter type makes the matching line throw NoSuchMethodException.
        try {
            // clone is protected in Object and getMethod finds only public methods, so
            // getDeclaredMethod on Object is used here instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // getMethod also finds public methods that a class inherits, so each lookup succeeds
            // whether ClientEntity declares the accessor itself or inherits it from a superclass.
            getIdMethod = ClientEntity.class.getMethod("getId");
            setIdMethod = ClientEntity.class.getMethod("setId", String.class);
            getClientIdMethod = ClientEntity.class.getMethod("getClientId");
            setClientIdMethod = ClientEntity.class.getMethod("setClientId", String.class);
            getNameMethod = ClientEntity.class.getMethod("getName");
            setNameMethod = ClientEntity.class.getMethod("setName", String.class);
            getDescriptionMethod = ClientEntity.class.getMethod("getDescription");
            setDescriptionMethod = ClientEntity.class.getMethod("setDescription", String.class);
            getRealmIdMethod = ClientEntity.class.getMethod("getRealmId");
            setRealmIdMethod = ClientEntity.class.getMethod("setRealmId", String.class);
            isEnabledMethod = ClientEntity.class.getMethod("isEnabled");
            // Boolean.TYPE is the Class for primitive boolean. Boolean.class would name the
            // wrapper type, would not match setEnabled(boolean), and the lookup would fail.
            setEnabledMethod = ClientEntity.class.getMethod("setEnabled", Boolean.TYPE);
            isAlwaysDisplayInConsoleMethod = ClientEntity.class.getMethod("isAlwaysDisplayInConsole");
            setAlwaysDisplayInConsoleMethod = ClientEntity.class.getMethod("setAlwaysDisplayInConsole", Boolean.TYPE);
            getClientAuthenticatorTypeMethod = ClientEntity.class.getMethod("getClientAuthenticatorType");
            setClientAuthenticatorTypeMethod = ClientEntity.class.getMethod("setClientAuthenticatorType", String.class);
            getSecretMethod = ClientEntity.class.getMethod("getSecret");
            setSecretMethod = ClientEntity.class.getMethod("setSecret", String.class);
            getRegistrationTokenMethod = ClientEntity.class.getMethod("getRegistrationToken");
            setRegistrationTokenMethod = ClientEntity.class.getMethod("setRegistrationToken", String.class);
            getProtocolMethod = ClientEntity.class.getMethod("getProtocol");
            setProtocolMethod = ClientEntity.class.getMethod("setProtocol", String.class);
            isPublicClientMethod = ClientEntity.class.getMethod("isPublicClient");
            setPublicClientMethod = ClientEntity.class.getMethod("setPublicClient", Boolean.TYPE);
            isBearerOnlyMethod = ClientEntity.class.getMethod("isBearerOnly");
            setBearerOnlyMethod = ClientEntity.class.getMethod("setBearerOnly", Boolean.TYPE);
            isFullScopeAllowedMethod = ClientEntity.class.getMethod("isFullScopeAllowed");
            setFullScopeAllowedMethod = ClientEntity.class.getMethod("setFullScopeAllowed", Boolean.TYPE);
            isFrontchannelLogoutMethod = ClientEntity.class.getMethod("isFrontchannelLogout");
            setFrontchannelLogoutMethod = ClientEntity.class.getMethod("setFrontchannelLogout", Boolean.TYPE);
            isConsentRequiredMethod = ClientEntity.class.getMethod("isConsentRequired");
            setConsentRequiredMethod = ClientEntity.class.getMethod("setConsentRequired", Boolean.TYPE);
            isStandardFlowEnabledMethod = ClientEntity.class.getMethod("isStandardFlowEnabled");
            setStandardFlowEnabledMethod = ClientEntity.class.getMethod("setStandardFlowEnabled", Boolean.TYPE);
            isImplicitFlowEnabledMethod = ClientEntity.class.getMethod("isImplicitFlowEnabled");
            setImplicitFlowEnabledMethod = ClientEntity.class.getMethod("setImplicitFlowEnabled", Boolean.TYPE);
            isDirectAccessGrantsEnabledMethod = ClientEntity.class.getMethod("isDirectAccessGrantsEnabled");
            setDirectAccessGrantsEnabledMethod = ClientEntity.class.getMethod("setDirectAccessGrantsEnabled", Boolean.TYPE);
            isServiceAccountsEnabledMethod = ClientEntity.class.getMethod("isServiceAccountsEnabled");
            setServiceAccountsEnabledMethod = ClientEntity.class.getMethod("setServiceAccountsEnabled", Boolean.TYPE);
            isSurrogateAuthRequiredMethod = ClientEntity.class.getMethod("isSurrogateAuthRequired");
            setSurrogateAuthRequiredMethod = ClientEntity.class.getMethod("setSurrogateAuthRequired", Boolean.TYPE);
            getRootUrlMethod = ClientEntity.class.getMethod("getRootUrl");
            setRootUrlMethod = ClientEntity.class.getMethod("setRootUrl", String.class);
            getBaseUrlMethod = ClientEntity.class.getMethod("getBaseUrl");
            setBaseUrlMethod = ClientEntity.class.getMethod("setBaseUrl", String.class);
            getManagementUrlMethod = ClientEntity.class.getMethod("getManagementUrl");
            setManagementUrlMethod = ClientEntity.class.getMethod("setManagementUrl", String.class);
            getNotBeforeMethod = ClientEntity.class.getMethod("getNotBefore");
            // Integer.TYPE likewise names primitive int, to match setNotBefore(int).
            setNotBeforeMethod = ClientEntity.class.getMethod("setNotBefore", Integer.TYPE);
            getNodeReRegistrationTimeoutMethod = ClientEntity.class.getMethod("getNodeReRegistrationTimeout");
            setNodeReRegistrationTimeoutMethod = ClientEntity.class.getMethod("setNodeReRegistrationTimeout", Integer.TYPE);
            getRedirectUrisMethod = ClientEntity.class.getMethod("getRedirectUris");
            // Generic parameter types are erased at run time, so Set.class matches
            // setRedirectUris(Set<String>).
            setRedirectUrisMethod = ClientEntity.class.getMethod("setRedirectUris", Set.class);
            getWebOriginsMethod = ClientEntity.class.getMethod("getWebOrigins");
            setWebOriginsMethod = ClientEntity.class.getMethod("setWebOrigins", Set.class);
            getScopeMappingIdsMethod = ClientEntity.class.getMethod("getScopeMappingIds");
            setScopeMappingIdsMethod = ClientEntity.class.getMethod("setScopeMappingIds", Set.class);
            getAttributesMethod = ClientEntity.class.getMethod("getAttributes");
            setAttributesMethod = ClientEntity.class.getMethod("setAttributes", Set.class);
            getProtocolMappersMethod = ClientEntity.class.getMethod("getProtocolMappers");
            setProtocolMappersMethod = ClientEntity.class.getMethod("setProtocolMappers", Set.class);
            getAuthFlowBindingsMethod = ClientEntity.class.getMethod("getAuthFlowBindings");
            // Map.class matches Map<String, String> for the same reason.
            setAuthFlowBindingsMethod = ClientEntity.class.getMethod("setAuthFlowBindings", Map.class);
            getRegisteredNodesMethod = ClientEntity.class.getMethod("getRegisteredNodes");
            setRegisteredNodesMethod = ClientEntity.class.getMethod("setRegisteredNodes", Map.class);
            // Resolving toString on ClientEntity succeeds even if ClientEntity inherits it from
            // Object, because getMethod includes inherited public methods.
            toStringMethod = ClientEntity.class.getMethod("toString");
            // equals is looked up with an Object parameter, the same signature the equals override
            // above declares.
            equalsMethod = ClientEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = ClientEntity.class.getMethod("hashCode");
            // The read and write accessors must be public methods of ClientEntity or one of its
            // supertypes, as every getMethod lookup in this block requires.
            readIdMethod = ClientEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = ClientEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readClientIdMethod = ClientEntity.class.getMethod("$$_hibernate_read_clientId");
            writeClientIdMethod = ClientEntity.class.getMethod("$$_hibernate_write_clientId", String.class);
            readNameMethod = ClientEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = ClientEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readDescriptionMethod = ClientEntity.class.getMethod("$$_hibernate_read_description");
            writeDescriptionMethod = ClientEntity.class.getMethod("$$_hibernate_write_description", String.class);
            readRealmIdMethod = ClientEntity.class.getMethod("$$_hibernate_read_realmId");
            writeRealmIdMethod = ClientEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            readEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_read_enabled");
            writeEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_write_enabled", Boolean.TYPE);
            readAlwaysDisplayInConsoleMethod = ClientEntity.class.getMethod("$$_hibernate_read_alwaysDisplayInConsole");
            writeAlwaysDisplayInConsoleMethod = ClientEntity.class.getMethod("$$_hibernate_write_alwaysDisplayInConsole", Boolean.TYPE);
            readClientAuthenticatorTypeMethod = ClientEntity.class.getMethod("$$_hibernate_read_clientAuthenticatorType");
            writeClientAuthenticatorTypeMethod = ClientEntity.class.getMethod("$$_hibernate_write_clientAuthenticatorType", String.class);
            readSecretMethod = ClientEntity.class.getMethod("$$_hibernate_read_secret");
            writeSecretMethod = ClientEntity.class.getMethod("$$_hibernate_write_secret", String.class);
            readRegistrationTokenMethod = ClientEntity.class.getMethod("$$_hibernate_read_registrationToken");
            writeRegistrationTokenMethod = ClientEntity.class.getMethod("$$_hibernate_write_registrationToken", String.class);
            readProtocolMethod = ClientEntity.class.getMethod("$$_hibernate_read_protocol");
            writeProtocolMethod = ClientEntity.class.getMethod("$$_hibernate_write_protocol", String.class);
            readPublicClientMethod = ClientEntity.class.getMethod("$$_hibernate_read_publicClient");
            writePublicClientMethod = ClientEntity.class.getMethod("$$_hibernate_write_publicClient", Boolean.TYPE);
            readBearerOnlyMethod = ClientEntity.class.getMethod("$$_hibernate_read_bearerOnly");
            writeBearerOnlyMethod = ClientEntity.class.getMethod("$$_hibernate_write_bearerOnly", Boolean.TYPE);
            readFullScopeAllowedMethod = ClientEntity.class.getMethod("$$_hibernate_read_fullScopeAllowed");
            writeFullScopeAllowedMethod = ClientEntity.class.getMethod("$$_hibernate_write_fullScopeAllowed", Boolean.TYPE);
            readFrontchannelLogoutMethod = ClientEntity.class.getMethod("$$_hibernate_read_frontchannelLogout");
            writeFrontchannelLogoutMethod = ClientEntity.class.getMethod("$$_hibernate_write_frontchannelLogout", Boolean.TYPE);
            readConsentRequiredMethod = ClientEntity.class.getMethod("$$_hibernate_read_consentRequired");
            writeConsentRequiredMethod = ClientEntity.class.getMethod("$$_hibernate_write_consentRequired", Boolean.TYPE);
            readStandardFlowEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_read_standardFlowEnabled");
            writeStandardFlowEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_write_standardFlowEnabled", Boolean.TYPE);
            readImplicitFlowEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_read_implicitFlowEnabled");
            writeImplicitFlowEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_write_implicitFlowEnabled", Boolean.TYPE);
            readDirectAccessGrantsEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_read_directAccessGrantsEnabled");
            writeDirectAccessGrantsEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_write_directAccessGrantsEnabled", Boolean.TYPE);
            readServiceAccountsEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_read_serviceAccountsEnabled");
            writeServiceAccountsEnabledMethod = ClientEntity.class.getMethod("$$_hibernate_write_serviceAccountsEnabled", Boolean.TYPE);
            readSurrogateAuthRequiredMethod = ClientEntity.class.getMethod("$$_hibernate_read_surrogateAuthRequired");
            writeSurrogateAuthRequiredMethod = ClientEntity.class.getMethod("$$_hibernate_write_surrogateAuthRequired", Boolean.TYPE);
            readRootUrlMethod = ClientEntity.class.getMethod("$$_hibernate_read_rootUrl");
            writeRootUrlMethod = ClientEntity.class.getMethod("$$_hibernate_write_rootUrl", String.class);
            readBaseUrlMethod = ClientEntity.class.getMethod("$$_hibernate_read_baseUrl");
            writeBaseUrlMethod = ClientEntity.class.getMethod("$$_hibernate_write_baseUrl", String.class);
            readManagementUrlMethod = ClientEntity.class.getMethod("$$_hibernate_read_managementUrl");
            writeManagementUrlMethod = ClientEntity.class.getMethod("$$_hibernate_write_managementUrl", String.class);
            readNotBeforeMethod = ClientEntity.class.getMethod("$$_hibernate_read_notBefore");
            writeNotBeforeMethod = ClientEntity.class.getMethod("$$_hibernate_write_notBefore", Integer.TYPE);
            readNodeReRegistrationTimeoutMethod = ClientEntity.class.getMethod("$$_hibernate_read_nodeReRegistrationTimeout");
            writeNodeReRegistrationTimeoutMethod = ClientEntity.class.getMethod("$$_hibernate_write_nodeReRegistrationTimeout", Integer.TYPE);
            readRedirectUrisMethod = ClientEntity.class.getMethod("$$_hibernate_read_redirectUris");
            writeRedirectUrisMethod = ClientEntity.class.getMethod("$$_hibernate_write_redirectUris", Set.class);
            readWebOriginsMethod = ClientEntity.class.getMethod("$$_hibernate_read_webOrigins");
            writeWebOriginsMethod = ClientEntity.class.getMethod("$$_hibernate_write_webOrigins", Set.class);
            readScopeMappingIdsMethod = ClientEntity.class.getMethod("$$_hibernate_read_scopeMappingIds");
            writeScopeMappingIdsMethod = ClientEntity.class.getMethod("$$_hibernate_write_scopeMappingIds", Set.class);
            readAttributesMethod = ClientEntity.class.getMethod("$$_hibernate_read_attributes");
            writeAttributesMethod = ClientEntity.class.getMethod("$$_hibernate_write_attributes", Set.class);
            readProtocolMappersMethod = ClientEntity.class.getMethod("$$_hibernate_read_protocolMappers");
            writeProtocolMappersMethod = ClientEntity.class.getMethod("$$_hibernate_write_protocolMappers", Set.class);
            readAuthFlowBindingsMethod = ClientEntity.class.getMethod("$$_hibernate_read_authFlowBindings");
            writeAuthFlowBindingsMethod = ClientEntity.class.getMethod("$$_hibernate_write_authFlowBindings", Map.class);
            readRegisteredNodesMethod = ClientEntity.class.getMethod("$$_hibernate_read_registeredNodes");
            writeRegisteredNodesMethod = ClientEntity.class.getMethod("$$_hibernate_write_registeredNodes", Map.class);
            // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
            // interface, which this class implements.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Any failure leaves the static initializer unchanged. The JVM wraps a non-Error in
            // ExceptionInInitializerError, and later attempts to use the class fail with
            // NoClassDefFoundError. The throw keyword also shows the compiler that every path
            // either assigns all the final Method fields or ends, which definite assignment
            // requires.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        // Every intercepted override above calls this helper with a freshly allocated argument
        // array, empty for the no-argument methods.
        try {
            // The dispatcher receives the proxy, the Method constant, the arguments, the typed
            // default and the interceptor as the field held it at call time. Its return value goes
            // back to the override unchanged, to be cast or unboxed there.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Whatever was thrown, checked exception or Error alike, propagates unwrapped, so
            // callers see the same exception object that was raised. The throw keyword ends the
            // method; without it a return statement would be needed after the catch.
            throw rethrow(thrown);
        }
    }
}
