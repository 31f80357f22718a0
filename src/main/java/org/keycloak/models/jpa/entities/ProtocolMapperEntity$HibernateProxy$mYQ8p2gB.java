/*
 * Hibernate proxy subclass of ProtocolMapperEntity. It reroutes every entity accessor, including
 * those for the client, the client scope and the config map, plus every $$_hibernate_read_/write_
 * field hook and clone, toString, equals and hashCode, into InterceptorDispatcher.intercept along
 * with this instance's interceptor. Each call is identified by a reflected Method that is looked
 * up once in the static block. Entity-entry, managed-entity chain and dirty-tracking methods,
 * collection dirtiness included, skip the interceptor and run the superclass code on the proxy
 * object. $$_hibernate_set_interceptor is this class's only writer of the interceptor field.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Map;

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

public class ProtocolMapperEntity$HibernateProxy$mYQ8p2gB
extends ProtocolMapperEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Per-instance and null after construction.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Static and final: resolved once when the class initializes, then passed with each call so
     * the interceptor can tell which method was invoked.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getProtocolMethod;
    private static final Method setProtocolMethod;
    private static final Method getProtocolMapperMethod;
    private static final Method setProtocolMapperMethod;
    private static final Method getClientMethod;
    private static final Method setClientMethod;
    private static final Method getClientScopeMethod;
    private static final Method setClientScopeMethod;
    private static final Method getConfigMethod;
    private static final Method setConfigMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readProtocolMethod;
    private static final Method writeProtocolMethod;
    private static final Method readProtocolMapperMethod;
    private static final Method writeProtocolMapperMethod;
    private static final Method readClientMethod;
    private static final Method writeClientMethod;
    private static final Method readClientScopeMethod;
    private static final Method writeClientScopeMethod;
    private static final Method readConfigMethod;
    private static final Method writeConfigMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        // clone has no bypass, so even copying the proxy is decided by the interceptor.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        // The inherited id field is not consulted; the result is whatever the interceptor returns,
        // cast to String.
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        // Setting the id through the proxy also goes to the interceptor, and the inherited id
        // field is left as it was.
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String getProtocol() {
        return (String)intercept(this, getProtocolMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setProtocol(String protocol) {
        intercept(this, setProtocolMethod, new Object[]{protocol}, null, this.$$_hibernate_interceptor);
    }

    public String getProtocolMapper() {
        return (String)intercept(this, getProtocolMapperMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setProtocolMapper(String protocolMapper) {
        intercept(this, setProtocolMapperMethod, new Object[]{protocolMapper}, null, this.$$_hibernate_interceptor);
    }

    public ClientEntity getClient() {
        // The interceptor's result must be a ClientEntity or null, or this cast throws
        // ClassCastException.
        return (ClientEntity)intercept(this, getClientMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClient(ClientEntity client) {
        intercept(this, setClientMethod, new Object[]{client}, null, this.$$_hibernate_interceptor);
    }

    public ClientScopeEntity getClientScope() {
        return (ClientScopeEntity)intercept(this, getClientScopeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientScope(ClientScopeEntity clientScope) {
        intercept(this, setClientScopeMethod, new Object[]{clientScope}, null, this.$$_hibernate_interceptor);
    }

    public Map<String, String> getConfig() {
        // The cast to raw Map leaves it unchecked here whether keys and values are Strings; the
        // generic return type is met by an unchecked conversion.
        return (Map)intercept(this, getConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setConfig(Map<String, String> config) {
        // The map reference is handed over as the single argument. setConfigMethod was looked up
        // with Map.class, the erased parameter type.
        intercept(this, setConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        // toString goes to the interceptor rather than the superclass, so printing the proxy shows
        // what the interceptor returns.
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // Boolean false is offered as the default, matching the cast; a null result would fail at
        // booleanValue().
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        // 0 boxes to Integer, which matches this cast; a Long default would fail it.
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here through $$_hibernate_getCollectionTracker, calls skip the interceptor and run
        // the superclass code against the proxy object itself.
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
        // This PersistentAttributeInterceptor hook is distinct from $$_hibernate_set_interceptor
        // below, which sets the proxy's own interceptor field.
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

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        // Collection-field dirtiness is also kept on the proxy: these four hooks forward to the
        // superclass unchanged.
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
        // Field hooks are intercepted too, so reading or writing a field this way reaches the same
        // target as the getters and setters.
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

    public String $$_hibernate_read_protocol() {
        return (String)intercept(this, readProtocolMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_protocol(String protocol) {
        intercept(this, writeProtocolMethod, new Object[]{protocol}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_protocolMapper() {
        return (String)intercept(this, readProtocolMapperMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_protocolMapper(String protocolMapper) {
        intercept(this, writeProtocolMapperMethod, new Object[]{protocolMapper}, null, this.$$_hibernate_interceptor);
    }

    public ClientEntity $$_hibernate_read_client() {
        // Relationship hooks return the same types as their getters, ClientEntity and
        // ClientScopeEntity, cast from the interceptor's result.
        return (ClientEntity)intercept(this, readClientMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_client(ClientEntity client) {
        intercept(this, writeClientMethod, new Object[]{client}, null, this.$$_hibernate_interceptor);
    }

    public ClientScopeEntity $$_hibernate_read_clientScope() {
        return (ClientScopeEntity)intercept(this, readClientScopeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientScope(ClientScopeEntity clientScope) {
        intercept(this, writeClientScopeMethod, new Object[]{clientScope}, null, this.$$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_config() {
        // Raw Map is used in both the reader and the writer, matching the Map.class lookup for
        // writeConfigMethod.
        return (Map)intercept(this, readConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        intercept(this, writeConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Java serialization calls writeReplace to substitute another object, so the interceptor
        // decides what is written in place of this proxy.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Intercepted like the rest, so the lazy initializer returned is whatever the interceptor
        // supplies.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Swapping the interceptor affects only later calls; nothing else in this class changes
        // with it.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unwrapped, while
        // callers infer T as RuntimeException and need declare nothing.
        throw (T) thrown;
    }

    static {
        try {
            // getDeclaredMethod is used because Object.clone is protected and getMethod returns
            // public members only.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = ProtocolMapperEntity.class.getMethod("getId");
            setIdMethod = ProtocolMapperEntity.class.getMethod("setId", String.class);
            getNameMethod = ProtocolMapperEntity.class.getMethod("getName");
            setNameMethod = ProtocolMapperEntity.class.getMethod("setName", String.class);
            getProtocolMethod = ProtocolMapperEntity.class.getMethod("getProtocol");
            setProtocolMethod = ProtocolMapperEntity.class.getMethod("setProtocol", String.class);
            getProtocolMapperMethod = ProtocolMapperEntity.class.getMethod("getProtocolMapper");
            setProtocolMapperMethod = ProtocolMapperEntity.class.getMethod("setProtocolMapper", String.class);
            getClientMethod = ProtocolMapperEntity.class.getMethod("getClient");
            // Setter handles are looked up with the exact parameter classes, here ClientEntity,
            // and must be public on ProtocolMapperEntity, or getMethod throws
            // NoSuchMethodException.
            setClientMethod = ProtocolMapperEntity.class.getMethod("setClient", ClientEntity.class);
            getClientScopeMethod = ProtocolMapperEntity.class.getMethod("getClientScope");
            setClientScopeMethod = ProtocolMapperEntity.class.getMethod("setClientScope", ClientScopeEntity.class);
            getConfigMethod = ProtocolMapperEntity.class.getMethod("getConfig");
            setConfigMethod = ProtocolMapperEntity.class.getMethod("setConfig", Map.class);
            toStringMethod = ProtocolMapperEntity.class.getMethod("toString");
            equalsMethod = ProtocolMapperEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = ProtocolMapperEntity.class.getMethod("hashCode");
            readIdMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readNameMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readProtocolMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_read_protocol");
            writeProtocolMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_write_protocol", String.class);
            readProtocolMapperMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_read_protocolMapper");
            writeProtocolMapperMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_write_protocolMapper", String.class);
            readClientMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_read_client");
            writeClientMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_write_client", ClientEntity.class);
            readClientScopeMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_read_clientScope");
            writeClientScopeMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_write_clientScope", ClientScopeEntity.class);
            readConfigMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_read_config");
            writeConfigMethod = ProtocolMapperEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            // These two handles come from the HibernateProxy interface this class implements, not
            // from the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A lookup failure escapes the static initializer, which the JVM reports as
            // ExceptionInInitializerError, and the class stays unusable. The throw also settles
            // definite assignment of the final fields.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Single path for every intercepted call: the proxy, method handle, argument array,
            // default value and current interceptor all reach the dispatcher here.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
