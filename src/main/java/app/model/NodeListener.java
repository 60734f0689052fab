package app.model;

import app.value.ValueCallback;

import java.util.ArrayList;

public interface NodeListener {
  /**
   * Called when a value changes; the arguments pass through uncast.
   */
  void onValueChanged(Object transform, ValueCallback opacity);
  void resolveKeyPath(KeyPath keyPath, int depth, ArrayList<KeyPath> accumulator,
      KeyPath currentPartialKeyPath);
}
