/*
 * Supplies one fixed sticker category to whatever consumes StickerCategory: a list of 25 remote
 * WebP stickers plus an Integer icon resource for the category. getStickers returns the entries
 * and getCategoryData returns the icon. The view methods stay inert because useCustomView reports
 * false, so the category carries no layout of its own.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

/**
 * The type argument Integer matches getCategoryData, which yields a drawable resource id rather
 * than a view or other payload.
 */
public class SadStickers implements StickerCategory<Integer> {

    /**
     * Each call allocates a new array holding 25 new Sticker objects, so a caller may reorder or
     * change the returned array without affecting later calls.
     */
    @NonNull
    @Override
    public Sticker<?>[] getStickers() {
        // Entries follow one pattern: address index n, boolean true, extension .webp and name sad
        // followed by n, so names are unique within this category. Adding a sticker means
        // appending the next index in the same form.
        return new Sticker[]{
                new Sticker<>("https://sticker-host.example/app/sticker/sad/1.webp",true,".webp","sad1"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/2.webp",true,".webp","sad2"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/3.webp",true,".webp","sad3"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/4.webp",true,".webp","sad4"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/5.webp",true,".webp","sad5"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/6.webp",true,".webp","sad6"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/7.webp",true,".webp","sad7"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/8.webp",true,".webp","sad8"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/9.webp",true,".webp","sad9"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/10.webp",true,".webp","sad10"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/11.webp",true,".webp","sad11"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/12.webp",true,".webp","sad12"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/13.webp",true,".webp","sad13"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/14.webp",true,".webp","sad14"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/15.webp",true,".webp","sad15"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/16.webp",true,".webp","sad16"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/17.webp",true,".webp","sad17"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/18.webp",true,".webp","sad18"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/19.webp",true,".webp","sad19"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/20.webp",true,".webp","sad20"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/21.webp",true,".webp","sad21"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/22.webp",true,".webp","sad22"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/23.webp",true,".webp","sad23"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/24.webp",true,".webp","sad24"),
                new Sticker<>("https://sticker-host.example/app/sticker/sad/25.webp",true,".webp","sad25"),
        };
    }

    /**
     * Returns an icon id from the generated R class; being an int autoboxed to Integer, it is
     * never null.
     */
    @Override
    public Integer getCategoryData() {
        return R.drawable.ic_sticker_sad;
    }

    /**
     * False here pairs with getView and getEmptyView returning null.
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

    /**
     * Left empty since no custom view is ever produced here.
     */
    @Override
    public void bindView(View view) {

    }
}
