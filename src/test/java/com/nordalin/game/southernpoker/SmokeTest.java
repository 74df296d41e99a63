package com.nordalin.game.southernpoker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		ActivityController<SouthernPokerActivity> c = Robolectric.buildActivity(SouthernPokerActivity.class).create();
		ConnectivityManager cm = (ConnectivityManager) c.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		SouthernPokerActivity a = c.start().resume().visible().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("button " + a.secondaryButton.d() + "," + a.secondaryButton.e() + " " + a.secondaryButton.s() + "x" + a.secondaryButton.r());
		float x = a.secondaryButton.d() + a.secondaryButton.s() / 2, y = a.secondaryButton.e() + a.secondaryButton.r() / 2;
		a.cardLayer.a(new org.anddev.andengine.e.a.a_2(0, x, y));
		a.cardLayer.a(new org.anddev.andengine.e.a.a_2(1, x, y));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertTrue(a.started);
	}
}
