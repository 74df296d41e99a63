/*
 * Robolectric tests that drive the whole game screen through GameDriver and then read the
 * activity's fields, such as players, pot, currentPlayer and lastPlayer, directly. Most start from
 * newGame, or from deal, which seeds a saved game and presses continue. Scheduled turns only run
 * when idle lets the main looper advance, so the idle times encode the pacing: computer turns
 * about 1000 ms apart, 500 ms after the faster button. The allowed helper tests play permission by
 * forcing a hand and reading the play button's state.
 */
package com.nordalin.game.southernpoker;

import static com.nordalin.game.southernpoker.GameDriver.cards;
import static com.nordalin.game.southernpoker.GameDriver.deal;
import static com.nordalin.game.southernpoker.GameDriver.idle;
import static com.nordalin.game.southernpoker.GameDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.nordalin.game.southernpoker.ai.CardUtils;
import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.card.CardSprite;
import com.nordalin.game.southernpoker.model.player.Player;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	@Test
	public void menuAtLaunchThenNewGameDealsThirteenCardsToEachSeat() {
		SouthernPokerActivity game = GameDriver.launch();
		assertTrue(game.resetButton.a() && game.moreGamesButton.a() && game.tableSprite.a());
		assertFalse("continue needs a saved game", game.continueButton.a());
		assertFalse(game.homeButton.a());
		// Layer 0's first child reads back the seat 0 name from Player.
		assertEquals("You", ((org.anddev.andengine.d.f.a) game.mainLayer.b(0).b(0)).b());

		touch(game, game.resetButton);
		assertFalse(game.playButton.a());
		idle(600);
		assertFalse(game.resetButton.a() || game.moreGamesButton.a() || game.tableSprite.a());
		assertTrue(game.homeButton.a() && game.playButton.a());
		Set<Card> dealt = new HashSet<Card>();
		for (Player player : game.players) {
			assertEquals(13, player.getHand().size());
			dealt.addAll(player.getHand());
		}
		// Four hands of 13 with 52 distinct cards means the whole deck was dealt with no card
		// twice.
		assertEquals(52, dealt.size());
	}

	@Test
	public void touchingACardRaisesItAndTouchingAgainLowersIt() {
		SouthernPokerActivity game = GameDriver.newGame();
		Card card = game.players.get(0).getHand().get(4);
		touch(game, card.getSprite());
		assertTrue(card.isRaised());
		// Raising sets the sprite's e() to handY minus 26; lowering restores exactly handY.
		assertEquals(game.handY - 26, card.getSprite().e(), 0.01);
		touch(game, card.getSprite());
		assertFalse(card.isRaised());
		assertEquals(game.handY, card.getSprite().e(), 0.01);
	}

	@Test
	public void draggingACardPastItsNeighbourSwapsTheirSlots() {
		SouthernPokerActivity game = GameDriver.newGame();
		CardSprite first = game.players.get(0).getHand().get(0).getSprite();
		CardSprite second = game.players.get(0).getHand().get(1).getSprite();
		float x = first.d() + 75, y = first.e() + first.r() / 2;
		game.mainLayer.a(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_DOWN, x, y));
		for (int step = 1; step <= 10; step++) {
			game.mainLayer.a(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_MOVE, x + 10 * step, y));
		}
		game.mainLayer.a(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_UP, x + 100, y));
		assertEquals(game.computeCardX(1, 13), first.d(), 0.01);
		assertEquals(game.computeCardX(0, 13), second.d(), 0.01);
		assertEquals(1, first.c());
	}

	/** Raises the cards in the person's hand against the pot; whether play is then allowed. */
	private static boolean allowed(SouthernPokerActivity game, String pot, String raised) {
		Player you = game.players.get(0);
		you.getHand().clear();
		List<Card> cards = cards(raised);
		for (Card card : cards) {
			you.addCard(card);
			card.createSprite(game.cardRegions).a(new CardTouchHandler(game, card.getSprite(), card, you));
			card.setRaised(true);
		}
		// The last card starts lowered so the ACTION_DOWN below raises it through its
		// CardTouchHandler and the check runs with every given card raised: "3S 5H" is refused as
		// a whole, though 3S alone would be a single.
		Card last = cards.get(cards.size() - 1);
		last.setRaised(false);
		game.pot = pot == null ? null : CardUtils.toCombo(cards(pot));
		last.getSprite().a(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_DOWN, 0, 0));
		return game.playButton.o().o() == 1;
	}

	@Test
	public void playIsAllowedOnlyForACombinationThatBeatsTheTable() {
		SouthernPokerActivity game = GameDriver.newGame();
		assertTrue(allowed(game, null, "5S 5H"));
		assertFalse(allowed(game, null, "3S 5H"));
		assertFalse(allowed(game, null, "KS AS 2S"));
		// Equal ranks go by suit, spades lowest and hearts highest, so 5H beats 5S but not the
		// reverse.
		assertTrue(allowed(game, "5S", "5H"));
		assertFalse(allowed(game, "5H", "5S"));
		assertFalse(allowed(game, "5S", "6S 6H"));
		assertTrue(allowed(game, "5D 5H", "6S 6C"));
		assertTrue(allowed(game, "3H 4H 5H", "4S 5S 6S"));
		assertFalse(allowed(game, "3H 4H 5H", "4S 5S 6S 7S"));
		assertTrue(allowed(game, "2H", "3S 3C 4S 4C 5S 5C"));
		assertTrue(allowed(game, "2H", "7S 7C 7D 7H"));
		// A pair of twos needs four pairs in a row; three pairs are refused.
		assertFalse(allowed(game, "2S 2C", "3S 3C 4S 4C 5S 5C"));
		assertTrue(allowed(game, "2S 2C", "3S 3C 4S 4C 5S 5C 6S 6C"));
		// A four of a kind beats three pairs in a row, and four pairs in a row beat a four of a
		// kind.
		assertTrue(allowed(game, "3S 3C 4S 4C 5S 5C", "9S 9C 9D 9H"));
		assertTrue(allowed(game, "9S 9C 9D 9H", "3S 3C 4S 4C 5S 5C 6S 6C"));
	}

	@Test
	public void playButtonPlaysTheRaisedCardsThenTheComputersMoveInTurn() {
		SouthernPokerActivity game = GameDriver.newGame();
		Player you = game.players.get(0);
		Card lowest = you.getHand().get(0);
		touch(game, lowest.getSprite());
		assertEquals(1, game.playButton.o().o());
		touch(game, game.playButton);
		assertEquals(12, you.getHand().size());
		assertEquals(List.of(lowest), game.pot.getCards());
		for (int slot = 0; slot < 12; slot++) {
			assertEquals(game.computeCardX(slot, 12),
					you.getHand().get(slot).getSprite().d(), 0.01);
		}
		// Seats take turns in order, one per 1000 ms idle; a seat that played is lastPlayer and
		// lost as many cards as the pot now holds.
		for (int seat = 1; seat <= 3; seat++) {
			idle(1000);
			Player computer = game.players.get(seat);
			assertSame(computer, game.currentPlayer);
			boolean played = game.lastPlayer == computer;
			// a seat that chops a two with pairs in a row or a four of a kind drops more than one card
			assertEquals(played ? 13 - game.pot.getCards().size() : 13, computer.getHand().size());
			// A seat that did not play must be marked passed and show its pass mark.
			assertEquals(!played, computer.hasPassed() && computer.getPassHint().a());
		}
	}

	@Test
	public void passingSkipsTheSeatUntilTheRoundReturnsToWhoPlayedLast() {
		// West's 2S stands on the table with West as focus and the turn starts with you; no hand
		// here beats a single two.
		SouthernPokerActivity game = deal("West", "2S", "West", "3S 4S", "3C 5C", "3D 6D", "7H 8H");
		Player you = game.players.get(0), west = game.players.get(3);
		assertSame(you, game.currentPlayer);
		touch(game, game.skipButton);
		assertTrue(you.hasPassed() && you.getPassHint().a());
		assertFalse(game.skipButton.a() || game.playButton.a());
		// By 2100 ms East and North have passed; a second later West, whose 2S nobody beat, has
		// the lead back, passes are cleared and West has led 7H.
		idle(2100);
		assertTrue(game.players.get(1).hasPassed() && game.players.get(2).hasPassed());
		idle(1000);
		for (Player player : game.players) {
			assertFalse(player.hasPassed() || player.getPassHint().a());
		}
		assertSame(west, game.lastPlayer);
		assertEquals(cards("7H"), game.pot.getCards());
		assertTrue(game.collectedCards.isEmpty());
	}

	@Test
	public void aSeatThatEmptiesItsHandLeavesTheRotationWithItsScore() {
		// You lead 3S; East's only card, 2H, beats it, so East empties its hand on its first turn.
		SouthernPokerActivity game = deal("You", null, null, "3S 3C 9D", "2H", "4D 5D", "4H 5H");
		Player you = game.players.get(0), east = game.players.get(1);
		touch(game, Card.THREE_SPADES.getSprite());
		touch(game, game.playButton);
		idle(1000);
		assertFalse(east.isActive());
		// Going out first scores 10; the fourth child of layer 0 shows the score with two trailing
		// spaces, as Player.setScore writes it.
		assertEquals(10, east.getScore());
		assertEquals("10  ", ((org.anddev.andengine.d.f.a) game.mainLayer.b(0).b(3)).b());
		idle(3000);
		// Nobody beats the 2H and East has no cards to lead, so the lead skips to you.
		assertSame("the empty seat is skipped", you, game.currentPlayer);
	}

	@Test
	public void fasterButtonHalvesTheTurnAndTheEndOfAGameDealsAgainKeepingScores() {
		SouthernPokerActivity game = deal("You", null, null, "3S", "4S", "5S", "6S 7S");
		touch(game, Card.THREE_SPADES.getSprite());
		touch(game, game.playButton);
		assertTrue(game.speedButton.a());
		touch(game, game.speedButton);
		assertFalse(game.speedButton.a());
		// East still moves within 1000 ms of the play; North then follows only 500 ms later.
		idle(1000);
		assertSame(game.players.get(1), game.lastPlayer);
		idle(500);
		assertSame(game.players.get(2), game.lastPlayer);
		idle(600);
		// endGameText.a() holds once the game is over; 1500 ms later the next deal has run.
		assertTrue(game.endGameText.a());
		idle(1500);
		// Scores follow the order of going out: you, East, North, and West last with cards left.
		int[] scores = { 10, 5, 2, 0 };
		for (int seat = 0; seat < 4; seat++) {
			assertEquals(13, game.players.get(seat).getHand().size());
			assertEquals(scores[seat], game.players.get(seat).getScore());
		}
		assertFalse(game.endGameText.a());
	}

	@Test
	public void homeButtonClearsTheTableAndBringsBackTheMenu() {
		SouthernPokerActivity game = GameDriver.newGame();
		touch(game, game.homeButton);
		assertFalse(game.started || game.homeButton.a());
		assertEquals(0, game.mainLayer.b(1).f());
		assertTrue(game.continueButton.a() && game.resetButton.a() && game.tableSprite.a());
	}

	@Test
	public void computerChoosesACombinationForTheTable() {
		SouthernPokerActivity game = GameDriver.newGame();
		Player east = game.players.get(1), you = game.players.get(0);
		// Each case is the pot (null when leading), East's hand, and the cards East must choose;
		// an empty choice is a pass.
		String[][] cases = {
				// leading: the whole hand when it is one combination, then a four of a kind
				{ null, "4S 5S 6S", "4S 5S 6S" },
				{ null, "7S 7C 7D 7H 9S", "7S 7C 7D 7H" },
				{ null, "3S 5H", "3S" },
				// a run is led past a second card of one of its ranks
				{ null, "3S 4S 4C 5S 9S JS", "3S 4S 5S" },
				// a pair is answered with the pair that holds the heart of three of a kind
				{ "5S 5C", "3S 9S 9C 9H KS", "9C 9H" },
				// a pair that leaves only a two is still played when the two cannot answer
				{ "5S 5C", "9S 9H 2S", "9S 9H" },
				// a run is answered past a second card of one of its ranks
				{ "3H 4H 5H", "6S 7S 7C 8S KS", "6S 7S 8S" },
				// a single two is chopped by a four of a kind
				{ "2H", "3S 7S 7C 7D 7H 9S", "7S 7C 7D 7H" },
				{ "2H", "3S 4S", "" } };
		for (String[] move : cases) {
			east.getHand().clear();
			for (Card card : cards(move[1])) {
				east.addCard(card);
			}
			List<Card> chosen = east.chooseCards(move[0] == null ? null : CardUtils.toCombo(cards(move[0])),
					move[0] == null ? null : you);
			assertEquals(move[2].isEmpty() ? List.of() : cards(move[2]), CardUtils.sortCards(chosen));
			// chooseCards works on a copy of the hand, so East keeps every card.
			assertEquals(cards(move[1]).size(), east.getHand().size());
		}
	}
}
