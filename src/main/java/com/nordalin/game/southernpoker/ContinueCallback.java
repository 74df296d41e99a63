package com.nordalin.game.southernpoker;

final class ContinueCallback implements org.anddev.andengine.d.a.h {
	final ContinueButton owner;

	ContinueCallback(ContinueButton newgamebutton) {
		owner = newgamebutton;
	}

	public final void a() {
		SouthernPokerActivity.showMenu(owner.activity, false);
	}
}
