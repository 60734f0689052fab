/*
 * Supplies a category of twenty-five remote stickers. Each sticker is built from an address ending
 * in .webp, a true flag, the ".webp" extension string, and a key from funny1 to funny25. The icon
 * returned by getCategoryData is a local drawable id, which is what the Integer type argument
 * refers to. With useCustomView false, getView and getEmptyView return null and bindView has
 * nothing to bind.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

public class FunnyStickers implements StickerCategory<Integer> {

  @NonNull
  @Override
  public Sticker<?>[] getStickers() {
      // Java cannot create a parameterized array, so a raw Sticker array is returned as
      // Sticker<?>[], and each entry's type argument is inferred as String. The address number and
      // the key suffix always match, so 7.webp goes with funny7. That pairing holds for all
      // twenty-five entries, and the keys stay distinct. The trailing comma is allowed by Java and
      // adds no element.
      return new Sticker[]{
              new Sticker<>("https://assets.example/app/sticker/funny/1.webp", true,".webp","funny1"),
              new Sticker<>("https://assets.example/app/sticker/funny/2.webp", true,".webp","funny2"),
              new Sticker<>("https://assets.example/app/sticker/funny/3.webp", true,".webp","funny3"),
              new Sticker<>("https://assets.example/app/sticker/funny/4.webp", true,".webp","funny4"),
              new Sticker<>("https://assets.example/app/sticker/funny/5.webp", true,".webp","funny5"),
              new Sticker<>("https://assets.example/app/sticker/funny/6.webp", true,".webp","funny6"),
              new Sticker<>("https://assets.example/app/sticker/funny/7.webp", true,".webp","funny7"),
              new Sticker<>("https://assets.example/app/sticker/funny/8.webp", true,".webp","funny8"),
              new Sticker<>("https://assets.example/app/sticker/funny/9.webp", true,".webp","funny9"),
              new Sticker<>("https://assets.example/app/sticker/funny/10.webp", true,".webp","funny10"),
              new Sticker<>("https://assets.example/app/sticker/funny/11.webp", true,".webp","funny11"),
              new Sticker<>("https://assets.example/app/sticker/funny/12.webp", true,".webp","funny12"),
              new Sticker<>("https://assets.example/app/sticker/funny/13.webp", true,".webp","funny13"),
              new Sticker<>("https://assets.example/app/sticker/funny/14.webp", true,".webp","funny14"),
              new Sticker<>("https://assets.example/app/sticker/funny/15.webp", true,".webp","funny15"),
              new Sticker<>("https://assets.example/app/sticker/funny/16.webp", true,".webp","funny16"),
              new Sticker<>("https://assets.example/app/sticker/funny/17.webp", true,".webp","funny17"),
              new Sticker<>("https://assets.example/app/sticker/funny/18.webp", true,".webp","funny18"),
              new Sticker<>("https://assets.example/app/sticker/funny/19.webp", true,".webp","funny19"),
              new Sticker<>("https://assets.example/app/sticker/funny/20.webp", true,".webp","funny20"),
              new Sticker<>("https://assets.example/app/sticker/funny/21.webp", true,".webp","funny21"),
              new Sticker<>("https://assets.example/app/sticker/funny/22.webp", true,".webp","funny22"),
              new Sticker<>("https://assets.example/app/sticker/funny/23.webp", true,".webp","funny23"),
              new Sticker<>("https://assets.example/app/sticker/funny/24.webp", true,".webp","funny24"),
              new Sticker<>("https://assets.example/app/sticker/funny/25.webp", true,".webp","funny25"),
      };
  }

  @NonNull
  @Override
  public Integer getCategoryData() {
      // The icon is a bundled drawable that does not appear in the sticker list, so it is separate
      // from the remote images.
      return R_2.drawable.ic_sticker_laugh;
  }

  @Override
  public boolean useCustomView() {
    // Returns false, which pairs with the null views and the empty bindView below.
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
