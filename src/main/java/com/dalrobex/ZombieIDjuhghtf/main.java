/*
 * Runs the launcher screen, which loads main.bal with a timed and a score button. Each button
 * stores the chosen mode in the static _gamemode and starts the game activity; endgame reads that
 * field too. Creation takes the same steps as endgame: wait for the first layout, create the BA,
 * run process globals once, then raise "globals" and "activity_create". The first instance also
 * records the display density as the device scale.
 */
package com.dalrobex.ZombieIDjuhghtf;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set once initializeProcessGlobals has run, so process globals are reset only once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
public static int _maxoids = 0;
public static int _gamemode = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btntimed = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnscore = null;
public com.dalrobex.ZombieIDjuhghtf.game _game = null;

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
		// Only the first instance builds the process BA, loads the table of subs and sets the
		// scale.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dalrobex.ZombieID", "main");
			processBA.loadHtSubs(this.getClass());
			 // Display density, for example 2.0 on a screen with twice the baseline pixel density.
			 float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			
             BALayout.setDeviceScale(deviceScale);
		}
		mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.dalrobex.ZombieID", "main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();		
        initializeGlobals();
        
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Runs after globals, so the button wrappers exist before main.bal is loaded.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
	}
     
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main.bal",mostCurrent.activityBA);
return "";
}
public static String  _btnscore_click() throws Exception{
// gamemode 2: the score counts up until nobody is left
_gamemode = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._game.getObject()));
return "";
}
public static String  _btntimed_click() throws Exception{
// gamemode 1: the clock counts down
_gamemode = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._game.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._btntimed = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnscore = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}

public static void initializeProcessGlobals() {
    
    // main and endgame both call this from afterFirstLayout. The flag lets only the first call
    // reset the process globals of main, game and endgame, in that order; later calls do nothing.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
game._process_globals();
endgame._process_globals();
		
        } catch (Exception e) {
			// Wrapped because the callers declare no checked exceptions.
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// the length of every oid array
_maxoids = (int) (50);
// Stays 0 until a button picks 1 or 2, and a new process starts back at 0.
_gamemode = (int) (0);
return "";
}
}
