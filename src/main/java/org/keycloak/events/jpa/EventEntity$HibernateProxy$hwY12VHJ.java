/*
 * Stands in for an EventEntity. Each entity accessor, each $$_hibernate_read_ and _write_
 * accessor, and clone, toString, equals, hashCode, writeReplace and getHibernateLazyInitializer
 * pack their arguments into an array. They hand that array, with a Method resolved once in the
 * static initializer and a default value, to Hibernate's InterceptorDispatcher through the private
 * intercept helper. The dispatcher receives whatever interceptor $$_hibernate_set_interceptor last
 * stored, so that call has to come first for the accessors to reach an interceptor. The other
 * $$_hibernate_ bookkeeping methods skip the dispatcher and run the superclass code on the proxy
 * itself.
 */
package org.keycloak.events.jpa;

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
 * Extending EventEntity lets the proxy go wherever an EventEntity is expected, and
 * ProxyConfiguration supplies the $$_hibernate_set_interceptor hook that wires it up.
 */
public class EventEntity$HibernateProxy$hwY12VHJ
extends EventEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs. Each intercepted method reads it afresh on
     * every call, so replacing it redirects all later calls.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each Method below is resolved once, when the class initializes, and is shared by every proxy
     * instance. It tells the dispatcher which call is being made.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getTimeMethod;
    private static final Method setTimeMethod;
    private static final Method getTypeMethod;
    private static final Method setTypeMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method getClientIdMethod;
    private static final Method setClientIdMethod;
    private static final Method getUserIdMethod;
    private static final Method setUserIdMethod;
    private static final Method getSessionIdMethod;
    private static final Method setSessionIdMethod;
    private static final Method getIpAddressMethod;
    private static final Method setIpAddressMethod;
    private static final Method getErrorMethod;
    private static final Method setErrorMethod;
    private static final Method getDetailsJsonMethod;
    private static final Method setDetailsJsonMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readTimeMethod;
    private static final Method writeTimeMethod;
    private static final Method readTypeMethod;
    private static final Method writeTypeMethod;
    private static final Method readRealmIdMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readClientIdMethod;
    private static final Method writeClientIdMethod;
    private static final Method readUserIdMethod;
    private static final Method writeUserIdMethod;
    private static final Method readSessionIdMethod;
    private static final Method writeSessionIdMethod;
    private static final Method readIpAddressMethod;
    private static final Method writeIpAddressMethod;
    private static final Method readErrorMethod;
    private static final Method writeErrorMethod;
    private static final Method readDetailsJsonMethod;
    private static final Method writeDetailsJsonMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        // Even clone goes to the interceptor instead of Object.clone, so copying a proxy yields
        // whatever the interceptor returns.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        // The result is cast to String, so the interceptor must answer with a String or null, or a
        // ClassCastException follows.
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        // The value travels in a one-element arguments array. For a void method the null default
        // is only what the dispatcher is given.
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public long getTime() {
        // For a primitive return the default is a boxed 0L. The result is cast to Long and
        // unboxed, so the interceptor must answer with a Long; a null would fail on unboxing.
        return ((Long)intercept(this, getTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }

    public void setTime(long time) {
        // Autoboxing puts time into the array as a Long, while setTimeMethod was looked up with
        // the primitive long parameter type.
        intercept(this, setTimeMethod, new Object[]{time}, null, this.$$_hibernate_interceptor);
    }

    public String getType() {
        // getTypeMethod is EventEntity's own getType, not this override, so an interceptor can
        // invoke it reflectively on any EventEntity instance.
        return (String)intercept(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setType(String type) {
        intercept(this, setTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, setRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String getClientId() {
        return (String)intercept(this, getClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientId(String clientId) {
        intercept(this, setClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String getUserId() {
        return (String)intercept(this, getUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUserId(String userId) {
        intercept(this, setUserIdMethod, new Object[]{userId}, null, this.$$_hibernate_interceptor);
    }

    public String getSessionId() {
        return (String)intercept(this, getSessionIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setSessionId(String sessionId) {
        intercept(this, setSessionIdMethod, new Object[]{sessionId}, null, this.$$_hibernate_interceptor);
    }

    public String getIpAddress() {
        return (String)intercept(this, getIpAddressMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setIpAddress(String ipAddress) {
        intercept(this, setIpAddressMethod, new Object[]{ipAddress}, null, this.$$_hibernate_interceptor);
    }

    public String getError() {
        return (String)intercept(this, getErrorMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setError(String error) {
        intercept(this, setErrorMethod, new Object[]{error}, null, this.$$_hibernate_interceptor);
    }

    public String getDetailsJson() {
        return (String)intercept(this, getDetailsJsonMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDetailsJson(String detailsJson) {
        intercept(this, setDetailsJsonMethod, new Object[]{detailsJson}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        // toStringMethod is the toString that EventEntity inherits, so printing a proxy shows
        // whatever the interceptor returns.
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // The other object is the sole argument and false is the default. Whether a proxy equals
        // anything is therefore decided by the interceptor.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        // The default 0 is also what EventEntity.hashCode gives for a null id. The answer must be
        // an Integer to unbox.
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // This method and the other bookkeeping methods down to $$_hibernate_getCollectionTracker
        // call the superclass directly. They act on the proxy object itself and never reach the
        // interceptor.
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
        // Takes a PersistentAttributeInterceptor, a different type from the
        // ProxyConfiguration.Interceptor held in $$_hibernate_interceptor, and leaves that field
        // unchanged.
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_trackChange(String attribute) {
        // Dirty tracking likewise stays on the proxy object instead of going through the
        // dispatcher.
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
        // The $$_hibernate_read_ and _write_ methods are intercepted just like the public
        // accessors, each with its own Method from EventEntity, so field-level access on the proxy
        // also reaches the interceptor.
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public long $$_hibernate_read_time() {
        // Uses the same boxed 0L default and Long unboxing as getTime.
        return ((Long)intercept(this, readTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }

    public void $$_hibernate_write_time(long time) {
        intercept(this, writeTimeMethod, new Object[]{time}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String)intercept(this, readTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        intercept(this, writeTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, readRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, writeRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientId() {
        return (String)intercept(this, readClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientId(String clientId) {
        intercept(this, writeClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_userId() {
        return (String)intercept(this, readUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userId(String userId) {
        intercept(this, writeUserIdMethod, new Object[]{userId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_sessionId() {
        return (String)intercept(this, readSessionIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_sessionId(String sessionId) {
        intercept(this, writeSessionIdMethod, new Object[]{sessionId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_ipAddress() {
        return (String)intercept(this, readIpAddressMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_ipAddress(String ipAddress) {
        intercept(this, writeIpAddressMethod, new Object[]{ipAddress}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_error() {
        return (String)intercept(this, readErrorMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_error(String error) {
        intercept(this, writeErrorMethod, new Object[]{error}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_detailsJson() {
        return (String)intercept(this, readDetailsJsonMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_detailsJson(String detailsJson) {
        intercept(this, writeDetailsJsonMethod, new Object[]{detailsJson}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Java serialization calls writeReplace on a serializable object, so what gets written for
        // a proxy is whatever the interceptor returns here.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // The Method comes from the HibernateProxy interface, and the cast requires the
        // interceptor to answer with a LazyInitializer or null.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // The only ProxyConfiguration method that is not intercepted. It just stores the
        // interceptor, and every later intercepted call passes the stored value on.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates whether it is checked or not. Callers let T infer as RuntimeException, so
        // they need no throws clause, and the RuntimeException return type lets them write throw
        // rethrow(...).
        throw (T) thrown;
    }

    static {
        // If any lookup fails, the throwable leaves the static initializer. The JVM wraps anything
        // that is not an Error in ExceptionInInitializerError, and after that the class cannot be
        // used.
        try {
            // clone is protected in Object and getMethod returns only public methods, so this one
            // needs getDeclaredMethod on Object.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = EventEntity.class.getMethod("getId");
            setIdMethod = EventEntity.class.getMethod("setId", String.class);
            getTimeMethod = EventEntity.class.getMethod("getTime");
            // Long.TYPE is the primitive long class. Looking up setTime with Long.class would
            // throw NoSuchMethodException because the parameter is primitive.
            setTimeMethod = EventEntity.class.getMethod("setTime", Long.TYPE);
            getTypeMethod = EventEntity.class.getMethod("getType");
            setTypeMethod = EventEntity.class.getMethod("setType", String.class);
            getRealmIdMethod = EventEntity.class.getMethod("getRealmId");
            setRealmIdMethod = EventEntity.class.getMethod("setRealmId", String.class);
            getClientIdMethod = EventEntity.class.getMethod("getClientId");
            setClientIdMethod = EventEntity.class.getMethod("setClientId", String.class);
            getUserIdMethod = EventEntity.class.getMethod("getUserId");
            setUserIdMethod = EventEntity.class.getMethod("setUserId", String.class);
            getSessionIdMethod = EventEntity.class.getMethod("getSessionId");
            setSessionIdMethod = EventEntity.class.getMethod("setSessionId", String.class);
            getIpAddressMethod = EventEntity.class.getMethod("getIpAddress");
            setIpAddressMethod = EventEntity.class.getMethod("setIpAddress", String.class);
            getErrorMethod = EventEntity.class.getMethod("getError");
            setErrorMethod = EventEntity.class.getMethod("setError", String.class);
            getDetailsJsonMethod = EventEntity.class.getMethod("getDetailsJson");
            setDetailsJsonMethod = EventEntity.class.getMethod("setDetailsJson", String.class);
            // EventEntity declares no toString, but getMethod also returns inherited public
            // methods, so this resolves to Object's toString.
            toStringMethod = EventEntity.class.getMethod("toString");
            equalsMethod = EventEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = EventEntity.class.getMethod("hashCode");
            readIdMethod = EventEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = EventEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readTimeMethod = EventEntity.class.getMethod("$$_hibernate_read_time");
            writeTimeMethod = EventEntity.class.getMethod("$$_hibernate_write_time", Long.TYPE);
            readTypeMethod = EventEntity.class.getMethod("$$_hibernate_read_type");
            writeTypeMethod = EventEntity.class.getMethod("$$_hibernate_write_type", String.class);
            readRealmIdMethod = EventEntity.class.getMethod("$$_hibernate_read_realmId");
            writeRealmIdMethod = EventEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            readClientIdMethod = EventEntity.class.getMethod("$$_hibernate_read_clientId");
            writeClientIdMethod = EventEntity.class.getMethod("$$_hibernate_write_clientId", String.class);
            readUserIdMethod = EventEntity.class.getMethod("$$_hibernate_read_userId");
            writeUserIdMethod = EventEntity.class.getMethod("$$_hibernate_write_userId", String.class);
            readSessionIdMethod = EventEntity.class.getMethod("$$_hibernate_read_sessionId");
            writeSessionIdMethod = EventEntity.class.getMethod("$$_hibernate_write_sessionId", String.class);
            readIpAddressMethod = EventEntity.class.getMethod("$$_hibernate_read_ipAddress");
            writeIpAddressMethod = EventEntity.class.getMethod("$$_hibernate_write_ipAddress", String.class);
            readErrorMethod = EventEntity.class.getMethod("$$_hibernate_read_error");
            writeErrorMethod = EventEntity.class.getMethod("$$_hibernate_write_error", String.class);
            readDetailsJsonMethod = EventEntity.class.getMethod("$$_hibernate_read_detailsJson");
            writeDetailsJsonMethod = EventEntity.class.getMethod("$$_hibernate_write_detailsJson", String.class);
            // These two are taken from the HibernateProxy interface rather than from EventEntity,
            // matching the interface the proxy implements.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Writing throw before rethrow makes the catch branch end abruptly under Java's
            // definite-assignment rules, so the static finals need no assignment there.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The proxy itself is passed as the instance being called, and arguments and
            // defaultValue go through unchanged.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Whatever the dispatcher or interceptor throws leaves unwrapped, so each accessor's
            // caller sees the original exception type.
            throw rethrow(thrown);
        }
    }
}
