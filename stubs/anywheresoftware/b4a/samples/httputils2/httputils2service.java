// Stand-in for B4A's HttpUtils2 service: the app names it and calls nothing of it.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
