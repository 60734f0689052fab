/*
 * Lists starred messages in a RecyclerView, either all of them or only those of one conversation.
 * onViewCreated sets up the list and adapter, then binds a StarredMessageData from DataModel and
 * starts it on the loader manager. The data object reports results through
 * onCollectionsDataLoaded, which turns each cursor row into a StarredMessageItemData, filters the
 * rows by conversation, hands the list to the adapter and toggles the empty view. The binding
 * created in onViewCreated is released in onDestroy.
 */
package com.android.messaging.ui.starred;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.binding.Binding;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.datamodel.data.StarredMessageData;
import com.android.messaging.ui.ListEmptyView;

import app.lock.AppLockProvider;

import java.util.ArrayList;
import java.util.List;

public class StarredMessageFragment extends Fragment implements StarredMessageData.OnCollectionsDataLoadedListener {

    private StarredMessageListAdapter mAdapter;
    private final Binding<StarredMessageData> mBinding = BindingBase.createBinding(this);
    private ListEmptyView mEmptyListMessageView;
    private RecyclerView mListView;
    /**
     * Taken from the "bundle_conversation_id" argument; when it is null or empty, every starred
     * message is shown.
     */
    private String mConversationId;

    /**
     * Shows the empty-state hint with its image, text and colour when there are no items, and
     * hides it otherwise.
     */
    private void updateEmptyListUi(boolean noItems) {
        if (noItems) {
            mEmptyListMessageView.setTextHint(R.string.collection_list_no_items);
            mEmptyListMessageView.setVisibility(View.VISIBLE);
            mEmptyListMessageView.setIsImageVisible(true);
            mEmptyListMessageView.setImageHint(R.drawable.ic_collect_empty);
            mEmptyListMessageView.setTextColor(getResources().getColor(R.color.conversation_list_empty_text_color));
            mEmptyListMessageView.setIsVerticallyCentered(true);
        } else {
            mEmptyListMessageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCollectionsDataLoaded(Cursor data) {
        mBinding.ensureBound();
        final List<StarredMessageItemData> allData = new ArrayList<>();
        try {
            if (null != data) {
                StarredMessageItemData messageItemData = null;
                // A new item object is created for each row because the list keeps a reference to
                // every one.
                while (data.moveToNext()) {
                    messageItemData = new StarredMessageItemData();
                    messageItemData.bind(data);
                    if (!TextUtils.isEmpty(mConversationId)) {
                        // The comparison is done on strings because the argument is a string and
                        // the column is a long; for example, an argument of "12" keeps rows whose
                        // conversation id is 12.
                        if (TextUtils.equals(mConversationId, String.valueOf(messageItemData.getConversationId()))) {
                            allData.add(messageItemData);
                        }
                    } else {
                        allData.add(messageItemData);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // A null cursor or a filter that matches nothing gives an empty list, which shows the
        // empty-state view.
        mAdapter.submitList(allData);
        updateEmptyListUi(allData.isEmpty());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_starred_message, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onViewCreated.
        mBinding.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mConversationId = getArguments().getString("bundle_conversation_id");
        }
        mListView = view.findViewById(R.id.message_list);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AppLockProvider.setupRecyclerView(mListView, 0);
        mEmptyListMessageView = view.findViewById(R.id.no_collections_view);
        mAdapter = new StarredMessageListAdapter();
        mListView.setAdapter(mAdapter);
        // The binding is bound first because init receives it together with the loader manager.
        mBinding.bind(DataModel.get().createStarredMessageData(getActivity(), this));
        mBinding.getData().init(getLoaderManager(), mBinding);
    }
}
