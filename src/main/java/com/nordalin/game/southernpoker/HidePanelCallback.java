/*
 * Callback that passes false to the activity's endGameText.a when it fires.
 */
package com.nordalin.game.southernpoker;

final class HidePanelCallback implements org.anddev.andengine.d.a.h {

    final SouthernPokerActivity activity;

    HidePanelCallback(SouthernPokerActivity siv)
    {
        activity = siv;
    }

    public final void a()
    {
        activity.endGameText.a(false);
    }
}
