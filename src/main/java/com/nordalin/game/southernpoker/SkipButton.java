/*
 * On release, while skipButton.a() holds, it calls a(false) on the play and skip buttons, marks
 * the current player as passed, puts that hand's cards back at handY keeping each one's d(), and
 * schedules the next turn with delay 0; every touch returns true.
 */
package com.nordalin.game.southernpoker;

import android.view.MotionEvent;

import com.nordalin.game.southernpoker.model.card.Card;

import java.util.List;

import org.anddev.andengine.d.e.c;

final class SkipButton extends c {

    final SouthernPokerActivity activity;

    SkipButton(SouthernPokerActivity aic, org.anddev.andengine.opengl.c.d.c texturereg)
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
            if(activity.skipButton.a())
            {
                activity.playButton.a(false);
                activity.skipButton.a(false);
                SouthernPokerActivity.setPassed(activity.currentPlayer, true);
                List<Card> list = activity.currentPlayer.getHand();
                if(list.size() > 0)
                {
                    // lower every raised card back into the hand row
                    for(Card card : list)
                    {
                        // Clearing the flag as well as moving the sprite means a later
                        // CardUtils.raisedCards on this hand returns an empty list.
                        card.setRaised(false);
                        card.getSprite().a(card.getSprite().d(), activity.handY);
                    }

                }
                activity.scheduleNextTurn(0L);
            }
            break;
        }
        return true;
    }
}
