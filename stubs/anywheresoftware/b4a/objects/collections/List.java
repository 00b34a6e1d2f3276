// Stand-in for B4A's List, over java.util.
package anywheresoftware.b4a.objects.collections;

public class List {
public final java.util.List<Object> list = new java.util.ArrayList<Object>();
}
