/*
 * Keeps one context instance handle for each of seven known bean identifiers, in fixed slots that
 * each pair a volatile field with its own reentrant lock. Each public lookup turns the identifier
 * into a case index by switching on its hash and checking with equals, then sends the call to the
 * slot for that index. computeIfAbsent fills an empty slot from a supplier, getIfPresent reads a
 * slot without locking, and remove empties one slot. getAllPresent and removeEach take every lock
 * in one order so they see or clear all slots at once.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances {
   /**
    * Each slot is empty when its field is null; the field is volatile so reads without the lock
    * see a handle only after it was fully written, while every write to it happens under the
    * matching lock.
    */
   private volatile ContextInstanceHandle instance0;
   private final Lock instance0Lock = (Lock)new ReentrantLock();
   private volatile ContextInstanceHandle instance1;
   private final Lock instance1Lock = (Lock)new ReentrantLock();
   private volatile ContextInstanceHandle instance2;
   private final Lock instance2Lock = (Lock)new ReentrantLock();
   private volatile ContextInstanceHandle instance3;
   private final Lock instance3Lock = (Lock)new ReentrantLock();
   private volatile ContextInstanceHandle instance4;
   private final Lock instance4Lock = (Lock)new ReentrantLock();
   private volatile ContextInstanceHandle instance5;
   private final Lock instance5Lock = (Lock)new ReentrantLock();
   private volatile ContextInstanceHandle instance6;
   private final Lock instance6Lock = (Lock)new ReentrantLock();

   /**
    * Returns the handle already in the identifier's slot, or stores and returns the one the
    * supplier creates; for a given slot the supplier runs only while that slot is empty.
    */
   public ContextInstanceHandle computeIfAbsent(final String identifier, final Supplier supplier) {
      String key = identifier;
      // maps each bean identifier to the index of its slot
      int index = -1;
      // The hash switch picks at most one candidate string and equals confirms it, so another
      // string with the same hash breaks out with index still -1; a null identifier throws
      // NullPointerException at hashCode.
      switch(key.hashCode()) {
      case -2137224431:
         if (!key.equals("hBSgMLy3HDTZLfnBebH1UpRMV9g")) {
            break;
         }

         index = 0;
         break;
      case -2021833458:
         if (!key.equals("iQiM98kmeOw55mb2gDl1IeNWKPw")) {
            break;
         }

         index = 1;
         break;
      case -1665757250:
         if (!key.equals("rPsHR8WsEMQ0OxHRs9KeDAMEeHE")) {
            break;
         }

         index = 2;
         break;
      case -1022372765:
         if (!key.equals("0_6n6EmChCiiDdd8HelptG_A0AE")) {
            break;
         }

         index = 3;
         break;
      case -279633541:
         if (!key.equals("kk2KpNuPyRF3jYXRPsTACEYNfS0")) {
            break;
         }

         index = 4;
         break;
      case 103903553:
         if (!key.equals("5BXOao1wqULdTByipBo427xZKio")) {
            break;
         }

         index = 5;
         break;
      case 585063580:
         if (!key.equals("2VQNfCkMrli-BipKqIozvskO8p8")) {
            break;
         }

         index = 6;
      }

      // The case index is not the slot number: for example index 0 goes to slot 3 and index 6 to
      // slot 0, and getIfPresent and remove use this same mapping so all three reach the same
      // field.
      switch(index) {
      case 0:
         return this.getOrCreate3(supplier);
      case 1:
         return this.getOrCreate5(supplier);
      case 2:
         return this.getOrCreate6(supplier);
      case 3:
         return this.getOrCreate1(supplier);
      case 4:
         return this.getOrCreate2(supplier);
      case 5:
         return this.getOrCreate4(supplier);
      case 6:
         return this.getOrCreate0(supplier);
      default:
         // Reached for any identifier not among the seven matched above, including a hash hit
         // whose equals check failed.
         throw new IllegalArgumentException("Unknown bean identifier");
      }
   }

   /**
    * Double-checked creation for slot 0: a non-null volatile read returns at once with no locking,
    * and only callers that saw null contend for the lock.
    */
   private ContextInstanceHandle getOrCreate0(final Supplier supplier) {
      ContextInstanceHandle handle = this.instance0;
      if (handle == null) {
         Lock lock = this.instance0Lock;
         lock.lock();

         try {
            // Checked again under the lock because another thread may have filled the slot between
            // the unlocked read and acquiring the lock; without it the supplier could run twice
            // and one handle would be lost.
            if (this.instance0 == null) {
               // If the supplier returns null the slot stays empty and the next call runs the
               // supplier again; if it throws, the finally block still releases the lock and the
               // slot is unchanged.
               this.instance0 = (ContextInstanceHandle)supplier.get();
            }
         } finally {
            lock.unlock();
         }

         // Read again rather than returning the local, since the local is still null on this path
         // and the field now holds whichever handle was stored.
         return this.instance0;
      } else {
         return handle;
      }
   }

   /**
    * Same double-checked creation as getOrCreate0, using slot 1 and its own lock.
    */
   private ContextInstanceHandle getOrCreate1(final Supplier supplier) {
      ContextInstanceHandle handle = this.instance1;
      if (handle == null) {
         Lock lock = this.instance1Lock;
         lock.lock();

         try {
            if (this.instance1 == null) {
               this.instance1 = (ContextInstanceHandle)supplier.get();
            }
         } finally {
            lock.unlock();
         }

         return this.instance1;
      } else {
         return handle;
      }
   }

   /**
    * Same double-checked creation as getOrCreate0, using slot 2 and its own lock.
    */
   private ContextInstanceHandle getOrCreate2(final Supplier supplier) {
      ContextInstanceHandle handle = this.instance2;
      if (handle == null) {
         Lock lock = this.instance2Lock;
         lock.lock();

         try {
            if (this.instance2 == null) {
               this.instance2 = (ContextInstanceHandle)supplier.get();
            }
         } finally {
            lock.unlock();
         }

         return this.instance2;
      } else {
         return handle;
      }
   }

   /**
    * Same double-checked creation as getOrCreate0, using slot 3 and its own lock.
    */
   private ContextInstanceHandle getOrCreate3(final Supplier supplier) {
      ContextInstanceHandle handle = this.instance3;
      if (handle == null) {
         Lock lock = this.instance3Lock;
         lock.lock();

         try {
            if (this.instance3 == null) {
               this.instance3 = (ContextInstanceHandle)supplier.get();
            }
         } finally {
            lock.unlock();
         }

         return this.instance3;
      } else {
         return handle;
      }
   }

   /**
    * Same double-checked creation as getOrCreate0, using slot 4 and its own lock.
    */
   private ContextInstanceHandle getOrCreate4(final Supplier supplier) {
      ContextInstanceHandle handle = this.instance4;
      if (handle == null) {
         Lock lock = this.instance4Lock;
         lock.lock();

         try {
            if (this.instance4 == null) {
               this.instance4 = (ContextInstanceHandle)supplier.get();
            }
         } finally {
            lock.unlock();
         }

         return this.instance4;
      } else {
         return handle;
      }
   }

   /**
    * Same double-checked creation as getOrCreate0, using slot 5 and its own lock.
    */
   private ContextInstanceHandle getOrCreate5(final Supplier supplier) {
      ContextInstanceHandle handle = this.instance5;
      if (handle == null) {
         Lock lock = this.instance5Lock;
         lock.lock();

         try {
            if (this.instance5 == null) {
               this.instance5 = (ContextInstanceHandle)supplier.get();
            }
         } finally {
            lock.unlock();
         }

         return this.instance5;
      } else {
         return handle;
      }
   }

   /**
    * Same double-checked creation as getOrCreate0, using slot 6 and its own lock.
    */
   private ContextInstanceHandle getOrCreate6(final Supplier supplier) {
      ContextInstanceHandle handle = this.instance6;
      if (handle == null) {
         Lock lock = this.instance6Lock;
         lock.lock();

         try {
            if (this.instance6 == null) {
               this.instance6 = (ContextInstanceHandle)supplier.get();
            }
         } finally {
            lock.unlock();
         }

         return this.instance6;
      } else {
         return handle;
      }
   }

   /**
    * Returns the handle in the identifier's slot or null when it is empty; it takes no lock and
    * relies on the volatile read, so it may miss a handle being stored at that moment.
    */
   public ContextInstanceHandle getIfPresent(final String identifier) {
      String key = identifier;
      int index = -1;
      switch(key.hashCode()) {
      case -2137224431:
         if (!key.equals("hBSgMLy3HDTZLfnBebH1UpRMV9g")) {
            break;
         }

         index = 0;
         break;
      case -2021833458:
         if (!key.equals("iQiM98kmeOw55mb2gDl1IeNWKPw")) {
            break;
         }

         index = 1;
         break;
      case -1665757250:
         if (!key.equals("rPsHR8WsEMQ0OxHRs9KeDAMEeHE")) {
            break;
         }

         index = 2;
         break;
      case -1022372765:
         if (!key.equals("0_6n6EmChCiiDdd8HelptG_A0AE")) {
            break;
         }

         index = 3;
         break;
      case -279633541:
         if (!key.equals("kk2KpNuPyRF3jYXRPsTACEYNfS0")) {
            break;
         }

         index = 4;
         break;
      case 103903553:
         if (!key.equals("5BXOao1wqULdTByipBo427xZKio")) {
            break;
         }

         index = 5;
         break;
      case 585063580:
         if (!key.equals("2VQNfCkMrli-BipKqIozvskO8p8")) {
            break;
         }

         index = 6;
      }

      // Case index to slot mapping matches computeIfAbsent, so a handle stored there is read back
      // from the same field.
      switch(index) {
      case 0:
         return this.instance3;
      case 1:
         return this.instance5;
      case 2:
         return this.instance6;
      case 3:
         return this.instance1;
      case 4:
         return this.instance2;
      case 5:
         return this.instance4;
      case 6:
         return this.instance0;
      default:
         throw new IllegalArgumentException("Unknown bean identifier");
      }
   }

   /**
    * Empties the identifier's slot and returns the handle it held, or null if it was already
    * empty; unknown identifiers throw like the other lookups.
    */
   public ContextInstanceHandle remove(final String identifier) {
      String key = identifier;
      int index = -1;
      switch(key.hashCode()) {
      case -2137224431:
         if (!key.equals("hBSgMLy3HDTZLfnBebH1UpRMV9g")) {
            break;
         }

         index = 0;
         break;
      case -2021833458:
         if (!key.equals("iQiM98kmeOw55mb2gDl1IeNWKPw")) {
            break;
         }

         index = 1;
         break;
      case -1665757250:
         if (!key.equals("rPsHR8WsEMQ0OxHRs9KeDAMEeHE")) {
            break;
         }

         index = 2;
         break;
      case -1022372765:
         if (!key.equals("0_6n6EmChCiiDdd8HelptG_A0AE")) {
            break;
         }

         index = 3;
         break;
      case -279633541:
         if (!key.equals("kk2KpNuPyRF3jYXRPsTACEYNfS0")) {
            break;
         }

         index = 4;
         break;
      case 103903553:
         if (!key.equals("5BXOao1wqULdTByipBo427xZKio")) {
            break;
         }

         index = 5;
         break;
      case 585063580:
         if (!key.equals("2VQNfCkMrli-BipKqIozvskO8p8")) {
            break;
         }

         index = 6;
      }

      switch(index) {
      case 0:
         return this.remove3();
      case 1:
         return this.remove5();
      case 2:
         return this.remove6();
      case 3:
         return this.remove1();
      case 4:
         return this.remove2();
      case 5:
         return this.remove4();
      case 6:
         return this.remove0();
      default:
         throw new IllegalArgumentException("Unknown bean identifier");
      }
   }

   /**
    * Reads and clears slot 0 under its lock, so it cannot interleave with the check and store in
    * getOrCreate0 and leave a just-created handle behind.
    */
   private ContextInstanceHandle remove0() {
      Lock lock = this.instance0Lock;
      lock.lock();
      ContextInstanceHandle handle = this.instance0;
      if (handle != null) {
         this.instance0 = null;
      }

      lock.unlock();
      return handle;
   }

   /**
    * Same read-and-clear as remove0, for slot 1.
    */
   private ContextInstanceHandle remove1() {
      Lock lock = this.instance1Lock;
      lock.lock();
      ContextInstanceHandle handle = this.instance1;
      if (handle != null) {
         this.instance1 = null;
      }

      lock.unlock();
      return handle;
   }

   /**
    * Same read-and-clear as remove0, for slot 2.
    */
   private ContextInstanceHandle remove2() {
      Lock lock = this.instance2Lock;
      lock.lock();
      ContextInstanceHandle handle = this.instance2;
      if (handle != null) {
         this.instance2 = null;
      }

      lock.unlock();
      return handle;
   }

   /**
    * Same read-and-clear as remove0, for slot 3.
    */
   private ContextInstanceHandle remove3() {
      Lock lock = this.instance3Lock;
      lock.lock();
      ContextInstanceHandle handle = this.instance3;
      if (handle != null) {
         this.instance3 = null;
      }

      lock.unlock();
      return handle;
   }

   /**
    * Same read-and-clear as remove0, for slot 4.
    */
   private ContextInstanceHandle remove4() {
      Lock lock = this.instance4Lock;
      lock.lock();
      ContextInstanceHandle handle = this.instance4;
      if (handle != null) {
         this.instance4 = null;
      }

      lock.unlock();
      return handle;
   }

   /**
    * Same read-and-clear as remove0, for slot 5.
    */
   private ContextInstanceHandle remove5() {
      Lock lock = this.instance5Lock;
      lock.lock();
      ContextInstanceHandle handle = this.instance5;
      if (handle != null) {
         this.instance5 = null;
      }

      lock.unlock();
      return handle;
   }

   /**
    * Same read-and-clear as remove0, for slot 6.
    */
   private ContextInstanceHandle remove6() {
      Lock lock = this.instance6Lock;
      lock.lock();
      ContextInstanceHandle handle = this.instance6;
      if (handle != null) {
         this.instance6 = null;
      }

      lock.unlock();
      return handle;
   }

   /**
    * Takes a snapshot of all seven slots while every lock is held, so no slot can be filled or
    * cleared partway through the read.
    */
   public Set getAllPresent() {
      this.lockAll();
      ContextInstanceHandle instance4 = this.instance4;
      ContextInstanceHandle instance0 = this.instance0;
      ContextInstanceHandle instance5 = this.instance5;
      ContextInstanceHandle instance6 = this.instance6;
      ContextInstanceHandle instance1 = this.instance1;
      ContextInstanceHandle instance3 = this.instance3;
      ContextInstanceHandle instance2 = this.instance2;
      this.unlockAll();
      // The set is built after unlocking so no lock is held while allocating; empty slots are
      // skipped, so with no handles the result is an empty set.
      Set handles = new HashSet();
      if (instance4 != null) {
         handles.add(instance4);
      }

      if (instance0 != null) {
         handles.add(instance0);
      }

      if (instance5 != null) {
         handles.add(instance5);
      }

      if (instance6 != null) {
         handles.add(instance6);
      }

      if (instance1 != null) {
         handles.add(instance1);
      }

      if (instance3 != null) {
         handles.add(instance3);
      }

      if (instance2 != null) {
         handles.add(instance2);
      }

      return handles;
   }

   /**
    * Empties every slot under all locks and then passes each handle that was removed to the
    * action, once per non-null slot.
    */
   public void removeEach(final Consumer action) {
      this.lockAll();
      ContextInstanceHandle instance4 = this.instance4;
      if (instance4 != null) {
         this.instance4 = null;
      }

      ContextInstanceHandle instance0 = this.instance0;
      if (instance0 != null) {
         this.instance0 = null;
      }

      ContextInstanceHandle instance5 = this.instance5;
      if (instance5 != null) {
         this.instance5 = null;
      }

      ContextInstanceHandle instance6 = this.instance6;
      if (instance6 != null) {
         this.instance6 = null;
      }

      ContextInstanceHandle instance1 = this.instance1;
      if (instance1 != null) {
         this.instance1 = null;
      }

      ContextInstanceHandle instance3 = this.instance3;
      if (instance3 != null) {
         this.instance3 = null;
      }

      ContextInstanceHandle instance2 = this.instance2;
      if (instance2 != null) {
         this.instance2 = null;
      }

      // Locks are released before the action runs, so other threads are not blocked by it and the
      // action sees all slots already empty.
      this.unlockAll();
      // A null action still clears all slots; the removed handles are then just dropped.
      if (action != null) {
         if (instance4 != null) {
            action.accept(instance4);
         }

         if (instance0 != null) {
            action.accept(instance0);
         }

         if (instance5 != null) {
            action.accept(instance5);
         }

         if (instance6 != null) {
            action.accept(instance6);
         }

         if (instance1 != null) {
            action.accept(instance1);
         }

         if (instance3 != null) {
            action.accept(instance3);
         }

         if (instance2 != null) {
            action.accept(instance2);
         }

      }
   }

   // locks are always taken in the same fixed order
   private void lockAll() {
      // The order is slot 4, 0, 5, 6, 1, 3, 2; getAllPresent and removeEach each take all seven
      // through this method and never hold one lock while waiting for another in a different
      // order.
      this.instance4Lock.lock();
      this.instance0Lock.lock();
      this.instance5Lock.lock();
      this.instance6Lock.lock();
      this.instance1Lock.lock();
      this.instance3Lock.lock();
      this.instance2Lock.lock();
   }

   /**
    * Releases the seven locks taken by lockAll, in that same slot order; each call must follow a
    * lockAll on the same thread, since unlocking a ReentrantLock the thread does not hold throws
    * IllegalMonitorStateException.
    */
   private void unlockAll() {
      this.instance4Lock.unlock();
      this.instance0Lock.unlock();
      this.instance5Lock.unlock();
      this.instance6Lock.unlock();
      this.instance1Lock.unlock();
      this.instance3Lock.unlock();
      this.instance2Lock.unlock();
   }
}
