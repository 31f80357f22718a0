/*
 * Stands in for a PermissionTicketEntity. Its overridden getters and setters, the per-field read
 * and write hooks, toString, equals, hashCode, clone, writeReplace and getHibernateLazyInitializer
 * each hand Hibernate's InterceptorDispatcher a reflected Method, the call's arguments and a
 * default value. The Method handles are resolved once in the static initializer and shared by all
 * instances. The interceptor is per instance, kept in one field that only
 * $$_hibernate_set_interceptor assigns, so until then routed calls pass null as the interceptor.
 * The managed-entity and dirty-tracking methods skip the dispatcher and run the inherited code on
 * this object.
 */
package org.keycloak.authorization.jpa.entities;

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

public class PermissionTicketEntity$HibernateProxy$zuYB7eVK
extends PermissionTicketEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Interceptor given to every routed call on this instance. It is private to this subclass, so
     * the inherited code of PermissionTicketEntity cannot read or replace it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * One static handle per routed method. Each routed method passes its own handle as the method
     * argument of the dispatch. They are final, so the static initializer must assign every one of
     * them for the class to compile.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getOwnerMethod;
    private static final Method setOwnerMethod;
    private static final Method getRequesterMethod;
    private static final Method setRequesterMethod;
    private static final Method getCreatedTimestampMethod;
    private static final Method setCreatedTimestampMethod;
    private static final Method getGrantedTimestampMethod;
    private static final Method setGrantedTimestampMethod;
    private static final Method getResourceMethod;
    private static final Method setResourceMethod;
    private static final Method getScopeMethod;
    private static final Method setScopeMethod;
    private static final Method getResourceServerMethod;
    private static final Method setResourceServerMethod;
    private static final Method getPolicyMethod;
    private static final Method setPolicyMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * Handles for the per-field read and write hooks, looked up by their $$_hibernate_read_ and
     * $$_hibernate_write_ names on PermissionTicketEntity.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readOwnerMethod;
    private static final Method writeOwnerMethod;
    private static final Method readRequesterMethod;
    private static final Method writeRequesterMethod;
    private static final Method readCreatedTimestampMethod;
    private static final Method writeCreatedTimestampMethod;
    private static final Method readGrantedTimestampMethod;
    private static final Method writeGrantedTimestampMethod;
    private static final Method readResourceMethod;
    private static final Method writeResourceMethod;
    private static final Method readScopeMethod;
    private static final Method writeScopeMethod;
    private static final Method readResourceServerMethod;
    private static final Method writeResourceServerMethod;
    private static final Method readPolicyMethod;
    private static final Method writePolicyMethod;
    /**
     * These two are looked up on the HibernateProxy interface, not on the entity class.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * The body of Object.clone is never reached here; the dispatch result is returned instead.
     * Through rethrow any throwable can leave, not only the declared CloneNotSupportedException.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * An empty argument array matches the no-argument getter. The String cast is checked at
     * runtime, so a result of another type fails with ClassCastException here.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The one argument goes into an array whose order matches the parameter list of setIdMethod.
     * Whatever the dispatch returns is discarded.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getOwner() {
        return (String)intercept(this, getOwnerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setOwner(String owner) {
        intercept(this, setOwnerMethod, new Object[]{owner}, null, this.$$_hibernate_interceptor);
    }

    public String getRequester() {
        return (String)intercept(this, getRequesterMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRequester(String requester) {
        intercept(this, setRequesterMethod, new Object[]{requester}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The timestamps are boxed Long, so a null result passes through as null instead of failing on
     * unboxing.
     */
    public Long getCreatedTimestamp() {
        return (Long)intercept(this, getCreatedTimestampMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        intercept(this, setCreatedTimestampMethod, new Object[]{createdTimestamp}, null, this.$$_hibernate_interceptor);
    }

    public Long getGrantedTimestamp() {
        return (Long)intercept(this, getGrantedTimestampMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setGrantedTimestamp(Long grantedTimestamp) {
        intercept(this, setGrantedTimestampMethod, new Object[]{grantedTimestamp}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The cast checks only the runtime class, so an instance of a ResourceEntity subclass is
     * accepted as well.
     */
    public ResourceEntity getResource() {
        return (ResourceEntity)intercept(this, getResourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setResource(ResourceEntity resource) {
        intercept(this, setResourceMethod, new Object[]{resource}, null, this.$$_hibernate_interceptor);
    }

    public ScopeEntity getScope() {
        return (ScopeEntity)intercept(this, getScopeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setScope(ScopeEntity scope) {
        intercept(this, setScopeMethod, new Object[]{scope}, null, this.$$_hibernate_interceptor);
    }

    public ResourceServerEntity getResourceServer() {
        return (ResourceServerEntity)intercept(this, getResourceServerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setResourceServer(ResourceServerEntity resourceServer) {
        intercept(this, setResourceServerMethod, new Object[]{resourceServer}, null, this.$$_hibernate_interceptor);
    }

    public PolicyEntity getPolicy() {
        return (PolicyEntity)intercept(this, getPolicyMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setPolicy(PolicyEntity policy) {
        intercept(this, setPolicyMethod, new Object[]{policy}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Passes a boxed false as the default, where the other routed methods pass null. The Boolean
     * cast and booleanValue need a non-null Boolean back, because a null would throw
     * NullPointerException on unboxing.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * Same pattern with a boxed 0 default for the int result; the cast requires an Integer to come
     * back.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here to $$_hibernate_getCollectionTracker each method calls the inherited version
     * directly. Entity-entry links, the persistent-attribute interceptor and dirty tracking
     * therefore act on this object's inherited state without passing through the dispatcher.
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
     * Two interceptors live side by side. This PersistentAttributeInterceptor is handled by the
     * superclass, while the ProxyConfiguration interceptor sits in the private
     * $$_hibernate_interceptor field, so setting one never changes the other.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Marking, listing, testing, clearing and suspending dirty state all reach the same inherited
     * tracker, since none of these calls is routed.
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

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * The read and write hooks are routed like the plain accessors but with their own handles. A
     * hook call therefore reaches the dispatcher as a different Method from the getter or setter
     * of the same field.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_owner() {
        return (String)intercept(this, readOwnerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_owner(String owner) {
        intercept(this, writeOwnerMethod, new Object[]{owner}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_requester() {
        return (String)intercept(this, readRequesterMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_requester(String requester) {
        intercept(this, writeRequesterMethod, new Object[]{requester}, null, this.$$_hibernate_interceptor);
    }

    public Long $$_hibernate_read_createdTimestamp() {
        return (Long)intercept(this, readCreatedTimestampMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_createdTimestamp(Long createdTimestamp) {
        intercept(this, writeCreatedTimestampMethod, new Object[]{createdTimestamp}, null, this.$$_hibernate_interceptor);
    }

    public Long $$_hibernate_read_grantedTimestamp() {
        return (Long)intercept(this, readGrantedTimestampMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_grantedTimestamp(Long grantedTimestamp) {
        intercept(this, writeGrantedTimestampMethod, new Object[]{grantedTimestamp}, null, this.$$_hibernate_interceptor);
    }

    public ResourceEntity $$_hibernate_read_resource() {
        return (ResourceEntity)intercept(this, readResourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_resource(ResourceEntity resource) {
        intercept(this, writeResourceMethod, new Object[]{resource}, null, this.$$_hibernate_interceptor);
    }

    public ScopeEntity $$_hibernate_read_scope() {
        return (ScopeEntity)intercept(this, readScopeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_scope(ScopeEntity scope) {
        intercept(this, writeScopeMethod, new Object[]{scope}, null, this.$$_hibernate_interceptor);
    }

    public ResourceServerEntity $$_hibernate_read_resourceServer() {
        return (ResourceServerEntity)intercept(this, readResourceServerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_resourceServer(ResourceServerEntity resourceServer) {
        intercept(this, writeResourceServerMethod, new Object[]{resourceServer}, null, this.$$_hibernate_interceptor);
    }

    public PolicyEntity $$_hibernate_read_policy() {
        return (PolicyEntity)intercept(this, readPolicyMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_policy(PolicyEntity policy) {
        intercept(this, writePolicyMethod, new Object[]{policy}, null, this.$$_hibernate_interceptor);
    }

    /**
     * When Java serialization calls writeReplace, the object written is whatever this dispatch
     * returns in place of this proxy.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * A result that is not a LazyInitializer fails the cast with ClassCastException.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Only writer of $$_hibernate_interceptor. It may be called again, and each later call
     * replaces the interceptor for all routed calls made afterwards.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged with its own type. The
        // RuntimeException return value is never produced. It lets callers write throw rethrow(x),
        // so the compiler sees the path end and infers T as RuntimeException, and nothing has to
        // be declared.
        throw (T) thrown;
    }

    static {
        // Runs once when the class initializes. getMethod also finds public methods that
        // PermissionTicketEntity inherits, so every lookup below goes through that class.
        try {
            // getMethod returns only public methods and clone is protected on Object, so it is
            // found with getDeclaredMethod on Object itself.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = PermissionTicketEntity.class.getMethod("getId");
            // Parameter classes must match the declared ones exactly: String.class for the ids and
            // names, Long.class rather than long.class for the timestamps, and the entity classes
            // for the associations.
            setIdMethod = PermissionTicketEntity.class.getMethod("setId", String.class);
            getOwnerMethod = PermissionTicketEntity.class.getMethod("getOwner");
            setOwnerMethod = PermissionTicketEntity.class.getMethod("setOwner", String.class);
            getRequesterMethod = PermissionTicketEntity.class.getMethod("getRequester");
            setRequesterMethod = PermissionTicketEntity.class.getMethod("setRequester", String.class);
            getCreatedTimestampMethod = PermissionTicketEntity.class.getMethod("getCreatedTimestamp");
            setCreatedTimestampMethod = PermissionTicketEntity.class.getMethod("setCreatedTimestamp", Long.class);
            getGrantedTimestampMethod = PermissionTicketEntity.class.getMethod("getGrantedTimestamp");
            setGrantedTimestampMethod = PermissionTicketEntity.class.getMethod("setGrantedTimestamp", Long.class);
            getResourceMethod = PermissionTicketEntity.class.getMethod("getResource");
            setResourceMethod = PermissionTicketEntity.class.getMethod("setResource", ResourceEntity.class);
            getScopeMethod = PermissionTicketEntity.class.getMethod("getScope");
            setScopeMethod = PermissionTicketEntity.class.getMethod("setScope", ScopeEntity.class);
            getResourceServerMethod = PermissionTicketEntity.class.getMethod("getResourceServer");
            setResourceServerMethod = PermissionTicketEntity.class.getMethod("setResourceServer", ResourceServerEntity.class);
            getPolicyMethod = PermissionTicketEntity.class.getMethod("getPolicy");
            setPolicyMethod = PermissionTicketEntity.class.getMethod("setPolicy", PolicyEntity.class);
            toStringMethod = PermissionTicketEntity.class.getMethod("toString");
            equalsMethod = PermissionTicketEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = PermissionTicketEntity.class.getMethod("hashCode");
            readIdMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readOwnerMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_read_owner");
            writeOwnerMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_write_owner", String.class);
            readRequesterMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_read_requester");
            writeRequesterMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_write_requester", String.class);
            readCreatedTimestampMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_read_createdTimestamp");
            writeCreatedTimestampMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_write_createdTimestamp", Long.class);
            readGrantedTimestampMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_read_grantedTimestamp");
            writeGrantedTimestampMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_write_grantedTimestamp", Long.class);
            readResourceMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_read_resource");
            writeResourceMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_write_resource", ResourceEntity.class);
            readScopeMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_read_scope");
            writeScopeMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_write_scope", ScopeEntity.class);
            readResourceServerMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_read_resourceServer");
            writeResourceServerMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_write_resourceServer", ResourceServerEntity.class);
            readPolicyMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_read_policy");
            writePolicyMethod = PermissionTicketEntity.class.getMethod("$$_hibernate_write_policy", PolicyEntity.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // NoSuchMethodException is not an Error, so the JVM wraps it in
            // ExceptionInInitializerError. After that failure, later uses of the class get
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Passes the proxy, handle, arguments, default and current interceptor through
            // unchanged and returns the dispatcher's result as is. Each caller casts that result
            // to its own return type.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Checked exceptions from the dispatch leave without wrapping, so a caller can receive
            // an exception type its own signature does not declare.
            throw rethrow(thrown);
        }
    }
}
