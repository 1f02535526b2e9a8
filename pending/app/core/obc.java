package app.core;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class obc extends ws4 {

   public static final long o;
   public static final long n;
   public static final long p;
   public static final long q;
   public static final long r;
   public static final Unsafe m;

   static {
      // The offsets are collected in locals so that each static final field is assigned exactly
      // once, after the labeled block ends.
      long cOffset = 0L;
      long bOffset = 0L;
      long aOffset = 0L;
      long threadOffset = 0L;
      long nextOffset = 0L;
      Unsafe ready = null;

      // on failure the offsets stay 0 and m stays null
      init: {
         Unsafe unsafe;
         try {
            unsafe = Unsafe.getUnsafe();
         } catch (SecurityException e) {
            try {
               unsafe = (Unsafe) AccessController.doPrivileged(new b1(9));
            } catch (PrivilegedActionException e1) {
               v51.h("Could not initialize intrinsics", e1.getCause());
               break init;
            }
         }

         try {
            cOffset = unsafe.objectFieldOffset(tbc.class.getDeclaredField("c"));
            bOffset = unsafe.objectFieldOffset(tbc.class.getDeclaredField("b"));
            aOffset = unsafe.objectFieldOffset(tbc.class.getDeclaredField("a"));
            threadOffset = unsafe.objectFieldOffset(pbc.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(pbc.class.getDeclaredField("b"));
            ready = unsafe;
         } catch (NoSuchFieldException e) {
            em3.n(e);
         }
      }

      o = cOffset;
      n = bOffset;
      p = aOffset;
      q = threadOffset;
      r = nextOffset;
      m = ready;
   }

   @Override
   public final void C(pbc waiter, pbc next) {
      m.putObject(waiter, r, next);
   }

   @Override
   public final void E(pbc waiter, Thread thread) {
      m.putObject(waiter, q, thread);
   }

   @Override
   public final boolean G(iec future, jbc expect, jbc update) {
      return ct4.Y(m, future, n, expect, update);
   }

   @Override
   public final boolean H(tbc future, Object expect, Object update) {
      return ct4.Y(m, future, p, expect, update);
   }

   @Override
   public final boolean I(tbc future, pbc expect, pbc update) {
      return ct4.Y(m, future, o, expect, update);
   }

   @Override
   public final jbc w(iec future) {
      jbc tombstone = jbc.d;

      jbc old;
      // The loop retries until its swap succeeds or the field already holds the tombstone jbc.d.
      // It returns the previous value, which is the tombstone itself if another caller swapped
      // first.
      do {
         old = future.b;
      } while(tombstone != old && !this.G(future, old, tombstone));

      return old;
   }

   @Override
   public final pbc z(iec future) {
      pbc tombstone = pbc.c;

      pbc old;
      do {
         // The same loop for the waiter list: it detaches the list by installing pbc.c and returns
         // the old head.
         old = future.c;
      } while(tombstone != old && !this.I(future, old, tombstone));

      return old;
   }

   public obc(int value) {
      super(value);
   }
}
