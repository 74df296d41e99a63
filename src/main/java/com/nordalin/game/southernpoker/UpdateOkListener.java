/*
 * Yes-button listener that opens the update target with a view intent. It then ends the app by
 * finishing the activity and exiting the process.
 */
package com.nordalin.game.southernpoker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UpdateOkListener
        implements android.content.DialogInterface.OnClickListener
{

    private final String updateTarget;
    final UpdateDialog dialog;

    UpdateOkListener(UpdateDialog updatedialog, String s)
    {
        dialog = updatedialog;
        updateTarget = s;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // the target is either a full URL or a package name on the market
        if(updateTarget.startsWith("http"))
            intent.setData(Uri.parse(updateTarget));
        else
            intent.setData(Uri.parse("market://details?id=" + updateTarget));
        // The intent is started before finish() and System.exit(0), so the viewer is launched
        // before the process ends.
        dialog.activity.startActivity(intent);
        dialog.activity.finish();
        System.exit(0);
        System.gc();
    }
}
