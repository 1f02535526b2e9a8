/*
 * Base callback type whose hooks do nothing by default, so a subclass overrides only the events it
 * needs. execute is the one abstract method, and every concrete subclass must provide it.
 */
package app.core;

import java.util.ArrayList;

public abstract class AbstractPlaybackListener {
    public void onStop() {
    }

    public void onStart() {
    }

    public void onReset() {
    }

    public void onResume() {
    }

    public abstract void execute();

    public void onProgress(String itemId, long playbackPositionMs, int currentWindow, long bufferedPositionMs, long durationMs) {
    }

    public void onSelect(int[] selected) {
    }

    public void onRangeSelect(int[] selected, int anchor) {
    }

    public void onRemove(int[] indices) {
    }

    public void onReorder(int[] newOrder) {
    }

    public void onBatch(PlaybackOperation[] operations) {
    }

    public void onMerge(ArrayList merged, ArrayList removed, int insertionIndex) {
    }

    public void onPause() {
    }
}
