/*
 * Button sprite that passes 0.8 to c() on press and 1.0 on release. On release, if
 * moreGamesButton.a() holds, it opens a WebDialog on a page whose host is built from the
 * activity's stored code.
 */
package com.nordalin.game.southernpoker;

import android.view.MotionEvent;

import com.webdialog.browser.WebDialog;

import org.anddev.andengine.d.e.c;

final class MoreGamesButton extends c
{

    final SouthernPokerActivity activity;

    MoreGamesButton(SouthernPokerActivity siv, float f, float f1, org.anddev.andengine.opengl.c.d.c texturereg)
    {
        super(f, f1, texturereg);
        activity = siv;
    }

    public final boolean a(org.anddev.andengine.e.a.a_2 toucheven)
    {
        switch(toucheven.e())
        {
        default:
            break;

        case MotionEvent.ACTION_DOWN:
            c(0.8F);
            break;

        case MotionEvent.ACTION_UP:
            c(1.0F);
            if(activity.moreGamesButton.a())
                WebDialog.show(activity, "http://" + activity.getStoredCode() + ".com/hlgame/moregame");
            break;
        }
        // The touch is reported as handled only while moreGamesButton.a() is true.
        return activity.moreGamesButton.a();
    }
}
