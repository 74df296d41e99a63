package com.nordalin.game.southernpoker;

import com.google.android.gms.ads.AdView;

/**
 * Creates an AdView with the given unit id and a BannerAdListener, then passes it to
 * AdsActivity.addBannerView.
 */
final class BannerAdLoader implements Runnable {

	private final String adUnitId;
	final AdsActivity activity;
	
	BannerAdLoader(AdsActivity adsActivity, String bannerAdUnitId) {
		this.activity = adsActivity;
		this.adUnitId = bannerAdUnitId;
	}

	@Override
	public final void run() {
		AdView bannerAd = new AdView(activity);
		bannerAd.a(com.google.android.gms.ads.f.g);
		bannerAd.a(new BannerAdListener(this, bannerAd));
		bannerAd.a(adUnitId);
		bannerAd.a(new com.google.android.gms.ads.e().a());
		
		AdsActivity.addBannerView(activity, bannerAd);
	}
}
