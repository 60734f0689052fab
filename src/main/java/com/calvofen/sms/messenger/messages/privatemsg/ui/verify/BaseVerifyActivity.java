/*
 * Screen that makes the user verify a pattern or PIN before a private area opens. onCreate binds
 * the shared unlock layout, tints it with the theme colour, wires both input views to verify
 * listeners and registers the activity on the EventBus. applyPasswordStyle picks the visible input
 * from the saved style and runs again on every onStart. Subclasses share the title shake helper
 * and finishWithSuccess, and the bus registration made in onCreate is undone in onDestroy.
 */
package com.calvofen.sms.messenger.messages.privatemsg.ui.verify;

import ui.anim.AnimationDispatcher;

import prefs.PrefsHolder;

import app.customize.ThemeHolder;

import app.listeners.ClickDispatcher;

import app.lock.GestureVerifyListener;

import app.lock.PasswordVerifyListener;

import consts.PasswordStyle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.util.BuglePrefs;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.GestureLockView;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.PinIndicatorView;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.PinKeyboardView;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;

import app.core.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseVerifyActivity extends BugleActionBarActivity {
    public static final int DEFAULT_VALUE = 0;
    public GestureLockView gestureLockView;
    public PinIndicatorView pinIndicatorView;
    public PinKeyboardView pinKeyboardView;
    /**
     * Loaded on first use by animateTitle and reused for every later shake.
     */
    public Animation shakeAnimation;
    public TextView titleText;
    public ImageView iconView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The status bar and the root view both take ThemeHolder.themeColor, so the screen reads
        // as one block of colour.
        window.setStatusBarColor(ThemeHolder.themeColor);
        setContentView(R.layout.activity_unlock);

        findViewById(R.id.base_view_parent).setBackgroundColor(ThemeHolder.themeColor);

        titleText = findViewById(R.id.title_text);
        gestureLockView = findViewById(R.id.gesture_view);
        pinKeyboardView = findViewById(R.id.pin_keyboard_view);
        pinIndicatorView = findViewById(R.id.pin_indicator_view);
        iconView = findViewById(R.id.privateBox_icon);
        // Keyboard taps and the indicator's finished-PIN callback each get their own
        // PasswordVerifyListener bound to this activity.
        pinKeyboardView.setOnKeyboardClickListener(new PasswordVerifyListener(this));
        pinIndicatorView.setOnPINFinishedListener(new PasswordVerifyListener(this));
        gestureLockView.setPasswordOrAppUnLock(false);
        gestureLockView.setOnGestureFinishListener(new GestureVerifyListener(this));

        // Runs before the first draw so the right input is shown at once; onStart runs it again.
        applyPasswordStyle();
        // Round icon background built from the theme colour and 50dp converted to pixels.
        Drawable gradientDrawable = DrawableFactory.createBackground(ThemeHolder.themeColor, DisplayUtils.INSTANCE.dp2px(50f), true);
        iconView.setBackground(gradientDrawable);

        iconView.setOnClickListener(new ClickDispatcher(this, 11));

        // Registered for the whole life of the activity, including while it is stopped, and
        // unregistered only in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_private_box_change_lock, menu);
        MenuItem securityQuestionMenuItem = menu.findItem(R.id.action_reset_password);

        BuglePrefs prefs = PrefsHolder.prefs;
        // The reset item shows only after a security question has been saved; the flag defaults to
        // false, so it stays hidden when unset.
        boolean isSecurityQuestionSet = prefs.getBoolean("PREF_KEY_IS_SECURITY_QUESTION_SET", false);
        securityQuestionMenuItem.setVisible(isSecurityQuestionSet);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar home arrow acts the same as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_reset_password) {
            Intent intent = new Intent(BaseVerifyActivity.this, PrivateQuestionsActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Re-reads the style each time the screen becomes visible, so a style changed elsewhere is
        // shown when the user returns.
        applyPasswordStyle();
    }

    public final void applyPasswordStyle() {
        BuglePrefs prefs = PrefsHolder.prefs;
        // Pattern is the fallback when no style has been stored.
        int savedValue = PasswordStyle.PATTERN.value();
        // Only PATTERN and PIN change visibility; any other style leaves the views as they were.
        switch (PasswordStyle.valueOf(PrefsHolder.prefs.getInt("PREF_KEY_PASSWORD_STYLE", savedValue))) {
            case PATTERN:
                gestureLockView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not
                // shift between styles.
                pinKeyboardView.setVisibility(View.INVISIBLE);
                pinIndicatorView.setVisibility(View.INVISIBLE);
                break;
            case PIN:
                gestureLockView.setVisibility(View.INVISIBLE);
                pinKeyboardView.setVisibility(View.VISIBLE);
                pinIndicatorView.setVisibility(View.VISIBLE);
                break;
        }
        // Clears any digits already entered in both cases, so the user starts again with an empty
        // PIN.
        pinIndicatorView.clearPin();
    }

    public void finishWithSuccess() {
        // Reports success to the caller, and the fade_out exit animation replaces the default
        // transition.
        setResult(Activity.RESULT_OK);
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Any other string posted on the bus is ignored.
        if ("EVENT_UNLOCK_APP_RESET_PASSWORD_SUCCESS".equals(event)) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back launches the home screen in a new task; the key event is still passed to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //  go to the desktop
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static helper that takes the activity as an argument. If the title already shows the
     * message, it only shakes; otherwise it sets the text first. For example, two wrong entries
     * with the same message shake twice and leave the text unchanged.
     */
    public static void animateTitle(BaseVerifyActivity self, String message) {
        if (self.shakeAnimation == null) {
            self.shakeAnimation = AnimationUtils.loadAnimation(self, R.anim.shake_anim);
            self.shakeAnimation.setAnimationListener(new AnimationDispatcher(self,1));
        }
        if (self.titleText.getText().equals(message)) {
            self.titleText.startAnimation(self.shakeAnimation);
        } else {
            self.titleText.setText(message);
            self.titleText.startAnimation(self.shakeAnimation);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps the newest intent so later getIntent calls return it; a null intent leaves the old
        // one in place.
        if (intent != null) {
            setIntent(intent);
        }
    }

}
