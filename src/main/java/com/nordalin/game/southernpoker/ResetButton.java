/*
 * Button that acts on release while resetButton.a() holds. It removes the saved game from the
 * "tlmnoff" preferences, applies one modifier built with 0.5 and 0.0 to the table and three menu
 * buttons, and starts a new game. The modifier's ResetCallback calls showMenu with false.
 */
package com.nordalin.game.southernpoker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import org.anddev.andengine.d.e.c;

final class ResetButton extends c {

    final SouthernPokerActivity activity;

    ResetButton(SouthernPokerActivity siv, float f, float f1, org.anddev.andengine.opengl.c.d.c texturereg)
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
            if(activity.resetButton.a())
            {
                // forget the saved game
                SharedPreferences.Editor editor = activity.getApplication().getSharedPreferences("tlmnoff", Context.MODE_PRIVATE).edit();
                // All four "p1-" keys go in one edit. commit writes them synchronously, so they
                // are gone before startGame runs.
                editor.remove("p1-focus");
                editor.remove("p1-actor");
                editor.remove("p1-evalue");
                editor.remove("p1-info");
                editor.commit();
                org.anddev.andengine.d.a.k modifier = new org.anddev.andengine.d.a.k(0.5F, 0.0F, new ResetCallback(this));
                activity.tableSprite.a(modifier);
                activity.resetButton.a(modifier);
                activity.continueButton.a(modifier);
                activity.moreGamesButton.a(modifier);
                // The new game starts at once, without waiting for the modifier's callback.
                activity.startGame(true, false);
            }
            break;
        }
        return activity.resetButton.a();
    }
}
