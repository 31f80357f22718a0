/*
 * Acts as a Hibernate proxy for GroupEntity: the getters and setters, the per-field read and write
 * accessors, and clone, toString, equals, hashCode, writeReplace and getHibernateLazyInitializer
 * each pass a Method handle and their arguments through the static intercept helper to the
 * interceptor set by $$_hibernate_set_interceptor. The handles are resolved once in the static
 * block. The entity-entry, attribute-interceptor, dirty-tracking and collection-tracking methods
 * skip the interceptor and run the GroupEntity code on this object, so their state lives on the
 * proxy itself.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Set;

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

/**
 * As a GroupEntity subclass the proxy can be used wherever a group is expected; ProxyConfiguration
 * adds the hook that installs the interceptor.
 */
public class GroupEntity$HibernateProxy$pXDTVitE
extends GroupEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Interceptor for this instance only; null until $$_hibernate_set_interceptor runs, and passed
     * to the dispatcher unchanged on every routed call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Handles naming each routed method; final, assigned once in the static block and shared by
     * all proxy instances.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getParentIdMethod;
    private static final Method setParentIdMethod;
    private static final Method getRealmMethod;
    private static final Method setRealmMethod;
    /**
     * The attributes handles are resolved with the raw Set parameter type, as the lookups below
     * show.
     */
    private static final Method getAttributesMethod;
    private static final Method setAttributesMethod;
    /**
     * Looked up through GroupEntity, so each names the public version that class declares or
     * inherits.
     */
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readParentIdMethod;
    private static final Method writeParentIdMethod;
    private static final Method readRealmMethod;
    private static final Method writeRealmMethod;
    private static final Method readAttributesMethod;
    private static final Method writeAttributesMethod;
    /**
     * Declared by HibernateProxy, not by the entity, and resolved there.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * clone also goes to the interceptor, so the caller gets whatever it returns rather than a
     * field copy.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Getter pattern: no arguments, null default, and the returned Object cast to the declared
     * type.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Setter pattern: the one argument travels in a single-element array and the returned value is
     * ignored.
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

    public String getParentId() {
        return (String)intercept(this, getParentIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setParentId(String parentId) {
        intercept(this, setParentIdMethod, new Object[]{parentId}, null, this.$$_hibernate_interceptor);
    }

    public String getRealm() {
        return (String)intercept(this, getRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(String realm) {
        intercept(this, setRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The Object from the interceptor is cast to the raw Set and reaches the caller as
     * Set<GroupAttributeEntity> through an unchecked conversion, so the element type is not
     * checked here; an element of the wrong type would surface only where it is read.
     */
    public Set<GroupAttributeEntity> getAttributes() {
        return (Set)intercept(this, getAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The given set goes into the argument array as the same reference.
     */
    public void setAttributes(Set<GroupAttributeEntity> attributes) {
        intercept(this, setAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * false is the default so the Boolean result can be unboxed; the compared object is the sole
     * argument.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * 0 as the default lets the Integer result unbox to int.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here to $$_hibernate_removeDirtyFields the calls go straight to GroupEntity and act on
     * state held by this proxy object, never on the interceptor.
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
     * Whether the attributes collection counts as dirty is answered by GroupEntity from this
     * object's own tracking state.
     */
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * The caller's DirtyTracker is handed to the GroupEntity version unchanged.
     */
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * Field accessors are routed like getId, not read from the inherited field of this object.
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

    public String $$_hibernate_read_parentId() {
        return (String)intercept(this, readParentIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_parentId(String parentId) {
        intercept(this, writeParentIdMethod, new Object[]{parentId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realm() {
        return (String)intercept(this, readRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realm(String realm) {
        intercept(this, writeRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Raw Set in both directions, matching the Set.class used to find the write accessor.
     */
    public Set $$_hibernate_read_attributes() {
        return (Set)intercept(this, readAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_attributes(Set attributes) {
        intercept(this, writeAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization writes the object returned here in place of the proxy; the interceptor
     * supplies it.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The interceptor's result is cast to LazyInitializer; any other kind of object fails with
     * ClassCastException.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Routed calls made before this reach the dispatcher with a null interceptor; a later call
     * replaces the one set before.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the same object; callers infer T as
        // RuntimeException, so checked throwables pass without a throws clause, and the declared
        // return value is never produced.
        throw (T) thrown;
    }

    static {
        // Resolves all handles at class initialisation; getMethod only sees public methods,
        // inherited ones included.
        try {
            // Object.clone is protected, hence getDeclaredMethod on Object instead of getMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = GroupEntity.class.getMethod("getId");
            setIdMethod = GroupEntity.class.getMethod("setId", String.class);
            getNameMethod = GroupEntity.class.getMethod("getName");
            setNameMethod = GroupEntity.class.getMethod("setName", String.class);
            getParentIdMethod = GroupEntity.class.getMethod("getParentId");
            setParentIdMethod = GroupEntity.class.getMethod("setParentId", String.class);
            getRealmMethod = GroupEntity.class.getMethod("getRealm");
            setRealmMethod = GroupEntity.class.getMethod("setRealm", String.class);
            getAttributesMethod = GroupEntity.class.getMethod("getAttributes");
            // Set.class matches setAttributes after erasure; the element type plays no part in
            // method lookup.
            setAttributesMethod = GroupEntity.class.getMethod("setAttributes", Set.class);
            toStringMethod = GroupEntity.class.getMethod("toString");
            equalsMethod = GroupEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = GroupEntity.class.getMethod("hashCode");
            readIdMethod = GroupEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = GroupEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readNameMethod = GroupEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = GroupEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readParentIdMethod = GroupEntity.class.getMethod("$$_hibernate_read_parentId");
            writeParentIdMethod = GroupEntity.class.getMethod("$$_hibernate_write_parentId", String.class);
            readRealmMethod = GroupEntity.class.getMethod("$$_hibernate_read_realm");
            writeRealmMethod = GroupEntity.class.getMethod("$$_hibernate_write_realm", String.class);
            readAttributesMethod = GroupEntity.class.getMethod("$$_hibernate_read_attributes");
            writeAttributesMethod = GroupEntity.class.getMethod("$$_hibernate_write_attributes", Set.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A failed lookup is rethrown unchanged, so class initialisation ends in
            // ExceptionInInitializerError; the leading throw shows Java the catch never completes
            // normally, leaving every final field definitely assigned.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Passes all five values to InterceptorDispatcher as received; the helper's only job
            // is the exception handling.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // The throwable reaches the caller of the routed method unwrapped, even a checked one
            // that method does not declare.
            throw rethrow(thrown);
        }
    }
}
