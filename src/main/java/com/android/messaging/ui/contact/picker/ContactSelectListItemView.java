/*
 * Contact row for the picker that shows a name, details, an icon and a circular selection marker,
 * and reports clicks on itself to a host. Child views are looked up and both marker backgrounds
 * are built once in onFinishInflate. setSelectState and setImageClickHandlerDisabled therefore
 * work only after inflation has finished. The public host field must be set before the row is
 * clicked.
 */
package com.android.messaging.ui.contact.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.data.ContactListItemData;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.ui.contact.ContactListItemView;
import com.android.messaging.util.Assert;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;

import app.customize.ThemeHolder;

public class ContactSelectListItemView extends LinearLayout implements View.OnClickListener {
    /**
     * Receives click callbacks; onClick asserts that it is non-null.
     */
    public ContactListItemView.HostInterface hostInterface;
    public ContactIconView contactIconView;
    /**
     * Cached view of the contact badge.
     */
    public ImageView badgeView;
    /**
     * Cached view of the name text view.
     */
    public TextView nameTextView;
    /**
     * Cached view of the detail text view.
     */
    public TextView detailTextView;
    public ImageView selectionView;

    /**
     * Both are built in onFinishInflate: a filled circle in the theme colour and a transparent
     * circle with a grey border, each sized from 22dp. setSelectState swaps between them.
     */
    public Drawable selectedBackground;
    public Drawable unselectedBackground;

    /**
     * Holds view data for this view.
     */
    final ContactListItemData mData = DataModel.get().createContactListItemData();

    public ContactSelectListItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactListItemData getData() {
        return mData;
    }

    @Override
    public final void onClick(final View view) {
        // Asserts that this listener is registered only on the row itself and not on a child view.
        Assert.isTrue(view == this);
        Assert.isTrue(hostInterface != null);
        hostInterface.onContactListItemClicked(mData, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Cache views we are going to decorate
        nameTextView = (TextView) findViewById(R.id.name_text_view);
        detailTextView = (TextView) findViewById(R.id.details_text_view);
        contactIconView = (ContactIconView) findViewById(R.id.contact_icon_view);
        badgeView = (ImageView) findViewById(R.id.insert_contact_badge);
        unselectedBackground = DrawableFactory.createBorderedCircleDrawable(Color.TRANSPARENT
                , Color.TRANSPARENT
                , 4
                , 0xFFBDC2C8
                , DisplayUtils.INSTANCE.dp2px(22f)
                , null
                , false);
        // ThemeHolder.themeColor is read once here, so a theme change after inflation does not
        // recolour the filled circle.
        selectedBackground =
                DrawableFactory.createCircleDrawable(ThemeHolder.themeColor, DisplayUtils.INSTANCE.dp2px(22f), false);
        selectionView = (ImageView) findViewById(R.id.selection_checkbox);
        // Rows start unselected until setSelectState is called.
        selectionView.setBackground(unselectedBackground);
    }

    public void setImageClickHandlerDisabled(boolean disable) {
        contactIconView.setImageClickHandlerDisabled(disable);
    }

    public void setSelectState(boolean isSelect) {
        if (isSelect) {
            // Selected shows the check mark over the filled theme circle; unselected clears the
            // image so only the bordered ring shows.
            selectionView.setImageResource(R.drawable.architecture_ic_check_24px);
            selectionView.setBackground(selectedBackground);
        } else {
            selectionView.setImageDrawable(null);
            selectionView.setBackground(unselectedBackground);
        }
    }
}
