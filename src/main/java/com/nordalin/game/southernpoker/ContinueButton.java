/*
 * On release, while continueButton.a() holds, attaches one modifier to the table, reset, continue
 * and more-games sprites and calls startGame(true, true); press and release pass 0.8 and 1.0 to c,
 * and the result is continueButton.a() read after that handling.
 */
package com.nordalin.game.southernpoker;

import android.view.MotionEvent;

import org.anddev.andengine.d.e.c;

final class ContinueButton extends c {

	final SouthernPokerActivity activity;

	ContinueButton(SouthernPokerActivity siv, float f, float f1,
			org.anddev.andengine.opengl.c.d.c texturereg) {
		super(f, f1, texturereg);
		activity = siv;
	}

	public final boolean a(org.anddev.andengine.e.a.a_2 e) {
		switch (e.e()) {
		default:
			break;

		case MotionEvent.ACTION_DOWN:
			c(0.8F);
			break;

		case MotionEvent.ACTION_UP:
			c(1.0F);
			if (activity.continueButton.a()) {
				// The modifier's callback calls showMenu with false.
				org.anddev.andengine.d.a.k modifier = new org.anddev.andengine.d.a.k(0.5F, 0.0F, new ContinueCallback(this));
				activity.tableSprite.a(modifier);
				activity.resetButton.a(modifier);
				activity.continueButton.a(modifier);
				activity.moreGamesButton.a(modifier);
				activity.startGame(true, true);
			}
			break;
		}
		return activity.continueButton.a();
	}
}
