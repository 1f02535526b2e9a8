/*
 * An immutable bundle of fade, slide, size-change and scale specs, a hold flag and a map of extra
 * effects, with value-based equality, hashing and text form. Any of the four specs may be null,
 * but effectsMap must be non-null because hashCode calls it directly. The mask constructor fills
 * in defaults for the selected arguments and then delegates to the full constructor.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
   public final FadeSpec fade;
   public final SlideSpec slide;
   public final ChangeSizeSpec changeSize;
   public final ScaleSpec scale;
   public final boolean hold;
   public final Map effectsMap;

   // Set bits in mask select the default for the matching argument.
   public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, LinkedHashMap effectsMap, int mask) {
      // Example: mask 0x65 sets bits 0x1, 0x4, 0x20 and 0x40. So fade and changeSize become null,
      // hold becomes false and effectsMap becomes EmptyMapHolder.EMPTY, while slide and scale keep
      // the passed values. With mask 0, every argument is kept and hold is true.
      this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize,
            (mask & 8) != 0 ? null : scale, (mask & 0x20) == 0, (mask & 0x40) != 0 ? EmptyMapHolder.EMPTY : effectsMap);
   }

   public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
      this.fade = fade;
      this.slide = slide;
      this.changeSize = changeSize;
      this.scale = scale;
      this.hold = hold;
      this.effectsMap = effectsMap;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TransitionData)) {
         return false;
      }
      TransitionData that = (TransitionData) other;
      if (!Intrinsics.areEqual(this.fade, that.fade)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.slide, that.slide)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.changeSize, that.changeSize)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.scale, that.scale)) {
         return false;
      }
      if (this.hold != that.hold) {
         return false;
      }
      if (!Intrinsics.areEqual(this.effectsMap, that.effectsMap)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A null spec hashes as 0, and each step multiplies by 31. The factor 961 is 31 times 31, so
      // one extra step after scale adds nothing, matching the veil that toString always prints as
      // null. HashUtils.combine then mixes in hold.
      int hash = (this.fade == null ? 0 : this.fade.hashCode()) * 31;
      hash = (hash + (this.slide == null ? 0 : this.slide.hashCode())) * 31;
      hash = (hash + (this.changeSize == null ? 0 : this.changeSize.hashCode())) * 31;
      int withHold = HashUtils.combine((hash + (this.scale != null ? this.scale.hashCode() : 0)) * 961, 31, this.hold);
      return this.effectsMap.hashCode() + withHold;
   }

   @Override
   public final String toString() {
      // veil is printed as fixed text: no field holds it and equals ignores it.
      return "TransitionData(fade="
         + this.fade
         + ", slide="
         + this.slide
         + ", changeSize="
         + this.changeSize
         + ", scale="
         + this.scale
         + ", veil=null, hold="
         + this.hold
         + ", effectsMap="
         + this.effectsMap
         + ")";
   }
}
