/*
 * Listener whose a() callback calls advanceTurn on the activity it was built with.
 */
package com.nordalin.game.southernpoker;

import org.anddev.andengine.c.b.b.a;

final class NextTurnListener implements a {

    final SouthernPokerActivity activity;

    NextTurnListener(SouthernPokerActivity siv)
    {
        activity = siv;
    }

    public final void a()
    {
        activity.advanceTurn();
    }
}
