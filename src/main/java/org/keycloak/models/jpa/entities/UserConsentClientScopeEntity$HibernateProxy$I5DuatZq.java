/*
 * Stands in for a UserConsentClientScopeEntity without using its inherited fields. The userConsent
 * and scopeId accessors, their field-level read and write hooks, toString, equals, hashCode,
 * clone, writeReplace and getHibernateLazyInitializer are sent to InterceptorDispatcher with an
 * argument array, a cached Method and this instance's interceptor. The interceptor is null until
 * $$_hibernate_set_interceptor stores it. The Methods are resolved once at class load, and the
 * managed-entity and dirty-tracking methods call the superclass instead.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class UserConsentClientScopeEntity$HibernateProxy$I5DuatZq
extends UserConsentClientScopeEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Read on every intercepted call and written only by $$_hibernate_set_interceptor, so earlier
     * calls pass null.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Cached Methods that name each intercepted operation for the dispatcher, assigned once in the
     * static initializer.
     */
    private static final Method cloneMethod;
    private static final Method getUserConsentMethod;
    private static final Method setUserConsentMethod;
    private static final Method getScopeIdMethod;
    private static final Method setScopeIdMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readUserConsentMethod;
    private static final Method writeUserConsentMethod;
    private static final Method readScopeIdMethod;
    private static final Method writeScopeIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * clone is delegated to the interceptor, not to Object.clone. The declared exception can only
     * arrive through rethrow.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The consent is returned by the dispatcher and cast, so the inherited userConsent field of
     * this proxy is never read here.
     */
    public UserConsentEntity getUserConsent() {
        return (UserConsentEntity)intercept(this, getUserConsentMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUserConsent(UserConsentEntity userConsent) {
        intercept(this, setUserConsentMethod, new Object[]{userConsent}, null, this.$$_hibernate_interceptor);
    }

    public String getScopeId() {
        return (String)intercept(this, getScopeIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The argument travels as a one-element array, and the dispatcher's return value is dropped.
     */
    public void setScopeId(String scopeId) {
        intercept(this, setScopeIdMethod, new Object[]{scopeId}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * false is the default because the Boolean result is unboxed, and unboxing null would throw
     * NullPointerException.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * 0 serves as the default so the Integer unboxing has a non-null fallback.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * These methods call the superclass directly and never reach the interceptor, so they operate
     * on the proxy object itself.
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

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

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

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * The field-level hooks are intercepted under their own Methods, distinct from getUserConsent
     * and getScopeId.
     */
    public UserConsentEntity $$_hibernate_read_userConsent() {
        return (UserConsentEntity)intercept(this, readUserConsentMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userConsent(UserConsentEntity userConsent) {
        intercept(this, writeUserConsentMethod, new Object[]{userConsent}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_scopeId() {
        return (String)intercept(this, readScopeIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_scopeId(String scopeId) {
        intercept(this, writeScopeIdMethod, new Object[]{scopeId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Serialization replacement is left to the dispatcher, keyed to HibernateProxy's writeReplace.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The only writer of the interceptor field. A later call replaces the earlier interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any Throwable is thrown unchanged. The return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // All lookups run once during class initialization. One missing method makes the whole
        // class unusable.
        try {
            // getDeclaredMethod is required because Object.clone is protected and getMethod
            // returns public methods only.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getUserConsentMethod = UserConsentClientScopeEntity.class.getMethod("getUserConsent");
            setUserConsentMethod = UserConsentClientScopeEntity.class.getMethod("setUserConsent", UserConsentEntity.class);
            getScopeIdMethod = UserConsentClientScopeEntity.class.getMethod("getScopeId");
            setScopeIdMethod = UserConsentClientScopeEntity.class.getMethod("setScopeId", String.class);
            toStringMethod = UserConsentClientScopeEntity.class.getMethod("toString");
            equalsMethod = UserConsentClientScopeEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = UserConsentClientScopeEntity.class.getMethod("hashCode");
            readUserConsentMethod = UserConsentClientScopeEntity.class.getMethod("$$_hibernate_read_userConsent");
            writeUserConsentMethod = UserConsentClientScopeEntity.class.getMethod("$$_hibernate_write_userConsent", UserConsentEntity.class);
            readScopeIdMethod = UserConsentClientScopeEntity.class.getMethod("$$_hibernate_read_scopeId");
            writeScopeIdMethod = UserConsentClientScopeEntity.class.getMethod("$$_hibernate_write_scopeId", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A failed lookup leaves the static initializer, and the JVM wraps it in
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Hands everything to the dispatcher unchanged; anything it throws passes through
            // rethrow to the caller.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
