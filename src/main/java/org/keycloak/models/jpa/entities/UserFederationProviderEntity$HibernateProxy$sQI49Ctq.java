/*
 * Acts as a Hibernate lazy proxy for UserFederationProviderEntity. Each entity getter and setter,
 * toString, equals, hashCode, clone, the $$_hibernate_read_ and _write_ accessors, writeReplace
 * and getHibernateLazyInitializer pack the call into a cached Method and an Object[] of arguments.
 * They hand these, with a fallback default and this instance's interceptor, to
 * InterceptorDispatcher. The static initializer resolves the Method handles once, and every
 * instance shares them. The interceptor is installed through $$_hibernate_set_interceptor, and
 * calls made earlier pass null. The entity-entry and dirty-tracking methods skip the dispatcher
 * and call the superclass directly.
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

public class UserFederationProviderEntity$HibernateProxy$sQI49Ctq
extends UserFederationProviderEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Per-instance receiver of every forwarded call. It is null until $$_hibernate_set_interceptor
     * stores one, and nothing else writes it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * The static Method fields tell the dispatcher which overridden method is running. All are
     * final and are set only in the static block.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getRealmMethod;
    private static final Method setRealmMethod;
    private static final Method getProviderNameMethod;
    private static final Method setProviderNameMethod;
    private static final Method getDisplayNameMethod;
    private static final Method setDisplayNameMethod;
    private static final Method getPriorityMethod;
    private static final Method setPriorityMethod;
    private static final Method getConfigMethod;
    private static final Method setConfigMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * Handles for the $$_hibernate_read_ and _write_ field accessors, so access through those
     * methods is forwarded just as the public getters and setters are.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readRealmMethod;
    private static final Method writeRealmMethod;
    private static final Method readProviderNameMethod;
    private static final Method writeProviderNameMethod;
    private static final Method readDisplayNameMethod;
    private static final Method writeDisplayNameMethod;
    private static final Method readPriorityMethod;
    private static final Method writePriorityMethod;
    private static final Method readConfigMethod;
    private static final Method writeConfigMethod;
    /**
     * These two come from the HibernateProxy interface rather than from the entity class.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * A CloneNotSupportedException raised behind the dispatcher reaches the caller through
     * rethrow, which fits the declared clause.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        // Each zero-argument call builds a fresh empty Object[]. With a null default, a reference
        // getter returns null if the dispatcher falls back to the default, and the cast throws
        // ClassCastException if the interceptor returns another type.
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        // Setters discard whatever the dispatcher returns, and the new value travels only inside
        // the argument array.
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity getRealm() {
        return (RealmEntity)intercept(this, getRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(RealmEntity realm) {
        intercept(this, setRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String getProviderName() {
        return (String)intercept(this, getProviderNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setProviderName(String providerName) {
        intercept(this, setProviderNameMethod, new Object[]{providerName}, null, this.$$_hibernate_interceptor);
    }

    public String getDisplayName() {
        return (String)intercept(this, getDisplayNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDisplayName(String displayName) {
        intercept(this, setDisplayNameMethod, new Object[]{displayName}, null, this.$$_hibernate_interceptor);
    }

    public int getPriority() {
        // The default is a boxed 0, not null. If the dispatcher hands back the default, intValue()
        // then has something to unbox instead of throwing NullPointerException.
        return ((Integer)intercept(this, getPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void setPriority(int priority) {
        // The int is autoboxed, so setPriority(5) sends new Object[]{Integer.valueOf(5)}.
        intercept(this, setPriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    public Map<String, String> getConfig() {
        // The raw Map cast is unchecked, so nothing here verifies that keys and values are
        // Strings.
        return (Map)intercept(this, getConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setConfig(Map<String, String> config) {
        intercept(this, setConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        // Even toString is forwarded, so printing a proxy goes through the interceptor like any
        // getter.
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // The default is false, again so that unboxing never meets null. Whether a proxy is equal
        // to something is whatever the interceptor returns.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        // The default is 0 for the same unboxing reason.
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here through $$_hibernate_removeDirtyFields, the tracking methods call super
        // directly and bypass the interceptor. They read and change state held on this proxy
        // object rather than being forwarded.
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
        // Records the changed attribute name through the superclass on this proxy itself, not
        // through the dispatcher.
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

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        // Passes the caller's DirtyTracker through unchanged to the superclass.
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    public String $$_hibernate_read_id() {
        // The field-level read and write accessors are forwarded again, unlike the tracking block
        // above.
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity $$_hibernate_read_realm() {
        return (RealmEntity)intercept(this, readRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realm(RealmEntity realm) {
        intercept(this, writeRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_providerName() {
        return (String)intercept(this, readProviderNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_providerName(String providerName) {
        intercept(this, writeProviderNameMethod, new Object[]{providerName}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_displayName() {
        return (String)intercept(this, readDisplayNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_displayName(String displayName) {
        intercept(this, writeDisplayNameMethod, new Object[]{displayName}, null, this.$$_hibernate_interceptor);
    }

    public int $$_hibernate_read_priority() {
        // The default is 0, so the unboxing never sees null.
        return ((Integer)intercept(this, readPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_priority(int priority) {
        intercept(this, writePriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_config() {
        // Raw Map in and out, matching the Map parameter type that the static block looks up for
        // the write accessor.
        return (Map)intercept(this, readConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        intercept(this, writeConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Java serialization writes whatever writeReplace returns in place of this object, so the
        // interceptor decides what a serialized proxy becomes.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Gives callers the LazyInitializer behind this proxy, obtained through the same
        // dispatcher path.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain unsynchronised write. A later call replaces the interceptor for every forwarded
        // call on this instance that follows.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers never supply T, so it is inferred as RuntimeException and no throws clause is
        // demanded. The unchecked cast then lets the original Throwable, checked or not, leave
        // unchanged. The method never returns normally, and its RuntimeException return type only
        // lets call sites write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Runs once when the class initializes. getMethod finds public methods, inherited ones
        // included, with exactly the parameter types given.
        try {
            // Object.clone is protected, so getMethod cannot see it and getDeclaredMethod on
            // Object is used instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = UserFederationProviderEntity.class.getMethod("getId");
            setIdMethod = UserFederationProviderEntity.class.getMethod("setId", String.class);
            getRealmMethod = UserFederationProviderEntity.class.getMethod("getRealm");
            setRealmMethod = UserFederationProviderEntity.class.getMethod("setRealm", RealmEntity.class);
            getProviderNameMethod = UserFederationProviderEntity.class.getMethod("getProviderName");
            setProviderNameMethod = UserFederationProviderEntity.class.getMethod("setProviderName", String.class);
            getDisplayNameMethod = UserFederationProviderEntity.class.getMethod("getDisplayName");
            setDisplayNameMethod = UserFederationProviderEntity.class.getMethod("setDisplayName", String.class);
            getPriorityMethod = UserFederationProviderEntity.class.getMethod("getPriority");
            // Integer.TYPE is int.class, which matches setPriority(int). Integer.class would find
            // no such method and fail the lookup.
            setPriorityMethod = UserFederationProviderEntity.class.getMethod("setPriority", Integer.TYPE);
            getConfigMethod = UserFederationProviderEntity.class.getMethod("getConfig");
            setConfigMethod = UserFederationProviderEntity.class.getMethod("setConfig", Map.class);
            toStringMethod = UserFederationProviderEntity.class.getMethod("toString");
            equalsMethod = UserFederationProviderEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = UserFederationProviderEntity.class.getMethod("hashCode");
            // The read and write accessors are looked up on the entity class with getMethod, so
            // they must be public there or the lookup fails.
            readIdMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readRealmMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_read_realm");
            writeRealmMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            readProviderNameMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_read_providerName");
            writeProviderNameMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_write_providerName", String.class);
            readDisplayNameMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_read_displayName");
            writeDisplayNameMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_write_displayName", String.class);
            readPriorityMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_read_priority");
            writePriorityMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_write_priority", Integer.TYPE);
            readConfigMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_read_config");
            writeConfigMethod = UserFederationProviderEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A failed lookup leaves the static block abruptly. The JVM wraps anything that is not
            // an Error in ExceptionInInitializerError, and later uses of the class raise
            // NoClassDefFoundError. The throw keyword also tells the compiler the catch never
            // falls through, so every final field counts as assigned.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Passes the proxy, the resolved Method, its arguments, the fallback default and the
            // interceptor (possibly null) to the dispatcher, and returns the dispatcher's result
            // as the call's result.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Checked exceptions from the dispatcher reach the caller unwrapped, so an accessor
            // can surface an exception its signature never declares.
            throw rethrow(thrown);
        }
    }
}
