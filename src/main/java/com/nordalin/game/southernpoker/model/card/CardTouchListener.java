package com.nordalin.game.southernpoker.model.card;

/** Receives the touches of a card sprite. */
public interface CardTouchListener {

	boolean onTouch(org.anddev.andengine.e.a.a_2 event);
}
