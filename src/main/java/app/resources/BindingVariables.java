/*
 * Lookup from small integer indexes to binding variable names, filled once during class
 * initialization.
 */
package app.resources;

import android.util.SparseArray;

public abstract class BindingVariables {
  public static final SparseArray<String> variables = new SparseArray<>(2);

  static {
    variables.put(0, "_all");
    variables.put(1, "vm");
  }

}
