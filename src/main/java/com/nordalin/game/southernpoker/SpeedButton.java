/*
 * On release, while speedButton.a() holds, it calls a(false) on itself and sets the activity's
 * timestamp to 500; every touch returns true.
 */
package com.nordalin.game.southernpoker;

import android.view.MotionEvent;

import org.anddev.andengine.d.e.c;

final class SpeedButton extends c {

    final SouthernPokerActivity activity;

    SpeedButton(SouthernPokerActivity aic, org.anddev.andengine.opengl.c.d.c texturereg)
    {
        super(0.0F, 0.0F, texturereg);
        activity = aic;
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
            if(activity.speedButton.a())
            {
                activity.speedButton.a(false);
                // The faster-button test expects computer turns 500 ms apart after this, against
                // 1000 ms before.
                activity.timestamp = 500L;
            }
            break;
        }
        return true;
    }
}
