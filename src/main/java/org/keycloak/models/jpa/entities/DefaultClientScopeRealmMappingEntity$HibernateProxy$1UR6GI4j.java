/*
 * Makes a Hibernate lazy proxy stand in for a DefaultClientScopeRealmMappingEntity. Entity
 * accessors, the field read and write hooks, equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer all go through the private intercept helper to
 * InterceptorDispatcher. Each of these calls passes a Method looked up once in the static
 * initializer, the call's arguments, a default value and the per-instance interceptor. The
 * interceptor field stays null until $$_hibernate_set_interceptor stores one. The managed-entity
 * and dirty-tracking methods skip the interceptor and run the superclass code on the proxy
 * instance itself.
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
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

/**
 * Extends the entity so it can be used wherever that type is expected, and implements
 * ProxyConfiguration so an interceptor can be installed on it.
 */
public class DefaultClientScopeRealmMappingEntity$HibernateProxy$1UR6GI4j extends DefaultClientScopeRealmMappingEntity implements HibernateProxy, ProxyConfiguration {

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Routes clone through the interceptor with no arguments and a null default, instead of
        // running Object's own clone.
        return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public String getClientScopeId() {
        // Each getter passes an empty argument array and casts whatever the dispatcher returns to
        // the declared type.
        return (String) intercept(this, getClientScopeIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setClientScopeId(String clientScopeId) {
        // Setters wrap their single argument in a one-element array and ignore the result.
        intercept(this, setClientScopeIdMethod, new Object[]{clientScopeId}, null, $$_hibernate_interceptor);
    }

    @Override
    public RealmEntity getRealm() {
        return (RealmEntity) intercept(this, getRealmMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setRealm(RealmEntity realm) {
        intercept(this, setRealmMethod, new Object[]{realm}, null, $$_hibernate_interceptor);
    }

    @Override
    public boolean isDefaultScope() {
        // The false default gives the dispatcher a boolean to hand back. The cast unboxes the
        // result, so a null result would throw NullPointerException here.
        return (Boolean) intercept(this, isDefaultScopeMethod, new Object[0], false, $$_hibernate_interceptor);
    }

    @Override
    public void setDefaultScope(boolean defaultScope) {
        // The boolean argument is autoboxed to Boolean to fit the Object array.
        intercept(this, setDefaultScopeMethod, new Object[]{defaultScope}, null, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // The other object is the only argument. Unboxing the result means a null return would
        // throw NullPointerException.
        return (Boolean) intercept(this, equalsMethod, new Object[]{other}, false, $$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // Default 0 matches the int return type. As with equals, a null result fails when it is
        // unboxed.
        return (Integer) intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // From here through $$_hibernate_getCollectionTracker, calls go straight to the
        // superclass. The entity-entry links, attribute interceptor and dirty state therefore live
        // in the proxy's own inherited fields, not behind the interceptor.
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
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Records the attribute name in the inherited dirty tracking without consulting the
     * interceptor.
     */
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

    @Override
    public String $$_hibernate_read_clientScopeId() {
        // Unlike the tracking methods above, the field read and write hooks are routed like
        // ordinary accessors.
        return (String) intercept(this, readClientScopeIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_clientScopeId(String clientScopeId) {
        intercept(this, writeClientScopeIdMethod, new Object[]{clientScopeId}, null, $$_hibernate_interceptor);
    }

    @Override
    public RealmEntity $$_hibernate_read_realm() {
        return (RealmEntity) intercept(this, readRealmMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_realm(RealmEntity realm) {
        intercept(this, writeRealmMethod, new Object[]{realm}, null, $$_hibernate_interceptor);
    }

    @Override
    public boolean $$_hibernate_read_defaultScope() {
        return (Boolean) intercept(this, readDefaultScopeMethod, new Object[0], false, $$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_defaultScope(boolean defaultScope) {
        intercept(this, writeDefaultScopeMethod, new Object[]{defaultScope}, null, $$_hibernate_interceptor);
    }

    @Override
    public Object writeReplace() {
        // The Method comes from HibernateProxy, so the interceptor decides what object is
        // serialized in place of this proxy.
        return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        // The LazyInitializer is obtained through the interceptor like the other routed calls.
        return (LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // The only place the field is assigned. It is a plain write with no synchronization.
        $$_hibernate_interceptor = interceptor;
    }

    /**
     * These Method handles are resolved once, when the class loads, and are shared by all proxy
     * instances. They only identify which method is being called when the dispatcher is invoked.
     */
    private static final Method getHibernateLazyInitializerMethod;

    private static final Method equalsMethod;

    private static final Method setRealmMethod;

    private static final Method setDefaultScopeMethod;

    private static final Method setClientScopeIdMethod;

    private static final Method cloneMethod;

    private static final Method getClientScopeIdMethod;

    private static final Method writeClientScopeIdMethod;

    private static final Method getRealmMethod;

    private static final Method hashCodeMethod;

    private static final Method toStringMethod;

    private static final Method readClientScopeIdMethod;

    private static final Method readRealmMethod;

    private static final Method writeDefaultScopeMethod;

    private static final Method isDefaultScopeMethod;

    private static final Method readDefaultScopeMethod;

    private static final Method writeReplaceMethod;

    private static final Method writeRealmMethod;

    static {
        // If any lookup fails, for example with NoSuchMethodException, the failure is rethrown
        // unchecked. Because that happens inside a static initializer, class initialization fails
        // and the proxy class cannot be used.
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("equals", Object.class);
            setRealmMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("setRealm", RealmEntity.class);
            setDefaultScopeMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("setDefaultScope", boolean.class);
            setClientScopeIdMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("setClientScopeId", String.class);
            // getDeclaredMethod is needed here because clone is protected on Object, and getMethod
            // only finds public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getClientScopeIdMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("getClientScopeId");
            writeClientScopeIdMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("$$_hibernate_write_clientScopeId", String.class);
            getRealmMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("getRealm");
            hashCodeMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("hashCode");
            // toString is looked up on Object, the public declaring class.
            toStringMethod = Object.class.getMethod("toString");
            readClientScopeIdMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("$$_hibernate_read_clientScopeId");
            readRealmMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("$$_hibernate_read_realm");
            writeDefaultScopeMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("$$_hibernate_write_defaultScope", boolean.class);
            isDefaultScopeMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("isDefaultScope");
            readDefaultScopeMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("$$_hibernate_read_defaultScope");
            // writeReplace and getHibernateLazyInitializer are looked up on HibernateProxy, not on
            // the entity class.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            writeRealmMethod = DefaultClientScopeRealmMappingEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Set per instance by $$_hibernate_set_interceptor and passed unchanged to every routed call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so a checked Throwable can be
        // thrown without declaring it. The RuntimeException return type lets callers write throw
        // rethrow(t), which ends the branch for Java's flow checks even though the method never
        // returns normally.
        throw (T) thrown;
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // Forwards the proxy, the Method, the arguments, the default value and the interceptor
            // unchanged. The dispatcher's result becomes the return value of the calling proxy
            // method.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
