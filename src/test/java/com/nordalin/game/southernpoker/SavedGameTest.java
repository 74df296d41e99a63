/*
 * Checks that a game left through the home button comes back through continue in a fresh launch.
 * GameDriver deals fixed hands in seat order, touches drive your plays, and idle advances the main
 * looper so the timed opponent turns run. Two tests relaunch with GameDriver.launch and compare
 * players, pot and turn with the activity that was left; the other checks passing with a play
 * already on the table.
 */
package com.nordalin.game.southernpoker;

import static com.nordalin.game.southernpoker.GameDriver.cards;
import static com.nordalin.game.southernpoker.GameDriver.idle;
import static com.nordalin.game.southernpoker.GameDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.player.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedGameTest {

	@Test
	public void continueRestoresTheGameLeftAfterSomeTurns() {
		// Trace of the hands that follow: you lead 3S, seat 1 answers 5S, seat 2 passes, and seat
		// 3 plays JS, which leaves the turn with seat 0.
		SouthernPokerActivity left = GameDriver.deal("You", null, null, "3S 4S 2H", "5S 6S 7S",
				"3C 3D 4C", "JS QS KS");
		touch(left, Card.THREE_SPADES.getSprite());
		touch(left, left.playButton);
		// Only seat 1 gets a score, so the check after continue can tell a kept score from a
		// default 0.
		left.players.get(1).setScore(7);
		// 4000 ms is enough for the three opponent turns of the trace to run before leaving.
		idle(4000);
		assertSame(left.players.get(0), left.currentPlayer);
		touch(left, left.homeButton);

		SouthernPokerActivity game = GameDriver.launch();
		assertTrue(game.continueButton.a());
		touch(game, game.continueButton);
		// Each dealt hand minus the card that seat played in the trace above.
		String[] hands = { "4S 2H", "6S 7S", "3C 3D 4C", "QS KS" };
		for (int seat = 0; seat < 4; seat++) {
			Player player = game.players.get(seat), before = left.players.get(seat);
			assertEquals(before.getName(), player.getName());
			assertEquals(cards(hands[seat]), player.getHand());
			// Seat 2 is the only seat that passed, and it must show its pass hint after the
			// restore.
			assertEquals(seat == 2, player.hasPassed() && player.getPassHint().a());
			assertEquals(seat == 1 ? 7 : 0, player.getScore());
		}
		assertEquals(cards("JS"), game.pot.getCards());
		assertEquals(1, game.pendingCards.size());
		assertSame(game.players.get(0), game.currentPlayer);

		idle(600);
		touch(game, Card.TWO_HEARTS.getSprite());
		touch(game, game.playButton);
		// The pot now holds only 2H, and seat 0 is recorded as the last player.
		assertEquals(cards("2H"), game.pot.getCards());
		assertSame(game.players.get(0), game.lastPlayer);
	}

	@Test
	public void continueWithAPlayOnTheTableOffersPassAndPassingHandsTheTurnOn() {
		SouthernPokerActivity game = GameDriver.deal("You", "2H", "West", "4S 6C", "3C 5C", "3D 6D",
				"7H 8H");
		Player you = game.players.get(0);
		// With a play already on the table, you are offered both play and skip.
		assertTrue(game.playButton.a() && game.skipButton.a());
		touch(game, game.skipButton);
		assertTrue(you.hasPassed() && you.getPassHint().a());
		// Each 1000 ms idle hands the turn on by one seat; seat 1 cannot answer 2H with 3C 5C and
		// passes.
		idle(1000);
		assertSame(game.players.get(1), game.currentPlayer);
		idle(1000);
		assertSame(game.players.get(2), game.currentPlayer);
		assertTrue(game.players.get(1).hasPassed());
	}

	@Test
	public void continueAfterTheRoundCameBackToYouLeadsOnAnEmptyTable() {
		SouthernPokerActivity left = GameDriver.deal("You", null, null, "2H 5S", "3C 4D", "3D 6D",
				"7H 8C");
		touch(left, Card.TWO_HEARTS.getSprite());
		touch(left, left.playButton);
		// No opponent answers 2H, so the round returns to seat 0 and the pot is cleared.
		idle(4000);
		assertSame(left.players.get(0), left.currentPlayer);
		assertNull(left.pot);
		touch(left, left.homeButton);

		SouthernPokerActivity game = GameDriver.launch();
		touch(game, game.continueButton);
		idle(600);
		// Continuing restores an empty table with no passes carried over and seat 0 to lead with
		// its last card, 5S.
		assertNull(game.pot);
		for (Player player : game.players) {
			assertFalse(player.getName(), player.hasPassed());
		}
		assertSame(game.players.get(0), game.currentPlayer);
		assertEquals(cards("5S"), game.currentPlayer.getHand());
	}
}
