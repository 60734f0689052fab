/*
 * Looks up the views of one private contact row once, when the holder is created. Binding a
 * recycled row then reads these fields instead of searching the layout again. Each id must exist
 * in the inflated row, or findViewById leaves that field null.
 */
package privatecontact;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;

/** One row of the private contacts list (private_contact_item): avatar, name and number. */
public final class BackupProcessController extends RecyclerView.ViewHolder {
    public final View container;
    public final ContactIconView avatarView;
    public final TextView nameView;
    public final TextView destinationView;

    public BackupProcessController(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        avatarView = itemView.findViewById(R.id.contact_icon);
        nameView = itemView.findViewById(R.id.contact_name);
        destinationView = itemView.findViewById(R.id.contact_details);
    }
}
