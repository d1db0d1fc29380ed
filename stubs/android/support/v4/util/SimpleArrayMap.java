// Stand-in for android.support.v4.util.SimpleArrayMap: an index-addressable map, kept in the framework's android.util.ArrayMap.
package android.support.v4.util;

public class SimpleArrayMap<K, V> {
    final android.util.ArrayMap<K, V> mMap = new android.util.ArrayMap<>();

    public SimpleArrayMap() {
    }

    public void clear() {
        mMap.clear();
    }

    public boolean containsKey(Object key) {
        return mMap.containsKey(key);
    }

    public V get(Object key) {
        return mMap.get(key);
    }

    public K keyAt(int index) {
        return mMap.keyAt(index);
    }

    public V valueAt(int index) {
        return mMap.valueAt(index);
    }

    public V setValueAt(int index, V value) {
        return mMap.setValueAt(index, value);
    }

    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    public V put(K key, V value) {
        return mMap.put(key, value);
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        for (int i = 0; i < array.size(); i++) {
            put(array.keyAt(i), array.valueAt(i));
        }
    }

    public V remove(Object key) {
        int index = mMap.indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public V removeAt(int index) {
        return mMap.removeAt(index);
    }

    public int size() {
        return mMap.size();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SimpleArrayMap) {
            return mMap.equals(((SimpleArrayMap<?, ?>) object).mMap);
        }
        if (object instanceof java.util.Map) {
            return mMap.equals(object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mMap.hashCode();
    }

    @Override
    public String toString() {
        return mMap.toString();
    }
}
