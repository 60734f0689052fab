package com.android.messaging.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.android.messaging.databinding.VideoThumbnailViewBinding;
import com.android.messaging.datamodel.data.MessagePartData;
import com.bumptech.glide.Glide;

/** Shows a frame of a video, with a play button over it once it has a video. */
public class VideoThumbnailView extends FrameLayout {
    private final VideoThumbnailViewBinding mBinding;
    private Uri mVideoSource;

    public VideoThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = VideoThumbnailViewBinding.inflate(LayoutInflater.from(context), this);
        mBinding.videoThumbnailPlayButton.setVisibility(View.GONE);
    }

    /** Shows the video of an attachment part (null clears the view). */
    public void setSource(MessagePartData part, boolean incomingMessage) {
        setSource(part == null ? null : part.getContentUri(), incomingMessage);
    }

    /** Shows the video at videoSource (null clears the view). */
    public void setSource(Uri videoSource, boolean incomingMessage) {
        mVideoSource = videoSource;
        if (videoSource == null) {
            Glide.with(this).clear(mBinding.videoThumbnailImage);
            mBinding.videoThumbnailImage.setImageDrawable(null);
            mBinding.videoThumbnailPlayButton.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(videoSource).into(mBinding.videoThumbnailImage);
            mBinding.videoThumbnailPlayButton.setVisibility(View.VISIBLE);
        }
    }
}
