package com.soltetix.emoticon.sticker;

/** The app-wide sticker keyboard settings: the theme every new StickerView takes. */
public final class StickerManager {
    private static final StickerManager INSTANCE = new StickerManager();

    private StickerTheme stickerViewTheme = new StickerTheme();

    private StickerManager() {
    }

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    public StickerTheme getStickerViewTheme() {
        return stickerViewTheme;
    }

    public void setStickerViewTheme(StickerTheme theme) {
        stickerViewTheme = theme;
    }
}
