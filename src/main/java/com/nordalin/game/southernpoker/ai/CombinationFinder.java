package com.nordalin.game.southernpoker.ai;

import com.nordalin.game.southernpoker.model.card.Card;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CombinationFinder {

	final static Random random = new Random();
	
	
	
	/**
	 * Finds the first card in the list that beats the given rank and suit
	 */
	@SuppressWarnings("unchecked")
	protected static ArrayList findFirstHigher(final List cards,
			final int aRank, final int aSuit) {
		// Scans in list order and returns the first card that beats the given rank and suit, as a
		// one-card list. Returns an empty list if none does.
		int n_pieces = cards.size();
		ArrayList res = new ArrayList();
		for (int i = 0; i < n_pieces; i++) {
			Card check = (Card) cards.get(i);
			if (check.getRank() > aRank) {
				res.add(check);
				return res;
			} else if (check.getRank() == aRank
					&& check.getSuit() > aSuit) {
				res.add(check);
				return res;
			}
		}
		
		if (res.size() <= 0) {
			res = new ArrayList();
		}
		
		return res;
	}
	
	/**
	 * Search by runs. A run is a list of at least 3 cards
	 * in a row, without 2s, starting from each card.
	 */
	@SuppressWarnings("unchecked")
	protected static List findRuns(final List cards) {
		
		int n_pieces = cards.size();
		List result = new ArrayList();
		
		// Only neighbouring list entries chain, and a repeated rank is passed over. A run is taken
		// from every start index, so ranks 3,4,5,6 give [3,4,5,6] and [4,5,6].
		if (n_pieces < 3) {
			return result;
		}
		
		List myPickup = new ArrayList();
		result = new ArrayList();
		
		for (int i = 0; i < n_pieces; i++) {
			myPickup.add((Card) cards.get(i));
			int cRank = ((Card)cards.get(i)).getRank();
			for (int j = i+1; j < n_pieces; j++) {
				Card check = (Card) cards.get(j);
				if (check.getRank() == 12) {
					break;
				}
				
				if (check.getRank() == (cRank+1)) {
					myPickup.add(check);
				} else if (check.getRank() != cRank) {
					break;
				}
				cRank = check.getRank();
			}
			
			if (myPickup.size() > 2) {
				List temp = new ArrayList(myPickup);
				result.add(temp);
			}
			
			myPickup.clear();
		}

		return result;
	}
	
	/**
	 * Picks one of the found lists
	 */
	@SuppressWarnings("unchecked")
	private static List pickRandom(List cards, int aLevel) {
		int nRuns = cards.size();
		List result = new ArrayList();
		
		if (nRuns <= 0) {
			return result;
		}
		// The random draw happens even when the choice is forced to the first entry.
		int myFocus = random.nextInt(nRuns);
		// Returns the stored list itself.
		if (nRuns <= 2 || aLevel < 100) {
			// let's not be too smart
			myFocus = 0;
		}
		return (List) cards.get(myFocus);
	}
	
	/**
	 * Search for groups of nCount cards of the same rank
	 */
	@SuppressWarnings("unchecked")
	public static List findGroups(final List cards, final int aRank, final int nCount, final int aLevel) {
		
		List result = new ArrayList();
		
		int n_pieces = cards.size();
		// A rank of -1 accepts every rank. Only neighbouring entries of equal rank form a group.
		if (n_pieces < nCount) {
			return result;
		}
		
		Card myTemp = (Card) cards.get(0);
		List myPickup = new ArrayList();
		int cRank = myTemp.getRank();
		
		myPickup.add(myTemp);
		
		List myGroups = new ArrayList();
		
		for (int i = 1; i < n_pieces; i++) {
			Card check = (Card) cards.get(i);
			// with many cards below level 150 a 2 breaks the group
			if (n_pieces > 5 && check.getRank() == 12 && aLevel < 150) {
				myPickup.clear();
				cRank = check.getRank();
				continue;
			}
			
			if (check.getRank() == cRank && cRank >= aRank) {
				myPickup.add(check);
				// After a complete group the collection restarts empty. Five equal cards give one
				// group of four.
				if (myPickup.size() == nCount
						&& (nCount != 2 
							|| (((Card)myPickup.get(0)).getSuit() == 3 || ((Card)myPickup.get(1)).getSuit() == 3)
							|| aRank == -1)) {
					List temp = new ArrayList(myPickup);
					myGroups.add(temp);
					myPickup.clear();
				} else if (myPickup.size() == nCount) {
					// a pair without suit 3 gives way to the next card of its rank
					myPickup.remove(0);
				}
			} else {
				// reset
				myPickup.clear();
				myPickup.add(check);
				cRank = check.getRank();
			}
		}
		
		result = pickRandom(myGroups, aLevel);
		return result;
	}
	
	/**
	 * Search for straights of nCount consecutive pairs
	 */
	@SuppressWarnings("unchecked")
	public static List findStraights(final List cards, final int aRank, final int aSuit, final int nCount, final int aLevel) {
		
		List result = new ArrayList();
		
		int n_pieces = cards.size();
		if (n_pieces < 6) {
			return result;
		}
		
		// nCount pairs make nCount * 2 cards, so 4 pairs make 8.
		int n_in_grp = nCount * 2;
		
		Card myTemp = (Card) cards.get(0);
		List myPickup = new ArrayList();
		int cRank = myTemp.getRank();
		
		myPickup.add(myTemp);
		
		List myGroups = new ArrayList();
		
		for (int i = 1; i < n_pieces; i++) {
			Card check = (Card) cards.get(i);
			if (check.getRank() == cRank && check.getRank() != 12) {
				// check next
				myPickup.add(check);
				if (myPickup.size() == 2) {
					// check the rest
					cRank++;
					List myBox = new ArrayList();
					// Scans forward for two cards of each next rank, skipping cards of other
					// ranks.
					for (int j = (i+1); j < n_pieces; j++) {
						Card nc = (Card) cards.get(j);
						if (nc.getRank() == cRank && nc.getRank() != 12) {
							myBox.add(nc);
							if (myBox.size() == 2) {
								cRank++;
								myPickup.addAll(myBox);
								myBox.clear();
							}
							if (myPickup.size() == n_in_grp) {
								// check rank
								if (
										nc.getRank() > aRank
										||
										(nc.getRank() == aRank && nc.getSuit() > aSuit)
										) {
									List temp = new ArrayList(myPickup);
									myGroups.add(temp);
								}
								myPickup.clear();
								break;
							}
						}
					}
				}
				myPickup.clear();
			} else {
				// reset
				myPickup.clear();
				myPickup.add(check);
				cRank = check.getRank();
			}
		}
		
		result = pickRandom(myGroups, aLevel);
		return result;
	}
	
	/**
	 * This one checks the availability of the given
	 * straight above an old specific cards selection.
	 * The ordering of the cards is kept.
	 */
	@SuppressWarnings({
		"unchecked"
	})
	protected static List findStraightAbove(
			final List cards, final List old_cards,
			final int aLevel) {
		
		int n_grid = old_cards.size();
		int n_start = ((Card)old_cards.get(0)).getRank();
		int n_topup = ((Card)old_cards.get(n_grid-1)).getRank();
		int n_stops = ((Card)old_cards.get(n_grid-1)).getSuit();
		
		int n_pieces = cards.size();
		if (n_pieces < n_grid) {
			return new ArrayList();
		}
		
		List result = new ArrayList();
		List myPickup = new ArrayList();
		
		for (int i = 0; i < n_pieces; i++) {
			Card myTemp = (Card) cards.get(i);
			myPickup.add(myTemp);
			int cRank = myTemp.getRank();
			// A straight may only start at or above the table's first rank. It must match its
			// length and beat its top card; for example, 6,7,8 beats 5,6,7.
			if (cRank >= n_start) {
				for (int j = i + 1; j < n_pieces; j++) {
					if (myPickup.size() > n_grid) {
						break;
					}
					Card check = (Card) cards.get(j);
					if (check.getRank() == 12) {
						myPickup.clear();
						break;
					}
					if (check.getRank() == (cRank+1)) {
						myPickup.add(check);
						cRank = check.getRank();
						if (myPickup.size() == n_grid) {
							if (check.getRank() > n_topup
									||
									(check.getRank() == n_topup && check.getSuit() > n_stops)) {
								List temp = new ArrayList(myPickup);
								result.add(temp);
								break;
							}
						}
					} else if (check.getRank() != cRank) {
						// reset; a repeated rank is passed over
						myPickup.clear();
						break;
					}
				}
			}
			myPickup.clear();
		}
		
		return pickRandom(result, aLevel);
	}
	
	public static Card findThreeOfSpades(final List cards) {
		for (Card c : (List<Card>)cards) {
			// Returns the first card with rank 0 and suit 0, or null.
			if (c.getRank() == 0 && c.getSuit() == 0) {
				return c;
			}
		}
		return null;
	}
	
	public static boolean containsTopRank(final List cards) {
		for (Card c : (List<Card>)cards) {
			if (c.getRank() == 12) {
				return true;
			}
		}
		return false;
	}
	
	
	
}
