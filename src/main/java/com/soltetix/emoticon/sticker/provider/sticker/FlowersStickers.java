/*
 * Supplies a category of twenty bundled flower drawables, each paired with the ".png" extension
 * string, under an Integer type argument that matches the drawable id returned by getCategoryData.
 * This class supplies no view of its own: useCustomView returns false, getView and getEmptyView
 * return null, and bindView does nothing.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

public class FlowersStickers implements StickerCategory<Integer> {

  @NonNull
  @Override
  public Sticker<?>[] getStickers() {
      // A raw Sticker array is built because Java forbids creating arrays of parameterized types.
      // Each call allocates a new array, so callers never share one instance, and the caller
      // receives the entries in the order written here.
      return new Sticker[]{
              new Sticker<>(R_2.drawable.sticker_flower_1,".png"),
              new Sticker<>(R_2.drawable.sticker_flower_2,".png"),
              new Sticker<>(R_2.drawable.sticker_flower_3,".png"),
              new Sticker<>(R_2.drawable.sticker_flower_4,".png"),
              new Sticker<>(R_2.drawable.sticker_flower_5,".png"),
              new Sticker<>(R_2.drawable.sticker_flower_6,".png"),
              new Sticker<>(R_2.drawable.sticker_flower_7,".png"),
              new Sticker<>(R_2.drawable.sticker_flower_8,".png"),
              new Sticker<>(R_2.drawable.sticker_flower_9,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_10,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_11,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_12,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_13,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_14,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_15,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_16,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_17,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_18,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_nvista_love,".png"),
              new Sticker<>(R_2.drawable.sticker_flowers_morelov,".png")
      };
  }

  @NonNull
  @Override
  public Integer getCategoryData() {
      // The category icon is the third sticker's drawable, so the icon is also one of the stickers
      // in the list.
      return R_2.drawable.sticker_flower_3;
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
