/*
 * Gives typed access to a widget layout with a RelativeLayout root holding a message list, a
 * header LinearLayout, a label, an ImageButton, an icon, a configuration text and two line images.
 * bind looks up eight children by id in a fixed order and builds a holder whose fields are all
 * non-null. The inflate overloads only create the layout first, and getRoot hands back the root so
 * callers can place or attach it.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class WidgetConversationBinding implements ViewBinding {
  /**
   * The root bind received, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView launcherIcon;

  @NonNull
  public final ListView messageList;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final TextView widgetConfiguration;

  @NonNull
  public final ImageButton widgetGotoConversationList;

  @NonNull
  public final LinearLayout widgetHeader;

  @NonNull
  public final TextView widgetLabel;

  private WidgetConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ImageView launcherIcon,
      @NonNull ListView messageList, @NonNull ImageView topLine,
      @NonNull TextView widgetConfiguration, @NonNull ImageButton widgetGotoConversationList,
      @NonNull LinearLayout widgetHeader, @NonNull TextView widgetLabel) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.launcherIcon = launcherIcon;
    this.messageList = messageList;
    this.topLine = topLine;
    this.widgetConfiguration = widgetConfiguration;
    this.widgetGotoConversationList = widgetGotoConversationList;
    this.widgetHeader = widgetHeader;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the root itself; attaching is done by addView below
    // only when requested, and bind still sees the same root either way.
    View root = inflater.inflate(R.layout.widget_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConversationBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first absent view.
    int id;
    missingId: {
      // Each of the eight lookups overwrites id before searching, so after a break id names
      // exactly the view that failed: for a layout missing only widget_label, seven lookups
      // succeed and the exception names widget_label.
      id = R.id.bottom_line;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.launcher_icon;
      ImageView launcherIcon = ViewBindings.findChildViewById(rootView, id);
      if (launcherIcon == null) {
        break missingId;
      }

      id = R.id.message_list;
      ListView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.widget_configuration;
      TextView widgetConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfiguration == null) {
        break missingId;
      }

      id = R.id.widget_goto_conversation_list;
      ImageButton widgetGotoConversationList = ViewBindings.findChildViewById(rootView, id);
      if (widgetGotoConversationList == null) {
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

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new WidgetConversationBinding((RelativeLayout) rootView, bottomLine, launcherIcon,
          messageList, topLine, widgetConfiguration, widgetGotoConversationList, widgetHeader,
          widgetLabel);
    }
    // Resolves the int id to its resource name for the message, for example one ending in
    // id/message_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
