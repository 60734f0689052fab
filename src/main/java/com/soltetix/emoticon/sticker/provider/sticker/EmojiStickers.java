/*
 * Supplies a sticker category whose twenty stickers are all bundled drawables, each paired with
 * the ".png" extension string, and whose icon is one of those same drawables. The Integer type
 * argument is the type that getCategoryData returns. The view hooks return null or do nothing, in
 * step with useCustomView returning false.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

public class EmojiStickers implements StickerCategory<Integer> {

  @NonNull
  @Override
  public Sticker<?>[] getStickers() {
      // Java cannot create an array of a parameterized type such as Sticker<Integer>[], so a raw
      // Sticker array is built and returned as Sticker<?>[]. A fresh array is made on each call,
      // and the diamond infers Integer from each autoboxed resource id.
      return new Sticker[]{
              new Sticker<>(R_2.drawable.sticker_smiley_xmas_1,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_xmas_2,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_xmas_3,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_xmas_4,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_1,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_2,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_3,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_4,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_5,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_6,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_birthday_1,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_birthday_2,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_glossy_1,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_glossy_2,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_good_job,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_hand_social,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_kiss,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_punk,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_xmas_5,".png"),
              new Sticker<>(R_2.drawable.sticker_smiley_xmas_6,".png")
      };
  }

  @NonNull
  @Override
  public Integer getCategoryData() {
      // The icon reuses the drawable of the fifth sticker in the list, so the icon also appears
      // among the stickers.
      return R_2.drawable.sticker_smiley_1;
  }

  @Override
  public boolean useCustomView() {
    return false;
  }

  @Override
  public View getView(@NonNull ViewGroup parent) {
    return null;
  }

  @Override
  public void bindView(@NonNull View categoryView) {}

  @Override
  public View getEmptyView(@NonNull ViewGroup parent) {
    return null;
  }
}
