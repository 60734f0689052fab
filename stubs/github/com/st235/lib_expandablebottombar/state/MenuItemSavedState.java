// Stand-in for st235's ExpandableBottomBar (not served here): a menu item's saved state, its badge state and
// the view's super state. The app's ActionParcelCreator kind 10 reads it back.
package github.com.st235.lib_expandablebottombar.state;

import android.os.Parcel;
import android.os.Parcelable;

public final class MenuItemSavedState implements Parcelable {
  public final NotificationBadgeSavedState badgeState;
  public final Parcelable superState;

  public MenuItemSavedState(NotificationBadgeSavedState badgeState, Parcelable superState) {
    this.badgeState = badgeState;
    this.superState = superState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    badgeState.writeToParcel(out, flags);
    out.writeParcelable(superState, flags);
  }
}
