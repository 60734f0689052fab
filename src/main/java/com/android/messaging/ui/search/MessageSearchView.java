/*
 * Search bar view that inflates its own layout, colours the hint, text, cursor and clear icon from
 * ThemeHolder, and reports each edit to a SearchChangedListener. It has a second "type chip" mode
 * entered through setTypeChip. In that mode, typed text is wiped and no edits are reported. Delete
 * or onBackPress(true) leaves chip mode and tells the listener. The isShowChip flag and the chip's
 * visibility are set together, and the text watcher tests the visibility while onBackPress tests
 * the flag.
 */
package com.android.messaging.ui.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.customize.ThemeHolder;
import com.android.messaging.R;

public class MessageSearchView extends ConstraintLayout {
    private String mTextHint;
    private ConstraintLayout mRootCl;
    private EditText mSearchEdt;
    private View mSearchBg;
    private TextView mHintTv;
    private SearchChip mTypeChip;
    private ImageView mClearIv;
    private SearchChangedListener mSearchChangedListener;
    /**
     * True only between setTypeChip and the next onBackPress; guards onBackPress from acting
     * twice.
     */
    private boolean isShowChip;

    public MessageSearchView(@NonNull Context context) {
        this(context, null);
    }

    public MessageSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 is the first attribute of the MessageSearchView styleable, used as the hint
        // text; the array must be recycled after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageSearchView);
        mTextHint = a.getString(0);
        a.recycle();

        // Inflates into this view so the findViewById calls below resolve the layout's children.
        LayoutInflater.from(context).inflate(R.layout.layout_message_search_view, this);

        mRootCl = findViewById(R.id.root_cl);
        mSearchEdt = findViewById(R.id.edt_search);
        mSearchBg = findViewById(R.id.v_search_bg);
        mHintTv = findViewById(R.id.tv_hint);
        mTypeChip = findViewById(R.id.chip_message_type);
        mClearIv = findViewById(R.id.iv_clear_search_view);

        int iconColor = ThemeHolder.listTitleColor;
        // Alpha is (int) (255 * 0.5) = 127, so the hint is the theme colour at about half opacity.
        mHintTv.setTextColor(Color.argb((int) (255 * 0.5f), Color.red(iconColor), Color.green(iconColor), Color.blue(iconColor)));
        mSearchEdt.setTextColor(iconColor);
        // setTextCursorDrawable exists from API 29; older devices keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable drawable = getResources().getDrawable(R.drawable.bg_cursor);
            drawable.setTint(iconColor);
            mSearchEdt.setTextCursorDrawable(drawable);
        }
        mSearchEdt.setTypeface(ThemeHolder.regularTypeface);
        mClearIv.setImageTintList(ColorStateList.valueOf(ThemeHolder.listToolbarColor));
        mHintTv.setText(mTextHint);

        mClearIv.setOnClickListener(v -> onClearClick(v));
        mSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // While the type chip is shown, typed text is discarded
                if (mTypeChip.getVisibility() == View.VISIBLE && s.length() > 0) {
                    // Setting empty text fires this watcher again with length 0, which takes the
                    // else branch and updates the clear icon and hint. afterTextChanged then
                    // returns early, so the listener never sees the discarded text.
                    mSearchEdt.setText("");
                } else {
                    updateClearVisibility();
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // In chip mode no text reaches the listener, including the empty string from the
                // wipe above.
                if (mTypeChip.getVisibility() == View.VISIBLE) {
                    return;
                }

                String searchingText = s.toString();
                if (null != mSearchChangedListener) {
                    mSearchChangedListener.textChanged(searchingText);
                }
            }
        });

        // Backspace removes the type chip
        mSearchEdt.setOnKeyListener((v, keyCode, event) -> {
            // The key action is not checked, so down and up both call onBackPress. The second call
            // does nothing because isShowChip is already false.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                onBackPress(true);
            }
            // Returning false lets the EditText still handle the delete key itself.
            return false;
        });
    }

    private String getRealSearchingContent() {
        return mSearchEdt.getText().toString();
    }

    void onClearClick(View view) {
        // Clearing fires the watcher, which hides the clear icon, shows the hint and sends "" to
        // the listener.
        mSearchEdt.setText(null);
    }

    private void updateClearVisibility() {
        // The clear icon and hint are always opposite: for "" the hint shows; for "abc" the clear
        // icon shows.
        if (TextUtils.isEmpty(getRealSearchingContent())) {
            mClearIv.setVisibility(View.GONE);
            mHintTv.setVisibility(View.VISIBLE);
        } else {
            mClearIv.setVisibility(View.VISIBLE);
            mHintTv.setVisibility(View.GONE);
        }
    }

    public EditText getSearchEdt() {
        return mSearchEdt;
    }

    public boolean hasSearchText() {
        return !TextUtils.isEmpty(mSearchEdt.getText());
    }

    /**
     * Does nothing outside chip mode. The listener is called without a null check, so it must be
     * set before a chip is shown and then removed with isBack true.
     */
    public void onBackPress(boolean isBack) {
        if (isShowChip) {
            isShowChip = false;
            // Animates the chip and hint visibility changes that follow.
            TransitionManager.beginDelayedTransition(mRootCl);
            mTypeChip.setVisibility(View.GONE);
            mHintTv.setVisibility(View.VISIBLE);
            mTypeChip.setText(null);

            if (isBack) {
                mSearchChangedListener.onBackPress();
            }
        }
    }

    public void setSearchChangedListener(SearchChangedListener listener) {
        mSearchChangedListener = listener;
    }

    public void setSearchText(String searchWord) {
        // Goes through the watcher like typing. Unless the chip is showing, the listener receives
        // searchWord.
        mSearchEdt.setText(searchWord);
        mSearchEdt.requestFocus();
    }

    /**
     * Text already in the field is left as it is, but any later typing is wiped while the chip
     * shows.
     */
    public void setTypeChip(String title) {
        isShowChip = true;
        TransitionManager.beginDelayedTransition(mRootCl);

        mTypeChip.setVisibility(View.VISIBLE);
        mHintTv.setVisibility(View.GONE);
        mTypeChip.setText(title);
    }

    /**
     * Edits arrive through textChanged; onBackPress is called only when chip mode ends by delete
     * or onBackPress(true).
     */
    public interface SearchChangedListener {
        void textChanged(String searchText);

        void onBackPress();
    }
}
