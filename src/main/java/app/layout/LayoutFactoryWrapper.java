/*
 * Lets a LayoutInflater build views through an AppCompat delegate: each tag, context and attribute
 * set goes to the delegate, and its result, null included, goes back to the inflater, which
 * creates the view itself when given null.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * A wrapper that delegates layout inflation
 * to {@link AppCompatDelegate#createView(View, String, Context, AttributeSet)}.
 */
public final class LayoutFactoryWrapper implements LayoutInflater.Factory {
    public final AppCompatDelegate activity;

    public LayoutFactoryWrapper(AppCompatDelegate activity) {
        super();
        this.activity = activity;
    }

    @Override
    public View onCreateView(@NonNull final String name,
            @NonNull final Context context,
            @NonNull final AttributeSet attrs) {
        // Parent is null because this Factory callback supplies none.
        return activity.createView(null, name, context, attrs);
    }
}
