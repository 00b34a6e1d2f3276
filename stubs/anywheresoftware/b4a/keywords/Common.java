// Stand-in for the B4A runtime's keywords, done with Android's own classes.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class Common {
public static final boolean True = true;
public static final Object Null = null;
public static class Colors {
public static final int Transparent = android.graphics.Color.TRANSPARENT;
}
private static android.app.ProgressDialog progressDialog = null;
public static void ProgressDialogShow(BA ba, String text) {
ProgressDialogHide();
progressDialog = android.app.ProgressDialog.show(ba.activity, "", text);
}
public static void ProgressDialogHide() {
if (progressDialog != null) progressDialog.dismiss();
progressDialog = null;
}
// The host's looper draws the dialog once the calling handler returns; nothing is run early here.
public static void DoEvents() {
}
public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] values) {
anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
list.list.addAll(java.util.Arrays.asList(values));
return list;
}
public static void Log(String text) {
android.util.Log.i("B4A", text);
}
public static void Msgbox(String message, String title, BA ba) {
new android.app.AlertDialog.Builder(ba.activity).setMessage(message).setTitle(title).setPositiveButton("OK", null).show();
}
}
