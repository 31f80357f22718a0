/*
 * Stands in for a PolicyEntity. Its overridden accessors, the per-field read and write hooks,
 * toString, equals, hashCode, clone, writeReplace and getHibernateLazyInitializer each hand
 * Hibernate's InterceptorDispatcher their reflected Method, arguments and a default value,
 * together with the interceptor held in $$_hibernate_interceptor. Method handles are resolved once
 * in a static initializer and shared by all instances. The interceptor is per instance and
 * assigned only by $$_hibernate_set_interceptor. Managed-entity bookkeeping and dirty tracking,
 * including the collection-level tracking methods, skip the dispatcher and call the inherited
 * code. Collection-valued accessors cast to raw Map and Set, so element types are never checked at
 * the cast.
 */
package org.keycloak.authorization.jpa.entities;

import java.lang.reflect.Method;
import java.util.Map;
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

public class PolicyEntity$HibernateProxy$OzbhQZNC
extends PolicyEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Per-instance interceptor, null until $$_hibernate_set_interceptor assigns it. Because it is
     * private to this subclass, the inherited PolicyEntity code cannot see or change it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * One static handle per routed method, each passed as the method argument of its dispatch. All
     * are final, so the static initializer has to assign every one for the class to compile.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getDescriptionMethod;
    private static final Method setDescriptionMethod;
    private static final Method getTypeMethod;
    private static final Method setTypeMethod;
    private static final Method getDecisionStrategyMethod;
    private static final Method setDecisionStrategyMethod;
    private static final Method getLogicMethod;
    private static final Method setLogicMethod;
    private static final Method getOwnerMethod;
    private static final Method setOwnerMethod;
    private static final Method getResourceServerMethod;
    private static final Method setResourceServerMethod;
    /**
     * config, associatedPolicies, resources and scopes are the collection attributes. Their setter
     * handles are looked up with the erased parameter types Map and Set.
     */
    private static final Method getConfigMethod;
    private static final Method setConfigMethod;
    private static final Method getAssociatedPoliciesMethod;
    private static final Method setAssociatedPoliciesMethod;
    private static final Method getResourcesMethod;
    private static final Method setResourcesMethod;
    private static final Method getScopesMethod;
    private static final Method setScopesMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * Handles for the per-field hooks, one read and one write per attribute, looked up by their
     * $$_hibernate_ names on PolicyEntity.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readDescriptionMethod;
    private static final Method writeDescriptionMethod;
    private static final Method readTypeMethod;
    private static final Method writeTypeMethod;
    private static final Method readDecisionStrategyMethod;
    private static final Method writeDecisionStrategyMethod;
    private static final Method readLogicMethod;
    private static final Method writeLogicMethod;
    private static final Method readOwnerMethod;
    private static final Method writeOwnerMethod;
    private static final Method readResourceServerMethod;
    private static final Method writeResourceServerMethod;
    private static final Method readConfigMethod;
    private static final Method writeConfigMethod;
    private static final Method readAssociatedPoliciesMethod;
    private static final Method writeAssociatedPoliciesMethod;
    private static final Method readResourcesMethod;
    private static final Method writeResourcesMethod;
    private static final Method readScopesMethod;
    private static final Method writeScopesMethod;
    /**
     * These two come from the HibernateProxy interface rather than from PolicyEntity.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * The dispatch result replaces the body of Object.clone. Through rethrow any throwable can
     * leave, not only the declared CloneNotSupportedException.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The empty argument array matches the no-argument getter. The String cast is checked at
     * runtime, so a result of any other type fails with ClassCastException before the caller sees
     * it.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The single argument is wrapped in an array matching setIdMethod's one String parameter. The
     * value the dispatch returns is discarded.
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

    public String getDescription() {
        return (String)intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        intercept(this, setDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public String getType() {
        return (String)intercept(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setType(String type) {
        intercept(this, setTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    /**
     * decisionStrategy and logic are plain Strings here. This class passes any value through as it
     * is and checks none of them.
     */
    public String getDecisionStrategy() {
        return (String)intercept(this, getDecisionStrategyMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDecisionStrategy(String decisionStrategy) {
        intercept(this, setDecisionStrategyMethod, new Object[]{decisionStrategy}, null, this.$$_hibernate_interceptor);
    }

    public String getLogic() {
        return (String)intercept(this, getLogicMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setLogic(String logic) {
        intercept(this, setLogicMethod, new Object[]{logic}, null, this.$$_hibernate_interceptor);
    }

    public String getOwner() {
        return (String)intercept(this, getOwnerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setOwner(String owner) {
        intercept(this, setOwnerMethod, new Object[]{owner}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The cast accepts any ResourceServerEntity, including a subclass instance, and lets null
     * through.
     */
    public ResourceServerEntity getResourceServer() {
        return (ResourceServerEntity)intercept(this, getResourceServerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setResourceServer(ResourceServerEntity resourceServer) {
        intercept(this, setResourceServerMethod, new Object[]{resourceServer}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The raw Map cast turns into Map<String, String> through an unchecked conversion. A map
     * holding keys or values of another type is only noticed when an element is later used as a
     * String.
     */
    public Map<String, String> getConfig() {
        return (Map)intercept(this, getConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The map reference goes into the argument array as it is; this class makes no copy of it.
     */
    public void setConfig(Map<String, String> config) {
        intercept(this, setConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Only the Set type itself is checked, so null passes, and a set holding elements of the wrong
     * class fails only when those elements are used.
     */
    public Set<PolicyEntity> getAssociatedPolicies() {
        return (Set)intercept(this, getAssociatedPoliciesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAssociatedPolicies(Set<PolicyEntity> associatedPolicies) {
        intercept(this, setAssociatedPoliciesMethod, new Object[]{associatedPolicies}, null, this.$$_hibernate_interceptor);
    }

    public Set<ResourceEntity> getResources() {
        return (Set)intercept(this, getResourcesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setResources(Set<ResourceEntity> resources) {
        intercept(this, setResourcesMethod, new Object[]{resources}, null, this.$$_hibernate_interceptor);
    }

    public Set<ScopeEntity> getScopes() {
        return (Set)intercept(this, getScopesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setScopes(Set<ScopeEntity> scopes) {
        intercept(this, setScopesMethod, new Object[]{scopes}, null, this.$$_hibernate_interceptor);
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
     * Same pattern with a boxed 0 default; the result must be an Integer for the cast and intValue
     * to succeed.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * Up to $$_hibernate_removeDirtyFields each method calls the inherited version directly.
     * Entity-entry links, the persistent-attribute interceptor and dirty tracking therefore act on
     * this object's inherited state without going through the dispatcher.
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

    /**
     * This PersistentAttributeInterceptor is handled by the superclass, while the
     * ProxyConfiguration interceptor sits in the private $$_hibernate_interceptor field. Setting
     * one never changes the other.
     */
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Marking, listing, testing, clearing and suspending dirty state all go to the same inherited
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
     * The collection-level tracking methods that PermissionTicketEntity's proxy lacks go straight
     * to the superclass as well, with their arguments passed unchanged.
     */
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * Returns nothing, so any dirty collection names can reach the caller only through the
     * DirtyTracker passed in.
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
     * The read and write hooks are routed like the accessors but with their own handles. A hook
     * call therefore reaches the dispatcher as a different Method from the getter or setter of the
     * same attribute.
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

    public String $$_hibernate_read_description() {
        return (String)intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String)intercept(this, readTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        intercept(this, writeTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_decisionStrategy() {
        return (String)intercept(this, readDecisionStrategyMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_decisionStrategy(String decisionStrategy) {
        intercept(this, writeDecisionStrategyMethod, new Object[]{decisionStrategy}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_logic() {
        return (String)intercept(this, readLogicMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_logic(String logic) {
        intercept(this, writeLogicMethod, new Object[]{logic}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_owner() {
        return (String)intercept(this, readOwnerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_owner(String owner) {
        intercept(this, writeOwnerMethod, new Object[]{owner}, null, this.$$_hibernate_interceptor);
    }

    public ResourceServerEntity $$_hibernate_read_resourceServer() {
        return (ResourceServerEntity)intercept(this, readResourceServerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_resourceServer(ResourceServerEntity resourceServer) {
        intercept(this, writeResourceServerMethod, new Object[]{resourceServer}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The collection hooks use raw Map and Set types, which match the erased signatures looked up
     * in the static initializer. The raw cast checks only that the result is a Map.
     */
    public Map $$_hibernate_read_config() {
        return (Map)intercept(this, readConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        intercept(this, writeConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The raw Set result is not checked element by element, so callers get whatever elements the
     * dispatch produced.
     */
    public Set $$_hibernate_read_associatedPolicies() {
        return (Set)intercept(this, readAssociatedPoliciesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_associatedPolicies(Set associatedPolicies) {
        intercept(this, writeAssociatedPoliciesMethod, new Object[]{associatedPolicies}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_resources() {
        return (Set)intercept(this, readResourcesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_resources(Set resources) {
        intercept(this, writeResourcesMethod, new Object[]{resources}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_scopes() {
        return (Set)intercept(this, readScopesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_scopes(Set scopes) {
        intercept(this, writeScopesMethod, new Object[]{scopes}, null, this.$$_hibernate_interceptor);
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
     * Only writer of $$_hibernate_interceptor. A second call replaces the interceptor for every
     * routed call made afterwards on this instance.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves with its own type. The RuntimeException
        // return value is never produced. It lets callers write throw rethrow(x), so the compiler
        // sees the path end and infers T as RuntimeException, and no throws clause is required.
        throw (T) thrown;
    }

    static {
        // Runs once at class initialization. getMethod also finds public methods that PolicyEntity
        // inherits, so every accessor lookup goes through that class.
        try {
            // clone is protected on Object and getMethod returns only public methods, so it is
            // fetched with getDeclaredMethod on Object.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = PolicyEntity.class.getMethod("getId");
            setIdMethod = PolicyEntity.class.getMethod("setId", String.class);
            getNameMethod = PolicyEntity.class.getMethod("getName");
            setNameMethod = PolicyEntity.class.getMethod("setName", String.class);
            getDescriptionMethod = PolicyEntity.class.getMethod("getDescription");
            setDescriptionMethod = PolicyEntity.class.getMethod("setDescription", String.class);
            getTypeMethod = PolicyEntity.class.getMethod("getType");
            setTypeMethod = PolicyEntity.class.getMethod("setType", String.class);
            getDecisionStrategyMethod = PolicyEntity.class.getMethod("getDecisionStrategy");
            setDecisionStrategyMethod = PolicyEntity.class.getMethod("setDecisionStrategy", String.class);
            getLogicMethod = PolicyEntity.class.getMethod("getLogic");
            setLogicMethod = PolicyEntity.class.getMethod("setLogic", String.class);
            getOwnerMethod = PolicyEntity.class.getMethod("getOwner");
            setOwnerMethod = PolicyEntity.class.getMethod("setOwner", String.class);
            getResourceServerMethod = PolicyEntity.class.getMethod("getResourceServer");
            setResourceServerMethod = PolicyEntity.class.getMethod("setResourceServer", ResourceServerEntity.class);
            getConfigMethod = PolicyEntity.class.getMethod("getConfig");
            // getMethod matches erased parameter types exactly, so Map.class and Set.class select
            // the generic setters. A lookup with a concrete class such as HashMap.class would
            // throw NoSuchMethodException.
            setConfigMethod = PolicyEntity.class.getMethod("setConfig", Map.class);
            getAssociatedPoliciesMethod = PolicyEntity.class.getMethod("getAssociatedPolicies");
            setAssociatedPoliciesMethod = PolicyEntity.class.getMethod("setAssociatedPolicies", Set.class);
            getResourcesMethod = PolicyEntity.class.getMethod("getResources");
            setResourcesMethod = PolicyEntity.class.getMethod("setResources", Set.class);
            getScopesMethod = PolicyEntity.class.getMethod("getScopes");
            setScopesMethod = PolicyEntity.class.getMethod("setScopes", Set.class);
            toStringMethod = PolicyEntity.class.getMethod("toString");
            equalsMethod = PolicyEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = PolicyEntity.class.getMethod("hashCode");
            readIdMethod = PolicyEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = PolicyEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readNameMethod = PolicyEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = PolicyEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readDescriptionMethod = PolicyEntity.class.getMethod("$$_hibernate_read_description");
            writeDescriptionMethod = PolicyEntity.class.getMethod("$$_hibernate_write_description", String.class);
            readTypeMethod = PolicyEntity.class.getMethod("$$_hibernate_read_type");
            writeTypeMethod = PolicyEntity.class.getMethod("$$_hibernate_write_type", String.class);
            readDecisionStrategyMethod = PolicyEntity.class.getMethod("$$_hibernate_read_decisionStrategy");
            writeDecisionStrategyMethod = PolicyEntity.class.getMethod("$$_hibernate_write_decisionStrategy", String.class);
            readLogicMethod = PolicyEntity.class.getMethod("$$_hibernate_read_logic");
            writeLogicMethod = PolicyEntity.class.getMethod("$$_hibernate_write_logic", String.class);
            readOwnerMethod = PolicyEntity.class.getMethod("$$_hibernate_read_owner");
            writeOwnerMethod = PolicyEntity.class.getMethod("$$_hibernate_write_owner", String.class);
            readResourceServerMethod = PolicyEntity.class.getMethod("$$_hibernate_read_resourceServer");
            writeResourceServerMethod = PolicyEntity.class.getMethod("$$_hibernate_write_resourceServer", ResourceServerEntity.class);
            readConfigMethod = PolicyEntity.class.getMethod("$$_hibernate_read_config");
            writeConfigMethod = PolicyEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            readAssociatedPoliciesMethod = PolicyEntity.class.getMethod("$$_hibernate_read_associatedPolicies");
            writeAssociatedPoliciesMethod = PolicyEntity.class.getMethod("$$_hibernate_write_associatedPolicies", Set.class);
            readResourcesMethod = PolicyEntity.class.getMethod("$$_hibernate_read_resources");
            writeResourcesMethod = PolicyEntity.class.getMethod("$$_hibernate_write_resources", Set.class);
            readScopesMethod = PolicyEntity.class.getMethod("$$_hibernate_read_scopes");
            writeScopesMethod = PolicyEntity.class.getMethod("$$_hibernate_write_scopes", Set.class);
            // Looked up on the interface, so the handles name the HibernateProxy declarations that
            // this class implements.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // NoSuchMethodException is not an Error, so the JVM wraps it in
            // ExceptionInInitializerError. Later attempts to use the class then fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Proxy, handle, arguments, default and current interceptor go through unchanged, and
            // the dispatcher's result is returned as is for the caller to cast.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Checked exceptions from the dispatch are rethrown without wrapping, so a routed
            // method may throw a checked exception its own signature does not declare.
            throw rethrow(thrown);
        }
    }
}
