/*
 * Stands in for a UserRequiredActionEntity as a subclass of that entity which also implements
 * HibernateProxy and ProxyConfiguration. The accessors for user and action, their read/write
 * hooks, and the Object and HibernateProxy methods build an argument array. They hand it, with
 * this proxy, a Method looked up once in the static initializer and the stored interceptor, to
 * InterceptorDispatcher.intercept and return the outcome cast to their own type. ManagedEntity and
 * dirty-tracking calls bypass that path and run the superclass code on the proxy's own inherited
 * state. $$_hibernate_set_interceptor stores the interceptor that all intercepted calls share.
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

public class UserRequiredActionEntity$HibernateProxy$jOANyYsQ extends UserRequiredActionEntity implements
        HibernateProxy, ProxyConfiguration {
    /**
     * Stays null after construction until $$_hibernate_set_interceptor assigns it; each
     * intercepted call reads the current value, so replacing it affects only later calls.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method readUserMethod;
    private static final Method hashCodeMethod;
    private static final Method writeUserMethod;
    private static final Method readActionMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method cloneMethod;
    private static final Method getUserMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method writeActionMethod;
    private static final Method writeReplaceMethod;
    private static final Method getActionMethod;
    private static final Method setActionMethod;
    private static final Method setUserMethod;

    /**
     * intercept rethrows any Throwable unchecked, so checked exceptions other than the declared
     * CloneNotSupportedException can also leave this method.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    /**
     * The dispatcher's result is cast to UserEntity; a null result passes through, while an object
     * of another type fails here with ClassCastException.
     */
    public UserEntity getUser() {
        return (UserEntity) intercept(this, getUserMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    public void setUser(UserEntity user) {
        intercept(this, setUserMethod, new Object[] { user }, null,
                $$_hibernate_interceptor);
    }

    public String getAction() {
        return (String) intercept(this, getActionMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    /**
     * The action is wrapped in a one-element array matching the setAction(String) signature
     * resolved at class load; any value the dispatcher returns is ignored.
     */
    public void setAction(String action) {
        intercept(this, setActionMethod, new Object[] { action }, null,
                $$_hibernate_interceptor);
    }

    /**
     * A non-null Boolean.FALSE default is supplied because booleanValue() is applied to the result
     * and would throw NullPointerException on null.
     */
    public boolean equals(Object other) {
        return ((Boolean) intercept(this, equalsMethod, new Object[] { other },
                Boolean.FALSE, $$_hibernate_interceptor)).booleanValue();
    }

    /**
     * Integer.valueOf(0) serves as default so that intValue() never meets a null from the default
     * argument.
     */
    public int hashCode() {
        return ((Integer) intercept(this, hashCodeMethod, new Object[0],
                Integer.valueOf(0), $$_hibernate_interceptor)).intValue();
    }

    /**
     * Entity-entry and previous/next managed-entity links go to the superclass, not the
     * dispatcher, so they are stored on this proxy object.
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

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking runs the superclass implementation directly, recording changes on the proxy
     * itself.
     */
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
     * Field hooks for user and action pass their own Method objects, separate from those of
     * getUser, setUser, getAction and setAction.
     */
    public UserEntity $$_hibernate_read_user() {
        return (UserEntity) intercept(this, readUserMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_user(UserEntity user) {
        intercept(this, writeUserMethod, new Object[] { user }, null,
                $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_action() {
        return (String) intercept(this, readActionMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_action(String action) {
        intercept(this, writeActionMethod, new Object[] { action }, null,
                $$_hibernate_interceptor);
    }

    /**
     * Java serialization invokes writeReplace before writing, so the object the dispatcher returns
     * is serialized instead of the proxy.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Sole place $$_hibernate_interceptor is assigned; before it is called, every intercepted
     * method passes a null interceptor along.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        // Object.clone is protected, so getDeclaredMethod is needed where getMethod would find
        // only public members; toString is taken from Object, equals and hashCode from the entity
        // class.
        try {
            hashCodeMethod = UserRequiredActionEntity.class.getMethod("hashCode");
            writeUserMethod = UserRequiredActionEntity.class.getMethod("$$_hibernate_write_user",
                    UserEntity.class);
            readActionMethod = UserRequiredActionEntity.class.getMethod("$$_hibernate_read_action");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getUserMethod = UserRequiredActionEntity.class.getMethod("getUser");
            toStringMethod = Object.class.getMethod("toString");
            equalsMethod = UserRequiredActionEntity.class.getMethod("equals", Object.class);
            writeActionMethod = UserRequiredActionEntity.class.getMethod("$$_hibernate_write_action",
                    String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getActionMethod = UserRequiredActionEntity.class.getMethod("getAction");
            readUserMethod = UserRequiredActionEntity.class.getMethod("$$_hibernate_read_user");
            setActionMethod = UserRequiredActionEntity.class.getMethod("setAction", String.class);
            setUserMethod = UserRequiredActionEntity.class.getMethod("setUser", UserEntity.class);
        } catch (Throwable thrown) {
            // Any lookup failure propagates as thrown and aborts class initialization; throwing
            // the rethrow result lets the compiler treat every static final field as definitely
            // assigned.
            throw rethrow(thrown);
        }
    }

    public UserRequiredActionEntity$HibernateProxy$jOANyYsQ() {
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T becomes RuntimeException at call sites and the cast is unchecked at run time; the
        // RuntimeException return type is never produced and only enables the throw rethrow(...)
        // form.
        throw (T) thrown;
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Whatever the dispatcher throws, checked or not, reaches the caller unwrapped
            // although the overridden methods declare no such exception.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
