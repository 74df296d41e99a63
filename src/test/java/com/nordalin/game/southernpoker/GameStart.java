package com.nordalin.game.southernpoker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of a start, kept out of the test run: Robolectric takes the game through
 * create, start and resume, a finger touches "new game", the looper's clock runs the deal, and
 * the log goes to the terminal. -Ducf=HOST:PORT/sampledev points the settings check at this
 * machine (the default port has the stand-in of the README).
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws InterruptedException {
		ShadowLog.stream = System.out;
		GameDriver.trustSettingsServer();
		ActivityController<SouthernPokerActivity> controller = Robolectric
				.buildActivity(SouthernPokerActivity.class).create();
		controller.get().getSharedPreferences("tlmnoff", android.content.Context.MODE_PRIVATE).edit()
				.putString("ucf", System.getProperty("ucf", "localhost:8080/sampledev")).commit();
		SouthernPokerActivity game = controller.start().resume().visible().get();
		for (int step = 0; step < 50; step++) {
			if (step == 10) {
				GameDriver.touch(game, game.resetButton);
			}
			Thread.sleep(20);
			GameDriver.idle(100);
		}
	}
}
