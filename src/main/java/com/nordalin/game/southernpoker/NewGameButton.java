package com.nordalin.game.southernpoker;

import org.anddev.andengine.d.e.c;

final class NewGameButton extends c {

	final SouthernPokerActivity activity;

	NewGameButton(SouthernPokerActivity siv, float f, float f1,
			org.anddev.andengine.opengl.c.d.c texturereg) {
		super(f, f1, texturereg);
		activity = siv;
	}

	public final boolean a(org.anddev.andengine.e.a.a_2 e) {
		switch (e.e()) {
		default:
			break;

		case 0: // touch down
			c(0.8F);
			break;

		case 1: // touch up
			c(1.0F);
			if (activity.primaryButton.a()) {
				org.anddev.andengine.d.a.k modifier = new org.anddev.andengine.d.a.k(0.5F, 0.0F, new NewGameCallback(this));
				activity.tableSprite.a(modifier);
				activity.secondaryButton.a(modifier);
				activity.primaryButton.a(modifier);
				activity.tertiaryButton.a(modifier);
				activity.startGame(true, true);
			}
			break;
		}
		return activity.primaryButton.a();
	}
}
