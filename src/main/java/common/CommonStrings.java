package common;

import com.android.messaging.R;

/** String ids shared by the app's screens. */
public final class CommonStrings {
  public static final int common_text_retry = R.string.common_text_retry;

  private CommonStrings() {}
}
