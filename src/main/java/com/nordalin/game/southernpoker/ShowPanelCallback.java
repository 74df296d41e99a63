package com.nordalin.game.southernpoker;

final class ShowPanelCallback implements org.anddev.andengine.d.a.h {

    final SouthernPokerActivity activity;

    ShowPanelCallback(SouthernPokerActivity siv)
    {
        activity = siv;
    }

    public final void a()
    {
        activity.hudRight.a(true);
        activity.hudLeft.a(activity.pot != null);
    }
}
