/*
 * Mutable pair of two objects with value-based equality, where either field may be null.
 */
package app.model;

import androidx.core.util.Pair;

public final class ObjectPair {

  /**
   * The first object in a {@code Pair}.
   */
  public Object first;

  /**
   * The second object in a {@code Pair}.
   */
  public Object second;

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ObjectPair)) {
      return false;
    }
    ObjectPair p = (ObjectPair) o;
    // Each side matches when the references are identical, which also covers two nulls, or when
    // equals holds; equals is called on the other pair's field.
    return (p.first == first || (p.first != null && p.first.equals(first)))
        && (p.second == second || (p.second != null && p.second.equals(second)));
  }

  @Override
  public int hashCode() {
    // XOR of the field hashes, with null counting as zero, so equal pairs hash equally; swapping
    // the two fields gives the same hash.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
