// Stand-in for B4A's Canvas, Bitmap and Rect objects, over android.graphics.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

/**
 * Wraps an android.graphics Canvas drawn onto a given bitmap, with holders for a mutable ARGB_8888
 * bitmap and a Rect.
 */
public class CanvasWrapper {
public android.graphics.Canvas canvas;
public void Initialize2(Bitmap bitmap) {
canvas = new android.graphics.Canvas(bitmap);
}
public void DrawColor(int color) {
canvas.drawColor(color);
}
public static class BitmapWrapper {
private Bitmap bitmap;
public void InitializeMutable(int width, int height) {
bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
}
public Bitmap getObject() {
return bitmap;
}
public int getWidth() {
return bitmap.getWidth();
}
public int getHeight() {
return bitmap.getHeight();
}
}
public static class RectWrapper {
private android.graphics.Rect rect;
public void Initialize(int left, int top, int right, int bottom) {
rect = new android.graphics.Rect(left, top, right, bottom);
}
public android.graphics.Rect getObject() {
return rect;
}
}
}
