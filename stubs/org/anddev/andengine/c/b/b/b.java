/* Stand-in for the 2D engine that the game is written against (obfuscated names kept); no drawing. */
package org.anddev.andengine.c.b.b;

import android.os.Handler;
import android.os.Looper;

/** A timer: once started, runs its callback once after the given seconds on the main looper. */
public class b {

	private final float seconds;
	private final a callback;

	public b(float seconds, a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	public void a() {
		new Handler(Looper.getMainLooper()).postDelayed(callback::a, (long) (seconds * 1000));
	}
}
