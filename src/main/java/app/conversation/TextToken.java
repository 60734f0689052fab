package app.conversation;

import android.text.TextUtils;

/**
 * The name of one backup file in the backup directory (the file's epoch-millisecond stamp when the
 * app wrote it); restores are keyed by it.
 */
public final class TextToken {
  public final String value;

  public TextToken(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TextToken && TextUtils.equals(value, ((TextToken) o).value);
  }

  @Override
  public int hashCode() {
    return value == null ? 0 : value.hashCode();
  }
}
