/*
 * Opens ege.db in the app's files folder, creating it if needed, and makes sure every table exists
 * before extrasubs._update_current runs steps 3.0, 3.1 and 3.2, in that order, on the same
 * connection.
 */
package obnevo.egecalc;

import anywheresoftware.b4a.BA;

// The launcher activity: opens the app's database and brings it up to date.
public class main extends android.app.Activity
{
@Override
public void onCreate(android.os.Bundle _savedinstancestate) {
super.onCreate(_savedinstancestate);
BA _ba = new BA(this);
anywheresoftware.b4a.sql.SQL _sql = new anywheresoftware.b4a.sql.SQL();
byte _i = 0;
try {
_sql.Initialize(getFilesDir().getPath(),"ege.db",anywheresoftware.b4a.keywords.Common.True);
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS maxpoint (Id INTEGER PRIMARY KEY)");
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS results (Id INTEGER PRIMARY KEY, name TEXT, points INTEGER, perv INTEGER)");
// Each index from 0 to 13 is turned into a subject name, and that name into a table name.
for (_i = 0;_i <= 13;_i++) {
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+extrasubs._choosecode(_ba,extrasubs._choosepredm(_ba,_i))+" (test INTEGER, first INTEGER)");
 }
extrasubs._update_current(_ba,_sql,3.0);
extrasubs._update_current(_ba,_sql,3.1);
extrasubs._update_current(_ba,_sql,3.2);
 } 
       catch (Exception e) {
// Any failure, an update step's included, makes onCreate end with an unchecked exception.
throw new RuntimeException(e);
 };
}
}
