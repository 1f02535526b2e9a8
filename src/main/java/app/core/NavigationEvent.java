/*
 * Immutable value describing one sample of a swipe gesture: the edge, progress, touch position and
 * frame time. equals, hashCode and toString all cover the five fields.
 */
package app.core;

public final class NavigationEvent {
   public final int swipeEdge;
   public final float progress;
   public final float touchX;
   public final float touchY;
   public final long frameTimeMillis;

   public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
      this.swipeEdge = swipeEdge;
      this.progress = progress;
      this.touchX = touchX;
      this.touchY = touchY;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Stays false unless all five nested checks pass.
         boolean equal = false;
         if (other == null) {
            return false;
         } else if (NavigationEvent.class == other.getClass()) {
            NavigationEvent event = (NavigationEvent)other;
            if (this.touchX == event.touchX) {
               if (this.touchY == event.touchY) {
                  if (this.progress == event.progress) {
                     if (this.swipeEdge == event.swipeEdge) {
                        if (this.frameTimeMillis == event.frameTimeMillis) {
                           equal = true;
                        }
                     }
                  }
               }
            }

            return equal;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields with factor 31 in the order touchX, touchY, progress, swipeEdge,
      // frameTimeMillis; e.g. all fields at zero give 0.
      return (((Float.hashCode(this.touchX) * 31 + Float.hashCode(this.touchY)) * 31 + Float.hashCode(this.progress)) * 31 + Integer.hashCode(this.swipeEdge)) * 31 + Long.hashCode(this.frameTimeMillis);
   }

   @Override
   public String toString() {
      float touchX = this.touchX;
      float touchY = this.touchY;
      float progress = this.progress;
      int swipeEdge = this.swipeEdge;
      long frameTimeMillis = this.frameTimeMillis;
      StringBuilder builder = new StringBuilder("NavigationEvent(touchX=");
      builder.append(touchX);
      builder.append(", touchY=");
      builder.append(touchY);
      builder.append(", progress=");
      builder.append(progress);
      builder.append(", swipeEdge=");
      builder.append(swipeEdge);
      builder.append(", frameTimeMillis=");
      builder.append(frameTimeMillis);
      builder.append(")");
      return builder.toString();
   }
}
