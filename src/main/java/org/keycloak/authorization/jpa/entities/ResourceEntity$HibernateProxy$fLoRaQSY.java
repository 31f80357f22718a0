/*
 * Stands in for a ResourceEntity whose state may not be loaded yet. It subclasses the entity and
 * routes each getter, setter, $$_hibernate_read_/$$_hibernate_write_ accessor, clone, toString,
 * equals, hashCode, writeReplace and getHibernateLazyInitializer through one
 * ProxyConfiguration.Interceptor. The static block looks up every routed Method once. Each
 * override then passes that Method, its arguments and a default value to the private intercept
 * helper, which calls InterceptorDispatcher. The interceptor field is written only by
 * $$_hibernate_set_interceptor, and until then every routed call hands the dispatcher a null
 * interceptor. The managed-entity and dirty-tracking methods skip the interceptor and call super
 * directly.
 */
package org.keycloak.authorization.jpa.entities;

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
 * Extends ResourceEntity so it can be used wherever one is expected. It implements HibernateProxy
 * for writeReplace and getHibernateLazyInitializer, and ProxyConfiguration so it can be given its
 * interceptor.
 */
public class ResourceEntity$HibernateProxy$fLoRaQSY
extends ResourceEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Per-instance handler that receives every routed call. It is written only by
     * $$_hibernate_set_interceptor and is a different object from the
     * PersistentAttributeInterceptor handled by the superclass methods.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * One Method per routed member, assigned once in the static block and shared by all instances.
     * These refer to the declarations on Object, ResourceEntity or HibernateProxy, not to these
     * overrides, and they tell the dispatcher which member was called.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getDisplayNameMethod;
    private static final Method setDisplayNameMethod;
    private static final Method getTypeMethod;
    private static final Method setTypeMethod;
    private static final Method getIconUriMethod;
    private static final Method setIconUriMethod;
    private static final Method getOwnerMethod;
    private static final Method setOwnerMethod;
    private static final Method isOwnerManagedAccessMethod;
    private static final Method setOwnerManagedAccessMethod;
    private static final Method getResourceServerMethod;
    private static final Method setResourceServerMethod;
    private static final Method getUrisMethod;
    private static final Method setUrisMethod;
    private static final Method getScopesMethod;
    private static final Method setScopesMethod;
    private static final Method getAttributesMethod;
    private static final Method setAttributesMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readDisplayNameMethod;
    private static final Method writeDisplayNameMethod;
    private static final Method readTypeMethod;
    private static final Method writeTypeMethod;
    private static final Method readIconUriMethod;
    private static final Method writeIconUriMethod;
    private static final Method readOwnerMethod;
    private static final Method writeOwnerMethod;
    private static final Method readOwnerManagedAccessMethod;
    private static final Method writeOwnerManagedAccessMethod;
    private static final Method readResourceServerMethod;
    private static final Method writeResourceServerMethod;
    private static final Method readUrisMethod;
    private static final Method writeUrisMethod;
    private static final Method readScopesMethod;
    private static final Method writeScopesMethod;
    private static final Method readAttributesMethod;
    private static final Method writeAttributesMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * clone is routed too, with Object's protected clone as the Method, so copying a proxy is
     * handled by the interceptor rather than by a field-by-field copy.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Even the id getter is routed, so reading the id goes through the interceptor instead of
     * reading the inherited field directly.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        // Arguments are passed in a new Object array built on each call: setId("r1") passes
        // {"r1"}, and calls with no arguments pass a fresh empty array.
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String getDisplayName() {
        return (String)intercept(this, getDisplayNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDisplayName(String displayName) {
        intercept(this, setDisplayNameMethod, new Object[]{displayName}, null, this.$$_hibernate_interceptor);
    }

    public String getType() {
        return (String)intercept(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setType(String type) {
        intercept(this, setTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String getIconUri() {
        return (String)intercept(this, getIconUriMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setIconUri(String iconUri) {
        intercept(this, setIconUriMethod, new Object[]{iconUri}, null, this.$$_hibernate_interceptor);
    }

    public String getOwner() {
        return (String)intercept(this, getOwnerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setOwner(String owner) {
        intercept(this, setOwnerMethod, new Object[]{owner}, null, this.$$_hibernate_interceptor);
    }

    public boolean isOwnerManagedAccess() {
        // Passes a boxed false as the default, unlike the null passed by methods that return
        // objects, because the result is unboxed with booleanValue and a null result would throw
        // NullPointerException.
        return ((Boolean)intercept(this, isOwnerManagedAccessMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setOwnerManagedAccess(boolean ownerManagedAccess) {
        // The primitive argument is autoboxed into a Boolean to fit the Object array.
        intercept(this, setOwnerManagedAccessMethod, new Object[]{ownerManagedAccess}, null, this.$$_hibernate_interceptor);
    }

    public ResourceServerEntity getResourceServer() {
        return (ResourceServerEntity)intercept(this, getResourceServerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setResourceServer(ResourceServerEntity resourceServer) {
        intercept(this, setResourceServerMethod, new Object[]{resourceServer}, null, this.$$_hibernate_interceptor);
    }

    public Set<String> getUris() {
        // The raw Set cast is unchecked, so a set with elements of the wrong type fails only when
        // those elements are used, not here.
        return (Set)intercept(this, getUrisMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUris(Set<String> uris) {
        intercept(this, setUrisMethod, new Object[]{uris}, null, this.$$_hibernate_interceptor);
    }

    public Set<ScopeEntity> getScopes() {
        return (Set)intercept(this, getScopesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setScopes(Set<ScopeEntity> scopes) {
        intercept(this, setScopesMethod, new Object[]{scopes}, null, this.$$_hibernate_interceptor);
    }

    public Set<ResourceAttributeEntity> getAttributes() {
        return (Set)intercept(this, getAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAttributes(Set<ResourceAttributeEntity> attributes) {
        intercept(this, setAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * equals is routed like the getters, so comparing a proxy with another object is handled by
     * the interceptor rather than by ResourceEntity.equals working on the proxy's own fields. The
     * default is a boxed false.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * Uses 0 as its boxed default, for the same unboxing reason as the boolean members.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here through $$_hibernate_removeDirtyFields, each method calls super without
     * interception, so it reads and writes the bookkeeping inherited by the proxy object itself.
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

    /**
     * These two handle the superclass's PersistentAttributeInterceptor, not the
     * ProxyConfiguration.Interceptor kept in $$_hibernate_interceptor.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty-attribute tracking records changes in the proxy's own inherited state.
     */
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

    /**
     * The collection tracker returned is the one held by the proxy object, obtained through super.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Passes the given LazyAttributeLoadingInterceptor straight to the superclass. The proxy's own
     * interceptor plays no part.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The $$_hibernate_read_ and $$_hibernate_write_ accessors are routed exactly like the public
     * getters and setters, each with its own Method looked up on ResourceEntity.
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

    public String $$_hibernate_read_displayName() {
        return (String)intercept(this, readDisplayNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_displayName(String displayName) {
        intercept(this, writeDisplayNameMethod, new Object[]{displayName}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String)intercept(this, readTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        intercept(this, writeTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_iconUri() {
        return (String)intercept(this, readIconUriMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_iconUri(String iconUri) {
        intercept(this, writeIconUriMethod, new Object[]{iconUri}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_owner() {
        return (String)intercept(this, readOwnerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_owner(String owner) {
        intercept(this, writeOwnerMethod, new Object[]{owner}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_ownerManagedAccess() {
        // Uses the same boxed false default as isOwnerManagedAccess, for the same unboxing reason.
        return ((Boolean)intercept(this, readOwnerManagedAccessMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_ownerManagedAccess(boolean ownerManagedAccess) {
        intercept(this, writeOwnerManagedAccessMethod, new Object[]{ownerManagedAccess}, null, this.$$_hibernate_interceptor);
    }

    public ResourceServerEntity $$_hibernate_read_resourceServer() {
        return (ResourceServerEntity)intercept(this, readResourceServerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_resourceServer(ResourceServerEntity resourceServer) {
        intercept(this, writeResourceServerMethod, new Object[]{resourceServer}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Raw Set, matching the raw parameter and return types used when these accessors are looked up
     * with Set.class.
     */
    public Set $$_hibernate_read_uris() {
        return (Set)intercept(this, readUrisMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_uris(Set uris) {
        intercept(this, writeUrisMethod, new Object[]{uris}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_scopes() {
        return (Set)intercept(this, readScopesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_scopes(Set scopes) {
        intercept(this, writeScopesMethod, new Object[]{scopes}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_attributes() {
        return (Set)intercept(this, readAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_attributes(Set attributes) {
        intercept(this, writeAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace, and here it is routed with HibernateProxy's
     * declaration as the Method, so the interceptor decides what is serialized in the proxy's
     * place.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // The default is null. A result from the interceptor that is not a LazyInitializer makes
        // this cast throw ClassCastException.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain field write with no synchronization, so the interceptor should be set before the
        // proxy is shared between threads.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so this erased cast checks nothing and
        // any Throwable, checked or not, is thrown unchanged while no checked exception is
        // declared.
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialized. A missing method makes getMethod throw
        // NoSuchMethodException, and because that is not an Error it reaches the caller wrapped in
        // ExceptionInInitializerError, leaving this class unusable.
        try {
            // Uses getDeclaredMethod because clone is protected on Object, and getMethod finds
            // only public members.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = ResourceEntity.class.getMethod("getId");
            setIdMethod = ResourceEntity.class.getMethod("setId", String.class);
            getNameMethod = ResourceEntity.class.getMethod("getName");
            setNameMethod = ResourceEntity.class.getMethod("setName", String.class);
            getDisplayNameMethod = ResourceEntity.class.getMethod("getDisplayName");
            setDisplayNameMethod = ResourceEntity.class.getMethod("setDisplayName", String.class);
            getTypeMethod = ResourceEntity.class.getMethod("getType");
            setTypeMethod = ResourceEntity.class.getMethod("setType", String.class);
            getIconUriMethod = ResourceEntity.class.getMethod("getIconUri");
            setIconUriMethod = ResourceEntity.class.getMethod("setIconUri", String.class);
            getOwnerMethod = ResourceEntity.class.getMethod("getOwner");
            setOwnerMethod = ResourceEntity.class.getMethod("setOwner", String.class);
            isOwnerManagedAccessMethod = ResourceEntity.class.getMethod("isOwnerManagedAccess");
            // Boolean.TYPE is the primitive boolean class, which matches the setter's boolean
            // parameter; Boolean.class would not be found.
            setOwnerManagedAccessMethod = ResourceEntity.class.getMethod("setOwnerManagedAccess", Boolean.TYPE);
            getResourceServerMethod = ResourceEntity.class.getMethod("getResourceServer");
            setResourceServerMethod = ResourceEntity.class.getMethod("setResourceServer", ResourceServerEntity.class);
            getUrisMethod = ResourceEntity.class.getMethod("getUris");
            // Set.class matches a Set<String> parameter because getMethod compares erased
            // parameter types.
            setUrisMethod = ResourceEntity.class.getMethod("setUris", Set.class);
            getScopesMethod = ResourceEntity.class.getMethod("getScopes");
            setScopesMethod = ResourceEntity.class.getMethod("setScopes", Set.class);
            getAttributesMethod = ResourceEntity.class.getMethod("getAttributes");
            setAttributesMethod = ResourceEntity.class.getMethod("setAttributes", Set.class);
            // getMethod also returns inherited public methods, so these three lookups succeed
            // whether or not ResourceEntity overrides toString, equals and hashCode.
            toStringMethod = ResourceEntity.class.getMethod("toString");
            equalsMethod = ResourceEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = ResourceEntity.class.getMethod("hashCode");
            readIdMethod = ResourceEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = ResourceEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readNameMethod = ResourceEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = ResourceEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readDisplayNameMethod = ResourceEntity.class.getMethod("$$_hibernate_read_displayName");
            writeDisplayNameMethod = ResourceEntity.class.getMethod("$$_hibernate_write_displayName", String.class);
            readTypeMethod = ResourceEntity.class.getMethod("$$_hibernate_read_type");
            writeTypeMethod = ResourceEntity.class.getMethod("$$_hibernate_write_type", String.class);
            readIconUriMethod = ResourceEntity.class.getMethod("$$_hibernate_read_iconUri");
            writeIconUriMethod = ResourceEntity.class.getMethod("$$_hibernate_write_iconUri", String.class);
            readOwnerMethod = ResourceEntity.class.getMethod("$$_hibernate_read_owner");
            writeOwnerMethod = ResourceEntity.class.getMethod("$$_hibernate_write_owner", String.class);
            readOwnerManagedAccessMethod = ResourceEntity.class.getMethod("$$_hibernate_read_ownerManagedAccess");
            writeOwnerManagedAccessMethod = ResourceEntity.class.getMethod("$$_hibernate_write_ownerManagedAccess", Boolean.TYPE);
            readResourceServerMethod = ResourceEntity.class.getMethod("$$_hibernate_read_resourceServer");
            writeResourceServerMethod = ResourceEntity.class.getMethod("$$_hibernate_write_resourceServer", ResourceServerEntity.class);
            readUrisMethod = ResourceEntity.class.getMethod("$$_hibernate_read_uris");
            writeUrisMethod = ResourceEntity.class.getMethod("$$_hibernate_write_uris", Set.class);
            readScopesMethod = ResourceEntity.class.getMethod("$$_hibernate_read_scopes");
            writeScopesMethod = ResourceEntity.class.getMethod("$$_hibernate_write_scopes", Set.class);
            readAttributesMethod = ResourceEntity.class.getMethod("$$_hibernate_read_attributes");
            writeAttributesMethod = ResourceEntity.class.getMethod("$$_hibernate_write_attributes", Set.class);
            // These two are looked up on the HibernateProxy interface, which declares them.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Putting throw before the call tells the compiler the catch block ends abruptly, so
            // every static final field counts as definitely assigned. rethrow never actually
            // returns.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // InterceptorDispatcher.intercept declares Throwable. Whatever it throws is rethrown
            // as it is, so interceptor exceptions reach callers unwrapped even though these
            // overrides declare none.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
