/*
 * Draws a filled circle whose radius follows the speech level read from an AudioLevelSource,
 * smoothed across frames. A TimeAnimator runs only while the view is enabled and invalidates on
 * every frame, so onDraw re-reads the level and redraws. The animator stops when the view is
 * disabled or detached. The radius scales between the styled minimum and maximum sizes.
 */
package com.android.messaging.ui.mediapicker;

import android.animation.TimeAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.messaging.R;

public class SoundLevels extends View {
	private static final boolean DEBUG = false;
	private static final String TAG = "MessagingApp";
	private final TimeAnimator mSpeechLevelsAnimator;
	private boolean mCenterDefined;
	private int mCenterX;
	private int mCenterY;
	private AudioLevelSource mLevelSource;
	private final float mMaximumLevelSize;
	private final float mMinimumLevelSize;
	private final float mMinimumLevel;
	private final Paint mPrimaryLevelPaint;
	private boolean mIsEnabled;
	private float mCurrentVolume;

	public SoundLevels(Context context) {
		this(context, null);
	}

	public SoundLevels(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SoundLevels(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mLevelSource = new AudioLevelSource();
		mLevelSource.setSpeechLevel(0);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SoundLevels, defStyle, 0);
		mMaximumLevelSize = typedArray.getDimensionPixelOffset(0, 0);
		mMinimumLevelSize = typedArray.getDimensionPixelOffset(1, 0);
		// Smallest radius as a fraction of the largest; for example, 20px over 100px gives 0.2.
		mMinimumLevel = (mMinimumLevelSize / mMaximumLevelSize);
		mPrimaryLevelPaint = new Paint();
		mPrimaryLevelPaint.setColor(typedArray.getColor(2, -16777216));
		// Flag 1 is Paint.ANTI_ALIAS_FLAG, and the default color is opaque black.
		mPrimaryLevelPaint.setFlags(1);
		typedArray.recycle();
		mSpeechLevelsAnimator = new TimeAnimator();
		// A repeat count of -1 means the animator never stops by itself, only when end is called.
		mSpeechLevelsAnimator.setRepeatCount(-1);
		mSpeechLevelsAnimator.setTimeListener(new TimeAnimator.TimeListener() {
			@Override
			public void onTimeUpdate(TimeAnimator timing, long time, long deltaTime) {
				invalidate();
			}
		});
	}

	private void startSpeechLevelsAnimator() {
		if (!mSpeechLevelsAnimator.isStarted()) {
			mSpeechLevelsAnimator.start();
		}
	}

	private void stopSpeechLevelsAnimator() {
		if (mSpeechLevelsAnimator.isStarted()) {
			mSpeechLevelsAnimator.end();
		}
	}

	private void updateSpeechLevelsAnimatorState() {
		if (mIsEnabled) {
			startSpeechLevelsAnimator();
		} else {
			stopSpeechLevelsAnimator();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopSpeechLevelsAnimator();
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (!mIsEnabled) {
			return;
		}
		// The center is taken from the view size on the first enabled draw and then reused.
		if (!mCenterDefined) {
			mCenterX = getWidth() / 2;
			mCenterY = getHeight() / 2;
			mCenterDefined = true;
		}
		// Smoothing example: a level of 80 with a current volume of 0 moves to 20, then 35; once
		// the level drops, 20 becomes 19.
		float speechLevel = mLevelSource.getSpeechLevel();
		// Rise quickly towards a louder level, decay slowly otherwise
		mCurrentVolume = (speechLevel > mCurrentVolume) ? (mCurrentVolume + (speechLevel - mCurrentVolume) / 4.0f) : (mCurrentVolume * 0.95f);
		// Maps volume 0..100 linearly onto mMinimumLevel..1; with 0.2 and volume 50,
		// 0.8*50/100+0.2 gives 0.6, so the radius is 0.6 of the maximum size.
		float minimumLevel = (1.0f - mMinimumLevel) * mCurrentVolume / 100.0f + mMinimumLevel;
		mPrimaryLevelPaint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(mCenterX, mCenterY, minimumLevel * mMaximumLevelSize, mPrimaryLevelPaint);
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		info.setClassName(SoundLevels.class.getCanonicalName());
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Returning on an unchanged value avoids redundant keep-screen-on and animator calls.
		if (enabled == mIsEnabled) {
			return;
		}
		super.setEnabled(enabled);
		mIsEnabled = enabled;
		// The screen stays on while enabled, and the animator then starts or stops to match.
		setKeepScreenOn(enabled);
		updateSpeechLevelsAnimatorState();
	}

	public void setLevelSource(AudioLevelSource levelSource) {
		mLevelSource = levelSource;
	}

	public void setPrimaryColorAlpha(int alpha) {
		mPrimaryLevelPaint.setAlpha(alpha);
	}
}
