/*
 * Lets Hibernate substitute a FederatedUserAttributeEntity subclass for a real attribute row. The
 * accessors for id, name, value, userId, realmId and storageProviderId, their $$_hibernate_read_
 * and _write_ counterparts, and the Object and HibernateProxy methods all pass through the private
 * intercept helper into InterceptorDispatcher. Each call supplies a static Method handle resolved
 * when the class initializes, an argument array, a default value and the instance's current
 * interceptor. $$_hibernate_set_interceptor must run before any call can reach an interceptor. The
 * dirty-tracking and entity-entry methods bypass it and use the superclass.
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
 * Extending the entity keeps the proxy type-compatible with code that takes a
 * FederatedUserAttributeEntity. Implementing ProxyConfiguration supplies the method through which
 * Hibernate attaches the interceptor.
 */
public class FederatedUserAttributeEntity$HibernateProxy$INicAt3y
extends FederatedUserAttributeEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * The interceptor is held per proxy instance and is null at construction. It is read afresh on
     * each call, so replacing it changes how every later call on this proxy is handled.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * There is one static handle per intercepted method, shared by all instances of this proxy
     * class. They must be assigned in the static block before any instance method uses them.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getValueMethod;
    private static final Method setValueMethod;
    private static final Method getUserIdMethod;
    private static final Method setUserIdMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method getStorageProviderIdMethod;
    private static final Method setStorageProviderIdMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readValueMethod;
    private static final Method writeValueMethod;
    private static final Method readUserIdMethod;
    private static final Method writeUserIdMethod;
    private static final Method readRealmIdMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readStorageProviderIdMethod;
    private static final Method writeStorageProviderIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Even clone is forwarded, so the interceptor decides its result. Whatever the interceptor
     * throws, including CloneNotSupportedException, leaves through rethrow unchanged.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The id is wrapped in a one-element array for the dispatcher. This proxy never writes its own
     * inherited id field, so only the interceptor decides where the value lands.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The call takes no arguments and defaults to null. A null from the dispatcher passes through
     * the String cast as null.
     */
    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String getValue() {
        return (String)intercept(this, getValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * A value argument that is null still travels as a one-element array holding null, so the
     * interceptor sees one argument either way.
     */
    public void setValue(String value) {
        intercept(this, setValueMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public String getUserId() {
        return (String)intercept(this, getUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUserId(String userId) {
        intercept(this, setUserIdMethod, new Object[]{userId}, null, this.$$_hibernate_interceptor);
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

    /**
     * Printing a proxy, for example in a log line, goes through the interceptor like any accessor.
     */
    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The false default exists because the result is unboxed with booleanValue. A null here would
     * throw NullPointerException.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The default of 0 gives intValue a number to unbox whenever the dispatcher falls back on the
     * default.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * This and the following bookkeeping methods, down to $$_hibernate_getCollectionTracker, call
     * the superclass directly, so Hibernate's persistence-context bookkeeping on a proxy never
     * reaches the proxy interceptor.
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
     * The PersistentAttributeInterceptor handled here is a separate object from the
     * ProxyConfiguration.Interceptor in the field above. Setting one does not set the other.
     */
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
     * The read and write accessors are forwarded one by one with their own handles, just like the
     * public getters and setters.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_value() {
        return (String)intercept(this, readValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_value(String value) {
        intercept(this, writeValueMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_userId() {
        return (String)intercept(this, readUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userId(String userId) {
        intercept(this, writeUserIdMethod, new Object[]{userId}, null, this.$$_hibernate_interceptor);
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
     * writeReplace is resolved on HibernateProxy, so Java serialization of a proxy writes whatever
     * replacement the interceptor returns.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The call is forwarded like the others, with a null default, and the result is cast to
     * LazyInitializer.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This stores the interceptor without a null check. Passing null returns the proxy to the
     * state it was in before any interceptor was attached.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op at runtime, so the exact throwable that was
        // caught is thrown again. The RuntimeException return type lets callers write throw
        // rethrow(...) to end a path.
        throw (T) thrown;
    }

    static {
        try {
            // getDeclaredMethod is needed here because clone is protected on Object and getMethod
            // sees public members only.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // Every other handle comes from the entity class or HibernateProxy. A name or
            // parameter type that does not match raises NoSuchMethodException, which the catch
            // below handles.
            getIdMethod = FederatedUserAttributeEntity.class.getMethod("getId");
            setIdMethod = FederatedUserAttributeEntity.class.getMethod("setId", String.class);
            getNameMethod = FederatedUserAttributeEntity.class.getMethod("getName");
            setNameMethod = FederatedUserAttributeEntity.class.getMethod("setName", String.class);
            getValueMethod = FederatedUserAttributeEntity.class.getMethod("getValue");
            setValueMethod = FederatedUserAttributeEntity.class.getMethod("setValue", String.class);
            getUserIdMethod = FederatedUserAttributeEntity.class.getMethod("getUserId");
            setUserIdMethod = FederatedUserAttributeEntity.class.getMethod("setUserId", String.class);
            getRealmIdMethod = FederatedUserAttributeEntity.class.getMethod("getRealmId");
            setRealmIdMethod = FederatedUserAttributeEntity.class.getMethod("setRealmId", String.class);
            getStorageProviderIdMethod = FederatedUserAttributeEntity.class.getMethod("getStorageProviderId");
            setStorageProviderIdMethod = FederatedUserAttributeEntity.class.getMethod("setStorageProviderId", String.class);
            toStringMethod = FederatedUserAttributeEntity.class.getMethod("toString");
            equalsMethod = FederatedUserAttributeEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = FederatedUserAttributeEntity.class.getMethod("hashCode");
            readIdMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readNameMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readValueMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_read_value");
            writeValueMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_write_value", String.class);
            readUserIdMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_read_userId");
            writeUserIdMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_write_userId", String.class);
            readRealmIdMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_read_realmId");
            writeRealmIdMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            readStorageProviderIdMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_read_storageProviderId");
            writeStorageProviderIdMethod = FederatedUserAttributeEntity.class.getMethod("$$_hibernate_write_storageProviderId", String.class);
            // These two handles come from the HibernateProxy interface because the entity class
            // does not declare these methods.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A throw in the catch keeps the static finals definitely assigned for the compiler.
            // At runtime any lookup failure stops class initialization, so the proxy class cannot
            // be used.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // All five values reach the dispatcher unchanged. Exceptions it raises pass to the
            // proxy method's caller without being wrapped.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
