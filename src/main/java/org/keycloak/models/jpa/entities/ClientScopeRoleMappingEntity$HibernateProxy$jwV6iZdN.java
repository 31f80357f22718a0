/*
 * Stands in for a ClientScopeRoleMappingEntity and routes its entity calls to a pluggable
 * interceptor. The static block resolves one reflective Method handle per routed call at class
 * load. Each overridden getter, setter, field accessor, equals, hashCode, toString, clone and
 * writeReplace packs its arguments into an array and hands the matching handle to the shared
 * intercept helper. The ManagedEntity and dirty-tracking methods skip the interceptor and act on
 * this instance's inherited state. The interceptor field is the only state the routed calls share,
 * so $$_hibernate_set_interceptor has to run before they reach a handler.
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

public class ClientScopeRoleMappingEntity$HibernateProxy$jwV6iZdN
    extends ClientScopeRoleMappingEntity
    implements HibernateProxy, ProxyConfiguration
{

  /**
   * Written only by $$_hibernate_set_interceptor; until that runs, every routed call passes null
   * to the dispatcher.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  private static final Method setRoleMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method equalsMethod;
  private static final Method setClientScopeMethod;
  private static final Method readClientScopeMethod;
  private static final Method cloneMethod;
  private static final Method writeRoleMethod;
  private static final Method toStringMethod;
  private static final Method hashCodeMethod;
  private static final Method readRoleMethod;
  private static final Method writeClientScopeMethod;
  private static final Method getRoleMethod;
  private static final Method writeReplaceMethod;
  private static final Method getClientScopeMethod;

  static {
    // If any lookup fails, rethrow throws the original throwable out of class initialisation, so
    // the class cannot be used.
    try {
      setRoleMethod = ClientScopeRoleMappingEntity.class.getMethod(
          "setRole",
          RoleEntity.class
      );
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod(
          "getHibernateLazyInitializer"
      );
      equalsMethod = ClientScopeRoleMappingEntity.class.getMethod(
          "equals",
          Object.class
      );
      setClientScopeMethod = ClientScopeRoleMappingEntity.class.getMethod(
          "setClientScope",
          ClientScopeEntity.class
      );
      readClientScopeMethod = ClientScopeRoleMappingEntity.class.getMethod(
          "$$_hibernate_read_clientScope"
      );
      // Object.clone is protected, and getMethod finds only public members, so getDeclaredMethod
      // is needed here.
      cloneMethod = Object.class.getDeclaredMethod( "clone" );
      writeRoleMethod = ClientScopeRoleMappingEntity.class.getMethod(
          "$$_hibernate_write_role",
          RoleEntity.class
      );
      // Resolved on Object rather than on the entity, so the handle names Object's toString even
      // if the entity overrides it.
      toStringMethod = Object.class.getMethod( "toString" );
      hashCodeMethod = ClientScopeRoleMappingEntity.class.getMethod( "hashCode" );
      readRoleMethod = ClientScopeRoleMappingEntity.class.getMethod( "$$_hibernate_read_role" );
      writeClientScopeMethod = ClientScopeRoleMappingEntity.class.getMethod(
          "$$_hibernate_write_clientScope",
          ClientScopeEntity.class
      );
      getRoleMethod = ClientScopeRoleMappingEntity.class.getMethod( "getRole" );
      writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
      getClientScopeMethod = ClientScopeRoleMappingEntity.class.getMethod( "getClientScope" );
    }
    catch (Throwable thrown) {
      throw rethrow( thrown );
    }
  }

  protected Object clone() throws CloneNotSupportedException {
    // Even cloning goes through the interceptor, so the handler decides what a copy of this object
    // is.
    return intercept(this,cloneMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public String toString() {
    return( String )intercept(this,toStringMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public ClientScopeEntity getClientScope() {
    // The cast applies to whatever the handler returns; a result of the wrong type fails here with
    // ClassCastException.
    return( ClientScopeEntity )intercept(this,getClientScopeMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void setClientScope(ClientScopeEntity clientScope) {
    intercept(this,setClientScopeMethod,new Object[]{ clientScope },null,$$_hibernate_interceptor);
  }

  public RoleEntity getRole() {
    return( RoleEntity )intercept(this,getRoleMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void setRole(RoleEntity role) {
    intercept(this,setRoleMethod,new Object[]{ role },null,$$_hibernate_interceptor);
  }

  public boolean equals(Object other) {
    // The dispatcher receives false as the default in place of null, because unboxing a null
    // result to boolean would throw NullPointerException.
    return( boolean )intercept(this,equalsMethod,new Object[]{ other },false,$$_hibernate_interceptor);
  }

  public int hashCode() {
    // The default is 0 for the same reason: a null result cannot be unboxed to int.
    return( int )intercept(this,hashCodeMethod,new Object[0],0,$$_hibernate_interceptor);
  }

  /**
   * The ManagedEntity and dirty-tracking methods from here down to the collection tracker call
   * super directly, so they read and write this object's own inherited fields, not the fields of
   * any object behind the interceptor.
   */
  public Object $$_hibernate_getEntityInstance() {
    return super.$$_hibernate_getEntityInstance();
  }

  public EntityEntry $$_hibernate_getEntityEntry() {
    return super.$$_hibernate_getEntityEntry();
  }

  public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
    super.$$_hibernate_setEntityEntry( entityEntry );
  }

  public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
    return super.$$_hibernate_getPreviousManagedEntity();
  }

  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
    super.$$_hibernate_setPreviousManagedEntity( previous );
  }

  public ManagedEntity $$_hibernate_getNextManagedEntity() {
    return super.$$_hibernate_getNextManagedEntity();
  }

  public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
    super.$$_hibernate_setNextManagedEntity( next );
  }

  public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
    return super.$$_hibernate_getInterceptor();
  }

  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
    super.$$_hibernate_setInterceptor( interceptor );
  }

  public void $$_hibernate_trackChange(String fieldName) {
    super.$$_hibernate_trackChange( fieldName );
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
    super.$$_hibernate_suspendDirtyTracking( suspend );
  }

  public CollectionTracker $$_hibernate_getCollectionTracker() {
    return super.$$_hibernate_getCollectionTracker();
  }

  /**
   * The field-level read and write accessors are routed like the public getters and setters, so
   * direct field access through this object also reaches the handler.
   */
  public ClientScopeEntity $$_hibernate_read_clientScope() {
    return( ClientScopeEntity )intercept(this,readClientScopeMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_clientScope(ClientScopeEntity clientScope) {
    intercept(this,writeClientScopeMethod,new Object[]{ clientScope },null,$$_hibernate_interceptor);
  }

  public RoleEntity $$_hibernate_read_role() {
    return( RoleEntity )intercept(this,readRoleMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_role(RoleEntity role) {
    intercept(this,writeRoleMethod,new Object[]{ role },null,$$_hibernate_interceptor);
  }

  /**
   * Serialisation asks for a replacement through this method, and the interceptor chooses the
   * object that is actually written.
   */
  public Object writeReplace() {
    return intercept(this,writeReplaceMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer() {
    // Even the lazy initializer is obtained through the interceptor rather than stored in a field
    // here.
    return( LazyInitializer )intercept(this,getHibernateLazyInitializerMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    // Plain assignment with no synchronisation; calls made before this see no interceptor.
    this.$$_hibernate_interceptor = interceptor;
  }

  // Throws any throwable without declaring it as a checked exception
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased at runtime, so this cast checks nothing and the original throwable is rethrown
    // unchanged; the RuntimeException return type lets callers write throw rethrow(...) so that
    // the compiler treats the path as ending.
    throw (T) thrown;
  }

  // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
  private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, ProxyConfiguration.Interceptor interceptor) {
    try {
      // The method, the arguments and the default go through together, so one handler can serve
      // every routed call on this object.
      return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
