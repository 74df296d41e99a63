package com.nordalin.game.southernpoker.model.player;

import android.graphics.PointF;

import com.nordalin.game.southernpoker.ai.MoveSelector;
import com.nordalin.game.southernpoker.ai.ScoreRules;
import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.card.CardSprite;
import com.nordalin.game.southernpoker.model.card.Combo;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.e.b;
import org.anddev.andengine.d.f.a;

/** A seat at the table: the person's, which has no card back, or a computer's. */
public class Player {

	private static final String[] NAMES = { "You", "East", "North", "West" };

	private final b passHint, turnIndicator, cardBack;
	private final a nameText;
	private final int seat;
	/** The computers play at levels 100, 125 and 150 (seats 1 to 3). */
	private final int level;
	private final List<Card> hand = new ArrayList<Card>();
	private String name;
	private int score;
	private a scoreText;
	private boolean active = true, passed;
	private PointF position;
	/** How far the seat's sprites stand below its position (the banner's part). */
	private float lowered;
	private int chopTwo, twoChopped, chopPairOfTwos, pairOfTwosChopped;
	private int chopThreePairs, threePairsChopped, chopFourOfAKind, fourOfAKindChopped;

	public Player(b passHint, b turnIndicator, b cardBack, a nameText, int seat) {
		this.passHint = passHint;
		this.turnIndicator = turnIndicator;
		this.cardBack = cardBack;
		this.nameText = nameText;
		this.seat = seat;
		name = NAMES[seat];
		level = 75 + 25 * seat;
		position = new PointF(turnIndicator.d(), turnIndicator.e());
		if (cardBack != null) {
			cardBack.c(0.6f);
			cardBack.a(position.x, position.y);
		}
	}

	/** Puts the seat's sprites on the seats' layer, the marks hidden. */
	public void attachTo(org.anddev.andengine.d.c.b scene) {
		if (cardBack != null) {
			scene.b(2).b(cardBack);
		}
		scene.b(2).b(passHint);
		scene.b(2).b(turnIndicator);
		scene.b(2).b(nameText);
		passHint.a(false);
		turnIndicator.a(false);
	}

	/** The pass mark. */
	public b getPassHint() {
		return passHint;
	}

	public b getTurnIndicator() {
		return turnIndicator;
	}

	public boolean isRobot() {
		return cardBack != null;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSeat() {
		return seat;
	}

	public String getScoreKey() {
		return name;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
		if (scoreText != null) {
			scoreText.a(score + "  ");
		}
	}

	public void addScore(int points) {
		setScore(score + points);
	}

	public void setScoreText(a scoreText) {
		this.scoreText = scoreText;
	}

	/** Shows the name in the seat's text and the score in the score table. */
	public void refresh() {
		nameText.a(name);
		setScore(score);
	}

	/** Still in this game, with cards. */
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/** The seat has no cards and takes no turns. */
	public void disable() {
		active = false;
		if (cardBack != null) {
			cardBack.a(false);
		}
	}

	/** The seat went out. */
	public void markFinished() {
		disable();
	}

	/** Passed in this round. */
	public boolean hasPassed() {
		return passed;
	}

	public void setPassed(boolean passed) {
		this.passed = passed;
	}

	public List<Card> getHand() {
		return hand;
	}

	/** Adds a card; the hand stays sorted by rank, then suit, as it is laid out. */
	public void addCard(Card card) {
		int i = 0;
		while (i < hand.size() && hand.get(i).ordinal() < card.ordinal()) {
			i++;
		}
		hand.add(i, card);
	}

	public void removeCard(Card card) {
		hand.remove(card);
	}

	/** Puts a card sprite at the seat, so that the card flies from there when played. */
	public void addCardSprite(CardSprite sprite) {
		sprite.a(turnIndicator.d(), turnIndicator.e());
	}

	/** Empties the hand; not passed, active, marks hidden; the score is kept unless resetScore. */
	public void reset(boolean resetScore) {
		hand.clear();
		passed = false;
		active = true;
		passHint.a(false);
		turnIndicator.a(false);
		if (cardBack != null) {
			cardBack.a(true);
		}
		if (resetScore) {
			setScore(0);
		}
	}

	/** The computer's move against the pot; focus is null when the table is its own. */
	public List<Card> chooseCards(Combo pot, Player focus) {
		return MoveSelector.selectMove(new ArrayList<Card>(hand), pot, level, this, focus);
	}

	public void addChopTwo() {
		chopTwo++;
	}

	public void addTwoChopped() {
		twoChopped++;
	}

	public void addChopPairOfTwos() {
		chopPairOfTwos++;
	}

	public void addPairOfTwosChopped() {
		pairOfTwosChopped++;
	}

	public void addChopThreePairs() {
		chopThreePairs++;
	}

	public void addThreePairsChopped() {
		threePairsChopped++;
	}

	public void addChopFourOfAKind() {
		chopFourOfAKind++;
	}

	public void addFourOfAKindChopped() {
		fourOfAKindChopped++;
	}

	public PointF getPosition() {
		return position;
	}

	/** Lays the seat's sprites out at the position, lowered by the banner's part. */
	public void setPosition(PointF position) {
		float dx = position.x - this.position.x;
		float dy = position.y - this.position.y + ScoreRules.bannerOffset - lowered;
		passHint.a(passHint.d() + dx, passHint.e() + dy);
		turnIndicator.a(turnIndicator.d() + dx, turnIndicator.e() + dy);
		nameText.a(nameText.d() + dx, nameText.e() + dy);
		if (cardBack != null) {
			cardBack.a(cardBack.d() + dx, cardBack.e() + dy);
		}
		this.position = position;
		lowered = ScoreRules.bannerOffset;
	}
}
