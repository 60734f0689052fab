package com.android.messaging.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.messaging.R;
import com.android.messaging.datamodel.media.UriImageRequestDescriptor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * An image view whose picture arrives later: it shows its placeholder until an image is set,
 * fades the image in when asked to, and clips itself to its corner radius.
 */
public class AsyncImageView extends AppCompatImageView {
    private static final int FADE_IN_DURATION_MS = 200;

    private final boolean mFadeIn;
    private final Drawable mPlaceholderDrawable;
    private final int mCornerRadius;

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AsyncImageView);
        mFadeIn = a.getBoolean(R.styleable.AsyncImageView_fadeIn, true);
        mPlaceholderDrawable = a.getDrawable(R.styleable.AsyncImageView_placeholderDrawable);
        mCornerRadius = a.getDimensionPixelSize(R.styleable.AsyncImageView_cornerRadius, 0);
        a.recycle();
        if (mCornerRadius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mCornerRadius);
                }
            });
            setClipToOutline(true);
        }
        if (mPlaceholderDrawable != null) {
            super.setImageDrawable(mPlaceholderDrawable);
        }
    }

    /** Sets the loaded picture (fading it in when fadeIn is on); null puts the placeholder back. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable == null) {
            super.setImageDrawable(mPlaceholderDrawable);
            return;
        }
        super.setImageDrawable(drawable);
        if (mFadeIn && drawable != mPlaceholderDrawable && isAttachedToWindow()) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_IN_DURATION_MS).start();
        }
    }

    /** Loads the requested image (at the wanted size, first frame only if static); null clears. */
    public void setImageResourceId(UriImageRequestDescriptor descriptor) {
        if (descriptor == null || descriptor.uri == null) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
            return;
        }
        RequestBuilder<?> request = descriptor.isStatic
                ? Glide.with(this).asBitmap().load(descriptor.uri)
                : Glide.with(this).load(descriptor.uri);
        if (descriptor.desiredWidth > 0 && descriptor.desiredHeight > 0) {
            request = request.override(descriptor.desiredWidth, descriptor.desiredHeight);
        }
        request.into(this);
    }
}
