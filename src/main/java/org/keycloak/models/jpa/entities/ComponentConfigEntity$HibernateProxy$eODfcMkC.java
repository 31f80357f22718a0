/*
 * Lazy-loading proxy subclass of ComponentConfigEntity that forwards almost every public entity
 * method, including the field read and write hooks, to a ProxyConfiguration.Interceptor through
 * the shared intercept helper. Each forwarded call passes the proxy itself, a Method object
 * resolved once when the class loads, the call's arguments in an array, and a default value. The
 * interceptor lives in a per-instance field that only $$_hibernate_set_interceptor assigns, so it
 * should be set before any forwarded method is called. Managed-entity bookkeeping and
 * dirty-tracking methods are not forwarded; they run the superclass code on the proxy's own
 * inherited state.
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

public class ComponentConfigEntity$HibernateProxy$eODfcMkC
    extends ComponentConfigEntity
    implements HibernateProxy, ProxyConfiguration
{

  /**
   * Per-instance target of every forwarded call; stays null until $$_hibernate_set_interceptor
   * runs, and the null is then handed to the dispatcher unchanged.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * Method handles shared by all proxy instances; the dispatcher receives one of these to know
   * which entity method a call stands for.
   */
  private static final Method setValueMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method hashCodeMethod;
  private static final Method readNameMethod;
  private static final Method getComponentMethod;
  private static final Method setComponentMethod;
  private static final Method writeNameMethod;
  private static final Method getNameMethod;
  private static final Method getValueMethod;
  private static final Method writeValueMethod;
  private static final Method writeComponentMethod;
  private static final Method cloneMethod;
  private static final Method setIdMethod;
  private static final Method toStringMethod;
  private static final Method readIdMethod;
  private static final Method readComponentMethod;
  private static final Method writeReplaceMethod;
  private static final Method getIdMethod;
  private static final Method equalsMethod;
  private static final Method writeIdMethod;
  private static final Method readValueMethod;
  private static final Method setNameMethod;

  static {
    // getMethod finds only public methods, so any public method that cannot be found makes this
    // block throw and class initialization fail, and the proxy class is then unusable.
    try {
      setValueMethod = ComponentConfigEntity.class.getMethod(
          "setValue",
          String.class
      );
      // getHibernateLazyInitializer and writeReplace come from the HibernateProxy interface, not
      // from the entity class.
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod(
          "getHibernateLazyInitializer"
      );
      hashCodeMethod = ComponentConfigEntity.class.getMethod( "hashCode" );
      readNameMethod = ComponentConfigEntity.class.getMethod( "$$_hibernate_read_name" );
      getComponentMethod = ComponentConfigEntity.class.getMethod( "getComponent" );
      setComponentMethod = ComponentConfigEntity.class.getMethod(
          "setComponent",
          ComponentEntity.class
      );
      writeNameMethod = ComponentConfigEntity.class.getMethod(
          "$$_hibernate_write_name",
          String.class
      );
      getNameMethod = ComponentConfigEntity.class.getMethod( "getName" );
      getValueMethod = ComponentConfigEntity.class.getMethod( "getValue" );
      writeValueMethod = ComponentConfigEntity.class.getMethod(
          "$$_hibernate_write_value",
          String.class
      );
      writeComponentMethod = ComponentConfigEntity.class.getMethod(
          "$$_hibernate_write_component",
          ComponentEntity.class
      );
      // clone is protected on Object, which getMethod cannot see, so getDeclaredMethod is used for
      // it alone.
      cloneMethod = Object.class.getDeclaredMethod( "clone" );
      setIdMethod = ComponentConfigEntity.class.getMethod(
          "setId",
          String.class
      );
      toStringMethod = Object.class.getMethod( "toString" );
      readIdMethod = ComponentConfigEntity.class.getMethod( "$$_hibernate_read_id" );
      readComponentMethod = ComponentConfigEntity.class.getMethod( "$$_hibernate_read_component" );
      writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
      getIdMethod = ComponentConfigEntity.class.getMethod( "getId" );
      equalsMethod = ComponentConfigEntity.class.getMethod(
          "equals",
          Object.class
      );
      writeIdMethod = ComponentConfigEntity.class.getMethod(
          "$$_hibernate_write_id",
          String.class
      );
      readValueMethod = ComponentConfigEntity.class.getMethod( "$$_hibernate_read_value" );
      setNameMethod = ComponentConfigEntity.class.getMethod(
          "setName",
          String.class
      );
    }
    catch (Throwable thrown) {
      // The static finals must all be assigned or the block must end abruptly; throwing the result
      // of rethrow lets the compiler see that this path never completes.
      throw rethrow( thrown );
    }
  }

  /**
   * Forwarded with an empty argument array and a null default, like the other methods that return
   * objects.
   */
  protected Object clone() throws CloneNotSupportedException {
    return intercept(this,cloneMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public String toString() {
    return( String )intercept(this,toStringMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  /**
   * Getters cast the dispatcher's result to the declared return type, so the interceptor must
   * return a String or null here or a ClassCastException follows.
   */
  public String getId() {
    return( String )intercept(this,getIdMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  /**
   * Setters wrap their single parameter in a one-element array in declaration order, matching the
   * parameter types used in the static lookup.
   */
  public void setId(String id) {
    intercept(this,setIdMethod,new Object[]{ id },null,$$_hibernate_interceptor);
  }

  public String getName() {
    return( String )intercept(this,getNameMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void setName(String name) {
    intercept(this,setNameMethod,new Object[]{ name },null,$$_hibernate_interceptor);
  }

  public String getValue() {
    return( String )intercept(this,getValueMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void setValue(String value) {
    intercept(this,setValueMethod,new Object[]{ value },null,$$_hibernate_interceptor);
  }

  public ComponentEntity getComponent() {
    return( ComponentEntity )intercept(this,getComponentMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void setComponent(ComponentEntity component) {
    intercept(this,setComponentMethod,new Object[]{ component },null,$$_hibernate_interceptor);
  }

  public boolean equals(Object other) {
    // The result is unboxed to a primitive, so a non-null default of false is passed here, and 0
    // for hashCode below.
    return( boolean )intercept(this,equalsMethod,new Object[]{ other },false,$$_hibernate_interceptor);
  }

  public int hashCode() {
    return( int )intercept(this,hashCodeMethod,new Object[0],0,$$_hibernate_interceptor);
  }

  /**
   * Bookkeeping methods bypass the interceptor and run the superclass implementation on this
   * object's own fields, not on any loaded target entity.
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

  /**
   * Dirty tracking likewise stays on the proxy's own state, so changes made through forwarded
   * setters are not recorded here unless the interceptor does so.
   */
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
   * Field read and write hooks are forwarded too, so field-level access on the proxy reaches the
   * interceptor in the same way the public getters and setters do.
   */
  public String $$_hibernate_read_id() {
    return( String )intercept(this,readIdMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_id(String id) {
    intercept(this,writeIdMethod,new Object[]{ id },null,$$_hibernate_interceptor);
  }

  public ComponentEntity $$_hibernate_read_component() {
    return( ComponentEntity )intercept(this,readComponentMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_component(ComponentEntity component) {
    intercept(this,writeComponentMethod,new Object[]{ component },null,$$_hibernate_interceptor);
  }

  public String $$_hibernate_read_name() {
    return( String )intercept(this,readNameMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_name(String name) {
    intercept(this,writeNameMethod,new Object[]{ name },null,$$_hibernate_interceptor);
  }

  public String $$_hibernate_read_value() {
    return( String )intercept(this,readValueMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  public void $$_hibernate_write_value(String value) {
    intercept(this,writeValueMethod,new Object[]{ value },null,$$_hibernate_interceptor);
  }

  /**
   * HibernateProxy is Serializable, so Java serialization calls this and writes whatever object
   * the dispatcher returns in place of the proxy.
   */
  public Object writeReplace() {
    return intercept(this,writeReplaceMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  /**
   * Even the lazy initializer is obtained through the dispatcher, which receives the interceptor
   * and a null default.
   */
  public LazyInitializer getHibernateLazyInitializer() {
    return( LazyInitializer )intercept(this,getHibernateLazyInitializerMethod,new Object[0],null,$$_hibernate_interceptor);
  }

  /**
   * No check is made; passing null or a different interceptor changes where every later forwarded
   * call goes.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  // Throws any throwable without declaring it as a checked exception
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so a checked throwable leaves unwrapped and with its
    // original stack trace.
    throw (T) thrown;
  }

  // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
  private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, ProxyConfiguration.Interceptor interceptor) {
    // Catching Throwable covers errors and checked exceptions raised by the interceptor or by the
    // target method it invokes.
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
