package com.nordalin.game.southernpoker;

import org.anddev.andengine.c.b.b.a;

final class AdFinishedListener implements a {

    final SouthernPokerActivity activity;

    AdFinishedListener(SouthernPokerActivity siv)
    {
        activity = siv;
    }

    public final void a()
    {
        activity.advanceTurn();
    }
}
