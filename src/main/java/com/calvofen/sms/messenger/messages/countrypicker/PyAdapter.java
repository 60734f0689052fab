package com.calvofen.sms.messenger.messages.countrypicker;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import countrypicker.LetterItem;
import countrypicker.ListItem;

/**
 * Lists items grouped under letter headers: each item goes under the first letter of its key
 * (A to Z), anything else under "#". The items keep the order they are given in; a header is put
 * before the first item of each letter.
 */
public abstract class PyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LETTER = 0;
    private static final int TYPE_ITEM = 1;

    public final ArrayList<ListItem> entities = new ArrayList<>();
    private final HashMap<String, Integer> letterPositions = new HashMap<>();

    public PyAdapter(List<?> items) {
        update(items);
    }

    public abstract RecyclerView.ViewHolder createHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder createLetterHolder(ViewGroup parent);

    public abstract void bindHolder(RecyclerView.ViewHolder holder, ListItem item);

    public abstract void bindLetterHolder(RecyclerView.ViewHolder holder, LetterItem item);

    /** Rebuilds the rows from items. */
    public void update(List<?> items) {
        entities.clear();
        letterPositions.clear();
        for (Object o : items) {
            ListItem item = (ListItem) o;
            String letter = letterOf(item.getKey());
            if (!letterPositions.containsKey(letter)) {
                letterPositions.put(letter, entities.size());
                entities.add(new LetterItem(letter));
            }
            entities.add(item);
        }
        notifyDataSetChanged();
    }

    /** The row of the letter's header, or -1 when no item falls under it. */
    public int getLetterPosition(String letter) {
        Integer position = letterPositions.get(letter.toUpperCase(Locale.ROOT));
        return position == null ? -1 : position;
    }

    private static String letterOf(String key) {
        if (key != null && !key.isEmpty()) {
            char c = Character.toUpperCase(key.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }

    @Override
    public int getItemViewType(int position) {
        return entities.get(position) instanceof LetterItem ? TYPE_LETTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? createLetterHolder(parent) : createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = entities.get(position);
        if (item instanceof LetterItem) {
            bindLetterHolder(holder, (LetterItem) item);
        } else {
            bindHolder(holder, item);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }
}
