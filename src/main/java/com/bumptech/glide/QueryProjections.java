package com.bumptech.glide;

/**
 * Column lists shared by the app's queries, filled on first use (app.messages.support.MessagingHelper).
 */
public final class QueryProjections {
  /** qr_tb columns: key_id, reply_index, reply_text. */
  public static String[] quickReplyColumns;

  private QueryProjections() {}
}
