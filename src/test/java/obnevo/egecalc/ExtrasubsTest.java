/*
 * Checks extrasubs' date, month and subject lookups and its image resizing under Robolectric,
 * calling each helper with a null BA.
 */
package obnevo.egecalc;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ExtrasubsTest {
  @Test
  public void monthTokenNeedsItsSpaces() throws Exception {
    // The token matches only with a space on each side; bare "Mar" gives an empty string.
    assertEquals("/03/", extrasubs._changemonth(null, " Mar "));
    assertEquals("", extrasubs._changemonth(null, "Mar"));
  }

  @Test
  public void subjectCodesGoBothWays() throws Exception {
    assertEquals("chem", extrasubs._choosecode(null, "Химия"));
    assertEquals("Химия", extrasubs._choosepredm(null, (byte) 13));
    // An unknown subject name and an index past 13 both give an empty string, not null.
    assertEquals("", extrasubs._choosecode(null, "Астрономия"));
    assertEquals("", extrasubs._choosepredm(null, (byte) 14));
  }

  @Test
  public void examAndResultDateGroups() throws Exception {
    // Астрономия, which has no subject code, gets date group 0 here, as География does.
    assertEquals(3, extrasubs._choosedate(null, "Математика П"));
    assertEquals(0, extrasubs._choosedate(null, "География"));
    assertEquals(9, extrasubs._choosedaterez(null, "Математика"));
    assertEquals(0, extrasubs._choosedaterez(null, "Астрономия"));
  }

  /**
   * Native graphics mode is needed so the resized bitmap's pixels are really drawn and can be read
   * back.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void resizeFitsAndCentres() throws Exception {
    CanvasWrapper.BitmapWrapper source = new CanvasWrapper.BitmapWrapper();
    source.InitializeMutable(100, 50);
    CanvasWrapper canvas = new CanvasWrapper();
    canvas.Initialize2(source.getObject());
    canvas.DrawColor(Color.RED);
    // A 100x50 red source fitted into 40x40 keeps its 2:1 shape, so it is drawn about 40x20 and
    // centred; the probes expect opaque pixels at y=20 and transparent bands at y=5 and y=35.
    Bitmap resized = extrasubs._resizeimage(null, source, 40, 40).getObject();
    assertEquals(40, resized.getWidth());
    assertEquals(40, resized.getHeight());
    assertEquals(255, Color.alpha(resized.getPixel(20, 20)));
    assertEquals(0, Color.alpha(resized.getPixel(20, 5)));
    assertEquals(0, Color.alpha(resized.getPixel(20, 35)));
    // A 777x30 target does not give a 777-wide bitmap; the result keeps the source's width of 100.
    assertEquals(100, extrasubs._resizeimage(null, source, 777, 30).getWidth());
  }
}
