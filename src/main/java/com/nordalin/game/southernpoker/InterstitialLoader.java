package com.nordalin.game.southernpoker;

final class InterstitialLoader implements Runnable {

	private final String adUnitId;
	final AdsActivity activity;
	
	InterstitialLoader(AdsActivity adsActivity, String interstitialAdUnitId) {
		this.activity = adsActivity;
		this.adUnitId = interstitialAdUnitId;
	}

	/**
	 * Replaces any earlier interstitial on the activity, sets its unit id and listener, then calls
	 * AdsActivity.requestInterstitial.
	 */
	@Override
	public final void run() {
		activity.interstitial = new com.google.android.gms.ads.g(activity);
		activity.interstitial.a(adUnitId);
		activity.interstitial.a(new InterstitialAdListener(this));
		
        AdsActivity.requestInterstitial(activity);
	}

}
