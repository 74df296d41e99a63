/*
 * Maps a count to points: 0 at zero or below, 2 for one, 5 for two, 10 for three or more.
 */
package com.nordalin.game.southernpoker.ai;

/**
 * Points awarded by count.
 */
public final class ScoreRules {
	
	public static float bannerOffset = 0.0f;
	
	public static int scoreForCount(final int count) {
		if (count<=0) {
			return 0;
		}
		if (count>=3) {
			return 10;
		}
		if (count==2) {
			return 5;
		}
		return 2;
	}
	
}
