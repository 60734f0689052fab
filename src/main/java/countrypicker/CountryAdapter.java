/*
 * Gives PyAdapter the country rows and letter headers for the picker dialog and binds data into
 * them. Each country row shows the flag, the translated name and the dial code. A click on a row
 * goes to a DispatchClickListener that holds this adapter and the country.
 */
package countrypicker;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.sms.messenger.messages.R;
import com.calvofen.sms.messenger.messages.countrypicker.LetterHolder;
import com.calvofen.sms.messenger.messages.countrypicker.PickCountryDialog;
import com.calvofen.sms.messenger.messages.countrypicker.PyAdapter;

import feedback.ui.DispatchClickListener;

import java.util.ArrayList;

public final class CountryAdapter extends PyAdapter {

    public final PickCountryDialog dialog;

    public CountryAdapter(PickCountryDialog dialog, ArrayList items) {
        super(items);
        this.dialog = dialog;
    }

    @Override
    public CountryHolder createHolder(ViewGroup parent) {
        // Inflates with the dialog's inflater and attachToRoot false, because RecyclerView
        // attaches the row itself; parent still supplies the layout params.
        return new CountryHolder(dialog.getLayoutInflater().inflate(R.layout.item_country, parent, false));
    }

    @Override
    public LetterHolder createLetterHolder(ViewGroup parent) {
        return new LetterHolder(dialog.getLayoutInflater().inflate(R.layout.item_letter, parent, false));
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, ListItem item_) {
        CountryHolder holder_ = (CountryHolder) holder;

        Country item = (Country) item_;

        holder_.flagView.setImageResource(item.flagResId);
        holder_.nameView.setText(item.translate);
        // Prefixes the dialing code with a plus sign, so 44 shows as +44.
        holder_.codeView.setText("+" + item.code);
        holder.itemView.setOnClickListener(new DispatchClickListener(17, this, item));
    }

    @Override
    public void bindLetterHolder(RecyclerView.ViewHolder holder, LetterItem item) {
        LetterHolder holder_ = (LetterHolder) holder;
        // Headers display in upper case, while LetterItem compares and keys letters in lower case.
        holder_.letterView.setText(item.letter.toUpperCase());
    }
}
