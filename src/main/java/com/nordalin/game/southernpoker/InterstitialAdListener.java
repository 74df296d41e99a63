package com.nordalin.game.southernpoker;

import com.nordalin.game.southernpoker.ai.Log2;

final class InterstitialAdListener extends com.google.android.gms.ads.a_2 {

	final InterstitialLoader interstitialLoader;
	
	InterstitialAdListener(InterstitialLoader interstitialLoader) {
		this.interstitialLoader = interstitialLoader;
	}
	
	@Override
	public final void a() {
		Log2.debug("onAdLoaded");
	}
	
	@Override
	public final void a(int errorcode) {
		Log2.debug("onAdFailedToLoad");
	}
	
	@Override
	public final void b() {
		Log2.debug("onAdOpened");
	}
	
	/**
	 * After a close, AdsActivity.requestInterstitial runs again, the same step InterstitialLoader runs
	 * after creating the ad. A failed load only logs.
	 */
	@Override
	public final void c() {
		Log2.debug("onAdClosed");
        AdsActivity.requestInterstitial(interstitialLoader.activity);
	}
	
	@Override
	public final void d() {
		Log2.debug("onAdLeftApplication");
	}
	
}
