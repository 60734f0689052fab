/*
 * Supplies a sticker category of 20 PNG stickers built from bundled drawable resources.
 * getStickers builds them from R_2 resource ids on each call, and getCategoryData returns one of
 * those same ids as the category's data. The view methods return false or null or do nothing, and
 * nothing is stored between calls.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

@SuppressWarnings("unused")
public class HeartStickers implements StickerCategory<Integer> {
	
	@Override
	@NonNull
    public Sticker<?>[] getStickers() {
		// Sized for exactly 20 entries, indices 0 to 19. An added entry needs a larger size or the
		// assignment throws, and an unfilled slot is returned as null.
		Sticker[] stickers = new Sticker[20];
		// The two-argument constructor takes a drawable resource id and the extension, with no URL
		// or name, unlike the URL-based categories.
		stickers[0] = new Sticker<>(R_2.drawable.sticker_heart_1,".png");
		stickers[1] = new Sticker<>(R_2.drawable.sticker_heart_2,".png");
		stickers[2] = new Sticker<>(R_2.drawable.sticker_heart_3,".png");
		stickers[3] = new Sticker<>(R_2.drawable.sticker_heart_4,".png");
		stickers[4] = new Sticker<>(R_2.drawable.sticker_heart_5,".png");
		stickers[5] = new Sticker<>(R_2.drawable.sticker_heart_6,".png");
		stickers[6] = new Sticker<>(R_2.drawable.sticker_heart_7,".png");
		stickers[7] = new Sticker<>(R_2.drawable.sticker_heart_8,".png");
		stickers[8] = new Sticker<>(R_2.drawable.sticker_heart_9,".png");
		stickers[9] = new Sticker<>(R_2.drawable.sticker_heart_10,".png");
		stickers[10] = new Sticker<>(R_2.drawable.sticker_heart_cartoon_1,".png");
		stickers[11] = new Sticker<>(R_2.drawable.sticker_heart_cartoon_2,".png");
		stickers[12] = new Sticker<>(R_2.drawable.sticker_heart_cartoon_3,".png");
		stickers[13] = new Sticker<>(R_2.drawable.sticker_heart_cartoon_4,".png");
		stickers[14] = new Sticker<>(R_2.drawable.sticker_heart_cartoon_5,".png");
		stickers[15] = new Sticker<>(R_2.drawable.sticker_heart_cartoon_6,".png");
		stickers[16] = new Sticker<>(R_2.drawable.sticker_heart_cartoon_7,".png");
		stickers[17] = new Sticker<>(R_2.drawable.sticker_heart_cartoon_8,".png");
		stickers[18] = new Sticker<>(R_2.drawable.sticker_heart_cute,".png");
		stickers[19] = new Sticker<>(R_2.drawable.sticker_heart_nteddy,".png");
		return stickers;
	}

	@Override
	public Integer getCategoryData() {
		// Reuses the id of entry 5 (sticker_heart_6), so the category data and that sticker refer
		// to the same drawable.
		return R_2.drawable.sticker_heart_6;
	}

	@Override
	public boolean useCustomView() {
		// False here; getView and getEmptyView return null, and bindView does nothing.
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
