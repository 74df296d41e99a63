/*
 * Runnable that shows a cancelable alert offering an update to latestVersion. Yes hands
 * updateTarget to UpdateOkListener, and No only dismisses the alert.
 */
package com.nordalin.game.southernpoker;

import android.app.AlertDialog;

import com.nordalin.game.southernpoker.deal.R;

final class UpdateDialog
        implements Runnable
{

    private final String updateTarget;
    private final int latestVersion;
    final AdsActivity activity;

    UpdateDialog(AdsActivity adsactivity, int i, String s)
    {
        activity = adsactivity;
        latestVersion = i;
        updateTarget = s;
    }

    /**
     * AlertDialog.Builder.show must run on the UI thread, so this must be posted there.
     */
    public final void run()
    {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setMessage("Update the latest version " + latestVersion + " ?");
        builder.setPositiveButton("Yes", new UpdateOkListener(this, updateTarget));
        builder.setNegativeButton("No", new UpdateCancelListener(this));
        builder.show();
    }
}
