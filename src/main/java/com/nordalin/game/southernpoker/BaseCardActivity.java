/*
 * Holds the table state of a card game and moves card sprites between the players' hands and the
 * table. moveCardsToPot is the central step: it clears older table sprites and replaces pot with
 * the played combo. It records chop statistics for human plays, removes the cards from
 * currentPlayer, animates them with placeCard and then makes currentPlayer the lastPlayer.
 * pendingCards holds the sprites of the latest play or deal and collectedCards those of the one
 * before, so the table keeps at most two sets until resetCycle clears both, along with pot and
 * every pass flag.
 */
package com.nordalin.game.southernpoker;

import com.nordalin.game.southernpoker.ai.CardUtils;
import com.nordalin.game.southernpoker.ai.Log2;
import com.nordalin.game.southernpoker.ai.ScoreRules;
import com.nordalin.game.southernpoker.model.card.Card;
import com.nordalin.game.southernpoker.model.card.CardSprite;
import com.nordalin.game.southernpoker.model.card.Combo;
import com.nordalin.game.southernpoker.model.card.Deck;
import com.nordalin.game.southernpoker.model.player.Player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.anddev.andengine.d.c.b;
import org.anddev.andengine.d.e.c;

public abstract class BaseCardActivity extends AdsActivity{
    /**
     * Combo currently on the table; it is null after resetCycle and is replaced by each
     * moveCardsToPot.
     */
    protected Combo pot;
    protected Deck deck = new Deck();
    protected List<Player> players = new ArrayList<Player>();
    /**
     * Player whose play is now in pot; it is set at the end of moveCardsToPot and receives the
     * "chopped" count when the next human play beats it.
     */
    protected Player lastPlayer;
    protected Player currentPlayer;
    public int tableSize;
    protected b mainLayer;
    protected HashMap<Card, org.anddev.andengine.opengl.c.d.b> cardRegions;
    protected boolean started;
    protected c playButton;
    protected c skipButton;
    protected long timestamp;
    public int screenWidth;
    protected final float scaleFactor = 0.5F;
    protected org.anddev.andengine.opengl.b.a texture;
    protected c speedButton;
    protected org.anddev.andengine.opengl.b.f font;
    protected float handY;
    protected List pendingCards = new ArrayList();
    protected List collectedCards = new ArrayList();
    protected float cardY = 0F;

    private void placeCard(final int i, final int length, Card card) {
        final org.anddev.andengine.d.e.b sprite = card.getSprite();
        sprite.a(true);
        sprite.c(0.7F);
        sprite.c(sprite.s() / 2F, sprite.r() / 2F);
        float W = sprite.u() / 1.2F;
        // Spreads length cards across the screen with one spare slot of width W: with screenWidth
        // 800, W 60 and length 3, the start is (800 - 240) / 2 = 280, so the cards land at 280,
        // 340 and 400.
        float destX = (screenWidth - (length + 1) * W) / 2 + W * i;

        org.anddev.andengine.d.a.j rotMod = new org.anddev.andengine.d.a.j();
        org.anddev.andengine.d.a.i mod = new org.anddev.andengine.d.a.i(sprite.d(), destX, sprite.e(), cardY,
                new AddToPotAction(this, card, sprite));
        sprite.a(rotMod);
        sprite.a(mod);
        sprite.a(i);
        mainLayer.b((org.anddev.andengine.d.c.e) sprite);
    }

    @SuppressWarnings({ "null", "unchecked" })
    protected final void moveCardsToPot(List cards) {
        // Null or empty lists return before any sprite or pot change, so the table stays as it
        // was.
        if (cards == null || cards.size() == 0) {
            Log2.info("Card list is empty");
            return;
        }
        if (collectedCards.size() > 0) { // remove all cards from last hands
            for (Object obj : collectedCards) {
                org.anddev.andengine.d.e.b sprite = (org.anddev.andengine.d.e.b) obj;
                mainLayer.b(1).c(sprite);
            }
            collectedCards.clear();
        }
        // Each sprite of the previous play is adjusted and kept in collectedCards, so it is the
        // set that the following call removes.
        if (pendingCards.size() > 0) {  // move card from hands to table
            for (Object obj : pendingCards) {
                org.anddev.andengine.d.e.b sprite = (org.anddev.andengine.d.e.b) obj;
                sprite.a(sprite.c() - 1);
                sprite
                        .a(sprite.d(), sprite.e() - sprite.v() / 4F);
                collectedCards.add(sprite);
            }
            pendingCards.clear();
        }

        // Cards are sorted before the combo is built, so the placement index i follows the
        // CardUtils.sortCards order.
        List periodCards = CardUtils.sortCards(cards);
        if (!currentPlayer.isRobot()) {
            Combo cb = CardUtils.toCombo(periodCards);
            // Record "chop" achievements when the new combo beats the one in the pot.
            if (pot != null && cb != null) {
                // The four checks require different pot types, so at most one pair of counts is
                // recorded per play; the rank tested is that of the last card in the pot's list.
                int newType = cb.getType();
                int potType = pot.getType();
                int newSize = cb.getCards().size();
                int potSize = pot.getCards().size();
                Card card = pot.getCards().get(potSize - 1);
                if (potType == 0 && card.getRank() == 12 && (newType == 5 || newType == 3)) {
                    currentPlayer.addChopTwo();
                    lastPlayer.addTwoChopped();
                }
                if (potType == 1 && card.getRank() == 12
                        && ((newType == 5 && newSize == 8) || newType == 3)) {
                    currentPlayer.addChopPairOfTwos();
                    lastPlayer.addPairOfTwosChopped();
                }
                if (potType == 5 && potSize == 6
                        && ((newType == 3) || (newType == 5 && newSize == 8))) {
                    currentPlayer.addChopThreePairs();
                    lastPlayer.addThreePairsChopped();
                }
                if (potType == 3 && newType == 5 && newSize == 8) {
                    currentPlayer.addChopFourOfAKind();
                    lastPlayer.addFourOfAKindChopped();
                }
            }
            pot = cb;
        } else {
            // Robot plays take this branch, so they replace the pot without recording any chop.
            pot = CardUtils.toCombo(periodCards);
        }

        Log2.debug("Add all card to pot: " + pot.describe());

        for (int i = 0; i < periodCards.size(); i++) {
            Card card = (Card) periodCards.get(i);
            currentPlayer.removeCard(card);
            pendingCards.add(card.getSprite());
            placeCard(i, periodCards.size(), card);
        }

        // setActive(false) comes first, so countActivePlayers() no longer counts this player. The
        // finishing score therefore depends on how many players are still in.
        if (currentPlayer.getHand().size() == 0) {
            currentPlayer.setActive(false);
            if (!currentPlayer.isRobot() && countActivePlayers() > 1) {
                // The speed button appears only for a human who finishes while at least two other
                // players are still active.
                speedButton.a(true);
            }
            // For example, with four players, the first to empty their hand leaves three active,
            // so they get ScoreRules.scoreForCount(3); the next to finish gets scoreForCount(2).
            currentPlayer.addScore(ScoreRules.scoreForCount(countActivePlayers()));
            currentPlayer.markFinished();
        }

        mainLayer.b(1).h();
        Log2.debug("hasFocusPlayer: " + currentPlayer.getName());
        this.lastPlayer = currentPlayer;
    }

    /**
     * The pass hint is switched with the same value as the flag, so the two stay in step for calls
     * made through here.
     */
    protected static void setPassed(Player player, boolean passed) {
        if (passed) {
            player.setPassed(true);
            player.getPassHint().a(true);
        } else {
            player.setPassed(false);
            player.getPassHint().a(false);
        }
    }

    /**
     * Dealt sprites go into pendingCards like a played set, so the next moveCardsToPot or
     * resetCycle handles them; each sprite is created from cardRegions before getSprite reads it.
     */
    protected final void dealCardsToPlayer(List cards, Player p) {
        List c = CardUtils.sortCards(cards);
        for (int i = 0; i < c.size(); i++) {

            Card card = (Card) c.get(i);
            pendingCards.add(card.createSprite(cardRegions));

            CardSprite sprite = card.getSprite();
            p.addCardSprite(sprite); // the card flies from the player's seat
            mainLayer.b(1).b(sprite);
            placeCard(i, c.size(), card);
        }
        mainLayer.b(1).h();
    }

    protected final void setHudVisible(boolean isVisible) {
        playButton.a(isVisible);
        skipButton.a(isVisible);
    }

    @Override
    protected final String getStoredCode(){
        return getSharedPreferences("tlmnoff", MODE_PRIVATE).getString("ucf", null);
    }

    protected final void drawScoreTable(Player... p) {

        // Row i uses texture.b() * i + 100 as its second coordinate, so with b() of 30 the rows
        // sit at 100, 130 and 160; the style object is added for every row except the first, and
        // each score text is kept on its player through setScoreText.
        for (int i = 0; i < p.length; i++) {
            Player player = p[i];
            org.anddev.andengine.d.f.a name = new org.anddev.andengine.d.f.a(
                    50F, this.texture.b() * i + 100, texture,
                    player.getName());
            org.anddev.andengine.d.f.a score = new org.anddev.andengine.d.f.a(
                    0F, this.texture.b() * i + 100, texture, player
                    .getScore() + "  ");
            org.anddev.andengine.d.b.b style = new org.anddev.andengine.d.b.b(
                    name.e() + 2F, screenWidth / 4, name.e() + 2F);
            score.a(style.p(), score.e());
            player.setScoreText(score);

            H.c().b(0).b(name);
            H.c().b(0).b(score);
            if (i != 0) {
                H.c().b(0).b(style);
            }

        }
        Log2.debug("drawScoreTable");
    }

    public final List getActivePlayers() {
        // Builds a new list on each call, in the order of players, so callers can change it
        // without touching players.
        List<Player> playerList = new ArrayList<Player>();
        for (Player p : players) {
            if (p.isActive()) {
                playerList.add(p);
            }
        }
        return playerList;
    }

    protected final int countPlayersInHand() {
        // Counts players still contesting the current cycle, meaning active and not passed;
        // countActivePlayers ignores the pass flag.
        int count = 0;
        for (int i = 0; i < players.size(); i++) {
            if (!players.get(i).hasPassed()
                    && players.get(i).isActive()) {
                count++;
            }
        }
        return count;
    }

    protected final int countActivePlayers() {
        int i = 0;
        for (int j = 0; j < players.size(); j++) {
            if (players.get(j).isActive()) {
                i++;
            }
        }
        return i;
    }

    @SuppressWarnings("unchecked")
    protected final void resetCycle() {
        // Starts a fresh cycle: pot becomes null, every pass flag and hint is cleared, and the
        // sprites in both table lists are removed from the layer.
        Log2.info("========reset cicler=======");
        pot = null;
        for (int i = 0; i < players.size(); i++) {
            setPassed(players.get(i), false);
        }
        if (collectedCards.size() > 0) {
            for (Object obj : collectedCards) {
                org.anddev.andengine.d.e.b sprite = (org.anddev.andengine.d.e.b) obj;
                mainLayer.b(1).c(sprite);
            }
            collectedCards.clear();
        }
        if (pendingCards.size() > 0) {
            for (Object obj : pendingCards) {
                org.anddev.andengine.d.e.b sprite = (org.anddev.andengine.d.e.b) obj;
                mainLayer.b(1).c(sprite);
            }
            pendingCards.clear();
        }
    }
}
