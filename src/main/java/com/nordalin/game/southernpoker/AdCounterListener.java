/*
 * Starts a new game whenever its callback fires and counts those calls in the activity's
 * turnCount. Once the count equals the "totalAds" preference, it shows an interstitial and resets
 * the count to 0.
 */
package com.nordalin.game.southernpoker;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordalin.game.southernpoker.ai.Log2;

import org.anddev.andengine.c.b.b.a;

final class AdCounterListener implements a {
	final SouthernPokerActivity activity;

	AdCounterListener(SouthernPokerActivity siv) {
		activity = siv;
	}

	public final void a() {
		activity.startGame(false, false);
		// Stays 1 when the preference is absent or not a number. With a limit of 1, the count goes
		// 0 to 1 and the next call shows the ad, so every second call shows it.
		int i = 1;
		try {
			SharedPreferences sharedpreferences = activity
					.getSharedPreferences("tlmnoff", Context.MODE_PRIVATE);
			i = Integer.parseInt(sharedpreferences.getString("totalAds", "1")
					.trim());
		} catch (Exception exception) {
		}
		Log2.debug("totaltoShowAds: " + i);
		// show an interstitial once every configured number of games
		if (activity.turnCount == i) {
			activity.showInterstitial();
			activity.turnCount = 0;
		} else {
			activity.turnCount++;
		}
	}
}
