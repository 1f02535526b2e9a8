/*
 * Routes Android audio focus changes to a target chosen by kind. For kinds 0 and 1, the target is
 * a PlayerViewModel3 whose exoPlayer is paused or resumed. For any other kind, it is an
 * AudioFocusController whose focus state is updated and whose session, if present, is sent command
 * 33 with an argument that depends on the change. The focus values follow AudioManager: 1 is gain,
 * -1 is loss, -2 is transient loss and -3 is transient loss that may duck. The target is stored as
 * Object and cast on every call, so the kind given at construction must match the target's class
 * or a ClassCastException is thrown.
 */
package app.core;

import android.media.AudioManager;

public final class AudioFocusListener2 implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Picks the branch in onAudioFocusChange; 0 and 1 behave identically, and every other value
     * expects an AudioFocusController.
     */
    public final int kind;
    public final Object target;

    public AudioFocusListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PlayerViewModel3 viewModel = (PlayerViewModel3) target;
                // For player targets, transient loss (-2) and loss (-1) both stop playback and
                // gain (1) resumes it. Any other value, including -3, is ignored, so ducking never
                // pauses; a null exoPlayer turns every case into a no-op.
                if (focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange == 1) {
                            PlayerControl player = viewModel.exoPlayer;
                            if (player != null) {
                                player.setPlayWhenReady(true);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    PlayerControl player = viewModel.exoPlayer;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                        return;
                    }
                    return;
                }
                PlayerControl player = viewModel.exoPlayer;
                if (player != null) {
                    player.setPlayWhenReady(false);
                    return;
                }
                return;
            }
            case 1: {
                PlayerViewModel3 viewModel = (PlayerViewModel3) target;
                if (focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange == 1) {
                            PlayerControl player = viewModel.exoPlayer;
                            if (player != null) {
                                player.setPlayWhenReady(true);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    PlayerControl player = viewModel.exoPlayer;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                        return;
                    }
                    return;
                }
                PlayerControl player = viewModel.exoPlayer;
                if (player != null) {
                    player.setPlayWhenReady(false);
                    return;
                }
                return;
            }
            default: {
                AudioFocusController controller = (AudioFocusController) target;
                // Throws NullPointerException when the target is null, before any state changes.
                controller.getClass();
                // Both transient values enter here. For -3, only state 4 is set and the session is
                // left alone; for -2, the session gets argument 0 and the state becomes 3.
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        controller.setFocusState(4);
                        return;
                    }
                    AudioSession session = controller.session;
                    if (session != null) {
                        session.commands.sendCommand(33, 0, 0).send();
                    }
                    controller.setFocusState(3);
                    return;
                }
                // Permanent loss sends argument -1, releases the controller and only then sets
                // state 1.
                if (focusChange == -1) {
                    AudioSession session = controller.session;
                    if (session != null) {
                        session.commands.sendCommand(33, -1, 0).send();
                    }
                    controller.release();
                    controller.setFocusState(1);
                    return;
                }
                // Any other value is only reported through the warning and changes no state.
                if (focusChange != 1) {
                    ComposeStrings.warnUnknownChange(focusChange, "Unknown focus change type: ");
                    return;
                }
                // On gain, the state becomes 2 before the session receives argument 1.
                controller.setFocusState(2);
                AudioSession session = controller.session;
                if (session != null) {
                    session.commands.sendCommand(33, 1, 0).send();
                    return;
                }
                return;
            }
        }
    }
}
