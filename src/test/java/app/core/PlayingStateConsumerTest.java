/*
 * Drives PlayingStateConsumer with picture-in-picture flags and checks the two MutableValue cells
 * it writes and, when a player is given, the player's play-when-ready flag. The player is an
 * ExoPlayer on the main looper with nothing loaded, and Value is a plain holder that the
 * assertions read back after each accept call. The second test passes a null player and checks
 * that both cells are still written.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.media3.exoplayer.ExoPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Leaving picture-in-picture pauses the player and remembers whether it was playing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayingStateConsumerTest {

    /**
     * Minimal MutableValue holding one untyped object; the consumer writes through setValue and
     * the assertions read the same field, so there is no observation or threading between them.
     */
    static final class Value implements MutableValue {
        Object value;

        Value(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }

    @Test
    public void leavingPipPausesThePlayer() {
        // Built on the main looper so the player's calls run on the test thread; no media item is
        // ever set on it.
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).setLooper(Looper.getMainLooper()).build();
        player.setPlayWhenReady(true);
        Value inPip = new Value(false);
        // Null means no resume decision has been recorded yet; entering PiP must leave it null.
        Value resume = new Value(null);
        PlayingStateConsumer consumer = new PlayingStateConsumer(player, inPip, resume);

        consumer.accept(new FlagHolder2(true)); // entering PiP leaves playback alone
        assertEquals(true, inPip.getValue());
        assertTrue(player.getPlayWhenReady());
        assertEquals(null, resume.getValue());

        consumer.accept(new FlagHolder2(false)); // leaving it pauses
        assertEquals(false, inPip.getValue());
        assertFalse(player.getPlayWhenReady());
        assertEquals(false, resume.getValue()); // nothing was loaded, so it was not playing
        player.release();
    }

    @Test
    public void withoutAPlayerOnlyTheStateChanges() {
        Value inPip = new Value(true);
        Value resume = new Value(null);
        // With a null player, leaving PiP still clears the PiP flag and stores false as the resume
        // value.
        new PlayingStateConsumer(null, inPip, resume).accept(new FlagHolder2(false));
        assertEquals(false, inPip.getValue());
        assertEquals(false, resume.getValue());
    }
}
