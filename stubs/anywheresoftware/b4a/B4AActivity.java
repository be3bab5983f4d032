// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only the members
// that this app calls, written from what its callers need.
package anywheresoftware.b4a;

/** Marks the activities of a B4A app. */
public interface B4AActivity {
}
