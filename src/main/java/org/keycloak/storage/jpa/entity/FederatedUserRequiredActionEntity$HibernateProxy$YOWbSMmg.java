/*
 * Subclasses FederatedUserRequiredActionEntity as a Hibernate proxy. Its getters and setters, its
 * $$_hibernate_read_ and $$_hibernate_write_ accessors, and equals, hashCode, toString, clone,
 * writeReplace and getHibernateLazyInitializer do no work of their own. Each passes a cached
 * Method, its arguments and a default value to InterceptorDispatcher.intercept, together with the
 * interceptor held in one instance field. The static initializer resolves all cached Methods once
 * when the class loads, so a renamed or removed entity method stops the class from initializing.
 * The ManagedEntity and dirty-tracking methods skip the interceptor and go straight to the
 * superclass implementations.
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
 * Extending the entity lets the proxy be used wherever a FederatedUserRequiredActionEntity is
 * expected, while HibernateProxy and ProxyConfiguration add the lazy-initializer and interceptor
 * hooks.
 */
public class FederatedUserRequiredActionEntity$HibernateProxy$YOWbSMmg extends FederatedUserRequiredActionEntity
		implements HibernateProxy, ProxyConfiguration {


	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Object.clone is protected, so the override keeps protected access; it hands the call to
		// the interceptor instead of copying fields.
		return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public String toString() {
		return (String) intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public String getAction() {
		// Each getter casts the interceptor's Object result back to the declared type, so a result
		// of another type fails here with ClassCastException.
		return (String) intercept(this, getActionMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public void setAction(java.lang.String value) {
		// Setters pass the new value as the single argument and discard whatever the interceptor
		// returns.
		intercept(this, setActionMethod, new Object[] { value }, null, $$_hibernate_interceptor);
	}



	@Override
	public String getUserId() {
		return (String) intercept(this, getUserIdMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public void setUserId(java.lang.String value) {
		intercept(this, setUserIdMethod, new Object[] { value }, null, $$_hibernate_interceptor);
	}



	@Override
	public String getRealmId() {
		return (String) intercept(this, getRealmIdMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public void setRealmId(java.lang.String value) {
		intercept(this, setRealmIdMethod, new Object[] { value }, null, $$_hibernate_interceptor);
	}



	@Override
	public String getStorageProviderId() {
		return (String) intercept(this, getStorageProviderIdMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public void setStorageProviderId(java.lang.String value) {
		intercept(this, setStorageProviderIdMethod, new Object[] { value }, null, $$_hibernate_interceptor);
	}



	@Override
	public boolean equals(Object other) {
		// equals supplies a boxed false as its default value instead of null, and the cast to
		// boolean unboxes the result, so a null coming back would throw NullPointerException.
		return (boolean) intercept(this, equalsMethod, new Object[] { other }, (boolean) false, $$_hibernate_interceptor);
	}



	@Override
	public int hashCode() {
		// Same pattern as equals, with a boxed 0 as default; the cast to int unboxes the
		// dispatcher's result.
		return (int) intercept(this, hashCodeMethod, new Object[0], (int) 0, $$_hibernate_interceptor);
	}



	/**
	 * From here through $$_hibernate_getCollectionTracker, each method calls super directly, so
	 * entry links, interceptor and dirty-tracking calls on the proxy never reach the proxy
	 * interceptor.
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



	/**
	 * Not forwarded: calling this on the proxy runs the superclass method against the proxy object
	 * itself.
	 */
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



	@Override
	public String $$_hibernate_read_userId() {
		// The field-level read and write accessors go through the interceptor like the public
		// getters and setters, each with its own cached Method, so both access paths reach the
		// same handler.
		return (String) intercept(this, hibernateReadUserIdMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public void $$_hibernate_write_userId(java.lang.String value) {
		intercept(this, hibernateWriteUserIdMethod, new Object[] { value }, null, $$_hibernate_interceptor);
	}



	@Override
	public String $$_hibernate_read_action() {
		return (String) intercept(this, hibernateReadActionMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public void $$_hibernate_write_action(java.lang.String value) {
		intercept(this, hibernateWriteActionMethod, new Object[] { value }, null, $$_hibernate_interceptor);
	}



	@Override
	public String $$_hibernate_read_realmId() {
		return (String) intercept(this, hibernateReadRealmIdMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public void $$_hibernate_write_realmId(java.lang.String value) {
		intercept(this, hibernateWriteRealmIdMethod, new Object[] { value }, null, $$_hibernate_interceptor);
	}



	@Override
	public String $$_hibernate_read_storageProviderId() {
		return (String) intercept(this, hibernateReadStorageProviderIdMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public void $$_hibernate_write_storageProviderId(java.lang.String value) {
		intercept(this, hibernateWriteStorageProviderIdMethod, new Object[] { value }, null, $$_hibernate_interceptor);
	}



	@Override
	public Object writeReplace() {
		// Java serialization calls writeReplace and writes the returned object in place of the
		// proxy, so what gets serialized is decided by the interceptor.
		return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
	}



	@Override
	public LazyInitializer getHibernateLazyInitializer() {
		// Unlike the entity methods, this Method is resolved from the HibernateProxy interface in
		// the static block, as is writeReplace.
		return (LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
	}


	@Override
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// Plain assignment with no null check; every intercepted method reads the field at call
		// time, so a later call here changes the handler for all following calls.
		this.$$_hibernate_interceptor = interceptor;
	}


	/**
	 * Per-instance handler, null until $$_hibernate_set_interceptor runs; intercepted methods
	 * called before that pass null to the dispatcher.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	/**
	 * Cached reflective handles, one for each intercepted method, passed to the dispatcher so it
	 * can tell which call it is handling; as static finals they are shared by every proxy
	 * instance.
	 */
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method getActionMethod;
	private static final Method setActionMethod;
	private static final Method setStorageProviderIdMethod;
	private static final Method hibernateReadUserIdMethod;
	private static final Method getUserIdMethod;
	private static final Method hibernateReadActionMethod;
	private static final Method getStorageProviderIdMethod;
	private static final Method hibernateWriteRealmIdMethod;
	private static final Method hibernateReadRealmIdMethod;
	private static final Method cloneMethod;
	private static final Method toStringMethod;
	private static final Method hibernateWriteStorageProviderIdMethod;
	private static final Method hashCodeMethod;
	private static final Method hibernateReadStorageProviderIdMethod;
	private static final Method hibernateWriteUserIdMethod;
	private static final Method writeReplaceMethod;
	private static final Method setRealmIdMethod;
	private static final Method setUserIdMethod;
	private static final Method equalsMethod;
	private static final Method getRealmIdMethod;
	private static final Method hibernateWriteActionMethod;

	static {
		try {
			Class<?> entityClass = FederatedUserRequiredActionEntity.class;

			// getMethod on an interface finds its public abstract methods, so no entity instance
			// or override is needed.
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			getActionMethod = entityClass.getMethod("getAction");
			setActionMethod = entityClass.getMethod("setAction", String.class);
			setStorageProviderIdMethod = entityClass.getMethod("setStorageProviderId", String.class);
			hibernateReadUserIdMethod = entityClass.getMethod("$$_hibernate_read_userId");
			getUserIdMethod = entityClass.getMethod("getUserId");
			hibernateReadActionMethod = entityClass.getMethod("$$_hibernate_read_action");
			getStorageProviderIdMethod = entityClass.getMethod("getStorageProviderId");
			hibernateWriteRealmIdMethod = entityClass.getMethod("$$_hibernate_write_realmId", String.class);
			hibernateReadRealmIdMethod = entityClass.getMethod("$$_hibernate_read_realmId");
			// getMethod only returns public methods, so the protected Object.clone has to be found
			// with getDeclaredMethod on Object.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			// toString comes from Object, while hashCode and equals are looked up on the entity;
			// getMethod there returns the entity's own override if it declares one, otherwise the
			// inherited Object method.
			toStringMethod = Object.class.getMethod("toString");
			hibernateWriteStorageProviderIdMethod = entityClass.getMethod("$$_hibernate_write_storageProviderId", String.class);
			hashCodeMethod = entityClass.getMethod("hashCode");
			hibernateReadStorageProviderIdMethod = entityClass.getMethod("$$_hibernate_read_storageProviderId");
			hibernateWriteUserIdMethod = entityClass.getMethod("$$_hibernate_write_userId", String.class);
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			setRealmIdMethod = entityClass.getMethod("setRealmId", String.class);
			setUserIdMethod = entityClass.getMethod("setUserId", String.class);
			equalsMethod = entityClass.getMethod("equals", Object.class);
			getRealmIdMethod = entityClass.getMethod("getRealmId");
			hibernateWriteActionMethod = entityClass.getMethod("$$_hibernate_write_action", String.class);
		} catch (Throwable t) {
			// A throwable escaping a static initializer makes class initialization fail
			// (non-Errors are wrapped in ExceptionInInitializerError). Writing throw before the
			// call tells the compiler this branch never completes, which the definite-assignment
			// rules for the final fields require.
			throw rethrow(t);
		}
	}

	// Rethrows any throwable unchanged without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// T is inferred as RuntimeException at the call sites, so callers need no throws clause;
		// the cast is unchecked and erased, so the original throwable propagates without wrapping,
		// checked or not.
		throw (T) throwable;
	}

	// InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
	private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
		try {
			// Every intercepted method above passes this as the proxy argument, so the dispatcher
			// receives the proxy object itself along with the cached Method and the current
			// interceptor.
			return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
}
