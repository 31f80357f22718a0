/*
 * Subclasses ClientInitialAccessEntity so that a proxy object can be used wherever the entity is
 * expected. Each accessor is routed through one static intercept helper to Hibernate's
 * InterceptorDispatcher, together with a Method handle resolved once at class load. The routed
 * calls cover the getters and setters, clone, toString, equals and hashCode, the
 * $$_hibernate_read_ and _write_ hooks, writeReplace and getHibernateLazyInitializer. The
 * interceptor lives in a single instance field written only by $$_hibernate_set_interceptor; until
 * it is set, the forwarded calls pass null. The entity-entry, linking and dirty-tracking methods
 * bypass the interceptor and run superclass code on this object. Checked exceptions from
 * reflection or dispatch leave unchecked through rethrow.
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

/**
 * Implementing ProxyConfiguration is what makes $$_hibernate_set_interceptor part of a known
 * interface, so code holding only that type can install the interceptor.
 */
public class ClientInitialAccessEntity$HibernateProxy$b940H1x5
extends ClientInitialAccessEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * This is the only per-instance state. It is null until $$_hibernate_set_interceptor assigns
     * it, and it is passed unchanged to every forwarded call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These Method handles are resolved once in the static block and shared by all instances. Each
     * one tells the dispatcher which call is being forwarded.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getRealmMethod;
    private static final Method setRealmMethod;
    private static final Method getTimestampMethod;
    private static final Method setTimestampMethod;
    private static final Method getExpirationMethod;
    private static final Method setExpirationMethod;
    private static final Method getCountMethod;
    private static final Method setCountMethod;
    private static final Method getRemainingCountMethod;
    private static final Method setRemainingCountMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readRealmMethod;
    private static final Method writeRealmMethod;
    private static final Method readTimestampMethod;
    private static final Method writeTimestampMethod;
    private static final Method readExpirationMethod;
    private static final Method writeExpirationMethod;
    private static final Method readCountMethod;
    private static final Method writeCountMethod;
    private static final Method readRemainingCountMethod;
    private static final Method writeRemainingCountMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        // Forwarded like the accessors, so a copy request goes to the interceptor instead of
        // running Object.clone on this proxy object.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        // This is the pattern for reference results: an empty argument array, null as the default
        // value, and the Object result cast back to the declared type.
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity getRealm() {
        return (RealmEntity)intercept(this, getRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(RealmEntity realm) {
        intercept(this, setRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public int getTimestamp() {
        // This is the pattern for int results: 0 as the default value, a cast to Integer, then
        // unboxing. If null came back, intValue() would throw NullPointerException.
        return ((Integer)intercept(this, getTimestampMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void setTimestamp(int timestamp) {
        // The int argument is autoboxed into the Object array, so the dispatcher sees an Integer.
        // Setters return nothing, so they pass null as the default.
        intercept(this, setTimestampMethod, new Object[]{timestamp}, null, this.$$_hibernate_interceptor);
    }

    public int getExpiration() {
        return ((Integer)intercept(this, getExpirationMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void setExpiration(int expiration) {
        intercept(this, setExpirationMethod, new Object[]{expiration}, null, this.$$_hibernate_interceptor);
    }

    public int getCount() {
        return ((Integer)intercept(this, getCountMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void setCount(int count) {
        intercept(this, setCountMethod, new Object[]{count}, null, this.$$_hibernate_interceptor);
    }

    public int getRemainingCount() {
        return ((Integer)intercept(this, getRemainingCountMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void setRemainingCount(int remainingCount) {
        intercept(this, setRemainingCountMethod, new Object[]{remainingCount}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        // Even toString is forwarded, so printing the proxy reflects whatever the interceptor
        // returns.
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // equals and hashCode are forwarded with false and 0 as defaults. They do not run the
        // inherited id-based versions against this object's own fields.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here through $$_hibernate_getCollectionTracker, each method calls the superclass
        // directly and skips the interceptor. Entity-entry links and dirty tracking therefore act
        // on this proxy object itself.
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

    public String $$_hibernate_read_id() {
        // The field-level read and write hooks are forwarded just like the getters and setters,
        // each with its own Method handle.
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

    public int $$_hibernate_read_timestamp() {
        return ((Integer)intercept(this, readTimestampMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_timestamp(int timestamp) {
        intercept(this, writeTimestampMethod, new Object[]{timestamp}, null, this.$$_hibernate_interceptor);
    }

    public int $$_hibernate_read_expiration() {
        return ((Integer)intercept(this, readExpirationMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_expiration(int expiration) {
        intercept(this, writeExpirationMethod, new Object[]{expiration}, null, this.$$_hibernate_interceptor);
    }

    public int $$_hibernate_read_count() {
        return ((Integer)intercept(this, readCountMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_count(int count) {
        intercept(this, writeCountMethod, new Object[]{count}, null, this.$$_hibernate_interceptor);
    }

    public int $$_hibernate_read_remainingCount() {
        return ((Integer)intercept(this, readRemainingCountMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_remainingCount(int remainingCount) {
        intercept(this, writeRemainingCountMethod, new Object[]{remainingCount}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // The Method handle for this call comes from the HibernateProxy interface rather than the
        // entity class. The call is forwarded with null as the default.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Forwarded like the rest, so the LazyInitializer returned is whatever the interceptor
        // supplies.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain assignment with no interception. Every forwarded call made before this runs
        // hands the dispatcher a null interceptor.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so a checked Throwable passes
        // through without a throws clause. The method never returns normally, and writing throw
        // rethrow(...) makes the enclosing branch visibly end.
        throw (T) thrown;
    }

    static {
        // Resolves every Method handle once, when the class initialises. The fields are static
        // final, so this block is the only place they can be set.
        try {
            // clone is protected on Object, which getMethod would not find, so getDeclaredMethod
            // is used here. The other handles name public methods and are found with getMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = ClientInitialAccessEntity.class.getMethod("getId");
            setIdMethod = ClientInitialAccessEntity.class.getMethod("setId", String.class);
            getRealmMethod = ClientInitialAccessEntity.class.getMethod("getRealm");
            setRealmMethod = ClientInitialAccessEntity.class.getMethod("setRealm", RealmEntity.class);
            getTimestampMethod = ClientInitialAccessEntity.class.getMethod("getTimestamp");
            // Integer.TYPE selects the int parameter. Passing Integer.class would look for
            // setTimestamp(Integer) and throw NoSuchMethodException.
            setTimestampMethod = ClientInitialAccessEntity.class.getMethod("setTimestamp", Integer.TYPE);
            getExpirationMethod = ClientInitialAccessEntity.class.getMethod("getExpiration");
            setExpirationMethod = ClientInitialAccessEntity.class.getMethod("setExpiration", Integer.TYPE);
            getCountMethod = ClientInitialAccessEntity.class.getMethod("getCount");
            setCountMethod = ClientInitialAccessEntity.class.getMethod("setCount", Integer.TYPE);
            getRemainingCountMethod = ClientInitialAccessEntity.class.getMethod("getRemainingCount");
            setRemainingCountMethod = ClientInitialAccessEntity.class.getMethod("setRemainingCount", Integer.TYPE);
            toStringMethod = ClientInitialAccessEntity.class.getMethod("toString");
            equalsMethod = ClientInitialAccessEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = ClientInitialAccessEntity.class.getMethod("hashCode");
            readIdMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readRealmMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_realm");
            writeRealmMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            readTimestampMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_timestamp");
            writeTimestampMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_timestamp", Integer.TYPE);
            readExpirationMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_expiration");
            writeExpirationMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_expiration", Integer.TYPE);
            readCountMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_count");
            writeCountMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_count", Integer.TYPE);
            readRemainingCountMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_read_remainingCount");
            writeRemainingCountMethod = ClientInitialAccessEntity.class.getMethod("$$_hibernate_write_remainingCount", Integer.TYPE);
            // These last two handles come from HibernateProxy, the interface that declares
            // writeReplace and getHibernateLazyInitializer.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A failed lookup such as NoSuchMethodException is not an Error, so the JVM wraps it
            // in ExceptionInInitializerError. Any later use of this class then fails with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // This is the single route to the dispatcher for every forwarded method, so all of
            // them share the same exception handling.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // The caught Throwable is rethrown as it is, not wrapped, so callers see exactly the
            // exception type the interceptor raised.
            throw rethrow(thrown);
        }
    }
}
