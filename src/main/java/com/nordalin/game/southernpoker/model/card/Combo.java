package com.nordalin.game.southernpoker.model.card;

import java.util.ArrayList;
import java.util.List;

/**
 * A play on the table. Types: 0 single, 1 pair, 2 three of a kind, 3 four of a kind, 4 run of
 * three or more ranks in a row, 5 three or more pairs in a row.
 */
public class Combo {

	private static final String[] TYPES = { "single", "pair", "three of a kind", "four of a kind",
			"run", "pairs in a row" };

	private final int type;
	private final List<Card> cards;

	/** The cards must be sorted. */
	public Combo(int type, List<Card> cards) {
		this.type = type;
		this.cards = cards;
	}

	/** Reads the form that serialize() writes: type:ordinal-ordinal-... */
	public Combo(String serialized) {
		String[] parts = serialized.split(":");
		type = Integer.parseInt(parts[0].trim());
		cards = new ArrayList<Card>();
		for (String ordinal : parts[1].split("-")) {
			cards.add(Card.values()[Integer.parseInt(ordinal.trim())]);
		}
	}

	public int getType() {
		return type;
	}

	public List<Card> getCards() {
		return cards;
	}

	public String describe() {
		StringBuilder text = new StringBuilder(TYPES[type]).append(':');
		for (Card card : cards) {
			text.append(' ').append(card.getName());
		}
		return text.toString();
	}

	public String serialize() {
		StringBuilder text = new StringBuilder().append(type).append(':');
		for (int i = 0; i < cards.size(); i++) {
			text.append(i == 0 ? "" : "-").append(cards.get(i).ordinal());
		}
		return text.toString();
	}
}
