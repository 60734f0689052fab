/*
 * Filters the dialog's country list as the search text changes and passes the result to the
 * adapter.
 */
package countrypicker;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvofen.sms.messenger.messages.countrypicker.PickCountryDialog;

import java.util.ArrayList;

public final class SearchWatcher implements TextWatcher {

    public final PickCountryDialog dialog;
    public final CountryAdapter adapter;

    public SearchWatcher(PickCountryDialog dialog, CountryAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rebuilds filteredCountries from scratch on each edit: the list is cleared, then each
        // country whose name, translated name or pinyin key contains the text is added. Both sides
        // are lower-cased with the default locale, so typing CH keeps a country named China.
        String filteredText = s.toString();
        dialog.filteredCountries.clear();
        for (Country country : (ArrayList<Country>) (ArrayList<?>) dialog.allCountries) {
            if (country.name.toLowerCase().contains(filteredText.toLowerCase())
                    || country.translate.toLowerCase().contains(filteredText.toLowerCase())
                    || country.pinyin.toLowerCase().contains(filteredText.toLowerCase())
            ) {
                dialog.filteredCountries.add(country);
            }
        }
        adapter.update(dialog.filteredCountries);
    }
}
