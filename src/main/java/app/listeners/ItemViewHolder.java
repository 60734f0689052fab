/*
 * Caches the title, subtitle and start icon of a row by id when the holder is built, then gives
 * the subtitle fresh wrap-content LinearLayout parameters with zero margins; a layout lacking the
 * subtitle id makes that call throw a NullPointerException.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.sms.messenger.messages.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView subtitle;
    public final ImageView avatar;

    public ItemViewHolder(@NonNull View view) {
        super(view);
        title = view.findViewById(R.id.title);
        subtitle = view.findViewById(R.id.subtitle);
        avatar = view.findViewById(R.id.icon_start);
        ImageView rightIcon = view.findViewById(R.id.icon_end);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        subtitle.setLayoutParams(params);
    }
}
