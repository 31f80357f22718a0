/*
 * Stands in for an IdentityProviderMapperEntity, sending calls through one static intercept helper
 * to a ProxyConfiguration.Interceptor held in a field. The calls sent this way are each entity
 * getter and setter, each field read and write hook, equals, hashCode, toString, clone,
 * writeReplace and getHibernateLazyInitializer. The reflective Method handles passed along are
 * resolved once in the static initializer, so the handle tells the interceptor which call was
 * made. The interceptor field starts null and is set only through $$_hibernate_set_interceptor, so
 * that call must come first if calls are to reach an interceptor. The dirty-tracking and
 * managed-entity methods are not routed; they call the inherited implementations on the proxy
 * object itself.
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

/**
 * Hibernate lazy-loading proxy for IdentityProviderMapperEntity; intercepted calls are routed to the proxy interceptor.
 */
public class IdentityProviderMapperEntity$HibernateProxy$cgRb2Nqg extends IdentityProviderMapperEntity implements HibernateProxy, ProxyConfiguration {
	/**
	 * Target of every routed call and not static, so each proxy object can be bound to its own
	 * interceptor; it stays null until $$_hibernate_set_interceptor runs, since nothing else in
	 * this class assigns it.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	/**
	 * One handle per intercepted method, shared by all proxies of this class; adding an
	 * intercepted method needs both a field here and a matching lookup in the static block, or the
	 * final field is left unassigned.
	 */
	private static final Method writeIdentityProviderAliasMethod;
	private static final Method getNameMethod;
	private static final Method toStringMethod;
	private static final Method setRealmMethod;
	private static final Method equalsMethod;
	private static final Method writeIdentityProviderMapperMethod;
	private static final Method readIdentityProviderAliasMethod;
	private static final Method readRealmMethod;
	private static final Method writeReplaceMethod;
	private static final Method getIdentityProviderAliasMethod;
	private static final Method writeNameMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method readNameMethod;
	private static final Method setNameMethod;
	private static final Method getIdentityProviderMapperMethod;
	private static final Method getRealmMethod;
	private static final Method setConfigMethod;
	private static final Method readIdentityProviderMapperMethod;
	private static final Method cloneMethod;
	private static final Method readIdMethod;
	private static final Method setIdentityProviderAliasMethod;
	private static final Method hashCodeMethod;
	private static final Method writeRealmMethod;
	private static final Method setIdMethod;
	private static final Method getConfigMethod;
	private static final Method readConfigMethod;
	private static final Method getIdMethod;
	private static final Method writeIdMethod;
	private static final Method setIdentityProviderMapperMethod;
	private static final Method writeConfigMethod;

	static {
		// getMethod finds only public members, so each name looked up this way must be a public
		// method of the class named before it; a missing or renamed method makes class
		// initialization fail and leaves the proxy class unusable.
		try {
			writeIdentityProviderAliasMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_write_identityProviderAlias", new Class[] {String.class} );
			getNameMethod = IdentityProviderMapperEntity.class.getMethod( "getName", new Class[] {} );
			// toString is resolved on Object while equals and hashCode are resolved on
			// IdentityProviderMapperEntity, so the handle sent for toString is Object's
			// declaration.
			toStringMethod = Object.class.getMethod( "toString", new Class[] {} );
			setRealmMethod = IdentityProviderMapperEntity.class.getMethod( "setRealm", new Class[] {RealmEntity.class} );
			equalsMethod = IdentityProviderMapperEntity.class.getMethod( "equals", new Class[] {Object.class} );
			writeIdentityProviderMapperMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_write_identityProviderMapper", new Class[] {String.class} );
			readIdentityProviderAliasMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_read_identityProviderAlias", new Class[] {} );
			readRealmMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_read_realm", new Class[] {} );
			// writeReplace and getHibernateLazyInitializer are looked up on the HibernateProxy
			// interface, which declares them.
			writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace", new Class[] {} );
			getIdentityProviderAliasMethod = IdentityProviderMapperEntity.class.getMethod( "getIdentityProviderAlias", new Class[] {} );
			writeNameMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_write_name", new Class[] {String.class} );
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer", new Class[] {} );
			readNameMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_read_name", new Class[] {} );
			setNameMethod = IdentityProviderMapperEntity.class.getMethod( "setName", new Class[] {String.class} );
			getIdentityProviderMapperMethod = IdentityProviderMapperEntity.class.getMethod( "getIdentityProviderMapper", new Class[] {} );
			getRealmMethod = IdentityProviderMapperEntity.class.getMethod( "getRealm", new Class[] {} );
			setConfigMethod = IdentityProviderMapperEntity.class.getMethod( "setConfig", new Class[] {Map.class} );
			readIdentityProviderMapperMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_read_identityProviderMapper", new Class[] {} );
			// clone is protected on Object, which getMethod would not find, so getDeclaredMethod
			// is used for this one lookup.
			cloneMethod = Object.class.getDeclaredMethod( "clone", new Class[] {} );
			readIdMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_read_id", new Class[] {} );
			setIdentityProviderAliasMethod = IdentityProviderMapperEntity.class.getMethod( "setIdentityProviderAlias", new Class[] {String.class} );
			hashCodeMethod = IdentityProviderMapperEntity.class.getMethod( "hashCode", new Class[] {} );
			writeRealmMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_write_realm", new Class[] {RealmEntity.class} );
			setIdMethod = IdentityProviderMapperEntity.class.getMethod( "setId", new Class[] {String.class} );
			getConfigMethod = IdentityProviderMapperEntity.class.getMethod( "getConfig", new Class[] {} );
			readConfigMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_read_config", new Class[] {} );
			getIdMethod = IdentityProviderMapperEntity.class.getMethod( "getId", new Class[] {} );
			writeIdMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_write_id", new Class[] {String.class} );
			setIdentityProviderMapperMethod = IdentityProviderMapperEntity.class.getMethod( "setIdentityProviderMapper", new Class[] {String.class} );
			writeConfigMethod = IdentityProviderMapperEntity.class.getMethod( "$$_hibernate_write_config", new Class[] {Map.class} );
		}
		catch (Throwable thrown) {
			// The original throwable passes on unchanged; because it escapes a static initializer,
			// the JVM hands any non-Error throwable to the first user of the class wrapped in
			// ExceptionInInitializerError.
			throw rethrow( thrown );
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Keeps the CloneNotSupportedException signature, yet any throwable from the interceptor,
		// checked or not, leaves intercept unchanged.
		return  (Object) intercept( this, cloneMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	@Override
	public String toString() {
		return  (String) intercept( this, toStringMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public String getId() {
		// Getters pass an empty argument array and a null default, then cast the result to the
		// declared return type; a result of another type fails here with ClassCastException.
		return  (String) intercept( this, getIdMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void setId(String id) {
		// Setters wrap their single argument in a one-element array and ignore whatever the
		// interceptor returns.
		intercept( this, setIdMethod, new Object[] {id}, null, $$_hibernate_interceptor );
	}

	public String getName() {
		return  (String) intercept( this, getNameMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void setName(String name) {
		intercept( this, setNameMethod, new Object[] {name}, null, $$_hibernate_interceptor );
	}

	public String getIdentityProviderAlias() {
		return  (String) intercept( this, getIdentityProviderAliasMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void setIdentityProviderAlias(String identityProviderAlias) {
		intercept( this, setIdentityProviderAliasMethod, new Object[] {identityProviderAlias}, null, $$_hibernate_interceptor );
	}

	public String getIdentityProviderMapper() {
		return  (String) intercept( this, getIdentityProviderMapperMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void setIdentityProviderMapper(String identityProviderMapper) {
		intercept( this, setIdentityProviderMapperMethod, new Object[] {identityProviderMapper}, null, $$_hibernate_interceptor );
	}

	public RealmEntity getRealm() {
		return  (RealmEntity) intercept( this, getRealmMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void setRealm(RealmEntity realm) {
		intercept( this, setRealmMethod, new Object[] {realm}, null, $$_hibernate_interceptor );
	}

	public Map<String, String> getConfig() {
		// The generic cast only checks for Map at run time, so keys and values are not checked to
		// be Strings when the map is returned.
		return  (Map<String, String>) intercept( this, getConfigMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void setConfig(Map<String, String> config) {
		intercept( this, setConfigMethod, new Object[] {config}, null, $$_hibernate_interceptor );
	}

	@Override
	public boolean equals(Object obj) {
		// The result is unboxed to boolean, so a null result would throw NullPointerException;
		// false is given as the default instead of null.
		return  (boolean) intercept( this, equalsMethod, new Object[] {obj}, false, $$_hibernate_interceptor );
	}

	@Override
	public int hashCode() {
		// Same reason as equals: the result is unboxed to int, so 0 is the default rather than
		// null.
		return  (int) intercept( this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor );
	}

	/**
	 * From here to $$_hibernate_removeDirtyFields, calls go straight to the inherited
	 * implementation on this proxy object rather than through the interceptor, so the tracking
	 * state and managed-entity links read and written here belong to the proxy instance itself.
	 */
	public Object $$_hibernate_getEntityInstance() {
		Object entityInstance = super.$$_hibernate_getEntityInstance();
		return entityInstance;
	}

	public EntityEntry $$_hibernate_getEntityEntry() {
		EntityEntry entityEntry = super.$$_hibernate_getEntityEntry();
		return entityEntry;
	}

	public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
		super.$$_hibernate_setEntityEntry(entityEntry);
	}

	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		ManagedEntity previousManagedEntity = super.$$_hibernate_getPreviousManagedEntity();
		return previousManagedEntity;
	}

	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
		super.$$_hibernate_setPreviousManagedEntity(previous);
	}

	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		ManagedEntity nextManagedEntity = super.$$_hibernate_getNextManagedEntity();
		return nextManagedEntity;
	}

	public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
		super.$$_hibernate_setNextManagedEntity(next);
	}

	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		PersistentAttributeInterceptor interceptor = super.$$_hibernate_getInterceptor();
		return interceptor;
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	public void $$_hibernate_trackChange(String attributeName) {
		super.$$_hibernate_trackChange(attributeName);
	}

	public String[] $$_hibernate_getDirtyAttributes() {
		String[] attribs = super.$$_hibernate_getDirtyAttributes();
		return attribs;
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		boolean hasDirty = super.$$_hibernate_hasDirtyAttributes();
		return hasDirty;
	}

	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking(suspend);
	}

	public CollectionTracker $$_hibernate_getCollectionTracker() {
		CollectionTracker collectionTracker = super.$$_hibernate_getCollectionTracker();
		return collectionTracker;
	}

	public boolean $$_hibernate_areCollectionFieldsDirty() {
		boolean areFieldsDirty = super.$$_hibernate_areCollectionFieldsDirty();
		return areFieldsDirty;
	}

	public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyAttributeNames) {
		super.$$_hibernate_getCollectionFieldDirtyNames(dirtyAttributeNames);
	}

	public void $$_hibernate_clearDirtyCollectionNames() {
		super.$$_hibernate_clearDirtyCollectionNames();
	}

	public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
		super.$$_hibernate_removeDirtyFields(lazyAttributeLoadingInterceptor);
	}

	/**
	 * The field hooks are routed like the public accessors, so the proxy's own inherited read and
	 * write implementations are never called through these overrides.
	 */
	public String $$_hibernate_read_id() {
		return  (String) intercept( this, readIdMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void $$_hibernate_write_id(String paramString) {
		intercept( this, writeIdMethod, new Object[] {paramString}, null, $$_hibernate_interceptor );
	}

	public String $$_hibernate_read_name() {
		return  (String) intercept( this, readNameMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void $$_hibernate_write_name(String paramString) {
		intercept( this, writeNameMethod, new Object[] {paramString}, null, $$_hibernate_interceptor );
	}

	public String $$_hibernate_read_identityProviderAlias() {
		return  (String) intercept( this, readIdentityProviderAliasMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void $$_hibernate_write_identityProviderAlias(String paramString) {
		intercept( this, writeIdentityProviderAliasMethod, new Object[] {paramString}, null, $$_hibernate_interceptor );
	}

	public String $$_hibernate_read_identityProviderMapper() {
		return  (String) intercept( this, readIdentityProviderMapperMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void $$_hibernate_write_identityProviderMapper(String paramString) {
		intercept( this, writeIdentityProviderMapperMethod, new Object[] {paramString}, null, $$_hibernate_interceptor );
	}

	public Map $$_hibernate_read_config() {
		// Uses the raw Map type, matching the lookup made with Map.class, so no element types are
		// checked on this path.
		return  (Map) intercept( this, readConfigMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void $$_hibernate_write_config(Map paramMap) {
		intercept( this, writeConfigMethod, new Object[] {paramMap}, null, $$_hibernate_interceptor );
	}

	public RealmEntity $$_hibernate_read_realm() {
		return  (RealmEntity) intercept( this, readRealmMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public void $$_hibernate_write_realm(RealmEntity paramRealmEntity) {
		intercept( this, writeRealmMethod, new Object[] {paramRealmEntity}, null, $$_hibernate_interceptor );
	}

	public Object writeReplace() {
		// Serialization of the proxy goes through this writeReplace; what is written in the
		// proxy's place is whatever the interceptor returns.
		return  (Object) intercept( this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	public LazyInitializer getHibernateLazyInitializer() {
		return  (LazyInitializer) intercept( this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor );
	}

	@Override
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor paramInterceptor) {
		// Plain field store with no null check or synchronization; a later call replaces the
		// earlier interceptor, and passing null unbinds the proxy again.
		this.$$_hibernate_interceptor = paramInterceptor;
	}

	// Throws the given throwable unchanged, even if it is a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the cast is unchecked and erased
		// while the throw keeps the real class; the declared RuntimeException return lets callers
		// write throw rethrow(...) to end their method, although no value is ever returned.
		throw (T) thrown;
	}

	// InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
	private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, ProxyConfiguration.Interceptor interceptor) {
		try {
			// Each routed method funnels here with its handle, arguments and default; the
			// dispatcher receives this proxy, not an entity instance, as its first argument.
			return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
		} catch (Throwable thrown) {
			// rethrow never returns, so the throw only ends this path; the caller sees the
			// interceptor's exception itself, not a wrapper.
			throw rethrow(thrown);
		}
	}
}
