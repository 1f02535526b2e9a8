/*
 * List adapter for a media route chooser. Each row shows a route's name, an optional description
 * and an icon, and clicking a row swaps the icon for a progress bar and selects the route. The
 * four theme icons are resolved once in the constructor and reused for every row. Routes that are
 * not enabled are disabled both in the row view and through isEnabled.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import tv.iptvtitan.app.R;

public final class MediaRouteChooserAdapter extends ArrayAdapter implements AdapterView.OnItemClickListener {
    public final Drawable defaultIcon;
    public final Drawable tvIcon;
    public final Drawable speakerIcon;
    public final Drawable speakerGroupIcon;
    public final LayoutInflater inflater;

    public MediaRouteChooserAdapter(Context context, ArrayList list) {
        super(context, 0, list);
        this.inflater = LayoutInflater.from(context);
        // The attribute array order fixes the indexes read below: 0 is default, 1 TV, 2 speaker
        // and 3 speaker group. An unset attribute yields resource id 0.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(new int[]{
                R.attr.mediaRouteDefaultIconDrawable,
                R.attr.mediaRouteTvIconDrawable,
                R.attr.mediaRouteSpeakerIconDrawable,
                R.attr.mediaRouteSpeakerGroupIconDrawable});

        this.defaultIcon = AppUtils2.getDrawable(context, obtainStyledAttributes.getResourceId(0, 0));
        this.tvIcon = AppUtils2.getDrawable(context, obtainStyledAttributes.getResourceId(1, 0));
        this.speakerIcon = AppUtils2.getDrawable(context, obtainStyledAttributes.getResourceId(2, 0));
        this.speakerGroupIcon = AppUtils2.getDrawable(context, obtainStyledAttributes.getResourceId(3, 0));
        // Recycled only after all four ids have been read.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row, so disabled routes cannot be
        // clicked.
        return false;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused when given; every field below is reset so no value from a
        // previous route carries over.
        if (view == null) {
            view = this.inflater.inflate(R.layout.mr_chooser_list_item, viewGroup, false);
        }
        MediaRouteItem route = (MediaRouteItem) getItem(i);
        TextView textView = (TextView) view.findViewById(R.id.mr_chooser_route_name);
        TextView descriptionView = (TextView) view.findViewById(R.id.mr_chooser_route_desc);
        textView.setText(route.name);
        String description = route.description;
        // With connection state 1 or 2 and a non-empty description, the name moves to the bottom
        // (gravity 80) and the description is shown. Otherwise the name is centred vertically (16)
        // and the description is cleared and hidden with GONE (8).
        if ((route.connectionState == 2 || route.connectionState == 1) && !TextUtils.isEmpty(description)) {
            textView.setGravity(80);
            descriptionView.setVisibility(0);
            descriptionView.setText(description);
        } else {
            textView.setGravity(16);
            descriptionView.setVisibility(8);
            descriptionView.setText("");
        }
        view.setEnabled(route.enabled);
        ImageView imageView = (ImageView) view.findViewById(R.id.mr_chooser_route_icon);
        if (imageView != null) {
            Uri uri = route.iconUri;
            Drawable drawable = null;
            if (uri != null) {
                // The route's icon URI is tried first; an IOException leaves drawable null, so the
                // type-based choice below applies.
                try (InputStream stream = getContext().getContentResolver().openInputStream(uri)) {
                    drawable = Drawable.createFromStream(stream, null);
                } catch (IOException exception) {
                    // the icon could not be read; a default icon is used below
                    uri.toString();
                }
            }
            if (drawable != null) {
                // nothing to do
            } else {
                // Device type 1 gets the TV icon and 2 the speaker icon. Any other type uses the
                // group icon when the route has member routes, and the default icon otherwise.
                int type = route.deviceType;
                if (type != 1) {
                    if (type != 2) {
                        if (!route.memberRoutes.isEmpty()) {
                            drawable = speakerGroupIcon;
                        } else {
                            drawable = defaultIcon;
                        }
                    } else {
                        drawable = speakerIcon;
                    }
                } else {
                    drawable = tvIcon;
                }
            }
            imageView.setImageDrawable(drawable);
        }
        return view;
    }

    @Override
    public final boolean isEnabled(int position) {
        return ((MediaRouteItem) getItem(position)).enabled;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MediaRouteItem item = (MediaRouteItem) getItem(i);
        ImageView imageView = (ImageView) view.findViewById(R.id.mr_chooser_route_icon);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.mr_chooser_route_progress_bar);
        // The icon-to-progress swap needs both views; without them the route is still selected.
        if (imageView != null && progressBar != null) {
            imageView.setVisibility(8);
            progressBar.setVisibility(0);
        }

        item.select(true);
    }
}
