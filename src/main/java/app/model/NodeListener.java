/*
 * Two-method callback contract: one reports a transform with a Lottie value callback, the other
 * receives a key path, depth, result list and partial key path.
 */
package app.model;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface NodeListener {
  void onValueChanged(Object transform, LottieValueCallback opacity);
  void resolveKeyPath(KeyPath keyPath, int depth, ArrayList<KeyPath> accumulator,
      KeyPath currentPartialKeyPath);
}
