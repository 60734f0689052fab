package com.soltetix.architecture.base.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of a BaseBindingAdapter: the adapter binds the row's ViewBinding once and hands it to
 * setData with the row's item on every bind.
 */
public abstract class BaseBindingViewHolder extends RecyclerView.ViewHolder {

    ViewBinding binding;

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(Object binding, Object data, int position);
}
