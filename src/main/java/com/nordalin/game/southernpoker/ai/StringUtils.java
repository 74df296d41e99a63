/*
 * Null-tolerant checks: null is both empty and blank, and isValid holds only for non-null text
 * that trim() leaves non-empty.
 */
package com.nordalin.game.southernpoker.ai;

public final class StringUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static boolean isBlank(String text) {
		return text == null || text.trim().isEmpty();
	}

	/** Whether the text holds something to use. */
	public static boolean isValid(String text) {
		return !isBlank(text);
	}
}
