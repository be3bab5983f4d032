/*
 * Plays the app from the launcher through Phone: it taps views at their middles, lets the main
 * looper run, then checks game state, label texts and screen pixels. Most tests use startEmpty,
 * clear every oid slot and place their own people and zombies with zero speed, so positions and
 * counts are known. tick waits 25 ms, which the tests count as one game step.
 */
package com.dalrobex.ZombieIDjuhghtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game, played from the launcher as a user plays it. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Set by each test through Phone.launch, either directly or in start.
	 */
	private Phone phone;

	private void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Window coordinates of the view's middle: a view at 20, 30 sized 100 by 40 is tapped at
		// 70, 50.
		phone.tap(at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
	}

	/** Opens the launcher and starts a game with the button of the mode. */
	private game start(int mode) {
		phone = Phone.launch();
		tap((mode == 1 ? main.mostCurrent._btntimed : main.mostCurrent._btnscore).getObject());
		return (game) phone.top();
	}

	/** Starts a game, waits out the loading countdown and frees every oid slot. */
	private game startEmpty(int mode) {
		game g = start(mode);
		phone.waitMs(1300);
		freeAll(g);
		// Zeroes the level clock that times zombie arrivals, so none arrive right after.
		g._thislevel.clock = 0;
		return g;
	}

	private static void freeAll(game g) {
		for (game._oid o : g._oids)
			o.alive = 0;
	}

	private static game._oid place(game g, int slot, int team, int level, float x, float y) {
		game._oid o = g._oids[slot];
		o.alive = 1;
		o.team = team;
		o.Level = level;
		o.x = x;
		o.y = y;
		// Speed 0 so the placed positions can still be checked after ticks.
		o.speed = 0;
		return o;
	}

	private void tick() {
		phone.waitMs(25);
	}

	private static int zombies(game g) {
		int n = 0;
		for (game._oid o : g._oids)
			n += o.alive == 1 && o.team == 2 ? 1 : 0;
		return n;
	}

	/** Whether the screen shows the colour within 3 px of x, y. */
	private boolean shows(int x, int y, int color) {
		Bitmap screen = phone.screen();
		// Scans a 7 by 7 square around x, y. Each channel must differ by less than 110, so a pixel
		// of 60, 200, 40 counts as Color.GREEN.
		for (int i = Math.max(0, x - 3); i <= x + 3; i++)
			for (int j = Math.max(0, y - 3); j <= y + 3; j++) {
				int p = screen.getPixel(i, j);
				if (Math.abs(Color.red(p) - Color.red(color)) < 110 && Math.abs(Color.green(p) - Color.green(color)) < 110
						&& Math.abs(Color.blue(p) - Color.blue(color)) < 110)
					return true;
			}
		return false;
	}

	private static Bitmap shown(ImageView view) {
		// Throws ClassCastException if the view does not show a BitmapDrawable.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void launcherOffersBothModesAndStartsTheChosenOne() {
		phone = Phone.launch();
		assertTrue(phone.top() instanceof main);
		assertTrue(phone.texts(), phone.texts().contains("\"Timed game\"") && phone.texts().contains("\"Score game\""));
		tap(main.mostCurrent._btnscore.getObject());
		assertTrue(phone.top() instanceof game);
		assertEquals(2, main._gamemode);
		phone.back();
		tap(main.mostCurrent._btntimed.getObject());
		assertTrue(phone.top() instanceof game);
		assertEquals(1, main._gamemode);
	}

	@Test
	public void gameStartsWithItsLayoutPeopleAndSongAndWaitsForLoading() {
		game g = start(1);
		phone.waitMs(1000);
		int height = g.layout.getHeight();
		// Integer percent: a height of 800 puts the top panel at 720.
		assertEquals(height * 90 / 100, g._pnltop.getObject().getTop());
		assertTrue(shown(g._imgbomb.getObject()).sameAs(g._btnbombimg[0].getObject()));
		assertTrue(shown(g._imgreseq.getObject()).sameAs(g._btnreseqimg[0].getObject()));
		assertEquals(main._maxoids, g._oids.length);
		for (game._oid o : g._oids) {
			assertTrue(o.alive == 1 && o.team == 1 && o.y < height * 0.9);
			assertTrue(shows((int) o.x, (int) o.y, Color.GREEN));
		}
		assertTrue(g._song1.IsPlaying());
		assertEquals(1000, game._clock);
		phone.waitMs(500);
		assertTrue(game._clock < 1000);
	}

	@Test
	public void timedClockCountsDownAndEndsTheGameAtZero() {
		game g = startEmpty(1);
		place(g, 0, 1, 1, 50, 50);
		int clock = game._clock;
		phone.waitMs(250);
		// 250 ms is ten ticks, so the timed clock drops one per tick.
		assertEquals(clock - 10, game._clock);
		game._clock = 2;
		// Two ticks from 2 reach 0, and the next 100 ms show that it stops there.
		phone.waitMs(50);
		assertEquals(0, game._clock);
		phone.waitMs(100);
		assertEquals(0, game._clock);
	}

	@Test
	public void scoreCountsUpUntilNobodyIsLeft() {
		game g = startEmpty(2);
		place(g, 0, 1, 1, 50, 50);
		int clock = game._clock;
		phone.waitMs(250);
		// Ten ticks add 100, so the score rises ten per tick while a person lives.
		assertEquals(clock + 100, game._clock);
		// Turning the last person into a zombie leaves nobody, which freezes the score.
		g._oids[0].team = 2;
		tick();
		clock = game._clock;
		phone.waitMs(100);
		assertEquals(clock, game._clock);
	}

	@Test
	public void zombiesChaseAndInfectPeopleWhoBounceAtTheEdges() {
		game g = startEmpty(2);
		place(g, 0, 1, 1, 100, 100);
		game._oid chaser = place(g, 1, 2, 1, 110, 110);
		game._oid bitten = place(g, 2, 1, 1, 200, 100);
		place(g, 3, 2, 1, 204, 100);
		game._oid edge = place(g, 4, 1, 1, g.layout.getWidth() * 0.99f - 10, 300);
		edge.vx = 1;
		tick();
		// The chaser at 110, 110 steps toward the person at 100, 100, so both of its steps are -1.
		assertEquals(-1, chaser.vx);
		assertEquals(-1, chaser.vy);
		// The zombie 4 px away turns this person.
		assertEquals(2, bitten.team);
		assertEquals(-1, edge.vx);
		// People are slots 0 and 4; zombies are slots 1 and 3 plus the bitten person.
		assertTrue(phone.texts(), phone.texts().contains("\"People: 2\"") && phone.texts().contains("\"Zombies 3\""));
		assertTrue(shows(100, 100, Color.GREEN));
		assertTrue(shows(110, 110, Color.RED));
		assertTrue(shows((int) edge.x, 300, Color.GREEN));
		int x = (int) edge.x;
		edge.alive = 0;
		tick();
		assertFalse(shows(x, 300, Color.GREEN));
	}

	@Test
	public void zombiesArriveEveryTwentyTicksWhileFewerThanThree() {
		game g = startEmpty(2);
		place(g, 0, 1, 1, 50, 50);
		g._thislevel.clock = 5;
		tick();
		// At a level clock of 5 no zombie arrives; from 19, one tick brings the arrival.
		assertEquals(0, zombies(g));
		g._thislevel.clock = 19;
		tick();
		assertTrue(zombies(g) > 0);
		// With fewer than 10 people left, one spawn in four brings four zombies instead of one.
		int most = 0;
		// Sixty tries all missing a one-in-four chance happen about 3 times in 100 million.
		for (int n = 0; n < 60; n++) {
			freeAll(g);
			place(g, 0, 1, 1, 50, 50);
			g._thislevel.clock = 19;
			tick();
			most = Math.max(most, zombies(g));
		}
		assertTrue(most > 2);
		freeAll(g);
		place(g, 0, 1, 1, 50, 50);
		for (int i = 1; i <= 3; i++)
			place(g, i, 2, 1, 300, 40 * i);
		g._thislevel.clock = 19;
		tick();
		assertEquals(3, zombies(g));
	}

	@Test
	public void weaponButtonsSelectAndSwapImages() {
		game g = start(1);
		phone.waitMs(100);
		tap(g._imgbomb.getObject());
		assertEquals(1, game._weapon);
		assertTrue(shown(g._imgbomb.getObject()).sameAs(g._btnbombimg[1].getObject()));
		assertTrue(shown(g._imgreseq.getObject()).sameAs(g._btnreseqimg[0].getObject()));
		tap(g._imgreseq.getObject());
		assertEquals(2, game._weapon);
		assertTrue(shown(g._imgbomb.getObject()).sameAs(g._btnbombimg[0].getObject()));
		assertTrue(shown(g._imgreseq.getObject()).sameAs(g._btnreseqimg[1].getObject()));
	}

	@Test
	public void bombKillsWithin16PxAndBurnsOutAfter11Ticks() {
		game g = startEmpty(2);
		game._oid near = place(g, 0, 2, 1, 110, 100);
		game._oid far = place(g, 1, 2, 1, 120, 100);
		place(g, 2, 1, 1, 300, 350);
		tap(g._imgbomb.getObject());
		phone.tap(100, 100);
		// The zombie 10 px from the tap dies, and the one 20 px away lives.
		assertEquals(0, near.alive);
		assertEquals(1, far.alive);
		phone.tap(200, 200);
		// A second tap while the bomb is active does not move it.
		assertEquals(100, g._bomb1.x);
		g._bomb1.Timer = 0;
		tick();
		// With the timer at 0, one tick draws the yellow blast next to the bomb's centre.
		assertTrue(shows(102, 100, Color.YELLOW));
		phone.waitMs(10 * 25);
		// Ten more ticks end the bomb, eleven in all.
		assertEquals(0, g._bomb1.active);
		// 95% of the height lies below the 90% panel line, so this tap places no bomb.
		phone.tap(50, g.layout.getHeight() * 0.95f);
		assertEquals(0, g._bomb1.active);
	}

	@Test
	public void touchesDoNothingDuringLoadingOrWithNoWeapon() {
		game g = start(2);
		phone.waitMs(100);
		tap(g._imgbomb.getObject());
		phone.tap(100, 100);
		assertEquals(0, g._bomb1.active);
		phone.back();
		g = start(2);
		phone.waitMs(1300);
		// Loaded, but no weapon was chosen in this game, so neither weapon starts.
		phone.tap(100, 100);
		assertEquals(0, g._bomb1.active);
		assertEquals(0, g._reseq1.active);
	}

	@Test
	public void reseqKillsZombiesThenExplodesAsABomb() {
		game g = startEmpty(2);
		game._oid person = place(g, 5, 1, 1, 50, 50);
		game._oid zombie = place(g, 6, 2, 1, 200, 200);
		tap(g._imgreseq.getObject());
		// The zombie 5 px from the tap dies, and the person elsewhere rises to level 2.
		phone.tap(195, 200);
		assertEquals(2, person.Level);
		assertEquals(1, g._reseq1.active);
		assertEquals(0, zombie.alive);
		float x = person.x, y = person.y;
		tick();
		assertTrue(shows((int) x, (int) y, Color.BLUE));
		// Two ticks from 248 end the reseq: its person dies, a bomb goes off and the weapon
		// switches to the bomb.
		g._reseq1.Timer = 248;
		phone.waitMs(50);
		assertEquals(0, person.alive);
		assertEquals(1, g._bomb1.active);
		assertEquals(1, game._weapon);
	}

	@Test
	public void reseqNeedsSomebodyLeft() {
		game g = startEmpty(1);
		place(g, 0, 2, 1, 50, 50);
		tap(g._imgreseq.getObject());
		// The game is over with nobody left; a touch in the one tick that passes the loading check
		game._loaded = 1;
		phone.tap(100, 100);
		assertEquals(0, g._reseq1.active);
	}

	@Test
	public void gameOverOpensTheScoreScreenAfterOneSecond() {
		game g = startEmpty(2);
		place(g, 0, 2, 1, 50, 50);
		// With no people left, the game still shows at 900 ms and gives way to endgame by 1100 ms.
		phone.waitMs(900);
		assertTrue(phone.top() instanceof game);
		phone.waitMs(200);
		assertTrue(phone.top() instanceof endgame);
		assertTrue(g.isDestroyed());
	}

	@Test
	public void scoreScreenShowsTheResultAndLeadsToANewGame() {
		game g = startEmpty(2);
		for (int i = 0; i < 3; i++)
			place(g, i, 2, 1, 300, 50 + 40 * i);
		tick();
		// The score is read after one tick, once the game has seen that nobody is left.
		int score = game._clock;
		phone.waitMs(1100);
		assertTrue(phone.texts(), phone.texts().contains("\"People left: 0\"") && phone.texts().contains("\"Zombies: 3\"")
				&& phone.texts().contains("\"Score: " + score + "\""));
		phone.back();
		assertTrue(phone.top() instanceof main);
		tap(main.mostCurrent._btntimed.getObject());
		phone.waitMs(1300);
		// One tick from 1 empties the timed clock, which ends the game.
		game._clock = 1;
		phone.waitMs(1200);
		assertTrue(phone.texts(), phone.top() instanceof endgame && phone.texts().contains("\"Time left: 0\""));
	}

	@Test
	public void leavingStopsTheGameAndComingBackStartsItAgain() {
		game g = start(1);
		phone.waitMs(1500);
		phone.home();
		int clock = game._clock;
		phone.waitMs(500);
		assertEquals(clock, game._clock);
		assertFalse(g._song1.IsPlaying());
		phone.reopen();
		// Coming back restarts both the clock and the song within the 50 ms that reopen waits.
		assertTrue(game._clock > clock);
		assertTrue(g._song1.IsPlaying());
		phone.back();
		assertTrue(phone.top() instanceof main);
	}
}
