// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only the members
// that this app calls, written from what its callers need.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.Random;

/** The B4A keywords. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static final Random random = new Random();

	public static class Colors {
		public static final int Transparent = Color.TRANSPARENT;
		public static final int Red = Color.RED;
		public static final int Green = Color.GREEN;
		public static final int Blue = Color.BLUE;
		public static final int Yellow = Color.YELLOW;
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/** A random whole number from min up to, but not including, max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** A percentage of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	/** A percentage of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	/** Starts the activity whose class is given. */
	public static void StartActivity(BA ba, Object activity) {
		// Only a Class works here; B4A also takes the activity's name as a string, or an Intent.
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}
}
