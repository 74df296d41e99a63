/*
 * Logs the interstitial's a() result and calls b() only when it is true; activity.interstitial
 * must already be set, as InterstitialLoader.run does.
 */
package com.nordalin.game.southernpoker;

import android.util.Log;

final class InterstitialShowRunnable implements Runnable {

	final AdsActivity activity;
	
	InterstitialShowRunnable(AdsActivity adsActivity) {
		this.activity = adsActivity;
	}

	@Override
	public final void run() {
        Log.d("Bomb", "mInterstitialAd.isLoaded(): " + activity.interstitial.a());
        
        if (activity.interstitial.a()) {
        	activity.interstitial.b();
        }
	}
}
