// Stand-in for XPopup's easyadapter (com.lxj.easyadapter.MultiItemTypeAdapter): header rows and the item
// click listener, the members the app's click dispatcher calls.
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
  public interface OnItemClickListener {
    void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
  }

  private final SparseArray<View> headerViews = new SparseArray<>();
  private OnItemClickListener onItemClickListener;

  public int getHeadersCount() {
    return headerViews.size();
  }

  public OnItemClickListener getOnItemClickListener() {
    return onItemClickListener;
  }
}
