/*
 * Supplies a category of 20 PNG stickers taken from bundled drawable resources in R_2, one per
 * package image. Each call to getStickers builds new objects, and getCategoryData returns the id
 * of one entry as the category data. The view methods return false or null or do nothing, and the
 * class holds no fields.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

@SuppressWarnings("unused")
public class PackageStickers implements StickerCategory<Integer> {
	
	@Override
	@NonNull
    public Sticker<?>[] getStickers() {
		// Fixed length of 20, with indices 0 to 19 each filled once. More entries need a larger
		// length or the assignment throws, and a skipped index comes back as null.
		Sticker[] stickers = new Sticker[20];
		// Each entry is a resource id plus ".png". The entries follow alphabetical order of
		// resource name, and the array index follows that order.
		stickers[0] = new Sticker<>(R_2.drawable.sticker_package_advent,".png");
		stickers[1] = new Sticker<>(R_2.drawable.sticker_package_animal_talks,".png");
		stickers[2] = new Sticker<>(R_2.drawable.sticker_package_animals,".png");
		stickers[3] = new Sticker<>(R_2.drawable.sticker_package_birthday,".png");
		stickers[4] = new Sticker<>(R_2.drawable.sticker_package_brazil_speech,".png");
		stickers[5] = new Sticker<>(R_2.drawable.sticker_package_cute_halloween,".png");
		stickers[6] = new Sticker<>(R_2.drawable.sticker_package_flatstickers_xmas,".png");
		stickers[7] = new Sticker<>(R_2.drawable.sticker_package_halloween,".png");
		stickers[8] = new Sticker<>(R_2.drawable.sticker_package_handrawn_xmas,".png");
		stickers[9] = new Sticker<>(R_2.drawable.sticker_package_japanese,".png");
		stickers[10] = new Sticker<>(R_2.drawable.sticker_package_kawai_love,".png");
		stickers[11] = new Sticker<>(R_2.drawable.sticker_package_kissingcouples,".png");
		stickers[12] = new Sticker<>(R_2.drawable.sticker_package_love_talks,".png");
		stickers[13] = new Sticker<>(R_2.drawable.sticker_package_mexican_skulls,".png");
		stickers[14] = new Sticker<>(R_2.drawable.sticker_package_more_love,".png");
		stickers[15] = new Sticker<>(R_2.drawable.sticker_package_mothers_day,".png");
		stickers[16] = new Sticker<>(R_2.drawable.sticker_package_thanksgiving,".png");
		stickers[17] = new Sticker<>(R_2.drawable.sticker_package_valentine_bw,".png");
		stickers[18] = new Sticker<>(R_2.drawable.sticker_package_valentine_couple,".png");
		stickers[19] = new Sticker<>(R_2.drawable.sticker_package_women_power,".png");
		return stickers;
	}

	@Override
	public Integer getCategoryData() {
		// Same id as entry 6, so the category data and that sticker share one drawable.
		return R_2.drawable.sticker_package_flatstickers_xmas;
	}

	@Override
	public boolean useCustomView() {
		// False; getView and getEmptyView return null, and bindView ignores its argument.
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
