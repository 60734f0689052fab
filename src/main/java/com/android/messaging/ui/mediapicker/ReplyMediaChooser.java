/*
 * Supplies the sticker chooser page of the media picker. It inflates a tabbed pager with one list
 * fragment per tab title, and turns a chosen template entity into a pending attachment handed to
 * the media picker. Clicks reach that attachment path either directly through the static helper or
 * through onTemplateClick, which runs it on a thread pool.
 */
package com.android.messaging.ui.mediapicker;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.util.MyPagerAdapter;
import com.android.messaging.util.SafeAsyncTask;
import com.calvofen.sms.messenger.messages.template.ReplyListFragment;
import com.calvofen.sms.messenger.messages.template.QuickResponseEntity;
import com.google.android.material.tabs.TabLayout;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;

import java.util.ArrayList;

public class ReplyMediaChooser extends MediaChooser {
    public ReplyMediaChooser(final MediaPicker mediaPicker) {
        super(mediaPicker);
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_attach_sticker;
    }

    @Override
    public int getActionBarTitleResId() {
        return R.string.attach_sticker_btn_text;
    }

    @Override
    public int getIconDescriptionResource() {
        return R.string.attach_sticker_description;
    }

    /**
     * Wraps the entity's reply text, parsed as a Uri, in a pending attachment of type
     * template/text, which the media picker receives through dispatchPendingItemAdded.
     */
    private void sendTemplateAttachment(QuickResponseEntity entity) {
        final PendingAttachmentData pendingItem =
                PendingAttachmentData.createPendingAttachmentData(
                        "template/text",
                        Uri.parse(entity.replyText));
        mMediaPicker.dispatchPendingItemAdded(pendingItem);
    }

    @Override
    public View createView(ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.fragment_template_list, container, false);

        RtlViewPager viewpager  =  view.findViewById(R.id.viewpager);
        TabLayout tabtype = view. findViewById(R.id.tabtype);
        // The two lists stay in step: the loop below makes one fragment per tab title, in the same
        // order, and both lists go to the adapter together.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> tabTextList = new ArrayList<>();
        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_all));
        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_cute));
        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_mischief));
        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_seentypes));
        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_pepe));
        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_heart));
        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_petcats));

        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_sweeps));

        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_vagrant));
        tabTextList.add(getContext().getResources().getString(R.string.tab_title_sticker_recentlysent));

        for(int i=0;i<tabTextList.size();i++){
            ReplyListFragment fragment = new ReplyListFragment();
            Bundle bundle = new Bundle();
            // Each fragment learns its tab index from the tabPosition argument, running from 0 to
            // 9 for the ten titles above.
            bundle.putInt("tabPosition", i);
            fragment.setArguments(bundle);
            fragment.setOnTemplateClickListener(new DocumentSelectionForwarder(this, 2));
            fragmentList.add(fragment);
        }
        Activity activity = getActivity();

        // The adapter needs a support fragment manager, so only an AppCompatActivity gets a filled
        // pager; otherwise the pager and tab strip are returned with no adapter and no link
        // between them.
        if (activity instanceof AppCompatActivity){
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            MyPagerAdapter myPagerAdapter = new MyPagerAdapter(appCompatActivity.getSupportFragmentManager(), fragmentList, tabTextList);
            viewpager.setOffscreenPageLimit(0);
            viewpager.setAdapter(myPagerAdapter);
            // Links the tab strip to the pager only after the pager has its adapter, so that
            // selecting a tab and swiping pages stay in step.
            tabtype.setupWithViewPager(viewpager);
            viewpager.setCurrentItem(0);
        }

        return view;
    }

    /**
     * Runs the attachment path synchronously on the caller's thread, unlike onTemplateClick.
     */
    public static void handleTemplateClick(ReplyMediaChooser chooser, QuickResponseEntity entity) {
        chooser.sendTemplateAttachment(entity);
    }

    public void onTemplateClick(@NonNull QuickResponseEntity entity) {
        // Posts the same work to a thread pool, so the dispatch to the media picker happens off
        // the calling thread.
        SafeAsyncTask.executeOnThreadPool(() -> sendTemplateAttachment(entity));
    }

    @Override
    public int getSupportedMediaTypes() {
        return 18;
    }

    @Override
    public void setSelected(final boolean selected) {
        super.setSelected(selected);
    }
}
