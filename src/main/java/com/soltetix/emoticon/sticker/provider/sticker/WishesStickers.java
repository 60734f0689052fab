/*
 * Supplies the wishes sticker category through StickerCategory: 25 remote WebP stickers taken from
 * the allwishes folder on the sticker host, and a party icon resource as the category's Integer
 * data. Only getStickers and getCategoryData return content. The view hooks return null or do
 * nothing, and useCustomView reports false, so the category supplies no layout of its own.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

/**
 * Same shape as the sad category; only the folder, the name prefix and the icon differ.
 */
public class WishesStickers implements StickerCategory<Integer> {

    /**
     * A fresh array of 25 new Sticker objects is built on every call, so changes a caller makes to
     * it do not carry over to the next call.
     */
    @NonNull
    @Override
    public Sticker<?>[] getStickers() {
        // The folder in each address is allwishes, while each name uses the shorter prefix wishes
        // plus the same index; for example, index 7 gives .../allwishes/7.webp and name wishes7.
        // Keep both in step when adding entries. The blank line before the closing brace does not
        // add an element.
        return new Sticker[]{
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/1.webp",true,".webp","wishes1"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/2.webp",true,".webp","wishes2"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/3.webp",true,".webp","wishes3"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/4.webp",true,".webp","wishes4"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/5.webp",true,".webp","wishes5"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/6.webp",true,".webp","wishes6"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/7.webp",true,".webp","wishes7"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/8.webp",true,".webp","wishes8"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/9.webp",true,".webp","wishes9"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/10.webp",true,".webp","wishes10"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/11.webp",true,".webp","wishes11"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/12.webp",true,".webp","wishes12"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/13.webp",true,".webp","wishes13"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/14.webp",true,".webp","wishes14"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/15.webp",true,".webp","wishes15"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/16.webp",true,".webp","wishes16"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/17.webp",true,".webp","wishes17"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/18.webp",true,".webp","wishes18"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/19.webp",true,".webp","wishes19"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/20.webp",true,".webp","wishes20"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/21.webp",true,".webp","wishes21"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/22.webp",true,".webp","wishes22"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/23.webp",true,".webp","wishes23"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/24.webp",true,".webp","wishes24"),
                new Sticker<>("https://sticker-host.example/app/sticker/allwishes/25.webp",true,".webp","wishes25"),

        };
    }

    /**
     * The party drawable serves as this category's icon id, returned as an autoboxed int and so
     * never null.
     */
    @Override
    public Integer getCategoryData() {
        return R.drawable.ic_sticker_party;
    }

    /**
     * With false here, getView, getEmptyView and bindView below carry no behaviour.
     */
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
