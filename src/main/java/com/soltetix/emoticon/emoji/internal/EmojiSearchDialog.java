/*
 * Shows a dialog with a search field above a result list and searches as the user types. Each text
 * change submits a task to one shared single-thread executor; showSearchResults runs the lookup
 * through EmojiManager and posts the results to the main looper, where showResults replaces the
 * adapter's contents. A tapped result goes to the delegate, if there is one, and the dialog is
 * dismissed. The delegate and the theming are set only by show, directly on the new instance. A
 * dialog that the fragment manager recreates therefore has neither: a click still dismisses it,
 * and the layout's own colours stay.
 */
package com.soltetix.emoticon.emoji.internal;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltetix.architecture.softinput.SoftInputTask;
import com.soltetix.emoticon.databinding.EmojiDialogSearchBinding;
import com.soltetix.emoticon.emoji.EmojiManager;
import com.soltetix.emoticon.emoji.EmojiTheming;
import com.soltetix.emoticon.emoji.search.SearchEmojiResult;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch.DispatchRunnable;

/**
 * Searches the installed emojis by shortcode as the user types (off the main thread); a picked
 * result goes to the delegate and closes the dialog.
 */
public final class EmojiSearchDialog extends DialogFragment {
    private static final String TAG = "EmojiSearchDialog";
    /**
     * One static executor serves every dialog, so the searches from successive keystrokes run one
     * at a time in the order they were typed. Its thread outlives any single dialog.
     */
    private static final ExecutorService SEARCH_EXECUTOR = Executors.newSingleThreadExecutor();

    private EmojiSearchDialogDelegate mDelegate;
    private EmojiTheming mTheming;

    public static void show(final FragmentActivity activity, final EmojiSearchDialogDelegate delegate,
            final EmojiTheming theming) {
        final EmojiSearchDialog dialog = new EmojiSearchDialog();
        dialog.mDelegate = delegate;
        dialog.mTheming = theming;
        // TAG is the tag the fragment gets in the activity's support fragment manager.
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /** Posted once the search field is shown: focuses it and opens the keyboard. */
    public static void showKeyboardOnPost(final EditText editText) {
        UtilsKt.showKeyboardOnPost(editText);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final EmojiDialogSearchBinding binding =
                EmojiDialogSearchBinding.inflate(LayoutInflater.from(requireContext()));
        final EmojiAdapter adapter = new EmojiAdapter(emoji -> {
            if (mDelegate != null) {
                mDelegate.onSearchEmojiClick(emoji);
            }
            // Dismiss runs even when there is no delegate, so a click on a result always closes
            // the dialog.
            dismiss();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Without theming, the colours of the inflated layout stay as they are.
        if (mTheming != null) {
            binding.root.setBackgroundColor(mTheming.backgroundColor);
            binding.editText.setTextColor(mTheming.textColor);
            binding.editText.setHintTextColor(mTheming.textSecondaryColor);
        }
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                    final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                    final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Each change submits the whole current text rather than the edit. Because the
                // tasks run in order, the last task to run always works on the newest query.
                SEARCH_EXECUTOR.execute(new androidx.room.e(EmojiSearchDialog.this, 9,
                        s.toString(), adapter));
            }
        });
        // The task is posted rather than run now, so it runs only once the field is attached to
        // the dialog's window.
        binding.editText.post(new SoftInputTask(binding.editText, 1));
        return new AlertDialog.Builder(requireContext()).setView(binding.root).create();
    }

    /** The steps of a search: run on the search thread, the results shown on the main thread. */
    public static final class onCreateDialog1 {
        private onCreateDialog1() {
        }

        public static void showSearchResults(final EmojiSearchDialog dialog, final String query,
                final EmojiAdapter adapter) {
            // The query is trimmed, so "  smile " and "smile" run the same search, and whitespace
            // alone is searched as an empty string.
            final List<SearchEmojiResult> results = EmojiManager.INSTANCE.search(query.trim());
            // The check runs after the search returns, so results for a dialog that has already
            // closed are not posted.
            if (dialog.isAdded()) {
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(25, adapter, results));
            }
        }

        @SuppressWarnings("unchecked")
        public static void showResults(final EmojiAdapter adapter, final List<?> results) {
            // The cast is unchecked: a list holding anything but SearchEmojiResult fails only
            // later, when the adapter reads an item.
            adapter.update((List<SearchEmojiResult>) results);
        }
    }
}
