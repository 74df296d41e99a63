/*
 * Persists and restores one saved game in the private SharedPreferences file "tlmnoff". saveState
 * writes each player's score, the pot, the actor and focus names and every player's encoded state,
 * and the other methods read those keys back. findActor and findFocus turn stored names back into
 * Player objects by matching them against the live player list, so they need the same players that
 * were saved. The played-games and TimeLife counters are only read here and default to 0.
 */
package com.nordalin.game.southernpoker.ai;

import android.content.Context;
import android.content.SharedPreferences;
import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.card.Combo;
import com.nordalin.game.southernpoker.model.player.Player;
import java.util.List;

/**
 * Cache class for player 1, reading and writing
 * the last possible state from/to a SharedPreferences
 * storage
 */
public final class GameCache {
	
	public static Player findActor(final Context aContext, final List players) {
		SharedPreferences pref = aContext.getSharedPreferences("tlmnoff", 
				Context.MODE_PRIVATE);
		String raw = pref.getString("p1-actor", null);
		Player ai_actor = null;
		for (Player p : (List<Player>)players) {
			// A missing key gives null, which never matches, so the result is then null; the
			// player's name is trimmed but the stored one is not.
			if (p.getName().trim().equals(raw)) {
				ai_actor = p;
				break;
			}
		}
		return ai_actor;
	}
	
	public static Player findFocus(final Context aContext, final List players) {
		SharedPreferences pref = aContext.getSharedPreferences("tlmnoff", 
				Context.MODE_PRIVATE);
		String raw = pref.getString("p1-focus", null);
		Player ai_focus = null;
		for (Player p : (List<Player>)players) {
			if (p.getName().trim().equals(raw)) {
				ai_focus = p;
				break;
			}
		}
		return ai_focus;
	}
	
	/**
	 * Encode a state ...
	 */
	@SuppressWarnings("unchecked")
	private static String encodeState(final Player me, final int turn) {
		// Format is turn,name,passed,active,ordinals joined by dashes, as startGame reads it. For
		// example, hand ordinals 5 and 17 give "0,You,false,true,5-17".
		String enc = turn + "," + 
			me.getName() + "," + 
			me.hasPassed() + "," + 
			me.isActive();
		String myCards = "";
		for (Card c : (List<Card>) me.getHand()) {
			myCards += c.ordinal()+"-";
		}
		// Drops the trailing dash; an empty hand leaves an empty ordinal field.
		if (myCards.length() > 1) {
			myCards = myCards.substring(0, (myCards.length() - 1));
		}
		enc += "," + myCards;
		return enc;
	}
	
	/**
	 * Store the state or game configuration in the
	 * shared storage
	 */
	public static void saveState(final Context aContext, final List players,
			final Combo aPot,
			final Player aActor, final Player aFocus) {
		try {
			SharedPreferences pref = aContext.getSharedPreferences("tlmnoff", 
						Context.MODE_PRIVATE); 
		    SharedPreferences.Editor edit = pref.edit();
		    
		    String enc = "";
		    // The loop index is saved as each player's turn value, so the list order is what gets
		    // stored.
		    for (int i = 0; i < players.size(); i++) {
		    	Player me = (Player) players.get(i);
		    	
		    	// score stored under the player's name
		    	edit.putInt(me.getName(), me.getScore());
		    	
		    	// main info
		    	enc += encodeState(me, i);
		    	
		    	// concatenator
		    	enc += "@";
		    }
		    
		    if (aPot != null) {
		    	edit.putString("p1-evalue", aPot.serialize());
		    } else {
		    	edit.remove("p1-evalue");
		    }
		    if (aFocus != null) {
		    	edit.putString("p1-focus", aFocus.getName());
		    } else {
		    	edit.remove("p1-focus");
		    }
		    // aActor must be non-null: a null throws here, and since edits apply only at commit,
		    // the catch leaves storage unchanged.
		    edit.putString("p1-actor", aActor.getName());

		    // Removes the final "@", so two players give "stateA@stateB"; an empty player list
		    // makes this substring throw, and nothing is committed.
		    edit.putString("p1-info", enc.substring(0, enc.length()-1));
		    
		    edit.commit();
		    Log2.log("Saved cache: " + enc);
		} catch (Exception e) {
			Log2.log("saveCache", e);
		}
	}
	
	/**
	 * Is there a recovery point saved?
	 */
	public static boolean hasSavedState(final Context aContext) {
		SharedPreferences pref = aContext.getSharedPreferences("tlmnoff", 
				Context.MODE_PRIVATE);
		String myCache = pref.getString("p1-info", null);
		return ! StringUtils.isBlank(myCache);
	}
	
	/**
	 * Played games counter ...
	 */
	public static int getPlayed(final Context aContext) {
		SharedPreferences pref = aContext.getSharedPreferences("tlmnoff", 
				Context.MODE_PRIVATE);
		return pref.getInt("played", 0);
	}

	/**
	 * Returns the score played in TimeLife
	 */
	public static int getScoreTimeLife(final Context aContext) {
		SharedPreferences pref = aContext.getSharedPreferences("tlmnoff", 
				Context.MODE_PRIVATE);
		return pref.getInt("score_timelife", 0);
	}
}
