/*
 * Modifier callback from ResetButton; it calls showMenu with false on the button's activity.
 */
package com.nordalin.game.southernpoker;

final class ResetCallback implements org.anddev.andengine.d.a.h {

    final ResetButton owner;

    ResetCallback(ResetButton resetbutton)
    {
        owner = resetbutton;
    }

    public final void a()
    {
        SouthernPokerActivity.showMenu(owner.activity, false);
    }
}
