/*
 * Supplies a category of 25 WebP stickers addressed by URL, numbered 1 to 25 under one prefix.
 * getStickers builds a new array of them on every call, and getCategoryData returns a drawable
 * resource id. The view-related methods return false or null or do nothing, and no state is shared
 * between calls.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

@SuppressWarnings("unused")
public class LoveStickers implements StickerCategory<Integer> {
	
	@Override
	@NonNull
    public Sticker<?>[] getStickers() {
		// Each URL is this prefix plus a number and ".webp". Array index i holds number i + 1, so
		// stickers[0] uses 1.webp and the name love1.
		String cloudHost = "https://stickers.example/sticker/love/";
		// There are exactly 25 slots. A 26th entry needs the size raised to 26 first or it throws
		// ArrayIndexOutOfBoundsException, and a slot left unset is returned as null.
		Sticker[] stickers = new Sticker[25];

		// The arguments are the URL, the flag true, the extension matching the URL's suffix, and
		// the name "love" followed by the same number as the file.
		stickers[0] = new Sticker<>(cloudHost + "1.webp",true, ".webp", "love1");
		stickers[1] = new Sticker<>(cloudHost + "2.webp",true, ".webp", "love2");
		stickers[2] = new Sticker<>(cloudHost + "3.webp",true, ".webp", "love3");
		stickers[3] = new Sticker<>(cloudHost + "4.webp",true, ".webp", "love4");
		stickers[4] = new Sticker<>(cloudHost + "5.webp",true, ".webp", "love5");
		stickers[5] = new Sticker<>(cloudHost + "6.webp",true, ".webp", "love6");
		stickers[6] = new Sticker<>(cloudHost + "7.webp",true, ".webp", "love7");
		stickers[7] = new Sticker<>(cloudHost + "8.webp",true, ".webp", "love8");
		stickers[8] = new Sticker<>(cloudHost + "9.webp",true, ".webp", "love9");
		stickers[9] = new Sticker<>(cloudHost + "10.webp",true, ".webp", "love10");
		stickers[10] = new Sticker<>(cloudHost + "11.webp",true, ".webp", "love11");
		stickers[11] = new Sticker<>(cloudHost + "12.webp",true, ".webp", "love12");
		stickers[12] = new Sticker<>(cloudHost + "13.webp",true, ".webp", "love13");
		stickers[13] = new Sticker<>(cloudHost + "14.webp",true, ".webp", "love14");
		stickers[14] = new Sticker<>(cloudHost + "15.webp",true, ".webp", "love15");
		stickers[15] = new Sticker<>(cloudHost + "16.webp",true, ".webp", "love16");
		stickers[16] = new Sticker<>(cloudHost + "17.webp",true, ".webp", "love17");
		stickers[17] = new Sticker<>(cloudHost + "18.webp",true, ".webp", "love18");
		stickers[18] = new Sticker<>(cloudHost + "19.webp",true, ".webp", "love19");
		stickers[19] = new Sticker<>(cloudHost + "20.webp",true, ".webp", "love20");
		stickers[20] = new Sticker<>(cloudHost + "21.webp",true, ".webp", "love21");
		stickers[21] = new Sticker<>(cloudHost + "22.webp",true, ".webp", "love22");
		stickers[22] = new Sticker<>(cloudHost + "23.webp",true, ".webp", "love23");
		stickers[23] = new Sticker<>(cloudHost + "24.webp",true, ".webp", "love24");
		stickers[24] = new Sticker<>(cloudHost + "25.webp",true, ".webp", "love25");

		// Fresh objects are built on each call; nothing is cached.
		return stickers;
	}

	@Override
	public Integer getCategoryData() {
		// A bundled drawable id, not one of the URL-based entries above.
		return R_2.drawable.ic_sticker_heart;
	}

	@Override
	public boolean useCustomView() {
		// False; the view methods below return null or do nothing.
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
