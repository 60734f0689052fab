// Stand-in for st235's ExpandableBottomBar (not served here): a notification badge's saved state. Read back by
// its CREATOR (the app's ActionParcelCreator, kinds above 10, reads the same layout).
package github.com.st235.lib_expandablebottombar.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a badge's background color, text color, text, shown flag (as 1 or 0) and super state to a
 * parcel in that order; CREATOR reads them back identically.
 */
public final class NotificationBadgeSavedState implements Parcelable {
  public static final Parcelable.Creator<NotificationBadgeSavedState> CREATOR =
      new Parcelable.Creator<NotificationBadgeSavedState>() {
        @Override
        public NotificationBadgeSavedState createFromParcel(Parcel in) {
          return new NotificationBadgeSavedState(in.readInt(), in.readInt(), in.readString(), in.readInt() != 0,
              in.readParcelable(NotificationBadgeSavedState.class.getClassLoader()));
        }

        @Override
        public NotificationBadgeSavedState[] newArray(int size) {
          return new NotificationBadgeSavedState[size];
        }
      };

  public final int backgroundColor;
  public final int textColor;
  public final String text;
  public final boolean shown;
  public final Parcelable superState;

  public NotificationBadgeSavedState(int backgroundColor, int textColor, String text, boolean shown,
      Parcelable superState) {
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
    this.text = text;
    this.shown = shown;
    this.superState = superState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(backgroundColor);
    out.writeInt(textColor);
    out.writeString(text);
    out.writeInt(shown ? 1 : 0);
    out.writeParcelable(superState, flags);
  }
}
