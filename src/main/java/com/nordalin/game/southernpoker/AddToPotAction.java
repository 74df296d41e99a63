/*
 * Callback for a card added to the pot. It logs the card name and its sprite's values, then calls
 * the sprite's methods with true, with half of s() and r(), with its current d() and e(), and with
 * 0.7.
 */
package com.nordalin.game.southernpoker;

import com.nordalin.game.southernpoker.model.card.Card;

import com.nordalin.game.southernpoker.ai.Log2;

import org.anddev.andengine.d.e.b;

final class AddToPotAction implements org.anddev.andengine.d.a.h {
	final BaseCardActivity activity;
	private final Card card;
	private final b sprite;

	AddToPotAction(BaseCardActivity ag, Card card1, b d1) {
		activity = ag;
		card = card1;
		sprite = d1;
	}

	public final void a() {
		Log2.debug("add to pot card: " + card.getName() + " x: " + sprite.d() + " |y: "
				+ sprite.e() + " | " + sprite.a() + " | " + sprite.u() + " | "
				+ sprite.v() + "-" + sprite.c());
		sprite.a(true);
		sprite.c(sprite.s() / 2.0F, sprite.r() / 2.0F);
		sprite.a(sprite.d(), sprite.e());
		sprite.c(0.7F);
	}
}
