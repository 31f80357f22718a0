/*
 * Lets an instance stand in for a FederatedUserConsentEntity by overriding the entity's getters,
 * setters, field read and write accessors, equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer so that each one forwards to a single static intercept helper. Each
 * forwarding method passes a cached reflective Method, its arguments boxed in an array, a default
 * value and the instance's interceptor field to Hibernate's InterceptorDispatcher. That field
 * stays null until $$_hibernate_set_interceptor is called, so the interceptor must be installed
 * before the proxy is used. The managed-entity and dirty-tracking methods call the superclass
 * directly instead, and the static initializer resolves the Method handles once, when the class is
 * loaded.
 */
package org.keycloak.storage.jpa.entity;

import java.lang.reflect.Method;
import java.util.Collection;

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

public class FederatedUserConsentEntity$HibernateProxy$9S1Xn4iB extends FederatedUserConsentEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Per-instance interceptor, read again on each forwarded call rather than captured earlier. It
     * is not final because it is assigned after construction by $$_hibernate_set_interceptor, and
     * it stays null until then.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Reflective handles, one per forwarded method, shared by all instances and each assigned once
     * in the static initializer. The dispatcher receives these handles, which point at the entity,
     * Object or HibernateProxy declaration, not at this subclass's override.
     */
    private static final Method METHOD_READ_LAST_UPDATED_DATE;
    private static final Method METHOD_SET_CLIENT_ID;
    private static final Method METHOD_READ_EXTERNAL_CLIENT_ID;
    private static final Method METHOD_GET_LAST_UPDATED_DATE;
    private static final Method METHOD_WRITE_USER_ID;
    private static final Method METHOD_WRITE_CLIENT_ID;
    private static final Method METHOD_READ_USER_ID;
    private static final Method METHOD_READ_STORAGE_PROVIDER_ID;
    private static final Method METHOD_GET_STORAGE_PROVIDER_ID;
    private static final Method METHOD_GET_ID;
    private static final Method METHOD_WRITE_ID;
    private static final Method METHOD_READ_GRANTED_CLIENT_SCOPES;
    private static final Method METHOD_GET_CLIENT_ID;
    private static final Method METHOD_GET_CLIENT_STORAGE_PROVIDER;
    private static final Method METHOD_TO_STRING;
    private static final Method METHOD_GET_GRANTED_CLIENT_SCOPES;
    private static final Method METHOD_WRITE_EXTERNAL_CLIENT_ID;
    private static final Method METHOD_READ_ID;
    private static final Method METHOD_READ_CLIENT_ID;
    private static final Method METHOD_WRITE_REPLACE;
    private static final Method METHOD_SET_LAST_UPDATED_DATE;
    private static final Method METHOD_READ_REALM_ID;
    private static final Method METHOD_SET_GRANTED_CLIENT_SCOPES;
    private static final Method METHOD_SET_CLIENT_STORAGE_PROVIDER;
    private static final Method METHOD_SET_CREATED_DATE;
    private static final Method METHOD_WRITE_LAST_UPDATED_DATE;
    private static final Method METHOD_SET_STORAGE_PROVIDER_ID;
    private static final Method METHOD_GET_EXTERNAL_CLIENT_ID;
    private static final Method METHOD_WRITE_CREATED_DATE;
    private static final Method METHOD_GET_HIBERNATE_LAZY_INITIALIZER;
    private static final Method METHOD_GET_USER_ID;
    private static final Method METHOD_SET_EXTERNAL_CLIENT_ID;
    private static final Method METHOD_EQUALS;
    private static final Method METHOD_SET_USER_ID;
    private static final Method METHOD_SET_REALM_ID;
    private static final Method METHOD_WRITE_REALM_ID;
    private static final Method METHOD_CLONE;
    private static final Method METHOD_GET_REALM_ID;
    private static final Method METHOD_WRITE_CLIENT_STORAGE_PROVIDER;
    private static final Method METHOD_SET_ID;
    private static final Method METHOD_WRITE_STORAGE_PROVIDER_ID;
    private static final Method METHOD_READ_CREATED_DATE;
    private static final Method METHOD_WRITE_GRANTED_CLIENT_SCOPES;
    private static final Method METHOD_HASH_CODE;
    private static final Method METHOD_READ_CLIENT_STORAGE_PROVIDER;
    private static final Method METHOD_GET_CREATED_DATE;

    /**
     * Cloning is forwarded like any accessor, using the Object.clone handle, and never calls
     * super.clone, so the copy, if any, is whatever the interceptor returns.
     */
    protected Object clone() throws CloneNotSupportedException {
        return (Object)intercept(this, METHOD_CLONE, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * The handle comes from Object rather than the entity class, so the interceptor sees the plain
     * Object.toString method.
     */
    public String toString() {
        return (String)intercept(this, METHOD_TO_STRING, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Getters pass an empty argument array and a null default, then cast the result to the
     * declared type. A value of another type coming back from the interceptor fails here with
     * ClassCastException.
     */
    public String getId() {
        return (String)intercept(this, METHOD_GET_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters wrap their one argument in a single-element array and ignore whatever the dispatcher
     * returns. A null id is still boxed as a one-element array holding null.
     */
    public void setId(String id) {
        intercept(this, METHOD_SET_ID, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String getUserId() {
        return (String)intercept(this, METHOD_GET_USER_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setUserId(String userId) {
        intercept(this, METHOD_SET_USER_ID, new Object[]{userId}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)intercept(this, METHOD_GET_REALM_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, METHOD_SET_REALM_ID, new Object[]{realmId}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String getStorageProviderId() {
        return (String)intercept(this, METHOD_GET_STORAGE_PROVIDER_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setStorageProviderId(String storageProviderId) {
        intercept(this, METHOD_SET_STORAGE_PROVIDER_ID, new Object[]{storageProviderId}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String getClientId() {
        return (String)intercept(this, METHOD_GET_CLIENT_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Same pattern as the other setters; this handle is looked up with String.class, which must
     * match the entity's parameter type or class loading fails.
     */
    public void setClientId(String clientId) {
        intercept(this, METHOD_SET_CLIENT_ID, new Object[]{clientId}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String getClientStorageProvider() {
        return (String)intercept(this, METHOD_GET_CLIENT_STORAGE_PROVIDER, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setClientStorageProvider(String clientStorageProvider) {
        intercept(this, METHOD_SET_CLIENT_STORAGE_PROVIDER, new Object[]{clientStorageProvider}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String getExternalClientId() {
        return (String)intercept(this, METHOD_GET_EXTERNAL_CLIENT_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setExternalClientId(String externalClientId) {
        intercept(this, METHOD_SET_EXTERNAL_CLIENT_ID, new Object[]{externalClientId}, (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * The result is cast to a raw Collection and returned as a typed collection, so its element
     * type is not checked here; a wrong element type surfaces only when an element is read.
     */
    public Collection<FederatedUserConsentClientScopeEntity> getGrantedClientScopes() {
        return (Collection)intercept(this, METHOD_GET_GRANTED_CLIENT_SCOPES, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Receives the caller's collection unchanged inside the argument array; no copy is made before
     * it reaches the interceptor.
     */
    public void setGrantedClientScopes(Collection<FederatedUserConsentClientScopeEntity> grantedClientScopes) {
        intercept(this, METHOD_SET_GRANTED_CLIENT_SCOPES, new Object[]{grantedClientScopes}, (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Returns a boxed Long, so a null from the interceptor passes through without an unboxing
     * error.
     */
    public Long getCreatedDate() {
        return (Long)intercept(this, METHOD_GET_CREATED_DATE, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setCreatedDate(Long createdDate) {
        intercept(this, METHOD_SET_CREATED_DATE, new Object[]{createdDate}, (Object)null, this.$$_hibernate_interceptor);
    }

    public Long getLastUpdatedDate() {
        return (Long)intercept(this, METHOD_GET_LAST_UPDATED_DATE, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setLastUpdatedDate(Long lastUpdatedDate) {
        intercept(this, METHOD_SET_LAST_UPDATED_DATE, new Object[]{lastUpdatedDate}, (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * The default is false rather than null because the result is unboxed to boolean. If the
     * dispatcher hands back the default, the unboxing succeeds, whereas null would throw
     * NullPointerException.
     */
    public boolean equals(Object other) {
        return (Boolean)intercept(this, METHOD_EQUALS, new Object[]{other}, (Object)false, this.$$_hibernate_interceptor);
    }

    /**
     * The default 0 plays the same role as false in equals: the Integer result is unboxed to int,
     * and null would throw.
     */
    public int hashCode() {
        return (Integer)intercept(this, METHOD_HASH_CODE, new Object[0], (Object)0, this.$$_hibernate_interceptor);
    }

    /**
     * Unlike the accessors, this method and the managed-entity and dirty-tracking methods below
     * skip the interceptor. They run the inherited implementation on the proxy object itself, so
     * they read and change the proxy's own inherited state, not the state seen through the
     * interceptor.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * Sets the entity entry on the proxy instance through the superclass.
     */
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

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking is recorded on the proxy's inherited tracker, not forwarded, so a change
     * noted here is not seen by any object reached through the interceptor.
     */
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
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

    /**
     * Passing true or false only toggles the inherited tracking flag on this proxy; nothing goes
     * through the interceptor.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * Fills the given tracker from the proxy's own inherited collection tracker.
     */
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Hands the lazy-loading interceptor to the inherited implementation unchanged.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The field-level read and write accessors are forwarded like the getters and setters, but
     * each has its own handle. The interceptor therefore receives a different Method for a field
     * read than for the matching getter, such as getId.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, METHOD_READ_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Field writes follow the setter pattern: one boxed argument and a null default.
     */
    public void $$_hibernate_write_id(String id) {
        intercept(this, METHOD_WRITE_ID, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_userId() {
        return (String)intercept(this, METHOD_READ_USER_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userId(String userId) {
        intercept(this, METHOD_WRITE_USER_ID, new Object[]{userId}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, METHOD_READ_REALM_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, METHOD_WRITE_REALM_ID, new Object[]{realmId}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_storageProviderId() {
        return (String)intercept(this, METHOD_READ_STORAGE_PROVIDER_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_storageProviderId(String storageProviderId) {
        intercept(this, METHOD_WRITE_STORAGE_PROVIDER_ID, new Object[]{storageProviderId}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientId() {
        return (String)intercept(this, METHOD_READ_CLIENT_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientId(String clientId) {
        intercept(this, METHOD_WRITE_CLIENT_ID, new Object[]{clientId}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientStorageProvider() {
        return (String)intercept(this, METHOD_READ_CLIENT_STORAGE_PROVIDER, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientStorageProvider(String clientStorageProvider) {
        intercept(this, METHOD_WRITE_CLIENT_STORAGE_PROVIDER, new Object[]{clientStorageProvider}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_externalClientId() {
        return (String)intercept(this, METHOD_READ_EXTERNAL_CLIENT_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_externalClientId(String externalClientId) {
        intercept(this, METHOD_WRITE_EXTERNAL_CLIENT_ID, new Object[]{externalClientId}, (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Returns a boxed Long, so no unboxing happens here and a null result is allowed.
     */
    public Long $$_hibernate_read_createdDate() {
        return (Long)intercept(this, METHOD_READ_CREATED_DATE, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_createdDate(Long createdDate) {
        intercept(this, METHOD_WRITE_CREATED_DATE, new Object[]{createdDate}, (Object)null, this.$$_hibernate_interceptor);
    }

    public Long $$_hibernate_read_lastUpdatedDate() {
        return (Long)intercept(this, METHOD_READ_LAST_UPDATED_DATE, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_lastUpdatedDate(Long lastUpdatedDate) {
        intercept(this, METHOD_WRITE_LAST_UPDATED_DATE, new Object[]{lastUpdatedDate}, (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Raw Collection in both directions here, matching the signature looked up with
     * Collection.class in the static initializer.
     */
    public Collection $$_hibernate_read_grantedClientScopes() {
        return (Collection)intercept(this, METHOD_READ_GRANTED_CLIENT_SCOPES, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_grantedClientScopes(Collection grantedClientScopes) {
        intercept(this, METHOD_WRITE_GRANTED_CLIENT_SCOPES, new Object[]{grantedClientScopes}, (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace on a Serializable object, and HibernateProxy is
     * Serializable. Whatever the interceptor returns is written to the stream in place of this
     * proxy.
     */
    public Object writeReplace() {
        return intercept(this, METHOD_WRITE_REPLACE, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * The handle comes from the HibernateProxy interface. The result is cast to LazyInitializer,
     * so the interceptor must return one, or null.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, METHOD_GET_HIBERNATE_LAZY_INITIALIZER, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * The only assignment of the interceptor field, required by ProxyConfiguration. Any forwarded
     * call made before this passes a null interceptor to the dispatcher.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        // Each handle is found by method name and exact parameter types. getMethod returns only
        // public methods, including inherited ones, so the entity's accessors, including the
        // $$_hibernate_ ones, must be public with these signatures.
        try {
            METHOD_READ_LAST_UPDATED_DATE = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_lastUpdatedDate", new Class[0]);
            METHOD_SET_CLIENT_ID = FederatedUserConsentEntity.class.getMethod("setClientId", String.class);
            METHOD_READ_EXTERNAL_CLIENT_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_externalClientId", new Class[0]);
            METHOD_GET_LAST_UPDATED_DATE = FederatedUserConsentEntity.class.getMethod("getLastUpdatedDate", new Class[0]);
            METHOD_WRITE_USER_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_userId", String.class);
            METHOD_WRITE_CLIENT_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_clientId", String.class);
            METHOD_READ_USER_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_userId", new Class[0]);
            METHOD_READ_STORAGE_PROVIDER_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_storageProviderId", new Class[0]);
            METHOD_GET_STORAGE_PROVIDER_ID = FederatedUserConsentEntity.class.getMethod("getStorageProviderId", new Class[0]);
            METHOD_GET_ID = FederatedUserConsentEntity.class.getMethod("getId", new Class[0]);
            METHOD_WRITE_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_id", String.class);
            METHOD_READ_GRANTED_CLIENT_SCOPES = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_grantedClientScopes", new Class[0]);
            METHOD_GET_CLIENT_ID = FederatedUserConsentEntity.class.getMethod("getClientId", new Class[0]);
            METHOD_GET_CLIENT_STORAGE_PROVIDER = FederatedUserConsentEntity.class.getMethod("getClientStorageProvider", new Class[0]);
            // toString and clone use Object's declarations, so they resolve even though the entity
            // may not override them.
            METHOD_TO_STRING = Object.class.getMethod("toString", new Class[0]);
            METHOD_GET_GRANTED_CLIENT_SCOPES = FederatedUserConsentEntity.class.getMethod("getGrantedClientScopes", new Class[0]);
            METHOD_WRITE_EXTERNAL_CLIENT_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_externalClientId", String.class);
            METHOD_READ_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_id", new Class[0]);
            METHOD_READ_CLIENT_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_clientId", new Class[0]);
            // writeReplace and getHibernateLazyInitializer are taken from the HibernateProxy
            // interface, not the entity class.
            METHOD_WRITE_REPLACE = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            METHOD_SET_LAST_UPDATED_DATE = FederatedUserConsentEntity.class.getMethod("setLastUpdatedDate", Long.class);
            METHOD_READ_REALM_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_realmId", new Class[0]);
            // The parameter is the raw Collection.class because reflection sees the erased
            // signature, not the generic element type.
            METHOD_SET_GRANTED_CLIENT_SCOPES = FederatedUserConsentEntity.class.getMethod("setGrantedClientScopes", Collection.class);
            METHOD_SET_CLIENT_STORAGE_PROVIDER = FederatedUserConsentEntity.class.getMethod("setClientStorageProvider", String.class);
            METHOD_SET_CREATED_DATE = FederatedUserConsentEntity.class.getMethod("setCreatedDate", Long.class);
            METHOD_WRITE_LAST_UPDATED_DATE = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_lastUpdatedDate", Long.class);
            METHOD_SET_STORAGE_PROVIDER_ID = FederatedUserConsentEntity.class.getMethod("setStorageProviderId", String.class);
            METHOD_GET_EXTERNAL_CLIENT_ID = FederatedUserConsentEntity.class.getMethod("getExternalClientId", new Class[0]);
            METHOD_WRITE_CREATED_DATE = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_createdDate", Long.class);
            METHOD_GET_HIBERNATE_LAZY_INITIALIZER = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            METHOD_GET_USER_ID = FederatedUserConsentEntity.class.getMethod("getUserId", new Class[0]);
            METHOD_SET_EXTERNAL_CLIENT_ID = FederatedUserConsentEntity.class.getMethod("setExternalClientId", String.class);
            // getMethod on the entity class returns the entity's own equals if it declares one,
            // and Object's otherwise; the same holds for hashCode below.
            METHOD_EQUALS = FederatedUserConsentEntity.class.getMethod("equals", Object.class);
            METHOD_SET_USER_ID = FederatedUserConsentEntity.class.getMethod("setUserId", String.class);
            METHOD_SET_REALM_ID = FederatedUserConsentEntity.class.getMethod("setRealmId", String.class);
            METHOD_WRITE_REALM_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            // getDeclaredMethod is needed because Object.clone is protected, and getMethod would
            // not find it.
            METHOD_CLONE = Object.class.getDeclaredMethod("clone", new Class[0]);
            METHOD_GET_REALM_ID = FederatedUserConsentEntity.class.getMethod("getRealmId", new Class[0]);
            METHOD_WRITE_CLIENT_STORAGE_PROVIDER = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_clientStorageProvider", String.class);
            METHOD_SET_ID = FederatedUserConsentEntity.class.getMethod("setId", String.class);
            METHOD_WRITE_STORAGE_PROVIDER_ID = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_storageProviderId", String.class);
            METHOD_READ_CREATED_DATE = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_createdDate", new Class[0]);
            METHOD_WRITE_GRANTED_CLIENT_SCOPES = FederatedUserConsentEntity.class.getMethod("$$_hibernate_write_grantedClientScopes", Collection.class);
            METHOD_HASH_CODE = FederatedUserConsentEntity.class.getMethod("hashCode", new Class[0]);
            METHOD_READ_CLIENT_STORAGE_PROVIDER = FederatedUserConsentEntity.class.getMethod("$$_hibernate_read_clientStorageProvider", new Class[0]);
            METHOD_GET_CREATED_DATE = FederatedUserConsentEntity.class.getMethod("getCreatedDate", new Class[0]);
        } catch (Throwable thrown) {
            // A checked NoSuchMethodException leaving a static initializer is wrapped by the JVM
            // in ExceptionInInitializerError, after which later uses of this class fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails. The original throwable is thrown
        // as is, and the declared RuntimeException is never returned, which is why callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The dispatcher receives the instance, the handle, the boxed arguments, the default
            // and the interceptor exactly as the calling method passed them.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Runtime exceptions and errors from the interceptor pass through unchanged, and a
            // checked exception reaches the caller even if the calling method does not declare it.
            throw rethrow(thrown);
        }
    }
}
