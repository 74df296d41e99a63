/*
 * Logs a message with its numeric code, then shows it as a long toast over the given activity.
 */
package com.nordalin.game.southernpoker;

import android.widget.Toast;

import com.nordalin.game.southernpoker.ai.Log2;

/** Shows a message to the person. */
final class MessageRunnable implements Runnable {

	private final AdsActivity activity;
	private final int code;
	private final String message;

	MessageRunnable(AdsActivity activity, int code, String message) {
		this.activity = activity;
		this.code = code;
		this.message = message;
	}

	@Override
	public final void run() {
		// Info level, so the line is written even while Log2.debugEnabled is false.
		Log2.info("Message " + code + ": " + message);
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}
}
