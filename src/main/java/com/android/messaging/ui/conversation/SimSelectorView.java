/*
 * Holds a list of the phone's active SIMs that starts hidden and is toggled by toggleVisibility.
 * Opening it reads the active subscriptions and, when there are at least two, fills the list with
 * SimSelectorItemView rows. A tap on a row hides the list and passes that SIM to the listener set
 * with setListener.
 */
package com.android.messaging.ui.conversation;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.messaging.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the phone's active SIMs, shown over the compose box to pick the one a message goes
 * out on.
 */
public class SimSelectorView extends LinearLayout {
    public interface SimSelectorViewListener {
        void onSimItemClicked(SubscriptionInfo info);
    }

    private ListView mSimList;
    private SimSelectorViewListener mListener;

    public SimSelectorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mSimList = findViewById(R.id.sim_list);
        // Starts hidden; only toggleVisibility shows it.
        setVisibility(GONE);
    }

    public void setListener(final SimSelectorViewListener listener) {
        mListener = listener;
    }

    /** The active SIMs; empty without the phone-state permission. */
    public List<SubscriptionInfo> getActiveSubscriptions() {
        try {
            final List<SubscriptionInfo> list = getContext()
                    .getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
            // A null list from the system becomes an empty list, so callers can always call
            // size().
            return list == null ? new ArrayList<>() : list;
        } catch (final SecurityException e) {
            return new ArrayList<>();
        }
    }

    /** Shows or hides the list; it is shown only when there is a choice. */
    public void toggleVisibility() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            return;
        }
        final List<SubscriptionInfo> subscriptions = getActiveSubscriptions();
        // With zero or one SIM there is nothing to choose, so the list stays hidden and no adapter
        // is set.
        if (subscriptions.size() < 2) {
            return;
        }
        // A new adapter is built on every opening, so the rows match the SIMs active at that
        // moment.
        mSimList.setAdapter(new ArrayAdapter<SubscriptionInfo>(getContext(),
                R.layout.sim_selector_item_view, subscriptions) {
            @Override
            public View getView(final int position, final View convertView,
                    final ViewGroup parent) {
                // A recycled row is reused only when it is already a SimSelectorItemView;
                // otherwise a new one is inflated.
                final SimSelectorItemView view = convertView instanceof SimSelectorItemView
                        ? (SimSelectorItemView) convertView
                        : (SimSelectorItemView) LayoutInflater.from(getContext())
                                .inflate(R.layout.sim_selector_item_view, parent, false);
                view.bind(getItem(position));
                return view;
            }
        });
        // The position indexes the same list the adapter was built from; the list hides before the
        // listener runs, and no listener means the tap only hides it.
        mSimList.setOnItemClickListener((parent, view, position, id) -> {
            setVisibility(GONE);
            if (mListener != null) {
                mListener.onSimItemClicked(subscriptions.get(position));
            }
        });
        setVisibility(VISIBLE);
    }
}
