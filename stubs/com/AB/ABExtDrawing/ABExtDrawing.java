// Stand-in for the ABExtDrawing library, over android.graphics.
package com.AB.ABExtDrawing;

/**
 * Draws a bitmap's src rectangle into dst on a CanvasWrapper's canvas with a settable Paint.
 */
public class ABExtDrawing {
public void drawBitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper canvas, android.graphics.Bitmap bitmap, android.graphics.Rect src, android.graphics.Rect dst, ABPaint paint) {
canvas.canvas.drawBitmap(bitmap, src, dst, paint.paint);
}
public static class ABPaint {
private android.graphics.Paint paint;
public void Initialize() {
paint = new android.graphics.Paint();
}
public void SetFilterBitmap(boolean filter) {
paint.setFilterBitmap(filter);
}
public void SetAntiAlias(boolean antiAlias) {
paint.setAntiAlias(antiAlias);
}
}
}
