/*
 * Builds the GIF chooser view: a pager holding one GIF fragment per entry of a string array, with
 * tabs bound to the pager and a search button that opens a bottom popup. Every GIF selection, from
 * a tab or from search, ends in dispatchPendingItemAdded. That method shows a toast for a null URI
 * and otherwise queues a DispatchRunnable on the thread pool. addGifItem wraps a URI as an
 * image/gif pending attachment for the hosting picker, and the static helpers at the end expose
 * these private handlers to other classes.
 */
package com.android.messaging.ui.emojipicker;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.messaging.BugleApplication;
import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.sms.MmsConfig;
import com.android.messaging.util.MyPagerAdapter;
import com.android.messaging.util.SafeAsyncTask;
import app.dispatch.DispatchRunnable;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.PopupInfo;
import com.soltetix.architecture.language.MultiLanguageUtility;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;
import com.soltetix.emoticon.giphy.ui.GiphyFragment;
import com.soltetix.emoticon.giphy.ui.GiphyGifFragment;
import com.soltetix.emoticon.giphy.ui.GiphySearchBottomPopup;
import com.soltetix.emoticon.giphy.util.ItemSelectedCallback;

import java.util.ArrayList;
import java.util.Arrays;

import app.customize.ThemeHolder;

/**
 * Displays GIFs from Giphy, grouped in category tabs.
 */
public class GifMediaChooser extends EmojiChooser {
    public GifMediaChooser(final EmojiPicker mediaPicker) {
        super(mediaPicker);
    }

    /**
     * A null URI stops here with a short toast and nothing is dispatched. A non-null URI is handed
     * to a DispatchRunnable that runs on the thread pool, off the calling thread.
     */
    private void dispatchPendingItemAdded(final Uri uri) {
        if (uri == null) {
            Toast.makeText(BugleApplication.getApplication(), 2131951980, Toast.LENGTH_SHORT).show();
            return;
        }
        SafeAsyncTask.executeOnThreadPool(new DispatchRunnable(17, this, uri));
    }

    /**
     * The first-tab and second-tab handlers both forward to the same dispatch, so selections from
     * the default tab and from category tabs take one path.
     */
    private void handleFirstTabItem(final Uri uri) {
        dispatchPendingItemAdded(uri);
    }

    private void handleSecondTabItem(final Uri uri) {
        dispatchPendingItemAdded(uri);
    }

    /**
     * Builds a pending attachment with MIME type image/gif from the URI and passes it to the
     * hosting picker. Unlike dispatchPendingItemAdded, this method has no null check.
     */
    private void addGifItem(final Uri uri) {
        final PendingAttachmentData pendingItem = PendingAttachmentData.createPendingAttachmentData("image/gif", uri);
        mEmojiPicker.dispatchPendingItemAdded(pendingItem);
    }

    @Override
    public int getSupportedEmojiTypes() {
        return 24;
    }

    @Override
    public boolean canShowIme() {
        return false;
    }

    @Override
    public int getActionBarTitleResId() {
        return 2131952197;
    }

    @Override
    public int getIconResource() {
        return 2131231405;
    }

    @Override
    public int getIconDescriptionResource() {
        return 2131952399;
    }

    @Override
    public View createView(final ViewGroup container) {
        final View view = getLayoutInflater().inflate(2131558751, container, false);
        final RtlViewPager pager = view.findViewById(2131363729);
        final TabLayout tabLayout = view.findViewById(2131363490);
        final ImageView searchView = view.findViewById(2131363298);
        final Resources resources = view.getContext().getResources();
        final ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        final int themeColor = ThemeHolder.themeColor;
        final int themeTextColor = resources.getColor(2131101013);
        final int defaultColor = resources.getColor(2131101075);
        // The maximum message size for the conversation's self subscription is passed as the file
        // size limit to every fragment and to the search popup.
        final int maxFileSize = MmsConfig.get(mEmojiPicker.getConversationSelfSubId()).getMaxMessageSize();
        // This is the country part of the current locale, not its language code.
        final String language = MultiLanguageUtility.Companion.getInstance().getLanguageLocale().getCountry();
        final String emptyText = resources.getString(2131952197);
        final String loading = resources.getString(2131952869);
        final String errorText = resources.getString(2131952160);
        final String[] names = resources.getStringArray(2130903058);
        // Entry 0 of the array serves only as a tab title, because its fragment gets an empty
        // query. Entries 1 onward are both the query and the title. For example, a three-name
        // array gives three fragments and three tabs.
        final ArrayList<String> categoryList = new ArrayList<String>(Arrays.asList(names));
        final GiphyFragment defFragment = GiphyGifFragment.newInstance("", maxFileSize, language, themeColor, themeTextColor, emptyText, loading, errorText);
        // Selections from the default fragment reach the router tagged 0, and selections from
        // every category fragment are tagged 1.
        defFragment.setSelectedCallback(new GifSelectionRouter(this, 0));
        fragmentList.add(defFragment);
        for (int index = 1; index < categoryList.size(); index++) {
            final GiphyFragment fragment = GiphyGifFragment.newInstance(categoryList.get(index), maxFileSize,
                    language, themeColor, themeTextColor, emptyText, loading, errorText);
            fragment.setSelectedCallback(new GifSelectionRouter(this, 1));
            fragmentList.add(fragment);
        }

        Activity activity = getActivity();
        // The adapter needs the activity's support fragment manager. With any other kind of
        // activity, the pager, tabs and search button are left unset and the bare view is
        // returned.
        if (activity instanceof AppCompatActivity) {
            final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            final MyPagerAdapter viewPagerAdapter = new MyPagerAdapter(appCompatActivity.getSupportFragmentManager(), fragmentList, categoryList);
            pager.setOffscreenPageLimit(0);
            pager.setAdapter(viewPagerAdapter);
            tabLayout.setupWithViewPager(pager);
            // The pager opens on the default, empty-query tab.
            pager.setCurrentItem(0);

            searchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final GiphySearchBottomPopup searchPopup = new GiphySearchBottomPopup(appCompatActivity, maxFileSize, language, themeColor, themeTextColor, defaultColor, errorText, emptyText);
                    searchPopup.setSelectedCallback(new ItemSelectedCallback() {
                        @Override
                        public void onGifSelected(Uri uri) {
                            // Search results use the same null check and thread-pool dispatch as
                            // tab selections. The popup is dismissed right after the dispatch is
                            // queued and does not wait for it to finish.
                            dispatchPendingItemAddedOf(GifMediaChooser.this, uri);
                            searchPopup.dismiss();
                        }
                    });

                    getContext();
                    final PopupInfo info = new PopupInfo();
                    final Boolean yes = Boolean.TRUE;
                    final Boolean no = Boolean.FALSE;
                    info.b = null;
                    info.c = null;
                    info.d = null;
                    info.f = no;
                    info.g = yes;
                    info.i = false;
                    info.j = true;
                    info.k = false;
                    info.m = false;
                    info.n = no;
                    info.e = yes;
                    info.l = true;
                    info.a = no;
                    searchPopup.popupInfo = info;
                    searchPopup.show();
                }
            });
        }

        return view;
    }

    /**
     * These static entry points let other classes reach the private handlers of a given chooser
     * instance.
     */
    public static void dispatchItemFromFirstTab(GifMediaChooser chooser, Uri uri) {
        chooser.handleFirstTabItem(uri);
    }

    public static void dispatchItemFromSecondTab(GifMediaChooser chooser, Uri uri) {
        chooser.handleSecondTabItem(uri);
    }

    public static void dispatchGifItemAdded(GifMediaChooser chooser, Uri uri) {
        chooser.addGifItem(uri);
    }

    public static void dispatchPendingItemAddedOf(GifMediaChooser chooser, Uri uri) {
        chooser.dispatchPendingItemAdded(uri);
    }
}
