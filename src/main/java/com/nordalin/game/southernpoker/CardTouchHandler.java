/*
 * Handles touches on one card sprite in a player's hand. A press flips the card's raised flag and
 * passes handY, or handY minus 26, to card.a. It then sets playButton from whether the raised
 * cards can follow activity.pot. A move drags the card and swaps its slot with a neighbour it
 * passes. A release re-places the card only if a move came before it.
 */
package com.nordalin.game.southernpoker;

import android.view.MotionEvent;

import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.card.CardSprite;
import com.nordalin.game.southernpoker.model.card.CardTouchListener;
import com.nordalin.game.southernpoker.model.card.Combo;
import com.nordalin.game.southernpoker.model.player.Player;

import com.nordalin.game.southernpoker.ai.CardUtils;

import java.util.Iterator;
import java.util.List;

final class CardTouchHandler implements CardTouchListener {
	final SouthernPokerActivity activity;
	private final CardSprite card;
	private final Card model;
	private final Player pile;
	/**
	 * Set by a move, cleared by a press and read on release, so lifting after a plain tap does not
	 * re-place the card.
	 */
	boolean dragging;

	CardTouchHandler(SouthernPokerActivity aic, CardSprite cardsprite, Card card1,
			Player player) {
		activity = aic;
		card = cardsprite;
		model = card1;
		pile = player;
		dragging = false;
	}

	@Override
	public final boolean onTouch(org.anddev.andengine.e.a.a_2 toucheven) {
		// f keeps d() from before this event, so the move branch can tell which way d() changed.
		float f = card.d();
		switch (toucheven.e()) {
		case MotionEvent.ACTION_UP: // snap a dragged card into its slot
			if (dragging) {
				card.a(activity.computeCardX(card.c(), pile.getHand().size()),
						model.isRaised() ? activity.handY - 26F : activity.handY);
			}
			break;

		case MotionEvent.ACTION_DOWN: // toggle the card and re-check the play button
			if (model.isRaised()) {
				card.a(f, activity.handY);
				model.setRaised(false);
			} else {
				card.a(f, activity.handY - 26F);
				model.setRaised(true);
			}
			Combo combo = activity.pot;
			List cards2 = CardUtils.raisedCards(pile.getHand());
			// status 1 marks a playable selection. It stays 0 when nothing is raised or when
			// toCombo returns null.
			int status = 0;
			if (cards2 != null && cards2.size() > 0) {
				Combo combo3 = CardUtils.toCombo(cards2);
				if (combo3 != null) {
					if (combo == null) {
						status = 1;
					} else {
						int newType = combo3.getType();
						int potType = combo.getType();
						int newCount = cards2.size();
						int potCount = combo.getCards().size();
						Card card2 = (Card) cards2.get(newCount - 1);
						Card card3 = (Card) combo.getCards().get(potCount - 1);
						// Both checks use the last card of each list. Cards of the same type and
						// count win with a higher rank, or with an equal rank and a higher suit:
						// two cards ending rank 7, suit 2 beat a same-type two-card pot ending
						// rank 7, suit 1. Otherwise a type 0 pot ending rank 12 yields to type 5
						// or 3. A type 1 pot ending rank 12 yields to type 3 or an 8-card type 5.
						// A 6-card type 5 pot yields to type 3 or an 8-card type 5. A type 3 pot
						// yields to an 8-card type 5.
						if (newType == potType && potCount == newCount
								&& (card2.getRank() > card3.getRank() || card2
										.getRank() == card3.getRank()
										&& card2.getSuit() > card3.getSuit()))
							status = 1;
						else if (potType == 0 && newType == 0
								&& card2.getRank() == card3.getRank()
								&& card2.getSuit() > card3.getSuit())
							status = 1;
						else if (potType == 0 && card3.getRank() == 12
								&& (newType == 5 || newType == 3))
							status = 1;
						else if (potType == 1 && card3.getRank() == 12
								&& (newType == 5 && newCount == 8 || newType == 3))
							status = 1;
						else if (potType == 5 && potCount == 6 && (newType == 3 || newType == 5 && newCount == 8))
							status = 1;
						else if (potType == 3 && newType == 5 && newCount == 8)
							status = 1;
						else
							status = 0;
					}
				} else {
					status = 0;
				}
			} else {
				status = 0;
			}
			activity.playButton.c(status != 0 ? 1 : 2);
			dragging = false;
			break;

		case MotionEvent.ACTION_MOVE: // drag the card and swap it with a neighbour it passes
			card.a(toucheven.b() - 75F, card.e());
			List list = pile.getHand();
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				CardSprite cardsprite2 = ((Card) iterator.next())
						.getSprite();
				if (cardsprite2 == null || cardsprite2 == card)
					continue;
				// j starts at this card's slot from c(). It becomes j+1 when d() has grown past
				// the neighbour in slot j+1, and j-1 when d() has shrunk past the one in slot j-1.
				int j = card.c();
				if (card.d() >= cardsprite2.d()
						&& cardsprite2.c() == j + 1 && card.d() > f)
					j++;
				else if (card.d() <= cardsprite2.d()
						&& cardsprite2.c() == j - 1 && card.d() < f)
					j--;
				if (j == card.c())
					continue;
				// The neighbour takes this card's old slot and the computeCardX value at handY,
				// and this card takes j. The loop then breaks, so one move event swaps at most
				// once.
				cardsprite2.a(activity.computeCardX(card.c(), pile.getHand().size()),
						activity.handY);
				cardsprite2.a(card.c());
				card.a(j);
				activity.mainLayer.b(1).h();
				break;
			}

			dragging = true;
			break;
		}
		return card.a();
	}
}
