// Stand-in for B4A's Map, over java.util.
package anywheresoftware.b4a.objects.collections;

public class Map {
private final java.util.HashMap<Object, Object> map = new java.util.HashMap<Object, Object>();
public void Put(Object key, Object value) {
map.put(key, value);
}
public Object Get(Object key) {
return map.get(key);
}
}
