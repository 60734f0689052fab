/*
 * Builds the sticker picker page and turns a tapped sticker into a pending attachment for the
 * emoji picker. The view is an inflated layout holding a StickerView; before that view is created,
 * the shared StickerManager gets a theme in the app's color. A tap hands the work to a thread
 * pool. Remote stickers are downloaded into a cache folder and reach dispatchPendingItemAdded
 * through a callback, while bundled ones get an android.resource URI and are dispatched at once.
 * The attachment's MIME type comes from the sticker's suffix.
 */
package com.android.messaging.ui.emojipicker;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.messaging.BugleApplication;
import com.android.messaging.R;
import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.util.SafeAsyncTask;
import com.soltetix.emoticon.giphy.util.ItemSelectedCallback;
import com.soltetix.emoticon.sticker.StickerManager;
import com.soltetix.emoticon.sticker.StickerTheme;
import com.soltetix.emoticon.sticker.listener.OnStickerActions;
import com.soltetix.emoticon.sticker.model.Sticker;
import com.soltetix.emoticon.sticker.provider.AppStickerProvider;
import com.soltetix.emoticon.sticker.utils.DownloadSticker;
import com.soltetix.emoticon.sticker.view.StickerView;

import app.customize.ThemeHolder;
import util.compose.ComposeUtils;

/**
 * Media chooser for stickers.
 */
public class StickerMediaChooser extends EmojiChooser {

    public StickerMediaChooser(EmojiPicker emojiPicker) {
        super(emojiPicker);
    }

    @Override
    public View createView(ViewGroup container) {
        ViewGroup contentView = (ViewGroup) getLayoutInflater().inflate(
                R.layout.sticker_media_chooser_layout, container, false);


        // Retrieving context
        Context ctx = contentView.getContext();
        // The string is read once, when the view is built, and is passed to every download started
        // from this view.
        String downloadError =  ctx.getResources().getString(R.string.download_error);

        // Making the sticker view theme
        StickerTheme theme = new StickerTheme();
        theme.setSelectionColor(ThemeHolder.themeColor);
        // The theme goes to the shared manager instance before the StickerView is constructed
        // below.
        StickerManager.getInstance().setStickerViewTheme(theme);

        // Making the StickerView
        StickerView stickerView = new StickerView(contentView.getContext(), "stickers",
                new AppStickerProvider());
        stickerView.setOnStickerActionsListener(new OnStickerActions() {
            @Override
            public void onClick(final View view, final Sticker<?> sticker, boolean viaKeyboard) {
                // The URI is worked out away from the calling thread; for remote stickers the
                // result comes later, through the download's callback.
                SafeAsyncTask.executeOnThreadPool(() -> {
                    if ( sticker.isHttp() ){
                        // Downloads are stored in a "stickers" folder inside the app cache dir,
                        // e.g. a cache dir of /x/cache gives /x/cache/stickers/.
                        String cacheDir = view.getContext().getCacheDir().getAbsolutePath()+"/stickers/";
                        DownloadSticker download = new DownloadSticker(String.valueOf(sticker.getData()),
                                sticker.getName(), cacheDir, downloadError, sticker.getSuffix(),
                                new ItemSelectedCallback() {
                                    @Override
                                    public void onGifSelected(Uri uri) {
                                        // The URI handed back may be null;
                                        // dispatchPendingItemAdded then shows the size error
                                        // instead of adding anything.
                                        dispatchPendingItemAdded(uri, sticker.getSuffix());
                                    }
                                });
                        download.execute();
                    } else{
                        StringBuilder path = ComposeUtils.newBuilderThreeStrings("android.resource://",
                                view.getContext().getPackageName(), "/");
                        path.append(sticker.getData());

                        Uri uri2 = Uri.parse(path.toString());
                        dispatchPendingItemAdded(uri2, sticker.getSuffix());
                    }
                });
            }

            @Override
            public boolean onLongClick(View view, Sticker<?> sticker, boolean viaKeyboard) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        contentView.addView(stickerView);
        return contentView;
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_sticker_please;
    }

    @Override
    public int getIconDescriptionResource() {
        return R.string.emoji_category_sticker_images;
    }

    @Override
    public int getActionBarTitleResId() {
        return R.string.sticker_picker_title;
    }

    @Override
    public int getSupportedEmojiTypes() {
        return 22;
    }

    private void dispatchPendingItemAdded(final Uri uri, String suffix) {
        // A null URI is shown to the user as an image size error, and no attachment is created.
        if (uri == null) {
            Toast.makeText(BugleApplication.getApplication(),
                    R.string.sticker_image_size_error, Toast.LENGTH_SHORT).show();
            return;
        }
        String type;
        // The suffix must include the dot and is compared without case: ".PNG" gives image/png,
        // ".webp" gives image/webp, and any other suffix, null included, falls back to image/gif.
        if (".png".equalsIgnoreCase(suffix)) {
            type = "image/png";
        } else if (".webp".equalsIgnoreCase(suffix)) {
            type = "image/webp";
        } else {
            type = "image/gif";
        }
        final PendingAttachmentData pendingItem = PendingAttachmentData
                .createPendingAttachmentData(type, uri);
        mEmojiPicker.dispatchPendingItemAdded(pendingItem);
    }
}
