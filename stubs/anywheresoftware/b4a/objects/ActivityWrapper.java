// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only the members
// that this app calls, written from what its callers need.
package anywheresoftware.b4a.objects;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

/** The activity's root layout. A touch on it raises name_touch(action, x, y). */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(final BA ba, String name) {
		setObject(ba.vg);
		final String touchEvent = name.toLowerCase(BA.cul) + "_touch";
		ba.vg.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, android.view.MotionEvent event) {
				ba.raiseEvent(v, touchEvent, event.getAction(), event.getX(), event.getY());
				return true;
			}
		});
	}

	/**
	 * Builds the views of a layout file in the assets. Each line holds one view: its type (Panel,
	 * Label, Button or ImageView), its name, its parent (a panel's name, or - for the activity),
	 * its left, top, width and height (dip, or %x and %y of the activity), and then its text, or
	 * its image file. Each view is set to the activity's field _name, and a click on it raises
	 * name_click.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String layoutFile, final BA ba) throws Exception {
		// This reads a plain text layout, unlike B4A, which loads a layout file made in its
		// designer.
		HashMap<String, ViewGroup> parents = new HashMap<String, ViewGroup>();
		parents.put("-", getObject());
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				File.OpenInput(Common.File.getDirAssets(), layoutFile), "UTF-8"));
		for (String line; (line = reader.readLine()) != null;) {
			String[] f = line.trim().split("\\s+", 8);
			if (f[0].isEmpty() || f[0].startsWith("#"))
				continue;
			View view;
			if (f[0].equals("Panel"))
				parents.put(f[1], (ViewGroup) (view = new BALayout(ba.context)));
			else if (f[0].equals("Label"))
				view = new TextView(ba.context);
			else if (f[0].equals("Button"))
				view = new Button(ba.context);
			else
				view = new ImageView(ba.context);
			if (f.length == 8 && view instanceof TextView)
				((TextView) view).setText(f[7]);
			else if (f.length == 8) {
				CanvasWrapper.BitmapWrapper image = new CanvasWrapper.BitmapWrapper();
				image.Initialize(Common.File.getDirAssets(), f[7]);
				((ImageView) view).setImageBitmap(image.getObject());
			}
			parents.get(f[2]).addView(view, new BALayout.LayoutParams(size(f[3], ba), size(f[4], ba),
					size(f[5], ba), size(f[6], ba)));
			final String name = f[1].toLowerCase(BA.cul);
			((AbsObjectWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity)).setObject(view);
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, name + "_click");
				}
			});
		}
		reader.close();
	}

	private static int size(String value, BA ba) {
		if (value.endsWith("%x"))
			return Common.PerXToCurrent(Float.parseFloat(value.substring(0, value.length() - 2)), ba);
		if (value.endsWith("%y"))
			return Common.PerYToCurrent(Float.parseFloat(value.substring(0, value.length() - 2)), ba);
		return Common.DipToCurrent(Integer.parseInt(value));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/** Redraws the part of the activity in the rectangle: the layout and the views under it. */
	public void Invalidate2(Rect rect) {
		getObject().invalidate(rect);
		for (int i = 0; i < getObject().getChildCount(); i++) {
			View child = getObject().getChildAt(i);
			if (rect.intersects(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()))
				child.invalidate();
		}
	}

	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}
}
