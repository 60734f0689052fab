/*
 * Looks up a conversation row's title, subtitle and avatar views once, when the holder is built,
 * so binding can reuse them. It also gives the subtitle wrap-content size with zero margins.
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
 * ViewHolder for the conversation list item
 **/
public final class ConversationViewHolder extends RecyclerView.ViewHolder {
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView avatarView;

  public ConversationViewHolder(final View itemView) {
    super(itemView);
    titleView = (TextView) itemView.findViewById(R.id.name);
    subtitleView = (TextView) itemView.findViewById(R.id.number);
    avatarView = (ImageView) itemView.findViewById(R.id.avatar);
    ImageView badgeView = (ImageView) itemView.findViewById(R.id.contact_badge);

    // Replacing the params drops any size or margins the inflated layout gave the subtitle view.
    ViewGroup.MarginLayoutParams boisto
      = new LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    );
    int margin = 0;
    boisto.setMargins(margin, margin, margin, margin);
    subtitleView.setLayoutParams(boisto);
  }
}
