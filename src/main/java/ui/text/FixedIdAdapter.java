package ui.text;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.Adapter} whose item id, stable id and view attach, detach and
 * recycle-failure hooks are not supported and throw when called.
 */
public abstract class FixedIdAdapter extends RecyclerView.Adapter {

    /**
     * Every hook here throws NullPointerException through throw null, and being final, no subclass
     * can restore it.
     */
    @Override
    public final boolean onFailedToRecycleView(
            @NonNull RecyclerView.ViewHolder holder) {
        throw null;
    }

    @Override
    public final void onViewDetachedFromWindow(
            @NonNull RecyclerView.ViewHolder holder) {
        throw null;
    }

    @Override
    public final long getItemId(int position) {
        throw null;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        throw null;
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw null;
    }
}
