package com.calvofen.sms.messenger.messages.privatemsg.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.android.messaging.R;
import com.android.messaging.databinding.ActivitySetPwdBinding;
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction;
import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.ui.conversationlist.ConversationListActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.PrivateConversationListActivity;

import java.util.Arrays;

import app.customize.ThemeHolder;
import app.lock.GestureSetListener;
import app.lock.PinSetListener;
import app.photo.zoom.ViewTaskRunner;
import consts.PasswordStyle;
import consts.SetupStep;
import prefs.PrefsHolder;
import ui.anim.AnimationDispatcher;

/**
 * Sets (or, with INTENT_EXTRA_RESET_PASSWORD, changes) the private box password: a pattern or a
 * 4-digit PIN, entered twice. The listeners save it under PREF_KEY_GESTURE_PASSWORD or
 * PREF_KEY_PIN_PASSWORD with PREF_KEY_PASSWORD_STYLE, which BaseVerifyActivity reads.
 */
public class PrivateSetPwdActivity extends BugleActionBarActivity {
    public ActivitySetPwdBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SetupStep setupStep = SetupStep.NORMAL_FIRST_SET;
    public PasswordStyle passwordStyle;
    public String firstPassword;
    public boolean isResetPassword;
    private Animation shakeAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int themeColor = ThemeHolder.themeColor;
        getWindow().setStatusBarColor(themeColor);
        binding.getRoot().setBackgroundColor(themeColor);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        isResetPassword = getIntent().getBooleanExtra("INTENT_EXTRA_RESET_PASSWORD", false);
        passwordStyle = PasswordStyle.valueOf(
                PrefsHolder.prefs.getInt("PREF_KEY_PASSWORD_STYLE", PasswordStyle.PATTERN.value()));

        PinSetListener pinListener = new PinSetListener(this);
        binding.pinUnlockView.setOnKeyboardClickListener(pinListener);
        binding.pinIndicatorView.setOnPINFinishedListener(pinListener);
        binding.gestureUnlockView.setOnGestureFinishListener(new GestureSetListener(this));
        binding.lockOperationTv.setOnClickListener(v -> onOperationClicked());
        showPasswordStyle(passwordStyle, true);
        // Replays the pattern guide every 1.5 s until onDestroy.
        handler.post(new ViewTaskRunner(this, 4));
    }

    /**
     * Before anything is entered the operation switches between pattern and PIN; once the
     * listeners have turned it into "done", it starts the entry over.
     */
    private void onOperationClicked() {
        if (getString(R.string.done).equals(binding.lockOperationTv.getTag())) {
            showPasswordStyle(passwordStyle, true);
        } else {
            showPasswordStyle(passwordStyle == PasswordStyle.PATTERN ? PasswordStyle.PIN : PasswordStyle.PATTERN, true);
        }
    }

    /**
     * Shows the pad of the style and the title of the current step. restart goes back to the first
     * entry and forgets what was entered.
     */
    public void showPasswordStyle(PasswordStyle style, boolean restart) {
        passwordStyle = style;
        boolean pattern = style == PasswordStyle.PATTERN;
        if (restart) {
            setupStep = SetupStep.NORMAL_FIRST_SET;
            firstPassword = null;
            binding.gestureUnlockView.setPasswordOrAppUnLock(true);
            String switchText = getString(pattern ? R.string.lock_change_to_pin : R.string.lock_change_to_pattern);
            binding.lockOperationTv.setText(switchText);
            binding.lockOperationTv.setTag(switchText);
        }
        binding.pinIndicatorView.clearPin();
        binding.gestureUnlockView.setVisibility(pattern ? View.VISIBLE : View.INVISIBLE);
        binding.setLockPatternGuideLav.setVisibility(pattern ? View.VISIBLE : View.GONE);
        binding.pinUnlockView.setVisibility(pattern ? View.INVISIBLE : View.VISIBLE);
        binding.pinIndicatorView.setVisibility(pattern ? View.INVISIBLE : View.VISIBLE);
        binding.setLockPinGuideLav.setVisibility(pattern ? View.GONE : View.VISIBLE);
        if (!pattern) {
            binding.setLockPinGuideLav.playAnimation();
        }
        boolean first = setupStep == SetupStep.NORMAL_FIRST_SET;
        binding.lockTextSwitcherTv.setText(pattern
                ? (first ? R.string.set_pattern : R.string.repeat_pattern)
                : (first ? R.string.please_enter_pin : R.string.repeat_pin));
        binding.lockTextSubSwitcherTv.setText("");
    }

    /** hint is a plain tip; otherwise it is an error: the tip shakes and the PIN is cleared. */
    public void showTip(String tip, boolean hint) {
        binding.lockTextSubSwitcherTv.setText(tip);
        if (hint) {
            return;
        }
        if (shakeAnimation == null) {
            shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
            shakeAnimation.setAnimationListener(new AnimationDispatcher(this, 2));
        }
        binding.lockTextSubSwitcherTv.startAnimation(shakeAnimation);
    }

    /**
     * Called once the password is stored. Conversations the user chose to hide are moved into the
     * private box; a first set-up then opens the private box.
     */
    public void onPasswordSaved() {
        String[] ids = getIntent().getStringArrayExtra(ConversationListActivity.INTENT_KEY_PRIVATE_CONVERSATION_LIST);
        if (ids != null) {
            TransferConversationToPrivateAction.transfer(null, null, Arrays.asList(ids));
        }
        if (!isResetPassword) {
            startActivity(new Intent(this, PrivateConversationListActivity.class));
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
