/*
 * Keeps references to the name and number text views of one contact row. They are found once by id
 * when the holder is created, so binding code need not search the row again.
 */
package contact.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.sms.messenger.messages.R;

/**
 * A view holder representing a contact list item.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {

    public final TextView numberView;

    public final TextView nameView;

    public ContactViewHolder(final View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.contactName);
        numberView = (TextView) itemView.findViewById(R.id.number);
        final ImageView checkbox = (ImageView) itemView.findViewById(R.id.checkbox);
        // Gives the number view wrap-content width and height and zero margins, replacing the
        // layout parameters it had.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        numberView.setLayoutParams(layoutParams);
    }

}
