/*
 * Binds layout_conversation_message_metadata, a LinearLayout root holding a lock icon, a status
 * text inside its own LinearLayout container and a delivered badge. inflate builds the tree and
 * passes its root to bind. bind looks up four children by id in a fixed order and reuses the root
 * itself as messageMetadata. It throws a NullPointerException naming the first id not found, or
 * ClassCastException if the root is not a LinearLayout.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class LayoutConversationMessageMetadataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageLock;

  /**
   * messageMetadata is the same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout messageMetadata;

  @NonNull
  public final TypefacedTextView messageStatus;

  /**
   * messageStatusContainer is a separate LinearLayout found under the root, distinct from
   * messageMetadata.
   */
  @NonNull
  public final LinearLayout messageStatusContainer;

  @NonNull
  public final ImageView smsDeliveredBadge;

  private LayoutConversationMessageMetadataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageLock, @NonNull LinearLayout messageMetadata,
      @NonNull TypefacedTextView messageStatus, @NonNull LinearLayout messageStatusContainer,
      @NonNull ImageView smsDeliveredBadge) {
    this.rootView = rootView;
    this.messageLock = messageLock;
    this.messageMetadata = messageMetadata;
    this.messageStatus = messageStatus;
    this.messageStatusContainer = messageStatusContainer;
    this.smsDeliveredBadge = smsDeliveredBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationMessageMetadataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationMessageMetadataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind casts to
    // LinearLayout; parent only supplies layout parameters until addView.
    View root = inflater.inflate(R.layout.layout_conversation_message_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationMessageMetadataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break reports the view that failed; if messageLock
    // and messageStatus are found but messageStatusContainer is not, id equals
    // R.id.messageStatusContainer here and smsDeliveredBadge is never searched.
    missingId: {
      id = R.id.messageLock;
      ImageView messageLock = ViewBindings.findChildViewById(rootView, id);
      if (messageLock == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // view it is given and would not match the root.
      LinearLayout messageMetadata = (LinearLayout) rootView;

      id = R.id.messageStatus;
      TypefacedTextView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.messageStatusContainer;
      LinearLayout messageStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusContainer == null) {
        break missingId;
      }

      id = R.id.smsDeliveredBadge;
      ImageView smsDeliveredBadge = ViewBindings.findChildViewById(rootView, id);
      if (smsDeliveredBadge == null) {
        break missingId;
      }

      return new LayoutConversationMessageMetadataBinding((LinearLayout) rootView, messageLock,
          messageMetadata, messageStatus, messageStatusContainer, smsDeliveredBadge);
    }
    // The failing id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
