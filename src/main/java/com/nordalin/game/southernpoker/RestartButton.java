package com.nordalin.game.southernpoker;

import org.anddev.andengine.d.e.b;

final class RestartButton extends b
{

    final SouthernPokerActivity activity;

    RestartButton(SouthernPokerActivity siv, float f, float f1, org.anddev.andengine.opengl.c.d.b texturereg)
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

        case 0: // touch down
            c(0.8F);
            break;

        case 1: // touch up
            c(1.0F);
            if(activity.homeButton.a())
            {
                activity.started = false;
                for(int i = 0; i < activity.cardLayer.b(1).f(); i++)
                    activity.cardLayer.b((org.anddev.andengine.d.c.e) activity.cardLayer.b(1).b(i));

                activity.cardLayer.b(1).g();
                SouthernPokerActivity.showMenu(activity, true);
                activity.showInterstitial();
            }
            break;
        }
        return true;
    }
}
