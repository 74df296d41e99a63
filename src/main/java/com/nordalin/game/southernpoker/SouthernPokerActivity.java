/*
 * Runs a four-seat card game on AndEngine: j fixes a 1280 × 720 landscape view and derives layout
 * sizes, k loads the textures, l builds mainLayer, and i places the buttons, the four Players and
 * the menu. Because i reads fields set by j, k and l, it must run after all three. startGame deals
 * a fresh or saved round, gives each human card a CardTouchHandler and saves state. advanceTurn
 * then rotates to the next active seat, lets a robot play or pass, and queues the next step
 * through scheduleNextTurn with a NextTurnListener. After every rotation, players, pot,
 * currentPlayer and lastPlayer are saved through GameCache.
 */
package com.nordalin.game.southernpoker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import com.nordalin.game.southernpoker.ai.CardUtils;
import com.nordalin.game.southernpoker.ai.CombinationFinder;
import com.nordalin.game.southernpoker.ai.GameCache;
import com.nordalin.game.southernpoker.ai.Log2;
import com.nordalin.game.southernpoker.ai.StringUtils;
import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.card.CardSprite;
import com.nordalin.game.southernpoker.model.card.Combo;
import com.nordalin.game.southernpoker.model.player.Player;

import java.util.HashMap;
import java.util.List;

import org.anddev.andengine.d.e.c;
import org.anddev.andengine.opengl.c.d.b;

public class SouthernPokerActivity extends BaseCardActivity {

	/**
	 * Set in onCreate and returned by getInstance; it is null until the first onCreate and then
	 * holds the most recently created activity.
	 */
	private static SouthernPokerActivity instance;
	protected b passTurnRegion;
	/**
	 * Zero until j sets it to screenWidth / 15, about 85; computeCardX and cardGap both scale from
	 * it.
	 */
	protected float cellSize = 0f;
	b backgroundRegion;
	org.anddev.andengine.d.e.b tableSprite, homeButton;

	private Player playerLeft, playerRight, playerBottom;
	private b tableTexture, homeTexture;
	private org.anddev.andengine.opengl.c.d.c menuTexture;

	/**
	 * Set by startGame to cellSize / 1.6, about 53 when cellSize is 85.
	 */
	protected float cardGap;

	/**
	 * Counts consecutive inactive seats skipped by advanceTurn's search; every exit from that
	 * search sets it back to 0.
	 */
	int searchCount = 0;
	int turnCount = 0;
	
	c continueButton, resetButton, moreGamesButton;
	org.anddev.andengine.d.f.a endGameText;

	protected org.anddev.andengine.opengl.c.d.c buttonTexture;

	protected b fireRegion;

	final int cardCount = 26;

	/**
	 * Centres a row of numCards + 1 cells on the screen and returns the left edge of cell i. With
	 * cellSize 85 and 13 cards, the row starts at (1280 - 85 × 14) / 2 = 45, so card 0 is at 45
	 * and card 12 at 1065.
	 */
	float computeCardX(int i, int numCards) {
		float startXpos = (screenWidth - (cellSize * (numCards + 1))) / 2
				+ cellSize * i;
		return startXpos;
	}

	/**
	 * Turns what is left of the turn budget into seconds as (timestamp - timePassed) / 1000. With
	 * timestamp 1000, a robot that took 250 ms waits 0.75 s. A zero or negative result, for
	 * example timePassed equal to timestamp, becomes 0.3 s.
	 */
	void scheduleNextTurn(long timePassed) {
		float deltaTime = (timestamp - timePassed) / 1000f;
		if (deltaTime <= 0)
			deltaTime = 0.3f;
		mainLayer.a(new org.anddev.andengine.c.b.b.b(deltaTime,
				new NextTurnListener(this)));
	}

	// Shows the menu (and hides the home button) or the other way round
	static void showMenu(SouthernPokerActivity activity, boolean visible) {
		activity.resetButton.c(1.0f);
		activity.tableSprite.c(1.0f);
		activity.continueButton.c(1.0f);
		activity.moreGamesButton.c(1.0f);
		// Continue needs both a saved state from GameCache and visible, so hiding the menu always
		// hides Continue whatever the save.
		activity.continueButton.a(GameCache.hasSavedState(activity.getApplication()) && visible);
		activity.resetButton.a(visible);
		activity.moreGamesButton.a(visible);
		activity.tableSprite.a(visible);
		// The home button gets the opposite flag to the menu items.
		activity.homeButton.a(!visible);
	}

	/**
	 * Returns the activity last stored by onCreate, or null before any onCreate.
	 */
	public static SouthernPokerActivity getInstance() {
		return instance;
	}

	/**
	 * Ends the game when countActivePlayers reports one player left. Otherwise it moves the turn
	 * to the next active seat, closes the round through resetCycle when needed, and saves state.
	 * It then waits for a human, lets a robot play or pass, or skips a player who has already
	 * passed after a short delay.
	 */
	final void advanceTurn() {
		
		// Turns that arrive while started is false are dropped, so a paused game does not advance.
		if (!started) {
			Log2.debug("Ignore..... game has paused");
			return;
		}

		// count how many has cards
		int count = countActivePlayers();
		// With one player left, the end text gets a HidePanelCallback modifier and an
		// AdCounterListener is queued after 1.5 s; this path neither rotates nor saves.
		if (count == 1) {
			speedButton.a(false);
			endGameText.a(true);
			org.anddev.andengine.d.a.b scaleModifier = (new org.anddev.andengine.d.a.b(
					1.0f, new HidePanelCallback(this)));
			endGameText.a(scaleModifier);
			mainLayer.a(
					new org.anddev.andengine.c.b.b.b(1.5f,
							new AdCounterListener(this)));
		} else {

			currentPlayer.getTurnIndicator().a(false);
			Player actor = currentPlayer;
			boolean found = false;
			// Walks seats in list order and wraps with modulo: from index 3 of 4, (3 + 1) % 4
			// gives index 0.
			do {
				int pos = players.indexOf(actor);
				actor = players.get((pos + 1) % players.size());
				
				// Keeps the loop finite when no seat is active: after players.size() + 5 misses (9
				// with four players), the seat reached next is forced active and chosen.
				if(searchCount == players.size() + 5){
					Log2.debug("not found actor");
					actor.setActive(true);
				}

				if (actor.isActive()) {
					searchCount = 0;
					found = true;
				}else{
					searchCount++;
				}
				
			} while (!found);

			// Counted before currentPlayer changes and used just below to decide whether
			// resetCycle runs.
			int ga = countPlayersInHand();
			Log2.info("Rotate from [" + currentPlayer.getName() + " |pos: "
					+ currentPlayer.getSeat() + "] to: [" + actor.getName() + " |pos: "
					+ actor.getSeat() + "] |hasFocusPlayer: "
					+ ((lastPlayer == null) ? "null" : lastPlayer.getName())
					+ " |numHasTurn: " + ga);

			
			currentPlayer = actor;
			
			// The turn is back at the focus player, or no one else has a turn
			if (currentPlayer == lastPlayer || ga == 0) {
				resetCycle();
			}
			// Saved after the rotation and a round's reset, so a resumed game has this actor and
			// the table and passes as the person left them.
			GameCache.saveState(getApplication(), players, pot, currentPlayer,
					lastPlayer);

			// A player who has passed is normally skipped. The next rotation is queued with
			// timePassed 1000, which with the default timestamp of 1000 gives the 0.3 s minimum
			// delay.
			if (currentPlayer.hasPassed()) {
				boolean isMainTwo = false;
				// The exception is isMainTwo. The pot must be of type 0 or 1 with a first card of
				// rank 12, or of type 5. CombinationFinder.findStraights, run over the pot cards
				// with the first card's rank and suit and the arguments 4 and 500, must also
				// return a non-empty list. In that case the passed player gets the HUD and a full
				// turn.
				if(pot != null) {
					if((pot.getType() == 0  && pot.getCards().get(0).getRank()==12)
							|| (pot.getType() == 1 && pot.getCards().get(0).getRank()==12)
							|| (pot.getType() == 5)
							){
						List<?> straights = CombinationFinder.findStraights(CardUtils.toCardList(pot.getCards()), pot.getCards().get(0).getRank(), pot.getCards().get(0).getSuit(), 4, 500);
						if(straights.size() > 0){
							isMainTwo = true;
						}
					}
				}
			
				if(isMainTwo){
					setHudVisible(!currentPlayer.isRobot());
				} else {
					scheduleNextTurn(1000);
					return;
				}
				
			} else {
				setHudVisible(!currentPlayer.isRobot());
			}
			currentPlayer.getTurnIndicator().a(true);
			
			if (currentPlayer.isRobot()) {

				// Thinking time is measured so the wait before the next turn makes up the rest of
				// timestamp. With timestamp 1000, 250 ms spent gives scheduleNextTurn(250) and a
				// 0.75 s wait. 1000 ms or more is capped to timestamp, which gives the 0.3 s
				// minimum.
				long start = System.currentTimeMillis();
				// lastPlayer is passed as null when the robot itself is lastPlayer, so its own
				// earlier play is not given as the one to answer.
				List<Card> autoCards = currentPlayer.chooseCards(pot,
								lastPlayer == currentPlayer ? null : lastPlayer);

				// An empty choice marks the robot as passed; otherwise it is marked as not passed
				// and its cards go to moveCardsToPot.
				if(autoCards.size()>0){
					setPassed(currentPlayer, false);
					moveCardsToPot(autoCards);
				} else {
					setPassed(currentPlayer, true);
							
				}
				long elapsed = System.currentTimeMillis() - start;
				
				if (elapsed >= timestamp)
					scheduleNextTurn(timestamp);
				else
					scheduleNextTurn(elapsed);

			} else {
				// Nothing is queued for a human, so the next advanceTurn must come from somewhere
				// other than this method.
				setPassed(currentPlayer, false);
			}
		}
	}

	/**
	 * Starts a round. resetScore goes to each Player.reset, and hasSave chooses between rebuilding
	 * hands, pot and turn from preferences or dealing 13 cards per seat. Sprites are then made for
	 * every active player with cards, state is saved, and the first turn begins.
	 */
	public final void startGame(boolean resetScore, boolean hasSave) {
		started = true;
		
		// Counts games played by writing the GameCache.getPlayed value plus one back under played,
		// with a synchronous commit.
		SharedPreferences preferences = getSharedPreferences(
				"tlmnoff", MODE_PRIVATE);
		SharedPreferences.Editor editor;
		int countPlay = GameCache.getPlayed(SouthernPokerActivity.this);
		editor = preferences.edit();
		editor.putInt("played", countPlay + 1);
		editor.commit();
		
		deck.reset();
		// Clear other players
		players.clear();
		mainLayer.b(1).g();

		// Turn state is cleared so nothing from the previous round survives when no save is
		// restored.
		this.pendingCards.clear();
		collectedCards.clear();
		currentPlayer = null;
		lastPlayer = null;
		pot = null;

		cardGap = cellSize / 1.6f;
		timestamp = 1000;

		this.speedButton.a(false);

		// List index must equal seat. The constructors in i give playerBottom 0, playerRight 1,
		// player 2 and playerLeft 3, and saved entries look players up by this index.
		players.add(0, playerBottom);
		players.add(1, playerRight);
		players.add(2, player);
		players.add(3, playerLeft);
		
		for (Player p : players) {
			p.reset(resetScore);
		}

		if (hasSave) {
			Context application = getApplication();
			try {
				// The p1-info string is split on @ into entries and each entry on commas. The
				// first field is used directly as the index into players.
				String info = application.getSharedPreferences("tlmnoff", MODE_PRIVATE)
						.getString("p1-info", null);
				if (!StringUtils.isEmpty(info)) {
					Log2.info("Deal from history: " + info);
					// entries: seat,name,passed,active,card-card-...
					String[] entries = info.split("@");
					for (String entry : entries) {
						String[] fields = entry.trim().split(",");
						Player p = players.get(Integer.parseInt(fields[0].trim()));
						p.setName(fields[1].trim());
						p.setPassed(Boolean.parseBoolean(fields[2].trim()));
						p.setActive(Boolean.parseBoolean(fields[3].trim()));
						p.setScore(application.getSharedPreferences("tlmnoff", MODE_PRIVATE)
								.getInt(p.getScoreKey(), 0));
						p.refresh();
						// Only active players get cards back; each dash-separated number is a Card
						// ordinal and that card is taken from the deck.
						if (p.isActive()) {
							for (String index : fields[4].trim().split("-")) {
								p.addCard(deck.take(Card.values()[Integer.parseInt(index.trim())]));
							}
						}
					}
				}
			} catch (Exception ex) {
				// Any parse or lookup failure stops the restore at that entry. Players already
				// read keep their restored state, and the others keep what reset gave them.
				Log2.error("getPlayerCache", ex);
			}

			// The pot is rebuilt as a Combo from p1-evalue; a missing or empty value leaves pot
			// null.
			String evalue = getApplication().getSharedPreferences("tlmnoff", MODE_PRIVATE)
					.getString("p1-evalue", null);
			Combo cachedPot;
			if (StringUtils.isEmpty(evalue)) {
				Log2.info("------ EvalueResult from cache is null------ ");
				cachedPot = null;
			} else {
				cachedPot = new Combo(evalue);
				Log2.info("EvalueResult: " + evalue);
			}
			pot = cachedPot;
			// Actor and focus are matched against the rebuilt players list, so the list must be
			// filled first.
			currentPlayer = GameCache.findActor(getApplication(), players);
			lastPlayer = GameCache.findFocus(getApplication(), players);

			// Pot cards go to lastPlayer, or to currentPlayer when there is no lastPlayer.
			if(pot!=null)
			this.dealCardsToPlayer(pot.getCards(), (lastPlayer == null) ? currentPlayer
					: lastPlayer);

		} else {
			for (Player p : players) {

				int curnums = p.getHand().size();

				// Each seat is topped up to 13 cards: a player holding 2 draws 11 and an empty
				// hand draws 13, 52 cards over four seats.
				for (int k = 0; k < 13- curnums; k++) {

					Card card = deck.draw();
					p.addCard(card);
				}
			}
		}

		// A fresh game, or a save whose actor was not found, starts with playerBottom at seat 0.
		if (currentPlayer == null) {
			currentPlayer = playerBottom;
		}

		Log2.info("Start Game | resetscore: " + resetScore + " |resume " + hasSave
				+ " | beginer: " + currentPlayer.getName() + " | pos: "
				+ currentPlayer.getSeat());

		
		for (Player p : players) {
			// Players who are inactive or have an empty hand are disabled and get no sprites.
			if (p.isActive() && p.getHand().size() != 0) {

				List<Card> originalCards = p.getHand();
				List<Card> cards = CardUtils.sortCards(originalCards);
				Log2.info("Deal cards to " + p.getName() + " | " + cards.size());

				// p.refresh and setPassed run again for every card, each time with the same player
				// values.
				for (int i = 0; i < cards.size(); i++) {
					p.refresh();
					setPassed(p, p.hasPassed());
					Card card = cards.get(i);
					// Robot sprites get no CardTouchHandler and are not passed to mainLayer.a,
					// unlike the human's.
					if (p.isRobot()) {
						// robot cards stay hidden
						CardSprite railSprite = card.createSprite(cardRegions);
						p.addCardSprite(railSprite);
						
						railSprite.c(0.6f);
						railSprite.a(false);
						railSprite.a(i);
						mainLayer.b(1).b(railSprite);
					} else {
						// Human cards are laid out in sorted order using computeCardX(i, count)
						// and handY. Each gets a CardTouchHandler bound to its card and player.
						int count = cards.size();
						CardSprite cardSprite = card.createSprite(cardRegions);
						cardSprite
								.a(new org.anddev.andengine.d.a.j());
						cardSprite
								.a(new org.anddev.andengine.d.a.i(
										screenWidth / 2,
										computeCardX(i,
												count),
										tableSize / 2,
										SouthernPokerActivity.this.handY));						

						cardSprite.a(new CardTouchHandler(
								SouthernPokerActivity.this, cardSprite, card, p));
						
						cardSprite.c(0.9f);
						cardSprite.a(i);
						cardSprite.a(true);

						mainLayer.b(1).b(cardSprite);
						mainLayer.a((org.anddev.andengine.d.c.e) cardSprite);
					}

				}

			} else {
				// No cards --> not allowed to play
				p.disable();
			}

		}

		// State is saved right after dealing so a restart can resume this exact deal.
		currentPlayer.getTurnIndicator().a(true);
		GameCache.saveState(getApplication(), players, pot, currentPlayer,
				lastPlayer);

		// A human to move gets the HUD after 0.5 s, the pass button only with a play on the table.
		// A robot to move on a resumed game goes through advanceTurn, which first rotates to the
		// next active seat. A fresh game does not call it here.
		if (!currentPlayer.isRobot()) {
			// Enable hud display
			org.anddev.andengine.d.a.b scaleModifier = new org.anddev.andengine.d.a.b(
					0.5f, new ShowPanelCallback(this));
			playButton.a(scaleModifier);
		}else {
			if(hasSave){
				advanceTurn();
			}
		}
	}

	/**
	 * Builds the in-game buttons, the four players, the menu and the home button, then starts the
	 * registration call and, when online, the server check.
	 */
	@Override
	public final void i() {

		playButton = new PlayButton(this,
				this.buttonTexture);
		skipButton = new SkipButton(this, this.buttonTexture.p());

		speedButton = new SpeedButton(this, this.buttonTexture.p());
		speedButton.a(false);
		speedButton.c(3);
		// Centres the speed button horizontally by subtracting half its s() from screenWidth / 2.
		speedButton.a(screenWidth / 2 - (speedButton.s()) / 2, tableSize / 2
				+ (speedButton.r()) / 2);
		mainLayer.b(3).b(speedButton);
		mainLayer.a((org.anddev.andengine.d.c.e) speedButton);

		playButton.a(false);
		playButton.c(2);
		// Play and skip sit on either side of the centre: play starts 1.5 skip widths left of it
		// and skip starts half a play width right of it.
		playButton.a(screenWidth / 2 - (skipButton.s() * 1.5f), tableSize / 2
				+ (skipButton.r()) / 2);
		mainLayer.b(3).b(playButton);
		mainLayer.a((org.anddev.andengine.d.c.e) playButton);

		skipButton.a(false);
		skipButton.c(0);
		skipButton.a(screenWidth / 2 + (playButton.s() * 0.5f), tableSize
				/ 2 + (playButton.r()) / 2);
		mainLayer.b(3).b(skipButton);
		mainLayer.a((org.anddev.andengine.d.c.e) skipButton);

		// The End Game text is centred using the font's measured width of that string and the font
		// height.
		endGameText = new org.anddev.andengine.d.f.a(screenWidth / 2 - font.b("End Game") / 2,
				tableSize / 2 - font.b() / 2, font, "End Game");
		endGameText.a(false);
		endGameText.c(2.0f);
		mainLayer.b(3).b(endGameText);

		Log2.info("===Initplayer====");
		// Each Player gets sprites built from passTurnRegion and fireRegion, a card-back sprite
		// (null for playerBottom), a text placed by measuring a sample label, and its seat number
		// 0 to 3.
		playerBottom = new Player(
				new org.anddev.andengine.d.e.b(
						(screenWidth - passTurnRegion.b()) / 2,
						tableSize - 20 - passTurnRegion.c(), passTurnRegion),
				new org.anddev.andengine.d.e.b(
						(screenWidth - fireRegion.b()) / 2, tableSize
								- 20 - fireRegion.c(), fireRegion),
				null,
				new org.anddev.andengine.d.f.a(screenWidth / 2 - font.b("Seat7") / 2,
					tableSize - font.b() - 20, font, "    "), 0);
		playerBottom.attachTo(mainLayer);

		playerLeft = new Player(
				new org.anddev.andengine.d.e.b(20, tableSize / 2 - passTurnRegion.c()
						/ 2, passTurnRegion),
				new org.anddev.andengine.d.e.b(20, tableSize / 2
						- fireRegion.c() / 2, fireRegion),
				new org.anddev.andengine.d.e.b(0, 0, cardRegions.get(Card.BACK_BLUE).m()),
				new org.anddev.andengine.d.f.a(20, tableSize / 2 - font.b()
						/ 2, font, "    "), 3);
		playerLeft.attachTo(mainLayer);

		player = new Player(new org.anddev.andengine.d.e.b(
				(screenWidth - passTurnRegion.b()) / 2, passTurnRegion.c()
						/ 2 + 20, passTurnRegion), new org.anddev.andengine.d.e.b(
				(screenWidth - fireRegion.b()) / 2, 20, fireRegion),
				new org.anddev.andengine.d.e.b(0, 0, cardRegions.get(Card.BACK_BLUE)),
				new org.anddev.andengine.d.f.a(screenWidth / 2 - font.b("Seat4") / 2,
						font.b() + 20, font, "    "), 2);
		player.attachTo(mainLayer);

		playerRight = new Player(
				new org.anddev.andengine.d.e.b(
						screenWidth - passTurnRegion.b() - 20, tableSize / 2
								- passTurnRegion.c() / 2, passTurnRegion),
				new org.anddev.andengine.d.e.b(screenWidth - fireRegion.b() - 20,
						tableSize / 2 - fireRegion.c() / 2, fireRegion),
				new org.anddev.andengine.d.e.b(0, 0, cardRegions.get(Card.BACK_BLUE)),
				new org.anddev.andengine.d.f.a(screenWidth - font.b("Seat6") - 40,
						tableSize / 2 - font.b() / 2, font, "    "), 1);
		playerRight.attachTo(mainLayer);
		
		// reset player position
		drawScoreTable(playerBottom, playerRight, player, playerLeft);


		// The menu buttons form a column centred by half the menu texture width. Each one after
		// continueButton starts at the previous button's e() + r() + 20.
		continueButton = new ContinueButton(this, screenWidth / 2
				- menuTexture.b() / 2, tableSize / 2, menuTexture
				.p());

		resetButton = new ResetButton(this, screenWidth / 2
				- menuTexture.b() / 2, continueButton.e()
				+ continueButton.r() + 20, menuTexture
				.p());

		moreGamesButton = new MoreGamesButton(this, screenWidth / 2
				- menuTexture.b() / 2, resetButton.e()
				+ resetButton.r() + 20, menuTexture
				.p());
		
		continueButton.c(0);
		resetButton.c(1);
		moreGamesButton.c(2);
		
		tableSprite = new org.anddev.andengine.d.e.b(screenWidth, tableSize, tableTexture, (byte) 0);
		homeButton = new HomeButton(this, screenWidth - homeTexture.b()*1.5f,
				homeTexture.c(), homeTexture);
		
		homeButton.a(false);
		
		// At start, Continue is offered only when GameCache has a saved state, matching the rule
		// in showMenu.
		continueButton.a(GameCache.hasSavedState(getApplication()));
		
		mainLayer.b(4).b(tableSprite);
		mainLayer.b(4).b(resetButton);
		mainLayer.b(4).b(continueButton);
		mainLayer.b(4).b(moreGamesButton);
		mainLayer.b(4).b(homeButton);
		
		mainLayer.a((org.anddev.andengine.d.c.e) resetButton);
		mainLayer.a((org.anddev.andengine.d.c.e) continueButton);
		mainLayer.a((org.anddev.andengine.d.c.e) moreGamesButton);
		mainLayer.a((org.anddev.andengine.d.c.e) homeButton);

		// Both values are read from the preferences under OsPNumber and OsId, with the literal
		// defaults used when absent.
		com.onesignal.k.a(this, getSharedPreferences(
				"tlmnoff", MODE_PRIVATE)
				.getString("OsPNumber",
						"YOUR_GCM_PROJECT_NUMBER"),
				getSharedPreferences("tlmnoff",
						Context.MODE_PRIVATE).getString(
						"OsId",
						"YOUR_ONESIGNAL_APP_ID"));

		
		// ServerCheckTask starts only when AdsActivity.isNetworkAvailable returns true.
		if (AdsActivity.isNetworkAvailable(this))
			new ServerCheckTask(this).execute();
	}


	/**
	 * Fixes the logical screen at 1280 × 720 whatever the device. From that it derives cellSize as
	 * 1280 / 15, cardY as a third of the height (240) and handY as 720 - 217.15 = 502.85. The
	 * camera and the landscape engine options use the same size.
	 */
	@Override
	public final org.anddev.andengine.c.a_2 j() {

		screenWidth = 1280;
		tableSize = 720;

		cellSize = screenWidth / 15;
		cardY = (float) tableSize / 3;
		handY = (tableSize - 217.15f);

		Log2.info("===Engine ==== : " + screenWidth + " | " + tableSize);

		org.anddev.andengine.c.a.a_2 camera = new org.anddev.andengine.c.a.a_2(
				screenWidth, tableSize);

		return new org.anddev.andengine.c.a_2(
				new org.anddev.andengine.c.c.a_2(
						org.anddev.andengine.c.c.b.LANDSCAPE,
						new org.anddev.andengine.c.c.a.b(), camera));
	}

	/**
	 * Loads one 150 × 215 region per Card at that card's texture coordinates in card_texture.png.
	 * It also loads the button, pass, fire, home, menu, table and background images, each in its
	 * own atlas, and passes the atlases and fonts to H.
	 */
	@Override
	public final void k() {
		org.anddev.andengine.opengl.c.a.a.b.a("gfx/");

		org.anddev.andengine.opengl.c.a.a.a_2 font1 = new org.anddev.andengine.opengl.c.a.a.a_2(256,
				256, org.anddev.andengine.opengl.c.f.f);
		this.texture = new org.anddev.andengine.opengl.b.a(font1, Typeface.DEFAULT,
				Color.WHITE);

		org.anddev.andengine.opengl.c.a.a.a_2 fontAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256,
				org.anddev.andengine.opengl.c.f.f);
		this.font = new org.anddev.andengine.opengl.b.f(fontAtlas,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

		org.anddev.andengine.opengl.c.a.a.a_2 myatlas = new org.anddev.andengine.opengl.c.a.a.a_2(
				2048, 2048, org.anddev.andengine.opengl.c.f.f);

		org.anddev.andengine.opengl.c.a.a.b.a(myatlas, this,
				"card_texture.png");

		cardRegions = new HashMap<Card, b>();
		// Every Card gets a region, including BACK_BLUE, which i reads for the card-back sprites.
		for (Card card : Card.values()) {
			b region = new b(
					myatlas, card.getTextureX(), card.getTextureY(), 150,
					215);
			region.a(true);
			cardRegions.put(card, region);
		}

		org.anddev.andengine.opengl.c.a.a.a_2 buttonAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(
				1024, 256, org.anddev.andengine.opengl.c.f.f);
		this.buttonTexture = org.anddev.andengine.opengl.c.a.a.b.a(buttonAtlas, this,
				"button.png", 4, 1);

		org.anddev.andengine.opengl.c.a.a.a_2 passAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(
				128, 128, org.anddev.andengine.opengl.c.f.f);
		this.passTurnRegion = org.anddev.andengine.opengl.c.a.a.b.a(passAtlas, this,
				"pass_turn.png");

		
		org.anddev.andengine.opengl.c.a.a.a_2 fireAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(
				256, 256, org.anddev.andengine.opengl.c.f.f);
		this.fireRegion = org.anddev.andengine.opengl.c.a.a.b.a(fireAtlas, this,
				"fire.png");

		
		H.g().a(myatlas, passAtlas,
				buttonAtlas, fireAtlas, font1, fontAtlas);
		H.h().a(this.font, this.texture);

		org.anddev.andengine.opengl.c.a.a.a_2 home = new org.anddev.andengine.opengl.c.a.a.a_2(128,
				128, org.anddev.andengine.opengl.c.f.f);
		this.homeTexture = org.anddev.andengine.opengl.c.a.a.b.a(home, this,
				"home.png");
		H.g().a(home);

		org.anddev.andengine.opengl.c.a.a.a_2 menuAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(
				512, 512, org.anddev.andengine.opengl.c.f.f);
		this.menuTexture = org.anddev.andengine.opengl.c.a.a.b.a(menuAtlas, this,
				"b1.png", 1, 3);
		
		org.anddev.andengine.opengl.c.a.a.a_2 tableAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(
				1024, 1024, org.anddev.andengine.opengl.c.f.f);
		this.tableTexture = org.anddev.andengine.opengl.c.a.a.b.a(tableAtlas, this,
				"b3.png");
		
		org.anddev.andengine.opengl.c.a.a.a_2 backgroundAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(
				512, 512, org.anddev.andengine.opengl.c.f.f);
		this.backgroundRegion = org.anddev.andengine.opengl.c.a.a.b.a(backgroundAtlas, this,
				"background.png");
		
		H.g().a(menuAtlas, tableAtlas, backgroundAtlas);

	}

	/**
	 * Creates mainLayer with a background sprite 10 px larger than the screen each way (1290 ×
	 * 730). i and startGame later add to mainLayer, so it must exist before them.
	 */
	@Override
	public final org.anddev.andengine.d.c.b l() {
		// create our new scene
		mainLayer = new org.anddev.andengine.d.c.b((byte) 0);
		mainLayer.l();
		
		// add the background
		mainLayer.a(new org.anddev.andengine.d.c.a.e(new org.anddev.andengine.d.e.b(screenWidth + 10,
				tableSize + 10, backgroundRegion, (byte) 0)));
		
		mainLayer.n();
		mainLayer.m();

		return mainLayer;

	}

	/**
	 * Stores this activity for getInstance and writes the ucf and uback strings to the
	 * preferences, each with its own commit.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		instance = this;
		Log2.info("===onCreate====");
		
		SharedPreferences settings = getSharedPreferences(
				"tlmnoff", MODE_PRIVATE);
		SharedPreferences.Editor editor;

		editor = settings.edit();
		editor.putString("ucf", "sampledev");
		editor.commit();
		
		editor = settings.edit();
		editor.putString("uback", "examplestudio");
		editor.commit();

	}
}
