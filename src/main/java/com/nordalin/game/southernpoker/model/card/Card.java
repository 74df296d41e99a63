package com.nordalin.game.southernpoker.model.card;

import java.util.Map;

import org.anddev.andengine.opengl.c.d.b;

/**
 * The 52 cards, ordered by rank (0 three up to 12 two) then suit (0 spades, 1 clubs, 2 diamonds,
 * 3 hearts), and the card back. The ordinal is rank * 4 + suit; the saved game stores it.
 */
public enum Card {
	THREE_SPADES, THREE_CLUBS, THREE_DIAMONDS, THREE_HEARTS,
	FOUR_SPADES, FOUR_CLUBS, FOUR_DIAMONDS, FOUR_HEARTS,
	FIVE_SPADES, FIVE_CLUBS, FIVE_DIAMONDS, FIVE_HEARTS,
	SIX_SPADES, SIX_CLUBS, SIX_DIAMONDS, SIX_HEARTS,
	SEVEN_SPADES, SEVEN_CLUBS, SEVEN_DIAMONDS, SEVEN_HEARTS,
	EIGHT_SPADES, EIGHT_CLUBS, EIGHT_DIAMONDS, EIGHT_HEARTS,
	NINE_SPADES, NINE_CLUBS, NINE_DIAMONDS, NINE_HEARTS,
	TEN_SPADES, TEN_CLUBS, TEN_DIAMONDS, TEN_HEARTS,
	JACK_SPADES, JACK_CLUBS, JACK_DIAMONDS, JACK_HEARTS,
	QUEEN_SPADES, QUEEN_CLUBS, QUEEN_DIAMONDS, QUEEN_HEARTS,
	KING_SPADES, KING_CLUBS, KING_DIAMONDS, KING_HEARTS,
	ACE_SPADES, ACE_CLUBS, ACE_DIAMONDS, ACE_HEARTS,
	TWO_SPADES, TWO_CLUBS, TWO_DIAMONDS, TWO_HEARTS,
	BACK_BLUE;

	private static final String[] RANKS = { "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K",
			"A", "2" };
	private static final String SUITS = "SCDH";
	/** card_texture.png holds the cards in ordinal order, 13 to a row, each 150x215. */
	private static final int COLUMNS = 13, WIDTH = 150, HEIGHT = 215;

	private CardSprite sprite;
	private boolean raised;

	public int getRank() {
		return ordinal() / 4;
	}

	public int getSuit() {
		return ordinal() % 4;
	}

	public String getName() {
		return this == BACK_BLUE ? "back" : RANKS[getRank()] + SUITS.charAt(getSuit());
	}

	public int getTextureX() {
		return ordinal() % COLUMNS * WIDTH;
	}

	public int getTextureY() {
		return ordinal() / COLUMNS * HEIGHT;
	}

	/** Makes a new sprite of this card, lowered, on its region, and keeps it. */
	public CardSprite createSprite(Map<Card, b> regions) {
		sprite = new CardSprite(0, 0, regions.get(this));
		raised = false;
		return sprite;
	}

	public CardSprite getSprite() {
		return sprite;
	}

	/** Whether the card is raised (selected) in the person's hand. */
	public boolean isRaised() {
		return raised;
	}

	public void setRaised(boolean raised) {
		this.raised = raised;
	}
}
