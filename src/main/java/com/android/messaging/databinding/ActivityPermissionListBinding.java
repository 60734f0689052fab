/*
 * Binds the activity_permission_list layout to typed references, so callers reach its views
 * without doing their own lookups. Either inflate overload inflates the layout and hands the
 * resulting root to bind. A caller can also pass a view tree it already has straight to bind. bind
 * finds every required child by ID in a fixed order and passes them all to the private
 * constructor, which only stores them in final fields. If any required child is absent, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * Holds one final reference per required view of the layout; instances come only from bind because
 * the constructor is private.
 */
public final class ActivityPermissionListBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout; getRoot returns it, and rootLayout below holds
   * the very same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NestedScrollView, so the view with this ID must be of that class or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final FrameLayout permissionAlarmLayout;

  /**
   * Autostart and battery rows have only a container field, with no matching icon or label field
   * like the other permission rows.
   */
  @NonNull
  public final FrameLayout permissionAutostartLayout;

  @NonNull
  public final FrameLayout permissionBatteryLayout;

  @NonNull
  public final FrameLayout permissionCameraLayout;

  @NonNull
  public final FrameLayout permissionContactsLayout;

  @NonNull
  public final FrameLayout permissionMicrophoneLayout;

  @NonNull
  public final FrameLayout permissionNotificationLayout;

  @NonNull
  public final FrameLayout permissionOverlayLayout;

  @NonNull
  public final FrameLayout permissionPhoneLayout;

  @NonNull
  public final FrameLayout permissionSmsLayout;

  @NonNull
  public final FrameLayout permissionStorageLayout;

  /**
   * Not found by a child lookup: bind fills it by casting the root itself, so it is always the
   * same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Icon and label fields come in pairs, one pair per permission, named after the same rows as the
   * container fields above.
   */
  @NonNull
  public final ImageView setPermissionAlarmIv;

  @NonNull
  public final TypefacedTextView setPermissionAlarmTv;

  @NonNull
  public final ImageView setPermissionCameraIv;

  @NonNull
  public final TypefacedTextView setPermissionCameraTv;

  @NonNull
  public final ImageView setPermissionContactsIv;

  @NonNull
  public final TypefacedTextView setPermissionContactsTv;

  /**
   * The only label with no icon or container counterpart.
   */
  @NonNull
  public final TypefacedTextView setPermissionDescriptionTv;

  @NonNull
  public final ImageView setPermissionMicrophoneIv;

  @NonNull
  public final TypefacedTextView setPermissionMicrophoneTv;

  @NonNull
  public final ImageView setPermissionNotificationIv;

  @NonNull
  public final TypefacedTextView setPermissionNotificationTv;

  @NonNull
  public final ImageView setPermissionOverlayIv;

  @NonNull
  public final TypefacedTextView setPermissionOverlayTv;

  @NonNull
  public final ImageView setPermissionPhoneIv;

  @NonNull
  public final TypefacedTextView setPermissionPhoneTv;

  @NonNull
  public final ImageView setPermissionSmsIv;

  @NonNull
  public final TypefacedTextView setPermissionSmsTv;

  @NonNull
  public final ImageView setPermissionStorageIv;

  @NonNull
  public final TypefacedTextView setPermissionStorageTv;

  /**
   * Looked up last in bind, so it is reported missing only when every other required view was
   * found.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and only called from bind, after every argument has been checked for null; it does no
   * checks of its own. Many parameters share a type, so a swapped argument in bind would still
   * compile, which makes the argument order in that call the thing to keep in step with this list.
   */
  private ActivityPermissionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView fragmentContainer, @NonNull FrameLayout permissionAlarmLayout,
      @NonNull FrameLayout permissionAutostartLayout, @NonNull FrameLayout permissionBatteryLayout,
      @NonNull FrameLayout permissionCameraLayout, @NonNull FrameLayout permissionContactsLayout,
      @NonNull FrameLayout permissionMicrophoneLayout,
      @NonNull FrameLayout permissionNotificationLayout,
      @NonNull FrameLayout permissionOverlayLayout, @NonNull FrameLayout permissionPhoneLayout,
      @NonNull FrameLayout permissionSmsLayout, @NonNull FrameLayout permissionStorageLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView setPermissionAlarmIv,
      @NonNull TypefacedTextView setPermissionAlarmTv, @NonNull ImageView setPermissionCameraIv,
      @NonNull TypefacedTextView setPermissionCameraTv, @NonNull ImageView setPermissionContactsIv,
      @NonNull TypefacedTextView setPermissionContactsTv,
      @NonNull TypefacedTextView setPermissionDescriptionTv,
      @NonNull ImageView setPermissionMicrophoneIv,
      @NonNull TypefacedTextView setPermissionMicrophoneTv,
      @NonNull ImageView setPermissionNotificationIv,
      @NonNull TypefacedTextView setPermissionNotificationTv,
      @NonNull ImageView setPermissionOverlayIv, @NonNull TypefacedTextView setPermissionOverlayTv,
      @NonNull ImageView setPermissionPhoneIv, @NonNull TypefacedTextView setPermissionPhoneTv,
      @NonNull ImageView setPermissionSmsIv, @NonNull TypefacedTextView setPermissionSmsTv,
      @NonNull ImageView setPermissionStorageIv, @NonNull TypefacedTextView setPermissionStorageTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.permissionAlarmLayout = permissionAlarmLayout;
    this.permissionAutostartLayout = permissionAutostartLayout;
    this.permissionBatteryLayout = permissionBatteryLayout;
    this.permissionCameraLayout = permissionCameraLayout;
    this.permissionContactsLayout = permissionContactsLayout;
    this.permissionMicrophoneLayout = permissionMicrophoneLayout;
    this.permissionNotificationLayout = permissionNotificationLayout;
    this.permissionOverlayLayout = permissionOverlayLayout;
    this.permissionPhoneLayout = permissionPhoneLayout;
    this.permissionSmsLayout = permissionSmsLayout;
    this.permissionStorageLayout = permissionStorageLayout;
    this.rootLayout = rootLayout;
    this.setPermissionAlarmIv = setPermissionAlarmIv;
    this.setPermissionAlarmTv = setPermissionAlarmTv;
    this.setPermissionCameraIv = setPermissionCameraIv;
    this.setPermissionCameraTv = setPermissionCameraTv;
    this.setPermissionContactsIv = setPermissionContactsIv;
    this.setPermissionContactsTv = setPermissionContactsTv;
    this.setPermissionDescriptionTv = setPermissionDescriptionTv;
    this.setPermissionMicrophoneIv = setPermissionMicrophoneIv;
    this.setPermissionMicrophoneTv = setPermissionMicrophoneTv;
    this.setPermissionNotificationIv = setPermissionNotificationIv;
    this.setPermissionNotificationTv = setPermissionNotificationTv;
    this.setPermissionOverlayIv = setPermissionOverlayIv;
    this.setPermissionOverlayTv = setPermissionOverlayTv;
    this.setPermissionPhoneIv = setPermissionPhoneIv;
    this.setPermissionPhoneTv = setPermissionPhoneTv;
    this.setPermissionSmsIv = setPermissionSmsIv;
    this.setPermissionSmsTv = setPermissionSmsTv;
    this.setPermissionStorageIv = setPermissionStorageIv;
    this.setPermissionStorageTv = setPermissionStorageTv;
    this.toolbar = toolbar;
  }

  /**
   * Returns the layout root passed to bind, not a child such as fragmentContainer; this is the
   * view a caller places in a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflater gets no parent to build the root's layout params from, and
   * the root is left detached.
   */
  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation, because the inflater is
   * always told not to attach; attaching, if asked, happens afterwards via addView. Passing
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_permission_list, parent, false);
    if (attachToParent) {
      // The root is added before binding, so if bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order inside the labeled block missingId. id always holds
   * the ID currently being looked up, so the first lookup that returns null breaks out with that
   * ID still set, and the code after the block reports it. Example: if every view through
   * permission_autostart_layout is found but permission_battery_layout is not, the block exits
   * with id equal to R.id.permission_battery_layout, and the exception names that resource.
   */
  @NonNull
  public static ActivityPermissionListBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and reaches the error
    // message.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // findChildViewById returns null when no view under the root has the ID; its generic result
      // is cast to the local's type, so a view of the wrong class fails here with a
      // ClassCastException rather than through the missing-view path.
      NestedScrollView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.permission_alarm_layout;
      FrameLayout permissionAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlarmLayout == null) {
        break missingId;
      }

      id = R.id.permission_autostart_layout;
      FrameLayout permissionAutostartLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionAutostartLayout == null) {
        break missingId;
      }

      id = R.id.permission_battery_layout;
      FrameLayout permissionBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionBatteryLayout == null) {
        break missingId;
      }

      id = R.id.permission_camera_layout;
      FrameLayout permissionCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraLayout == null) {
        break missingId;
      }

      id = R.id.permission_contacts_layout;
      FrameLayout permissionContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionContactsLayout == null) {
        break missingId;
      }

      id = R.id.permission_microphone_layout;
      FrameLayout permissionMicrophoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionMicrophoneLayout == null) {
        break missingId;
      }

      id = R.id.permission_notification_layout;
      FrameLayout permissionNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationLayout == null) {
        break missingId;
      }

      id = R.id.permission_overlay_layout;
      FrameLayout permissionOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionOverlayLayout == null) {
        break missingId;
      }

      id = R.id.permission_phone_layout;
      FrameLayout permissionPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionPhoneLayout == null) {
        break missingId;
      }

      id = R.id.permission_sms_layout;
      FrameLayout permissionSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionSmsLayout == null) {
        break missingId;
      }

      id = R.id.permission_storage_layout;
      FrameLayout permissionStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageLayout == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout throws a ClassCastException here, but only after the twelve lookups above
      // have all succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.set_permission_alarm_iv;
      ImageView setPermissionAlarmIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionAlarmIv == null) {
        break missingId;
      }

      id = R.id.set_permission_alarm_tv;
      TypefacedTextView setPermissionAlarmTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionAlarmTv == null) {
        break missingId;
      }

      id = R.id.set_permission_camera_iv;
      ImageView setPermissionCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionCameraIv == null) {
        break missingId;
      }

      id = R.id.set_permission_camera_tv;
      TypefacedTextView setPermissionCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionCameraTv == null) {
        break missingId;
      }

      id = R.id.set_permission_contacts_iv;
      ImageView setPermissionContactsIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionContactsIv == null) {
        break missingId;
      }

      id = R.id.set_permission_contacts_tv;
      TypefacedTextView setPermissionContactsTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionContactsTv == null) {
        break missingId;
      }

      id = R.id.set_permission_description_tv;
      TypefacedTextView setPermissionDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.set_permission_microphone_iv;
      ImageView setPermissionMicrophoneIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionMicrophoneIv == null) {
        break missingId;
      }

      id = R.id.set_permission_microphone_tv;
      TypefacedTextView setPermissionMicrophoneTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionMicrophoneTv == null) {
        break missingId;
      }

      id = R.id.set_permission_notification_iv;
      ImageView setPermissionNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionNotificationIv == null) {
        break missingId;
      }

      id = R.id.set_permission_notification_tv;
      TypefacedTextView setPermissionNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionNotificationTv == null) {
        break missingId;
      }

      id = R.id.set_permission_overlay_iv;
      ImageView setPermissionOverlayIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionOverlayIv == null) {
        break missingId;
      }

      id = R.id.set_permission_overlay_tv;
      TypefacedTextView setPermissionOverlayTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionOverlayTv == null) {
        break missingId;
      }

      id = R.id.set_permission_phone_iv;
      ImageView setPermissionPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionPhoneIv == null) {
        break missingId;
      }

      id = R.id.set_permission_phone_tv;
      TypefacedTextView setPermissionPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionPhoneTv == null) {
        break missingId;
      }

      id = R.id.set_permission_sms_iv;
      ImageView setPermissionSmsIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionSmsIv == null) {
        break missingId;
      }

      id = R.id.set_permission_sms_tv;
      TypefacedTextView setPermissionSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionSmsTv == null) {
        break missingId;
      }

      id = R.id.set_permission_storage_iv;
      ImageView setPermissionStorageIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionStorageIv == null) {
        break missingId;
      }

      id = R.id.set_permission_storage_tv;
      TypefacedTextView setPermissionStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionStorageTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast again for the rootView parameter
      // and is the same object as rootLayout, and the arguments follow the constructor's
      // parameters one for one.
      return new ActivityPermissionListBinding((ConstraintLayout) rootView, fragmentContainer,
          permissionAlarmLayout, permissionAutostartLayout, permissionBatteryLayout,
          permissionCameraLayout, permissionContactsLayout, permissionMicrophoneLayout,
          permissionNotificationLayout, permissionOverlayLayout, permissionPhoneLayout,
          permissionSmsLayout, permissionStorageLayout, rootLayout, setPermissionAlarmIv,
          setPermissionAlarmTv, setPermissionCameraIv, setPermissionCameraTv,
          setPermissionContactsIv, setPermissionContactsTv, setPermissionDescriptionTv,
          setPermissionMicrophoneIv, setPermissionMicrophoneTv, setPermissionNotificationIv,
          setPermissionNotificationTv, setPermissionOverlayIv, setPermissionOverlayTv,
          setPermissionPhoneIv, setPermissionPhoneTv, setPermissionSmsIv, setPermissionSmsTv,
          setPermissionStorageIv, setPermissionStorageTv, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so when only the toolbar is absent the
    // message ends in id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
