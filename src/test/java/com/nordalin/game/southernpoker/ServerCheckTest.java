/*
 * Runs the game against a SettingsServer fed from a temporary file, or against a port with nothing
 * listening. It checks what the fetched settings change: stored preferences, the debug flag, the
 * update prompt, the banner and interstitial ads, and the dialogs behind the update, more-games
 * and back controls. The settings fetch runs off the main thread, so waitFor alternates real
 * sleeps with idle calls that drain the main looper until the expected state appears. Any server a
 * test starts is stopped after it.
 */
package com.nordalin.game.southernpoker;

import static com.nordalin.game.southernpoker.GameDriver.idle;
import static com.nordalin.game.southernpoker.GameDriver.prefs;
import static com.nordalin.game.southernpoker.GameDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.nordalin.game.southernpoker.ai.Log2;
import com.nordalin.game.southernpoker.ai.ScoreRules;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import server.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class ServerCheckTest {

	/**
	 * Set only by launchServing; it stays null in tests that launch without a server, which is why
	 * stopServer checks it.
	 */
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			// A delay of 0 closes the server at once, without waiting for open exchanges.
			server.stop(0);
		}
	}

	/** Launches the game against the settings server stand-in serving these lines. */
	private SouthernPokerActivity launchServing(String settings) throws Exception {
		Path file = Files.createTempFile("settings", ".txt");
		Files.writeString(file, settings);
		// Port 0 binds any free port; the launch address is then built from the port actually
		// bound.
		server = SettingsServer.start(0, file);
		return GameDriver.launch("localhost:" + server.getAddress().getPort() + "/sampledev");
	}

	/** Lets the background check and the looper run until the condition holds. */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 500 rounds of a 20 ms sleep plus 50 ms of looper time; if the condition still
		// fails, the assert below fails the test.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	private static AdView banner(SouthernPokerActivity game) {
		// The banner is looked for only among the direct children of the content view; null means
		// no banner was added.
		ViewGroup content = game.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdView) {
				return (AdView) content.getChildAt(i);
			}
		}
		return null;
	}

	private static long logged(String message) {
		// Counts exact message matches, so each repeat of a message adds one.
		return ShadowLog.getLogsForTag("SouthernPoker").stream().filter(log -> log.msg.equals(message)).count();
	}

	@Test
	public void settingsLandThenTheUpdatePromptAndTheAdsShow() throws Exception {
		SouthernPokerActivity game = launchServing("VERSION_CODE=5\ndebug=true\n"
				+ "YOUR_AD_UNIT_ID=banner-1\nYOUR_AD_INTERSTITIAL_ID=inter-1\n");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ScoreRules.bannerOffset > 0
				&& game.interstitial != null && game.interstitial.a());
		assertEquals("banner-1", prefs(game).getString("YOUR_AD_UNIT_ID", null));
		assertTrue(Log2.debugEnabled);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Update the latest version 5 ?", shadowOf(prompt).getMessage().toString());
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(10);
		assertFalse(prompt.isShowing());
		// The offset is 0.8 of the banner's height in pixels, for example 40 for a banner 50
		// pixels high.
		assertEquals(0.8f * banner(game).getHeight(), ScoreRules.bannerOffset, 0.01);
		// The turn indicator sits 20 below the top, plus the banner offset.
		assertEquals(20 + ScoreRules.bannerOffset, game.player.getTurnIndicator().e(), 0.01);
	}

	@Test
	public void updateYesOpensTheMarketOrTheGivenAddress() {
		SouthernPokerActivity game = GameDriver.launch();
		// A bare package id is turned into a market details address, while an http address is
		// opened as given.
		String[][] targets = { { "com.example.update", "market://details?id=com.example.update" },
				{ "http://example.com/update", "http://example.com/update" } };
		for (String[] target : targets) {
			new UpdateDialog(game, 5, target[0]).run();
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			// The yes button starts an activity on the target address and ends the game, so the
			// click runs inside expectExit.
			GameDriver.expectExit(() -> prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
			assertEquals(target[1], shadowOf(game).getNextStartedActivity().getDataString());
		}
		assertTrue(game.isFinishing());
	}

	@Test
	public void serverDownSwitchesToTheBackupCodeAndTheAdsStillLoad() throws Exception {
		int closedPort;
		// Binding port 0 and closing the socket at once leaves a port with nothing listening, so
		// the settings request fails.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		SouthernPokerActivity game = GameDriver.launch("localhost:" + closedPort + "/sampledev");
		waitFor(() -> banner(game) != null && game.interstitial != null);
		// After the failure, the ucf preference holds the fixed backup code.
		assertEquals("examplestudio", prefs(game).getString("ucf", null));
	}

	@Test
	public void adsSetToDisableAreNotLoaded() throws Exception {
		SouthernPokerActivity game = launchServing("YOUR_AD_UNIT_ID=disable\nYOUR_AD_INTERSTITIAL_ID=disable\n");
		// One "disable admob" line is logged per ad type; the idle that follows gives a late load
		// time to show before the checks.
		waitFor(() -> logged("disable admob") == 2);
		idle(500);
		assertNull(banner(game));
		assertNull(game.interstitial);
	}

	@Test
	public void interstitialShowsAfterEveryTotalAdsPlusOneGamesAndOnHome() throws Exception {
		SouthernPokerActivity game = launchServing("debug=true\ntotalAds=1\nYOUR_AD_INTERSTITIAL_ID=inter-1\n");
		waitFor(() -> game.interstitial != null && game.interstitial.a());
		touch(game, game.resetButton);
		// With totalAds=1, four counted games open the interstitial twice, once every second game.
		for (int played = 1; played <= 4; played++) {
			new AdCounterListener(game).a();
			idle(100);
		}
		assertEquals(2, logged("onAdOpened"));
		assertTrue("the next one loads after a close", game.interstitial.a());
		idle(600);
		touch(game, game.homeButton);
		idle(100);
		// Going home shows a third interstitial, the one loaded after the last close.
		assertEquals(3, logged("onAdOpened"));
	}

	@Test
	public void moreGamesOpensTheWebDialog() {
		SouthernPokerActivity game = GameDriver.launch();
		touch(game, game.moreGamesButton);
		ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		// The web dialog's content holds the WebView as its first child.
		WebView page = (WebView) content.getChildAt(0);
		assertEquals("http://sampledev.com/hlgame/moregame", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void backKeyAsksBeforeExiting() {
		SouthernPokerActivity game = GameDriver.launch();
		game.onBackPressed();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(prompt).getMessage().toString());
		// No keeps both the prompt closed and the game running; a second back press then exits
		// through yes.
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(10);
		assertFalse(prompt.isShowing() || game.isFinishing());
		game.onBackPressed();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		GameDriver.expectExit(() -> again.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		assertTrue(game.isFinishing());
	}
}
