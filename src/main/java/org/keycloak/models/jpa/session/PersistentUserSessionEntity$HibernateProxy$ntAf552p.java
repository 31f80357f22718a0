/*
 * Stands in for a PersistentUserSessionEntity whose state is reached through a Hibernate
 * ProxyConfiguration.Interceptor: the getters and setters for userSessionId, realmId, userId,
 * createdOn, lastSessionRefresh, offline and data, their field-level read and write hooks, and
 * hashCode, equals, toString, clone, writeReplace and getHibernateLazyInitializer are all turned
 * into interceptor calls. Each of these passes the shared intercept helper its cached reflective
 * Method, its arguments packed into an array, and a fallback value, and the helper hands them to
 * Hibernate's InterceptorDispatcher. The interceptor is held per instance and is installed through
 * $$_hibernate_set_interceptor, while the static initializer resolves every Method handle once
 * when the class loads. The remaining enhancement hooks skip the interceptor and act on the
 * proxy's own inherited state.
 */
package org.keycloak.models.jpa.session;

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
 * Extends the entity so it can be used wherever one is expected, and implements HibernateProxy and
 * ProxyConfiguration so Hibernate can install the interceptor and ask for the lazy initializer.
 */
public class PersistentUserSessionEntity$HibernateProxy$ntAf552p extends PersistentUserSessionEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs; every intercepted call reads it again, so
     * installing or replacing it takes effect on the next call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Handles that tell the interceptor which method was called; they are static, shared by every
     * instance, and assigned only in the static initializer, so a renamed or retyped entity method
     * must be matched there.
     */
    private static final Method getDataMethod;
    private static final Method hibernateWriteDataMethod;
    private static final Method setUserSessionIdMethod;
    private static final Method hashCodeMethod;
    private static final Method hibernateReadUserIdMethod;
    private static final Method getCreatedOnMethod;
    private static final Method getUserIdMethod;
    private static final Method toStringMethod;
    private static final Method hibernateReadUserSessionIdMethod;
    private static final Method getLastSessionRefreshMethod;
    private static final Method writeReplaceMethod;
    private static final Method hibernateWriteLastSessionRefreshMethod;
    private static final Method setUserIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method hibernateReadLastSessionRefreshMethod;
    private static final Method hibernateReadRealmIdMethod;
    private static final Method equalsMethod;
    private static final Method hibernateWriteRealmIdMethod;
    private static final Method hibernateReadCreatedOnMethod;
    private static final Method hibernateReadDataMethod;
    private static final Method cloneMethod;
    private static final Method setOfflineMethod;
    private static final Method setLastSessionRefreshMethod;
    private static final Method hibernateReadOfflineMethod;
    private static final Method getUserSessionIdMethod;
    private static final Method getOfflineMethod;
    private static final Method hibernateWriteCreatedOnMethod;
    private static final Method setCreatedOnMethod;
    private static final Method hibernateWriteUserIdMethod;
    private static final Method hibernateWriteOfflineMethod;
    private static final Method getRealmIdMethod;
    private static final Method hibernateWriteUserSessionIdMethod;
    private static final Method setDataMethod;

    @Override
    public int hashCode() {
        // The fallback 0 is what the dispatcher returns when no interceptor is set; the result is
        // unboxed, so a null coming back from the interceptor would raise a NullPointerException
        // here.
        return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object object) {
        // The compared object is the single argument; with the false fallback, a proxy with no
        // interceptor is not even equal to itself.
        return (Boolean)intercept(this, equalsMethod, new Object[]{object}, false, this.$$_hibernate_interceptor);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Routed like the public methods even though clone is protected on Object; with no
        // interceptor the result is the null fallback, not a copy.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getUserSessionId() {
        // Getters pass an empty argument array and cast whatever the interceptor returns, with
        // null as the fallback for String attributes.
        return (String)intercept(this, getUserSessionIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setUserSessionId(String value) {
        // Setters wrap their value in a one-element array and discard the result, passing null as
        // the fallback since there is nothing to return.
        intercept(this, setUserSessionIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getRealmId() {
        return (String)intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setRealmId(String value) {
        intercept(this, setRealmIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getUserId() {
        return (String)intercept(this, getUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setUserId(String value) {
        intercept(this, setUserIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public int getCreatedOn() {
        // For int attributes the fallback is 0 and the result is cast to Integer before unboxing;
        // a proxy with no interceptor reports createdOn as 0.
        return (Integer)intercept(this, getCreatedOnMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public void setCreatedOn(int value) {
        // The int is boxed into the argument array, but the handle was looked up with
        // Integer.TYPE, so it still names the setter taking a primitive int.
        intercept(this, setCreatedOnMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public int getLastSessionRefresh() {
        // Same 0 fallback and unboxing as getCreatedOn.
        return (Integer)intercept(this, getLastSessionRefreshMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public void setLastSessionRefresh(int value) {
        intercept(this, setLastSessionRefreshMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getOffline() {
        return (String)intercept(this, getOfflineMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setOffline(String value) {
        intercept(this, setOfflineMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getData() {
        return (String)intercept(this, getDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setData(String value) {
        intercept(this, setDataMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    /**
     * These enhancement hooks call the inherited implementation directly, bypassing the
     * interceptor, so they read and change this proxy's own entity-entry links, attribute
     * interceptor and dirty-tracking state rather than those of the target.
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
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // Returns the superclass's PersistentAttributeInterceptor, which is separate from the
        // ProxyConfiguration interceptor kept in $$_hibernate_interceptor.
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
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
     * Unlike the hooks above, the field-level read and write hooks go through the interceptor, so
     * direct attribute access by enhanced code is redirected the same way as the getters and
     * setters.
     */
    @Override
    public String $$_hibernate_read_userSessionId() {
        return (String)intercept(this, hibernateReadUserSessionIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_userSessionId(String value) {
        intercept(this, hibernateWriteUserSessionIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, hibernateReadRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_realmId(String value) {
        intercept(this, hibernateWriteRealmIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_userId() {
        return (String)intercept(this, hibernateReadUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_userId(String value) {
        intercept(this, hibernateWriteUserIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public int $$_hibernate_read_createdOn() {
        // Falls back to 0 and unboxes the result, as getCreatedOn does.
        return (Integer)intercept(this, hibernateReadCreatedOnMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_createdOn(int value) {
        intercept(this, hibernateWriteCreatedOnMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public int $$_hibernate_read_lastSessionRefresh() {
        return (Integer)intercept(this, hibernateReadLastSessionRefreshMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_lastSessionRefresh(int value) {
        intercept(this, hibernateWriteLastSessionRefreshMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_offline() {
        return (String)intercept(this, hibernateReadOfflineMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_offline(String value) {
        intercept(this, hibernateWriteOfflineMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_data() {
        return (String)intercept(this, hibernateReadDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_data(String value) {
        intercept(this, hibernateWriteDataMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Object writeReplace() {
        // Serialization calls writeReplace to substitute another object for this proxy; that
        // object comes from the interceptor.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        // The handle for this method comes from HibernateProxy rather than the entity, so the
        // interceptor can tell it apart from entity calls.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment with no checks; passing null puts the proxy back on the fallback
        // values.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so the original throwable is thrown
        // unchanged; callers write throw rethrow(...) so the compiler knows control does not
        // continue past the call.
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialized, and every lookup must succeed before any proxy
        // instance can be used.
        try {
            // getMethod finds only public members and matches parameter types exactly:
            // Integer.TYPE for the int attributes, String.class for the rest.
            hibernateReadUserSessionIdMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_read_userSessionId", new Class[0]);
            hibernateWriteUserSessionIdMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_write_userSessionId", new Class[]{String.class});
            hibernateReadRealmIdMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_read_realmId", new Class[0]);
            hibernateWriteRealmIdMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_write_realmId", new Class[]{String.class});
            hibernateReadUserIdMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_read_userId", new Class[0]);
            hibernateWriteUserIdMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_write_userId", new Class[]{String.class});
            hibernateReadCreatedOnMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_read_createdOn", new Class[0]);
            hibernateWriteCreatedOnMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_write_createdOn", new Class[]{Integer.TYPE});
            hibernateReadLastSessionRefreshMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_read_lastSessionRefresh", new Class[0]);
            hibernateWriteLastSessionRefreshMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_write_lastSessionRefresh", new Class[]{Integer.TYPE});
            hibernateReadOfflineMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_read_offline", new Class[0]);
            hibernateWriteOfflineMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_write_offline", new Class[]{String.class});
            hibernateReadDataMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_read_data", new Class[0]);
            hibernateWriteDataMethod = PersistentUserSessionEntity.class.getMethod("$$_hibernate_write_data", new Class[]{String.class});
            setUserSessionIdMethod = PersistentUserSessionEntity.class.getMethod("setUserSessionId", new Class[]{String.class});
            getUserSessionIdMethod = PersistentUserSessionEntity.class.getMethod("getUserSessionId", new Class[0]);
            setRealmIdMethod = PersistentUserSessionEntity.class.getMethod("setRealmId", new Class[]{String.class});
            getRealmIdMethod = PersistentUserSessionEntity.class.getMethod("getRealmId", new Class[0]);
            setUserIdMethod = PersistentUserSessionEntity.class.getMethod("setUserId", new Class[]{String.class});
            getUserIdMethod = PersistentUserSessionEntity.class.getMethod("getUserId", new Class[0]);
            setCreatedOnMethod = PersistentUserSessionEntity.class.getMethod("setCreatedOn", new Class[]{Integer.TYPE});
            getCreatedOnMethod = PersistentUserSessionEntity.class.getMethod("getCreatedOn", new Class[0]);
            setLastSessionRefreshMethod = PersistentUserSessionEntity.class.getMethod("setLastSessionRefresh", new Class[]{Integer.TYPE});
            getLastSessionRefreshMethod = PersistentUserSessionEntity.class.getMethod("getLastSessionRefresh", new Class[0]);
            setOfflineMethod = PersistentUserSessionEntity.class.getMethod("setOffline", new Class[]{String.class});
            getOfflineMethod = PersistentUserSessionEntity.class.getMethod("getOffline", new Class[0]);
            setDataMethod = PersistentUserSessionEntity.class.getMethod("setData", new Class[]{String.class});
            getDataMethod = PersistentUserSessionEntity.class.getMethod("getData", new Class[0]);
            // hashCode, toString and equals are resolved on Object rather than on the entity, so
            // these handles name Object's declarations.
            hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
            toStringMethod = Object.class.getMethod("toString", new Class[0]);
            equalsMethod = Object.class.getMethod("equals", new Class[]{Object.class});
            // getDeclaredMethod is needed here because clone is protected and getMethod returns
            // only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            // These two handles come from the HibernateProxy interface, not from the entity class.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
        }
        catch (Throwable throwable) {
            // A failed lookup such as NoSuchMethodException ends the initializer abruptly; the JVM
            // wraps any non-Error in ExceptionInInitializerError, and later uses of the class fail
            // with NoClassDefFoundError.
            throw rethrow(throwable);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // When interceptor is null the dispatcher returns defaultValue; otherwise the method
            // and arguments go to the interceptor and its return value comes back unchanged.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Errors and runtime exceptions pass through as they are, and checked exceptions from
            // the interceptor also reach the caller unwrapped, even though the overriding methods
            // do not declare them.
            throw rethrow(thrown);
        }
    }
}
