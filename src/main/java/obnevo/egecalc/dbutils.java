package obnevo.egecalc;

import anywheresoftware.b4a.BA;

public class dbutils 
{
// Returns the first row as a Map from lower-cased column name to its value as text. With no row
// the Map is empty, so every Get gives null.
public static anywheresoftware.b4a.objects.collections.Map  _executemap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _query,String[] _stringargs) throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
android.database.Cursor _cur = null;
int _i = 0;
_res = new anywheresoftware.b4a.objects.collections.Map();
_cur = _sql.ExecQuery2(_query,_stringargs);
if (_cur.moveToFirst()) {
for (_i = 0;_i < _cur.getColumnCount();_i++) {
_res.Put((Object)(_cur.getColumnName(_i).toLowerCase()),(Object)(_cur.getString(_i)));
 }
};
_cur.close();
return _res;
}
}
