/*
 * Shared static helpers for the exam calculator. Lookup switches translate between Russian subject
 * names, short subject codes and numeric indices, and a month token becomes a date fragment.
 * _resizeimage scales a bitmap into a fixed-size transparent canvas without distorting it.
 * _update_current migrates database rows, using _choosepredm to fill subject names by index and
 * _choosecode to turn a stored name into the per-subject table it queries. No method here keeps
 * state between calls; the migration reaches the dbutils helper through the static mostCurrent
 * instance.
 */
package obnevo.egecalc;

import anywheresoftware.b4a.BA;

public class extrasubs 
{
/**
 * Static instance through which the static methods reach module fields such as _dbutils.
 */
private static extrasubs mostCurrent = new extrasubs();
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public obnevo.egecalc.main _main = null;
public obnevo.egecalc.first_start _first_start = null;
public obnevo.egecalc.thanks _thanks = null;
public obnevo.egecalc.exam_overview _exam_overview = null;
public obnevo.egecalc.dbutils _dbutils = null;
public obnevo.egecalc.charts _charts = null;
/**
 * A code module has no object instance, so asking for one always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Maps a month token such as " Jan " to its numeric date part, or "" when unknown.
public static String  _changemonth(anywheresoftware.b4a.BA _ba,String _monthtoken) throws Exception{
String _month = "";
_month = "";
// Tokens must match exactly, spaces included: " Mar " gives "/03/", while "Mar" or " mar " falls
// through and leaves the empty string.
switch (BA.switchObjectToInt(_monthtoken," Jan "," Feb "," Mar "," Apr "," May "," Jun "," Jul "," Aug "," Sep "," Oct "," Nov "," Dec ")) {
case 0: {
_month = "/01/";
 break; }
case 1: {
_month = "/02/";
 break; }
case 2: {
_month = "/03/";
 break; }
case 3: {
_month = "/04/";
 break; }
case 4: {
_month = "/05/";
 break; }
case 5: {
_month = "/06/";
 break; }
case 6: {
_month = "/07/";
 break; }
case 7: {
_month = "/08/";
 break; }
case 8: {
_month = "/09/";
 break; }
case 9: {
_month = "/10/";
 break; }
case 10: {
_month = "/11/";
 break; }
case 11: {
_month = "/12/";
 break; }
}
;
return _month;
}
/**
 * Turns a subject name into a four-letter code, for example "Физика" to "phys"; any other text
 * gives "". The name order here matches _choosepredm, so _choosecode(_choosepredm(k)) yields a
 * code for each k from 0 to 13.
 */
public static String  _choosecode(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
String _codeval = "";
_codeval = "";
switch (BA.switchObjectToInt(_value,"Математика","Русский язык","Обществознание","Физика","История","Биология","Английский язык","Немецкий язык","Французский язык","Испанский язык","География","Литература","Информатика","Химия")) {
case 0: {
_codeval = "math";
 break; }
case 1: {
_codeval = "russ";
 break; }
case 2: {
_codeval = "soci";
 break; }
case 3: {
_codeval = "phys";
 break; }
case 4: {
_codeval = "hist";
 break; }
case 5: {
_codeval = "biol";
 break; }
case 6: {
_codeval = "engl";
 break; }
case 7: {
_codeval = "germ";
 break; }
case 8: {
_codeval = "fran";
 break; }
case 9: {
_codeval = "spai";
 break; }
case 10: {
_codeval = "geog";
 break; }
case 11: {
_codeval = "lite";
 break; }
case 12: {
_codeval = "info";
 break; }
case 13: {
_codeval = "chem";
 break; }
}
;
return _codeval;
}
public static int  _choosedate(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
int _codeval = 0;
_codeval = 0;
// Only indexes 2 to 15 have cases, so "География", "Литература" and any unlisted name all return
// 0. Mathematics is split into "Математика Б" (2) and "Математика П" (3).
switch (BA.switchObjectToInt(_value,"География","Литература","Русский язык","Английский язык","Французский язык","Испанский язык","Немецкий язык","Физика","Математика Б","Математика П","Информатика","Биология","История","Обществознание","Химия","Иностранный У")) {
case 2: {
_codeval = (int) (1);
 break; }
case 3: {
_codeval = (int) (5);
 break; }
case 4: {
_codeval = (int) (5);
 break; }
case 5: {
_codeval = (int) (5);
 break; }
case 6: {
_codeval = (int) (5);
 break; }
case 7: {
_codeval = (int) (5);
 break; }
case 8: {
_codeval = (int) (2);
 break; }
case 9: {
_codeval = (int) (3);
 break; }
case 10: {
_codeval = (int) (6);
 break; }
case 11: {
_codeval = (int) (6);
 break; }
case 12: {
_codeval = (int) (6);
 break; }
case 13: {
_codeval = (int) (4);
 break; }
case 14: {
_codeval = (int) (4);
 break; }
case 15: {
_codeval = (int) (7);
 break; }
}
;
return _codeval;
}
/**
 * Unlike _choosedate, this list has a single "Математика" entry (9) and gives a nonzero value to
 * every listed name, such as "Русский язык" giving 8; only an unlisted name returns 0.
 */
public static int  _choosedaterez(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
int _codeval = 0;
_codeval = 0;
switch (BA.switchObjectToInt(_value,"География","Литература","Русский язык","Английский язык","Французский язык","Испанский язык","Немецкий язык","Физика","Математика","Информатика","Биология","История","Обществознание","Химия","Иностранный У")) {
case 0: {
_codeval = (int) (10);
 break; }
case 1: {
_codeval = (int) (10);
 break; }
case 2: {
_codeval = (int) (8);
 break; }
case 3: {
_codeval = (int) (11);
 break; }
case 4: {
_codeval = (int) (11);
 break; }
case 5: {
_codeval = (int) (11);
 break; }
case 6: {
_codeval = (int) (11);
 break; }
case 7: {
_codeval = (int) (10);
 break; }
case 8: {
_codeval = (int) (9);
 break; }
case 9: {
_codeval = (int) (11);
 break; }
case 10: {
_codeval = (int) (11);
 break; }
case 11: {
_codeval = (int) (11);
 break; }
case 12: {
_codeval = (int) (10);
 break; }
case 13: {
_codeval = (int) (10);
 break; }
case 14: {
_codeval = (int) (12);
 break; }
}
;
return _codeval;
}
/**
 * Index-to-name lookup: 0 gives "Математика" and 13 gives "Химия"; any byte outside 0 to 13 gives
 * "".
 */
public static String  _choosepredm(anywheresoftware.b4a.BA _ba,byte _codeval) throws Exception{
String _value = "";
_value = "";
switch (BA.switchObjectToInt(_codeval,(byte) 0,(byte) 1,(byte) 2,(byte) 3,(byte) 4,(byte) 5,(byte) 6,(byte) 7,(byte) 8,(byte) 9,(byte) 10,(byte) 11,(byte) 12,(byte) 13)) {
case 0: {
_value = "Математика";
 break; }
case 1: {
_value = "Русский язык";
 break; }
case 2: {
_value = "Обществознание";
 break; }
case 3: {
_value = "Физика";
 break; }
case 4: {
_value = "История";
 break; }
case 5: {
_value = "Биология";
 break; }
case 6: {
_value = "Английский язык";
 break; }
case 7: {
_value = "Немецкий язык";
 break; }
case 8: {
_value = "Французский язык";
 break; }
case 9: {
_value = "Испанский язык";
 break; }
case 10: {
_value = "География";
 break; }
case 11: {
_value = "Литература";
 break; }
case 12: {
_value = "Информатика";
 break; }
case 13: {
_value = "Химия";
 break; }
}
;
return _value;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns a new mutable bitmap of exactly the target size, with the source scaled to fit inside it
 * and the margins left transparent.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizeimage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1,int _targetwidth,int _targetheight) throws Exception{
float _aspectratio = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _newbitmapcanvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _resizedbitmap = null;
com.AB.ABExtDrawing.ABExtDrawing _abextdrawing = null;
float _paintscale = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _paintdst = null;
int _w = 0;
int _h = 0;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _paint = null;
// Aspect ratio is computed in double so integer division does not truncate it.
_aspectratio = (float) (_bitmap1.getWidth()/(double)_bitmap1.getHeight());
// 777 means "keep the source width"
if (_targetwidth==777) { 
_targetwidth = _bitmap1.getWidth();};
_paintscale = 0f;
// Scale to fit inside the target while keeping the aspect ratio
if (((float) (_targetwidth/(double)_targetheight))>_aspectratio) { 
// Example: a 200x100 source into 100x100 has target ratio 1.0, which is not above 2.0, so the else
// branch gives scale 100/200 = 0.5.
_paintscale = (float) (_targetheight/(double)_bitmap1.getHeight());
 }else {
_paintscale = (float) (_targetwidth/(double)_bitmap1.getWidth());
 };
_newbitmapcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_resizedbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_resizedbitmap.InitializeMutable(_targetwidth,_targetheight);
_newbitmapcanvas.Initialize2((android.graphics.Bitmap)(_resizedbitmap.getObject()));
_abextdrawing = new com.AB.ABExtDrawing.ABExtDrawing();
// The canvas is cleared to transparent, so areas the scaled image does not cover stay see-through.
_newbitmapcanvas.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_paintdst = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// With the 0.5 scale above, w = 100 and h = 50, giving a destination rectangle of (0,25) to
// (100,75).
_w = (int) (_bitmap1.getWidth()*_paintscale);
_h = (int) (_bitmap1.getHeight()*_paintscale);
// Centre the scaled image in the target bitmap
_paintdst.Initialize((int) ((_targetwidth/(double)2)-0.5d*_w),(int) ((_targetheight/(double)2)-0.5d*_h),(int) ((_targetwidth/(double)2)+0.5d*_w),(int) ((_targetheight/(double)2)+0.5d*_h));
_paint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_paint.Initialize();
// Filtering and anti-aliasing smooth the result when the scale is not 1.
_paint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_paint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
// A null source rectangle draws the whole source bitmap into the destination rectangle.
_abextdrawing.drawBitmap(_newbitmapcanvas,(android.graphics.Bitmap)(_bitmap1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_paintdst.getObject()),_paint);
return _resizedbitmap;
}
// Migrates the database contents to the given version
public static String  _update_current(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,double _versionvalue) throws Exception{
int _i = 0;
int _count = 0;
anywheresoftware.b4a.objects.collections.Map _result = null;
_i = 0;
// DoEvents gives the dialog a chance to appear before the blocking database work starts.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(_ba,"Обновление базы данных");
anywheresoftware.b4a.keywords.Common.DoEvents();
// Exact double matching: only 3.0, 3.1 and 3.2 do any work. Any other version just shows and hides
// the progress dialog.
switch (BA.switchObjectToInt(_versionvalue,3.0,3.1,3.2)) {
case 0: {
try {
// Adds the name column and then fills rows Id 1 to 14 with _choosepredm(Id-1), so Id 1 gets
// "Математика". A failure is only recorded through setLastException, with no message shown.
_sql.ExecNonQuery("ALTER TABLE maxpoint ADD name TEXT");
{
final int step6 = 1;
final int limit6 = (int) (14);
_i = (int) (1) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_sql.ExecNonQuery2("UPDATE maxpoint SET name= ? WHERE Id = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_choosepredm(_ba,BA.numberCast(byte.class, (_i-1)))),(Object)(_i)}));
 }
};
anywheresoftware.b4a.keywords.Common.Log("DB updated to 3.0");
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8); 
 };
 break; }
case 1: {
try {
// Assumes result Ids run from 1 to the row count; with zero rows the loop is skipped and only the
// log line runs.
_count = (int)(Double.parseDouble(_sql.ExecQuerySingleResult("SELECT COUNT(*) FROM results")));
if (_count>0) {
{
final int step11 = 1;
final int limit11 = _count;
_i = (int) (1) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_result = new anywheresoftware.b4a.objects.collections.Map();
// Reads this row's subject name and stored points as a map keyed by column name.
_result = mostCurrent._dbutils._executemap(_ba,_sql,"SELECT name, points FROM results WHERE Id = ?",new String[]{BA.NumberToString(_i)});
// Looks up the "first" value in the subject's code table where test equals the stored points and
// writes it into perv. A name not known to _choosecode gives an empty table name. Any exception
// stops the loop, leaves earlier rows updated and shows the error dialog.
_sql.ExecNonQuery2("UPDATE results SET perv=? WHERE Id =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_sql.ExecQuerySingleResult2("SELECT first FROM "+_choosecode(_ba,BA.ObjectToString(_result.Get((Object)("name"))))+" WHERE test = ?",new String[]{BA.ObjectToString(_result.Get((Object)("points")))})),(Object)(_i)}));
 }
};
 };
anywheresoftware.b4a.keywords.Common.Log("DB updated to 3.1");
 } 
       catch (Exception e30) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e30); 
anywheresoftware.b4a.keywords.Common.Msgbox("Произошла ошибка при обновлении","Перезапустите приложение или переустановите",_ba);
 };
 break; }
case 2: {
try {
_count = (int)(Double.parseDouble(_sql.ExecQuerySingleResult("SELECT COUNT(*) FROM results")));
if (_count>0) {
{
final int step35 = 1;
final int limit35 = _count;
_i = (int) (1) ;
for (;_i <= limit35 ;_i = _i + step35 ) {
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = mostCurrent._dbutils._executemap(_ba,_sql,"SELECT name, perv FROM results WHERE Id = ?",new String[]{BA.NumberToString(_i)});
// Only rows for "Математика" and "Обществознание" are recomputed; all other subjects keep their
// points.
if (_result.Get((Object)("name")).equals((Object)("Математика")) || _result.Get((Object)("name")).equals((Object)("Обществознание"))) { 
// The reverse of the 3.1 step: finds test where first equals perv and stores it back into points.
_sql.ExecNonQuery2("UPDATE results SET points=? WHERE Id =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_sql.ExecQuerySingleResult2("SELECT test FROM "+_choosecode(_ba,BA.ObjectToString(_result.Get((Object)("name"))))+" WHERE first = ?",new String[]{BA.ObjectToString(_result.Get((Object)("perv")))})),(Object)(_i)}));
 };
 }
};
 };
anywheresoftware.b4a.keywords.Common.Log("DB updated to 3.2");
 } 
       catch (Exception e47) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e47); 
anywheresoftware.b4a.keywords.Common.Msgbox("Произошла ошибка при обновлении","Перезапустите приложение или переустановите",_ba);
 };
 break; }
}
;
// Reached after every branch, including caught failures, so the progress dialog is always hidden.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
}
