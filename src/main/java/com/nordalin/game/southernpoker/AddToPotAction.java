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
		Log2.debug((new StringBuilder("add to pot card: ")).append(card.getName())
				.append(" x: ").append(sprite.d()).append(" |").append("y: ")
				.append(sprite.e()).append(" | ").append(sprite.a())
				.append(" | ").append(sprite.u()).append(" | ")
				.append(sprite.v()).append("-").append(sprite.c()).toString());
		sprite.a(true);
		sprite.c(sprite.s() / 2.0F, sprite.r() / 2.0F);
		sprite.a(sprite.d(), sprite.e());
		sprite.c(0.7F);
	}
}
