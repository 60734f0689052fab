/*
 * Looks up a contact row's name, number and avatar views once, when the holder is built, so
 * binding code can reuse them without searching the view tree again. It also gives the number view
 * wrap-content size with zero margins.
 */
package app.contacts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.sms.messenger.messages.R;

/**
 * ViewHolder for the contact list item
 **/
public final class ContactViewHolder extends RecyclerView.ViewHolder {
  public final TextView nameView;
  public final TextView numberView;
  public final ImageView avatarView;

  public ContactViewHolder(final View itemView) {
    super(itemView);
    nameView = (TextView) itemView.findViewById(R.id.name);
    numberView = (TextView) itemView.findViewById(R.id.number);
    avatarView = (ImageView) itemView.findViewById(R.id.avatar);
    // 初始化徽章视图
    ImageView badgeView = (ImageView) itemView.findViewById(R.id.contact_badge);

    // These params replace the ones inflated from the layout, so any size or margins the layout
    // file set for the number view are lost.
    ViewGroup.MarginLayoutParams boisto
            = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    );
    int margin = 0;
    boisto.setMargins(margin, margin, margin, margin);
    numberView.setLayoutParams(boisto);
  }
}
