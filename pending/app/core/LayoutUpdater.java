/*
 * Recomputes the heights of a controller dialog's artwork, media controls, volume group list and
 * control area after a layout pass, then brings the dialog's group member list in line with the
 * current route's members. It runs once per registration as a ViewTreeObserver listener and does
 * nothing while a group list animation is running. Heights are either set at once or animated
 * through the dialog, depending on the animate flag. When members changed and the group is
 * expanded with animation on, it captures the old row bounds and pictures and passes them, with
 * the added and removed sets stored on the dialog, to a GroupListAnimationListener.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.mediarouter.app.OverlayListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Must be registered on the observer of dialog.defaultControlLayout, because that is the observer
 * it unregisters from on the first callback.
 */
public final class LayoutUpdater implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Every view read or resized below, and the shared group state, belongs to this dialog.
     */
    public final ControllerDialog dialog;
    /**
     * When true, heights go through animateLayoutHeight and a member change may start the list
     * animation; when false, heights are set at once and the list is updated without animation.
     */
    public final boolean animate;

    public LayoutUpdater(ControllerDialog dialog, boolean animate) {
        this.dialog = dialog;
        this.animate = animate;
    }

    @Override
    public final void onGlobalLayout() {
        ControllerDialog di = this.dialog;
        ViewTreeObserver vto = di.defaultControlLayout.getViewTreeObserver();
        // Unregistering first makes each registration good for a single pass; another recompute
        // needs a new registration.
        vto.removeGlobalOnLayoutListener(this);
        // While the group list is animating, the pass is skipped and only the pending flag is set,
        // so no height changes under the running animation.
        if (di.groupListAnimating) {
            di.groupListAnimationPending = true;
            return;
        }
        ProgressEvent progressEvent = di.route;
        // The main control height is saved, set to -1 (MATCH_PARENT) for the measure, and restored
        // right after, so the decor view is measured with that section at full size without
        // leaving it changed.
        int origControlHeight = di.mainControlLayout.getLayoutParams().height;
        ControllerDialog.setLayoutHeight(di.mainControlLayout, -1);
        di.updateMediaControlVisibility(di.isVolumeControlAvailable());
        View decorView = di.getWindow().getDecorView();
        // Width is fixed to the window's width with EXACTLY, while a height spec of 0 is
        // UNSPECIFIED with no size, so each child reports the height it wants.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                di.getWindow().getAttributes().width, View.MeasureSpec.EXACTLY);
        decorView.measure(widthMeasureSpec, 0);
        ControllerDialog.setLayoutHeight(di.mainControlLayout, origControlHeight);
        int artworkHeight = 0;
        Bitmap bitmap;
        // Artwork height counts only when the art view holds a BitmapDrawable with a bitmap. Wide
        // or square bitmaps use FIT_XY and tall ones FIT_CENTER: 640x360 gives FIT_XY, 300x400
        // gives FIT_CENTER.
        if (di.artView.getDrawable() instanceof BitmapDrawable
                && (bitmap = ((BitmapDrawable) di.artView.getDrawable()).getBitmap()) != null) {
            artworkHeight = di.getDesiredArtHeight(bitmap.getWidth(), bitmap.getHeight());
            di.artView.setScaleType(bitmap.getWidth() >= bitmap.getHeight()
                    ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
        }
        int mediaControlHeight = di.getMainControllerHeight(di.isVolumeControlAvailable());
        int volumeGroupListItemCount = di.groupMemberRoutes.size();
        int volumeGroupListHeight = 0;
        // List height is item height times the route's member count, for a group only; top padding
        // is added when groupMemberRoutes is non-empty, then the sum is capped at the max and
        // zeroed when collapsed. Item height 48, 3 routes, padding 8 and max 288 give 152
        // expanded, 0 collapsed.
        if (di.isGroup()) {
            volumeGroupListHeight = di.volumeGroupListItemHeight
                    * Collections.unmodifiableList(progressEvent.routes).size();
        }
        int groupListPaddingTop = di.volumeGroupListPaddingTop;
        int volumeGroupListMaxHeight = di.volumeGroupListMaxHeight;
        if (volumeGroupListItemCount > 0) {
            volumeGroupListHeight += groupListPaddingTop;
        }
        int visibleGroupListHeight = Math.min(volumeGroupListHeight, volumeGroupListMaxHeight);
        if (!di.groupExpanded) {
            visibleGroupListHeight = 0;
        }
        // Artwork and group list count by the larger of the two, not their sum, and the controls
        // are added on top.
        int volumeLayoutHeight = Math.max(artworkHeight, visibleGroupListHeight) + mediaControlHeight;
        Rect visibleRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleRect);
        // Room for defaultControlLayout is the visible frame minus whatever else dialogAreaLayout
        // measured: a 1800 frame with dialogAreaLayout at 900 and defaultControlLayout at 600
        // leaves 1500.
        int possibleHeight = visibleRect.height()
                - (di.dialogAreaLayout.getMeasuredHeight() - di.defaultControlLayout.getMeasuredHeight());
        // With no artwork, or when the total would not fit, artwork height drops to 0 and the
        // total is recomputed from controls and list alone; the art view is hidden only when the
        // list's current height plus the measured main controls reach defaultControlLayout's
        // measured height.
        if (artworkHeight <= 0 || volumeLayoutHeight > possibleHeight) {
            if (di.volumeGroupList.getLayoutParams().height
                    + di.mainControlLayout.getMeasuredHeight()
                    >= di.defaultControlLayout.getMeasuredHeight()) {
                di.artView.setVisibility(View.GONE);
            }
            artworkHeight = 0;
            volumeLayoutHeight = mediaControlHeight + visibleGroupListHeight;
        } else {
            di.artView.setVisibility(View.VISIBLE);
            ControllerDialog.setLayoutHeight(di.artView, artworkHeight);
        }
        boolean volumeControlEnabled = di.isVolumeControlAvailable();
        View volumeLayout = di.volumeControlLayout;
        // The volume layout is shown only if volume control is available and the total fits; media
        // control visibility and the controller height are then recomputed from that final choice.
        if (volumeControlEnabled && volumeLayoutHeight <= possibleHeight) {
            volumeLayout.setVisibility(View.VISIBLE);
        } else {
            volumeLayout.setVisibility(View.GONE);
        }
        di.updateMediaControlVisibility(volumeLayout.getVisibility() == View.VISIBLE);
        int mainControllerHeight = di.getMainControllerHeight(di.volumeControlLayout.getVisibility() == View.VISIBLE);
        // If controller plus the larger of artwork and list overflows, the list absorbs the
        // overflow; otherwise possibleHeight shrinks to the content. Controller 200, artwork 0,
        // list 400, room 500: total 600, list cut to 300, control area 500. With a list of 200 the
        // control area becomes 400.
        int volumeLayoutPaddingTop = mainControllerHeight + Math.max(artworkHeight, visibleGroupListHeight);
        if (volumeLayoutPaddingTop > possibleHeight) {
            visibleGroupListHeight -= volumeLayoutPaddingTop - possibleHeight;
        } else {
            possibleHeight = volumeLayoutPaddingTop;
        }
        OverlayListView volumeGroupList = di.volumeGroupList;
        // Clearing running animations first keeps an earlier height animation from overwriting the
        // heights applied below.
        di.mainControlLayout.clearAnimation();
        volumeGroupList.clearAnimation();
        di.defaultControlLayout.clearAnimation();
        int extraPadding2 = possibleHeight;
        int volumeGroupListHeight2 = visibleGroupListHeight;
        int volumeLayoutPaddingBottom = mainControllerHeight;
        boolean animate = this.animate;
        // Both branches give the same three views the same three heights: main controls, group
        // list and the whole control area.
        if (animate) {
            volumeLayout = di.mainControlLayout;
            di.animateLayoutHeight(volumeLayout, volumeLayoutPaddingBottom);
            di.animateLayoutHeight(volumeGroupList, volumeGroupListHeight2);
            di.animateLayoutHeight(di.defaultControlLayout, extraPadding2);
        } else {
            ControllerDialog.setLayoutHeight(di.mainControlLayout, volumeLayoutPaddingBottom);
            ControllerDialog.setLayoutHeight(volumeGroupList, volumeGroupListHeight2);
            ControllerDialog.setLayoutHeight(di.defaultControlLayout, extraPadding2);
        }
        // The expandable area takes the full visible frame height whatever was chosen above.
        ControllerDialog.setLayoutHeight(di.expandableAreaLayout, visibleRect.height());
        List currentRoutes = Collections.unmodifiableList(progressEvent.routes);
        ArrayList arrayList = di.groupMemberRoutes;
        // An empty member list clears the shown members; an unchanged set only refreshes the
        // adapter.
        if (!currentRoutes.isEmpty()) {
            // Sets are compared, so the same routes in another order or with duplicates count as
            // no change.
            if (!new HashSet(arrayList).equals(new HashSet(currentRoutes))) {
                // Item bounds before the change, used to animate the list
                HashMap map = null;
                // Bounds must be read before the adapter is notified below, while each visible
                // child still shows the item at firstVisiblePosition plus its index.
                if (animate) {
                    ArrayAdapter adapter = di.volumeGroupAdapter;
                    map = new HashMap();
                    int firstVisiblePosition = volumeGroupList.getFirstVisiblePosition();
                    for (int j = 0; j < volumeGroupList.getChildCount(); ++j) {
                        Object obj = adapter.getItem(firstVisiblePosition + j);
                        View child = volumeGroupList.getChildAt(j);
                        map.put(obj, new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
                    }
                }
                // Snapshots of the visible items before the change
                HashMap volumeLayoutDrawableMap = null;
                if (animate) {
                    Context opt = di.context;
                    ArrayAdapter arrayAdapter = di.volumeGroupAdapter;
                    volumeLayoutDrawableMap = new HashMap();
                    int firstVisibleItem = volumeGroupList.getFirstVisiblePosition();
                    // Each visible child is drawn into a bitmap of its own size, keyed by its
                    // item, giving a picture of the old rows for the animation.
                    for (int j = 0; j < volumeGroupList.getChildCount(); ++j) {
                        Object obj = arrayAdapter.getItem(firstVisibleItem + j);
                        View child = volumeGroupList.getChildAt(j);
                        BitmapDrawable reference = new BitmapDrawable(opt.getResources(),
                                Bitmap.createBitmap(
                                        child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888));
                        Canvas canvas = new Canvas(reference.getBitmap());
                        child.draw(canvas);
                        volumeLayoutDrawableMap.put(obj, reference);
                    }
                }
                // Added is current minus old and removed is old minus current; added go to the
                // front and removed are dropped. Old [A, B] and current [B, C] give added {C},
                // removed {A} and the list [C, B]. Several added routes enter in the set's
                // iteration order.
                HashSet set = new HashSet(currentRoutes);
                set.removeAll(arrayList);
                di.addedGroupMembers = set;
                HashSet hashSet = new HashSet(arrayList);
                hashSet.removeAll(currentRoutes);
                di.removedGroupMembers = hashSet;
                arrayList.addAll(0, di.addedGroupMembers);
                arrayList.removeAll(di.removedGroupMembers);
                di.volumeGroupAdapter.notifyDataSetChanged();
                int removeVolumeCount;
                int addVolumeCount;
                // With animation on and the group expanded, the list is disabled and laid out
                // again, the animating flag is set, and the list's next layout hands the old
                // bounds and pictures to GroupListAnimationListener; returning here leaves the
                // added and removed sets on the dialog for it.
                if (animate && di.groupExpanded) {
                    addVolumeCount = di.addedGroupMembers.size();
                    if ((removeVolumeCount = di.removedGroupMembers.size()) + addVolumeCount
                            > 0) {
                        di.volumeGroupList.setEnabled(false);
                        di.volumeGroupList.requestLayout();
                        di.groupListAnimating = true;
                        di.volumeGroupList.getViewTreeObserver().addOnGlobalLayoutListener(
                                new GroupListAnimationListener(di, map, volumeLayoutDrawableMap));
                        return;
                    }
                }
                // Without that animation the added and removed sets are cleared at once.
                di.addedGroupMembers = null;
                di.removedGroupMembers = null;
            } else {
                di.volumeGroupAdapter.notifyDataSetChanged();
            }
        } else {
            arrayList.clear();
            di.volumeGroupAdapter.notifyDataSetChanged();
        }
    }
}
