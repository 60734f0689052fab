/*
 * Supplies the app's sticker catalogue: thirteen category objects in fixed order and a Glide-based
 * loader that draws sticker images and category icons into AppCompatImageView targets. Sticker
 * payloads go to Glide unchanged, so drawable resource ids and URL strings both load. Category
 * data is instead converted to an integer resource id. Recent stickers are reported as enabled.
 */
package com.soltetix.emoticon.sticker.provider;

import com.bumptech.glide.load.DecodeFormat;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.soltetix.architecture.R;
import com.soltetix.architecture.util.ColorUtil;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.listener.StickerLoader;
import com.soltetix.emoticon.sticker.listener.StickerProvider;
import com.soltetix.emoticon.sticker.model.Sticker;
import com.soltetix.emoticon.sticker.provider.sticker.AdultStickers;
import com.soltetix.emoticon.sticker.provider.sticker.BirthdayStickers;
import com.soltetix.emoticon.sticker.provider.sticker.ChristmasStickers;
import com.soltetix.emoticon.sticker.provider.sticker.EmojiStickers;
import com.soltetix.emoticon.sticker.provider.sticker.FlowersStickers;
import com.soltetix.emoticon.sticker.provider.sticker.FranchStickers;
import com.soltetix.emoticon.sticker.provider.sticker.FunnyStickers;
import com.soltetix.emoticon.sticker.provider.sticker.GifStickers;
import com.soltetix.emoticon.sticker.provider.sticker.HeartStickers;
import com.soltetix.emoticon.sticker.provider.sticker.LoveStickers;
import com.soltetix.emoticon.sticker.provider.sticker.PackageStickers;
import com.soltetix.emoticon.sticker.provider.sticker.SadStickers;
import com.soltetix.emoticon.sticker.provider.sticker.WishesStickers;

import com.bumptech.glide.request.RequestOptions;

public class AppStickerProvider implements StickerProvider {

    @NonNull
    @Override
    public StickerCategory<?>[] getCategories() {
        // Builds fresh category instances on every call; the array order is the order the
        // categories are returned in.
        return new StickerCategory<?>[]{
                new PackageStickers(),
                new EmojiStickers(),
                new ChristmasStickers(),
                new FlowersStickers(),
                new HeartStickers(),
                new AdultStickers(),
                new GifStickers(),
                new BirthdayStickers(),
                new FunnyStickers(),
                new SadStickers(),
                new LoveStickers(),
                new FranchStickers(),
                new WishesStickers()
        };
    }

    @NonNull
    @Override
    public StickerLoader getLoader() {
        return new StickerLoader() {
            @Override
            public void onLoadSticker(View view, Sticker<?> sticker) {
                // A new random color per load becomes the placeholder shown until the image
                // arrives.
                int color = ColorUtil.INSTANCE.getRandomColor();
                // Passing the raw payload lets Glide take either an Integer resource id or a
                // String URL. The view must be an AppCompatImageView or the cast throws; a failed
                // load shows ic_img_error.
                Glide.with(view)
                        .as(Drawable.class)
                        .load(sticker.getData())
                        .error(R.drawable.ic_img_error)
                        .placeholder(new ColorDrawable(color))
                        .apply(new RequestOptions())
                        .into((AppCompatImageView) view);
            }

            @Override
            public void onLoadStickerCategory(View view, StickerCategory<?> category, boolean isTab) {
                try {
                    // The category data is turned into text, then into an Integer, so it must be a
                    // numeric resource id. A non-numeric value such as a URL throws
                    // NumberFormatException, and the view is left unchanged. skipMemoryCache keeps
                    // icons out of Glide's memory cache.
                    Glide.with(view)
                            .load(Integer.valueOf(category.getCategoryData().toString()))
                            .format(DecodeFormat.DEFAULT)
                            .skipMemoryCache(true)
                            .apply(new RequestOptions())
                            .into((AppCompatImageView) view);
                } catch (Exception e) {
                    // Category icon is optional; failures are ignored
                }
            }
        };
    }

    @Override
    public boolean isRecentEnabled() {
        return true;
    }
}
