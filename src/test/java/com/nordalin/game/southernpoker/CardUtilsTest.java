/*
 * Checks CardUtils.toCombo on cards named as in GameDriver.cards: each combination type, sets that
 * form none, the empty list, and a sorted result that reads back from serialize().
 */
package com.nordalin.game.southernpoker;

import static com.nordalin.game.southernpoker.GameDriver.cards;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.nordalin.game.southernpoker.ai.CardUtils;
import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.card.Combo;

import java.util.ArrayList;

import org.junit.Test;

public class CardUtilsTest {

	/**
	 * Maps no combination to -1 so every case compares with assertEquals.
	 */
	private static int type(String names) {
		Combo combo = CardUtils.toCombo(cards(names));
		return combo == null ? -1 : combo.getType();
	}

	@Test
	public void combinationTypesAndCardsThatFormNone() {
		assertEquals(0, type("2H"));
		assertEquals(1, type("9C 9S"));
		assertEquals(2, type("9C 9S 9H"));
		assertEquals(3, type("9C 9S 9H 9D"));
		assertEquals(4, type("5C 3S 4H"));
		assertEquals(5, type("3S 3C 4S 4C 5S 5C"));
		assertEquals(-1, type("3S 4S"));
		assertEquals(-1, type("3S 4S 6S"));
		// Any mix of ranks that includes a two forms none; only same-rank sets may hold twos.
		assertEquals(-1, type("KS AS 2S"));
		assertEquals(-1, type("AS AC 2S 2C KS KC"));
		assertEquals(-1, type("3S 3C 4S 4C 5S"));
		// Pairs in a row need each rank exactly twice; a third 3 breaks the rise of one rank every
		// two cards.
		assertEquals(-1, type("3S 3C 3D 4S 4C 5S"));
		assertNull(CardUtils.toCombo(new ArrayList<Card>()));
	}

	@Test
	public void comboIsSortedAndReadsBackFromItsSavedForm() {
		Combo combo = CardUtils.toCombo(cards("5C 3S 4H"));
		assertEquals(cards("3S 4H 5C"), combo.getCards());
		Combo saved = new Combo(combo.serialize());
		assertEquals(4, saved.getType());
		assertEquals(combo.getCards(), saved.getCards());
	}
}
