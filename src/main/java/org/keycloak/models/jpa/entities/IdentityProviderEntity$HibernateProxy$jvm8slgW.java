/*
 * Stands in for an IdentityProviderEntity row by extending the entity. It routes each mapped
 * accessor, each field read and write hook, clone, toString, equals and hashCode through
 * Hibernate's InterceptorDispatcher. Each routed method hands the dispatcher the proxy, a Method
 * resolved once in the static initializer, its arguments boxed into an array, a fallback value,
 * and the interceptor held in $$_hibernate_interceptor. That interceptor is installed only through
 * $$_hibernate_set_interceptor, so calls made before then reach the dispatcher with null. The
 * bookkeeping methods for entity entries, managed-entity links, dirty tracking and collection
 * tracking skip the dispatcher and call the superclass directly. Any Throwable raised during
 * lookup or dispatch leaves unchecked through rethrow.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Map;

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

public class IdentityProviderEntity$HibernateProxy$jvm8slgW
extends IdentityProviderEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Every routed call hands this interceptor to the dispatcher. It is null until
     * $$_hibernate_set_interceptor runs and is read afresh on each call, so replacing it redirects
     * all later calls.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These Method handles tell the dispatcher which entity method a call stands for. Each is
     * final and assigned exactly once in the static initializer, and class initialization fails if
     * any lookup fails.
     */
    private static final Method cloneMethod;
    private static final Method getInternalIdMethod;
    private static final Method setInternalIdMethod;
    private static final Method getAliasMethod;
    private static final Method setAliasMethod;
    private static final Method getDisplayNameMethod;
    private static final Method setDisplayNameMethod;
    private static final Method getProviderIdMethod;
    private static final Method setProviderIdMethod;
    private static final Method getRealmMethod;
    private static final Method setRealmMethod;
    private static final Method isEnabledMethod;
    private static final Method setEnabledMethod;
    private static final Method isTrustEmailMethod;
    private static final Method setTrustEmailMethod;
    private static final Method isStoreTokenMethod;
    private static final Method setStoreTokenMethod;
    private static final Method isLinkOnlyMethod;
    private static final Method setLinkOnlyMethod;
    private static final Method isAddReadTokenRoleOnCreateMethod;
    private static final Method setAddReadTokenRoleOnCreateMethod;
    private static final Method isAuthenticateByDefaultMethod;
    private static final Method setAuthenticateByDefaultMethod;
    private static final Method getFirstBrokerLoginFlowIdMethod;
    private static final Method setFirstBrokerLoginFlowIdMethod;
    private static final Method getPostBrokerLoginFlowIdMethod;
    private static final Method setPostBrokerLoginFlowIdMethod;
    private static final Method getConfigMethod;
    private static final Method setConfigMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * Handles for the field hooks are looked up by their $$_hibernate_read_ and
     * $$_hibernate_write_ names on IdentityProviderEntity.
     */
    private static final Method readInternalIdMethod;
    private static final Method writeInternalIdMethod;
    private static final Method readAliasMethod;
    private static final Method writeAliasMethod;
    private static final Method readDisplayNameMethod;
    private static final Method writeDisplayNameMethod;
    private static final Method readProviderIdMethod;
    private static final Method writeProviderIdMethod;
    private static final Method readRealmMethod;
    private static final Method writeRealmMethod;
    private static final Method readEnabledMethod;
    private static final Method writeEnabledMethod;
    private static final Method readTrustEmailMethod;
    private static final Method writeTrustEmailMethod;
    private static final Method readStoreTokenMethod;
    private static final Method writeStoreTokenMethod;
    private static final Method readLinkOnlyMethod;
    private static final Method writeLinkOnlyMethod;
    private static final Method readAddReadTokenRoleOnCreateMethod;
    private static final Method writeAddReadTokenRoleOnCreateMethod;
    private static final Method readAuthenticateByDefaultMethod;
    private static final Method writeAuthenticateByDefaultMethod;
    private static final Method readFirstBrokerLoginFlowIdMethod;
    private static final Method writeFirstBrokerLoginFlowIdMethod;
    private static final Method readPostBrokerLoginFlowIdMethod;
    private static final Method writePostBrokerLoginFlowIdMethod;
    private static final Method readConfigMethod;
    private static final Method writeConfigMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Even clone goes through the dispatcher, with an empty argument array and a null fallback,
     * instead of calling Object.clone directly.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Getters follow one pattern: no arguments, a null fallback, and the dispatcher's result cast
     * to the declared type. A result of any other type fails here with ClassCastException.
     */
    public String getInternalId() {
        return (String)intercept(this, getInternalIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters pass the new value as the single element of the argument array and ignore whatever
     * the dispatcher returns.
     */
    public void setInternalId(String internalId) {
        intercept(this, setInternalIdMethod, new Object[]{internalId}, null, this.$$_hibernate_interceptor);
    }

    public String getAlias() {
        return (String)intercept(this, getAliasMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAlias(String alias) {
        intercept(this, setAliasMethod, new Object[]{alias}, null, this.$$_hibernate_interceptor);
    }

    public String getDisplayName() {
        return (String)intercept(this, getDisplayNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDisplayName(String displayName) {
        intercept(this, setDisplayNameMethod, new Object[]{displayName}, null, this.$$_hibernate_interceptor);
    }

    public String getProviderId() {
        return (String)intercept(this, getProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setProviderId(String providerId) {
        intercept(this, setProviderIdMethod, new Object[]{providerId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The realm getter is routed like the others, so reading the lazily mapped realm on a proxy
     * still goes through the interceptor.
     */
    public RealmEntity getRealm() {
        return (RealmEntity)intercept(this, getRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(RealmEntity realm) {
        intercept(this, setRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Boolean getters pass false, not null, as fallback because the result is unboxed with
     * booleanValue(), and a null there would throw NullPointerException.
     */
    public boolean isEnabled() {
        return ((Boolean)intercept(this, isEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The primitive argument is autoboxed to Boolean to fit the Object array, so the dispatcher
     * sees a Boolean while the cached Method takes boolean.
     */
    public void setEnabled(boolean enabled) {
        intercept(this, setEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean isTrustEmail() {
        return ((Boolean)intercept(this, isTrustEmailMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setTrustEmail(boolean trustEmail) {
        intercept(this, setTrustEmailMethod, new Object[]{trustEmail}, null, this.$$_hibernate_interceptor);
    }

    public boolean isStoreToken() {
        return ((Boolean)intercept(this, isStoreTokenMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setStoreToken(boolean storeToken) {
        intercept(this, setStoreTokenMethod, new Object[]{storeToken}, null, this.$$_hibernate_interceptor);
    }

    public boolean isLinkOnly() {
        return ((Boolean)intercept(this, isLinkOnlyMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setLinkOnly(boolean linkOnly) {
        intercept(this, setLinkOnlyMethod, new Object[]{linkOnly}, null, this.$$_hibernate_interceptor);
    }

    public boolean isAddReadTokenRoleOnCreate() {
        return ((Boolean)intercept(this, isAddReadTokenRoleOnCreateMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setAddReadTokenRoleOnCreate(boolean addReadTokenRoleOnCreate) {
        intercept(this, setAddReadTokenRoleOnCreateMethod, new Object[]{addReadTokenRoleOnCreate}, null, this.$$_hibernate_interceptor);
    }

    public boolean isAuthenticateByDefault() {
        return ((Boolean)intercept(this, isAuthenticateByDefaultMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setAuthenticateByDefault(boolean authenticateByDefault) {
        intercept(this, setAuthenticateByDefaultMethod, new Object[]{authenticateByDefault}, null, this.$$_hibernate_interceptor);
    }

    public String getFirstBrokerLoginFlowId() {
        return (String)intercept(this, getFirstBrokerLoginFlowIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setFirstBrokerLoginFlowId(String firstBrokerLoginFlowId) {
        intercept(this, setFirstBrokerLoginFlowIdMethod, new Object[]{firstBrokerLoginFlowId}, null, this.$$_hibernate_interceptor);
    }

    public String getPostBrokerLoginFlowId() {
        return (String)intercept(this, getPostBrokerLoginFlowIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setPostBrokerLoginFlowId(String postBrokerLoginFlowId) {
        intercept(this, setPostBrokerLoginFlowIdMethod, new Object[]{postBrokerLoginFlowId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The raw Map cast is an unchecked conversion to Map<String, String>. Key and value types are
     * not checked here, only when entries are later used.
     */
    public Map<String, String> getConfig() {
        return (Map)intercept(this, getConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setConfig(Map<String, String> config) {
        intercept(this, setConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    /**
     * toString is routed too, so printing a proxy goes through the interceptor rather than
     * Object's default.
     */
    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * equals forwards the other object as its only argument with false as fallback. The entity's
     * own equals reads the other side's key via getInternalId(), which on another proxy is itself
     * routed.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * hashCode passes 0 as fallback, boxed as Integer and unboxed on return; like equals, a null
     * Integer result would throw on unboxing.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here through $$_hibernate_removeDirtyFields, each bookkeeping method calls the
     * superclass directly and never reaches the dispatcher, so it behaves the same whether or not
     * an interceptor is set.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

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
     * This persistent-attribute interceptor is separate from the proxy interceptor in
     * $$_hibernate_interceptor. The two are set through different methods and neither touches the
     * other here.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty-tracking calls pass straight through, so changes recorded here are handled by the
     * superclass and not by the dispatcher.
     */
    public void $$_hibernate_trackChange(String attribute) {
        super.$$_hibernate_trackChange(attribute);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    /**
     * Collection tracking likewise stays with the superclass.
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

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * Field read hooks are routed like the getters, so reading a field through its hook on the
     * proxy reaches the interceptor, not the superclass field.
     */
    public String $$_hibernate_read_internalId() {
        return (String)intercept(this, readInternalIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Write hooks box their value into the argument array and drop the dispatcher's result, as the
     * setters do.
     */
    public void $$_hibernate_write_internalId(String internalId) {
        intercept(this, writeInternalIdMethod, new Object[]{internalId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_alias() {
        return (String)intercept(this, readAliasMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_alias(String alias) {
        intercept(this, writeAliasMethod, new Object[]{alias}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_displayName() {
        return (String)intercept(this, readDisplayNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_displayName(String displayName) {
        intercept(this, writeDisplayNameMethod, new Object[]{displayName}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_providerId() {
        return (String)intercept(this, readProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_providerId(String providerId) {
        intercept(this, writeProviderIdMethod, new Object[]{providerId}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity $$_hibernate_read_realm() {
        return (RealmEntity)intercept(this, readRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realm(RealmEntity realm) {
        intercept(this, writeRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Boolean read hooks use false as fallback for the same unboxing reason as the boolean
     * getters.
     */
    public boolean $$_hibernate_read_enabled() {
        return ((Boolean)intercept(this, readEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_enabled(boolean enabled) {
        intercept(this, writeEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_trustEmail() {
        return ((Boolean)intercept(this, readTrustEmailMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_trustEmail(boolean trustEmail) {
        intercept(this, writeTrustEmailMethod, new Object[]{trustEmail}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_storeToken() {
        return ((Boolean)intercept(this, readStoreTokenMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_storeToken(boolean storeToken) {
        intercept(this, writeStoreTokenMethod, new Object[]{storeToken}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_linkOnly() {
        return ((Boolean)intercept(this, readLinkOnlyMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_linkOnly(boolean linkOnly) {
        intercept(this, writeLinkOnlyMethod, new Object[]{linkOnly}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_addReadTokenRoleOnCreate() {
        return ((Boolean)intercept(this, readAddReadTokenRoleOnCreateMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_addReadTokenRoleOnCreate(boolean addReadTokenRoleOnCreate) {
        intercept(this, writeAddReadTokenRoleOnCreateMethod, new Object[]{addReadTokenRoleOnCreate}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_authenticateByDefault() {
        return ((Boolean)intercept(this, readAuthenticateByDefaultMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_authenticateByDefault(boolean authenticateByDefault) {
        intercept(this, writeAuthenticateByDefaultMethod, new Object[]{authenticateByDefault}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_firstBrokerLoginFlowId() {
        return (String)intercept(this, readFirstBrokerLoginFlowIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_firstBrokerLoginFlowId(String firstBrokerLoginFlowId) {
        intercept(this, writeFirstBrokerLoginFlowIdMethod, new Object[]{firstBrokerLoginFlowId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_postBrokerLoginFlowId() {
        return (String)intercept(this, readPostBrokerLoginFlowIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_postBrokerLoginFlowId(String postBrokerLoginFlowId) {
        intercept(this, writePostBrokerLoginFlowIdMethod, new Object[]{postBrokerLoginFlowId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The config hooks use the raw Map type, matching the handles looked up with Map.class.
     */
    public Map $$_hibernate_read_config() {
        return (Map)intercept(this, readConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        intercept(this, writeConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    /**
     * writeReplace is the Java serialization hook, and routing it lets the interceptor choose what
     * object is written in place of the proxy.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Returns whatever the dispatcher yields, cast to LazyInitializer. With a null fallback, a
     * missing result comes back as null.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the only place the interceptor field is set. Until it is called, every routed method
     * passes null as the interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. At each call site
        // T is inferred as RuntimeException, which lets a checked Throwable leave a method that
        // does not declare it. The RuntimeException return type lets callers write throw
        // rethrow(...), so the compiler treats that path as ending.
        throw (T) thrown;
    }

    static {
        // Resolves every Method handle once, when the class is initialized. If a name or parameter
        // type stops matching, for example setEnabled taking Boolean instead of boolean,
        // NoSuchMethodException is rethrown. The JVM then wraps it in ExceptionInInitializerError
        // and the proxy class cannot be used at all.
        try {
            // clone is protected on Object and getMethod finds only public members, so
            // getDeclaredMethod on Object is needed here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // getMethod on the entity class finds public methods, including inherited ones, by
            // exact name and parameter types.
            getInternalIdMethod = IdentityProviderEntity.class.getMethod("getInternalId");
            setInternalIdMethod = IdentityProviderEntity.class.getMethod("setInternalId", String.class);
            getAliasMethod = IdentityProviderEntity.class.getMethod("getAlias");
            setAliasMethod = IdentityProviderEntity.class.getMethod("setAlias", String.class);
            getDisplayNameMethod = IdentityProviderEntity.class.getMethod("getDisplayName");
            setDisplayNameMethod = IdentityProviderEntity.class.getMethod("setDisplayName", String.class);
            getProviderIdMethod = IdentityProviderEntity.class.getMethod("getProviderId");
            setProviderIdMethod = IdentityProviderEntity.class.getMethod("setProviderId", String.class);
            getRealmMethod = IdentityProviderEntity.class.getMethod("getRealm");
            setRealmMethod = IdentityProviderEntity.class.getMethod("setRealm", RealmEntity.class);
            isEnabledMethod = IdentityProviderEntity.class.getMethod("isEnabled");
            // Boolean.TYPE is the class object for primitive boolean, matching
            // setEnabled(boolean); Boolean.class would not match.
            setEnabledMethod = IdentityProviderEntity.class.getMethod("setEnabled", Boolean.TYPE);
            isTrustEmailMethod = IdentityProviderEntity.class.getMethod("isTrustEmail");
            setTrustEmailMethod = IdentityProviderEntity.class.getMethod("setTrustEmail", Boolean.TYPE);
            isStoreTokenMethod = IdentityProviderEntity.class.getMethod("isStoreToken");
            setStoreTokenMethod = IdentityProviderEntity.class.getMethod("setStoreToken", Boolean.TYPE);
            isLinkOnlyMethod = IdentityProviderEntity.class.getMethod("isLinkOnly");
            setLinkOnlyMethod = IdentityProviderEntity.class.getMethod("setLinkOnly", Boolean.TYPE);
            isAddReadTokenRoleOnCreateMethod = IdentityProviderEntity.class.getMethod("isAddReadTokenRoleOnCreate");
            setAddReadTokenRoleOnCreateMethod = IdentityProviderEntity.class.getMethod("setAddReadTokenRoleOnCreate", Boolean.TYPE);
            isAuthenticateByDefaultMethod = IdentityProviderEntity.class.getMethod("isAuthenticateByDefault");
            setAuthenticateByDefaultMethod = IdentityProviderEntity.class.getMethod("setAuthenticateByDefault", Boolean.TYPE);
            getFirstBrokerLoginFlowIdMethod = IdentityProviderEntity.class.getMethod("getFirstBrokerLoginFlowId");
            setFirstBrokerLoginFlowIdMethod = IdentityProviderEntity.class.getMethod("setFirstBrokerLoginFlowId", String.class);
            getPostBrokerLoginFlowIdMethod = IdentityProviderEntity.class.getMethod("getPostBrokerLoginFlowId");
            setPostBrokerLoginFlowIdMethod = IdentityProviderEntity.class.getMethod("setPostBrokerLoginFlowId", String.class);
            getConfigMethod = IdentityProviderEntity.class.getMethod("getConfig");
            // Map.class matches setConfig(Map<String, String>) because generic type arguments are
            // erased.
            setConfigMethod = IdentityProviderEntity.class.getMethod("setConfig", Map.class);
            toStringMethod = IdentityProviderEntity.class.getMethod("toString");
            // equals is looked up with an Object parameter, the signature that overrides
            // Object.equals.
            equalsMethod = IdentityProviderEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = IdentityProviderEntity.class.getMethod("hashCode");
            // getMethod finds only public methods, so each $$_hibernate_read_ and
            // $$_hibernate_write_ hook must be public on IdentityProviderEntity for its lookup to
            // succeed.
            readInternalIdMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_internalId");
            writeInternalIdMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_internalId", String.class);
            readAliasMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_alias");
            writeAliasMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_alias", String.class);
            readDisplayNameMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_displayName");
            writeDisplayNameMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_displayName", String.class);
            readProviderIdMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_providerId");
            writeProviderIdMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_providerId", String.class);
            readRealmMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_realm");
            writeRealmMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            readEnabledMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_enabled");
            writeEnabledMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_enabled", Boolean.TYPE);
            readTrustEmailMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_trustEmail");
            writeTrustEmailMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_trustEmail", Boolean.TYPE);
            readStoreTokenMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_storeToken");
            writeStoreTokenMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_storeToken", Boolean.TYPE);
            readLinkOnlyMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_linkOnly");
            writeLinkOnlyMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_linkOnly", Boolean.TYPE);
            readAddReadTokenRoleOnCreateMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_addReadTokenRoleOnCreate");
            writeAddReadTokenRoleOnCreateMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_addReadTokenRoleOnCreate", Boolean.TYPE);
            readAuthenticateByDefaultMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_authenticateByDefault");
            writeAuthenticateByDefaultMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_authenticateByDefault", Boolean.TYPE);
            readFirstBrokerLoginFlowIdMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_firstBrokerLoginFlowId");
            writeFirstBrokerLoginFlowIdMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_firstBrokerLoginFlowId", String.class);
            readPostBrokerLoginFlowIdMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_postBrokerLoginFlowId");
            writePostBrokerLoginFlowIdMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_postBrokerLoginFlowId", String.class);
            readConfigMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_read_config");
            writeConfigMethod = IdentityProviderEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            // These two belong to the HibernateProxy interface this class implements, so they are
            // looked up there.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Catching Throwable lets a lookup failure of any kind leave the initializer through
            // rethrow without a checked declaration.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        // Every routed method uses this helper. It passes its five inputs unchanged to the
        // dispatcher and returns the result as Object for the caller to cast or unbox.
        try {
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Exceptions from the interceptor, checked ones included, reach the caller as thrown
            // rather than wrapped in another exception.
            throw rethrow(thrown);
        }
    }
}
