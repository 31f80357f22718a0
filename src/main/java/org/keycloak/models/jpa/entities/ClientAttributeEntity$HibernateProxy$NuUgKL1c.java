/*
 * Subclasses ClientAttributeEntity as a Hibernate proxy that routes most calls through an
 * interceptor. The accessors, the $$_hibernate_read/write field hooks, equals, hashCode, toString,
 * clone, writeReplace and getHibernateLazyInitializer each pass the call to InterceptorDispatcher.
 * Each call carries its arguments, a reflected Method and the interceptor in
 * $$_hibernate_interceptor. The Method objects are resolved once, in the static initializer, and
 * shared by every instance. The interceptor is installed afterwards through
 * $$_hibernate_set_interceptor. The entity-entry, managed-entity-chain and dirty-tracking methods
 * skip the dispatcher and call the superclass, so that bookkeeping works on this object's own
 * inherited fields.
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
 * Implements ProxyConfiguration so the interceptor can be injected after construction, and
 * HibernateProxy so callers can reach the lazy initializer and the serialization replacement.
 */
public class ClientAttributeEntity$HibernateProxy$NuUgKL1c extends ClientAttributeEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Null from construction until $$_hibernate_set_interceptor runs; every intercepted method
     * reads it on each call rather than caching it.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * These handles identify to the interceptor which method was called; they are static, so all
     * proxy instances of this class share one set.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method getClientMethod;
    private static final Method setClientMethod;
    private static final Method cloneMethod;
    private static final Method setNameMethod;
    private static final Method writeNameMethod;
    private static final Method readValueMethod;
    private static final Method getNameMethod;
    private static final Method toStringMethod;
    private static final Method setValueMethod;
    private static final Method writeClientMethod;
    private static final Method hashCodeMethod;
    private static final Method readNameMethod;
    private static final Method readClientMethod;
    private static final Method getValueMethod;
    private static final Method writeValueMethod;
    private static final Method writeReplaceMethod;

    /**
     * Leaves the interceptor unset; the superclass constructor still runs, so the proxy carries
     * its own, separate entity fields.
     */
    public ClientAttributeEntity$HibernateProxy$NuUgKL1c() {
    }

    /**
     * Routed like the other methods, so cloning does not copy this object directly.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public ClientEntity getClient() {
        return (ClientEntity)intercept(this, getClientMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setClient(ClientEntity client) {
        intercept(this, setClientMethod, new Object[]{client}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String getValue() {
        return (String)intercept(this, getValueMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void setValue(String value) {
        intercept(this, setValueMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object other) {
        // Passes false rather than null as the default value, so the Boolean result can be unboxed
        // to the primitive return type without a NullPointerException.
        return (Boolean)intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    public int hashCode() {
        // Uses 0 as the default for the same reason equals uses false: the Integer is unboxed to
        // int.
        return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    /**
     * Unlike the accessors, these bookkeeping methods are not dispatched; they act on the state
     * inherited from ClientAttributeEntity.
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

    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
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
     * The field-level read and write hooks are intercepted as well, so field access through them
     * reaches the same interceptor as getClient and setClient.
     */
    public ClientEntity $$_hibernate_read_client() {
        return (ClientEntity)intercept(this, readClientMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_client(ClientEntity client) {
        intercept(this, writeClientMethod, new Object[]{client}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)intercept(this, readNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod, new Object[]{name}, (Object)null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_value() {
        return (String)intercept(this, readValueMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_value(String value) {
        intercept(this, writeValueMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Serialization hook whose result depends entirely on the interceptor; its Method handle is
     * taken from HibernateProxy, not from the entity class.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Plain assignment with no synchronization; calls made before this runs reach the dispatcher
     * with a null interceptor.
     */
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and goes unchecked, so the throwable is thrown unchanged, even a
        // checked one. The RuntimeException return type lets callers write "throw rethrow(x)" so
        // the compiler treats the call as ending the block.
        throw (T) thrown;
    }

    static {
        // Any lookup failure, such as a renamed accessor or a changed parameter type, is rethrown
        // here. The class then fails to initialize with ExceptionInInitializerError, and no proxy
        // of this type can be used.
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = ClientAttributeEntity.class.getMethod("equals", Object.class);
            getClientMethod = ClientAttributeEntity.class.getMethod("getClient");
            setClientMethod = ClientAttributeEntity.class.getMethod("setClient", ClientEntity.class);
            // clone is protected on Object, so getMethod would not find it; getDeclaredMethod on
            // Object.class is needed.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setNameMethod = ClientAttributeEntity.class.getMethod("setName", String.class);
            writeNameMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readValueMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_read_value");
            getNameMethod = ClientAttributeEntity.class.getMethod("getName");
            toStringMethod = Object.class.getMethod("toString");
            setValueMethod = ClientAttributeEntity.class.getMethod("setValue", String.class);
            writeClientMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_write_client", ClientEntity.class);
            hashCodeMethod = ClientAttributeEntity.class.getMethod("hashCode");
            readNameMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_read_name");
            readClientMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_read_client");
            getValueMethod = ClientAttributeEntity.class.getMethod("getValue");
            writeValueMethod = ClientAttributeEntity.class.getMethod("$$_hibernate_write_value", String.class);
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // while the other handles come from ClientAttributeEntity or Object.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
        } catch (Throwable undeclared) {
            // The catch block must end in a throw so that every static final field is definitely
            // assigned on the normal path, which the compiler requires.
            throw rethrow(undeclared);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The defaultValue argument travels with each call. Callers pass null except equals
            // and hashCode, whose primitive results need a non-null default.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Whatever the interceptor or the target method throws comes out with its original
            // type rather than wrapped, e.g. a RuntimeException from setName reaches the caller as
            // itself.
            throw rethrow(thrown);
        }
    }
}
