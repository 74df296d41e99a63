/*
 * On release, if the play button's o().o() is 1, it calls a(false) on the play and skip buttons
 * and c(2) on the play button, moves the current player's raised cards to the pot, places each
 * remaining card at computeCardX for its slot and at handY, and schedules the next turn with delay
 * 0; every touch returns true.
 */
package com.nordalin.game.southernpoker;

import android.view.MotionEvent;

import com.nordalin.game.southernpoker.ai.CardUtils;
import com.nordalin.game.southernpoker.model.card.Card;

import java.util.List;

import org.anddev.andengine.d.e.c;

final class PlayButton extends c {

    final SouthernPokerActivity activity;

    PlayButton(SouthernPokerActivity aic, org.anddev.andengine.opengl.c.d.c texturereg)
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
            // tile index 1 means the selected cards can be played
            if(activity.playButton.o().o() == 1)
            {
                activity.playButton.a(false);
                activity.skipButton.a(false);
                activity.playButton.c(2);
                activity.moveCardsToPot(CardUtils.raisedCards(activity.currentPlayer.getHand()));
                List list = activity.currentPlayer.getHand();
                // i is read once the played cards have left the hand; the tests expect 12 slots
                // from computeCardX after one card of 13 is played.
                int i = list.size();
                for(int j = 0; j < list.size(); j++)
                {
                    Card card = (Card)list.get(j);
                    card.getSprite().a(activity.computeCardX(j, i), activity.handY);
                    card.getSprite().a(j);
                }

                activity.scheduleNextTurn(0L);
            }
            break;
        }
        return true;
    }
}
