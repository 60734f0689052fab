/*
 * Builds a bottom menu for a conversation, shown as a four-column grid of themed buttons.
 * newInstance stores eight flags in the fragment arguments, and onCreateView inflates the layout.
 * onViewCreated then reads the flags back to decide which MenuItem entries appear and in what
 * order, and hands them to a ChatMenuAdapter. Each button click reaches onClick, which maps the
 * item's type constant to one method of the OnMenuButtonClickListener set by the host. Clicks are
 * dropped while no listener is set.
 */
package com.android.messaging.ui.conversation;

import android.app.Fragment;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.android.messaging.R;

import app.customize.ThemeHolder;

public class ToolbarMenuFragment extends Fragment {

    /**
     * Set by the host through setOnMenuButtonClickListener and may be null. It is a plain field
     * rather than an argument, so a fragment the framework recreates starts with it null until the
     * host sets it again.
     */
    private OnMenuButtonClickListener mOnMenuButtonClickListener;

    /**
     * The flags go into the arguments Bundle, which the framework keeps across fragment
     * recreation. The key strings must match the ones read in onViewCreated exactly.
     */
    public static ToolbarMenuFragment newInstance(boolean showSettings, boolean showContact, boolean showLookup, boolean showCall, boolean showFavorite, boolean isFavorite, boolean isArchived, boolean isPrivate) {
        ToolbarMenuFragment fragment = new ToolbarMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showSettings", showSettings);
        bundle.putBoolean("showContact", showContact);
        bundle.putBoolean("showLookup", showLookup);
        bundle.putBoolean("showCall", showCall);
        bundle.putBoolean("showFavorite", showFavorite);
        bundle.putBoolean("isFavorite", isFavorite);
        bundle.putBoolean("isArchived", isArchived);
        bundle.putBoolean("isPrivate", isPrivate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null for an instance built with the bare constructor instead of
        // newInstance, and these reads would then throw NullPointerException. A key that is absent
        // reads as false.
        boolean showSettings = getArguments().getBoolean("showSettings");
        boolean showContact = getArguments().getBoolean("showContact");
        boolean showLookup = getArguments().getBoolean("showLookup");
        boolean showCall = getArguments().getBoolean("showCall");
        boolean showFavorite = getArguments().getBoolean("showFavorite");
        boolean isFavorite = getArguments().getBoolean("isFavorite");
        boolean isArchived = getArguments().getBoolean("isArchived");
        boolean isPrivate = getArguments().getBoolean("isPrivate");

        ConstraintLayout menuContainer = view.findViewById(R.id.menu_container);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // MULTIPLY combines each background pixel with ThemeHolder.themeColor, so white areas take
        // the theme colour and darker areas stay darker.
        menuContainer.getBackground().setColorFilter(ThemeHolder.themeColor, PorterDuff.Mode.MULTIPLY);

        // Prepare data
        List<MenuItem> menuItems = new ArrayList<>();
        // Optional entries come first, in the fixed order call, contact, lookup. Search follows
        // and is added in every case.
        if (showCall) menuItems.add(new MenuItem(R.drawable.ic_beginconversation_light, R.string.start_conversation_label, MenuItem.TYPE_CALL));
        if (showContact) menuItems.add(new MenuItem(R.drawable.ic_person_light, R.string.add_contact_info, MenuItem.TYPE_CONTACT));
        if (showLookup) menuItems.add(new MenuItem(R.drawable.ic_search_circle, R.string.search_scope_only_this_chat, MenuItem.TYPE_LOOKUP));

        menuItems.add(new MenuItem(R.drawable.ic_search_light, R.string.menu_search, MenuItem.TYPE_SEARCH));

        // A private conversation gets no archive entry. Otherwise exactly one TYPE_ARCHIVE entry
        // is added, labelled unarchive or archive depending on isArchived.
        if (!isPrivate) {
            if (isArchived) menuItems.add(new MenuItem(R.drawable.ic_unarchive_light, R.string.unarchive_conversation, MenuItem.TYPE_ARCHIVE));
            else menuItems.add(new MenuItem(R.drawable.ic_archive_light, R.string.archive_conversation, MenuItem.TYPE_ARCHIVE));
        }

        // Delete, block and starred are added in every case, in that order.
        menuItems.add(new MenuItem(R.drawable.ic_delete_light, R.string.menu_delete_all, MenuItem.TYPE_DELETE));
        menuItems.add(new MenuItem(R.drawable.ic_blocked_state, R.string.block_menu_item_label, MenuItem.TYPE_BLOCKED));
        menuItems.add(new MenuItem(R.drawable.ic_star_light, R.string.starred_messages_label, MenuItem.TYPE_STARRED));

        // The favourite entry needs both a non-private conversation and showFavorite. isFavorite
        // only switches the label between remove and add, and both variants share the icon and
        // TYPE_FAVORITE.
        if (!isPrivate)
            if (showFavorite) {
                if (isFavorite) menuItems.add(new MenuItem(R.drawable.ic_star_outine_light, R.string.remove_frequent_label, MenuItem.TYPE_FAVORITE));
                else menuItems.add(new MenuItem(R.drawable.ic_star_outine_light, R.string.add_frequent_label, MenuItem.TYPE_FAVORITE));
            }

        menuItems.add(new MenuItem(R.drawable.ic_shortcut_light, R.string.add_shortcut_label, MenuItem.TYPE_SHORTCUT));
        menuItems.add(new MenuItem(R.drawable.ic_edit_light, R.string.conversation_subject_option, MenuItem.TYPE_SUBJECT));

        if (showSettings) menuItems.add(new MenuItem(R.drawable.ic_settings_light, R.string.conversation_subject_settings, MenuItem.TYPE_SETTINGS));

        // The list holds between 6 and 12 entries. With every show flag false and isPrivate true
        // it holds search, delete, block, starred, shortcut and subject, which fill one and a half
        // rows of four. With all show flags true and isPrivate false it holds all twelve, which
        // fill three rows. The method reference sends adapter clicks to onClick.
        ChatMenuAdapter adapter = new ChatMenuAdapter(menuItems, this::onClick);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Passing the container still lets the layout params of the XML root
        // apply.
        return inflater.inflate(R.layout.layout_menu_bottom, container, false);
    }

    /**
     * Does nothing when no listener is set. Each of the twelve TYPE_ constants maps to its own
     * listener method, and any other type value is ignored.
     */
    public void onClick(MenuItem menuItem) {
        if (mOnMenuButtonClickListener != null) {
            int menuType = menuItem.getMenuType();
            if (menuItem.getMenuType() == MenuItem.TYPE_CALL) mOnMenuButtonClickListener.onCallButtonClicked();
            else if (menuType == MenuItem.TYPE_CONTACT) mOnMenuButtonClickListener.onContactButtonClicked();
            else if (menuType == MenuItem.TYPE_LOOKUP) mOnMenuButtonClickListener.onLookupButtonClicked();
            else if (menuType == MenuItem.TYPE_SEARCH) mOnMenuButtonClickListener.onSearchButtonClicked();
            else if (menuType == MenuItem.TYPE_ARCHIVE) mOnMenuButtonClickListener.onArchiveButtonClicked();
            else if (menuType == MenuItem.TYPE_DELETE) mOnMenuButtonClickListener.onDeleteButtonClicked();
            else if (menuType == MenuItem.TYPE_FAVORITE) mOnMenuButtonClickListener.onFavoriteButtonClicked();
            else if (menuType == MenuItem.TYPE_SUBJECT) mOnMenuButtonClickListener.onSubjectButtonClicked();
            else if (menuType == MenuItem.TYPE_STARRED) mOnMenuButtonClickListener.onStarButtonClicked();
            else if (menuType == MenuItem.TYPE_SHORTCUT) mOnMenuButtonClickListener.onShortcutButtonClicked();
            else if (menuType == MenuItem.TYPE_BLOCKED) mOnMenuButtonClickListener.onBlockButtonClicked();
            else if (menuType == MenuItem.TYPE_SETTINGS) mOnMenuButtonClickListener.onSettingsButtonClicked();
        }
    }

    /**
     * Package-level entry point called by ForwardingMenuListener. It behaves exactly like onClick.
     */
    void handleMenuItemClick(MenuItem menuItem) {
        onClick(menuItem);
    }

    /**
     * Replaces any previous listener. Passing null makes every menu click a no-op.
     */
    public void setOnMenuButtonClickListener(OnMenuButtonClickListener onMenuButtonClickListener) {
        mOnMenuButtonClickListener = onMenuButtonClickListener;
    }

    /**
     * Host callback with one method per menu type. An implementer must supply all twelve, even for
     * entries the current flags hide.
     */
    public interface OnMenuButtonClickListener {
        void onCallButtonClicked();
        void onContactButtonClicked();
        void onLookupButtonClicked();
        void onSearchButtonClicked();
        void onArchiveButtonClicked();
        void onDeleteButtonClicked();
        void onFavoriteButtonClicked();
        void onSubjectButtonClicked();
        void onStarButtonClicked();
        void onShortcutButtonClicked();
        void onBlockButtonClicked();
        void onSettingsButtonClicked();
    }

    /**
     * Immutable entry pairing a drawable resource and a string resource with a TYPE_ constant that
     * onClick dispatches on. As an inner class, each instance also holds a reference to the
     * enclosing fragment.
     */
    public class MenuItem {
        /**
         * The numbers only need to be distinct, because menu order comes from onViewCreated. For
         * example, TYPE_STARRED (8) is added before TYPE_FAVORITE (9), but TYPE_BLOCKED (7) is
         * also added before TYPE_STARRED (8).
         */
        public static final int TYPE_CALL = 1;
        public static final int TYPE_CONTACT = 2;
        public static final int TYPE_LOOKUP = 3;
        public static final int TYPE_SEARCH = 4;
        public static final int TYPE_ARCHIVE = 5;
        public static final int TYPE_DELETE = 6;
        public static final int TYPE_BLOCKED = 7;
        public static final int TYPE_STARRED = 8;
        public static final int TYPE_FAVORITE = 9;
        public static final int TYPE_SHORTCUT = 10;
        public static final int TYPE_SUBJECT = 11;
        public static final int TYPE_SETTINGS = 12;

        private final int iconResId;
        private final int textResId;
        private final int menuType;

        public MenuItem(int iconResId, int textResId, int menuType) {
            this.iconResId = iconResId;
            this.textResId = textResId;
            this.menuType = menuType;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getTextResId() {
            return textResId;
        }

        public int getMenuType() {
            return this.menuType;
        }
    }

    /**
     * Shows each MenuItem as a button with its icon above its text, both coloured with the toolbar
     * colour. It keeps a reference to the list it was given, so later changes to that list only
     * appear after a notify call.
     */
    public class ChatMenuAdapter extends RecyclerView.Adapter<ChatMenuAdapter.MenuViewHolder> {

        private final List<MenuItem> menuList;
        private final OnMenuClickListener listener;

        public interface OnMenuClickListener {
            void onClick(MenuItem item);
        }

        public ChatMenuAdapter(List<MenuItem> menuList, OnMenuClickListener listener) {
            this.menuList = menuList;
            this.listener = listener;
        }

        /**
         * Caches the Button found in layout_button_menu, so binding does not search the view tree
         * again.
         */
        public static class MenuViewHolder extends RecyclerView.ViewHolder {
            Button button;
            public MenuViewHolder(@NonNull View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.button);
            }
        }

        @NonNull
        @Override
        public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_button_menu, parent, false);
            return new MenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            MenuItem item = menuList.get(position);

            // The same colour is used for the enabled and disabled states, so the icon tint does
            // not change when a button is disabled.
            int[] themeColor = {ThemeHolder.messagesToolbarColor, ThemeHolder.messagesToolbarColor};
            holder.button.setTextColor(ThemeHolder.messagesToolbarColor);

            // The negated attribute id matches views without that state, so the second row covers
            // disabled buttons. Rows are tested in order and the first match wins.
            int[][] states = {
                    new int[]{android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_enabled}
            };

            ColorStateList colorState = new ColorStateList(states, themeColor);

            holder.button.setCompoundDrawableTintList(colorState);

            holder.button.setText(item.getTextResId());

            // The second argument is the top slot, so the icon sits above the text. Passing 0
            // clears the left, right and bottom slots.
            holder.button.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);

            // The listener is replaced on every bind, and each lambda captures that bind's item,
            // so a recycled holder reports the item now at its position.
            holder.button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(item);
            });
        }

        @Override
        public int getItemCount() {
            return menuList.size();
        }
    }
}
