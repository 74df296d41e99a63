package com.nordalin.game.southernpoker;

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

        case 0: // touch down
            c(0.8F);
            break;

        case 1: // touch up
            c(1.0F);
            if(activity.speedButton.a())
            {
                activity.speedButton.a(false);
                activity.timestamp = 500L;
            }
            break;
        }
        return true;
    }
}
