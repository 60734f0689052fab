/*
 * Backs a RecyclerView of conversation rows with a shown list, mDataList, which can be narrowed by
 * a name search or by day, month, date range or year. notifyDataList supplies the full list and
 * keeps a copy in mSearchDataList. Every filter reads that copy and writes its matches back into
 * the shown list, and restoreDefaultList copies it back whole, so notifyDataList has to run before
 * any filter or restore. Date filters run through ThreadUtils.executeByIo and drop their result if
 * mFilterGeneration moved on while they ran. The name search runs through Android's Filter, which
 * matches off the main thread and publishes on it.
 */
package com.android.messaging.ui.conversationlist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.soltetix.architecture.util.ThreadUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ConversationListViewHolder>
        implements Filterable {

    private final Activity mContext;
    private final ConversationListItemView.HostInterface mClivHostInterface;
    /**
     * The list the RecyclerView shows. Filters clear and refill it in place, and after
     * notifyDataList it is the very list the caller passed in.
     */
    private List<ConversationListItemData> mDataList = new ArrayList<>();
    /**
     * Unfiltered copy of the last list given to notifyDataList, and the source for every filter
     * and for restoreDefaultList. It is null until notifyDataList runs.
     */
    private List<ConversationListItemData> mSearchDataList;
    /**
     * Bumped by each list change, restore and date filter. A date filter applies its result only
     * if the counter still holds the value it took when it started, so the filter started last
     * wins over slower earlier ones.
     */
    private int mFilterGeneration;

    public ConversationListAdapter(Activity ctx,
                            ConversationListItemView.HostInterface clivHostInterface) {
        mContext = ctx;
        // Stable ids let RecyclerView keep rows matched across notifyDataSetChanged; getItemId
        // supplies them by parsing the conversation id.
        setHasStableIds(true);

        mClivHostInterface = clivHostInterface;
    }

    public List<ConversationListItemData> getDataList() {
        return mDataList;
    }

    /**
     * Filters the conversation list based on a matched name value.
     */
    private final Filter searchFilter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<ConversationListItemData> filteredList = new ArrayList<>();

            // Null or empty text returns the whole snapshot. Text of only spaces is not empty
            // here, but it trims to an empty string, which every name contains, so it also returns
            // every item.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(mSearchDataList);

            } else {
                // Case is folded on both sides, so " Ann " becomes "ann" and matches a name such
                // as "Joanna".
                String searchStr = constraint.toString()
                        .toLowerCase()
                        .trim();

                for (ConversationListItemData item : mSearchDataList) {
                    // Testing on "contact name".
                    if (item.getName().toLowerCase().contains(searchStr)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Nothing changes when no results came back. The generation counter is neither checked
            // nor bumped here, so a search result can replace a date filter's result, and the
            // other way round.
            if (results == null || results.values == null) {
                return;
            }

            mDataList.clear();
            // performFiltering always stores a List of items in values, which is what this
            // unchecked cast relies on.
            mDataList.addAll((Collection) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public long getItemId(final int position) {
        // Ids must be decimal strings within long range, or Long.parseLong throws; for example
        // "42" gives id 42.
        return Long.parseLong(mDataList.get(position).getConversationId());
    }

    /**
     * Notify conversation list data set is changed.
     */
    public void notifyDataList(List<ConversationListItemData> dataList) {
        // The passed list is kept, not copied, so later filters clear and refill it. The snapshot
        // below is a separate copy, so those edits never shrink the source the filters read.
        mDataList = dataList;
        mSearchDataList = new ArrayList<>(dataList);
        // Invalidates any date filter still running against the old list.
        mFilterGeneration++;

        notifyDataSetChanged();
    }

    public void restoreDefaultList() {
        // Dropping pending date filter results keeps a slower filter from hiding items after the
        // reset.
        mFilterGeneration++;
        mDataList.clear();
        mDataList.addAll(mSearchDataList);
        notifyDataSetChanged();
    }

    /**
     * Sorts the conversation list based on day selected.
     */
    public void sortListByDay(final LocalDate day) {
        // Filtering runs through executeByIo, and onSuccess then replaces the shown items with the
        // result, unless a newer filter or list change came after it.
        final int generation = ++mFilterGeneration;
        ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<List<ConversationListItemData>>() {
            @Nullable
            @Override
            public List<ConversationListItemData> doInBackground() {
                List<ConversationListItemData> filteredList = new ArrayList<>();

                // Day bounds are midnights in the device zone, as in the month, range and year
                // filters, start inclusive and end exclusive.
                long startTime = day.atStartOfDay(ZoneId.systemDefault())
                        .toInstant().toEpochMilli();
                // plusDays works on the zoned date-time, so across a daylight-saving change the
                // window is 23 or 25 hours long, still ending at the next local midnight.
                long endTime = day.atStartOfDay(ZoneId.systemDefault())
                        .plusDays(1).toInstant().toEpochMilli();

                for (ConversationListItemData item : mSearchDataList) {
                    // Testing on epoch values.
                    if (item.getTimestamp() >= startTime
                            && item.getTimestamp() < endTime) {
                        filteredList.add(item);
                    }
                }

                return filteredList;
            }

            @Override
            public void onSuccess(@Nullable List<ConversationListItemData> result) {
                if (result != null && generation == mFilterGeneration) {
                    mDataList.clear();
                    mDataList.addAll(result);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void sortListByMonth(final YearMonth day) {
        final int generation = ++mFilterGeneration;
        ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<List<ConversationListItemData>>() {
            @Nullable
            @Override
            public List<ConversationListItemData> doInBackground() {
                List<ConversationListItemData> filteredList = new ArrayList<>();

                for (ConversationListItemData item : mSearchDataList) {
                    // Testing on "year-month" values.
                    final LocalDateTime epochToDate = LocalDateTime
                            .ofInstant(Instant.ofEpochMilli(item.getTimestamp()),
                                    ZoneId.systemDefault());
                    // YearMonth equality compares both year and month, so the same month of
                    // another year does not match.
                    final YearMonth itemDate = YearMonth.of(epochToDate.getYear(),
                            epochToDate.getMonthValue());

                    if (itemDate.equals(day)) {
                        filteredList.add(item);
                    }
                }

                return filteredList;
            }

            @Override
            public void onSuccess(@Nullable List<ConversationListItemData> result) {
                if (result != null && generation == mFilterGeneration) {
                    mDataList.clear();
                    mDataList.addAll(result);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void sortListByRange(final LocalDate fromDay, final LocalDate toDay) {
        final int generation = ++mFilterGeneration;
        ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<List<ConversationListItemData>>() {
            @Nullable
            @Override
            public List<ConversationListItemData> doInBackground() {
                List<ConversationListItemData> filteredList = new ArrayList<>();

                for (ConversationListItemData item : mSearchDataList) {
                    // Testing on "date" values.
                    final LocalDateTime epochToDate = LocalDateTime
                            .ofInstant(Instant.ofEpochMilli(item.getTimestamp()),
                                    ZoneId.systemDefault());
                    // Only the local calendar date is compared; the time of day is dropped.
                    final LocalDate itemDate = epochToDate.toLocalDate();

                    // Both ends are inclusive. With fromDay equal to toDay this keeps one whole
                    // day; with fromDay after toDay nothing passes and the shown list becomes
                    // empty.
                    if (!itemDate.isBefore(fromDay) && !itemDate.isAfter(toDay)) {
                        filteredList.add(item);
                    }
                }

                return filteredList;
            }

            @Override
            public void onSuccess(@Nullable List<ConversationListItemData> result) {
                if (result != null && generation == mFilterGeneration) {
                    mDataList.clear();
                    mDataList.addAll(result);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void sortListByYear(final int year) {
        final int generation = ++mFilterGeneration;
        ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<List<ConversationListItemData>>() {
            @Nullable
            @Override
            public List<ConversationListItemData> doInBackground() {
                List<ConversationListItemData> filteredList = new ArrayList<>();

                for (ConversationListItemData item : mSearchDataList) {
                    // Testing on "year" values.
                    final LocalDateTime epochToDate = LocalDateTime
                            .ofInstant(Instant.ofEpochMilli(item.getTimestamp()),
                                    ZoneId.systemDefault());

                    if (epochToDate.getYear() == year) {
                        filteredList.add(item);
                    }
                }

                return filteredList;
            }

            @Override
            public void onSuccess(@Nullable List<ConversationListItemData> result) {
                if (result != null && generation == mFilterGeneration) {
                    mDataList.clear();
                    mDataList.addAll(result);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull final ConversationListViewHolder vh, final int position) {
        // Position indexes the shown, filtered list, not the snapshot.
        final ConversationListItemData data = mDataList.get(position);
        vh.mView.bind(data, mClivHostInterface);
    }

    @Override
    @NonNull
    public ConversationListViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflating with a null parent leaves the root element's layout_ attributes unapplied. The
        // cast requires that root element to be a ConversationListItemView.
        final ConversationListItemView listItem = (ConversationListItemView) LayoutInflater.from(mContext)
                .inflate(R.layout.conversation_list_item_view, null);
        return new ConversationListViewHolder(listItem);
    }

    /**
     * Provides a reference to the views used to display a conversation item.
     */
    public static class ConversationListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed reference to the row, kept so binding needs no cast.
         */
        final ConversationListItemView mView;

        public ConversationListViewHolder(final ConversationListItemView itemView) {
            super(itemView);
            mView = itemView;
        }
    }
}
