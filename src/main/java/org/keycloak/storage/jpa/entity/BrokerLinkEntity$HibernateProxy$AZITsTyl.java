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

public class BrokerLinkEntity$HibernateProxy$AZITsTyl extends org.keycloak.storage.jpa.entity.BrokerLinkEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Shared by every routed method and written only by $$_hibernate_set_interceptor; null from
     * construction until then.
     */
    private Interceptor $$_hibernate_interceptor;
    // Reflected target methods handed to the interceptor on each call
    private static final Method readRealmIdMethod;
    private static final Method writeUserIdMethod;
    private static final Method readStorageProviderIdMethod;
    private static final Method writeTokenMethod;
    private static final Method readTokenMethod;
    private static final Method setIdentityProviderMethod;
    private static final Method toStringMethod;
    private static final Method setStorageProviderIdMethod;
    private static final Method writeBrokerUserIdMethod;
    private static final Method getStorageProviderIdMethod;
    private static final Method readBrokerUserIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method setTokenMethod;
    private static final Method setUserIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method readBrokerUserNameMethod;
    private static final Method getRealmIdMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getTokenMethod;
    private static final Method getBrokerUserIdMethod;
    private static final Method getUserIdMethod;
    private static final Method hashCodeMethod;
    private static final Method setBrokerUserIdMethod;
    private static final Method writeBrokerUserNameMethod;
    private static final Method writeStorageProviderIdMethod;
    private static final Method cloneMethod;
    private static final Method getBrokerUserNameMethod;
    private static final Method writeIdentityProviderMethod;
    private static final Method setBrokerUserNameMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readUserIdMethod;
    private static final Method getIdentityProviderMethod;
    private static final Method equalsMethod;
    private static final Method readIdentityProviderMethod;

    /**
     * Leaves the interceptor null; the object is not usable for routed calls until the interceptor
     * setter runs.
     */
    public BrokerLinkEntity$HibernateProxy$AZITsTyl() {
    }

    /**
     * Routes through the reflected Object.clone, so the interceptor decides the result; it is
     * returned uncast.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    /**
     * The Method passed here is Object.toString, not a BrokerLinkEntity override, because the
     * static block looks it up on Object.class.
     */
    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    /**
     * Getters pass an empty argument array and a null default, then cast the dispatcher's result
     * to String; a non-String result would fail with ClassCastException here.
     */
    public String getUserId() {
        return (String) intercept(this, getUserIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters wrap their single argument in a one-element array and ignore the dispatcher's return
     * value, so the null default has no effect for them.
     */
    public void setUserId(final String string) {
        intercept(this, setUserIdMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String getIdentityProvider() {
        return (String) intercept(this, getIdentityProviderMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void setIdentityProvider(final String string) {
        intercept(this, setIdentityProviderMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String getBrokerUserId() {
        return (String) intercept(this, getBrokerUserIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void setBrokerUserId(final String string) {
        intercept(this, setBrokerUserIdMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String getBrokerUserName() {
        return (String) intercept(this, getBrokerUserNameMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void setBrokerUserName(final String string) {
        intercept(this, setBrokerUserNameMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String getStorageProviderId() {
        return (String) intercept(this, getStorageProviderIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void setStorageProviderId(final String string) {
        intercept(this, setStorageProviderIdMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String) intercept(this, getRealmIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(final String string) {
        intercept(this, setRealmIdMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public void setToken(final String string) {
        intercept(this, setTokenMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String getToken() {
        return (String) intercept(this, getTokenMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    /**
     * The default must be a non-null Boolean because the result is unboxed with booleanValue(); a
     * null result would throw NullPointerException. Passing false keeps the fallback unboxable.
     */
    public boolean equals(final Object object) {
        return ((Boolean) intercept(this, equalsMethod, new Object[]{object}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * Same unboxing rule as equals: the Integer default 0 keeps intValue() from failing if the
     * dispatcher falls back to the default.
     */
    public int hashCode() {
        return ((Integer) intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * This and the following $$_hibernate_ entity-entry and linked-list methods call super
     * directly and never reach intercept, so they act on this proxy object itself rather than on
     * whatever the interceptor targets.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(final EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(final ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(final ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    /**
     * Dirty-tracking calls likewise bypass the interceptor; a change recorded here is recorded on
     * the proxy, not on a loaded target.
     */
    public void $$_hibernate_trackChange(final String string) {
        super.$$_hibernate_trackChange(string);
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

    public void $$_hibernate_suspendDirtyTracking(final boolean b) {
        super.$$_hibernate_suspendDirtyTracking(b);
    }

    /**
     * Also passed straight to the superclass, with no interception.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Unlike the managed-entity methods above, the per-field read/write hooks are routed, each
     * with its own reflected $$_hibernate_read_/write_ Method.
     */
    public String $$_hibernate_read_userId() {
        return (String) intercept(this, readUserIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userId(final String string) {
        intercept(this, writeUserIdMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_identityProvider() {
        return (String) intercept(this, readIdentityProviderMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_identityProvider(final String string) {
        intercept(this, writeIdentityProviderMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String) intercept(this, readRealmIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(final String string) {
        intercept(this, writeRealmIdMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_storageProviderId() {
        return (String) intercept(this, readStorageProviderIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_storageProviderId(final String string) {
        intercept(this, writeStorageProviderIdMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_brokerUserId() {
        return (String) intercept(this, readBrokerUserIdMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_brokerUserId(final String string) {
        intercept(this, writeBrokerUserIdMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_brokerUserName() {
        return (String) intercept(this, readBrokerUserNameMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_brokerUserName(final String string) {
        intercept(this, writeBrokerUserNameMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_token() {
        return (String) intercept(this, readTokenMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    /**
     * Last of the seven field write hooks; its argument is wrapped and passed like the setters.
     */
    public void $$_hibernate_write_token(final String string) {
        intercept(this, writeTokenMethod, new Object[]{string}, (Object) null, this.$$_hibernate_interceptor);
    }

    /**
     * Resolved on HibernateProxy rather than on the entity; the interceptor's result is returned
     * as a plain Object with no cast.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    /**
     * The only routed method whose result is cast to LazyInitializer; a null default means a null
     * result passes through as null.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
    }

    /**
     * Plain assignment with no null check; calling it again replaces the interceptor for all later
     * routed calls.
     */
    public void $$_hibernate_set_interceptor(final Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        // Any lookup failure, such as NoSuchMethodException when a named method is absent, is
        // caught and rethrown, so class initialization fails and no proxy of this class can be
        // created.
        try {
            // getMethod finds public methods only, including inherited ones; the class argument
            // array must match the parameter types exactly, here none.
            readRealmIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_realmId", new Class[0]);
            writeUserIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_userId", new Class[]{String.class});
            readStorageProviderIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_storageProviderId", new Class[0]);
            writeTokenMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_token", new Class[]{String.class});
            readTokenMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_token", new Class[0]);
            setIdentityProviderMethod = BrokerLinkEntity.class.getMethod("setIdentityProvider", new Class[]{String.class});
            // Looked up on Object.class, so the Method identifies Object.toString even when the
            // entity overrides it.
            toStringMethod = Object.class.getMethod("toString", new Class[0]);
            setStorageProviderIdMethod = BrokerLinkEntity.class.getMethod("setStorageProviderId", new Class[]{String.class});
            writeBrokerUserIdMethod = BrokerLinkEntity.class
                    .getMethod("$$_hibernate_write_brokerUserId", new Class[]{String.class});
            getStorageProviderIdMethod = BrokerLinkEntity.class.getMethod("getStorageProviderId", new Class[0]);
            readBrokerUserIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_brokerUserId", new Class[0]);
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // not from BrokerLinkEntity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            setTokenMethod = BrokerLinkEntity.class.getMethod("setToken", new Class[]{String.class});
            setUserIdMethod = BrokerLinkEntity.class.getMethod("setUserId", new Class[]{String.class});
            setRealmIdMethod = BrokerLinkEntity.class.getMethod("setRealmId", new Class[]{String.class});
            readBrokerUserNameMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_brokerUserName", new Class[0]);
            getRealmIdMethod = BrokerLinkEntity.class.getMethod("getRealmId", new Class[0]);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            getTokenMethod = BrokerLinkEntity.class.getMethod("getToken", new Class[0]);
            getBrokerUserIdMethod = BrokerLinkEntity.class.getMethod("getBrokerUserId", new Class[0]);
            getUserIdMethod = BrokerLinkEntity.class.getMethod("getUserId", new Class[0]);
            // getMethod returns whichever public hashCode BrokerLinkEntity exposes, its own
            // override or the one inherited from Object.
            hashCodeMethod = BrokerLinkEntity.class.getMethod("hashCode", new Class[0]);
            setBrokerUserIdMethod = BrokerLinkEntity.class.getMethod("setBrokerUserId", new Class[]{String.class});
            writeBrokerUserNameMethod = BrokerLinkEntity.class
                    .getMethod("$$_hibernate_write_brokerUserName", new Class[]{String.class});
            writeStorageProviderIdMethod = BrokerLinkEntity.class
                    .getMethod("$$_hibernate_write_storageProviderId", new Class[]{String.class});
            // getDeclaredMethod is needed because Object.clone is protected, and getMethod returns
            // only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            getBrokerUserNameMethod = BrokerLinkEntity.class.getMethod("getBrokerUserName", new Class[0]);
            writeIdentityProviderMethod = BrokerLinkEntity.class
                    .getMethod("$$_hibernate_write_identityProvider", new Class[]{String.class});
            setBrokerUserNameMethod = BrokerLinkEntity.class.getMethod("setBrokerUserName", new Class[]{String.class});
            writeRealmIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_write_realmId", new Class[]{String.class});
            readUserIdMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_userId", new Class[0]);
            getIdentityProviderMethod = BrokerLinkEntity.class.getMethod("getIdentityProvider", new Class[0]);
            // The parameter type is Object.class, matching the equals(Object) signature; a
            // narrower type would not resolve.
            equalsMethod = BrokerLinkEntity.class.getMethod("equals", new Class[]{Object.class});
            readIdentityProviderMethod = BrokerLinkEntity.class.getMethod("$$_hibernate_read_identityProvider", new Class[0]);
        } catch (Throwable throwable) {
            // Wrapping the call in throw satisfies the compiler that the block cannot complete
            // normally, so every final field counts as definitely assigned.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, with
        // no wrapper. Callers infer T as RuntimeException, which lets checked exceptions escape
        // without a throws clause. The declared return type is never actually produced.
        throw (T) throwable;
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The dispatcher receives the proxy, the reflected Method, the arguments and the
            // default together; the interceptor argument may be null if the setter has not yet
            // run.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Rethrows whatever the dispatcher or interceptor threw, checked or not, as it was
            // thrown, so routed methods need no throws clauses.
            throw sneakyThrow(thrown);
        }
    }
}
