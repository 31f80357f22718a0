/*
 * Lazy-loading proxy for a client scope that subclasses the entity. Every business getter and
 * setter, clone, toString, equals, hashCode, each $$_hibernate_read_/write_ accessor, writeReplace
 * and getHibernateLazyInitializer becomes one call to the private intercept helper. That helper
 * passes the matching Method handle, the arguments, a fallback value and the installed interceptor
 * to Hibernate's InterceptorDispatcher. The handles are resolved once in the static initializer
 * and shared by all instances. An interceptor is installed per instance through
 * $$_hibernate_set_interceptor. The managed-entity and dirty-tracking methods skip it and run on
 * the proxy's inherited state.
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

public class ClientScopeEntity$HibernateProxy$Tdb7KIH3
extends ClientScopeEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Written only by $$_hibernate_set_interceptor and read by every intercepted call. It stays
     * null until that setter runs, and it is passed on unchanged.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These handles tell the interceptor which entity or HibernateProxy method a call stands for.
     * It receives these handles, never a Method of the proxy class itself.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getDescriptionMethod;
    private static final Method setDescriptionMethod;
    private static final Method getProtocolMethod;
    private static final Method setProtocolMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method getAttributesMethod;
    private static final Method setAttributesMethod;
    private static final Method getProtocolMappersMethod;
    private static final Method setProtocolMappersMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readDescriptionMethod;
    private static final Method writeDescriptionMethod;
    private static final Method readProtocolMethod;
    private static final Method writeProtocolMethod;
    private static final Method readRealmIdMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readAttributesMethod;
    private static final Method writeAttributesMethod;
    private static final Method readProtocolMappersMethod;
    private static final Method writeProtocolMappersMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        // Its handle is Object's protected clone, since ClientScopeEntity declares no clone of its
        // own. A proxy copy therefore goes through the interceptor like the accessors.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        // Answers with whatever the interceptor returns, not with the id field this proxy
        // inherits. No code in this class ever writes that field.
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        // Setters pass their single argument in a one-element array. A null fallback is enough
        // because the result is discarded.
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String)intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        intercept(this, setDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public String getProtocol() {
        return (String)intercept(this, getProtocolMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setProtocol(String protocol) {
        intercept(this, setProtocolMethod, new Object[]{protocol}, null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, setRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public Set<ClientScopeAttributeEntity> getAttributes() {
        // The interceptor's Object result is cast to a raw Set, so the element type is not checked
        // at this cast. A wrong element type only fails later, where an element is used as a
        // ClientScopeAttributeEntity.
        return (Set)intercept(this, getAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAttributes(Set<ClientScopeAttributeEntity> attributes) {
        intercept(this, setAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    public Set<ProtocolMapperEntity> getProtocolMappers() {
        return (Set)intercept(this, getProtocolMappersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setProtocolMappers(Set<ProtocolMapperEntity> protocolMappers) {
        intercept(this, setProtocolMappersMethod, new Object[]{protocolMappers}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // Here the fallback is false, and for hashCode below it is 0. It must be non-null because
        // the result is unboxed, and a null would throw NullPointerException at booleanValue.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here through $$_hibernate_removeDirtyFields, calls go straight to the inherited
        // implementations without the interceptor. Entity-entry links, the attribute interceptor
        // and dirty tracking therefore act on this proxy object's own state instead of being
        // forwarded.
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        // The previous and next links chain managed entities together. These getters and setters
        // only pass the stored references through super.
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
        // The attribute name is handed to the inherited tracker as given. The dirty-attribute
        // getters and clear methods below read and reset through the same inherited methods.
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

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    public String $$_hibernate_read_id() {
        // Unlike the bookkeeping methods above, the field read and write accessors are
        // intercepted. Each one uses its own handle, looked up by its $$_hibernate_read_ or
        // $$_hibernate_write_ name on ClientScopeEntity.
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

    public String $$_hibernate_read_description() {
        return (String)intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_protocol() {
        return (String)intercept(this, readProtocolMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_protocol(String protocol) {
        intercept(this, writeProtocolMethod, new Object[]{protocol}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, readRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, writeRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_attributes() {
        // Raw Set in both read and write, matching the Set.class lookup in the static initializer.
        return (Set)intercept(this, readAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_attributes(Set attributes) {
        intercept(this, writeAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_protocolMappers() {
        return (Set)intercept(this, readProtocolMappersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_protocolMappers(Set protocolMappers) {
        intercept(this, writeProtocolMappersMethod, new Object[]{protocolMappers}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Java serialization calls writeReplace to put another object in the stream in place of
        // this one. The object written is whatever the interceptor returns.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // The interceptor's answer is cast to LazyInitializer, so any other type fails here with
        // ClassCastException.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain field write with no check. It must run before the proxy's business methods are
        // used if those calls are to reach an interceptor instead of a null one.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts throwing a
        // checked Throwable with no throws clause. The cast is erased and does nothing at run
        // time. The RuntimeException return type lets callers write throw rethrow(...), so the
        // compiler sees that branch end, even though the method never returns.
        throw (T) thrown;
    }

    static {
        // Runs once, when the class is initialized. If a lookup fails, for example with
        // NoSuchMethodException after an accessor is renamed or a parameter type changes, the
        // exception escapes, class initialization fails and no instance of this proxy can be
        // created.
        try {
            // clone is protected on Object, and getMethod finds only public methods, so it has to
            // be found with getDeclaredMethod on Object.class.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = ClientScopeEntity.class.getMethod("getId");
            setIdMethod = ClientScopeEntity.class.getMethod("setId", String.class);
            getNameMethod = ClientScopeEntity.class.getMethod("getName");
            setNameMethod = ClientScopeEntity.class.getMethod("setName", String.class);
            getDescriptionMethod = ClientScopeEntity.class.getMethod("getDescription");
            setDescriptionMethod = ClientScopeEntity.class.getMethod("setDescription", String.class);
            getProtocolMethod = ClientScopeEntity.class.getMethod("getProtocol");
            setProtocolMethod = ClientScopeEntity.class.getMethod("setProtocol", String.class);
            getRealmIdMethod = ClientScopeEntity.class.getMethod("getRealmId");
            setRealmIdMethod = ClientScopeEntity.class.getMethod("setRealmId", String.class);
            getAttributesMethod = ClientScopeEntity.class.getMethod("getAttributes");
            // Set.class matches setAttributes(Set<ClientScopeAttributeEntity>) because the element
            // type is erased from the method signature.
            setAttributesMethod = ClientScopeEntity.class.getMethod("setAttributes", Set.class);
            getProtocolMappersMethod = ClientScopeEntity.class.getMethod("getProtocolMappers");
            setProtocolMappersMethod = ClientScopeEntity.class.getMethod("setProtocolMappers", Set.class);
            toStringMethod = ClientScopeEntity.class.getMethod("toString");
            equalsMethod = ClientScopeEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = ClientScopeEntity.class.getMethod("hashCode");
            // Looked up as public methods of ClientScopeEntity, so each lookup succeeds only if
            // the entity class exposes that accessor.
            readIdMethod = ClientScopeEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = ClientScopeEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readNameMethod = ClientScopeEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = ClientScopeEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readDescriptionMethod = ClientScopeEntity.class.getMethod("$$_hibernate_read_description");
            writeDescriptionMethod = ClientScopeEntity.class.getMethod("$$_hibernate_write_description", String.class);
            readProtocolMethod = ClientScopeEntity.class.getMethod("$$_hibernate_read_protocol");
            writeProtocolMethod = ClientScopeEntity.class.getMethod("$$_hibernate_write_protocol", String.class);
            readRealmIdMethod = ClientScopeEntity.class.getMethod("$$_hibernate_read_realmId");
            writeRealmIdMethod = ClientScopeEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            readAttributesMethod = ClientScopeEntity.class.getMethod("$$_hibernate_read_attributes");
            writeAttributesMethod = ClientScopeEntity.class.getMethod("$$_hibernate_write_attributes", Set.class);
            readProtocolMappersMethod = ClientScopeEntity.class.getMethod("$$_hibernate_read_protocolMappers");
            writeProtocolMappersMethod = ClientScopeEntity.class.getMethod("$$_hibernate_write_protocolMappers", Set.class);
            // These two handles come from the HibernateProxy interface, not from the entity, so
            // the interceptor sees them as proxy operations.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Every proxied method funnels through here. The result comes back as Object, and each
            // caller casts or unboxes it to its own return type.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Rethrows the same object, so its type and stack trace are kept. A RuntimeException
            // from the interceptor, for example, reaches the caller as is, not wrapped.
            throw rethrow(thrown);
        }
    }
}
