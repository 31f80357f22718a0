/*
 * Hibernate proxy for AuthenticationFlowEntity: a subclass that stands in for a flow entity and
 * forwards its accessors, field read and write hooks, toString, equals, hashCode, clone,
 * writeReplace and getHibernateLazyInitializer to the interceptor in $$_hibernate_interceptor.
 * Each forwarded method hands the reflective Method resolved once in the static initializer, its
 * arguments boxed into an array and a default value to ProxyConfiguration.InterceptorDispatcher,
 * then casts the result back to its declared type. The managed-entity and dirty-tracking hooks are
 * not forwarded; they call the superclass directly on the proxy itself. Forwarded calls read the
 * interceptor field each time, so they use whatever $$_hibernate_set_interceptor last installed,
 * and any throwable from the dispatcher or the lookups propagates unchecked.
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
 * Extends the entity so it can be used wherever an AuthenticationFlowEntity is expected, and
 * implements ProxyConfiguration so the interceptor can be installed after construction.
 */
public class AuthenticationFlowEntity$HibernateProxy$r6c2OEdi
extends AuthenticationFlowEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Not final: set only through $$_hibernate_set_interceptor and read by every forwarded call at
     * call time, passed along even when still null.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each Method constant tells the interceptor which entity method was called; all are resolved
     * once when the class initializes, and any failed lookup aborts that initialization.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getAliasMethod;
    private static final Method setAliasMethod;
    private static final Method getDescriptionMethod;
    private static final Method setDescriptionMethod;
    private static final Method getRealmMethod;
    private static final Method setRealmMethod;
    private static final Method getProviderIdMethod;
    private static final Method setProviderIdMethod;
    private static final Method isTopLevelMethod;
    private static final Method setTopLevelMethod;
    private static final Method isBuiltInMethod;
    private static final Method setBuiltInMethod;
    private static final Method getExecutionsMethod;
    private static final Method setExecutionsMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * The read and write constants name the per-field hook methods declared on the entity class,
     * kept apart from the public getters and setters above.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readAliasMethod;
    private static final Method writeAliasMethod;
    private static final Method readDescriptionMethod;
    private static final Method writeDescriptionMethod;
    private static final Method readRealmMethod;
    private static final Method writeRealmMethod;
    private static final Method readProviderIdMethod;
    private static final Method writeProviderIdMethod;
    private static final Method readTopLevelMethod;
    private static final Method writeTopLevelMethod;
    private static final Method readBuiltInMethod;
    private static final Method writeBuiltInMethod;
    private static final Method readExecutionsMethod;
    private static final Method writeExecutionsMethod;
    /**
     * These two are looked up on HibernateProxy rather than on the entity, since they belong to
     * the proxy interface.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    protected Object clone() throws CloneNotSupportedException {
        // Even clone is forwarded, so the interceptor decides what cloning the proxy yields; an
        // empty argument array stands for a no-argument call.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getId() {
        // The dispatcher returns Object, so each getter casts to its declared type; a null result
        // passes the cast as null.
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        // Setter arguments go into the array in parameter order; the null default does not matter
        // here because the result of a void call is discarded.
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getAlias() {
        return (String)intercept(this, getAliasMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAlias(String alias) {
        intercept(this, setAliasMethod, new Object[]{alias}, null, this.$$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String)intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        intercept(this, setDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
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

    public boolean isTopLevel() {
        // Boolean getters pass false as the default so that, when the dispatcher hands back the
        // default, the Boolean unboxes to false instead of failing on null.
        return ((Boolean)intercept(this, isTopLevelMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setTopLevel(boolean topLevel) {
        // The boolean argument is autoboxed to Boolean to fit the Object array.
        intercept(this, setTopLevelMethod, new Object[]{topLevel}, null, this.$$_hibernate_interceptor);
    }

    public boolean isBuiltIn() {
        return ((Boolean)intercept(this, isBuiltInMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setBuiltIn(boolean builtIn) {
        intercept(this, setBuiltInMethod, new Object[]{builtIn}, null, this.$$_hibernate_interceptor);
    }

    public Set<AuthenticationExecutionEntity> getExecutions() {
        // Cast to the raw Set type; generics are erased, so only the Set type itself is checked at
        // run time.
        return (Set)intercept(this, getExecutionsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setExecutions(Set<AuthenticationExecutionEntity> executions) {
        intercept(this, setExecutionsMethod, new Object[]{executions}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        // Forwarded like an accessor, so printing the proxy goes through the interceptor.
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // equals and hashCode use false and 0 as defaults, matching the unboxing done on their
        // results.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here through the dirty-field methods, each hook calls the inherited implementation
        // on this proxy instance and is never seen by the interceptor.
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        // Setter hooks like this one pass their argument straight to super; no Method constant
        // exists for them.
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
        // Change tracking likewise runs through super on the proxy instance.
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
        // Field hooks are forwarded with their own Method constants, so the interceptor can tell a
        // hook call from a call to the matching public getter or setter.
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

    public String $$_hibernate_read_description() {
        return (String)intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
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

    public boolean $$_hibernate_read_topLevel() {
        // Same false default as the public boolean getters, for the same unboxing reason.
        return ((Boolean)intercept(this, readTopLevelMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_topLevel(boolean topLevel) {
        intercept(this, writeTopLevelMethod, new Object[]{topLevel}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_builtIn() {
        return ((Boolean)intercept(this, readBuiltInMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_builtIn(boolean builtIn) {
        intercept(this, writeBuiltInMethod, new Object[]{builtIn}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_executions() {
        // Uses the raw Set both ways, matching the erased signature looked up with Set.class.
        return (Set)intercept(this, readExecutionsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_executions(Set executions) {
        intercept(this, writeExecutionsMethod, new Object[]{executions}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Forwarded so the interceptor chooses the object Java serialization writes in place of
        // the proxy.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Even the proxy's own lazy initializer is obtained from the interceptor.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Replaces the interceptor for all later forwarded calls on this instance.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is demanded,
        // and the erased cast checks nothing, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }

    static {
        // Each lookup must match a public method by name and exact parameter types, or
        // NoSuchMethodException aborts class initialization.
        try {
            // clone is protected on Object, so getMethod would not find it; getDeclaredMethod on
            // Object is used instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = AuthenticationFlowEntity.class.getMethod("getId");
            setIdMethod = AuthenticationFlowEntity.class.getMethod("setId", String.class);
            getAliasMethod = AuthenticationFlowEntity.class.getMethod("getAlias");
            setAliasMethod = AuthenticationFlowEntity.class.getMethod("setAlias", String.class);
            getDescriptionMethod = AuthenticationFlowEntity.class.getMethod("getDescription");
            setDescriptionMethod = AuthenticationFlowEntity.class.getMethod("setDescription", String.class);
            getRealmMethod = AuthenticationFlowEntity.class.getMethod("getRealm");
            setRealmMethod = AuthenticationFlowEntity.class.getMethod("setRealm", RealmEntity.class);
            getProviderIdMethod = AuthenticationFlowEntity.class.getMethod("getProviderId");
            setProviderIdMethod = AuthenticationFlowEntity.class.getMethod("setProviderId", String.class);
            isTopLevelMethod = AuthenticationFlowEntity.class.getMethod("isTopLevel");
            // Boolean.TYPE is the primitive boolean class, matching setTopLevel(boolean);
            // Boolean.class would not match.
            setTopLevelMethod = AuthenticationFlowEntity.class.getMethod("setTopLevel", Boolean.TYPE);
            isBuiltInMethod = AuthenticationFlowEntity.class.getMethod("isBuiltIn");
            setBuiltInMethod = AuthenticationFlowEntity.class.getMethod("setBuiltIn", Boolean.TYPE);
            getExecutionsMethod = AuthenticationFlowEntity.class.getMethod("getExecutions");
            // Set.class matches the erased parameter of setExecutions.
            setExecutionsMethod = AuthenticationFlowEntity.class.getMethod("setExecutions", Set.class);
            toStringMethod = AuthenticationFlowEntity.class.getMethod("toString");
            equalsMethod = AuthenticationFlowEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = AuthenticationFlowEntity.class.getMethod("hashCode");
            readIdMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readAliasMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_read_alias");
            writeAliasMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_write_alias", String.class);
            readDescriptionMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_read_description");
            writeDescriptionMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_write_description", String.class);
            readRealmMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_read_realm");
            writeRealmMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            readProviderIdMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_read_providerId");
            writeProviderIdMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_write_providerId", String.class);
            readTopLevelMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_read_topLevel");
            writeTopLevelMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_write_topLevel", Boolean.TYPE);
            readBuiltInMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_read_builtIn");
            writeBuiltInMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_write_builtIn", Boolean.TYPE);
            readExecutionsMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_read_executions");
            writeExecutionsMethod = AuthenticationFlowEntity.class.getMethod("$$_hibernate_write_executions", Set.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Written as throw rethrow(...) so the compiler sees this path end abruptly, which the
            // definite-assignment rule for the final static fields requires.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Every forwarded method funnels through here, so this is the one place the dispatcher
            // is called.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Rethrowing the caught throwable itself keeps its type, e.g. a RuntimeException from
            // the interceptor reaches the accessor's caller as itself, not wrapped.
            throw rethrow(thrown);
        }
    }
}
