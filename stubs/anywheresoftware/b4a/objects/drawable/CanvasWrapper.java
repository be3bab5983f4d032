// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only the members
// that this app calls, written from what its callers need.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

/** Draws on a bitmap that a view shows. A transparent colour erases what it covers. */
public class CanvasWrapper {
	private Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** Draws on a new bitmap, of the view's size, that becomes the view's background. */
	public void Initialize(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height,
				Bitmap.Config.ARGB_8888);
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
		canvas = new Canvas(bitmap);
	}

	private Paint paintFor(int color, boolean filled, float strokeWidth) {
		paint.setColor(color);
		paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setXfermode(Color.alpha(color) == 0 ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
		return paint;
	}

	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
		canvas.drawCircle(x, y, radius, paintFor(color, filled, strokeWidth));
	}

	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		canvas.drawRect(rect, paintFor(color, filled, strokeWidth));
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public void setLeft(int left) {
			getObject().left = left;
		}

		public void setTop(int top) {
			getObject().top = top;
		}

		public void setRight(int right) {
			getObject().right = right;
		}

		public void setBottom(int bottom) {
			getObject().bottom = bottom;
		}
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Reads the bitmap from a file in a folder, or in the assets. */
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = File.OpenInput(dir, fileName);
			setObject(BitmapFactory.decodeStream(in));
			in.close();
		}
	}
}
