/*
 * Static wrappers that cast Object arguments to Android view, dialog, preference and string types
 * and forward one call each, gated by getMask of this class or of BranchGuard, ExecutionGuard or
 * FlowGuard. Gates use different comparisons: some need a positive mask, some zero or more, some
 * negative, some zero or less, so one mask value lets some wrappers run and skips others. A
 * skipped void wrapper does nothing, and a skipped value wrapper returns null, false or 0.0F,
 * which callers must accept. Casts happen only after the gate passes, so a wrong argument type
 * throws ClassCastException only when the call would run.
 */
package com.quavenex.adviewer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static wrappers around view, dialog and string calls. Each wrapped call only runs when
 * the value of a guard method is in range; otherwise it is skipped or a default is returned.
 */
public class ViewHelper {
   /**
    * Input to getMask; it is public and non-final, so writing it from elsewhere changes which
    * wrappers gated on this class run.
    */
   public static int key = -85;

   /**
    * Runs String.endsWith only when getMask is zero or more; otherwise answers false, which
    * callers cannot tell apart from a real mismatch.
    */
   public static boolean endsWith(Object text, Object suffix) {
      return getMask() >= 0 ? ((String)text).endsWith((String)suffix) : false;
   }

   /**
    * Same as StringDecoder.decodeChars: each of length shorts from offset is XORed with xorKey and
    * the low 16 bits kept, e.g. 0x48 ^ 0x01 gives 'I'.
    */
   public static String decodeChars(short[] data, int offset, int length, int xorKey) {
      char[] chars = new char[length];

      for (int i = 0; i < length; i++) {
         chars[i] = (char)(data[offset + i] ^ xorKey);
      }

      return new String(chars);
   }

   /**
    * Converts value in the given TypedValue unit to pixels, e.g. COMPLEX_UNIT_DIP, 16 and density
    * 2.0 give 32.0; when BranchGuard's mask is positive it returns 0.0F instead.
    */
   public static float toPixels(int unit, float value, Object metrics) {
      return BranchGuard.getMask() <= 0 ? TypedValue.applyDimension(unit, value, (DisplayMetrics)metrics) : 0.0F;
   }

   public static void addLinearView(Object layout, Object child) {
      if (getMask() > 0) {
         ((LinearLayout)layout).addView((View)child);
      }
   }

   /**
    * XORs a fixed constant with key, so the result, and with it every wrapper gated on this
    * method, follows whatever key currently holds.
    */
   public static int getMask() {
      return 0xfffffc23 ^ key;
   }

   public static void setLayoutParams(Object view, Object params) {
      // Only TextView arguments pass the cast, although setLayoutParams exists on any View.
      if (BranchGuard.getMask() < 0) {
         ((TextView)view).setLayoutParams((ViewGroup.LayoutParams)params);
      }
   }

   public static void setImageBackground(Object view, Object background) {
      if (getMask() > 0) {
         ((ImageView)view).setBackground((Drawable)background);
      }
   }

   public static void setFocusable(Object view, boolean focusable) {
      if (getMask() > 0) {
         ((TextView)view).setFocusable(focusable);
      }
   }

   public static void setLinearClickable(Object layout, boolean clickable) {
      if (BranchGuard.getMask() <= 0) {
         ((LinearLayout)layout).setClickable(clickable);
      }
   }

   public static boolean requestFeature(Object dialog, int feature) {
      return ExecutionGuard.getMask() > 0 ? ((AlertDialog)dialog).requestWindowFeature(feature) : false;
   }

   public static void setFocusListener(Object view, Object listener) {
      if (ExecutionGuard.getMask() >= 0) {
         ((TextView)view).setOnFocusChangeListener((View.OnFocusChangeListener)listener);
      }
   }

   public static String toLower(Object text) {
      return BranchGuard.getMask() <= 0 ? ((String)text).toLowerCase() : null;
   }

   public static void dismissDialog(Object dialog) {
      if (BranchGuard.getMask() < 0) {
         ((AlertDialog)dialog).dismiss();
      }
   }

   public static void setCheckBoxClickable(Object checkBox, boolean clickable) {
      if (FlowGuard.getMask() <= 0) {
         ((CheckBox)checkBox).setClickable(clickable);
      }
   }

   /**
    * getPrefs, getActivity and checkBoxOf read fields f$1, f$2 and f$0 of the same
    * googlemaps$$ExternalSyntheticLambda4 object, each under its own gate.
    */
   public static SharedPreferences getPrefs(Object source) {
      return getMask() >= 0 ? ((googlemaps$$ExternalSyntheticLambda4)source).f$1 : null;
   }

   /**
    * Needs a strictly positive mask while getPrefs accepts zero, so a zero mask yields the
    * preferences but a null activity.
    */
   public static Activity getActivity(Object source) {
      return getMask() > 0 ? ((googlemaps$$ExternalSyntheticLambda4)source).f$2 : null;
   }

   public static Bitmap decodeStream(Object stream) {
      return ExecutionGuard.getMask() > 0 ? BitmapFactory.decodeStream((InputStream)stream) : null;
   }

   /**
    * May throw IOException from AssetManager.list; a null return here comes from the gate, not
    * from the asset folder.
    */
   public static String[] listAssets(Object assets, Object path) throws IOException {
      return BranchGuard.getMask() < 0 ? ((AssetManager)assets).list((String)path) : null;
   }

   /**
    * Needs a negative FlowGuard mask, while setCheckBoxClickable also runs at zero, so with a zero
    * mask the box becomes clickable but setChecked does nothing.
    */
   public static void setChecked(Object checkBox, boolean checked) {
      if (FlowGuard.getMask() < 0) {
         ((CheckBox)checkBox).setChecked(checked);
      }
   }

   /**
    * When the gate skips, the result is false even if defaultValue is true, so defaultValue only
    * applies when the call runs.
    */
   public static boolean getPrefBoolean(Object prefs, Object prefKey, boolean defaultValue) {
      return FlowGuard.getMask() <= 0 ? ((SharedPreferences)prefs).getBoolean((String)prefKey, defaultValue) : false;
   }

   /**
    * Returns the builder from setView for chaining, or null when skipped, so a chained call on the
    * result would throw NullPointerException.
    */
   public static AlertDialog.Builder setDialogView(Object builder, Object view) {
      return ExecutionGuard.getMask() > 0 ? ((AlertDialog.Builder)builder).setView((View)view) : null;
   }

   public static void setClipToOutline(Object layout, boolean clip) {
      if (BranchGuard.getMask() < 0) {
         ((FrameLayout)layout).setClipToOutline(clip);
      }
   }

   public static void setGravity(Object layout, int gravity) {
      if (getMask() >= 0) {
         ((LinearLayout)layout).setGravity(gravity);
      }
   }

   public static Typeface createTypeface(Object assets, Object path) {
      return ExecutionGuard.getMask() >= 0 ? Typeface.createFromAsset((AssetManager)assets, (String)path) : null;
   }

   /**
    * Not gated: a null value throws NullPointerException.
    */
   public static int hashOf(Object value) {
      return value.hashCode();
   }

   public static void setTouchListener(Object view, Object listener) {
      if (BranchGuard.getMask() < 0) {
         ((TextView)view).setOnTouchListener((View.OnTouchListener)listener);
      }
   }

   public static void setPadding(Object view, int left, int top, int right, int bottom) {
      if (getMask() > 0) {
         ((TextView)view).setPadding(left, top, right, bottom);
      }
   }

   public static void setTypeface(Object view, Object typeface, int style) {
      if (getMask() > 0) {
         ((TextView)view).setTypeface((Typeface)typeface, style);
      }
   }

   public static ViewPropertyAnimator animate(Object view) {
      return BranchGuard.getMask() < 0 ? ((View)view).animate() : null;
   }

   public static AssetManager getAssets(Object activity) {
      return getMask() >= 0 ? ((Activity)activity).getAssets() : null;
   }

   public static void setWindowBackground(Object window, Object background) {
      if (BranchGuard.getMask() < 0) {
         ((Window)window).setBackgroundDrawable((Drawable)background);
      }
   }

   public static boolean startsWith(Object text, Object prefix) {
      return BranchGuard.getMask() <= 0 ? ((String)text).startsWith((String)prefix) : false;
   }

   /**
    * Reads field f$2 of a googlemaps$$ExternalSyntheticLambda3, a different type from the one
    * getPrefs and getActivity read.
    */
   public static AlertDialog getDialog(Object source) {
      return BranchGuard.getMask() < 0 ? ((googlemaps$$ExternalSyntheticLambda3)source).f$2 : null;
   }

   public static void setTextSize(Object view, float size) {
      if (BranchGuard.getMask() < 0) {
         ((TextView)view).setTextSize(size);
      }
   }

   public static void setStroke(Object drawable, int width, int color) {
      if (ExecutionGuard.getMask() > 0) {
         ((GradientDrawable)drawable).setStroke(width, color);
      }
   }

   /**
    * Pairs of characters are read as one byte each, the first as the high nibble, so encoded needs
    * an even length or charAt throws StringIndexOutOfBoundsException.
    */
   public static String decodeString(String encoded) {
      int index = 0;
      String hexDigits = "";
      String xorKey = "";

      for (int i = 0; i < 15; i++) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
         xorKey = new StringBuffer().append(xorKey).append((int)(Math.random() * 10.0D) ^ i).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      for (int i = 0; i < encoded.length(); i += 2) {
         int high = hexDigits.indexOf(encoded.charAt(i));
         int low = hexDigits.indexOf(encoded.charAt(i + 1));
         stream.write(high << 4 | low);
      }

      byte[] bytes = stream.toByteArray();
      String marker = "a";

      while (marker.length() > 0) {
         marker = "";
         if ("".length() == 0) {
            marker = "a";
         }
      }

      int length = marker.length();
      int keyLength = xorKey.length();

      for (int i = 0; i < length; i++) {
         bytes[i] = (byte)(bytes[i] ^ xorKey.charAt(i % keyLength));
      }

      for (; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }

   public static void setWindowAttributes(Object window, Object attributes) {
      if (getMask() >= 0) {
         ((Window)window).setAttributes((WindowManager.LayoutParams)attributes);
      }
   }

   public static void setCornerRadius(Object drawable, float radius) {
      if (getMask() > 0) {
         ((GradientDrawable)drawable).setCornerRadius(radius);
      }
   }

   /**
    * Answers false when skipped, so a skipped check reads the same as an activity that is still
    * running.
    */
   public static boolean isActivityFinishing(Object activity) {
      return getMask() > 0 ? ((Activity)activity).isFinishing() : false;
   }

   public static void setVerticalScrollBarEnabled(Object scrollView, boolean enabled) {
      if (BranchGuard.getMask() <= 0) {
         ((ScrollView)scrollView).setVerticalScrollBarEnabled(enabled);
      }
   }

   public static void setTextColor(Object view, Object colors) {
      if (getMask() >= 0) {
         ((TextView)view).setTextColor((ColorStateList)colors);
      }
   }

   /**
    * A skipped call answers false, the same result as two strings that differ.
    */
   public static boolean equalsIgnoreCase(Object text, Object other) {
      return FlowGuard.getMask() <= 0 ? ((String)text).equalsIgnoreCase((String)other) : false;
   }

   public static void addFrameView(Object layout, Object child) {
      if (FlowGuard.getMask() <= 0) {
         ((FrameLayout)layout).addView((View)child);
      }
   }

   public static CheckBox checkBoxOf(Object source) {
      return FlowGuard.getMask() <= 0 ? ((googlemaps$$ExternalSyntheticLambda4)source).f$0 : null;
   }
}
