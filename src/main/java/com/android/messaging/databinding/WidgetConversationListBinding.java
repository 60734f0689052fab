/*
 * Gives typed access to a widget list layout whose LinearLayout root holds a list view, a header
 * LinearLayout, a label and a compose ImageButton. The inflate overloads create the layout and
 * defer to bind. bind fetches the four children by id and returns a holder only if every one
 * exists.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class WidgetConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView conversationList;

  @NonNull
  public final ImageButton widgetCompose;

  @NonNull
  public final LinearLayout widgetHeader;

  @NonNull
  public final TextView widgetLabel;

  private WidgetConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView conversationList, @NonNull ImageButton widgetCompose,
      @NonNull LinearLayout widgetHeader, @NonNull TextView widgetLabel) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.widgetCompose = widgetCompose;
    this.widgetHeader = widgetHeader;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root; parent, if given, only shapes
    // its layout parameters, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConversationListBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first absent view.
    int id;
    missingId: {
      // Lookups go conversation_list, widget_compose, widget_header, widget_label; if the list is
      // present but compose and header are not, the exception names widget_compose.
      id = R.id.conversation_list;
      ListView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.widget_compose;
      ImageButton widgetCompose = ViewBindings.findChildViewById(rootView, id);
      if (widgetCompose == null) {
        break missingId;
      }

      id = R.id.widget_header;
      LinearLayout widgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeader == null) {
        break missingId;
      }

      id = R.id.widget_label;
      TextView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException.
      return new WidgetConversationListBinding((LinearLayout) rootView, conversationList,
          widgetCompose, widgetHeader, widgetLabel);
    }
    // The readable resource name of the first missing id becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
