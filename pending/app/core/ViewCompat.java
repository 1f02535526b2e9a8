/*
 * Static compatibility helpers for Android views. On newer SDK levels each call is routed to a
 * platform API; on older ones the helpers fall back to view tags, reflection, or hand-built
 * accessibility events. Per-view state lives in a weak map of property holders, in tags keyed by
 * resource ids, and in one shared attach listener that records pane visibility. The two
 * unhandled-key methods cooperate: preDispatch runs on key down to find and record a handling view
 * per key code, and dispatch later reads that record and consumes it on key up.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import tv.iptvtitan.app.R;
import androidx.compose.ui.Modifier;
import androidx.core.view.WindowInsetsCompat;

public abstract class ViewCompat {
    public static Field accessibilityDelegateField;
    public static boolean accessibilityDelegateFieldFailed;
    /**
     * Created lazily. Its weak keys let a view and its holder be collected once nothing else
     * references the view.
     */
    public static WeakHashMap viewInfoStore = null;
    public static final ViewAttachListener attachStateListener = new ViewAttachListener();

    /**
     * Returns the same holder for a view across calls, creating and storing one on first request.
     */
    public static ViewPropertyHolder getViewInfo(View view) {
        if (viewInfoStore == null) {
            viewInfoStore = new WeakHashMap();
        }
        ViewPropertyHolder holder = (ViewPropertyHolder) viewInfoStore.get(view);
        if (holder == null) {
            holder = new ViewPropertyHolder(view);
            viewInfoStore.put(view, holder);
        }
        return holder;
    }

    /**
     * On SDK 28 and above this returns false and touches no state. Below that, it reads the view
     * recorded by preDispatchUnhandledKeyEvent for the event's key code.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        UnhandledKeyState state = (UnhandledKeyState) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (state == null) {
            state = new UnhandledKeyState();
            state.viewsWithListeners = null;
            state.capturedKeys = null;
            state.lastDispatchedEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, state);
        }
        // Remembering the last event weakly means a second dispatch of the same KeyEvent object
        // returns false, so the event is processed once.
        if (state.lastDispatchedEvent != null && state.lastDispatchedEvent.get() == keyEvent) {
            return false;
        }
        state.lastDispatchedEvent = new WeakReference(keyEvent);
        WeakReference reference = null;
        SparseArray sparseArray = state.capturedKeys;
        if (sparseArray == null) {
            sparseArray = new SparseArray();
            state.capturedKeys = sparseArray;
        }
        // For ACTION_UP (1), the captured entry is removed, so each down/up pair is consumed once.
        // Other actions only read the entry.
        if (keyEvent.getAction() == 1) {
            int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (indexOfKey >= 0) {
                reference = (WeakReference) sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
            }
        }
        if (reference == null) {
            reference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
        }
        // When preDispatch recorded no view for this key code, the event is reported as not
        // handled.
        if (reference == null) {
            return false;
        }
        View view2 = (View) reference.get();
        if (view2 != null && view2.isAttachedToWindow()) {
            ArrayList listeners = (ArrayList) view2.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int i = listeners.size() - 1;
                if (i >= 0) {
                    throw CastErrors.elementCast(i, listeners);
                }
            }
        }
        // True whenever a captured reference existed, even if its view has since been collected or
        // detached.
        return true;
    }

    /**
     * On SDK below 28 this finds a view to handle the key event. It returns true when one is found
     * and, on key down, records it for the later dispatch.
     */
    public static boolean preDispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        UnhandledKeyState state = (UnhandledKeyState) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (state == null) {
            state = new UnhandledKeyState();
            state.viewsWithListeners = null;
            state.capturedKeys = null;
            state.lastDispatchedEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, state);
        }
        // On ACTION_DOWN (0), the set of views with listeners is rebuilt from scratch. It holds
        // each live registered view plus every View ancestor.
        if (keyEvent.getAction() == 0) {
            WeakHashMap weakHashMap = state.viewsWithListeners;
            if (weakHashMap != null) {
                weakHashMap.clear();
            }
            if (!UnhandledKeyState.registeredViews.isEmpty()) {
                // The shared registry is locked while it is read and pruned.
                synchronized (UnhandledKeyState.registeredViews) {
                    if (state.viewsWithListeners == null) {
                        state.viewsWithListeners = new WeakHashMap();
                    }
                    // Iterating backwards lets cleared references be removed by index without
                    // skipping the next entry.
                    for (int size = UnhandledKeyState.registeredViews.size() - 1; size >= 0; size--) {
                        View view2 = (View) ((WeakReference) UnhandledKeyState.registeredViews.get(size)).get();
                        if (view2 == null) {
                            UnhandledKeyState.registeredViews.remove(size);
                        } else {
                            state.viewsWithListeners.put(view2, Boolean.TRUE);
                            ViewParent parent = view2.getParent();
                            while (parent instanceof View) {
                                state.viewsWithListeners.put((View) parent, Boolean.TRUE);
                                parent = parent.getParent();
                            }
                        }
                    }
                }
            }
        }
        View target = state.findHandlingView(view);
        if (keyEvent.getAction() == 0) {
            int keyCode = keyEvent.getKeyCode();
            // Modifier keys are never recorded. Pressing Shift therefore does not claim the
            // matching Shift release.
            if (target != null && !KeyEvent.isModifierKey(keyCode)) {
                SparseArray sparseArray2 = state.capturedKeys;
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    state.capturedKeys = sparseArray2;
                }
                sparseArray2.put(keyCode, new WeakReference(target));
            }
        }
        return target != null;
    }

    /**
     * SDK 29 and above use the platform getter. Below that, the private delegate field is read by
     * reflection and cached in a static field.
     */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return AccessibilityDelegateApi29.getAccessibilityDelegate(view);
        }
        if (accessibilityDelegateFieldFailed) {
            return null;
        }
        try {
            if (accessibilityDelegateField == null) {
                Field field = View.class.getDeclaredField("mAccessibilityDelegate");
                accessibilityDelegateField = field;
                field.setAccessible(true);
            }
            Object obj = accessibilityDelegateField.get(view);
            // A null or non-delegate value yields null.
            if (obj instanceof View.AccessibilityDelegate) {
                return (View.AccessibilityDelegate) obj;
            }
            return null;
        } catch (Throwable unused) {
            // After any failure, later calls return null at once without retrying reflection.
            accessibilityDelegateFieldFailed = true;
            return null;
        }
    }

    public static String[] getReceiveContentMimeTypes(ReceiveContentView receiveContentView) {
        // Below SDK 31 the types come from a view tag, which gives null when the tag was never
        // set.
        return Build.VERSION.SDK_INT >= 31 ? ReceiveContentApi31.getReceiveContentMimeTypes(receiveContentView) : (String[]) receiveContentView.getTag(R.id.tag_on_receive_content_mime_types);
    }

    /**
     * Does nothing while accessibility is disabled.
     */
    public static void sendContentChangeEvent(View view, int i) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) view.getContext().getSystemService("accessibility");
        if (accessibilityManager.isEnabled()) {
            int i2 = Build.VERSION.SDK_INT;
            // The pane title comes from the platform on SDK 28 and above, and otherwise from a tag
            // that counts only if it holds a CharSequence.
            CharSequence characterSequence = i2 >= 28 ? (CharSequence) AccessibilityPaneApi28.getAccessibilityPaneTitle(view) : CharSequence.class.isInstance(view.getTag(R.id.tag_accessibility_pane_title)) ? (CharSequence) CharSequence.class.cast(view.getTag(R.id.tag_accessibility_pane_title)) : null;
            // A pane counts as visible only when it has a title, the view is shown, and its window
            // visibility is VISIBLE (0).
            boolean z = characterSequence != null && view.isShown() && view.getWindowVisibility() == 0;
            if (view.getAccessibilityLiveRegion() != 0 || z) {
                AccessibilityEvent obtain = AccessibilityEvent.obtain();
                // 32 is TYPE_WINDOW_STATE_CHANGED for a visible pane, and 2048 is
                // TYPE_WINDOW_CONTENT_CHANGED for a live region.
                obtain.setEventType(z ? 32 : 2048);
                obtain.setContentChangeTypes(i);
                if (z) {
                    obtain.getText().add(i2 >= 28 ? (CharSequence) AccessibilityPaneApi28.getAccessibilityPaneTitle(view) : CharSequence.class.isInstance(view.getTag(R.id.tag_accessibility_pane_title)) ? (CharSequence) CharSequence.class.cast(view.getTag(R.id.tag_accessibility_pane_title)) : null);
                    // Promotes importantForAccessibility from AUTO (0) to YES (1) so the pane is
                    // reported.
                    if (view.getImportantForAccessibility() == 0) {
                        view.setImportantForAccessibility(1);
                    }
                }
                view.sendAccessibilityEventUnchecked(obtain);
                return;
            }
            // Change type 32 marks a pane disappearing. It is sent straight through the manager
            // with the view as source, because the view may no longer be visible.
            if (i == 32) {
                AccessibilityEvent obtain2 = AccessibilityEvent.obtain();
                view.onInitializeAccessibilityEvent(obtain2);
                obtain2.setEventType(32);
                obtain2.setContentChangeTypes(i);
                obtain2.setSource(view);
                view.onPopulateAccessibilityEvent(obtain2);
                obtain2.getText().add(i2 >= 28 ? (CharSequence) AccessibilityPaneApi28.getAccessibilityPaneTitle(view) : CharSequence.class.isInstance(view.getTag(R.id.tag_accessibility_pane_title)) ? (CharSequence) CharSequence.class.cast(view.getTag(R.id.tag_accessibility_pane_title)) : null);
                accessibilityManager.sendAccessibilityEvent(obtain2);
            } else if (view.getParent() != null) {
                try {
                    view.getParent().notifySubtreeAccessibilityStateChanged(view, view, i);
                } catch (AbstractMethodError e) {
                    view.getParent().getClass();
                }
            }
        }
    }

    public static ContentInfo performReceiveContent(ReceiveContentView receiveContentView, ContentInfo contentInfo) {
        if (Log.isLoggable("ViewCompat", 3)) {
            Objects.toString(contentInfo);
            receiveContentView.getId();
        }
        // SDK 31 and above delegate to the platform. Below that, a listener stored in a tag gets
        // the payload first.
        if (Build.VERSION.SDK_INT >= 31) {
            return ReceiveContentApi31.performReceiveContent(receiveContentView, contentInfo);
        }
        // With no listener tag, the view receives the whole payload directly.
        if (((ReceiveContentListener) receiveContentView.getTag(R.id.tag_on_receive_content_listener)) == null) {
            return receiveContentView.receiveContent(contentInfo);
        }
        ContentInfo result = ReceiveContentListener.onReceiveContent(receiveContentView, contentInfo);
        // A null result from the listener means everything was consumed, so the view is not
        // called.
        if (result == null) {
            return null;
        }
        return receiveContentView.receiveContent(result);
    }

    public static void saveAttributeDataForStyleable(View view, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Below SDK 29 this is a no-op.
        if (Build.VERSION.SDK_INT >= 29) {
            AccessibilityDelegateApi29.saveAttributeDataForStyleable(view, context, iArr, attributeSet, typedArray, i, 0);
        }
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat accessibilityDelegateCompat) {
        // When clearing a delegate whose current value is of the provider type, a fresh default
        // compat delegate is installed instead of null.
        if (accessibilityDelegateCompat == null && (getAccessibilityDelegate(view) instanceof AccessibilityDelegateProvider)) {
            accessibilityDelegateCompat = new AccessibilityDelegateCompat();
        }
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }
        view.setAccessibilityDelegate(accessibilityDelegateCompat == null ? null : accessibilityDelegateCompat.platformDelegate);
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence charSequence) {
        // Stores the title under the pane-title tag through a tag property.
        new ViewTagProperty(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28, 1).set(view, charSequence);
        ViewAttachListener listener = attachStateListener;
        // A non-null title registers the shared listener and seeds the pane's current visibility.
        // The global layout listener is added here only if the view is already attached. A null
        // title removes all three registrations.
        if (charSequence != null) {
            listener.paneVisibility.put(view, Boolean.valueOf(view.isShown() && view.getWindowVisibility() == 0));
            view.addOnAttachStateChangeListener(listener);
            if (view.isAttachedToWindow()) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                return;
            }
            return;
        }
        listener.paneVisibility.remove(view);
        view.removeOnAttachStateChangeListener(listener);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void dispatchApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsets insets = windowInsetsCompat.toWindowInsets();
        // A conversion that yields null insets skips dispatch entirely.
        if (insets != null) {
            WindowInsets applied = Build.VERSION.SDK_INT >= 30 ? WindowInsetsApi30.applyInsets(view, insets) : WindowInsetsLegacy.applyInsets(view, insets);
            // If the view hands back insets equal to the ones it was given, nothing further
            // happens.
            if (applied.equals(insets)) {
                return;
            }
            WindowInsetsCompat.toWindowInsetsCompat(applied, view);
        }
    }
}
