package com.nordalin.game.southernpoker;

final class NewGameCallback implements org.anddev.andengine.d.a.h {
	final NewGameButton owner;

	NewGameCallback(NewGameButton newgamebutton) {
		owner = newgamebutton;
	}

	public final void a() {
		SouthernPokerActivity.showMenu(owner.activity, false);
	}
}
