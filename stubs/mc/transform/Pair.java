/*
 * Stand-in for the language framework's pair (the framework is not part of this component).
 */
package mc.transform;

public class Pair<K, V> {

  private final K key;

  private final V value;

  public Pair(K key, V value) {
    this.key = key;
    this.value = value;
  }

  public K getKey() {
    return key;
  }

  public V getValue() {
    return value;
  }
}
