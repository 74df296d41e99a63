package com.nordalin.game.southernpoker;

import android.view.View;

import com.google.android.gms.ads.AdView;

import com.nordalin.game.southernpoker.ai.Log2;
import com.nordalin.game.southernpoker.ai.ScoreRules;

final class BannerAdListener extends com.google.android.gms.ads.a_2 {
	private final AdView adView;
	final BannerAdLoader bannerLoader;
	
	BannerAdListener(BannerAdLoader bannerAdLoader, AdView bannerAd) {
		this.bannerLoader = bannerAdLoader;
		this.adView = bannerAd;
	}
	
	@Override
	public final void a(int givenError) {
		Log2.debug("AdRequest.ERROR_CODE : "+givenError);
	}
	
	/**
	 * On load, shows the banner and sets ScoreRules.bannerOffset to 80% of its height: 50 px gives
	 * 40, and an unmeasured height of 0 gives 0. The player's position is re-applied only when the
	 * player and the position both exist.
	 */
	@Override
	public final void a() {
		adView.setVisibility(View.VISIBLE);
		ScoreRules.bannerOffset = ((float) adView.getHeight())*0.8f;
		Log2.debug("Ad loaded: "+ScoreRules.bannerOffset);
		if(bannerLoader.activity.player!=null && bannerLoader.activity.player.getPosition()!=null)
			bannerLoader.activity.player.setPosition(bannerLoader.activity.player.getPosition());
	}
	
	@Override
	public final void b() {
		Log2.debug("Ad opened.");
	}
	
	@Override
	public final void c() {
		Log2.debug("Ad closed.");
	}
	
	@Override
	public final void d() {
		Log2.debug("Ad left application.");
	}
}
