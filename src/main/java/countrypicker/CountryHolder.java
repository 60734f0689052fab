/*
 * Caches the flag, name and code views of one country row, looked up once when the holder is
 * created so that binding does not search the view tree again.
 */
package countrypicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.sms.messenger.messages.R;

public final class CountryHolder extends RecyclerView.ViewHolder {

    public final ImageView flagView;
    public final TextView nameView;
    public final TextView codeView;

    public CountryHolder(View itemView) {
        super(itemView);
        flagView = (ImageView) itemView.findViewById(R.id.image_flag);
        nameView = (TextView) itemView.findViewById(R.id.country_name);
        codeView = (TextView) itemView.findViewById(R.id.country_code);
    }
}
