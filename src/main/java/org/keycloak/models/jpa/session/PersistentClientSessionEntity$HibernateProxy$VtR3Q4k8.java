/*
 * Serves as a Hibernate lazy proxy for PersistentClientSessionEntity. Each public accessor of the
 * entity, its toString, equals, hashCode and clone, the $$_hibernate_read_ and _write_ accessors,
 * and the two HibernateProxy methods turn the call into a cached Method plus an Object[] of
 * arguments. They pass both, with a fallback default and the instance's interceptor, to
 * InterceptorDispatcher. The static initializer fills in the Method handles once per class load.
 * The interceptor arrives per instance through $$_hibernate_set_interceptor, and calls made before
 * then pass null. Entity-entry and dirty-tracking methods bypass the dispatcher.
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

public class PersistentClientSessionEntity$HibernateProxy$VtR3Q4k8
extends PersistentClientSessionEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Per-instance interceptor read by every forwarding method below. It stays null until
     * $$_hibernate_set_interceptor stores one.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each Method handle tells the dispatcher which overridden method is executing. The static
     * block assigns every one of them exactly once.
     */
    private static final Method cloneMethod;
    private static final Method getUserSessionIdMethod;
    private static final Method setUserSessionIdMethod;
    private static final Method getClientIdMethod;
    private static final Method setClientIdMethod;
    private static final Method getClientStorageProviderMethod;
    private static final Method setClientStorageProviderMethod;
    private static final Method getExternalClientIdMethod;
    private static final Method setExternalClientIdMethod;
    /**
     * offline is a String property, so its accessors move strings and default to null rather than
     * false.
     */
    private static final Method getOfflineMethod;
    private static final Method setOfflineMethod;
    /**
     * timestamp is an int, so its accessors pass a non-null default for unboxing.
     */
    private static final Method getTimestampMethod;
    private static final Method setTimestampMethod;
    private static final Method getDataMethod;
    private static final Method setDataMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * Handles for the $$_hibernate_read_ and _write_ accessors, so calls through them are
     * forwarded like the public getters and setters.
     */
    private static final Method readUserSessionIdMethod;
    private static final Method writeUserSessionIdMethod;
    private static final Method readClientIdMethod;
    private static final Method writeClientIdMethod;
    private static final Method readClientStorageProviderMethod;
    private static final Method writeClientStorageProviderMethod;
    private static final Method readExternalClientIdMethod;
    private static final Method writeExternalClientIdMethod;
    private static final Method readOfflineMethod;
    private static final Method writeOfflineMethod;
    private static final Method readTimestampMethod;
    private static final Method writeTimestampMethod;
    private static final Method readDataMethod;
    private static final Method writeDataMethod;
    /**
     * Resolved on the HibernateProxy interface, not on the entity class.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        // clone is intercepted too, and any CloneNotSupportedException behind the dispatcher comes
        // back through rethrow.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getUserSessionId() {
        // Each call allocates a new empty Object[]. null is the fallback default, so a reference
        // getter yields null if the dispatcher returns the default.
        return (String)intercept(this, getUserSessionIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUserSessionId(String userSessionId) {
        // The dispatcher's return value is dropped, and the new value exists only in the argument
        // array.
        intercept(this, setUserSessionIdMethod, new Object[]{userSessionId}, null, this.$$_hibernate_interceptor);
    }

    public String getClientId() {
        return (String)intercept(this, getClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientId(String clientId) {
        intercept(this, setClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String getClientStorageProvider() {
        return (String)intercept(this, getClientStorageProviderMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientStorageProvider(String clientStorageProvider) {
        intercept(this, setClientStorageProviderMethod, new Object[]{clientStorageProvider}, null, this.$$_hibernate_interceptor);
    }

    public String getExternalClientId() {
        return (String)intercept(this, getExternalClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setExternalClientId(String externalClientId) {
        intercept(this, setExternalClientIdMethod, new Object[]{externalClientId}, null, this.$$_hibernate_interceptor);
    }

    public String getOffline() {
        // Returns the String the interceptor supplies. The cast fails with ClassCastException if
        // it supplies anything else.
        return (String)intercept(this, getOfflineMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setOffline(String offline) {
        intercept(this, setOfflineMethod, new Object[]{offline}, null, this.$$_hibernate_interceptor);
    }

    public int getTimestamp() {
        // A boxed 0 is the default instead of null. If the dispatcher falls back to it, intValue()
        // unboxes 0 rather than throwing NullPointerException.
        return ((Integer)intercept(this, getTimestampMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void setTimestamp(int timestamp) {
        // The int is autoboxed into the argument array, so setTimestamp(42) sends new
        // Object[]{Integer.valueOf(42)}.
        intercept(this, setTimestampMethod, new Object[]{timestamp}, null, this.$$_hibernate_interceptor);
    }

    public String getData() {
        // data passes through as a plain String, and no size or format is checked here.
        return (String)intercept(this, getDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setData(String data) {
        intercept(this, setDataMethod, new Object[]{data}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        // Printing a proxy is forwarded like any getter rather than formatting this object's own
        // fields.
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // Uses false as the default, so unboxing has a value even when the dispatcher falls back.
        // Proxy equality is whatever the interceptor answers.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        // 0 is the default for the same unboxing reason.
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // This and the following tracking methods, through $$_hibernate_getCollectionTracker, call
        // super directly. They act on state stored on this proxy object and never consult the
        // interceptor.
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        // Stores the entry on this proxy itself, because the call goes to super rather than to the
        // dispatcher.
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
        // Records the attribute name through the superclass on this proxy, not through the
        // interceptor.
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

    public String $$_hibernate_read_userSessionId() {
        // From here the field-level read and write accessors are forwarded again, unlike the
        // tracking block just above.
        return (String)intercept(this, readUserSessionIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userSessionId(String userSessionId) {
        intercept(this, writeUserSessionIdMethod, new Object[]{userSessionId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientId() {
        return (String)intercept(this, readClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientId(String clientId) {
        intercept(this, writeClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientStorageProvider() {
        return (String)intercept(this, readClientStorageProviderMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientStorageProvider(String clientStorageProvider) {
        intercept(this, writeClientStorageProviderMethod, new Object[]{clientStorageProvider}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_externalClientId() {
        return (String)intercept(this, readExternalClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_externalClientId(String externalClientId) {
        intercept(this, writeExternalClientIdMethod, new Object[]{externalClientId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_offline() {
        // Carries the offline value as a String, with a null default.
        return (String)intercept(this, readOfflineMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_offline(String offline) {
        intercept(this, writeOfflineMethod, new Object[]{offline}, null, this.$$_hibernate_interceptor);
    }

    public int $$_hibernate_read_timestamp() {
        // The default is 0, so unboxing the result never meets null.
        return ((Integer)intercept(this, readTimestampMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_timestamp(int timestamp) {
        // The argument is boxed to Integer before entering the array.
        intercept(this, writeTimestampMethod, new Object[]{timestamp}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_data() {
        return (String)intercept(this, readDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_data(String data) {
        intercept(this, writeDataMethod, new Object[]{data}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Java serialization writes the object writeReplace returns instead of this one, so the
        // interceptor decides what a serialized proxy turns into.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // The only check on the returned object is the cast to LazyInitializer.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // An unsynchronised assignment. A later call swaps the interceptor for every subsequent
        // forwarded call on this instance.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is never given explicitly, so it is inferred as RuntimeException and no throws clause
        // is required. The unchecked cast lets the original Throwable, checked or not, pass out as
        // is. The RuntimeException return type exists only so callers can write throw
        // rethrow(...), since the method never returns.
        throw (T) thrown;
    }

    static {
        // Runs once during class initialization. getMethod matches public methods, inherited ones
        // included, by exact parameter types.
        try {
            // getDeclaredMethod is needed because Object.clone is protected and therefore
            // invisible to getMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getUserSessionIdMethod = PersistentClientSessionEntity.class.getMethod("getUserSessionId");
            setUserSessionIdMethod = PersistentClientSessionEntity.class.getMethod("setUserSessionId", String.class);
            getClientIdMethod = PersistentClientSessionEntity.class.getMethod("getClientId");
            setClientIdMethod = PersistentClientSessionEntity.class.getMethod("setClientId", String.class);
            getClientStorageProviderMethod = PersistentClientSessionEntity.class.getMethod("getClientStorageProvider");
            setClientStorageProviderMethod = PersistentClientSessionEntity.class.getMethod("setClientStorageProvider", String.class);
            getExternalClientIdMethod = PersistentClientSessionEntity.class.getMethod("getExternalClientId");
            setExternalClientIdMethod = PersistentClientSessionEntity.class.getMethod("setExternalClientId", String.class);
            getOfflineMethod = PersistentClientSessionEntity.class.getMethod("getOffline");
            setOfflineMethod = PersistentClientSessionEntity.class.getMethod("setOffline", String.class);
            getTimestampMethod = PersistentClientSessionEntity.class.getMethod("getTimestamp");
            // Integer.TYPE is int.class, so it matches setTimestamp(int). Integer.class would make
            // the lookup throw NoSuchMethodException.
            setTimestampMethod = PersistentClientSessionEntity.class.getMethod("setTimestamp", Integer.TYPE);
            getDataMethod = PersistentClientSessionEntity.class.getMethod("getData");
            setDataMethod = PersistentClientSessionEntity.class.getMethod("setData", String.class);
            toStringMethod = PersistentClientSessionEntity.class.getMethod("toString");
            equalsMethod = PersistentClientSessionEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = PersistentClientSessionEntity.class.getMethod("hashCode");
            // These accessors are found with getMethod on the entity class, so they have to be
            // public there.
            readUserSessionIdMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_read_userSessionId");
            writeUserSessionIdMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_write_userSessionId", String.class);
            readClientIdMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_read_clientId");
            writeClientIdMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_write_clientId", String.class);
            readClientStorageProviderMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_read_clientStorageProvider");
            writeClientStorageProviderMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_write_clientStorageProvider", String.class);
            readExternalClientIdMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_read_externalClientId");
            writeExternalClientIdMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_write_externalClientId", String.class);
            readOfflineMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_read_offline");
            writeOfflineMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_write_offline", String.class);
            readTimestampMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_read_timestamp");
            writeTimestampMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_write_timestamp", Integer.TYPE);
            readDataMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_read_data");
            writeDataMethod = PersistentClientSessionEntity.class.getMethod("$$_hibernate_write_data", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A failed lookup ends class initialization abruptly. A non-Error is wrapped in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError. The throw also lets the compiler treat every final field as
            // definitely assigned.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Hands the proxy, the Method, its arguments, the fallback default and the interceptor
            // (null before one is set) to the dispatcher, and returns its result unchanged.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Checked exceptions from the dispatcher leave unwrapped, so a getter can surface an
            // exception its signature never declares.
            throw rethrow(thrown);
        }
    }
}
