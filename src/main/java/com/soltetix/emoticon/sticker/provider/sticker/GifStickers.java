/*
 * Supplies one sticker category whose 25 entries are GIF files addressed by URL. getStickers
 * builds the array fresh on each call. getCategoryData gives a drawable resource id for the
 * category, and the view methods return false or null or do nothing. No state is kept between
 * calls, so the methods may be called in any order.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

/**
 * The Integer type argument matches getCategoryData, which returns a drawable resource id from
 * R_2.
 */
@SuppressWarnings("unused")
public class GifStickers implements StickerCategory<Integer> {

    @Override
    @NonNull
    public Sticker<?>[] getStickers() {
        // Every entry's location is this prefix joined with a file name, so changing it moves all
        // 25 entries at once. For example, entry 0 resolves to the prefix followed by
        // gif_lock_3_face_with_tears.gif.
        final String thumbHost = "https://stickers.example/sticker/lock/";
        // The length is fixed at 25 and must equal the highest index assigned plus one. Adding an
        // entry without growing it throws ArrayIndexOutOfBoundsException, and a slot left
        // unassigned stays null in the returned array. The raw element type lets the array be
        // returned as Sticker<?>[].
        Sticker[] stickers = new Sticker[25];
        // Each entry passes the full URL, the flag true, the extension ".gif" that also ends the
        // URL, and a name equal to the file name without its extension. Keep the URL and name in
        // step when editing an entry.
        stickers[0] = new Sticker<>(thumbHost + "gif_lock_3_face_with_tears.gif", true, ".gif", "gif_lock_3_face_with_tears");
        stickers[1] = new Sticker<>(thumbHost + "gif_lock_12_smiling_face_with_sunglasses.gif", true, ".gif", "gif_lock_12_smiling_face_with_sunglasses");
        stickers[2] = new Sticker<>(thumbHost + "gif_lock_13_smiling_face_with_heart_eyes.gif", true, ".gif", "gif_lock_13_smiling_face_with_heart_eyes");
        stickers[3] = new Sticker<>(thumbHost + "gif_lock_14_face_blowing_a_kiss.gif", true, ".gif", "gif_lock_14_face_blowing_a_kiss");
        stickers[4] = new Sticker<>(thumbHost + "gif_lock_20_hugging_face.gif", true, ".gif", "gif_lock_20_hugging_face");
        stickers[5] = new Sticker<>(thumbHost + "gif_lock_21_star_struck.gif", true, ".gif", "gif_lock_21_star_struck");
        stickers[6] = new Sticker<>(thumbHost + "gif_lock_27_face_with_rolling_eyes.gif", true, ".gif", "gif_lock_27_face_with_rolling_eyes");
        stickers[7] = new Sticker<>(thumbHost + "gif_lock_35_tired_face.gif", true, ".gif", "gif_lock_35_tired_face");
        stickers[8] = new Sticker<>(thumbHost + "gif_lock_36_sleeping_face.gif", true, ".gif", "gif_lock_36_sleeping_face");
        stickers[9] = new Sticker<>(thumbHost + "gif_lock_40_squinting_face_with_tongue.gif", true, ".gif", "gif_lock_40_squinting_face_with_tongue");
        stickers[10] = new Sticker<>(thumbHost + "gif_lock_53_worried_face.gif", true, ".gif", "gif_lock_53_worried_face");
        stickers[11] = new Sticker<>(thumbHost + "gif_lock_54_face_with_steam_from_nose.gif", true, ".gif", "gif_lock_54_face_with_steam_from_nose");
        stickers[12] = new Sticker<>(thumbHost + "gif_lock_56_loudly_crying_face.gif", true, ".gif", "gif_lock_56_loudly_crying_face");
        stickers[13] = new Sticker<>(thumbHost + "gif_lock_66_zany_face.gif", true, ".gif", "gif_lock_66_zany_face");
        stickers[14] = new Sticker<>(thumbHost + "gif_lock_84_nerd_face.gif", true, ".gif", "gif_lock_84_nerd_face");
        stickers[15] = new Sticker<>(thumbHost + "gif_lock_85_hot_face.gif", true, ".gif", "gif_lock_85_hot_face");
        stickers[16] = new Sticker<>(thumbHost + "gif_lock_86_partying_face.gif", true, ".gif", "gif_lock_86_partying_face");
        stickers[17] = new Sticker<>(thumbHost + "gif_lock_87_pleading_face.gif", true, ".gif", "gif_lock_87_pleading_face");
        stickers[18] = new Sticker<>(thumbHost + "gif_lock_88_woozy_face.gif", true, ".gif", "gif_lock_88_woozy_face");
        stickers[19] = new Sticker<>(thumbHost + "gif_lock_90_smiling_face_with_hearts.gif", true, ".gif", "gif_lock_90_smiling_face_with_hearts");
        stickers[20] = new Sticker<>(thumbHost + "gif_lock_95_cat_face_with_tears_of_joy.gif", true, ".gif", "gif_lock_95_cat_face_with_tears_of_joy");
        stickers[21] = new Sticker<>(thumbHost + "gif_lock_96_smiling_cat_face_with_heart_eyes.gif", true, ".gif", "gif_lock_96_smiling_cat_face_with_heart_eyes");
        stickers[22] = new Sticker<>(thumbHost + "gif_lock_99_weary_cat_face.gif", true, ".gif", "gif_lock_99_weary_cat_face");
        stickers[23] = new Sticker<>(thumbHost + "gif_lock_102_see_no_evil_monkey.gif", true, ".gif", "gif_lock_102_see_no_evil_monkey");
        stickers[24] = new Sticker<>(thumbHost + "gif_lock_107_revolving_hearts.gif", true, ".gif", "gif_lock_107_revolving_hearts");

        // A new array of new Sticker objects is built on every call, so a caller can change it
        // without affecting later calls.
        return stickers;
    }

    @Override
    public Integer getCategoryData() {
        // The category is represented by a bundled drawable resource rather than by one of the
        // URL-based entries above.
        return R_2.drawable.ic_sticker_emoji;
    }

    @Override
    public boolean useCustomView() {
        // Returns false, in line with getView and getEmptyView below, which build no view.
        return false;
    }

    @Override
    public View getView(ViewGroup parent) {
        // No view is created: null is returned for any parent, including null.
        return null;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Likewise returns null for any parent.
        return null;
    }

    /**
     * Does nothing with the given view.
     */
    @Override
    public void bindView(View view) {

    }

}
