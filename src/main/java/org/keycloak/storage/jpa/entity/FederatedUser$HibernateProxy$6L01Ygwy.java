/*
 * Makes a FederatedUser subclass that Hibernate can hand out as a lazy proxy. The entity getters
 * and setters, the $$_hibernate_read_ and _write_ accessors, toString, equals, hashCode, clone,
 * writeReplace and getHibernateLazyInitializer all go through one static helper to Hibernate's
 * InterceptorDispatcher. Each call carries a Method handle that the static block looks up once.
 * The per-instance interceptor, stored by $$_hibernate_set_interceptor, decides what those calls
 * return. The other $$_hibernate_ bookkeeping methods skip the interceptor and go straight to the
 * superclass.
 */
package org.keycloak.storage.jpa.entity;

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

/**
 * As a subclass, a proxy can be passed anywhere a FederatedUser is expected, and the entity's
 * instanceof-based equals accepts it. Implementing ProxyConfiguration is what gives Hibernate the
 * $$_hibernate_set_interceptor entry point.
 */
public class FederatedUser$HibernateProxy$6L01Ygwy
extends FederatedUser
implements HibernateProxy,
ProxyConfiguration {
    /**
     * This is the target of every intercepted call on this instance. It stays null until
     * $$_hibernate_set_interceptor runs, and until then the dispatcher has no interceptor to call
     * and can only fall back on the default each call passes.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These handles are shared by all proxy instances, and each is assigned once in the static
     * block. They point at the declarations on FederatedUser or HibernateProxy, not at the
     * overrides here, so the interceptor sees the entity's own methods.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method getStorageProviderIdMethod;
    private static final Method setStorageProviderIdMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readRealmIdMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readStorageProviderIdMethod;
    private static final Method writeStorageProviderIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The call passes no arguments and a null default. The cast expects the interceptor to return
     * a String or null, and any other type fails here with ClassCastException.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, setRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String getStorageProviderId() {
        return (String)intercept(this, getStorageProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setStorageProviderId(String storageProviderId) {
        intercept(this, setStorageProviderIdMethod, new Object[]{storageProviderId}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The default is false rather than null, so booleanValue has something to unbox when the
     * dispatcher returns the default instead of throwing NullPointerException.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * This method and the other bookkeeping methods down to $$_hibernate_getCollectionTracker call
     * the superclass directly. Entity-entry links, managed-entity neighbours, dirty tracking and
     * the attribute interceptor therefore never pass through the proxy interceptor.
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
     * The $$_hibernate_read_ and _write_ accessors are forwarded like the public getters and
     * setters, each with its own handle, so direct attribute access on a proxy also reaches the
     * interceptor.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, readRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, writeRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_storageProviderId() {
        return (String)intercept(this, readStorageProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_storageProviderId(String storageProviderId) {
        intercept(this, writeStorageProviderIdMethod, new Object[]{storageProviderId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The handle for this method is looked up on HibernateProxy, so Java serialization of a proxy
     * gets whatever object the interceptor returns in its place.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the only method that writes the interceptor field. It has no null check, so passing
     * null puts the proxy back in its unset state.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the caught throwable leaves unchanged whether it
        // is checked or not. Callers get T inferred as RuntimeException, and the return type only
        // lets them write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        try {
            // clone is protected on Object, and getMethod finds public members only, so this
            // handle needs getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // The lookups go through FederatedUser, not this class. A missing name or a wrong
            // parameter type raises NoSuchMethodException, which the catch below handles.
            getIdMethod = FederatedUser.class.getMethod("getId");
            setIdMethod = FederatedUser.class.getMethod("setId", String.class);
            getRealmIdMethod = FederatedUser.class.getMethod("getRealmId");
            setRealmIdMethod = FederatedUser.class.getMethod("setRealmId", String.class);
            getStorageProviderIdMethod = FederatedUser.class.getMethod("getStorageProviderId");
            setStorageProviderIdMethod = FederatedUser.class.getMethod("setStorageProviderId", String.class);
            toStringMethod = FederatedUser.class.getMethod("toString");
            equalsMethod = FederatedUser.class.getMethod("equals", Object.class);
            hashCodeMethod = FederatedUser.class.getMethod("hashCode");
            readIdMethod = FederatedUser.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = FederatedUser.class.getMethod("$$_hibernate_write_id", String.class);
            readRealmIdMethod = FederatedUser.class.getMethod("$$_hibernate_read_realmId");
            writeRealmIdMethod = FederatedUser.class.getMethod("$$_hibernate_write_realmId", String.class);
            readStorageProviderIdMethod = FederatedUser.class.getMethod("$$_hibernate_read_storageProviderId");
            writeStorageProviderIdMethod = FederatedUser.class.getMethod("$$_hibernate_write_storageProviderId", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Because the catch always throws, it never completes normally, which the compiler
            // needs in order to treat every static final handle as definitely assigned. At runtime
            // a lookup failure aborts class initialization.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
