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
 * Subclassing the entity lets the proxy stand wherever FederatedUserConsentClientScopeEntity is
 * expected, while HibernateProxy and ProxyConfiguration let Hibernate recognise it and install the
 * interceptor.
 */
public class FederatedUserConsentClientScopeEntity$HibernateProxy$VUyu4eHl
        extends FederatedUserConsentClientScopeEntity
        implements HibernateProxy,
        ProxyConfiguration {
    /**
     * Stays null until $$_hibernate_set_interceptor runs, and is passed unchanged into every
     * intercepted call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These Method objects tell the dispatcher which call it is handling, so each must match the
     * signature of the method that uses it.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method writeScopeIdMethod;
    private static final Method readUserConsentMethod;
    private static final Method cloneMethod;
    private static final Method writeUserConsentMethod;
    private static final Method toStringMethod;
    private static final Method hashCodeMethod;
    private static final Method readScopeIdMethod;
    private static final Method getScopeIdMethod;
    private static final Method setUserConsentMethod;
    private static final Method setScopeIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method getUserConsentMethod;

    static {
        // A failed lookup, such as a NoSuchMethodException when an entity method is renamed or its
        // parameter type changes, is rethrown unchecked from the static initializer, so the class
        // fails to initialise.
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");

            equalsMethod = FederatedUserConsentClientScopeEntity.class.getMethod("equals", Object.class);

            writeScopeIdMethod = FederatedUserConsentClientScopeEntity.class
                    .getMethod("$$_hibernate_write_scopeId", String.class);

            readUserConsentMethod = FederatedUserConsentClientScopeEntity.class
                    .getMethod("$$_hibernate_read_userConsent");

            // getDeclaredMethod is needed because clone is protected on Object, and getMethod
            // finds only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");

            writeUserConsentMethod = FederatedUserConsentClientScopeEntity.class
                    .getMethod("$$_hibernate_write_userConsent", FederatedUserConsentEntity.class);

            // toString is resolved on Object, while equals and hashCode are resolved on the entity
            // class.
            toStringMethod = Object.class.getMethod("toString");

            hashCodeMethod = FederatedUserConsentClientScopeEntity.class.getMethod("hashCode");

            readScopeIdMethod = FederatedUserConsentClientScopeEntity.class.getMethod("$$_hibernate_read_scopeId");

            getScopeIdMethod = FederatedUserConsentClientScopeEntity.class.getMethod("getScopeId");

            setUserConsentMethod = FederatedUserConsentClientScopeEntity.class
                    .getMethod("setUserConsent", FederatedUserConsentEntity.class);

            setScopeIdMethod = FederatedUserConsentClientScopeEntity.class.getMethod("setScopeId", String.class);

            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");

            getUserConsentMethod = FederatedUserConsentClientScopeEntity.class.getMethod("getUserConsent");

        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected Object clone()
            throws CloneNotSupportedException {
        // Null is the default value handed to the dispatcher; a CloneNotSupportedException can
        // still escape unchecked through intercept.
        return intercept(this, cloneMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public FederatedUserConsentEntity getUserConsent() {
        return (FederatedUserConsentEntity) intercept(this,
                getUserConsentMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setUserConsent(FederatedUserConsentEntity entity) {
        intercept(this, setUserConsentMethod, new Object[]{entity},
                null, $$_hibernate_interceptor);
    }

    public String getScopeId() {
        return (String) intercept(this, getScopeIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setScopeId(String scopeId) {
        intercept(this, setScopeIdMethod, new Object[]{scopeId},
                null, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // The default here is false, and the result is unboxed with booleanValue, so the
        // dispatcher's answer must be a Boolean.
        return ((Boolean) intercept(this, equalsMethod,
                new Object[]{other},
                false,
                $$_hibernate_interceptor
        )).booleanValue();
    }

    @Override
    public int hashCode() {
        // The default is 0, and the result is unboxed, so the dispatcher's answer must be an
        // Integer.
        return ((Integer) intercept(this, hashCodeMethod,
                new Object[0],
                0,
                $$_hibernate_interceptor
        )).intValue();
    }

    /**
     * This method and the bookkeeping methods below call super directly, so entity entries, linked
     * managed entities and dirty flags belong to the proxy object itself, not to the loaded
     * target.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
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
     * The field read and write hooks are intercepted like the public accessors, so code that calls
     * them on the proxy is also redirected.
     */
    public FederatedUserConsentEntity $$_hibernate_read_userConsent() {
        return (FederatedUserConsentEntity) intercept(this,
                readUserConsentMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userConsent(FederatedUserConsentEntity entity) {
        intercept(this, writeUserConsentMethod, new Object[]{entity},
                null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_scopeId() {
        return (String) intercept(this, readScopeIdMethod,
                new Object[0],
                null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_scopeId(String scopeId) {
        intercept(this, writeScopeIdMethod, new Object[]{scopeId},
                null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    /**
     * Plain assignment with no interception, so it works before any interceptor exists and
     * replaces whatever was set before.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged, checked or not. The RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Every routed method funnels through here, so the arguments array order must match
            // the Method's parameters; for example, setScopeId passes one String.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
