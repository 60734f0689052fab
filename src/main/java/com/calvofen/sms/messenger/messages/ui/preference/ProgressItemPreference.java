/*
 * A preference row with a progress bar and text, styled at bind time. The bar's progress and
 * indeterminate tints take the theme colour, and the title and summary take the theme typefaces. A
 * click on the row goes to a ClickDispatcher built with the bar.
 */
package com.calvofen.sms.messenger.messages.ui.preference;

import app.listeners.ClickDispatcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.messaging.R;

import app.customize.ThemeHolder;

/**
 * Show an indeterminate progress bar with text.
 */
public class ProgressItemPreference extends Preference {
  public static final int DEFAULT_PROGRESS = 0;


  public ProgressItemPreference(final Context context) {
    this(context, null);
  }

  public ProgressItemPreference(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProgressItemPreference(final Context context, final AttributeSet attrs,
      final int defStyle) {
    super(context, attrs, defStyle);
    // Every constructor chains here, so each instance uses the progress item layout.
    setLayoutResource(R.layout.preference_progress_item);
  }

  @Override
  public final void onBindView(final View view) {
    super.onBindView(view);


    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.preference_progress_bar);
    // Both tint lists are set, so the bar shows the theme colour whether it is drawn as
    // determinate or indeterminate; these setters need API level 21.
    progressBar.setProgressTintList(ColorStateList.valueOf(ThemeHolder.themeColor));
    progressBar.setIndeterminateTintList(ColorStateList.valueOf(ThemeHolder.themeColor));
    // Replaces any click listener on the row each time the row is bound.
    view.setOnClickListener(new ClickDispatcher(progressBar, 0x1d));

    TextView textView = (TextView)view.findViewById(android.R.id.title);
    if (textView != null) {
      textView.setTypeface(ThemeHolder.mediumTypeface);
    }
    textView = (TextView)view.findViewById(android.R.id.summary);
    if (textView != null) {
      textView.setTypeface(ThemeHolder.regularTypeface);
    }
  }
}
