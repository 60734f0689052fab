package com.soltetix.architecture.base.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items whose rows are inflated from getLayoutId and bound
 * through the subclass's ViewBinding type (its static bind(View)). A tap on a row goes to the
 * item click listener.
 *
 * @param <T>  the item type
 * @param <VB> the row's ViewBinding type
 */
public abstract class BaseBindingAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseBindingViewHolder> {

    /** Hears a tap on a row: the row view, its view type, its item and its position. */
    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }

    private final List<T> items;
    private OnRecyclerViewItemClickListener<? super T> itemClickListener;

    public BaseBindingAdapter(List<T> list) {
        items = list == null ? new ArrayList<>() : list;
    }

    public abstract int getLayoutId(int viewType);

    public abstract BaseBindingViewHolder getHolder(View view, int viewType);

    public List<T> getItems() {
        return items;
    }

    /** Shows list in place of the current items. */
    public void setList(List<T> list) {
        List<T> copy = list == null ? null : new ArrayList<>(list);
        items.clear();
        if (copy != null) {
            items.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<? super T> listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BaseBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseBindingViewHolder holder = getHolder(view, viewType);
        holder.binding = bind(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder holder, int position) {
        T item = items.get(position);
        holder.setData(holder.binding, item, position);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, getItemViewType(at), items.get(at), at);
            }
        });
    }

    private ViewBinding bind(View view) {
        Class<?> bindingClass = bindingClass();
        try {
            return (ViewBinding) bindingClass.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + bindingClass.getName(), e);
        }
    }

    private Class<?> bindingClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalStateException("no ViewBinding type argument on " + getClass().getName());
    }
}
