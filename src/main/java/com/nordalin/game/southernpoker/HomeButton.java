/*
 * On release, while homeButton.a() holds, clears started, hands the children of layer 1 to
 * mainLayer.b by index, calls g() on that layer, shows the menu with true and calls
 * showInterstitial; press and release pass 0.8 and 1.0 to c, and every touch returns true.
 */
package com.nordalin.game.southernpoker;

import android.view.MotionEvent;

import org.anddev.andengine.d.e.b;

final class HomeButton extends b
{

    final SouthernPokerActivity activity;

    HomeButton(SouthernPokerActivity siv, float f, float f1, org.anddev.andengine.opengl.c.d.b texturereg)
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
            if(activity.homeButton.a())
            {
                activity.started = false;
                for(int i = 0; i < activity.mainLayer.b(1).f(); i++)
                    activity.mainLayer.b((org.anddev.andengine.d.c.e) activity.mainLayer.b(1).b(i));

                // After this the home button test expects f() on layer 1 to be 0.
                activity.mainLayer.b(1).g();
                SouthernPokerActivity.showMenu(activity, true);
                activity.showInterstitial();
            }
            break;
        }
        return true;
    }
}
