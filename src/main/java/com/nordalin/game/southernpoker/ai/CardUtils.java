package com.nordalin.game.southernpoker.ai;

import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.card.Combo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Sorting, selecting and combining cards. */
public final class CardUtils {

	/** A new list of the cards sorted by rank, then suit. */
	public static List<Card> sortCards(List cards) {
		List<Card> sorted = new ArrayList<Card>(cards);
		sorted.sort(Comparator.comparingInt(Card::getRank).thenComparingInt(Card::getSuit));
		return sorted;
	}

	/** The raised cards of a hand, sorted. */
	public static List<Card> raisedCards(List hand) {
		List<Card> raised = new ArrayList<Card>();
		for (Card card : (List<Card>) hand) {
			if (card.isRaised()) {
				raised.add(card);
			}
		}
		return sortCards(raised);
	}

	public static List<Card> toCardList(List cards) {
		return new ArrayList<Card>(cards);
	}

	/** The combination that the cards form, or null when they form none. */
	public static Combo toCombo(List cards) {
		List<Card> sorted = sortCards(cards);
		int n = sorted.size();
		if (n == 0) {
			return null;
		}
		if (sorted.get(0).getRank() == sorted.get(n - 1).getRank()) {
			return n <= 4 ? new Combo(n - 1, sorted) : null;
		}
		// runs and pairs in a row hold no two
		if (sorted.get(n - 1).getRank() == 12) {
			return null;
		}
		if (n >= 3 && rising(sorted, 1)) {
			return new Combo(4, sorted);
		}
		if (n >= 6 && n % 2 == 0 && rising(sorted, 2)) {
			return new Combo(5, sorted);
		}
		return null;
	}

	/** Whether the ranks rise by one every `size` cards, from the first card's rank. */
	private static boolean rising(List<Card> sorted, int size) {
		for (int i = 0; i < sorted.size(); i++) {
			if (sorted.get(i).getRank() != sorted.get(0).getRank() + i / size) {
				return false;
			}
		}
		return true;
	}
}
