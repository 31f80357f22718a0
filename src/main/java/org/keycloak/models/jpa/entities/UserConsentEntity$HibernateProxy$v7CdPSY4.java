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

public class UserConsentEntity$HibernateProxy$v7CdPSY4
extends UserConsentEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs; each forwarded call reads it afresh, so
     * replacing it redirects all later calls on this instance.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * clone is protected in Object, so it alone is found with getDeclaredMethod; the entity-side
     * methods below use getMethod and so must be public.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getUserMethod;
    private static final Method setUserMethod;
    private static final Method getClientIdMethod;
    private static final Method setClientIdMethod;
    private static final Method getClientStorageProviderMethod;
    private static final Method setClientStorageProviderMethod;
    private static final Method getExternalClientIdMethod;
    private static final Method setExternalClientIdMethod;
    /**
     * The grantedClientScopes setter is looked up with the erased Set.class parameter, since
     * reflection does not see the element type.
     */
    private static final Method getGrantedClientScopesMethod;
    private static final Method setGrantedClientScopesMethod;
    /**
     * The date accessors take and return Long, so they are looked up with Long.class rather than
     * long.class; changing the entity to a primitive long would make the lookup fail.
     */
    private static final Method getCreatedDateMethod;
    private static final Method setCreatedDateMethod;
    private static final Method getLastUpdatedDateMethod;
    private static final Method setLastUpdatedDateMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * One cached Method per field hook; each name has to match a public method of
     * UserConsentEntity exactly or the static initializer aborts.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readUserMethod;
    private static final Method writeUserMethod;
    private static final Method readClientIdMethod;
    private static final Method writeClientIdMethod;
    private static final Method readClientStorageProviderMethod;
    private static final Method writeClientStorageProviderMethod;
    private static final Method readExternalClientIdMethod;
    private static final Method writeExternalClientIdMethod;
    private static final Method readGrantedClientScopesMethod;
    private static final Method writeGrantedClientScopesMethod;
    private static final Method readCreatedDateMethod;
    private static final Method writeCreatedDateMethod;
    private static final Method readLastUpdatedDateMethod;
    private static final Method writeLastUpdatedDateMethod;
    /**
     * Taken from HibernateProxy, not the entity, because these two belong to the proxy interface.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * clone does not call super.clone; what it returns is whatever the dispatcher yields for the
     * Object.clone Method.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Read accessors pass no arguments and a null default and cast the result; a null from the
     * dispatcher survives the cast as null.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Write accessors box the value into a one-element array and discard the dispatcher's return
     * value.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The user reference comes back through the interceptor like any scalar value, cast to
     * UserEntity.
     */
    public UserEntity getUser() {
        return (UserEntity)intercept(this, getUserMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUser(UserEntity user) {
        intercept(this, setUserMethod, new Object[]{user}, null, this.$$_hibernate_interceptor);
    }

    public String getClientId() {
        return (String)intercept(this, getClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientId(String clientId) {
        intercept(this, setClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String getClientStorageProvider() {
        return (String)intercept(this, getClientStorageProviderMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientStorageProvider(String clientStorageProvider) {
        intercept(this, setClientStorageProviderMethod, new Object[]{clientStorageProvider}, null, this.$$_hibernate_interceptor);
    }

    public String getExternalClientId() {
        return (String)intercept(this, getExternalClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setExternalClientId(String externalClientId) {
        intercept(this, setExternalClientIdMethod, new Object[]{externalClientId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The raw Set from the dispatcher is returned as Set<UserConsentClientScopeEntity> without a
     * check; an element of another type would fail only when read.
     */
    public Set<UserConsentClientScopeEntity> getGrantedClientScopes() {
        return (Set)intercept(this, getGrantedClientScopesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The set object itself is placed in the argument array, not its elements.
     */
    public void setGrantedClientScopes(Set<UserConsentClientScopeEntity> grantedClientScopes) {
        intercept(this, setGrantedClientScopesMethod, new Object[]{grantedClientScopes}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Dates come back boxed, so a null default needs no unboxing here; callers that unbox to long
     * must handle null.
     */
    public Long getCreatedDate() {
        return (Long)intercept(this, getCreatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setCreatedDate(Long createdDate) {
        intercept(this, setCreatedDateMethod, new Object[]{createdDate}, null, this.$$_hibernate_interceptor);
    }

    public Long getLastUpdatedDate() {
        return (Long)intercept(this, getLastUpdatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setLastUpdatedDate(Long lastUpdatedDate) {
        intercept(this, setLastUpdatedDateMethod, new Object[]{lastUpdatedDate}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Only equals and hashCode supply non-null defaults, false and 0, because they unbox the
     * dispatcher's result with booleanValue and intValue.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The value comes from the forwarded call, not from fields held in this proxy object.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * These entity-entry hooks call super directly, so the persistence-context links are kept on
     * this proxy object and do not go through the interceptor.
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

    /**
     * Dirty-attribute tracking likewise runs the inherited methods without interception.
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
     * The collection dirty-tracking hooks also run the inherited code directly;
     * grantedClientScopes is the one collection-valued property among the forwarded accessors.
     */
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
     * The argument is a lazy attribute loading interceptor, a different object and type from the
     * proxy interceptor kept in $$_hibernate_interceptor.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * Field hooks are forwarded the same way as accessors, so reading or writing a field through
     * them on the proxy also reaches the interceptor.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public UserEntity $$_hibernate_read_user() {
        return (UserEntity)intercept(this, readUserMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_user(UserEntity user) {
        intercept(this, writeUserMethod, new Object[]{user}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientId() {
        return (String)intercept(this, readClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientId(String clientId) {
        intercept(this, writeClientIdMethod, new Object[]{clientId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_clientStorageProvider() {
        return (String)intercept(this, readClientStorageProviderMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientStorageProvider(String clientStorageProvider) {
        intercept(this, writeClientStorageProviderMethod, new Object[]{clientStorageProvider}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_externalClientId() {
        return (String)intercept(this, readExternalClientIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_externalClientId(String externalClientId) {
        intercept(this, writeExternalClientIdMethod, new Object[]{externalClientId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Raw Set in both directions, matching the erased signature looked up with Set.class.
     */
    public Set $$_hibernate_read_grantedClientScopes() {
        return (Set)intercept(this, readGrantedClientScopesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_grantedClientScopes(Set grantedClientScopes) {
        intercept(this, writeGrantedClientScopesMethod, new Object[]{grantedClientScopes}, null, this.$$_hibernate_interceptor);
    }

    public Long $$_hibernate_read_createdDate() {
        return (Long)intercept(this, readCreatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_createdDate(Long createdDate) {
        intercept(this, writeCreatedDateMethod, new Object[]{createdDate}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Like the other date hooks, this one returns a boxed Long, so null passes the cast.
     */
    public Long $$_hibernate_read_lastUpdatedDate() {
        return (Long)intercept(this, readLastUpdatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_lastUpdatedDate(Long lastUpdatedDate) {
        intercept(this, writeLastUpdatedDateMethod, new Object[]{lastUpdatedDate}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace; the interceptor decides which object is written
     * instead of this proxy.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The LazyInitializer is fetched through the interceptor each time rather than cached in a
     * field.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The only place the interceptor field is assigned; passing null leaves forwarded calls
     * without an interceptor again.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at both call sites, so checked exceptions from
        // reflection or the dispatcher leave without a throws clause; the erased cast cannot fail.
        throw (T) thrown;
    }

    static {
        try {
            // If any lookup throws, for example NoSuchMethodException after an accessor is renamed
            // or its parameter type changes, class initialization fails with
            // ExceptionInInitializerError and later uses of the class get NoClassDefFoundError.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = UserConsentEntity.class.getMethod("getId");
            setIdMethod = UserConsentEntity.class.getMethod("setId", String.class);
            getUserMethod = UserConsentEntity.class.getMethod("getUser");
            setUserMethod = UserConsentEntity.class.getMethod("setUser", UserEntity.class);
            getClientIdMethod = UserConsentEntity.class.getMethod("getClientId");
            setClientIdMethod = UserConsentEntity.class.getMethod("setClientId", String.class);
            getClientStorageProviderMethod = UserConsentEntity.class.getMethod("getClientStorageProvider");
            setClientStorageProviderMethod = UserConsentEntity.class.getMethod("setClientStorageProvider", String.class);
            getExternalClientIdMethod = UserConsentEntity.class.getMethod("getExternalClientId");
            setExternalClientIdMethod = UserConsentEntity.class.getMethod("setExternalClientId", String.class);
            getGrantedClientScopesMethod = UserConsentEntity.class.getMethod("getGrantedClientScopes");
            setGrantedClientScopesMethod = UserConsentEntity.class.getMethod("setGrantedClientScopes", Set.class);
            getCreatedDateMethod = UserConsentEntity.class.getMethod("getCreatedDate");
            setCreatedDateMethod = UserConsentEntity.class.getMethod("setCreatedDate", Long.class);
            getLastUpdatedDateMethod = UserConsentEntity.class.getMethod("getLastUpdatedDate");
            setLastUpdatedDateMethod = UserConsentEntity.class.getMethod("setLastUpdatedDate", Long.class);
            toStringMethod = UserConsentEntity.class.getMethod("toString");
            equalsMethod = UserConsentEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = UserConsentEntity.class.getMethod("hashCode");
            readIdMethod = UserConsentEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = UserConsentEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readUserMethod = UserConsentEntity.class.getMethod("$$_hibernate_read_user");
            writeUserMethod = UserConsentEntity.class.getMethod("$$_hibernate_write_user", UserEntity.class);
            readClientIdMethod = UserConsentEntity.class.getMethod("$$_hibernate_read_clientId");
            writeClientIdMethod = UserConsentEntity.class.getMethod("$$_hibernate_write_clientId", String.class);
            readClientStorageProviderMethod = UserConsentEntity.class.getMethod("$$_hibernate_read_clientStorageProvider");
            writeClientStorageProviderMethod = UserConsentEntity.class.getMethod("$$_hibernate_write_clientStorageProvider", String.class);
            readExternalClientIdMethod = UserConsentEntity.class.getMethod("$$_hibernate_read_externalClientId");
            writeExternalClientIdMethod = UserConsentEntity.class.getMethod("$$_hibernate_write_externalClientId", String.class);
            readGrantedClientScopesMethod = UserConsentEntity.class.getMethod("$$_hibernate_read_grantedClientScopes");
            writeGrantedClientScopesMethod = UserConsentEntity.class.getMethod("$$_hibernate_write_grantedClientScopes", Set.class);
            readCreatedDateMethod = UserConsentEntity.class.getMethod("$$_hibernate_read_createdDate");
            writeCreatedDateMethod = UserConsentEntity.class.getMethod("$$_hibernate_write_createdDate", Long.class);
            readLastUpdatedDateMethod = UserConsentEntity.class.getMethod("$$_hibernate_read_lastUpdatedDate");
            writeLastUpdatedDateMethod = UserConsentEntity.class.getMethod("$$_hibernate_write_lastUpdatedDate", Long.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Writing throw in front of rethrow marks this path as ending abruptly, which the
            // definite-assignment rules need for the static finals left unassigned here.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The result goes back as Object with no conversion; the calling accessor casts or
            // unboxes it.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Whatever the dispatcher throws reaches the accessor's caller unchanged, neither
            // wrapped nor logged.
            throw rethrow(thrown);
        }
    }
}
