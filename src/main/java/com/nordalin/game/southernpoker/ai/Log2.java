/*
 * Wraps android.util.Log under one fixed tag. Debug lines are dropped unless the static
 * debugEnabled flag is set; every other method always writes, at info level without a Throwable
 * and error level with one.
 */
package com.nordalin.game.southernpoker.ai;

import android.util.Log;

/** The game's log; debug lines are printed only while debugEnabled. */
public final class Log2 {

	private static final String TAG = "SouthernPoker";

	public static boolean debugEnabled;

	public static void debug(String message) {
		if (debugEnabled) {
			Log.d(TAG, message);
		}
	}

	public static void info(String message) {
		Log.i(TAG, message);
	}

	public static void warning(String message) {
		Log.w(TAG, message);
	}

	public static void error(String message, Throwable error) {
		Log.e(TAG, message, error);
	}

	public static void log(String message) {
		Log.i(TAG, message);
	}

	public static void log(String message, Throwable error) {
		Log.e(TAG, message, error);
	}
}
