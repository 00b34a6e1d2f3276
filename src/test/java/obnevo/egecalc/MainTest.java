/*
 * Runs the launcher activity over an ege.db seeded in an older layout and checks how the update
 * rewrote it. start builds that file, launches the app and returns the results rows; the two tests
 * then check the rows and the dialogs the update left behind.
 */
package obnevo.egecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
  // Seeds ege.db as an older version left it, starts the app through its launch intent and
  // returns the results table as "name points perv" rows.
  private String start(String... names) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The file sits where main opens it, so main finds these tables instead of empty new ones.
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(context.getFilesDir(), "ege.db"), null);
    db.execSQL("CREATE TABLE maxpoint (Id INTEGER PRIMARY KEY)");
    db.execSQL("CREATE TABLE results (Id INTEGER PRIMARY KEY, name TEXT, points INTEGER, perv INTEGER)");
    // maxpoint has only Ids 1 to 14 and no name column; after the update, a name is read for Ids 1
    // and 14.
    for (int i = 1; i <= 14; i++) {
      db.execSQL("INSERT INTO maxpoint VALUES (?)", new Object[] {i});
    }
    // Each of the three subject tables holds rows for test scores 10 and 20, both with a
    // first-part value of 60.
    for (String code : new String[] {"math", "soci", "phys"}) {
      db.execSQL("CREATE TABLE " + code + " (test INTEGER, first INTEGER)");
      db.execSQL("INSERT INTO " + code + " VALUES (10, 60), (20, 60)");
    }
    for (String name : names) {
      // Every result starts at 20 points with no perv, which the query below shows as "-".
      db.execSQL("INSERT INTO results (name, points) VALUES (?, 20)", new Object[] {name});
    }
    db.close();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage("obnevo.egecalc");
    // setup takes the activity through onCreate and the rest of its start, so the update has
    // finished before the file is reopened.
    Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    db = SQLiteDatabase.openDatabase(new File(context.getFilesDir(), "ege.db").getPath(), null, 0);
    Cursor cursor = db.rawQuery("SELECT name || ' ' || points || ' ' || ifnull(perv, '-') FROM results ORDER BY Id", null);
    StringBuilder rows = new StringBuilder();
    while (cursor.moveToNext()) {
      rows.append(cursor.getString(0)).append('\n');
    }
    Cursor names14 = db.rawQuery("SELECT name FROM maxpoint WHERE Id IN (1, 14) ORDER BY Id", null);
    names14.moveToFirst();
    assertEquals("Математика", names14.getString(0));
    names14.moveToNext();
    assertEquals("Химия", names14.getString(0));
    db.close();
    return rows.toString();
  }

  @Test
  public void startUpdatesTheDatabase() throws Exception {
    // Математика and Обществознание drop from 20 to 10 and Физика keeps 20; each row gains a perv
    // of 60.
    assertEquals("Математика 10 60\nОбществознание 10 60\nФизика 20 60\n", start("Математика", "Обществознание", "Физика"));
    // The update showed a progress dialog, and by the end no shown dialog is still open.
    assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      assertFalse(dialog.isShowing());
    }
  }

  @Test
  public void unknownSubjectStopsTheUpdateWithAMessage() throws Exception {
    // The unknown subject stays at 20 with no perv; only the rows up to it are checked, since the
    // update stops there.
    assertTrue(start("Физика", "Астрономия", "Математика").startsWith("Физика 20 60\nАстрономия 20 -\n"));
    boolean shown = false;
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      // Only a non-progress alert whose message is the update error counts.
      shown |= !(dialog instanceof ProgressDialog) && "Произошла ошибка при обновлении".equals(shadowOf((AlertDialog) dialog).getMessage().toString());
    }
    assertTrue(shown);
  }
}
