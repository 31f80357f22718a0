/*
 * Subclasses ClientScopeClientMappingEntity and sends each of its accessors through the static
 * intercept helper to Hibernate's InterceptorDispatcher, naming each call with a Method resolved
 * in the static block. The routed accessors are the client id, the client scope id and the
 * default-scope flag, together with their $$_hibernate_read_ and _write_ hooks, clone, toString,
 * equals, hashCode, writeReplace and getHibernateLazyInitializer. The interceptor lives in one
 * instance field that only $$_hibernate_set_interceptor writes. Entity-entry, linking and
 * dirty-tracking methods bypass it and run superclass code on this object. Any Throwable from a
 * lookup or a forwarded call leaves unchecked via rethrow.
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
 * Extends the entity so this proxy type can be used wherever a ClientScopeClientMappingEntity is
 * expected. ProxyConfiguration supplies the setter through which the interceptor is installed.
 */
public class ClientScopeClientMappingEntity$HibernateProxy$la7dHlEO
extends ClientScopeClientMappingEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Holds the interceptor handed to every forwarded call. It stays null until
     * $$_hibernate_set_interceptor runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These static handles are shared by all instances and identify, for the dispatcher, which
     * method a forwarded call stands for.
     */
    private static final Method cloneMethod;
    private static final Method getClientIdMethod;
    private static final Method setClientIdMethod;
    private static final Method getClientScopeIdMethod;
    private static final Method setClientScopeIdMethod;
    private static final Method isDefaultScopeMethod;
    private static final Method setDefaultScopeMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readClientIdMethod;
    private static final Method writeClientIdMethod;
    private static final Method readClientScopeIdMethod;
    private static final Method writeClientScopeIdMethod;
    private static final Method readDefaultScopeMethod;
    private static final Method writeDefaultScopeMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getClientId() {
        // Both string getters pass null as the default and cast the Object result back to String.
        return (String)intercept(this, getClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientId(String clientId) {
        intercept(this, setClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String getClientScopeId() {
        return (String)intercept(this, getClientScopeIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientScopeId(String clientScopeId) {
        intercept(this, setClientScopeIdMethod, new Object[]{clientScopeId}, null, this.$$_hibernate_interceptor);
    }

    public boolean isDefaultScope() {
        // For the boolean flag, the default is false and the result is cast to Boolean and then
        // unboxed. A null result would throw NullPointerException at booleanValue().
        return ((Boolean)intercept(this, isDefaultScopeMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setDefaultScope(boolean defaultScope) {
        // The boolean argument is autoboxed into the argument array as a Boolean.
        intercept(this, setDefaultScopeMethod, new Object[]{defaultScope}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // Equality and hashing are decided through the interceptor, with false and 0 as defaults,
        // instead of by the superclass code running on this object.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // These delegating methods, down to $$_hibernate_getCollectionTracker, call super
        // directly. Their state belongs to this proxy object and never passes through the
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

    public String $$_hibernate_read_clientId() {
        // The field hooks follow the same forwarding pattern as the public accessors, each with
        // its own Method handle.
        return (String)intercept(this, readClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientId(String clientId) {
        intercept(this, writeClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientScopeId() {
        return (String)intercept(this, readClientScopeIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientScopeId(String clientScopeId) {
        intercept(this, writeClientScopeIdMethod, new Object[]{clientScopeId}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_defaultScope() {
        // The read hook for the flag uses the same false default and unboxing as isDefaultScope.
        return ((Boolean)intercept(this, readDefaultScopeMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_defaultScope(boolean defaultScope) {
        intercept(this, writeDefaultScopeMethod, new Object[]{defaultScope}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Resolved from HibernateProxy and forwarded with a null default.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Installs the interceptor by plain assignment. Forwarded calls made earlier pass null to
        // the dispatcher.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so checked exceptions escape
        // undeclared. The method always throws.
        throw (T) thrown;
    }

    static {
        try {
            // clone is protected in Object, so it needs getDeclaredMethod; getMethod returns only
            // public members.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getClientIdMethod = ClientScopeClientMappingEntity.class.getMethod("getClientId");
            setClientIdMethod = ClientScopeClientMappingEntity.class.getMethod("setClientId", String.class);
            getClientScopeIdMethod = ClientScopeClientMappingEntity.class.getMethod("getClientScopeId");
            setClientScopeIdMethod = ClientScopeClientMappingEntity.class.getMethod("setClientScopeId", String.class);
            isDefaultScopeMethod = ClientScopeClientMappingEntity.class.getMethod("isDefaultScope");
            // Boolean.TYPE matches the primitive boolean parameter of setDefaultScope;
            // Boolean.class would find no such method.
            setDefaultScopeMethod = ClientScopeClientMappingEntity.class.getMethod("setDefaultScope", Boolean.TYPE);
            toStringMethod = ClientScopeClientMappingEntity.class.getMethod("toString");
            equalsMethod = ClientScopeClientMappingEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = ClientScopeClientMappingEntity.class.getMethod("hashCode");
            readClientIdMethod = ClientScopeClientMappingEntity.class.getMethod("$$_hibernate_read_clientId");
            writeClientIdMethod = ClientScopeClientMappingEntity.class.getMethod("$$_hibernate_write_clientId", String.class);
            readClientScopeIdMethod = ClientScopeClientMappingEntity.class.getMethod("$$_hibernate_read_clientScopeId");
            writeClientScopeIdMethod = ClientScopeClientMappingEntity.class.getMethod("$$_hibernate_write_clientScopeId", String.class);
            readDefaultScopeMethod = ClientScopeClientMappingEntity.class.getMethod("$$_hibernate_read_defaultScope");
            writeDefaultScopeMethod = ClientScopeClientMappingEntity.class.getMethod("$$_hibernate_write_defaultScope", Boolean.TYPE);
            // These two handles are looked up on the HibernateProxy interface rather than on the
            // entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A lookup failure escapes unchecked. Because it is not an Error, the JVM reports it
            // as ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Anything the dispatcher throws is rethrown unchanged, so callers of the forwarded
            // accessors see the original exception type.
            throw rethrow(thrown);
        }
    }
}
