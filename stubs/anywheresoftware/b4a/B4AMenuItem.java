// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only the members
// that this app calls, written from what its callers need.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item that an activity adds: its title, icon and click event. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
}
