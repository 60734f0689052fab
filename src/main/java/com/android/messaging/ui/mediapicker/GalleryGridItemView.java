/*
 * A square grid cell that binds one cursor row into GalleryGridItemData and draws it in one of
 * three ways: a theme-colored picker tile, an audio entry with an icon, or an image thumbnail with
 * a video badge when the item is a video. For audio and video, duration and file size are read on
 * an IO thread. mBindGeneration lets a recycled cell ignore results meant for an earlier row.
 * Taps, long presses and check-box touches all reach HostInterface.onItemClicked, and the host's
 * multi-select state decides whether the check box shows.
 */
package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.data.GalleryGridItemData;
import com.android.messaging.ui.AsyncImageView;
import com.android.messaging.ui.ConversationDrawables;
import com.android.messaging.util.ContentType;
import com.android.messaging.util.TimeUtils;
import com.android.messaging.util.UriUtil;
import com.soltetix.architecture.util.DisplayUtils;
import com.soltetix.architecture.util.ThreadUtils;
import com.noober.background.drawable.DrawableCreator;

import java.util.concurrent.TimeUnit;

import app.customize.ThemeHolder;

public class GalleryGridItemView extends FrameLayout {
    private RelativeLayout mAdditionalInfo;
    private View mBottomBg;
    private CheckBox mCheckBox;
    private HostInterface mHostInterface;
    private ImageView mIcon;
    private AsyncImageView mImageView;
    private Drawable mNormalDrawable;
    private TextView mSizeTv;
    private TextView mTextView;
    private Drawable mThemeDrawable;
    /**
     * Incremented on each bind; async tasks capture it and drop their result if it no longer
     * matches.
     */
    private int mBindGeneration;
    private final OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // A plain tap passes false as the third argument, while the long-click listener passes
            // true.
            GalleryGridItemView.this.mHostInterface.onItemClicked(GalleryGridItemView.this, GalleryGridItemView.this.mData, false);
        }
    };
    /**
     * Created once per view and rebound in place on each bind, not replaced.
     */
    GalleryGridItemData mData = DataModel.get().createGalleryGridItemData();

    public interface HostInterface {
        boolean isItemSelected(GalleryGridItemData galleryGridItemData);

        boolean isMultiSelectEnabled();

        void onItemClicked(View view, GalleryGridItemData galleryGridItemData, boolean z);
    }

    public GalleryGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateImageView() {
        if (this.mData.isDocumentPickerItem()) {
            setBackground(this.mThemeDrawable);
            // A color filter of -1 is opaque white, tinting the icon over the theme-colored
            // background.
            this.mIcon.setImageResource(this.mData.isGallery() ? 2131231501 : 2131231362);
            this.mIcon.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
            this.mImageView.setVisibility(View.GONE);
            this.mBottomBg.setVisibility(View.GONE);
            this.mIcon.setVisibility(View.VISIBLE);
            this.mTextView.setVisibility(View.GONE);
            this.mSizeTv.setVisibility(View.GONE);
            this.mAdditionalInfo.setVisibility(View.VISIBLE);
        } else if (ContentType.isAudioType(this.mData.getContentType())) {
            setBackground(this.mNormalDrawable);
            this.mIcon.setImageResource(2131231476);
            this.mIcon.setColorFilter(ConversationDrawables.get().getConversationThemeColor(), PorterDuff.Mode.SRC_IN);
            this.mImageView.setVisibility(View.GONE);
            this.mIcon.setVisibility(View.VISIBLE);
            this.mBottomBg.setVisibility(View.VISIBLE);
            this.mAdditionalInfo.setVisibility(View.VISIBLE);
            this.mTextView.setVisibility(View.VISIBLE);
            this.mSizeTv.setVisibility(View.VISIBLE);
            final Uri audioUri = this.mData.getImageUri();
            // For example, a bind that raises the generation to 5 starts a task holding 5; if the
            // cell is rebound to 6 before the task finishes, onSuccess returns without touching
            // the text views.
            final int audioGeneration = this.mBindGeneration;
            ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<MediaWrapper>() {
                @Override
                public MediaWrapper doInBackground() {
                    return new MediaWrapper(UriUtil.getMediaDurationMs(audioUri), UriUtil.getContentSize(audioUri));
                }

                @Override
                public void onSuccess(MediaWrapper result) {
                    if (audioGeneration != GalleryGridItemView.this.mBindGeneration) {
                        return;
                    }
                    // A non-positive duration shows a fixed fallback string, and a non-positive
                    // size leaves the size text blank.
                    if (result.getDuration() > 0) {
                        GalleryGridItemView.this.mTextView.setText(TimeUtils.formatTime(result.getDuration()));
                    } else {
                        GalleryGridItemView.this.mTextView.setText(2131953640);
                    }
                    if (result.getSize() > 0) {
                        GalleryGridItemView.this.mSizeTv.setText(android.text.format.Formatter.formatFileSize(getContext(), result.getSize()));
                    } else {
                        GalleryGridItemView.this.mSizeTv.setText("");
                    }
                }
            });
        } else {
            this.mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setBackground(this.mNormalDrawable);
            this.mImageView.setImageResourceId(this.mData.getImageRequestDescriptor());
            this.mImageView.setVisibility(View.VISIBLE);
            this.mBottomBg.setVisibility(View.VISIBLE);
            if (ContentType.isVideoType(this.mData.getContentType())) {
                this.mIcon.setImageResource(2131231628);
                this.mIcon.clearColorFilter();
                this.mIcon.setVisibility(View.VISIBLE);
                this.mTextView.setVisibility(View.VISIBLE);
                this.mSizeTv.setVisibility(View.VISIBLE);
                // Unlike the audio branch, the URI comes from the image request descriptor, not
                // from getImageUri.
                final Uri videoUri = this.mData.getImageRequestDescriptor().uri;
                final int videoGeneration = this.mBindGeneration;
                ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<MediaWrapper>() {
                    @Override
                    public MediaWrapper doInBackground() {
                        return new MediaWrapper(UriUtil.getMediaDurationMs(videoUri), UriUtil.getContentSize(videoUri));
                    }

                    @Override
                    public void onSuccess(MediaWrapper result) {
                        if (videoGeneration != GalleryGridItemView.this.mBindGeneration) {
                            return;
                        }
                        if (result.getDuration() > 0) {
                            GalleryGridItemView.this.mTextView.setText(TimeUtils.formatTime(result.getDuration()));
                        } else {
                            GalleryGridItemView.this.mTextView.setText(2131953640);
                        }
                        if (result.getSize() > 0) {
                            GalleryGridItemView.this.mSizeTv.setText(android.text.format.Formatter.formatFileSize(getContext(), result.getSize()));
                        } else {
                            GalleryGridItemView.this.mSizeTv.setText("");
                        }
                    }
                });
            } else {
                // Plain images hide every overlay, so stale text from an earlier audio or video
                // row is never shown.
                this.mIcon.setVisibility(View.GONE);
                this.mTextView.setVisibility(View.GONE);
                this.mSizeTv.setVisibility(View.GONE);
                this.mBottomBg.setVisibility(View.GONE);
            }
            this.mAdditionalInfo.setVisibility(View.VISIBLE);
            long timestampInSeconds = this.mData.getDateSeconds();
            // A positive timestamp picks one description string and anything else picks the other;
            // both are formatted with the value in milliseconds, so 1000 seconds becomes 1000000.
            int descriptionId = timestampInSeconds > 0 ? 2131952404 : 2131952405;
            this.mImageView.setContentDescription(String.format(getResources().getString(descriptionId), new Object[]{Long.valueOf(TimeUnit.SECONDS.toMillis(1L) * timestampInSeconds)}));
        }
    }

    private void updateViewState() {
        updateImageView();
        // The picker tile never gets a check box, even in multi-select mode.
        if (this.mHostInterface.isMultiSelectEnabled() && !this.mData.isDocumentPickerItem()) {
            this.mCheckBox.setVisibility(View.VISIBLE);
            this.mCheckBox.setClickable(true);
            // Checked state comes from the host on each bind, because recycled views would
            // otherwise keep the previous row's state.
            this.mCheckBox.setChecked(this.mHostInterface.isItemSelected(this.mData));
            return;
        }
        this.mCheckBox.setVisibility(View.GONE);
        this.mCheckBox.setClickable(false);
    }

    public void bind(Cursor cursor, HostInterface hostInterface, boolean isGallery) {
        // The same dimension is used for width and height, matching the square cell forced in
        // onMeasure.
        int size = getResources().getDimensionPixelSize(2131166128);
        this.mData.bind(cursor, size, size, isGallery);
        // The host must be set before updateViewState, which queries it for multi-select and
        // selection.
        this.mHostInterface = hostInterface;
        // Raised before updateImageView so that tasks started there capture the new generation.
        this.mBindGeneration++;
        updateViewState();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.mImageView = (AsyncImageView) findViewById(2131363598);
        this.mBottomBg = findViewById(2131362066);
        this.mCheckBox = (CheckBox) findViewById(2131362153);
        // The check box shares the tap listener, so checking it behaves the same as tapping the
        // cell.
        this.mCheckBox.setOnClickListener(this.mOnClickListener);
        this.mAdditionalInfo = (RelativeLayout) findViewById(2131361946);
        this.mIcon = (ImageView) findViewById(2131362567);
        this.mTextView = (TextView) findViewById(2131362391);
        this.mSizeTv = (TextView) findViewById(2131363391);
        setOnClickListener(this.mOnClickListener);
        OnLongClickListener longClickListener = new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                GalleryGridItemView.this.mHostInterface.onItemClicked(v, GalleryGridItemView.this.mData, true);
                return true;
            }
        };
        setOnLongClickListener(longClickListener);
        this.mCheckBox.setOnLongClickListener(longClickListener);
        this.mCheckBox.setButtonTintList(ColorStateList.valueOf(ThemeHolder.themeColor));
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Let touches anywhere on the item reach the check box
                GalleryGridItemView.this.setTouchDelegate(new TouchDelegate(new Rect(0, 0, GalleryGridItemView.this.getWidth(), GalleryGridItemView.this.getHeight()), GalleryGridItemView.this.mCheckBox) {
                    @Override
                    public boolean onTouchEvent(MotionEvent event) {
                        // Actions 0, 1 and 3 are MotionEvent down, up and cancel; they set and
                        // clear the cell's pressed state while the check box receives the touch.
                        switch (event.getAction()) {
                            case 0:
                                GalleryGridItemView.this.setPressed(true);
                                break;
                            case 1:
                            case 3:
                                GalleryGridItemView.this.setPressed(false);
                                break;
                        }
                        return super.onTouchEvent(event);
                    }
                });
            }
        });
        DrawableCreator.Builder dp2px = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.INSTANCE.dp2px(8.0f));
        int rgb = ThemeHolder.themeColor;
        // The normal background is the theme color at alpha (int)(255 × 0.2) = 51, about 20
        // percent opacity, while the theme background uses the full color.
        this.mNormalDrawable = dp2px.setSolidColor(Color.argb((int) (255.0f * 0.2f), Color.red(rgb), Color.green(rgb), Color.blue(rgb))).build();
        this.mThemeDrawable = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.INSTANCE.dp2px(8.0f)).setSolidColor(ThemeHolder.themeColor).build();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square cells: height follows width
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
