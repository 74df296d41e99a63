package com.nordalin.game.southernpoker.model.card;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The 52 cards still to deal. */
public class Deck {

	private final List<Card> cards = new ArrayList<Card>();
	private final Random random = new Random();

	public void reset() {
		cards.clear();
		for (Card card : Card.values()) {
			if (card != Card.BACK_BLUE) {
				cards.add(card);
			}
		}
	}

	/** Takes a random card. */
	public Card draw() {
		return cards.remove(random.nextInt(cards.size()));
	}

	/** Takes the given card. */
	public Card take(Card card) {
		cards.remove(card);
		return card;
	}
}
