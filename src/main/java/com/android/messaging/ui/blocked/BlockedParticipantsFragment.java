/*
 * Lists blocked participants in a ListView backed by a CursorAdapter. onCreateView builds the
 * adapter and then binds and initialises the data object, which later delivers cursors through
 * onBlockedParticipantsCursorUpdated. That callback swaps the cursor into the adapter and switches
 * the empty-state message on or off. Each row is built from the cursor's current position by the
 * bound data object, and the binding is released in onDestroy.
 */
package com.android.messaging.ui.blocked;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.binding.Binding;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.datamodel.data.BlockedParticipantsData;
import com.android.messaging.ui.ListEmptyView;
import com.android.messaging.util.Assert;

/**
 * Fragment that shows the blocked participants.
 */
public class BlockedParticipantsFragment extends Fragment implements BlockedParticipantsData
        .BlockedParticipantsDataListener {
    private ListView mListView;
    private BlockedParticipantListAdapter mAdapter;
    /**
     * Bound and initialised in onCreateView and unbound in onDestroy; the adapter reads from it
     * for every row.
     */
    private final Binding<BlockedParticipantsData> mBinding = BindingBase.createBinding(this);
    private ListEmptyView mEmptyListMessageView;


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only passes the result on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBlockedParticipantsCursorUpdated(final Cursor cursor) {
        // Unlike changeCursor, swapCursor does not close the previous cursor.
        mAdapter.swapCursor(cursor);
        // A null cursor counts as empty, the same as a cursor with zero rows.
        final boolean emptyView = (cursor == null || cursor.getCount() == 0);
        updateEmptyListUi(emptyView);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_blocked_people_list_fragment,
                container, false);
        mListView = view.findViewById(android.R.id.list);
        // Starts with no cursor; rows appear after the first cursor callback.
        mAdapter = new BlockedParticipantListAdapter(getActivity(), null /* cursor */);
        mListView.setAdapter(mAdapter);
        // The adapter is created before the data is bound and initialised, so it already exists
        // when a cursor callback calls swapCursor.
        mBinding.bind(DataModel.get().createBlockedParticipantsData(getActivity(), this));
        // Let the binding know we're ready.
        mBinding.getData().init(getLoaderManager(), mBinding);
        mEmptyListMessageView = view.findViewById(R.id.list_empty_message_view_container);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the data object that was bound in onCreateView.
        mBinding.unbind();
    }

    /**
     * Updates the empty list message.
     *
     * @param emptyCursor true if need to show empty message, otherwise false.
     */
    private void updateEmptyListUi(boolean emptyCursor) {
        // When the list is empty, the text, image, color and centering of the empty message are
        // set again on every update.
        if (emptyCursor) {
            mEmptyListMessageView.setTextHint(R.string.public_blocked_people);
            mEmptyListMessageView.setVisibility(View.VISIBLE);
            mEmptyListMessageView.setIsImageVisible(true);
            mEmptyListMessageView.setImageHint(R.drawable.ic_ab_block_normal);
            mEmptyListMessageView.setTextColor(getResources().getColor(R.color.color_black));
            mEmptyListMessageView.setIsVerticallyCentered(true);
        } else {
            mEmptyListMessageView.setVisibility(View.GONE);
        }
    }

    public class BlockedParticipantListAdapter extends CursorAdapter {
        public BlockedParticipantListAdapter(final Context context, final Cursor c) {
            super(context, c, 0/*flags*/);
        }

        @Override
        public void bindView(final View view, final Context context, final Cursor cursor) {
            // newView inflates blocked_people_list_item_view, whose root is expected to be a
            // BlockedParticipantListItemView.
            Assert.isTrue((view instanceof BlockedParticipantListItemView));
            final BlockedParticipantListItemView itemView = (BlockedParticipantListItemView) view;
            // The data object builds the item data from the cursor at its current position.
            itemView.bind(mBinding.getData().createParticipantListItemData(cursor));
        }

        @Override
        public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
            // Inflated without attaching, because the ListView adds the row itself.
            return LayoutInflater.from(context).inflate(R.layout.blocked_people_list_item_view,
                    parent, false/*attachToRoot*/);
        }
    }
}
