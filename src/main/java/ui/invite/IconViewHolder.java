/*
 * Caches a RecyclerView row's icon, label and thumbnail views. They are looked up by id once, when
 * the holder is built, so binding code can reuse them without searching the layout again.
 */
package ui.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;

public final class IconViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatImageView iconView;
    public final TextView labelView;
    public final ImageView thumbnailView;

    public IconViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null when the row layout lacks an id, and that null is stored as
        // is.
        iconView = itemView.findViewById(R.id.icon_view);
        labelView = itemView.findViewById(R.id.label_view);
        thumbnailView = itemView.findViewById(R.id.thumbnail_view);
    }
}
