package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import tv.iptvtitan.app.R;

/**
 * Job 22, cast controls without Cast: the UI media controller finds no Cast runtime (no Play
 * services, no device), so it has no session manager, attaches no control and the play/pause
 * button stays disabled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CastControlsTest {

    @Test
    public void withoutCastTheControllerAttachesNothingAndThePlayButtonStaysDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UiMediaController controller = new UiMediaController(activity);
        assertNull(controller.provider);
        assertNull(controller.currentSession);

        ImageView button = new ImageView(activity);
        PlaybackButtonController play = new PlaybackButtonController(button, activity,
                new ColorDrawable(1), new ColorDrawable(2), new ColorDrawable(3));
        assertEquals(activity.getString(R.string.cast_play), play.playLabel);
        controller.registerControl(button, play);
        assertEquals(0, controller.controlsByView.size()); // nothing registered without a session manager

        controller.onReady();
        play.attach(null);
        assertFalse(button.isEnabled());
        assertNull(play.currentSession);
    }

    @Test
    public void aResetShowsTheButtonButKeepsItDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView button = new ImageView(activity);
        button.setVisibility(View.GONE);
        PlaybackButtonController play = new PlaybackButtonController(button, activity,
                new ColorDrawable(1), new ColorDrawable(2), new ColorDrawable(3));
        play.reset();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertFalse(button.isEnabled());
    }
}
