/*
 * Stands in for a UserAttributeEntity that has not been loaded yet. Every entity accessor, the
 * field read and write hooks, toString, equals, hashCode, clone, writeReplace and
 * getHibernateLazyInitializer hand Hibernate's InterceptorDispatcher a reflected Method, their
 * arguments, a default value and the interceptor held in the instance. The Method objects are
 * looked up once, in the static initializer, and shared by all instances. The interceptor must be
 * installed through $$_hibernate_set_interceptor before forwarded calls have one to go to. The
 * entity-entry and dirty-tracking hooks skip interception and run the inherited code on this proxy
 * object.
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

public class UserAttributeEntity$HibernateProxy$26lpBbv6
extends UserAttributeEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Set per instance by $$_hibernate_set_interceptor and read on each forwarded call; it stays
     * null until that setter runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * clone is protected in Object, which getMethod would not find, so this one is taken with
     * getDeclaredMethod from Object itself.
     */
    private static final Method cloneMethod;
    /**
     * Each of these is resolved by getMethod on UserAttributeEntity, so a public method with
     * exactly this name and parameter types must exist there or class initialization fails.
     */
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getValueMethod;
    private static final Method setValueMethod;
    private static final Method getUserMethod;
    private static final Method setUserMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readValueMethod;
    private static final Method writeValueMethod;
    private static final Method readUserMethod;
    private static final Method writeUserMethod;
    /**
     * These two come from the HibernateProxy interface rather than the entity class, so the
     * interceptor is handed the interface's Method.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Getters pass an empty argument array and a null default, then cast the dispatcher's result
     * back to the declared type; a null result passes the cast unchanged.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters wrap their single argument in a one-element array and discard whatever the
     * dispatcher returns.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String getValue() {
        return (String)intercept(this, getValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setValue(String value) {
        intercept(this, setValueMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public UserEntity getUser() {
        return (UserEntity)intercept(this, getUserMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUser(UserEntity user) {
        intercept(this, setUserMethod, new Object[]{user}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * false rather than null is given as the default because the result is unboxed with
     * booleanValue, which would throw on null.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * 0 is the default for the same reason: intValue needs a non-null Integer.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here to the collection tracker, the bookkeeping hooks call the superclass directly, so
     * they act on this proxy object's inherited state and never pass through the interceptor.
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

    /**
     * The field read and write hooks are forwarded just like the getters and setters, so field
     * access through them on a proxy also reaches the interceptor.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_value() {
        return (String)intercept(this, readValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_value(String value) {
        intercept(this, writeValueMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public UserEntity $$_hibernate_read_user() {
        return (UserEntity)intercept(this, readUserMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_user(UserEntity user) {
        intercept(this, writeUserMethod, new Object[]{user}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace; the interceptor decides which object is written in
     * place of this proxy.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The LazyInitializer is obtained through the interceptor on each call, not held in a field of
     * the proxy.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Stores the interceptor that every forwarded method reads; a later call replaces it for all
     * following calls on this instance.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time; callers infer
        // T as RuntimeException and need no throws clause, and the method never returns normally.
        throw (T) thrown;
    }

    static {
        try {
            // A failed lookup, such as one left behind by a renamed accessor, ends class
            // initialization; it is not an Error, so it surfaces as ExceptionInInitializerError
            // and the class stays unusable afterwards.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = UserAttributeEntity.class.getMethod("getId");
            setIdMethod = UserAttributeEntity.class.getMethod("setId", String.class);
            getNameMethod = UserAttributeEntity.class.getMethod("getName");
            setNameMethod = UserAttributeEntity.class.getMethod("setName", String.class);
            getValueMethod = UserAttributeEntity.class.getMethod("getValue");
            setValueMethod = UserAttributeEntity.class.getMethod("setValue", String.class);
            getUserMethod = UserAttributeEntity.class.getMethod("getUser");
            setUserMethod = UserAttributeEntity.class.getMethod("setUser", UserEntity.class);
            toStringMethod = UserAttributeEntity.class.getMethod("toString");
            equalsMethod = UserAttributeEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = UserAttributeEntity.class.getMethod("hashCode");
            readIdMethod = UserAttributeEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = UserAttributeEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readNameMethod = UserAttributeEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = UserAttributeEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readValueMethod = UserAttributeEntity.class.getMethod("$$_hibernate_read_value");
            writeValueMethod = UserAttributeEntity.class.getMethod("$$_hibernate_write_value", String.class);
            readUserMethod = UserAttributeEntity.class.getMethod("$$_hibernate_read_user");
            writeUserMethod = UserAttributeEntity.class.getMethod("$$_hibernate_write_user", UserEntity.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Writing throw in front of the call marks this branch as ending abruptly, which
            // Java's definite-assignment rules need because the static finals are left unassigned
            // on it.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The result goes back as a plain Object; each caller does its own cast or unboxing.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
