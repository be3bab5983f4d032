/*
 * Runs the play screen of a zombie-outbreak game as an Android activity whose lifecycle is relayed
 * to event subs through the BA runtime. onCreate builds a layout, and WaitForLayout polls until it
 * has a size. afterFirstLayout then raises globals, activity_create and activity_resume in that
 * order, while onPause and ResumeMessage raise pause and resume later. The game state sits in
 * instance fields reached through the static mostCurrent, so every underscore sub assumes a live
 * current instance. timer1 ticks every 25 ms to move, collide, draw and spawn dots on a canvas
 * over the top 90% of the screen; touches drop a bomb or launch a reseq, and game over hands off
 * through timer2 to the endgame activity.
 */
package com.dalrobex.ZombieIDjuhghtf;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class game extends Activity implements B4AActivity{
	/**
	 * Instance that the static event subs and runnables act on; set in onCreate and onResume and
	 * cleared to null in onPause.
	 */
	public static game mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured layout; once true, any queued
	 * WaitForLayout run returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in this process: the process BA is built then and
	 * activity_create receives true; afterFirstLayout clears it afterwards.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
	 ArrayList<B4AMenuItem> menuItems;
	private final static boolean fullScreen = true;
	private final static boolean includeTitle = false;
    /**
     * Paused but unfinished instance, held weakly so it can still be collected; a later non-first
     * onCreate finishes it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    /**
     * Per-level counters: spawnRate is the number of loaded ticks between spawn rounds, clock
     * counts ticks toward it, and numInfectoids and numPixeloids are recounted from zero on every
     * tick.
     */
    public static class _level{
boolean IsInitialized;
int spawnRate;
int clock;
int maxOids;
int numInfectoids;
int numPixeloids;
public void Initialize() {
IsInitialized = true;
spawnRate = 0;
clock = 0;
maxOids = 0;
numInfectoids = 0;
numPixeloids = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One dot on the field. team 1 is drawn green or blue and counted as a person, team 2 red and
 * counted as a zombie; Level 2 marks the reseq; alive is 1 while active, 2 for one cleanup tick, 0
 * when free; vx and vy are -1, 0 or 1 and are multiplied by speed to give the move per tick in
 * pixels.
 */
public static class _oid{
boolean IsInitialized;
float x;
float y;
int team;
int vx;
int vy;
int alive;
int Level;
float speed;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
team = 0;
vx = 0;
vy = 0;
alive = 0;
Level = 0;
speed = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Timed effect at a point: Timer counts 25 ms ticks while active is 1; bomb1 uses x and y as the
 * blast centre, while reseq1 keeps the slot index of its oid in anim.
 */
public static class _bomb{
boolean IsInitialized;
int x;
int y;
int anim;
int active;
int Timer;
public void Initialize() {
IsInitialized = true;
x = 0;
y = 0;
anim = 0;
active = 0;
Timer = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * _pixeloidcount and _infectoidcount copy the last tick's people and zombie totals into statics
 * that outlive this activity instance.
 */
public static int _pixeloidcount = 0;
public static int _infectoidcount = 0;
/**
 * Shown on the clock label: in gamemode 1 it starts at 1000 and drops by 1 per loaded tick, in
 * gamemode 2 it starts at 0 and rises by 10.
 */
public static int _clock = 0;
/**
 * Side in pixels of the box each dot and the bomb occupy for invalidation, erasing and edge
 * bounces; it stays 0 until activity_create sets 16.
 */
public static int _psize = 0;
/**
 * _loadclock counts ticks before play starts and is reset only in _globals; _loaded turns 1 once
 * it has reached 50, and after game over _loaded is reused by timer2 as its tick counter.
 */
public static int _loadclock = 0;
public static int _loaded = 0;
/**
 * The starting value 0 matches neither weapon, so touches do nothing until one of the two buttons
 * is tapped.
 */
public static int _weapon = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _song1 = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.Timer _timer2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
/**
 * _rect2[i] holds the box last drawn for _oids[i], so both arrays are indexed together and both
 * are sized from main._maxoids.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] _rect2 = null;
public com.dalrobex.ZombieIDjuhghtf.game._bomb _bomb1 = null;
public com.dalrobex.ZombieIDjuhghtf.game._bomb _reseq1 = null;
public com.dalrobex.ZombieIDjuhghtf.game._oid[] _oids = null;
/**
 * _oidcanvas draws into _oidlayer, the transparent ImageView laid over the play area; every dot
 * and bomb ring is painted there.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _oidcanvas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _oidlayer = null;
public com.dalrobex.ZombieIDjuhghtf.game._level _thislevel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bombimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbomb = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgreseq = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpixeloids = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btnbombimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btnreseqimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfectoids = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclock = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmoregames = null;
public com.dalrobex.ZombieIDjuhghtf.main _main = null;
public com.dalrobex.ZombieIDjuhghtf.endgame _endgame = null;

/**
 * Polls every 5 ms on the main handler until the layout has a nonzero width, then pins its layout
 * params to the measured size and calls afterFirstLayout; the afterFirstLayout flag makes a stale
 * poll return without running it again.
 */
private static class WaitForLayout implements Runnable {
	 public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();

            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}	
}
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// First creation builds the process-wide BA, registers this class's subs and stores the
		// screen density; later creations reuse that BA.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dalrobex.ZombieID", "game");
			processBA.loadHtSubs(this.getClass());
			 float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			
             BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (game).");
				p.finish();
			}
		}
        // Android requires window features to be requested before setContentView below, or it
        // throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Runs once the layout is measured. globals must be raised before activity_create, because
	 * create calls Initialize and Load on objects that _globals allocates. Resume is raised here
	 * rather than from onResume, since onResume skips its own resume while activityBA is still
	 * null.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.dalrobex.ZombieID", "game");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
		initializeProcessGlobals();		
        initializeGlobals();
        
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (game) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance is no longer current and
		// skips resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (game) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from Honeycomb on, so it is called by reflection to
        // rebuild the menu from items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items collect here before the menu is built; onCreateOptionsMenu reads this list.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // With no items the method returns false, so Android shows no menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
		            // setShowAsAction also exists only from Honeycomb on, hence reflection; items
		            // go into the action bar when there is room.
		            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The click raises the lowercased event name plus _click, with the item title as the
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return game.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	 @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Whether an activity_keypress sub exists is looked up once and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false makes back finish the activity and
			// passes any other key to the default handling.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same contract as onKeyDown, cached in onKeyUpSubExist, without the special case for
		// back.
		if (onKeyUpSubExist) {
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	 @Override
		public void onNewIntent(android.content.Intent intent) {
		// Stores the new intent so later getIntent calls see it; no event is raised.
		this.setIntent(intent);
        }
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before its first layout, and then no
        // pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (game) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed: true when the activity is going away, false when it
        // is only pausing.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a paused, unfinished instance is remembered, so a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised, so it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A resume for an instance that was paused or replaced before this ran is dropped by
			// the weak reference and mostCurrent check.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (game) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
     
	/**
	 * Raising globals runs _globals, which allocates every game object before activity_create uses
	 * them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Loads the looping music and the bomb and button images, loads game.bal, places the top panel and
 * sets up the level. It then fills the field: _oids is allocated again, the transparent overlay
 * and its canvas cover the top 90%, and every slot gets a person of speed 0.5 at a random spot.
 * _psize has to be set here, before any tick, because boxes and bounces use it.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._song1.Initialize();
mostCurrent._song1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dstthedamned.ogg");
mostCurrent._song1.setLooping(anywheresoftware.b4a.keywords.Common.True);
_psize = (int) (16);
_loaded = (int) (0);
mostCurrent._bombimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bomb.png");
mostCurrent._bombimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ex1.png");
mostCurrent._bombimg[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ex2.png");
mostCurrent._bombimg[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ex3.png");
mostCurrent._bombimg[(int) (4)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ex4.png");
mostCurrent._btnbombimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnBomb48.png");
mostCurrent._btnbombimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnBomb48b.png");
mostCurrent._btnreseqimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnReseq48.png");
mostCurrent._btnreseqimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnReseq48b.png");
// The layout must load before _pnltop is moved, because loading is what attaches the panel.
mostCurrent._activity.LoadLayout("game.bal",mostCurrent.activityBA);
// The panel starts at 90% of the height, right below the play area whose 90% limit is also used
// for touches, bounces and spawns.
mostCurrent._pnltop.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_levelsetup();
// Re-allocating replaces the array _globals filled; both loops below cover indexes 0 to
// main._maxoids - 1.
mostCurrent._oids = new com.dalrobex.ZombieIDjuhghtf.game._oid[mostCurrent._main._maxoids];
{
int d0 = mostCurrent._oids.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._oids[i0] = new com.dalrobex.ZombieIDjuhghtf.game._oid();
}
}
;
// Added after the layout, so the overlay is placed over the views from game.bal, from the top-left
// at 100% width and 90% height.
mostCurrent._oidlayer.Initialize(mostCurrent.activityBA,"");
mostCurrent._oidlayer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._oidlayer.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._oidcanvas.Initialize((android.widget.ImageView)(mostCurrent._oidlayer.getObject()));
mostCurrent._bomb1.x = (int) (0);
mostCurrent._bomb1.y = (int) (0);
mostCurrent._rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
{
final double step119 = 1;
final double limit119 = (int) (mostCurrent._main._maxoids-1);
for (_i = (int) (0) ; (step119 > 0 && _i <= limit119) || (step119 < 0 && _i >= limit119); _i = (int) (((double)(0) + _i + step119))) {
mostCurrent._rect2[_i].Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Rnd excludes its upper bound, so on a 480x800 screen x is 0 to 479 and y is 0 to 719, since 90%
// of 800 is 720.
_createoid(mostCurrent._oids[_i],(int) (1),(int) (1),(float) (0.5),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));
 }
};
return "";
}
/**
 * Stopping timer1 freezes the simulation; positions and counts stay as they were for resume.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._song1.IsPlaying()) { 
mostCurrent._song1.Stop();};
return "";
}
/**
 * _levelsetup resets _clock by mode, _loaded and spawnRate, then timer1 and the music restart;
 * _loadclock keeps its value, so once the first countdown has run, play resumes after a single
 * tick.
 */
public static String _activity_resume() throws Exception{
_levelsetup();
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._song1.Play();
return "";
}
/**
 * _action is not checked, so a down, move or up inside the play area each fires the weapon.
 * Touches at or past 90% of the height, and any before _loaded is 1, do nothing, and a weapon that
 * is still active ignores new touches.
 */
public static String _activity_touch(int _action,float _x,float _y) throws Exception{
int _j = 0;
if (_y<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA) && _loaded==1) { 
if (_weapon==1) { 
if (mostCurrent._bomb1.active==0) { 
mostCurrent._bomb1.x = (int) (_x);
mostCurrent._bomb1.y = (int) (_y);
mostCurrent._bomb1.active = (int) (1);
mostCurrent._bomb1.Timer = (int) (0);
 };
 }else 
{ if (_weapon==2) { 
// numPixeloids is the people count from the last tick, so with no people left no reseq starts.
if (mostCurrent._reseq1.active==0 && mostCurrent._thislevel.numPixeloids>0) { 
mostCurrent._reseq1.Timer = (int) (0);
mostCurrent._reseq1.active = (int) (1);
{
final double step169 = 1;
final double limit169 = (int) (mostCurrent._main._maxoids-1);
for (_j = (int) (0) ; (step169 > 0 && _j <= limit169) || (step169 < 0 && _j >= limit169); _j = (int) (((double)(0) + _j + step169))) {
// the first living oid becomes the reseq at the touch point
if (mostCurrent._oids[_j].alive==1) { 
// anim keeps the slot index so the time-out below can find this oid again.
mostCurrent._reseq1.anim = _j;
// _createoid turns the slot, person or zombie, into team 1 at Level 2 with speed 2.5, moving
// straight down from the touch point.
_createoid(mostCurrent._oids[_j],(int) (1),(int) (2),(float) (2.5),(int) (_x),(int) (_y));
if (true) break;
 };
 }
};
 };
 };
 };
 };
return "";
}
/**
 * Overwrites every game field of _o, so reusing a slot fully replaces the old dot. Rnd(-1, 1)
 * yields -1 or 0 and a 0 becomes 1, so ordinary dots move diagonally; Level 2 overrides this with
 * vx 0 and vy 1.
 */
public static String _createoid(com.dalrobex.ZombieIDjuhghtf.game._oid _o,int _team,int _level,float _speed,int _x,int _y) throws Exception{
_o.x = (float) (_x);
_o.y = (float) (_y);
_o.team = _team;
_o.alive = (int) (1);
_o.Level = _level;
_o.speed = _speed;
_o.vx = anywheresoftware.b4a.keywords.Common.Rnd((int) (-1),(int) (1));
_o.vy = anywheresoftware.b4a.keywords.Common.Rnd((int) (-1),(int) (1));
if (_o.vx==0) { 
_o.vx = (int) (1);};
if (_o.vy==0) { 
_o.vy = (int) (1);};
if (_level==2) { 
_o.vx = (int) (0);
_o.vy = (int) (1);};
return "";
}
/**
 * _loaded is zeroed both to stop touches and play logic and because timer2 counts up to 40 in it.
 */
public static String _gameover() throws Exception{
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_loaded = (int) (0);
mostCurrent._timer2.Initialize(processBA,"timer2",(long) (25));
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  initializeProcessGlobals() {
    main.initializeProcessGlobals();
}
/**
 * Allocates the wrappers and arrays without initializing them: images, timers, music and views get
 * their Initialize, Load or LoadLayout calls in activity_create, _levelsetup or _gameover.
 */
public static String  _globals() throws Exception{
mostCurrent._song1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_psize = (int) (0);
_loadclock = (int) (0);
_loaded = (int) (0);
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer2 = new anywheresoftware.b4a.objects.Timer();
// 1 = bomb, 2 = reseq
_weapon = (int) (0);
mostCurrent._rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._rect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[mostCurrent._main._maxoids];
{
int d0 = mostCurrent._rect2.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rect2[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
// Both effects start inactive because Java starts int fields at 0.
mostCurrent._bomb1 = new com.dalrobex.ZombieIDjuhghtf.game._bomb();
mostCurrent._reseq1 = new com.dalrobex.ZombieIDjuhghtf.game._bomb();
mostCurrent._oids = new com.dalrobex.ZombieIDjuhghtf.game._oid[mostCurrent._main._maxoids];
{
int d0 = mostCurrent._oids.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._oids[i0] = new com.dalrobex.ZombieIDjuhghtf.game._oid();
}
}
;
mostCurrent._oidcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._oidlayer = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Its counters also start at 0, so the first spawn round comes 20 loaded ticks in.
mostCurrent._thislevel = new com.dalrobex.ZombieIDjuhghtf.game._level();
mostCurrent._bombimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (5)];
{
int d0 = mostCurrent._bombimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bombimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._imgbomb = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgreseq = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblpixeloids = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnbombimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btnbombimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnbombimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._btnreseqimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btnreseqimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnreseqimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._lblinfectoids = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblclock = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnmoregames = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _imgbomb_click() throws Exception{
// make it the current weapon
_weapon = (int) (1);
// Index 1 of each button image pair marks the selected weapon and index 0 the other one.
mostCurrent._imgbomb.setBitmap((android.graphics.Bitmap)(mostCurrent._btnbombimg[(int) (1)].getObject()));
mostCurrent._imgreseq.setBitmap((android.graphics.Bitmap)(mostCurrent._btnreseqimg[(int) (0)].getObject()));
return "";
}
public static String  _imgreseq_click() throws Exception{
_weapon = (int) (2);
mostCurrent._imgbomb.setBitmap((android.graphics.Bitmap)(mostCurrent._btnbombimg[(int) (0)].getObject()));
mostCurrent._imgreseq.setBitmap((android.graphics.Bitmap)(mostCurrent._btnreseqimg[(int) (1)].getObject()));
return "";
}
/**
 * Sets the starting clock by main._gamemode, leaving _clock as it was for any other mode, and
 * fixes spawnRate at 20 ticks, one spawn round per 0.5 s of play. _loaded goes back to 0, so
 * touches and play logic wait for the load countdown, and timer1 restarts at 25 ms.
 */
public static String  _levelsetup() throws Exception{
if (mostCurrent._main._gamemode==1) { 
_clock = (int) (1000);
 }else 
{ if (mostCurrent._main._gamemode==2) { 
_clock = (int) (0);
 };
 };
mostCurrent._thislevel.spawnRate = (int) (20);
_loaded = (int) (0);
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (25));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
_pixeloidcount = 0;
_infectoidcount = 0;
// time remaining on the clock in timed mode
_clock = 0;
return "";
}
/**
 * One 25 ms frame: wipe the layer, then for each slot handle bomb hits, chase and infection, draw,
 * invalidate, bounce and move. After that it animates the bomb and ages the reseq; once loaded it
 * runs the clock, game over and spawns, then advances the load countdown and updates the labels.
 * Counts are rebuilt inside the loop, so the later checks see this frame's totals.
 */
public static String  _timer1_tick() throws Exception{
int _i = 0;
int _j = 0;
// The rect is stretched from -10,-10 to the full screen and filled with Colors.Transparent before
// any dot is drawn; the bomb code below then reuses it.
mostCurrent._rect.setTop((int) (-10));
mostCurrent._rect.setLeft((int) (-10));
mostCurrent._rect.setRight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._rect.setBottom(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._oidcanvas.DrawRect((android.graphics.Rect)(mostCurrent._rect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._thislevel.numInfectoids = (int) (0);
mostCurrent._thislevel.numPixeloids = (int) (0);
{
final double step233 = 1;
final double limit233 = (int) (mostCurrent._main._maxoids-1);
for (_i = (int) (0) ; (step233 > 0 && _i <= limit233) || (step233 < 0 && _i >= limit233); _i = (int) (((double)(0) + _i + step233))) {
if (mostCurrent._oids[_i].alive==1) { 
if (mostCurrent._bomb1.active==1) { 
// The hit box is fixed at ±16 pixels on every active tick, whatever ring radius is drawn; e.g.
// with the bomb at (100,100), an oid at (115,90) is hit and one at (116,90) is not.
if (mostCurrent._oids[_i].x>mostCurrent._bomb1.x-16 && mostCurrent._oids[_i].x<mostCurrent._bomb1.x+16 && mostCurrent._oids[_i].y>mostCurrent._bomb1.y-16 && mostCurrent._oids[_i].y<mostCurrent._bomb1.y+16) { 
if (mostCurrent._oids[_i].Level==2) { 
// Hitting the reseq ends its timer early, so its time-out bomb never fires.
mostCurrent._reseq1.active = (int) (0);};
// won't draw, gets erased on the next tick
mostCurrent._oids[_i].alive = (int) (2);
 };
 };
// Only team 1 dots look for zombies; a zombie keeps its own velocity except where a nearby person
// steers it or an edge bounces it.
if (mostCurrent._oids[_i].team==1) { 
{
final double step238 = 1;
final double limit238 = (int) (mostCurrent._main._maxoids-1);
for (_j = (int) (0) ; (step238 > 0 && _j <= limit238) || (step238 < 0 && _j >= limit238); _j = (int) (((double)(0) + _j + step238))) {
// Each person is checked against up to main._maxoids slots, and only living team 2 dots count;
// near means within ±20 pixels on both axes.
if (mostCurrent._oids[_j].team==2 && mostCurrent._oids[_j].alive==1) { 
if (mostCurrent._oids[_i].x>mostCurrent._oids[_j].x-20 && mostCurrent._oids[_i].x<mostCurrent._oids[_j].x+20) { 
if (mostCurrent._oids[_i].y>mostCurrent._oids[_j].y-20 && mostCurrent._oids[_i].y<mostCurrent._oids[_j].y+20) { 
// a reseq (blue) heads for the zombie, a person runs away from it
if (mostCurrent._oids[_i].Level==2) { 
// Equal coordinates leave that axis's velocity as it was.
if (mostCurrent._oids[_i].x<mostCurrent._oids[_j].x) { 
mostCurrent._oids[_i].vx = (int) (1);}
else if(mostCurrent._oids[_i].x>mostCurrent._oids[_j].x) { 
mostCurrent._oids[_i].vx = (int) (-1);};
if (mostCurrent._oids[_i].y<mostCurrent._oids[_j].y) { 
mostCurrent._oids[_i].vy = (int) (1);}
else if(mostCurrent._oids[_i].y>mostCurrent._oids[_j].y) { 
mostCurrent._oids[_i].vy = (int) (-1);};
 }else {
// Here i is an ordinary person and j's velocity is set toward i on each axis; e.g. a person at x
// 50 and a zombie at x 60 give the zombie vx -1. Both then get a speed of 1.20 to 1.39, as
// Rnd(120,140) excludes 140.
if (mostCurrent._oids[_i].x<mostCurrent._oids[_j].x) { 
mostCurrent._oids[_j].vx = (int) (-1);}
else if(mostCurrent._oids[_i].x>mostCurrent._oids[_j].x) { 
mostCurrent._oids[_j].vx = (int) (1);};
if (mostCurrent._oids[_i].y<mostCurrent._oids[_j].y) { 
mostCurrent._oids[_j].vy = (int) (-1);}
else if(mostCurrent._oids[_i].y>mostCurrent._oids[_j].y) { 
mostCurrent._oids[_j].vy = (int) (1);};
mostCurrent._oids[_j].speed = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (120),(int) (140))/(double)100);
mostCurrent._oids[_i].speed = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (120),(int) (140))/(double)100);
 };
 }else {
// A zombie that is not near this person gets speed 1, so a spawn speed of 2 or 3 lasts only until
// a tick in which some person is far from it.
mostCurrent._oids[_j].speed = (float) (1);
 };
 }else {
mostCurrent._oids[_j].speed = (float) (1);
 };
// Contact is within ±9 pixels on both axes: an ordinary person joins team 2 and keeps its slot and
// speed, while the reseq marks the zombie as dying with alive 2.
if (mostCurrent._oids[_i].x>mostCurrent._oids[_j].x-9 && mostCurrent._oids[_i].x<mostCurrent._oids[_j].x+9 && mostCurrent._oids[_i].y>mostCurrent._oids[_j].y-9 && mostCurrent._oids[_i].y<mostCurrent._oids[_j].y+9) { 
if (mostCurrent._oids[_i].Level==1) { 
mostCurrent._oids[_i].team = (int) (2);}
else if(mostCurrent._oids[_i].Level==2) { 
mostCurrent._oids[_j].alive = (int) (2);};
 };
 };
 }
};
 };
// rect2 records this tick's box from the dot's x,y, and the alive 2 branch later fills that box
// with Colors.Transparent.
mostCurrent._rect2[_i].setTop((int) (mostCurrent._oids[_i].y));
mostCurrent._rect2[_i].setLeft((int) (mostCurrent._oids[_i].x));
mostCurrent._rect2[_i].setBottom((int) (mostCurrent._oids[_i].y+_psize));
mostCurrent._rect2[_i].setRight((int) (mostCurrent._oids[_i].x+_psize));
// Colour and count come from team and Level: blue for the reseq and green for other team 1, both
// counted in numPixeloids, red for team 2 in numInfectoids.
if (mostCurrent._oids[_i].team==1) { 
if (mostCurrent._oids[_i].Level==2) { 
mostCurrent._oidcanvas.DrawCircle(mostCurrent._oids[_i].x,mostCurrent._oids[_i].y,(float) (4),anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }else {
mostCurrent._oidcanvas.DrawCircle(mostCurrent._oids[_i].x,mostCurrent._oids[_i].y,(float) (4),anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
mostCurrent._thislevel.numPixeloids = (int) (mostCurrent._thislevel.numPixeloids+1);
 }else 
{ if (mostCurrent._oids[_i].team==2) { 
mostCurrent._oidcanvas.DrawCircle(mostCurrent._oids[_i].x,mostCurrent._oids[_i].y,(float) (4),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._thislevel.numInfectoids = (int) (mostCurrent._thislevel.numInfectoids+1);
 };
 };
mostCurrent._activity.Invalidate2((android.graphics.Rect)(mostCurrent._rect2[_i].getObject()));
// Bounces only set the sign: at the right edge of 99% width and bottom of 90% height, tested with
// the far side of the _psize box, and at 0 on the left and top, so a dot can pass an edge by up to
// its speed before turning.
if (mostCurrent._oids[_i].x+_psize>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA)) { 
mostCurrent._oids[_i].vx = (int) (-1);
 }else if(mostCurrent._oids[_i].x<0) { 
mostCurrent._oids[_i].vx = (int) (1);};
if (mostCurrent._oids[_i].y+_psize>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)) { 
mostCurrent._oids[_i].vy = (int) (-1);
 }else if(mostCurrent._oids[_i].y<0) { 
mostCurrent._oids[_i].vy = (int) (1);};
// A move is velocity times speed; e.g. vx -1 at speed 2.5 moves 2.5 pixels left per tick, 100
// pixels per second.
mostCurrent._oids[_i].x = (float) (mostCurrent._oids[_i].x+(mostCurrent._oids[_i].vx*mostCurrent._oids[_i].speed));
mostCurrent._oids[_i].y = (float) (mostCurrent._oids[_i].y+(mostCurrent._oids[_i].vy*mostCurrent._oids[_i].speed));
 }else 
{ if (mostCurrent._oids[_i].alive==2) { 
mostCurrent._oids[_i].alive = (int) (0);
mostCurrent._oidcanvas.DrawRect((android.graphics.Rect)(mostCurrent._rect2[_i].getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._rect2[_i].setTop((int) (mostCurrent._oids[_i].y));
mostCurrent._rect2[_i].setLeft((int) (mostCurrent._oids[_i].x));
mostCurrent._rect2[_i].setBottom((int) (mostCurrent._oids[_i].y+_psize));
mostCurrent._rect2[_i].setRight((int) (mostCurrent._oids[_i].x+_psize));
 };
 };
 }
};
// Each bomb tick invalidates the previous box, draws a yellow ring sized by Timer and invalidates
// again. Timer 0-1 gives radius 2, 2-3 gives 4, 4-5 gives 8, 6-7 gives 12, 8-10 gives 16; after
// drawing at 10 it reaches 11 and the bomb ends, so a blast lasts 11 ticks, 275 ms.
if (mostCurrent._bomb1.active==1) { 
mostCurrent._activity.Invalidate2((android.graphics.Rect)(mostCurrent._rect.getObject()));
mostCurrent._rect.setTop(mostCurrent._bomb1.y);
mostCurrent._rect.setLeft(mostCurrent._bomb1.x);
mostCurrent._rect.setRight(mostCurrent._bomb1.x+_psize);
mostCurrent._rect.setBottom(mostCurrent._bomb1.y+_psize);
if (mostCurrent._bomb1.Timer<2) { 
mostCurrent._oidcanvas.DrawCircle(mostCurrent._bomb1.x,mostCurrent._bomb1.y,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 }else 
{ if (mostCurrent._bomb1.Timer<4) { 
mostCurrent._oidcanvas.DrawCircle(mostCurrent._bomb1.x,mostCurrent._bomb1.y,(float) (4),anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 }else 
{ if (mostCurrent._bomb1.Timer<6) { 
mostCurrent._oidcanvas.DrawCircle(mostCurrent._bomb1.x,mostCurrent._bomb1.y,(float) (8),anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 }else 
{ if (mostCurrent._bomb1.Timer<8) { 
mostCurrent._oidcanvas.DrawCircle(mostCurrent._bomb1.x,mostCurrent._bomb1.y,(float) (12),anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 }else 
{ if (mostCurrent._bomb1.Timer>=8) { 
mostCurrent._oidcanvas.DrawCircle(mostCurrent._bomb1.x,mostCurrent._bomb1.y,(float) (16),anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 };
 };
 };
 };
 };
mostCurrent._activity.Invalidate2((android.graphics.Rect)(mostCurrent._rect.getObject()));
mostCurrent._bomb1.Timer = (int) (mostCurrent._bomb1.Timer+1);
if (mostCurrent._bomb1.Timer==11) { 
mostCurrent._bomb1.active = (int) (0);
mostCurrent._rect.setTop(mostCurrent._bomb1.y);
mostCurrent._rect.setLeft(mostCurrent._bomb1.x);
mostCurrent._rect.setRight(mostCurrent._bomb1.x+_psize);
mostCurrent._rect.setBottom(mostCurrent._bomb1.y+_psize);
 };
 };
if (mostCurrent._reseq1.active==1) { 
// Timer counts only while the reseq is active; 250 ticks is 6.25 s.
mostCurrent._reseq1.Timer = (int) (mostCurrent._reseq1.Timer+1);
// time out: the reseq stops and explodes as a bomb
if (mostCurrent._reseq1.Timer==250) { 
mostCurrent._oids[mostCurrent._reseq1.anim].speed = (float) (0);
mostCurrent._reseq1.active = (int) (0);
mostCurrent._bomb1.x = (int) (mostCurrent._oids[mostCurrent._reseq1.anim].x);
mostCurrent._bomb1.y = (int) (mostCurrent._oids[mostCurrent._reseq1.anim].y);
mostCurrent._bomb1.active = (int) (1);
mostCurrent._bomb1.Timer = (int) (0);
// The detonation also makes the bomb the current weapon, and the reseq's slot is freed at once.
_weapon = (int) (1);
mostCurrent._oids[mostCurrent._reseq1.anim].alive = (int) (0);
 };
 };
// the loading countdown has completed
if (_loaded==1) { 
// thislevel.clock counts loaded ticks toward spawnRate and is separate from the displayed _clock.
mostCurrent._thislevel.clock = (int) (mostCurrent._thislevel.clock+1);
// No people left ends the game; the count comes from this tick's loop.
if (mostCurrent._thislevel.numPixeloids==0) { 
_gameover();};
// gamemode 1 counts the clock down, gamemode 2 counts it up
if (mostCurrent._main._gamemode==1) { 
_clock = (int) (_clock-1);
// Counting down from 1000 allows 1000 loaded ticks, 25 s of play; e.g. _clock 1 here becomes 0 and
// ends the game.
if (_clock==0) { 
_gameover();};
 }else 
{ if (mostCurrent._main._gamemode==2) { 
// Adding 10 per loaded tick gives 400 per second, so the number grows with survival time.
_clock = (int) (_clock+10);
 };
 };
// A spawn round runs every 20th loaded tick, but only while fewer than 3 zombies were counted this
// tick.
if (mostCurrent._thislevel.clock==mostCurrent._thislevel.spawnRate) { 
mostCurrent._thislevel.clock = (int) (0);
if (mostCurrent._thislevel.numInfectoids<3) { 
int _rr = 0;
// Rnd excludes its upper bound, so _rr is 1, 2, 3 or 4.
_rr = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5));
// _rr 2 adds a speed-2 zombie and _rr 4 a speed-3 one, besides the speed-2 zombie every round
// adds; each one overwrites a random slot from 0 to main._maxoids - 1, whatever it held, and is
// placed at a random spot in the play area.
if (_rr==2) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (2),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (3),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (2),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));
// With fewer than 10 people, _rr 4 adds two more speed-2 zombies, so a round adds 1 zombie for _rr
// 1 or 3, 2 for _rr 2 and 4 for _rr 4.
if (mostCurrent._thislevel.numPixeloids<10) { 
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (2),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (2),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
 }else {
if (mostCurrent._thislevel.numPixeloids<5) { 
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (2),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (3),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (3),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
 }else {
if (mostCurrent._thislevel.numPixeloids<3) { 
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (2),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (3),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (2),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
if (_rr==4) { 
_createoid(mostCurrent._oids[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._main._maxoids)],(int) (2),(int) (1),(float) (3),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));};
 };
 };
 };
 };
 };
 };
// The countdown is checked before it is advanced: _loadclock climbs from 0 to 50, and the tick
// after it reaches 50 sets _loaded to 1, at the end of tick 51, about 1.3 s in.
if (_loadclock==50) { 
_loaded = (int) (1);};
if (_loaded==0) { 
_loadclock = (int) (_loadclock+1);};
mostCurrent._lblpixeloids.setText((Object)("People: "+BA.NumberToString(mostCurrent._thislevel.numPixeloids)));
mostCurrent._lblinfectoids.setText((Object)("Zombies "+BA.NumberToString(mostCurrent._thislevel.numInfectoids)));
mostCurrent._lblclock.setText((Object)(_clock));
_pixeloidcount = mostCurrent._thislevel.numPixeloids;
_infectoidcount = mostCurrent._thislevel.numInfectoids;
return "";
}
/**
 * Counts up from the 0 that _gameover set; on the 40th tick it finishes this activity, starts
 * endgame and disables timer2 so it fires no more.
 */
public static String  _timer2_tick() throws Exception{
_loaded = (int) (_loaded+1);
// 40 ticks of 25 ms: the score screen opens after 1 second
if (_loaded==40) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._endgame.getObject()));
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
