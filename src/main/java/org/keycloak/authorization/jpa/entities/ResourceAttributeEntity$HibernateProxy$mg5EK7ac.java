/*
 * Stands in for a ResourceAttributeEntity: every accessor, the field read and write hooks, equals,
 * hashCode, toString, clone, writeReplace and getHibernateLazyInitializer wrap their arguments in
 * an array and hand them, with the matching reflective Method, to the
 * ProxyConfiguration.Interceptor held in this instance. The Method handles are looked up once, in
 * the static initializer, and shared by every instance. The managed-entity and dirty-tracking
 * methods are not routed this way; they act directly on the inherited state of this object. The
 * interceptor reaches an instance only through $$_hibernate_set_interceptor, so that call has to
 * come before intercepted calls are expected to reach it.
 */
package org.keycloak.authorization.jpa.entities;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ResourceAttributeEntity$HibernateProxy$mg5EK7ac extends ResourceAttributeEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Per-instance target of every intercepted call; it stays null until
    * $$_hibernate_set_interceptor assigns it.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * One shared handle per intercepted method, passed with each call so the interceptor can tell
    * which method was invoked.
    */
   private static final Method setNameMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getValueMethod;
   private static final Method equalsMethod;
   private static final Method writeResourceMethod;
   private static final Method readNameMethod;
   private static final Method setValueMethod;
   private static final Method cloneMethod;
   private static final Method getResourceMethod;
   private static final Method getIdMethod;
   private static final Method readValueMethod;
   private static final Method toStringMethod;
   private static final Method setResourceMethod;
   private static final Method writeIdMethod;
   private static final Method setIdMethod;
   private static final Method writeNameMethod;
   private static final Method getNameMethod;
   private static final Method readIdMethod;
   private static final Method writeReplaceMethod;
   private static final Method hashCodeMethod;
   private static final Method readResourceMethod;
   private static final Method writeValueMethod;

   protected Object clone() throws CloneNotSupportedException {
      // Object.clone is protected, so its handle comes from getDeclaredMethod on Object in the
      // static initializer rather than from getMethod.
      return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public String toString() {
      return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public String getId() {
      return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * Setters pass their single argument in a one-element array; getters pass an empty array.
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

   public String getValue() {
      return (String)intercept(this, getValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setValue(String value) {
      intercept(this, setValueMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
   }

   public ResourceEntity getResource() {
      return (ResourceEntity)intercept(this, getResourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setResource(ResourceEntity resource) {
      intercept(this, setResourceMethod, new Object[]{resource}, null, this.$$_hibernate_interceptor);
   }

   public boolean equals(Object other) {
      // The default must be non-null here and in hashCode, because the result is unboxed; a null
      // Boolean or Integer would throw NullPointerException on booleanValue or intValue.
      return ((Boolean)intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
   }

   public int hashCode() {
      return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
   }

   /**
    * The methods from here through $$_hibernate_getCollectionTracker call the superclass directly
    * and skip the interceptor, so entity entry, neighbour links and dirty tracking use the fields
    * this proxy object itself inherits.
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

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   public void $$_hibernate_trackChange(String attributeName) {
      super.$$_hibernate_trackChange(attributeName);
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
    * Unlike the managed-entity methods, the field read and write hooks go through the interceptor,
    * so field access on the proxy is handled there rather than by the fields this object inherits.
    */
   public String $$_hibernate_read_id() {
      return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_id(String id) {
      intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
   }

   public ResourceEntity $$_hibernate_read_resource() {
      return (ResourceEntity)intercept(this, readResourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_resource(ResourceEntity resource) {
      intercept(this, writeResourceMethod, new Object[]{resource}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_name() {
      return (String)intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_name(String name) {
      intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_value() {
      return (String)intercept(this, readValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_value(String value) {
      intercept(this, writeValueMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
   }

   /**
    * Its handle is resolved on HibernateProxy rather than on the entity class, like
    * getHibernateLazyInitializer.
    */
   public Object writeReplace() {
      return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Plain assignment: a second call replaces the previous interceptor, and there is no
      // synchronization around the field.
      this.$$_hibernate_interceptor = interceptor;
   }

   static {
      // Each lookup names the exact parameter types. If any method is absent, getMethod throws
      // NoSuchMethodException, and the rethrow out of the static initializer makes the JVM wrap it
      // in ExceptionInInitializerError, so the class cannot be initialized.
      try {
         setNameMethod = ResourceAttributeEntity.class.getMethod("setName", String.class);
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getValueMethod = ResourceAttributeEntity.class.getMethod("getValue");
         equalsMethod = ResourceAttributeEntity.class.getMethod("equals", Object.class);
         writeResourceMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_write_resource", ResourceEntity.class);
         readNameMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_read_name");
         setValueMethod = ResourceAttributeEntity.class.getMethod("setValue", String.class);
         // getMethod only finds public members, which is why the protected clone needs
         // getDeclaredMethod.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         getResourceMethod = ResourceAttributeEntity.class.getMethod("getResource");
         getIdMethod = ResourceAttributeEntity.class.getMethod("getId");
         readValueMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_read_value");
         toStringMethod = Object.class.getMethod("toString");
         setResourceMethod = ResourceAttributeEntity.class.getMethod("setResource", ResourceEntity.class);
         writeIdMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_write_id", String.class);
         setIdMethod = ResourceAttributeEntity.class.getMethod("setId", String.class);
         writeNameMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_write_name", String.class);
         getNameMethod = ResourceAttributeEntity.class.getMethod("getName");
         readIdMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_read_id");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         hashCodeMethod = ResourceAttributeEntity.class.getMethod("hashCode");
         readResourceMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_read_resource");
         writeValueMethod = ResourceAttributeEntity.class.getMethod("$$_hibernate_write_value", String.class);
      } catch (Throwable thrown) {
         // The declared RuntimeException return type lets this be written as a throw statement, so
         // the compiler sees that every final field is either assigned or the block exits
         // abruptly.
         throw rethrow$(thrown);
      }
   }

   // Rethrows the throwable unchanged, even when it is a checked exception.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site and the cast is erased, so no runtime
      // check happens and a checked exception passes out without being declared.
      throw (T) thrown;
   }

   // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
   private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, ProxyConfiguration.Interceptor interceptor) {
      try {
         // The five arguments pass through unchanged. Any exception from the dispatcher, checked
         // or not, leaves this method as it was thrown, without a wrapping exception.
         return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }
}
