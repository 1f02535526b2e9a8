package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import tv.iptvtitan.app.R;

/**
 * Job 22, the expanded cast controller's live indicator: its dot takes the colour of the controller style, and
 * with no ready, connected receiver (none here) the text and dot stay hidden whatever the session, the
 * progress ticks or the detach; the holder follows the session's progress only while attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CastLiveIndicatorTest {

    @Test
    public void withoutAReadyReceiverTheLiveIndicatorStaysHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView text = new TextView(activity);
        text.setId(R.id.live_indicator_text);
        ImageView dot = new ImageView(activity);
        dot.setId(R.id.live_indicator_dot);
        dot.setImageDrawable(new ColorDrawable(0xFFFFFFFF));
        root.addView(text);
        root.addView(dot);
        CastAnalytics.logged.clear();

        LiveIndicatorViewHolder holder = new LiveIndicatorViewHolder(root, new CastProgressSource());
        int red = activity.getResources().getColor(R.color.cast_live_indicator);
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_IN), dot.getDrawable().getColorFilter());
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(View.GONE, dot.getVisibility());

        RemoteMediaClient client = new RemoteMediaClient();
        holder.attach(new MediaSession(null, client));
        assertTrue(client.progressListeners.contains(holder));
        holder.onTimestamp(5_000L);
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(View.GONE, dot.getVisibility());

        holder.detach();
        assertTrue(client.progressListeners.isEmpty());
        assertEquals(View.GONE, text.getVisibility());
        assertTrue("a hidden indicator logs no live-content event", CastAnalytics.logged.isEmpty());
    }
}
