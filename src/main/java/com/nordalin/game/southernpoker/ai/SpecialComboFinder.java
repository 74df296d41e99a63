package com.nordalin.game.southernpoker.ai;

import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.player.Player;

import java.util.List;

/** Finds a play that ends the hand or chops, before the ordinary search. */
public final class SpecialComboFinder {

	/** Takes the first of several finds. */
	private static final int LEVEL = 0;

	/**
	 * Returns cards taken from the given ones, which stay unchanged: when leading, the whole hand
	 * if it is one combination; otherwise a chop, four pairs in a row or a four of a kind; an empty
	 * list when there is none. The focus is the player whose play is answered.
	 */
	public static List<Card> findSpecialCombo(List cards, boolean answering, Player focus) {
		List<Card> sorted = CardUtils.sortCards(cards);
		if (!answering && CardUtils.toCombo(sorted) != null) {
			return sorted;
		}
		List<Card> chop = CombinationFinder.findStraights(sorted, -1, -1, 4, LEVEL);
		if (chop.isEmpty()) {
			chop = CombinationFinder.findGroups(sorted, -1, 4, LEVEL);
		}
		return chop;
	}
}
