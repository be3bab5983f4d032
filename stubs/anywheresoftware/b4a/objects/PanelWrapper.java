// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only the members
// that this app calls, written from what its callers need.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

/** A panel: a BALayout of its own, holding views. */
public class PanelWrapper extends ViewWrapper<BALayout> {
}
