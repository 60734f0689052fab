/*
 * Supplies a category of twenty-five stickers given by remote address rather than by bundled
 * resource. Each entry carries an address ending in .webp, a true flag, the ".webp" extension
 * string, and a key running from franch1 to franch25. The icon, by contrast, is a local drawable
 * id, so the Integer type argument describes getCategoryData and not the sticker sources.
 * useCustomView returns false, and the view hooks return null or do nothing.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

public class FranchStickers implements StickerCategory<Integer> {

  @NonNull
  @Override
  public Sticker<?>[] getStickers() {
      // The array is built as a raw Sticker array because arrays of a parameterized type cannot be
      // created, and the diamond infers String from each address. Each key is the folder name
      // followed by the file number, so 12.webp pairs with franch12, and no two keys repeat. The
      // trailing comma after the last entry is legal in a Java array initializer, so the array
      // still has twenty-five elements.
      return new Sticker[]{
              new Sticker<>("https://assets.example/app/sticker/franch/1.webp", true,".webp","franch1"),
              new Sticker<>("https://assets.example/app/sticker/franch/2.webp", true,".webp","franch2"),
              new Sticker<>("https://assets.example/app/sticker/franch/3.webp", true,".webp","franch3"),
              new Sticker<>("https://assets.example/app/sticker/franch/4.webp", true,".webp","franch4"),
              new Sticker<>("https://assets.example/app/sticker/franch/5.webp", true,".webp","franch5"),
              new Sticker<>("https://assets.example/app/sticker/franch/6.webp", true,".webp","franch6"),
              new Sticker<>("https://assets.example/app/sticker/franch/7.webp", true,".webp","franch7"),
              new Sticker<>("https://assets.example/app/sticker/franch/8.webp", true,".webp","franch8"),
              new Sticker<>("https://assets.example/app/sticker/franch/9.webp", true,".webp","franch9"),
              new Sticker<>("https://assets.example/app/sticker/franch/10.webp", true,".webp","franch10"),
              new Sticker<>("https://assets.example/app/sticker/franch/11.webp", true,".webp","franch11"),
              new Sticker<>("https://assets.example/app/sticker/franch/12.webp", true,".webp","franch12"),
              new Sticker<>("https://assets.example/app/sticker/franch/13.webp", true,".webp","franch13"),
              new Sticker<>("https://assets.example/app/sticker/franch/14.webp", true,".webp","franch14"),
              new Sticker<>("https://assets.example/app/sticker/franch/15.webp", true,".webp","franch15"),
              new Sticker<>("https://assets.example/app/sticker/franch/16.webp", true,".webp","franch16"),
              new Sticker<>("https://assets.example/app/sticker/franch/17.webp", true,".webp","franch17"),
              new Sticker<>("https://assets.example/app/sticker/franch/18.webp", true,".webp","franch18"),
              new Sticker<>("https://assets.example/app/sticker/franch/19.webp", true,".webp","franch19"),
              new Sticker<>("https://assets.example/app/sticker/franch/20.webp", true,".webp","franch20"),
              new Sticker<>("https://assets.example/app/sticker/franch/21.webp", true,".webp","franch21"),
              new Sticker<>("https://assets.example/app/sticker/franch/22.webp", true,".webp","franch22"),
              new Sticker<>("https://assets.example/app/sticker/franch/23.webp", true,".webp","franch23"),
              new Sticker<>("https://assets.example/app/sticker/franch/24.webp", true,".webp","franch24"),
              new Sticker<>("https://assets.example/app/sticker/franch/25.webp", true,".webp","franch25"),
      };
  }

  @NonNull
  @Override
  public Integer getCategoryData() {
      // Unlike the stickers, the icon is a bundled drawable rather than one of the remote images,
      // so it does not depend on the address list above.
      return R_2.drawable.ic_sticker_sun;
  }

  @Override
  public boolean useCustomView() {
    return false;
  }

  @Override
  public View getView(@NonNull ViewGroup parent) {
    // Returns null, matching useCustomView returning false; this class builds no custom category
    // view.
    return null;
  }

  @Override
  public void bindView(@NonNull View categoryView) {}

  @Override
  public View getEmptyView(@NonNull ViewGroup parent) {
    return null;
  }
}
