// Stand-in for the B4A runtime's BA: the handle on the activity that a module works for.
package anywheresoftware.b4a;

public class BA {
public final android.app.Activity activity;
public BA processBA = null;
public Exception lastException = null;
public BA(android.app.Activity activity) {
this.activity = activity;
}
public void setLastException(Exception e) {
lastException = e;
}
// Index of the first value equal to o (numbers compared by value), or -1 when none is.
public static int switchObjectToInt(Object o, Object... values) {
for (int i = 0;i < values.length;i++) {
if (o instanceof Number && values[i] instanceof Number ? ((Number) o).doubleValue() == ((Number) values[i]).doubleValue() : java.util.Objects.equals(o, values[i])) return i;
}
return -1;
}
@SuppressWarnings("unchecked")
public static <T> T numberCast(Class<T> c, Object o) {
Number n = (Number) o;
return (T) (c == byte.class ? (Object) n.byteValue() : c == int.class ? (Object) n.intValue() : (Object) n.doubleValue());
}
public static String NumberToString(int value) {
return String.valueOf(value);
}
public static String ObjectToString(Object o) {
return String.valueOf(o);
}
}
