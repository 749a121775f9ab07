/*
 * A linked-list node whose removal depends on one packed int. Pointers are added and dropped in
 * steps of 65536, and each cleaned slot adds 1. The node counts as removed once the value equals
 * maxSlots and it has a next node, which means no pointers are left and every slot is cleaned.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class PointerCountedNode extends LinkedNode implements NodeMarker {
   /**
    * This updater and the Unsafe offset both address the same volatile field, so atomic updates
    * and raw CAS reads act on one value.
    */
   public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class, "cleanedAndPointers$volatile");
   public static final long cleanedAndPointersOffset;
   public final long index;
   // upper 16 bits count pointers, lower bits count cleaned slots
   private volatile int cleanedAndPointers$volatile;

   static {
      try {
         cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public PointerCountedNode(long index, PointerCountedNode previous, int pointers) {
      super(previous);
      this.index = index;
      this.cleanedAndPointers$volatile = pointers << 16;
   }

   @Override
   public final boolean isRemoved() {
      Unsafe unsafe = UnsafeAccess.UNSAFE;
      long offset = cleanedAndPointersOffset;
      return unsafe.getIntVolatile(this, offset) == this.maxSlots() && this.getNext() != null;
   }

   public abstract int maxSlots();

   public final void releaseLink() {
      // Cleaning the last slot when no pointers are left removes the node at once. With maxSlots
      // 32 and no pointers, the 32nd call reaches 32 and triggers remove.
      if (cleanedAndPointersUpdater.incrementAndGet(this) == this.maxSlots()) {
         this.remove();
      }

   }

   public abstract void processSlot(int slot, CoroutineContext context);

   public final boolean tryAcquireLink() {
      boolean acquired;
      do {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         long offset = cleanedAndPointersOffset;
         // Retries until the CAS succeeds or the node is seen as removed. One pointer adds 65536,
         // so a value of 5 becomes 65541.
         int current = unsafe.getIntVolatile(this, offset);
         if (current == this.maxSlots() && this.getNext() != null) {
            return false;
         }

         acquired = unsafe.compareAndSwapInt(this, offset, current, current + 65536);
      } while(!acquired);

      return true;
   }

   public final boolean tryReleaseLink() {
      // Returns true when dropping this pointer leaves the node in the removed state. With
      // maxSlots 32, 65568 minus 65536 gives 32.
      if (cleanedAndPointersUpdater.addAndGet(this, -65536) == this.maxSlots() && this.getNext() != null) {
         return true;
      } else {
         return false;
      }
   }

   // rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
