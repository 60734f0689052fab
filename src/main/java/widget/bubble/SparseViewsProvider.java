/*
 * Supplies a SparseArray from the implementing object.
 */
package widget.bubble;

import android.util.SparseArray;

public interface SparseViewsProvider {

    SparseArray getSparseArray();

}
