package com.dalrobex.ZombieIDjuhghtf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a phone, in Robolectric (Android's host here): it opens the launcher activity
 * that the manifest names, starts each activity that the app starts, closes each one that it
 * finishes, supplies the media playback that Robolectric's MediaPlayer lacks, and plays a user's
 * steps. After each step it prints the texts on the screen and writes target/screen-N.png.
 * Steps, comma-separated: "tap X Y", "back", "wait MS", "home" (leave the app), "reopen" (come back).
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	/** How long each step but a wait lasts: a few frames, for a new screen to be laid out. */
	private static final long FRAMES = 50;
	/**
	 * Controllers in back-stack order, with the one on the screen last.
	 */
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();

	public static void main(String[] args) {
		// The run happens in Robolectric's sandbox, which loads this class anew: the steps go there
		// as a system property.
		System.setProperty("steps", args.length > 0 ? args[0] : "");
		Result result = JUnitCore.runClasses(Phone.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws IOException {
		Phone phone = launch();
		phone.show(0, "start");
		String steps = System.getProperty("steps", "").trim();
		// "".split(",") gives one empty step, which would fail as unknown, so no steps gives an
		// empty list.
		String[] list = steps.isEmpty() ? new String[0] : steps.split(",");
		for (int i = 0; i < list.length; i++) {
			// "tap" needs two numbers and "wait" one. With fewer, the next line throws
			// ArrayIndexOutOfBoundsException.
			String[] step = list[i].trim().split("\\s+");
			if (step[0].equals("tap"))
				phone.tap(Float.parseFloat(step[1]), Float.parseFloat(step[2]));
			else if (step[0].equals("back"))
				phone.back();
			else if (step[0].equals("wait"))
				phone.waitMs(Long.parseLong(step[1]));
			else if (step[0].equals("home"))
				phone.home();
			else if (step[0].equals("reopen"))
				phone.reopen();
			else
				throw new IllegalArgumentException("Unknown step: " + list[i]);
			// Screen n follows step n. Screen 0 is the launcher before any step.
			phone.show(i + 1, list[i].trim());
		}
	}

	/** Opens the activity that the manifest names as the launcher. */
	public static Phone launch() {
		// Frames come as the clock passes them, instead of each frame pushing the clock on.
		ShadowChoreographer.setPaused(true);
		// Every media source reports a 2000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		// A call in the wrong state fails, as it does on a phone.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
		Context app = RuntimeEnvironment.getApplication();
		Phone phone = new Phone();
		phone.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		phone.waitMs(FRAMES);
		return phone;
	}

	/** The activity on the screen, or null when the app has none left. */
	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	private void open(Intent intent) {
		try {
			// Only explicit intents work. One with no component throws a NullPointerException
			// here.
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() runs create, start, post-create and resume, and makes the activity visible.
			stack.add(Robolectric.buildActivity(cls, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the activities that the app started, and closes those that it finished. */
	private void settle() {
		// The one below is paused before the new activity opens and stopped after, in the order
		// Android uses.
		for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
			ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
			below.pause();
			open(next);
			below.stop();
		}
		// Walks from the top down, so removing index i keeps lower indices valid.
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = stack.get(i);
			if (!c.get().isFinishing())
				continue;
			// Only a finishing top activity hands the screen to the one below. A lower one,
			// already stopped, is just destroyed.
			boolean onTop = i == stack.size() - 1;
			stack.remove(i);
			if (onTop) {
				c.pause();
				if (!stack.isEmpty())
					stack.get(stack.size() - 1).restart().resume();
				c.stop();
			}
			c.destroy();
		}
	}

	/** Lets the main looper run for ms milliseconds, as the host does its part. */
	public void waitMs(long ms) {
		// Idles in 5 ms slices so that starts and finishes are handled when they happen. For
		// example, waitMs(12) idles 5, 5, then 2.
		for (long done = 0; done < ms; done += 5) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(5, ms - done)));
			settle();
		}
	}

	/** A finger's tap at x, y of the screen. */
	public void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down and up at the same time and place make a tap with no move. With no activity left,
		// top() is null and this throws.
		top().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		top().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		waitMs(FRAMES);
	}

	public void back() {
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitMs(FRAMES);
	}

	/** The user leaves the app: its activity is paused and stopped. */
	public void home() {
		// Only the top activity changes. Those below were already stopped when they were covered.
		stack.get(stack.size() - 1).pause().stop();
		waitMs(FRAMES);
	}

	/** The user comes back to the app. */
	public void reopen() {
		stack.get(stack.size() - 1).restart().resume();
		waitMs(FRAMES);
	}

	/** The texts of the labels and buttons on the screen, each with the point at its middle. */
	public String texts() {
		StringBuilder sb = new StringBuilder();
		if (top() != null)
			texts(top().getWindow().getDecorView(), sb);
		return sb.toString();
	}

	private static void texts(View view, StringBuilder sb) {
		// A hidden or gone view is skipped together with its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView) {
			int[] at = new int[2];
			view.getLocationInWindow(at);
			sb.append(" \"").append(((TextView) view).getText()).append("\" at ")
					.append(at[0] + view.getWidth() / 2).append(',').append(at[1] + view.getHeight() / 2);
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts(((ViewGroup) view).getChildAt(i), sb);
	}

	private void show(int n, String step) throws IOException {
		String name = top() == null ? "no screen" : top().getClass().getSimpleName();
		System.out.println(n + ". " + step + " -> " + name + ":" + texts());
		// With no activity left, only the text line is printed and no image is written.
		if (top() == null)
			return;
		// The target directory must exist. Otherwise FileOutputStream throws
		// FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream(new File("target", "screen-" + n + ".png"))) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The pixels on the screen. */
	public Bitmap screen() {
		View decor = top().getWindow().getDecorView();
		// createBitmap throws if the decor view has not been laid out and is 0 wide or high.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		return bitmap;
	}
}
