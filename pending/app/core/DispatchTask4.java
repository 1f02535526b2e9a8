/*
 * A Runnable that branches on kind. Kind 0 updates a player's playWhenReady and sends listener
 * event 23. Kind 1 passes the flag to a static PaywallWebView helper. Any other kind, including
 * the 2 set by the IOException constructor, may release a navigation entry.
 */
package app.core;

import com.revenuecat.purchases.ui.revenuecatui.components.webview.PaywallWebView;

import java.io.IOException;

public final class DispatchTask4 implements Runnable {
	public final int kind;
	public final boolean flag;
	public final Object target;

	public DispatchTask4(Object obj, boolean z, int i) {
		kind = i;
		target = obj;
		flag = z;
	}

	public DispatchTask4(TaskHolder holder, IOException iOException, boolean z) {
		kind = 2;
		target = holder;
		flag = z;
	}

	@Override
	public final void run() {
		int i = kind;
		boolean z = flag;
		Object obj = target;
		switch (i) {
			case 0:
				Session session = (Session) ((SessionFileWriter) obj).session;
				String str = LogTags.TAG;
				PlayerStateHolder stateHolder = (PlayerStateHolder) session;
				PlayerState player = stateHolder.player;
				// Only a real change is written and announced, so running again with the same flag
				// sends no event.
				if (player.playWhenReady != z) {
					player.playWhenReady = z;
					player.listeners.sendEvent(23, new ListenerEvent(z, 1));
					return;
				}
				return;
			case 1:
				PaywallWebView.a((PaywallWebView) obj, z);
				return;
			default:
				// The default branch needs a TaskHolder whose holder is a BoxHolder wrapping a
				// Canvas2; any other shape throws ClassCastException.
				Canvas2 canvas = (Canvas2) ((BoxHolder) ((TaskHolder) obj).holder).value;
				canvas.getClass();
				NavigationEntry2 entry = (NavigationEntry2) canvas.entry;
				UrlUtils.validate(entry.isActive);
				// validate runs on isActive first, and release happens only when the flag is set
				// and the entry has no state holder.
				if (z && entry.stateHolder == null) {
					entry.release();
				}
				return;
		}
	}
}
