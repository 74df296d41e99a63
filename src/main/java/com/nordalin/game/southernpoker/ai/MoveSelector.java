package com.nordalin.game.southernpoker.ai;

import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.card.Combo;
import com.nordalin.game.southernpoker.model.player.Player;
import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the cards a computer player drops.
 */
public final class MoveSelector extends CombinationFinder {
	
	/**
	 * Chooses what to lead with when nothing is on the table.
	 */
	@SuppressWarnings("unchecked")
	private static List chooseLead(List cards, int level) {
		
		// Callers get the chosen cards as a list, and every branch below returns a list, which is
		// empty only when the hand is empty.
		int nCards = cards.size();
		List single = new ArrayList();
		List result;
		
		if (nCards <= 0) {
			result = single;
		} else {
			// Kept before any cards are removed, for the fallback at the end when removing the
			// group of four empties the list.
			Card first = (Card) cards.get(0);
			// Four consecutive pairs come first and are led at once when found.
			result = findStraights(cards, -1, -1, 4, level);
			if (result.size() <= 0) {
				List fours = findGroups(cards, -1, 4, level);
				// By precedence this reads (level < 150 and at least 6 cards) or no group of four.
				// So a group of four is held back, unless the level is 150 or more or the hand has
				// fewer than 6 cards; in those cases it is led directly.
				if (level < 150 && nCards >= 6 || fours.size() <= 0) {
					// Removes the group of four from the given list, so the later searches work
					// around it.
					for (Card c : (List<Card>) fours) {
						cards.remove(c);
					}
					// Three consecutive pairs are tried next.
					result = findStraights(cards, -1, -1, 3, level);
					if (result.size() <= 0) {
						List runs = findRuns(cards);
						if (runs.size() > 0) {
							// If no run in a big hand starts below rank 6, the groups below are
							// tried instead.
							if (cards.size() > 10) {
								// with a big hand only a low run is led
								for (List run : (List<List>) runs) {
									if (run.size() > 0 && ((Card) run.get(0)).getRank() < 6) {
										return run;
									}
								}
							} else {
								return (List) runs.get(0);
							}
						}
						List threes = findGroups(cards, -1, 3, level);
						// Threes are led when they hold the three of spades, start below
						// rank 8, or the level is at least 150.
						if (threes.size() > 0 && (findThreeOfSpades(threes) != null
								|| ((Card) threes.get(0)).getRank() < 8 || level >= 150)) {
							return threes;
						}
						List pairs = findGroups(cards, -1, 2, level);
						if (pairs.size() > 0 && (findThreeOfSpades(pairs) != null
								|| ((Card) pairs.get(0)).getRank() < 6 || level >= 150)) {
							return pairs;
						}
						// nCards is the hand size before the group of four was removed.
						if (threes.size() > 0 && nCards < 5) {
							return threes;
						}
						if (fours.size() > 0 && nCards < 6) {
							return fours;
						}
						if (pairs.size() > 0 && nCards < 6) {
							if (nCards <= 3) {
								return pairs;
							}
							if (nCards <= 5) {
								for (Card c : (List<Card>) cards) {
									if (c.getRank() != ((Card) pairs.get(0)).getRank()) {
										c.getRank();
									}
								}
								return pairs;
							}
						}
						// The first remaining card in list order is led alone.
						if (cards.size() > 0) {
							single.clear();
							single.add((Card) cards.get(0));
							return single;
						}
						single.clear();
						single.add(first);
						result = single;
					}
					return result;
				}
				// Reached only when a group of four exists and either the level is 150 or more or
				// the hand has fewer than 6 cards.
				result = fours;
			}
		}
		return result;
	}
	
	@SuppressWarnings("unchecked")
	public static List selectMove(
			List playable,
			Combo evalue,
			int aiLevel,
			Player actor, Player focus) {
		
		int nCards 	 = playable.size();
		List myPickup = new ArrayList();
		
		// Few cards left while answering lifts the level to 151, above every 150 threshold.
		if (actor != null && actor.getHand().size() < 4) {
			if (evalue == null) {
				// a leading player keeps the given level
				
			} else {
				// few cards left while answering: play at the strongest level
				aiLevel = 151;
			}
		}
		
		// a single 2 on the table raises the level as well
		if (evalue != null) {
			// Type 0 is a single card. Rank 12 is the top rank.
			if (evalue.getType() == 0) {
				Card c = (Card) evalue.getCards().get(0);
				if (c.getRank() == 12) {
					aiLevel = 151;
				}
			}
		}
		
		// Only a copy is handed to the special search, so playable is unchanged if nothing is
		// found.
		if (evalue == null && nCards < 6 && nCards > 1) {
			// leading with a small hand: try a special combination first
			ArrayList clone = new ArrayList(playable);
			List go = SpecialComboFinder.findSpecialCombo(clone, false, focus);
			if (go.size() > 0) {
				playable = go;
				return playable;
			}
		} else if (evalue != null && actor != null
				&& nCards >= 4 && actor.getHand().size() <= 2) {
			// the actor is almost out: answer a single 2, a pair of 2s
			// or a type 5 combination with a special combination
			
			int c_type = evalue.getType();
			// Rank of the first card of the table combination.
			int n_slot = ((Card)evalue.getCards().get(0)).getRank();
			if ((c_type == 0 && n_slot == 12)
					|| (c_type == 1 && n_slot == 12)
					|| (c_type == 5)) {
				List go = SpecialComboFinder.findSpecialCombo(
						new ArrayList(playable), true, focus);
				if (go.size() > 0) {
					playable = go;
					return playable;
				}
			}
		}
		
		List filtered = (List) CardUtils.sortCards(
				new ArrayList(playable));
		
		if (filtered.size() <= 0) {
			// no more playable!
			myPickup = new ArrayList();
		} else {
			if (evalue == null) {
				myPickup = chooseLead(filtered, aiLevel);
			} else {
				// answer the combination on the table
				
				int c_type   = evalue.getType();
				List c_cards = evalue.getCards();
				
				if (c_type == 0) {
					myPickup = respondWithSingle(filtered, c_cards, aiLevel, actor, focus);	
				} else if (c_type == 1) {
					myPickup = respondToPair(filtered, c_cards, aiLevel, actor, focus);
				} else if (c_type == 2) {
					myPickup = followWithLowest(filtered, c_cards, aiLevel);
				} else if (c_type == 3) {
					myPickup = respondToCombo(filtered, c_cards, aiLevel, actor, focus);
				} else if (c_type == 4) {
					myPickup = findStraightAbove(filtered, c_cards, aiLevel);
				} else if (c_type == 5) {
					// Straights must beat the last, highest card of the table combination.
					Card prev = (Card) c_cards.get(c_cards.size()-1);
					myPickup = findStraights(filtered, prev.getRank(), prev.getSuit(), 4, aiLevel);
					// Size 8 means four pairs. focus and actor must be non-null on this branch.
					if (myPickup.size() == 8) {
						focus.addThreePairsChopped();
						actor.addChopThreePairs();
					} else {
			    		int myCheck = c_cards.size();
			    		// Against eight table cards nothing else is tried, so the empty result
			    		// stands.
			    		if (myCheck == 8) {
			    		} else if (myCheck == 6
			    				&& (myPickup = findGroups(filtered, -1, 4, aiLevel)).size() > 0) {
							focus.addThreePairsChopped();
							actor.addChopThreePairs();
			    		} else {
			    			myPickup = findStraights(filtered, prev.getRank(), prev.getSuit(), 3, aiLevel);
				    		if (myPickup.size() > 0) {
								focus.addThreePairsChopped();
								actor.addChopThreePairs();
				    		} else {
				    			myPickup = new ArrayList();
				    		}
			    		}
					}
				} else {
					myPickup = new ArrayList();
				}
			}
		}
		
		if (myPickup.size() > 0) {
			// Only 1 to 4 cards left after the pickup are examined.
			int leftovers = nCards - myPickup.size();
			if (leftovers > 4) {
				// do nothing
			} else if (leftovers <= 0) {
				// the pickup empties the hand
			} else {
				for (Card c : (List<Card>)myPickup) {
					// This removes cards from the caller's playable list.
					playable.remove(c);
				}
				
				// when only 2s would be left over, answer with those instead
				boolean allTwos = true;
				for (Card c : (List<Card>)playable) {
					if (c.getRank() != 12) {
						allTwos = false;
					}
				}
				
				if (allTwos) {
					if (evalue == null) {
						// When leading, the leftover top-rank cards are led in place of the
						// pickup.
						return playable;
					}
					int t_slot = evalue.getType();
					List twos = new ArrayList();
					if (t_slot == 0) {
						twos = respondWithSingle(playable, evalue.getCards(), aiLevel, actor, focus);
					} else if (t_slot == 1) {
						twos = respondToPair(playable, evalue.getCards(), aiLevel, actor, focus);
					} else if (t_slot == 2) {
						twos = followWithLowest(playable, evalue.getCards(), aiLevel);
					} else if (t_slot == 3) {
						twos = respondToCombo(playable, evalue.getCards(), aiLevel, actor, focus);
					}
					// the pickup stands when the 2s cannot answer
					if (twos.size() > 0) {
						return twos;
					}
				}
				
			}
		}
		
		return myPickup;
	}

	@SuppressWarnings("unchecked")
	private static List respondToCombo(List playable, List old_cards, int aiLevel, Player actor, Player focus) {
		List myPickup;
		// Four pairs must beat the last card of the table combination.
		Card myCard = (Card) old_cards.get(old_cards.size()-1);
		myPickup = findStraights(playable, myCard.getRank(), myCard.getSuit(), 4, aiLevel);
		if (myPickup.size() == 8) {
			focus.addFourOfAKindChopped();
			actor.addChopFourOfAKind();
		} else {
			Card i_focus = (Card) old_cards.get(0);
			int rank = i_focus.getRank();
			i_focus.getSuit();
			// Otherwise a group of four of rank not below the table's first card is tried.
			myPickup = pickAndTrim(playable, rank, 4, aiLevel);
		}
		return myPickup;
	}
	
	@SuppressWarnings("unchecked")
	private static List pickAndTrim(List playable, int rank, int n_group, int aiLevel) {
		List myPickup = findGroups(playable, rank, n_group, aiLevel);
		// Because the second half needs a non-empty pickup, this applies only to a non-empty group
		// starting above rank 9. The first half also needs a level of 100 or less and a table rank
		// other than 12.
		if ((aiLevel <= 100 && rank != 12 || myPickup.size() <= 0)
				&& (myPickup.size() > 0 && ((Card)myPickup.get(0)).getRank() > 9)) {
			// a high group: check whether the rest of the hand still holds a combination
			for (Card c : (List<Card>)myPickup) {
				// The group's cards are removed from the given list.
				playable.remove(c);
			}
			if (CardUtils.toCombo(playable) == null) {
				// A group of 2s is given up when the rest of the hand holds no combination.
				if (((Card)myPickup.get(0)).getRank() == 12) {
					myPickup.clear();
				} else {
					// the draw does not change the pickup
					random.nextBoolean();
				}
			}
		}
		return myPickup;
	}
	
	@SuppressWarnings("unchecked")
	private static List followWithLowest(List playable, List old_cards, int aiLevel) {
		// group of 3 doesn't need too much attention
		Card i_focus = (Card) old_cards.get(0);
		int rank = i_focus.getRank();
		i_focus.getSuit();
		return pickAndTrim(playable, rank, 3, aiLevel);
	}

	@SuppressWarnings("unchecked")
	private static List respondToPair(List cards, List old_cards, int level, Player actor, Player focus) {
		
		Card i_focus = (Card) old_cards.get(0);
		if (i_focus.getRank() == 12) {
			// a pair of 2s: answer with four consecutive pairs or a group of four
			
			List myX_pick = findStraights(cards, 0, 0, 4, level);
			if (myX_pick.size() == 8) {
				focus.addPairOfTwosChopped();
				actor.addChopPairOfTwos();
				return myX_pick;
			}
			// A group of four of rank 0 or higher is accepted.
			myX_pick = findGroups(cards, 0, 4, level);
			if (myX_pick.size() > 0) {
				focus.addPairOfTwosChopped();
				actor.addChopPairOfTwos();
				return myX_pick;
			}
		}

		int rank = i_focus.getRank();
		i_focus.getSuit();
		// Because the rank is not -1 here, a pair only counts if one of its cards has suit 3.
		List pickup = pickAndTrim(cards, rank, 2, level);
		return pickup;
	}

	@SuppressWarnings({ "unchecked" })
	private static List respondWithSingle(List cards, List old_cards, int level, Player actor, Player focus) {

		int ai_n_count = cards.size();
		
		List myPickup = new ArrayList();
		
		if (level >= 150 && ((Card)old_cards.get(0)).getRank() == 12) {
			findFirstHigher(cards, 
					((Card)old_cards.get(0)).getRank(), 
					((Card)old_cards.get(0)).getSuit());
		}
		
		// split off the 2 from the rest of the hand
		Card myCard = null;
		List myClones = new ArrayList();
		// Only the last rank-12 card is kept in myCard. Any other rank-12 cards go into neither
		// list.
		for (Card c : (List<Card>)cards) {
			if (c.getRank() == 12) {
				myCard = c;
			} else {
				myClones.add(c);
			}
		}
		if (myCard != null) {
			Combo x_combo = CardUtils.toCombo(myClones);
			// The 2 is played when only two cards are held, or when the rest still forms a
			// combination of type above 0.
			if (ai_n_count == 2 || (x_combo != null && x_combo.getType() > 0)) {
				// drop the 2 if it beats the card on the table
				if (myCard.getRank() > ((Card)old_cards.get(0)).getRank()) {
					myClones.clear();
					myClones.add(myCard);
					return myClones;
				} else if (myCard.getRank() == ((Card)old_cards.get(0)).getRank()) {
					if (myCard.getSuit() > ((Card)old_cards.get(0)).getSuit()) {
						myClones.clear();
						myClones.add(myCard);
						return myClones;
					}
				}
			}
		}
		
		// untouched copy of the hand for the fallback lookup
		ArrayList myClones2 = new ArrayList(cards);
		
		// first 4 group check out
		List x_pickup = findGroups(cards, -1, 4, level);
		
		// after that evaluation 3 straight ...
		List x_straight = findStraights(cards, -1, -1, 3, level);

		// Against a single 2, a group of four or three pairs is answered at once, and both players
		// record it.
		boolean force4 = false;
		if (((Card)old_cards.get(0)).getRank() == 12) {
			// a single 2 on the table
			force4 = true;
		}
		
		if (force4) { 
			if (x_pickup.size() > 0) {
				focus.addTwoChopped();
				actor.addChopTwo();
				return x_pickup;
			} else if (x_straight.size() > 0) {
				focus.addTwoChopped();
				actor.addChopTwo();
				return x_straight;
			}	
		}
		
		// keep a group of four out of the search unless it holds a 2
		if (containsTopRank(x_pickup)) {
		} else {
			// The group's cards are removed from the given list.
			for (Card c : (List<Card>) x_pickup) {
				cards.remove(c);
			}
		}

		myPickup = findFirstHigher(cards, 
					((Card)old_cards.get(0)).getRank(), 
					((Card)old_cards.get(0)).getSuit());
		// At level 100 or less, a card is chosen that leaves straights and runs intact. If none
		// exists, the first higher card found before is used.
		if (level <= 100 && ! force4) {
			if (myPickup.size() > 0) {
				Card myTemp = (Card) myPickup.get(0);
				
				// keep straights and runs together if possible
				for (Card c : (List<Card>) x_straight) {
					cards.remove(c);
				}
				List x_runs = findRuns(cards);
				if (x_runs.size() > 0) {
					for (List x_list : (List<List>)x_runs) {
						for (Card c : (List<Card>) x_list) {
							cards.remove(c);
						}
					}
				}
				myPickup = findFirstHigher(cards, 
						((Card)old_cards.get(0)).getRank(),
						((Card)old_cards.get(0)).getSuit());
				if (myPickup.size() == 0) {
					myPickup.add(myTemp);
				}
				return myPickup;
			}
		} else {
			// At higher levels, the search falls back to the full hand, which may break up the
			// group of four.
			if (myPickup.size() == 0) {
				myPickup = findFirstHigher(myClones2, ((Card)old_cards.get(0)).getRank(), ((Card)old_cards.get(0)).getSuit());
			}
		}
		
		return myPickup;
	}
}
