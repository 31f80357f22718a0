/*
 * Stands in for a RequiredActionProviderEntity and sends almost each public accessor, the
 * $$_hibernate_read_/write_ field hooks, equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer to a ProxyConfiguration.Interceptor through InterceptorDispatcher. A
 * Method handle, looked up once in the static block, goes with each forwarded call to tell the
 * dispatcher which member was called. The interceptor lives in a per-instance field that only
 * $$_hibernate_set_interceptor assigns, so that call has to come before the forwarded methods are
 * used. The entity-entry, managed-entity link, attribute-interceptor and dirty-tracking methods
 * are not forwarded: they run the superclass code on this object. Any throwable from the
 * dispatcher or the lookups passes through unchanged by way of rethrow.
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

/**
 * Extending the entity lets this object go wherever a RequiredActionProviderEntity is expected.
 * Implementing HibernateProxy and ProxyConfiguration lets it be given an interceptor and asked for
 * its LazyInitializer.
 */
public class RequiredActionProviderEntity$HibernateProxy$VarEpEfd
extends RequiredActionProviderEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * The interceptor that each forwarded method reads at call time. It is null until
     * $$_hibernate_set_interceptor runs, and that null is what reaches the dispatcher for calls
     * made before then.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each handle is assigned once in the static block and tells the dispatcher which member a
     * forwarded call stands for; cloneMethod is taken from Object because clone is declared there.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getAliasMethod;
    private static final Method setAliasMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getRealmMethod;
    private static final Method setRealmMethod;
    private static final Method getProviderIdMethod;
    private static final Method setProviderIdMethod;
    private static final Method isEnabledMethod;
    private static final Method setEnabledMethod;
    private static final Method isDefaultActionMethod;
    private static final Method setDefaultActionMethod;
    private static final Method getPriorityMethod;
    private static final Method setPriorityMethod;
    private static final Method getConfigMethod;
    private static final Method setConfigMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * These handles name the entity's $$_hibernate_read_ and $$_hibernate_write_ field hooks. They
     * are looked up with getMethod, so the hooks must be public on RequiredActionProviderEntity.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readAliasMethod;
    private static final Method writeAliasMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readRealmMethod;
    private static final Method writeRealmMethod;
    private static final Method readProviderIdMethod;
    private static final Method writeProviderIdMethod;
    private static final Method readEnabledMethod;
    private static final Method writeEnabledMethod;
    private static final Method readDefaultActionMethod;
    private static final Method writeDefaultActionMethod;
    private static final Method readPriorityMethod;
    private static final Method writePriorityMethod;
    private static final Method readConfigMethod;
    private static final Method writeConfigMethod;
    /**
     * These two handles come from the HibernateProxy interface rather than from the entity class.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Forwarded like the accessors, with an empty argument array. Whatever the dispatcher returns
     * is handed back as the clone.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Each getter sends an empty argument array and a null default, then casts the result to the
     * declared type. A result of any other type fails with ClassCastException.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Each setter wraps its one argument in an array and discards the dispatcher's result.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getAlias() {
        return (String)intercept(this, getAliasMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAlias(String alias) {
        intercept(this, setAliasMethod, new Object[]{alias}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity getRealm() {
        return (RealmEntity)intercept(this, getRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(RealmEntity realm) {
        intercept(this, setRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String getProviderId() {
        return (String)intercept(this, getProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setProviderId(String providerId) {
        intercept(this, setProviderIdMethod, new Object[]{providerId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Boolean returns pass false as the default and unbox the result, so an interceptor returning
     * null here would fail with NullPointerException.
     */
    public boolean isEnabled() {
        return ((Boolean)intercept(this, isEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The primitive argument is boxed to Boolean when it is placed in the Object array.
     */
    public void setEnabled(boolean enabled) {
        intercept(this, setEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean isDefaultAction() {
        return ((Boolean)intercept(this, isDefaultActionMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setDefaultAction(boolean defaultAction) {
        intercept(this, setDefaultActionMethod, new Object[]{defaultAction}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Uses 0 as the default and unboxes the Integer result. For example, when the dispatcher hands
     * back the default, the method returns 0.
     */
    public int getPriority() {
        return ((Integer)intercept(this, getPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void setPriority(int priority) {
        intercept(this, setPriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The cast goes to a raw Map, so the entries are not checked against String keys and values
     * here.
     */
    public Map<String, String> getConfig() {
        return (Map)intercept(this, getConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setConfig(Map<String, String> config) {
        intercept(this, setConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    /**
     * toString is forwarded as well, so printing a proxy goes through the interceptor instead of
     * straight to the superclass method.
     */
    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The compared object is the sole argument and false is the default, so equality for a proxy
     * is decided wherever the interceptor sends the call.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * Forwarded with a default of 0. Equal objects need equal hashes, so this must agree with the
     * forwarded equals.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * This method and the ones after it up to $$_hibernate_removeDirtyFields skip the interceptor
     * and run the superclass code on this proxy object itself.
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
     * This PersistentAttributeInterceptor is a separate object from the
     * ProxyConfiguration.Interceptor held in $$_hibernate_interceptor, and setting one leaves the
     * other unchanged.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking goes straight to the superclass, so the names recorded here belong to this
     * proxy's own tracker.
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

    /**
     * The field read and write hooks are forwarded, unlike the tracking methods above, so the
     * interceptor also sees direct field access through them.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_alias() {
        return (String)intercept(this, readAliasMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_alias(String alias) {
        intercept(this, writeAliasMethod, new Object[]{alias}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity $$_hibernate_read_realm() {
        return (RealmEntity)intercept(this, readRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realm(RealmEntity realm) {
        intercept(this, writeRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_providerId() {
        return (String)intercept(this, readProviderIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_providerId(String providerId) {
        intercept(this, writeProviderIdMethod, new Object[]{providerId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Like isEnabled, this uses a false default and unboxes the Boolean result.
     */
    public boolean $$_hibernate_read_enabled() {
        return ((Boolean)intercept(this, readEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_enabled(boolean enabled) {
        intercept(this, writeEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_defaultAction() {
        return ((Boolean)intercept(this, readDefaultActionMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_defaultAction(boolean defaultAction) {
        intercept(this, writeDefaultActionMethod, new Object[]{defaultAction}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Uses 0 as the default, then unboxes the Integer.
     */
    public int $$_hibernate_read_priority() {
        return ((Integer)intercept(this, readPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_priority(int priority) {
        intercept(this, writePriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Takes and returns a raw Map, matching the raw Map.class the static block uses to look up the
     * write hook.
     */
    public Map $$_hibernate_read_config() {
        return (Map)intercept(this, readConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        intercept(this, writeConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Forwarded with the HibernateProxy handle, so the interceptor chooses the replacement object.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The result is cast to LazyInitializer; any other result type fails with ClassCastException.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * A plain field assignment that is not forwarded. A later call replaces the earlier
     * interceptor, and passing null clears it.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, propagates as it is. The RuntimeException return type lets callers write throw
        // rethrow(...) so that the branch ends there.
        throw (T) thrown;
    }

    static {
        // Runs once when the class initializes. A setter looked up with a parameter type that does
        // not match, or a missing method, makes getMethod throw NoSuchMethodException.
        try {
            // getDeclaredMethod is used here because clone is protected on Object, and getMethod
            // returns only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = RequiredActionProviderEntity.class.getMethod("getId");
            setIdMethod = RequiredActionProviderEntity.class.getMethod("setId", String.class);
            getAliasMethod = RequiredActionProviderEntity.class.getMethod("getAlias");
            setAliasMethod = RequiredActionProviderEntity.class.getMethod("setAlias", String.class);
            getNameMethod = RequiredActionProviderEntity.class.getMethod("getName");
            setNameMethod = RequiredActionProviderEntity.class.getMethod("setName", String.class);
            getRealmMethod = RequiredActionProviderEntity.class.getMethod("getRealm");
            setRealmMethod = RequiredActionProviderEntity.class.getMethod("setRealm", RealmEntity.class);
            getProviderIdMethod = RequiredActionProviderEntity.class.getMethod("getProviderId");
            setProviderIdMethod = RequiredActionProviderEntity.class.getMethod("setProviderId", String.class);
            isEnabledMethod = RequiredActionProviderEntity.class.getMethod("isEnabled");
            // Boolean.TYPE and Integer.TYPE name the primitive parameter types, so these lookups
            // find setEnabled(boolean) and setPriority(int) and not overloads taking wrapper
            // types.
            setEnabledMethod = RequiredActionProviderEntity.class.getMethod("setEnabled", Boolean.TYPE);
            isDefaultActionMethod = RequiredActionProviderEntity.class.getMethod("isDefaultAction");
            setDefaultActionMethod = RequiredActionProviderEntity.class.getMethod("setDefaultAction", Boolean.TYPE);
            getPriorityMethod = RequiredActionProviderEntity.class.getMethod("getPriority");
            setPriorityMethod = RequiredActionProviderEntity.class.getMethod("setPriority", Integer.TYPE);
            getConfigMethod = RequiredActionProviderEntity.class.getMethod("getConfig");
            setConfigMethod = RequiredActionProviderEntity.class.getMethod("setConfig", Map.class);
            // getMethod resolves toString, equals and hashCode to whichever public declaration
            // RequiredActionProviderEntity has, its own or an inherited one.
            toStringMethod = RequiredActionProviderEntity.class.getMethod("toString");
            equalsMethod = RequiredActionProviderEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = RequiredActionProviderEntity.class.getMethod("hashCode");
            readIdMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readAliasMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_read_alias");
            writeAliasMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_write_alias", String.class);
            readNameMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readRealmMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_read_realm");
            writeRealmMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            readProviderIdMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_read_providerId");
            writeProviderIdMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_write_providerId", String.class);
            readEnabledMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_read_enabled");
            writeEnabledMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_write_enabled", Boolean.TYPE);
            readDefaultActionMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_read_defaultAction");
            writeDefaultActionMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_write_defaultAction", Boolean.TYPE);
            readPriorityMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_read_priority");
            writePriorityMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_write_priority", Integer.TYPE);
            readConfigMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_read_config");
            writeConfigMethod = RequiredActionProviderEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            // Looked up on the interface, so the handle names HibernateProxy's member rather than
            // a method of the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A failed lookup escapes the static initializer. A throwable that is not an Error is
            // wrapped in ExceptionInInitializerError, and the class cannot be used.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The dispatcher receives the proxy, the handle, the arguments, the per-method default
            // and the current interceptor.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // The caught throwable is rethrown without wrapping, so callers of the accessors see
            // exactly what the interceptor threw.
            throw rethrow(thrown);
        }
    }
}
