// Stand-in for B4A's SQL library, over android.database.sqlite.SQLiteDatabase.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SQL {
private SQLiteDatabase db;
public void Initialize(String dir, String fileName, boolean createIfNecessary) {
db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
}
public void ExecNonQuery(String statement) {
db.execSQL(statement);
}
public void ExecNonQuery2(String statement, anywheresoftware.b4a.objects.collections.List args) {
db.execSQL(statement, args.list.toArray());
}
public Cursor ExecQuery2(String query, String[] args) {
return db.rawQuery(query, args);
}
public String ExecQuerySingleResult(String query) {
return ExecQuerySingleResult2(query, null);
}
// First column of the first row as text, or null when there is no row.
public String ExecQuerySingleResult2(String query, String[] args) {
Cursor cursor = db.rawQuery(query, args);
try {
return cursor.moveToFirst() ? cursor.getString(0) : null;
} finally {
cursor.close();
}
}
}
