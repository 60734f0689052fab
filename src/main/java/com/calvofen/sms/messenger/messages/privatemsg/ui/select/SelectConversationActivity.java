package com.calvofen.sms.messenger.messages.privatemsg.ui.select;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.messaging.R;
import com.android.messaging.databinding.ActivitySelectPrivateBinding;
import com.android.messaging.databinding.FragmentSelectPrivateBinding;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.BugleActionBarActivity;
import com.soltetix.architecture.util.ThreadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.core.EventBus;
import app.listeners.ClickDispatcher;
import app.listeners.ProgressFrameCallback;

/**
 * "Move conversations to the private box": the conversations outside the box with a check each;
 * the add button moves the checked ones (ClickDispatcher 10, first time after an explanation
 * dialog) and shows progress until the move's end event, then closes.
 */
public class SelectConversationActivity extends BugleActionBarActivity {
    /** Like SelectContactsActivity.DEFAULT_FLAG, read by the loading runnable. */
    public static final int DEFAULT_FLAG = 0;
    static final String MOVE_END_EVENT = "conversation_select_activity_move_end";

    public SelectConversationAdapter adapter;
    /** The add button; the dispatchers know it as doneButton and confirmButton. */
    public View doneButton;
    public View confirmButton;
    public View progressView;
    public ProgressBar progressBar;
    public Choreographer choreographer;
    public ProgressFrameCallback frameCallback;
    /** True while a move runs; progress counts from lastLoadTime. */
    public volatile boolean loading;
    public long lastLoadTime;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivitySelectPrivateBinding binding = ActivitySelectPrivateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final FragmentSelectPrivateBinding content =
                FragmentSelectPrivateBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
        binding.getRoot().addView(content.getRoot(), 0);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(R.string.private_box_move_to_box);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        adapter = new SelectConversationAdapter();
        content.fragmentConversationRv.setLayoutManager(new LinearLayoutManager(this));
        content.fragmentConversationRv.setAdapter(adapter);
        doneButton = content.privateBoxAddTv;
        confirmButton = doneButton;
        content.privateBoxAddTv.setText(R.string.private_box_add_now);
        doneButton.setOnClickListener(new ClickDispatcher(this, 10));
        progressView = binding.privateProgressBarContainer;
        progressBar = binding.privateProgressBar;
        choreographer = Choreographer.getInstance();
        frameCallback = new ProgressFrameCallback(this, 3);
        EventBus.getDefault().register(this);
        loadConversations();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        loading = false;
    }

    private void loadConversations() {
        ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<List<ConversationListItemData>>() {
            @Override
            public List<ConversationListItemData> doInBackground() {
                final List<ConversationListItemData> list = new ArrayList<>();
                try (Cursor cursor = DataModel.get().getDatabase().query("conversations",
                        ConversationListItemData.PROJECTION, "is_private = ?", new String[] { "0" }, null, null,
                        "sort_timestamp DESC")) {
                    while (cursor.moveToNext()) {
                        final ConversationListItemData item = new ConversationListItemData();
                        item.bind(cursor);
                        list.add(item);
                    }
                }
                return list;
            }

            @Override
            public void onSuccess(@Nullable final List<ConversationListItemData> result) {
                if (result == null || isDestroyed()) {
                    return;
                }
                adapter.conversations.clear();
                adapter.conversations.addAll(result);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final String event) {
        if (MOVE_END_EVENT.equals(event)) {
            loading = false;
            progressView.setVisibility(View.GONE);
            finish();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(final boolean loading) {
        this.loading = loading;
    }

    public boolean isMoving() {
        return loading;
    }

    public void setMoving(final boolean moving) {
        loading = moving;
    }

    public long getLoadingStartTime() {
        return lastLoadTime;
    }

    public void setLoadingStartTime(final long time) {
        lastLoadTime = time;
    }

    public long getMoveStartTime() {
        return lastLoadTime;
    }

    public void setMoveStartTime(final long time) {
        lastLoadTime = time;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while conversations are being moved.
        if (!loading) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
