/*
 * Orders contact entries by their toString text with the default-locale Collator, fetched anew for
 * each comparison.
 */
package ui.invite

import model.ContactEntry
import java.text.Collator

object CollatorComparator : (ContactEntry, ContactEntry) -> Int {
    override fun invoke(o1: ContactEntry, o2: ContactEntry): Int {
        return Collator.getInstance().compare(o1.toString(), o2.toString())
    }
}
