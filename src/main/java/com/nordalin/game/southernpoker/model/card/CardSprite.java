package com.nordalin.game.southernpoker.model.card;

/** The sprite of a card; hands its touches to its listener. */
public class CardSprite extends org.anddev.andengine.d.e.b {

	private CardTouchListener listener;

	public CardSprite(float x, float y, org.anddev.andengine.opengl.c.d.b region) {
		super(x, y, region);
	}

	public void a(CardTouchListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean a(org.anddev.andengine.e.a.a_2 event) {
		return listener != null && listener.onTouch(event);
	}
}
