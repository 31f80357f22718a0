/*
 * Stands in for a FederatedIdentityEntity whose state may not be loaded yet. Every public
 * accessor, each field read/write hook, equals, hashCode, toString, clone and the two
 * HibernateProxy methods forward to one static intercept helper. That helper passes the call, with
 * its matching reflective Method, to the per-instance interceptor. The Method handles are resolved
 * once in the static initializer and shared by all instances, while the interceptor field is
 * filled by $$_hibernate_set_interceptor, so that call must come before a forwarded call can reach
 * a real interceptor. The ManagedEntity and dirty-tracking methods instead call the superclass
 * directly, acting on the proxy's own inherited state.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

/**
 * Hibernate proxy subclass of {@link FederatedIdentityEntity}.
 *
 * Calls to the entity's accessors and field read/write hooks are routed through the
 * {@link ProxyConfiguration.Interceptor} set on this proxy, which takes care of lazy loading.
 */
public class FederatedIdentityEntity$HibernateProxy$BYte05Sf extends FederatedIdentityEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Reflective handles that tell the interceptor which method a forwarded call stands for; each
     * is assigned exactly once in the static initializer below and, being static, is shared by
     * every proxy instance.
     */
    private static final Method getUserMethod;
    private static final Method setUserMethod;
    private static final Method getIdentityProviderMethod;
    private static final Method setIdentityProviderMethod;
    private static final Method getUserIdMethod;
    private static final Method setUserIdMethod;
    private static final Method getUserNameMethod;
    private static final Method setUserNameMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method setTokenMethod;
    private static final Method getTokenMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeReplaceMethod;
    private static final Method hibernateReadTokenMethod;
    private static final Method hibernateReadIdentityProviderMethod;
    private static final Method hibernateWriteTokenMethod;
    private static final Method hashCodeMethod;
    private static final Method hibernateReadUserNameMethod;
    private static final Method hibernateReadUserIdMethod;
    private static final Method hibernateReadRealmIdMethod;
    private static final Method hibernateWriteIdentityProviderMethod;
    private static final Method hibernateWriteUserMethod;
    private static final Method hibernateWriteUserIdMethod;
    private static final Method cloneMethod;
    private static final Method hibernateWriteUserNameMethod;
    private static final Method hibernateReadUserMethod;
    private static final Method equalsMethod;
    private static final Method hibernateWriteRealmIdMethod;
    private static final Method toStringMethod;
    /**
     * Per-instance target of every forwarded call; nothing here sets it except
     * $$_hibernate_set_interceptor, so it stays null until that method runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // cloneMethod is Object's protected clone, so the interceptor sees this call as
        // Object.clone; the empty array marks a call with no arguments.
        return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        // Dispatched as Object.toString and never via super, so the text comes from the
        // interceptor rather than from the fields this proxy inherits.
        return (String)intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public UserEntity getUser() {
        // The interceptor's result arrives as Object and is cast here; a value of another type
        // fails with ClassCastException at this line, while null passes the cast unchanged.
        return (UserEntity)intercept(this, getUserMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setUser(UserEntity user) {
        // Setter arguments are packed into a one-element array matching the parameter list of
        // setUserMethod; a null argument is passed through as that element.
        intercept(this, setUserMethod, new Object[] {user}, null, $$_hibernate_interceptor);
    }

    public String getIdentityProvider() {
        return (String)intercept(this, getIdentityProviderMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setIdentityProvider(String identityProvider) {
        intercept(this, setIdentityProviderMethod, new Object[] {identityProvider}, null, $$_hibernate_interceptor);
    }

    public String getUserId() {
        return (String)intercept(this, getUserIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setUserId(String userId) {
        intercept(this, setUserIdMethod, new Object[] {userId}, null, $$_hibernate_interceptor);
    }

    public String getUserName() {
        return (String)intercept(this, getUserNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setUserName(String userName) {
        intercept(this, setUserNameMethod, new Object[] {userName}, null, $$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)intercept(this, getRealmIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, setRealmIdMethod, new Object[] {realmId}, null, $$_hibernate_interceptor);
    }

    public void setToken(String token) {
        intercept(this, setTokenMethod, new Object[] {token}, null, $$_hibernate_interceptor);
    }

    public String getToken() {
        return (String)intercept(this, getTokenMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the other calls, the fallback value is false instead of null because the result
        // is unboxed, and calling booleanValue() on a null Boolean would throw
        // NullPointerException.
        return ((Boolean)intercept(this, equalsMethod, new Object[] {other}, false, $$_hibernate_interceptor)).booleanValue();
    }

    @Override
    public int hashCode() {
        // Same reasoning as equals: 0 is the boxed fallback, so the fallback itself unboxes
        // through intValue() without a NullPointerException.
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // Entity-tracking state is not forwarded: this and the following overrides call the
        // superclass directly, so they read and write fields the proxy itself inherits without
        // passing through the interceptor.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Dirty tracking likewise records attribute names on this proxy instance; the interceptor
        // is not consulted for it.
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Field read hooks are forwarded like the public getters but with their own handles, so a
     * field-level read reaches the interceptor as a different Method from getUser.
     */
    public UserEntity $$_hibernate_read_user() {
        return (UserEntity)intercept(this, hibernateReadUserMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Write hooks carry the new value as the single argument, mirroring the public setters.
     */
    public void $$_hibernate_write_user(UserEntity user) {
        intercept(this, hibernateWriteUserMethod, new Object[] {user}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, hibernateReadRealmIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, hibernateWriteRealmIdMethod, new Object[] {realmId}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_identityProvider() {
        return (String)intercept(this, hibernateReadIdentityProviderMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_identityProvider(String identityProvider) {
        intercept(this, hibernateWriteIdentityProviderMethod, new Object[] {identityProvider}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_userId() {
        return (String)intercept(this, hibernateReadUserIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userId(String userId) {
        intercept(this, hibernateWriteUserIdMethod, new Object[] {userId}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_userName() {
        return (String)intercept(this, hibernateReadUserNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userName(String userName) {
        intercept(this, hibernateWriteUserNameMethod, new Object[] {userName}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_token() {
        return (String)intercept(this, hibernateReadTokenMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_token(String token) {
        intercept(this, hibernateWriteTokenMethod, new Object[] {token}, null, $$_hibernate_interceptor);
    }

    /**
     * Java serialization looks up writeReplace on the object being written, so the interceptor
     * decides what is serialized in place of this proxy; the result is returned without a cast.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Its handle, like writeReplace's, is looked up on the HibernateProxy interface rather
        // than on the entity class.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Plain assignment with no null check; a later call replaces the earlier interceptor for every
     * subsequent forwarded call on this instance.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked exception leaves
        // without being declared; the RuntimeException return type exists only so callers can
        // write throw rethrow(...), letting the compiler treat that branch as ending.
        throw (T) thrown;
    }

    static {
        // Every handle is looked up inside one try, so a missing class or method aborts class
        // initialization, and the first failure skips the remaining lookups.
        try {
            // getMethod returns public methods including inherited ones, so an accessor declared
            // on a superclass of the entity is found as well.
            getUserMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("getUser");
            setUserMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("setUser", UserEntity.class);
            getIdentityProviderMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("getIdentityProvider");
            setIdentityProviderMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("setIdentityProvider", String.class);
            getUserIdMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("getUserId");
            setUserIdMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("setUserId", String.class);
            getUserNameMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("getUserName");
            setUserNameMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("setUserName", String.class);
            getRealmIdMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("getRealmId");
            setRealmIdMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("setRealmId", String.class);
            setTokenMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("setToken", String.class);
            getTokenMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("getToken");
            // These two handles come from the HibernateProxy interface that this class implements,
            // not from the entity.
            getHibernateLazyInitializerMethod = Class.forName("org.hibernate.proxy.HibernateProxy").getMethod("getHibernateLazyInitializer");
            writeReplaceMethod = Class.forName("org.hibernate.proxy.HibernateProxy").getMethod("writeReplace");
            hibernateReadTokenMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_read_token");
            hibernateReadIdentityProviderMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_read_identityProvider");
            hibernateWriteTokenMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_write_token", String.class);
            hashCodeMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("hashCode");
            hibernateReadUserNameMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_read_userName");
            hibernateReadUserIdMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_read_userId");
            hibernateReadRealmIdMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_read_realmId");
            hibernateWriteIdentityProviderMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_write_identityProvider", String.class);
            hibernateWriteUserMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_write_user", UserEntity.class);
            hibernateWriteUserIdMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_write_userId", String.class);
            // clone is protected on Object and getMethod returns only public members, so
            // getDeclaredMethod on Object itself is required here.
            cloneMethod = Class.forName("java.lang.Object").getDeclaredMethod("clone");
            hibernateWriteUserNameMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_write_userName", String.class);
            hibernateReadUserMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_read_user");
            equalsMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("equals", Object.class);
            hibernateWriteRealmIdMethod = Class.forName("org.keycloak.models.jpa.entities.FederatedIdentityEntity").getMethod("$$_hibernate_write_realmId", String.class);
            // toString is public, so plain getMethod on Object works, unlike clone above.
            toStringMethod = Class.forName("java.lang.Object").getMethod("toString");
        } catch (Throwable thrown) {
            // An unchecked exception leaving a static initializer surfaces as
            // ExceptionInInitializerError and an Error propagates as is, so the class becomes
            // unusable either way; the throw also completes the catch abruptly, which satisfies
            // definite assignment of the final fields.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // Proxy, Method, arguments, fallback value and this instance's interceptor are handed
            // over unchanged; the helper adds nothing besides converting what is thrown.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // A checked exception from the interceptor therefore reaches callers of getUser and
            // the other accessors even though none of them declares it.
            throw rethrow(thrown);
        }
    }
}
