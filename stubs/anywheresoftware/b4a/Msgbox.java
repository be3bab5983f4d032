// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only the members
// that this app calls, written from what its callers need.
package anywheresoftware.b4a;

/** Message boxes. This app shows none, so there is never one to dismiss. */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean includeUserDialogs) {
	}
}
