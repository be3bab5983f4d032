// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only the members
// that this app calls, written from what its callers need.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

/** Plays a sound file. */
public class MediaPlayerWrapper {
	private MediaPlayer mp;

	public void Initialize() {
		mp = new MediaPlayer();
	}

	/** Loads a file from a folder, or from the assets, and prepares it for playing. */
	public void Load(String dir, String fileName) throws IOException {
		mp.reset();
		if (File.isAssets(dir)) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else
			mp.setDataSource(new java.io.File(dir, fileName).toString());
		mp.prepare();
	}

	public void setLooping(boolean looping) {
		mp.setLooping(looping);
	}

	public void Play() {
		mp.start();
	}

	/** Stops the sound and prepares it again, so that a later Play plays it from the start. */
	public void Stop() throws IOException {
		mp.stop();
		mp.prepare();
	}

	public boolean IsPlaying() {
		return mp.isPlaying();
	}
}
