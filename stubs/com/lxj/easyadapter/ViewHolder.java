// Stand-in for XPopup's easyadapter (com.lxj.easyadapter.ViewHolder): the row holder of MultiItemTypeAdapter.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
  public ViewHolder(View convertView) {
    super(convertView);
  }
}
