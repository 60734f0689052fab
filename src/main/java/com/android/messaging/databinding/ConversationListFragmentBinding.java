/*
 * Wraps the conversation_list_fragment layout in one object exposing its app bar, search row,
 * conversation and contact lists, empty-state view, reminder, shimmer, ad container,
 * new-conversation button and up arrow. inflate builds the tree and hands its root to bind. bind
 * resolves fifteen ids in a fixed, mostly alphabetical order. It stops at the first absent one and
 * throws with its resource name. The empty-state view is stored as a nested ListEmptyViewBinding
 * built from the found view, so its inner views are reached through that object.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.reminder.ReminderView;
import com.calvofen.sms.messenger.messages.ui.widget.swipe.SwipeMenuRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ConversationListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText edtSearchConversations;

  @NonNull
  public final ImageView imgSearchAdvanced;

  @NonNull
  public final ImageView imgSearchConversation;

  @NonNull
  public final SwipeMenuRecyclerView list;

  @NonNull
  public final ListEmptyViewBinding noConversationsView;

  @NonNull
  public final RecyclerView recyclerViewContact;

  @NonNull
  public final RelativeLayout relativeSearchConversation;

  @NonNull
  public final ReminderView reminder;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ExtendedFloatingActionButton startNewConversationFab;

  @NonNull
  public final ImageView upArrowIv;

  /**
   * Only bind calls this, after all fifteen lookups succeed, so no field is null.
   */
  private ConversationListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText edtSearchConversations, @NonNull ImageView imgSearchAdvanced,
      @NonNull ImageView imgSearchConversation, @NonNull SwipeMenuRecyclerView list,
      @NonNull ListEmptyViewBinding noConversationsView,
      @NonNull RecyclerView recyclerViewContact,
      @NonNull RelativeLayout relativeSearchConversation, @NonNull ReminderView reminder,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ExtendedFloatingActionButton startNewConversationFab,
      @NonNull ImageView upArrowIv) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.coordinatorLayout = coordinatorLayout;
    this.edtSearchConversations = edtSearchConversations;
    this.imgSearchAdvanced = imgSearchAdvanced;
    this.imgSearchConversation = imgSearchConversation;
    this.list = list;
    this.noConversationsView = noConversationsView;
    this.recyclerViewContact = recyclerViewContact;
    this.relativeSearchConversation = relativeSearchConversation;
    this.reminder = reminder;
    this.shimmerViewContainer = shimmerViewContainer;
    this.startNewConversationFab = startNewConversationFab;
    this.upArrowIv = upArrowIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still provides layout params for
    // the root. The addView below needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup below follows one pattern: set id, find the view, and break on null. The order
      // decides which missing view gets reported.
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // The found view is cast to the variable's type on assignment, so a view of another type
      // under this id throws ClassCastException rather than breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.edtSearchConversations;
      EditText edtSearchConversations = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchConversations == null) {
        break missingId;
      }

      id = R.id.imgSearchAdvanced;
      ImageView imgSearchAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchAdvanced == null) {
        break missingId;
      }

      id = R.id.imgSearchConversation;
      ImageView imgSearchConversation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchConversation == null) {
        break missingId;
      }

      // The conversation list uses the platform id android.R.id.list, not an app id, and is typed
      // as SwipeMenuRecyclerView.
      id = android.R.id.list;
      SwipeMenuRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_conversations_view;
      // Found as a plain View because it roots an included layout, which is wrapped next.
      View noConversationsView = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsView == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the raw view, so callers reach the empty-state
      // children through it.
      ListEmptyViewBinding binding_noConversationsView = ListEmptyViewBinding.bind(noConversationsView);

      id = R.id.recycler_view_contact;
      RecyclerView recyclerViewContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContact == null) {
        break missingId;
      }

      id = R.id.relativeSearchConversation;
      RelativeLayout relativeSearchConversation = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchConversation == null) {
        break missingId;
      }

      id = R.id.reminder;
      // ReminderView and the other custom types here are checked only by the cast on assignment;
      // this method does not set them up.
      ReminderView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.start_new_conversation_fab;
      ExtendedFloatingActionButton startNewConversationFab = ViewBindings.findChildViewById(rootView, id);
      if (startNewConversationFab == null) {
        break missingId;
      }

      id = R.id.up_arrow_iv;
      // The last of the fifteen checks; passing it means every required view exists.
      ImageView upArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (upArrowIv == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order, with the nested empty-view binding
      // in place of the raw view.
      return new ConversationListFragmentBinding((FrameLayout) rootView, adLayout, appBarLayout,
          collapsing, coordinatorLayout, edtSearchConversations, imgSearchAdvanced,
          imgSearchConversation, list, binding_noConversationsView, recyclerViewContact,
          relativeSearchConversation, reminder, shimmerViewContainer, startNewConversationFab,
          upArrowIv);
    }
    // id is left at the view that failed. For example, if the search row and list are found but
    // no_conversations_view is missing, the remaining six lookups never run, and the message ends
    // with no_conversations_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
