/*
 * Hibernate proxy subclass of MigrationModelEntity. It overrides the entity getters and setters,
 * the $$_hibernate_read_/write_ field hooks, clone, toString, equals and hashCode so that each one
 * hands its call to InterceptorDispatcher.intercept together with the interceptor held in this
 * instance. A reflected Method, resolved once in the static block, tells the interceptor which
 * call was made. Entity-entry, managed-entity chain and dirty-tracking methods skip the
 * interceptor and run the superclass code on the proxy object. Until $$_hibernate_set_interceptor
 * runs, intercepted calls pass a null interceptor to the dispatcher.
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

public class MigrationModelEntity$HibernateProxy$8X9eskwr
extends MigrationModelEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Per-instance, null after construction, and written only by $$_hibernate_set_interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Static handles shared by every instance; each is passed along so the interceptor can tell
     * which method was invoked.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getVersionMethod;
    private static final Method setVersionMethod;
    private static final Method getUpdateTimeMethod;
    private static final Method setUpdateTimeMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readVersionMethod;
    private static final Method writeVersionMethod;
    private static final Method readUpdateTimeMethod;
    private static final Method writeUpdateTimeMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        // Even clone is decided by the interceptor, and no-argument calls still pass an empty
        // array.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        // The proxy's inherited id field is not read; the caller gets whatever the interceptor
        // returns, cast to String.
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getVersion() {
        return (String)intercept(this, getVersionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setVersion(String version) {
        intercept(this, setVersionMethod, new Object[]{version}, null, this.$$_hibernate_interceptor);
    }

    public long getUpdateTime() {
        // 0L, not 0, is the default because the result is cast to Long before unboxing. A boxed
        // Integer would fail that cast with ClassCastException, and a null would fail longValue()
        // with NullPointerException.
        return ((Long)intercept(this, getUpdateTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }

    public void setUpdateTime(long updateTime) {
        // The primitive argument is autoboxed into the array. The matching handle was looked up
        // with Long.TYPE, so it names the long-parameter method.
        intercept(this, setUpdateTimeMethod, new Object[]{updateTime}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // Boolean false is offered as the default, matching the cast; a null result would fail at
        // booleanValue().
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here through $$_hibernate_getCollectionTracker, calls go straight to the superclass
        // code and act on the proxy object itself, without the interceptor.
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

    /**
     * This PersistentAttributeInterceptor hook is separate from $$_hibernate_set_interceptor
     * below: it goes to the superclass, while the other sets this proxy's own field.
     */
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
        // Field hooks are intercepted like the public accessors, so reading or writing a field
        // this way reaches the same interceptor.
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_version() {
        return (String)intercept(this, readVersionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_version(String version) {
        intercept(this, writeVersionMethod, new Object[]{version}, null, this.$$_hibernate_interceptor);
    }

    public long $$_hibernate_read_updateTime() {
        return ((Long)intercept(this, readUpdateTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }

    public void $$_hibernate_write_updateTime(long updateTime) {
        intercept(this, writeUpdateTimeMethod, new Object[]{updateTime}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // The handles for writeReplace and getHibernateLazyInitializer come from HibernateProxy,
        // yet these calls are dispatched like the entity methods.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Replacing the interceptor redirects only calls made afterwards.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed. The
        // cast is erased, so the original throwable leaves unwrapped. The RuntimeException return
        // type lets callers write throw rethrow(...), which the compiler treats as ending the
        // path.
        throw (T) thrown;
    }

    static {
        try {
            // Object.clone is protected and getMethod finds public members only, hence
            // getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // Each named method must be public on MigrationModelEntity with exactly these
            // parameter types, or getMethod throws NoSuchMethodException.
            getIdMethod = MigrationModelEntity.class.getMethod("getId");
            setIdMethod = MigrationModelEntity.class.getMethod("setId", String.class);
            getVersionMethod = MigrationModelEntity.class.getMethod("getVersion");
            setVersionMethod = MigrationModelEntity.class.getMethod("setVersion", String.class);
            getUpdateTimeMethod = MigrationModelEntity.class.getMethod("getUpdateTime");
            setUpdateTimeMethod = MigrationModelEntity.class.getMethod("setUpdateTime", Long.TYPE);
            toStringMethod = MigrationModelEntity.class.getMethod("toString");
            equalsMethod = MigrationModelEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = MigrationModelEntity.class.getMethod("hashCode");
            readIdMethod = MigrationModelEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = MigrationModelEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readVersionMethod = MigrationModelEntity.class.getMethod("$$_hibernate_read_version");
            writeVersionMethod = MigrationModelEntity.class.getMethod("$$_hibernate_write_version", String.class);
            readUpdateTimeMethod = MigrationModelEntity.class.getMethod("$$_hibernate_read_updateTime");
            writeUpdateTimeMethod = MigrationModelEntity.class.getMethod("$$_hibernate_write_updateTime", Long.TYPE);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // An exception leaving a static initializer is wrapped by the JVM in
            // ExceptionInInitializerError, and the class cannot be initialized afterwards. The
            // throw also lets the compiler accept that the final fields are definitely assigned.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Every overridden method reaches the dispatcher through here with the proxy, the
            // method handle, the argument array, its default value and the current interceptor.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
