/*
 * Wraps the conversation_list_activity layout, whose root is a DrawerLayout, keeping it together
 * with the navigation view and toolbar. inflate builds the tree and passes the root to bind. bind
 * looks up the two children by id in order and throws on the first one absent. When both are
 * found, it returns a binding with all three references.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.google.android.material.navigation.NavigationView;

public final class ConversationListActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ConversationListActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull NavigationView navigationView, @NonNull DrawerLayout rootLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflater only uses the parent for the root's
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Same object as rootView; the cast throws ClassCastException if the layout's root is not a
      // DrawerLayout.
      DrawerLayout rootLayout = (DrawerLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ConversationListActivityBinding((DrawerLayout) rootView, navigationView,
          rootLayout, toolbar);
    }
    // id holds the first absent view's id. With no navigationView, the toolbar check is skipped
    // and the message ends with navigationView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
