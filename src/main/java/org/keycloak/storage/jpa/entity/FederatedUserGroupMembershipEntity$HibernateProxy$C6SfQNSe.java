/*
 * Stands in for a FederatedUserGroupMembershipEntity by subclassing it and sending each call
 * through one static helper to Hibernate's InterceptorDispatcher. This covers the getters and
 * setters, the $$_hibernate_read_ and $$_hibernate_write_ field hooks, and equals, hashCode,
 * toString, clone, writeReplace and getHibernateLazyInitializer. Each call hands the dispatcher
 * the Method handle looked up once in the static block, the arguments packed into an array, a stub
 * value and the current interceptor. The only instance state is that interceptor, set through
 * $$_hibernate_set_interceptor; calls made while it is still null pass null along. The
 * ManagedEntity and dirty-tracking hooks skip the dispatcher and act on the state this object
 * inherits.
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

public class FederatedUserGroupMembershipEntity$HibernateProxy$C6SfQNSe
        extends FederatedUserGroupMembershipEntity
        implements HibernateProxy,
        ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs. It is read afresh on every intercepted call
     * rather than captured, so replacing it redirects all later calls at once.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Method handles resolved once when the class loads and passed as the method argument to
     * intercept, so the interceptor can tell which member was called without looking anything up
     * per call.
     */
    private static final Method setRealmIdMethod;
    private static final Method setUserIdMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method setStorageProviderIdMethod;
    private static final Method getUserIdMethod;
    private static final Method getStorageProviderIdMethod;
    private static final Method readUserIdMethod;
    private static final Method writeRealmIdMethod;
    private static final Method cloneMethod;
    private static final Method getRealmIdMethod;
    private static final Method writeUserIdMethod;
    private static final Method writeGroupIdMethod;
    private static final Method toStringMethod;
    private static final Method hashCodeMethod;
    private static final Method readStorageProviderIdMethod;
    private static final Method getGroupIdMethod;
    private static final Method readGroupIdMethod;
    private static final Method setGroupIdMethod;
    private static final Method writeStorageProviderIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method readRealmIdMethod;

    static {
        // Any failed lookup, such as an accessor renamed on the entity, leaves this block as an
        // unchecked throw, so loading the class fails instead of leaving a null handle behind.
        try {
            setRealmIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("setRealmId", String.class);

            setUserIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("setUserId", String.class);

            // getHibernateLazyInitializer, and writeReplace further down, come from the
            // HibernateProxy interface rather than from the entity class.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");

            equalsMethod = FederatedUserGroupMembershipEntity.class.getMethod("equals", Object.class);

            setStorageProviderIdMethod = FederatedUserGroupMembershipEntity.class
                    .getMethod("setStorageProviderId", String.class);

            getUserIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("getUserId");

            getStorageProviderIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("getStorageProviderId");

            // The field hooks are found with getMethod, which sees only public members, so the
            // entity class has to expose each $$_hibernate_read_ and $$_hibernate_write_ method
            // publicly or class loading stops with NoSuchMethodException.
            readUserIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("$$_hibernate_read_userId");

            writeRealmIdMethod = FederatedUserGroupMembershipEntity.class
                    .getMethod("$$_hibernate_write_realmId", String.class);

            // clone is protected on Object, so getMethod would not find it; getDeclaredMethod
            // reads it straight from Object.
            cloneMethod = Object.class.getDeclaredMethod("clone");

            getRealmIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("getRealmId");

            writeUserIdMethod = FederatedUserGroupMembershipEntity.class
                    .getMethod("$$_hibernate_write_userId", String.class);

            writeGroupIdMethod = FederatedUserGroupMembershipEntity.class
                    .getMethod("$$_hibernate_write_groupId", String.class);

            // Taken from Object rather than from the entity, so this handle names Object's
            // declaration, unlike equals and hashCode, which are looked up on the entity class.
            toStringMethod = Object.class.getMethod("toString");

            hashCodeMethod = FederatedUserGroupMembershipEntity.class.getMethod("hashCode");

            readStorageProviderIdMethod = FederatedUserGroupMembershipEntity.class
                    .getMethod("$$_hibernate_read_storageProviderId");

            getGroupIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("getGroupId");

            readGroupIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("$$_hibernate_read_groupId");

            setGroupIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("setGroupId", String.class);

            writeStorageProviderIdMethod = FederatedUserGroupMembershipEntity.class
                    .getMethod("$$_hibernate_write_storageProviderId", String.class);

            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");

            readRealmIdMethod = FederatedUserGroupMembershipEntity.class.getMethod("$$_hibernate_read_realmId");

        } catch (Throwable undeclared) {
            // rethrow never returns, but writing throw here lets the compiler see that the block
            // ends, which it needs before it treats every final field as definitely assigned.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected Object clone()
            throws CloneNotSupportedException {
        // Even clone goes to the interceptor, with no arguments and a null stub value.
        return intercept(this, cloneMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Each getter passes an empty argument array and each setter a one-element array holding its
     * value, both with a null stub value; the setters discard whatever comes back.
     */
    public String getGroupId() {
        return (String) intercept(this, getGroupIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setGroupId(String groupId) {
        intercept(this, setGroupIdMethod, new Object[]{groupId},
                null, $$_hibernate_interceptor);
    }

    public String getUserId() {
        return (String) intercept(this, getUserIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setUserId(String userId) {
        intercept(this, setUserIdMethod, new Object[]{userId},
                null, $$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String) intercept(this, getRealmIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, setRealmIdMethod, new Object[]{realmId},
                null, $$_hibernate_interceptor);
    }

    public String getStorageProviderId() {
        return (String) intercept(this, getStorageProviderIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setStorageProviderId(String storageProviderId) {
        intercept(this, setStorageProviderIdMethod,
                new Object[]{storageProviderId}, null, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // The stub value is false rather than null because the result is unboxed: a null Boolean
        // would throw NullPointerException at booleanValue.
        return ((Boolean) intercept(this, equalsMethod,
                new Object[]{other},
                false,
                $$_hibernate_interceptor
        )).booleanValue();
    }

    @Override
    public int hashCode() {
        // Same reasoning as equals: 0 is the stub value so the Integer can always be unboxed by
        // intValue.
        return ((Integer) intercept(this, hashCodeMethod,
                new Object[0],
                0,
                $$_hibernate_interceptor
        )).intValue();
    }

    /**
     * This override and the ManagedEntity and dirty-tracking overrides after it call super
     * directly and never reach the dispatcher, so they read and change the fields this proxy
     * object inherits.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * The field hooks are dispatched exactly like the public accessors, each with its own handle
     * from the static block; reads cast the result to String, so a non-String result would throw
     * ClassCastException here.
     */
    public String $$_hibernate_read_userId() {
        return (String) intercept(this, readUserIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userId(String userId) {
        intercept(this, writeUserIdMethod, new Object[]{userId},
                null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_groupId() {
        return (String) intercept(this, readGroupIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_groupId(String groupId) {
        intercept(this, writeGroupIdMethod, new Object[]{groupId},
                null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String) intercept(this, readRealmIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, writeRealmIdMethod, new Object[]{realmId},
                null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_storageProviderId() {
        return (String) intercept(this,
                readStorageProviderIdMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_storageProviderId(String storageProviderId) {
        intercept(this, writeStorageProviderIdMethod,
                new Object[]{storageProviderId}, null, $$_hibernate_interceptor);
    }

    /**
     * Java serialization calls a method with this name to choose the object that is actually
     * written, so this hands that choice to the interceptor.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // The result is cast to LazyInitializer, so the dispatcher has to return one or null for
        // this call to succeed.
        return (LazyInitializer) intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // This is the only method that writes the interceptor field; each call replaces the
        // earlier interceptor for every call that follows.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at runtime,
        // so checked throwables such as NoSuchMethodException leave unwrapped. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // defaultValue is the stub value the dispatcher may return instead of asking the
            // interceptor, for example while the interceptor is still null. That is why
            // primitive-returning methods pass false or 0 rather than null.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
