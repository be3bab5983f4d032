/*
 * Shows the result of a finished game. onCreate builds a root layout and polls until it has a
 * size. afterFirstLayout then creates the activity's BA and runs the process globals once. It then
 * creates the label wrappers through the "globals" event and raises "activity_create", which loads
 * endgame.bal and writes the people, zombie and clock counts into the labels. The clock label's
 * wording depends on the mode that main stored.
 */
package com.dalrobex.ZombieIDjuhghtf;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class endgame extends Activity implements B4AActivity{
	public static endgame mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
public anywheresoftware.b4a.objects.LabelWrapper _lblpeople = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblzombies = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclock = null;
public com.dalrobex.ZombieIDjuhghtf.main _main = null;
public com.dalrobex.ZombieIDjuhghtf.game _game = null;

private static class WaitForLayout implements Runnable {
	 public void run() {
		if (afterFirstLayout)
			return;
		// Width 0 means the layout has not been measured yet, so the check repeats every 5 ms.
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
		// The process BA and its table of subs are built only for the first instance; later
		// instances share them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dalrobex.ZombieID", "endgame");
			processBA.loadHtSubs(this.getClass());
		}
		mostCurrent = this;
		// Drops the link to an older instance's BA until afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.dalrobex.ZombieID", "endgame");
        
        // Weak, so the shared process state does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();		
        initializeGlobals();
        
        Common.Log("** Activity (endgame) Create, isFirst = " + isFirst + " **");
        // Passes isFirst as _firsttime; it is cleared right after, so only the first instance ever
        // sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        // Until this runs, raiseEvent2 drops every event not allowed during a pause, because the
        // shared flag starts out paused.
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return endgame.class;
	}
     
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// the result that game left in its process globals
mostCurrent._activity.LoadLayout("endgame.bal",mostCurrent.activityBA);
mostCurrent._lblpeople.setText((Object)("People left: "+BA.NumberToString(mostCurrent._game._pixeloidcount)));
mostCurrent._lblzombies.setText((Object)("Zombies: "+BA.NumberToString(mostCurrent._game._infectoidcount)));
// _gamemode is static on main, so this reads it whatever _main holds. Mode 1 with clock 0 gives
// "Time left: 0"; mode 2 with clock 345 gives "Score: 345".
if (mostCurrent._main._gamemode==1) { 
mostCurrent._lblclock.setText((Object)("Time left: "+BA.NumberToString(mostCurrent._game._clock)));
 }else {
mostCurrent._lblclock.setText((Object)("Score: "+BA.NumberToString(mostCurrent._game._clock)));
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblpeople = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblzombies = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclock = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void initializeProcessGlobals() {
    main.initializeProcessGlobals();
}
public static String  _process_globals() throws Exception{
return "";
}
}
