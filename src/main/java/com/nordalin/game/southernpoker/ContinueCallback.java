/*
 * Modifier callback whose a() calls showMenu with false on the owning button's activity.
 */
package com.nordalin.game.southernpoker;

final class ContinueCallback implements org.anddev.andengine.d.a.h {
	final ContinueButton owner;

	ContinueCallback(ContinueButton button) {
		owner = button;
	}

	public final void a() {
		SouthernPokerActivity.showMenu(owner.activity, false);
	}
}
