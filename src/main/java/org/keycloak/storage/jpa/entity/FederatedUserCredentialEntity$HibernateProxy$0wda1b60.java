/*
 * Lets Hibernate substitute a FederatedUserCredentialEntity subclass for a loaded credential row.
 * Getters and setters for id, type, userLabel, createdDate, userId, realmId, storageProviderId,
 * secretData, credentialData and priority, their $$_hibernate_read_ and _write_ forms, and the
 * Object and HibernateProxy methods are each routed through the private intercept helper into
 * InterceptorDispatcher. Each route uses a static Method handle that the static block resolves
 * once. Primitive returns pass a 0 or false default so unboxing always has a value. The
 * interceptor must be attached through $$_hibernate_set_interceptor for calls to reach it, while
 * the dirty-tracking and entity-entry methods bypass it and call the superclass.
 */
package org.keycloak.storage.jpa.entity;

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
 * The proxy is a subclass, so it can stand wherever a FederatedUserCredentialEntity is expected.
 * ProxyConfiguration adds the setter Hibernate uses to attach the interceptor.
 */
public class FederatedUserCredentialEntity$HibernateProxy$0wda1b60
extends FederatedUserCredentialEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Each proxy instance has its own interceptor, null until $$_hibernate_set_interceptor is
     * called. Every intercepted method reads the field at the moment it is called.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These static handles are shared by every instance and written once in the static block. They
     * refer to the entity's or HibernateProxy's declarations, which is the Method object the
     * interceptor receives.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getTypeMethod;
    private static final Method setTypeMethod;
    private static final Method getUserLabelMethod;
    private static final Method setUserLabelMethod;
    private static final Method getCreatedDateMethod;
    private static final Method setCreatedDateMethod;
    private static final Method getUserIdMethod;
    private static final Method setUserIdMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method getStorageProviderIdMethod;
    private static final Method setStorageProviderIdMethod;
    private static final Method getSecretDataMethod;
    private static final Method setSecretDataMethod;
    private static final Method getCredentialDataMethod;
    private static final Method setCredentialDataMethod;
    private static final Method getPriorityMethod;
    private static final Method setPriorityMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readTypeMethod;
    private static final Method writeTypeMethod;
    private static final Method readUserLabelMethod;
    private static final Method writeUserLabelMethod;
    private static final Method readCreatedDateMethod;
    private static final Method writeCreatedDateMethod;
    private static final Method readUserIdMethod;
    private static final Method writeUserIdMethod;
    private static final Method readRealmIdMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readStorageProviderIdMethod;
    private static final Method writeStorageProviderIdMethod;
    private static final Method readSecretDataMethod;
    private static final Method writeSecretDataMethod;
    private static final Method readCredentialDataMethod;
    private static final Method writeCredentialDataMethod;
    private static final Method readPriorityMethod;
    private static final Method writePriorityMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * clone takes the same path as the accessors, so the interceptor chooses the result and any
     * exception is passed on unchanged.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The String cast accepts null, which is what the dispatcher can return as the default. Any
     * other non-String result fails with ClassCastException.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The id goes to the interceptor in a one-element array. This proxy never assigns its own
     * inherited id field.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getType() {
        return (String)intercept(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setType(String type) {
        intercept(this, setTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String getUserLabel() {
        return (String)intercept(this, getUserLabelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUserLabel(String userLabel) {
        intercept(this, setUserLabelMethod, new Object[]{userLabel}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Because the return type is the boxed Long, a null default is enough here. Unlike
     * getPriority, no unboxing happens inside the proxy, so a null result reaches the caller as
     * null.
     */
    public Long getCreatedDate() {
        return (Long)intercept(this, getCreatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * createdDate is passed as a Long object and may be null. The matching handle was looked up
     * with Long.class to fit this boxed parameter.
     */
    public void setCreatedDate(Long createdDate) {
        intercept(this, setCreatedDateMethod, new Object[]{createdDate}, null, this.$$_hibernate_interceptor);
    }

    public String getUserId() {
        return (String)intercept(this, getUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUserId(String userId) {
        intercept(this, setUserIdMethod, new Object[]{userId}, null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, setRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String getStorageProviderId() {
        return (String)intercept(this, getStorageProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setStorageProviderId(String storageProviderId) {
        intercept(this, setStorageProviderIdMethod, new Object[]{storageProviderId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * getSecretData and getCredentialData are forwarded like every other getter. Nothing in this
     * proxy writes its inherited fields, so their values come only from what the interceptor
     * returns.
     */
    public String getSecretData() {
        return (String)intercept(this, getSecretDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setSecretData(String secretData) {
        intercept(this, setSecretDataMethod, new Object[]{secretData}, null, this.$$_hibernate_interceptor);
    }

    public String getCredentialData() {
        return (String)intercept(this, getCredentialDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setCredentialData(String credentialData) {
        intercept(this, setCredentialDataMethod, new Object[]{credentialData}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The default 0 matters because the result is unboxed with intValue. With a null default, a
     * call answered by the dispatcher's fallback would throw NullPointerException instead of
     * returning 0.
     */
    public int getPriority() {
        return ((Integer)intercept(this, getPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * The int argument is autoboxed to an Integer inside the Object array. The handle it travels
     * with was resolved with Integer.TYPE to match the entity's int parameter.
     */
    public void setPriority(int priority) {
        intercept(this, setPriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    /**
     * toString is intercepted too, so string conversion of a proxy yields whatever the interceptor
     * returns.
     */
    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The false default keeps booleanValue from unboxing null when the dispatcher returns the
     * default.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The default 0 serves the same purpose for hashCode, giving intValue a number to unbox.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * The bookkeeping methods from here to $$_hibernate_getCollectionTracker call the superclass
     * directly. Persistence-context links and dirty tracking on a proxy therefore never go through
     * the proxy interceptor.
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
     * The PersistentAttributeInterceptor read and written by these two methods is separate from
     * the ProxyConfiguration.Interceptor field. Changing one leaves the other as it was.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * The changed attribute's name goes straight to the superclass's tracking and is not shown to
     * the proxy interceptor.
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
     * Each field's $$_hibernate_read_ and _write_ accessor is forwarded with its own handle, so
     * direct attribute access on a proxy reaches the interceptor just as the public getters and
     * setters do.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String)intercept(this, readTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        intercept(this, writeTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_userLabel() {
        return (String)intercept(this, readUserLabelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userLabel(String userLabel) {
        intercept(this, writeUserLabelMethod, new Object[]{userLabel}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Like getCreatedDate, this call returns a boxed Long with a null default, so the proxy itself
     * never unboxes it.
     */
    public Long $$_hibernate_read_createdDate() {
        return (Long)intercept(this, readCreatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_createdDate(Long createdDate) {
        intercept(this, writeCreatedDateMethod, new Object[]{createdDate}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_userId() {
        return (String)intercept(this, readUserIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userId(String userId) {
        intercept(this, writeUserIdMethod, new Object[]{userId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, readRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, writeRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_storageProviderId() {
        return (String)intercept(this, readStorageProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_storageProviderId(String storageProviderId) {
        intercept(this, writeStorageProviderIdMethod, new Object[]{storageProviderId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_secretData() {
        return (String)intercept(this, readSecretDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_secretData(String secretData) {
        intercept(this, writeSecretDataMethod, new Object[]{secretData}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_credentialData() {
        return (String)intercept(this, readCredentialDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_credentialData(String credentialData) {
        intercept(this, writeCredentialDataMethod, new Object[]{credentialData}, null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the only read accessor with a primitive return, so it is the only one that passes 0
     * rather than null as its default before unboxing with intValue.
     */
    public int $$_hibernate_read_priority() {
        return ((Integer)intercept(this, readPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * The int is boxed into the argument array. Its handle was looked up with Integer.TYPE, so the
     * signature matches the entity's int parameter.
     */
    public void $$_hibernate_write_priority(int priority) {
        intercept(this, writePriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The writeReplace handle comes from HibernateProxy, so Java serialization of a proxy uses the
     * replacement object the interceptor supplies.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The call is forwarded with a null default, and the result is cast to LazyInitializer.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This stores the interceptor as given, with no null check, so null detaches it again.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T disappears under erasure, so the caught throwable is rethrown as it is.
        // Callers infer T as RuntimeException and so need no throws clause.
        throw (T) thrown;
    }

    static {
        try {
            // clone is protected on Object, and getMethod finds public members only, so
            // getDeclaredMethod is used here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // The lookups name the entity class. A method missing under that exact name and
            // parameter list causes NoSuchMethodException, which the catch below handles.
            getIdMethod = FederatedUserCredentialEntity.class.getMethod("getId");
            setIdMethod = FederatedUserCredentialEntity.class.getMethod("setId", String.class);
            getTypeMethod = FederatedUserCredentialEntity.class.getMethod("getType");
            setTypeMethod = FederatedUserCredentialEntity.class.getMethod("setType", String.class);
            getUserLabelMethod = FederatedUserCredentialEntity.class.getMethod("getUserLabel");
            setUserLabelMethod = FederatedUserCredentialEntity.class.getMethod("setUserLabel", String.class);
            getCreatedDateMethod = FederatedUserCredentialEntity.class.getMethod("getCreatedDate");
            // The parameter here is the boxed Long. A lookup with the primitive long type would
            // find no matching method.
            setCreatedDateMethod = FederatedUserCredentialEntity.class.getMethod("setCreatedDate", Long.class);
            getUserIdMethod = FederatedUserCredentialEntity.class.getMethod("getUserId");
            setUserIdMethod = FederatedUserCredentialEntity.class.getMethod("setUserId", String.class);
            getRealmIdMethod = FederatedUserCredentialEntity.class.getMethod("getRealmId");
            setRealmIdMethod = FederatedUserCredentialEntity.class.getMethod("setRealmId", String.class);
            getStorageProviderIdMethod = FederatedUserCredentialEntity.class.getMethod("getStorageProviderId");
            setStorageProviderIdMethod = FederatedUserCredentialEntity.class.getMethod("setStorageProviderId", String.class);
            getSecretDataMethod = FederatedUserCredentialEntity.class.getMethod("getSecretData");
            setSecretDataMethod = FederatedUserCredentialEntity.class.getMethod("setSecretData", String.class);
            getCredentialDataMethod = FederatedUserCredentialEntity.class.getMethod("getCredentialData");
            setCredentialDataMethod = FederatedUserCredentialEntity.class.getMethod("setCredentialData", String.class);
            getPriorityMethod = FederatedUserCredentialEntity.class.getMethod("getPriority");
            // Integer.TYPE is the primitive int class. The lookup must use it because setPriority
            // takes an int, and Integer.class would find no match.
            setPriorityMethod = FederatedUserCredentialEntity.class.getMethod("setPriority", Integer.TYPE);
            toStringMethod = FederatedUserCredentialEntity.class.getMethod("toString");
            equalsMethod = FederatedUserCredentialEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = FederatedUserCredentialEntity.class.getMethod("hashCode");
            readIdMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readTypeMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_type");
            writeTypeMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_type", String.class);
            readUserLabelMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_userLabel");
            writeUserLabelMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_userLabel", String.class);
            readCreatedDateMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_createdDate");
            writeCreatedDateMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_createdDate", Long.class);
            readUserIdMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_userId");
            writeUserIdMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_userId", String.class);
            readRealmIdMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_realmId");
            writeRealmIdMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            readStorageProviderIdMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_storageProviderId");
            writeStorageProviderIdMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_storageProviderId", String.class);
            readSecretDataMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_secretData");
            writeSecretDataMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_secretData", String.class);
            readCredentialDataMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_credentialData");
            writeCredentialDataMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_credentialData", String.class);
            readPriorityMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_read_priority");
            // The same primitive-type rule applies to the int write accessor.
            writePriorityMethod = FederatedUserCredentialEntity.class.getMethod("$$_hibernate_write_priority", Integer.TYPE);
            // These last two handles come from the HibernateProxy interface, not from the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Since the catch always throws, the compiler treats every static final handle as
            // definitely assigned. At runtime any lookup failure aborts initialization of this
            // proxy class.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The dispatcher gets the proxy, handle, arguments, default and the caller's current
            // interceptor unchanged. Anything it throws reaches the proxy method's caller
            // unwrapped.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
