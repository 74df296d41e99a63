/*
 * Callback that, when invoked, calls a(true) on the activity's play button and passes pot presence
 * to the skip button.
 */
package com.nordalin.game.southernpoker;

final class ShowPanelCallback implements org.anddev.andengine.d.a.h {

    final SouthernPokerActivity activity;

    ShowPanelCallback(SouthernPokerActivity siv)
    {
        activity = siv;
    }

    public final void a()
    {
        activity.playButton.a(true);
        // Skip receives false while the activity's pot is still null.
        activity.skipButton.a(activity.pot != null);
    }
}
