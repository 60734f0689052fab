/*
 * Category of twenty-five remote WebP stickers, each built with a URL string payload, the remote
 * flag set, a ".webp" suffix and a name. The sticker loader hands the URL string straight to
 * Glide, while the category icon is a local drawable resource id. The names run birthday1 to
 * birthday25, each matching the number in its own path. Since equality uses only the payload, two
 * entries count as the same sticker only if their URL strings match exactly. The category has no
 * custom view.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

public class BirthdayStickers implements StickerCategory<Integer> {
    public BirthdayStickers() {
    }

    @NonNull
    @Override
    public Sticker<?>[] getStickers() {
        // Entries are rebuilt on every call, each using the four-argument constructor so that
        // isHttp is true and getName returns the numbered name, e.g. birthday3 for the third
        // entry. Keep a new entry's name number and path number in step with the others when
        // adding to the list.
        return new Sticker<?>[]{
                new Sticker<>("https://stickers.example/app/sticker/birthday/1.webp", true, ".webp", "birthday1"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/2.webp", true, ".webp", "birthday2"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/3.webp", true, ".webp", "birthday3"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/4.webp", true, ".webp", "birthday4"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/5.webp", true, ".webp", "birthday5"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/6.webp", true, ".webp", "birthday6"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/7.webp", true, ".webp", "birthday7"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/8.webp", true, ".webp", "birthday8"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/9.webp", true, ".webp", "birthday9"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/10.webp", true, ".webp", "birthday10"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/11.webp", true, ".webp", "birthday11"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/12.webp", true, ".webp", "birthday12"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/13.webp", true, ".webp", "birthday13"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/14.webp", true, ".webp", "birthday14"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/15.webp", true, ".webp", "birthday15"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/16.webp", true, ".webp", "birthday16"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/17.webp", true, ".webp", "birthday17"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/18.webp", true, ".webp", "birthday18"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/19.webp", true, ".webp", "birthday19"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/20.webp", true, ".webp", "birthday20"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/21.webp", true, ".webp", "birthday21"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/22.webp", true, ".webp", "birthday22"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/23.webp", true, ".webp", "birthday23"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/24.webp", true, ".webp", "birthday24"),
                new Sticker<>("https://stickers.example/app/sticker/birthday/25.webp", true, ".webp", "birthday25"),
        };
    }

    @Override
    public Integer getCategoryData() {
        // A local drawable id, unlike the sticker payloads, so the category loader's integer
        // conversion succeeds for this icon.
        return R.drawable.ic_sticker_birthday;
    }

    @Override
    public boolean useCustomView() {
        return false;
    }

    @Override
    public View getView(ViewGroup parent) {
        return null;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return null;
    }

    @Override
    public void bindView(View view) {

    }

}
