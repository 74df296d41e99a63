package com.nordalin.game.southernpoker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;

import com.nordalin.game.southernpoker.ai.CardUtils;
import com.nordalin.game.southernpoker.ai.Log2;
import com.nordalin.game.southernpoker.ai.ScoreRules;
import com.nordalin.game.southernpoker.model.card.Card;

import java.io.IOException;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.SettingsServer;

/** Starts the game as Android would, and touches it as a finger would. */
final class GameDriver {

	private static final String[] NAMES = { "You", "East", "North", "West" };

	/** Launches with no network, so no settings check runs. */
	static SouthernPokerActivity launch() {
		return launch(null);
	}

	/** Launches with "ucf" set to the given code, or with no network when it is null. */
	static SouthernPokerActivity launch(String ucf) {
		Log2.debugEnabled = false;
		ScoreRules.bannerOffset = 0;
		ActivityController<SouthernPokerActivity> controller = Robolectric
				.buildActivity(SouthernPokerActivity.class).create();
		if (ucf == null) {
			shadowOf((ConnectivityManager) controller.get()
					.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		} else {
			trustSettingsServer();
			prefs(controller.get()).edit().putString("ucf", ucf).commit();
		}
		SouthernPokerActivity game = controller.start().resume().visible().get();
		idle(100);
		return game;
	}

	/** Launches and touches "new game"; the play button shows after 0.5 s. */
	static SouthernPokerActivity newGame() {
		SouthernPokerActivity game = launch();
		touch(game, game.resetButton);
		idle(600);
		return game;
	}

	/**
	 * Launches with a saved game of the given hands (You, East, North, West), the given actor,
	 * and the pot (or null) as played by its focus player, and touches "continue".
	 */
	static SouthernPokerActivity deal(String actor, String pot, String focus, String... hands) {
		String info = "";
		for (int seat = 0; seat < hands.length; seat++) {
			List<String> ordinals = new ArrayList<String>();
			for (Card card : cards(hands[seat])) {
				ordinals.add(String.valueOf(card.ordinal()));
			}
			info += (seat == 0 ? "" : "@") + seat + "," + NAMES[seat] + ",false,true,"
					+ String.join("-", ordinals);
		}
		SharedPreferences.Editor saved = prefs(RuntimeEnvironment.getApplication()).edit()
				.putString("p1-info", info).putString("p1-actor", actor);
		if (pot != null) {
			saved.putString("p1-evalue", CardUtils.toCombo(cards(pot)).serialize()).putString("p1-focus", focus);
		}
		saved.commit();
		SouthernPokerActivity game = launch();
		touch(game, game.continueButton);
		idle(600);
		return game;
	}

	/** Has the settings check trust the certificate of the settings server stand-in. */
	static void trustSettingsServer() {
		try {
			System.setProperty("javax.net.ssl.trustStore", SettingsServer.keystore().toString());
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("javax.net.ssl.trustStorePassword", SettingsServer.PASSWORD);
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("tlmnoff", Context.MODE_PRIVATE);
	}

	/** A touch down and up in the middle of the sprite. */
	static void touch(SouthernPokerActivity game, org.anddev.andengine.d.e.b sprite) {
		float x = sprite.d() + sprite.s() / 2, y = sprite.e() + sprite.r() / 2;
		game.mainLayer.a(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_DOWN, x, y));
		game.mainLayer.a(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_UP, x, y));
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Cards by name, such as "10H 2S". */
	static List<Card> cards(String names) {
		List<Card> cards = new ArrayList<Card>();
		for (String name : names.split(" ")) {
			for (Card card : Card.values()) {
				if (card.getName().equals(name)) {
					cards.add(card);
				}
			}
		}
		return cards;
	}

	/** Runs the action and lets the looper run: the process must be ended, which is stopped. */
	static void expectExit(Runnable action) {
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
		Throwable ended = null;
		try {
			action.run();
			idle(10);
		} catch (RuntimeException thrown) {
			ended = thrown;
		} finally {
			System.setSecurityManager(previous);
		}
		while (ended != null && !(ended instanceof SecurityException)) {
			ended = ended.getCause();
		}
		assertNotNull("the process was not ended", ended);
	}
}
