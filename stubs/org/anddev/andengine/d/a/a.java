/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.d.a;

import android.os.Handler;
import android.os.Looper;

import org.anddev.andengine.d.a_2;

/**
 * A modifier: registered on an entity, it brings the entity to its end state after its duration
 * (at once for none) on the main looper, then calls its listener.
 */
public abstract class a {

	private final float seconds;
	private final h listener;

	protected a(float seconds, h listener) {
		this.seconds = seconds;
		this.listener = listener;
	}

	public final void a(final a_2 entity) {
		if (seconds <= 0) {
			finish(entity);
		} else {
			new Handler(Looper.getMainLooper()).postDelayed(() -> finish(entity), (long) (seconds * 1000));
		}
	}

	private void finish(a_2 entity) {
		b(entity);
		if (listener != null) {
			listener.a();
		}
	}

	/** Brings the entity to the end state. */
	protected abstract void b(a_2 entity);
}
