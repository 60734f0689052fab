// Stand-in for st235's ExpandableBottomBar (not served here): the bar's saved state, the selected item id (or
// none) and the view's super state. The app's ActionParcelCreator kind 9 reads it back.
package github.com.st235.lib_expandablebottombar.state;

import android.os.Parcel;
import android.os.Parcelable;

public final class BottomBarSavedState implements Parcelable {
  public final Integer selectedItemId;
  public final Parcelable superState;

  public BottomBarSavedState(Integer selectedItemId, Parcelable superState) {
    this.selectedItemId = selectedItemId;
    this.superState = superState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    if (selectedItemId == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(selectedItemId);
    }
    out.writeParcelable(superState, flags);
  }
}
