/*
 * Stands in for an AdminEventEntity: the class extends the entity and implements Hibernate's
 * HibernateProxy and ProxyConfiguration. Nearly every accessor, including toString, equals,
 * hashCode and the $$_hibernate_read_/write_ field accessors, forwards to
 * ProxyConfiguration.InterceptorDispatcher with a reflective Method handle resolved once in the
 * static initializer. The receiving interceptor lives in one instance field set through
 * $$_hibernate_set_interceptor, while the entity-tracking methods bypass it and call super
 * directly. Every forwarding method shares the static Method handles, the interceptor field and
 * the intercept helper, and checked exceptions from reflection or dispatch leave unchecked through
 * rethrow.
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
 * As a subclass, an instance passes instanceof AdminEventEntity checks and can go wherever the
 * entity is expected. Its overridden getters and setters never touch the inherited fields
 * themselves; what they return or change is decided by the interceptor.
 */
public class AdminEventEntity$HibernateProxy$YQJd78LG
extends AdminEventEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Target of every intercepted call on this instance. It is read at each call rather than
     * captured, so replacing it through $$_hibernate_set_interceptor affects the next call; it is
     * not part of the entity's own state.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * The Method handles tell the interceptor which member was invoked. They are static final,
     * resolved once when the class is initialized, and shared by all instances. The get/set
     * handles name the entity's public accessors; the read/write handles name its $$_hibernate_
     * field accessors.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getTimeMethod;
    private static final Method setTimeMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method getOperationTypeMethod;
    private static final Method setOperationTypeMethod;
    private static final Method getResourceTypeMethod;
    private static final Method setResourceTypeMethod;
    private static final Method getAuthRealmIdMethod;
    private static final Method setAuthRealmIdMethod;
    private static final Method getAuthClientIdMethod;
    private static final Method setAuthClientIdMethod;
    private static final Method getAuthUserIdMethod;
    private static final Method setAuthUserIdMethod;
    private static final Method getAuthIpAddressMethod;
    private static final Method setAuthIpAddressMethod;
    private static final Method getResourcePathMethod;
    private static final Method setResourcePathMethod;
    private static final Method getRepresentationMethod;
    private static final Method setRepresentationMethod;
    private static final Method getErrorMethod;
    private static final Method setErrorMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readTimeMethod;
    private static final Method writeTimeMethod;
    private static final Method readRealmIdMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readOperationTypeMethod;
    private static final Method writeOperationTypeMethod;
    private static final Method readResourceTypeMethod;
    private static final Method writeResourceTypeMethod;
    private static final Method readAuthRealmIdMethod;
    private static final Method writeAuthRealmIdMethod;
    private static final Method readAuthClientIdMethod;
    private static final Method writeAuthClientIdMethod;
    private static final Method readAuthUserIdMethod;
    private static final Method writeAuthUserIdMethod;
    private static final Method readAuthIpAddressMethod;
    private static final Method writeAuthIpAddressMethod;
    private static final Method readResourcePathMethod;
    private static final Method writeResourcePathMethod;
    private static final Method readRepresentationMethod;
    private static final Method writeRepresentationMethod;
    private static final Method readErrorMethod;
    private static final Method writeErrorMethod;
    /**
     * These two are looked up on the HibernateProxy interface rather than on the entity, since
     * they belong to the proxy contract.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Dispatched with Object's own clone handle, so the interceptor alone decides the result; any
     * throwable it raises leaves through rethrow.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Reference-returning getters pass null as the default and cast the dispatcher's result; an
     * answer of another type fails with ClassCastException.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters box their arguments into an array and discard the dispatcher's result; for example,
     * setId("a") sends new Object[]{"a"} with setIdMethod.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    /**
     * A primitive return needs a non-null default, so 0L is autoboxed to a Long; the result is
     * cast to Long and unboxed with longValue(), which throws NullPointerException if the
     * dispatcher returns null.
     */
    public long getTime() {
        return ((Long)intercept(this, getTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }

    /**
     * The long is autoboxed, so setTime(1000) hands the interceptor new Object[]{1000L}.
     */
    public void setTime(long time) {
        intercept(this, setTimeMethod, new Object[]{time}, null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, setRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The operation and resource types are Strings on the entity, unlike the OperationType enum on
     * AdminEvent, and the proxy passes them through unchanged.
     */
    public String getOperationType() {
        return (String)intercept(this, getOperationTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setOperationType(String operationType) {
        intercept(this, setOperationTypeMethod, new Object[]{operationType}, null, this.$$_hibernate_interceptor);
    }

    public String getResourceType() {
        return (String)intercept(this, getResourceTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setResourceType(String resourceType) {
        intercept(this, setResourceTypeMethod, new Object[]{resourceType}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The entity holds who acted as four flat String properties: the realm, client and user ids
     * and the IP address. AdminEvent keeps these in one AuthDetails object.
     */
    public String getAuthRealmId() {
        return (String)intercept(this, getAuthRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAuthRealmId(String authRealmId) {
        intercept(this, setAuthRealmIdMethod, new Object[]{authRealmId}, null, this.$$_hibernate_interceptor);
    }

    public String getAuthClientId() {
        return (String)intercept(this, getAuthClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAuthClientId(String authClientId) {
        intercept(this, setAuthClientIdMethod, new Object[]{authClientId}, null, this.$$_hibernate_interceptor);
    }

    public String getAuthUserId() {
        return (String)intercept(this, getAuthUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAuthUserId(String authUserId) {
        intercept(this, setAuthUserIdMethod, new Object[]{authUserId}, null, this.$$_hibernate_interceptor);
    }

    public String getAuthIpAddress() {
        return (String)intercept(this, getAuthIpAddressMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAuthIpAddress(String authIpAddress) {
        intercept(this, setAuthIpAddressMethod, new Object[]{authIpAddress}, null, this.$$_hibernate_interceptor);
    }

    public String getResourcePath() {
        return (String)intercept(this, getResourcePathMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setResourcePath(String resourcePath) {
        intercept(this, setResourcePathMethod, new Object[]{resourcePath}, null, this.$$_hibernate_interceptor);
    }

    public String getRepresentation() {
        return (String)intercept(this, getRepresentationMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRepresentation(String representation) {
        intercept(this, setRepresentationMethod, new Object[]{representation}, null, this.$$_hibernate_interceptor);
    }

    public String getError() {
        return (String)intercept(this, getErrorMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Like every setter here, the call returns nothing of its own; any effect on stored state
     * comes from the interceptor.
     */
    public void setError(String error) {
        intercept(this, setErrorMethod, new Object[]{error}, null, this.$$_hibernate_interceptor);
    }

    /**
     * toString, equals and hashCode are routed too, so even logging the proxy or putting it in a
     * HashSet goes through the interceptor.
     */
    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The compared object goes unchanged into the array; the default false is autoboxed, and the
     * result is cast to Boolean and unboxed.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * Default 0, cast to Integer and unboxed, following the same pattern as getTime.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * Up to $$_hibernate_getCollectionTracker, these entity-tracking methods do not dispatch; they
     * delegate to super and so work on the state held by this proxy object itself.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    /**
     * The EntityEntry and the previous and next ManagedEntity links are likewise kept in the
     * proxy's inherited state.
     */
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

    /**
     * Change tracking records attribute names through the inherited implementation, not through
     * the interceptor, so dirty state belongs to the proxy object.
     */
    public void $$_hibernate_trackChange(String attribute) {
        super.$$_hibernate_trackChange(attribute);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    /**
     * Dirty-state queries, clearing, suspension and the collection tracker all answer from that
     * same inherited state.
     */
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
     * The field accessors are intercepted exactly like the public getters and setters, each with
     * its own handle, so a field read or write through them still reaches the interceptor.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Writer counterpart: the value is boxed into the array and the dispatcher's result is
     * ignored.
     */
    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Unboxed like getTime: default 0L, cast to Long, then longValue().
     */
    public long $$_hibernate_read_time() {
        return ((Long)intercept(this, readTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }

    /**
     * The long argument is autoboxed before dispatch, just as in setTime.
     */
    public void $$_hibernate_write_time(long time) {
        intercept(this, writeTimeMethod, new Object[]{time}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, readRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, writeRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_operationType() {
        return (String)intercept(this, readOperationTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_operationType(String operationType) {
        intercept(this, writeOperationTypeMethod, new Object[]{operationType}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_resourceType() {
        return (String)intercept(this, readResourceTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_resourceType(String resourceType) {
        intercept(this, writeResourceTypeMethod, new Object[]{resourceType}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_authRealmId() {
        return (String)intercept(this, readAuthRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_authRealmId(String authRealmId) {
        intercept(this, writeAuthRealmIdMethod, new Object[]{authRealmId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_authClientId() {
        return (String)intercept(this, readAuthClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_authClientId(String authClientId) {
        intercept(this, writeAuthClientIdMethod, new Object[]{authClientId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_authUserId() {
        return (String)intercept(this, readAuthUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_authUserId(String authUserId) {
        intercept(this, writeAuthUserIdMethod, new Object[]{authUserId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_authIpAddress() {
        return (String)intercept(this, readAuthIpAddressMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_authIpAddress(String authIpAddress) {
        intercept(this, writeAuthIpAddressMethod, new Object[]{authIpAddress}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_resourcePath() {
        return (String)intercept(this, readResourcePathMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_resourcePath(String resourcePath) {
        intercept(this, writeResourcePathMethod, new Object[]{resourcePath}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_representation() {
        return (String)intercept(this, readRepresentationMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_representation(String representation) {
        intercept(this, writeRepresentationMethod, new Object[]{representation}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_error() {
        return (String)intercept(this, readErrorMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_error(String error) {
        intercept(this, writeErrorMethod, new Object[]{error}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace on a serializable object and writes whatever it
     * returns in its place; here the interceptor supplies that object.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Also answered by the interceptor and cast to LazyInitializer; a result of any other type
     * fails the cast.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The only assignment to the interceptor field, and it is not itself intercepted. Until it
     * runs, every forwarding call passes a null interceptor to the dispatcher.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, neither
        // wrapped nor converted. The RuntimeException return value is never produced; it lets
        // callers write throw rethrow(t), which tells the compiler the path ends there.
        throw (T) thrown;
    }

    static {
        // getMethod resolves only public methods, by exact name and parameter types, so renaming
        // or retyping an accessor on AdminEventEntity makes its lookup fail with
        // NoSuchMethodException.
        try {
            // clone is protected in Object, and getMethod does not find it, so it is taken with
            // getDeclaredMethod from Object.class itself.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = AdminEventEntity.class.getMethod("getId");
            setIdMethod = AdminEventEntity.class.getMethod("setId", String.class);
            getTimeMethod = AdminEventEntity.class.getMethod("getTime");
            // Long.TYPE is the primitive long class and matches setTime(long); Long.class would
            // name the boxed type and fail to match.
            setTimeMethod = AdminEventEntity.class.getMethod("setTime", Long.TYPE);
            getRealmIdMethod = AdminEventEntity.class.getMethod("getRealmId");
            setRealmIdMethod = AdminEventEntity.class.getMethod("setRealmId", String.class);
            getOperationTypeMethod = AdminEventEntity.class.getMethod("getOperationType");
            setOperationTypeMethod = AdminEventEntity.class.getMethod("setOperationType", String.class);
            getResourceTypeMethod = AdminEventEntity.class.getMethod("getResourceType");
            setResourceTypeMethod = AdminEventEntity.class.getMethod("setResourceType", String.class);
            getAuthRealmIdMethod = AdminEventEntity.class.getMethod("getAuthRealmId");
            setAuthRealmIdMethod = AdminEventEntity.class.getMethod("setAuthRealmId", String.class);
            getAuthClientIdMethod = AdminEventEntity.class.getMethod("getAuthClientId");
            setAuthClientIdMethod = AdminEventEntity.class.getMethod("setAuthClientId", String.class);
            getAuthUserIdMethod = AdminEventEntity.class.getMethod("getAuthUserId");
            setAuthUserIdMethod = AdminEventEntity.class.getMethod("setAuthUserId", String.class);
            getAuthIpAddressMethod = AdminEventEntity.class.getMethod("getAuthIpAddress");
            setAuthIpAddressMethod = AdminEventEntity.class.getMethod("setAuthIpAddress", String.class);
            getResourcePathMethod = AdminEventEntity.class.getMethod("getResourcePath");
            setResourcePathMethod = AdminEventEntity.class.getMethod("setResourcePath", String.class);
            getRepresentationMethod = AdminEventEntity.class.getMethod("getRepresentation");
            setRepresentationMethod = AdminEventEntity.class.getMethod("setRepresentation", String.class);
            getErrorMethod = AdminEventEntity.class.getMethod("getError");
            setErrorMethod = AdminEventEntity.class.getMethod("setError", String.class);
            // getMethod also finds public methods inherited from Object, so these three resolve
            // whether or not AdminEventEntity overrides them.
            toStringMethod = AdminEventEntity.class.getMethod("toString");
            equalsMethod = AdminEventEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = AdminEventEntity.class.getMethod("hashCode");
            readIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readTimeMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_time");
            // Same primitive match as setTime, here for the field writer that takes a long.
            writeTimeMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_time", Long.TYPE);
            readRealmIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_realmId");
            writeRealmIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            readOperationTypeMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_operationType");
            writeOperationTypeMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_operationType", String.class);
            readResourceTypeMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_resourceType");
            writeResourceTypeMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_resourceType", String.class);
            readAuthRealmIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_authRealmId");
            writeAuthRealmIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_authRealmId", String.class);
            readAuthClientIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_authClientId");
            writeAuthClientIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_authClientId", String.class);
            readAuthUserIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_authUserId");
            writeAuthUserIdMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_authUserId", String.class);
            readAuthIpAddressMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_authIpAddress");
            writeAuthIpAddressMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_authIpAddress", String.class);
            readResourcePathMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_resourcePath");
            writeResourcePathMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_resourcePath", String.class);
            readRepresentationMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_representation");
            writeRepresentationMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_representation", String.class);
            readErrorMethod = AdminEventEntity.class.getMethod("$$_hibernate_read_error");
            writeErrorMethod = AdminEventEntity.class.getMethod("$$_hibernate_write_error", String.class);
            // Looked up on the interface, so these handles name HibernateProxy's declarations even
            // though this class implements them.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Because the catch always throws, the compiler counts every static final Method as
            // definitely assigned after the try. The JVM wraps any non-Error throwable, such as a
            // checked NoSuchMethodException, in ExceptionInInitializerError. The class then cannot
            // be initialized, and later uses fail with NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The dispatcher's answer comes back as Object; each caller does its own cast and, for
            // primitives, its own unboxing.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // rethrow keeps the original exception type: a RuntimeException or Error from the
            // interceptor reaches the caller unchanged, and a checked one arrives even though the
            // calling getter or setter does not declare it.
            throw rethrow(thrown);
        }
    }
}
