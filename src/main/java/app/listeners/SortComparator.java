/*
 * One raw Comparator that switches on kind to pick among unrelated orderings, so callers must pass
 * elements of the type that kind expects or the casts throw ClassCastException. Several kinds
 * delegate to comparators or static methods elsewhere; kinds 0, 2 and 12 compare contacts with the
 * default-locale Collator applied to toString.
 */
package app.listeners;

import androidx.compose.ui.node.LayoutNode;

import model.ContactEntry;
import app.conversation.ConversationRow;
import app.core.types.Pair2;
import countrypicker.Country;

import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.ui.blocked.BlockedConversationListFragment;
import com.android.messaging.ui.search.MessagesMediaPartUtils;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;

import okhttp3.CipherSuite;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ContactEntry contactEntry = (ContactEntry) obj;
                ContactEntry contactEntry2 = (ContactEntry) obj2;
                return Collator.getInstance().compare(contactEntry.toString(), contactEntry2.toString());
            // Plain lexicographic String order by char value, not locale-aware.
            case 1:
                return ((String) obj).compareTo((String) obj2);
            case 2:
                ContactEntry contactEntry3 = (ContactEntry) obj;
                ContactEntry contactEntry4 = (ContactEntry) obj2;
                return Collator.getInstance().compare(contactEntry3.toString(), contactEntry4.toString());
            case 3:
                return LayoutNode.Companion.getZComparator$ui_release().compare((LayoutNode) obj, (LayoutNode) obj2);
            case 4:
                // Orders Integer pairs by second minus first; e.g. (2, 7) spans 5 and (4, 6) spans
                // 2, giving 3, so the wider pair sorts later.
                Pair2 left = (Pair2) obj, right = (Pair2) obj2;
                return ((Integer) left.getSecond() - (Integer) left.getFirst()) - ((Integer) right.getSecond() - (Integer) right.getFirst());
            case 5:
                return BlockedConversationListFragment.compareByTimestampDesc((ConversationListItemData) obj, (ConversationListItemData) obj2);
            case 6:
                return MessagesMediaPartUtils.compareByTimestampDescending((MessagePartData) obj, (MessagePartData) obj2);
            case 7:
                // Double natural order, where NaN sorts last and -0.0 before 0.0.
                return ((Double) obj).compareTo((Double) obj2);
            case 8:
                return CrashlyticsReportPersistence.d((File) obj, (File) obj2);
            case 9:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            case 10:
                return CipherSuite.Companion.getORDER_BY_NAME$okhttp().compare((String) obj, (String) obj2);
            case 11:
                ConversationRow conversationRow = (ConversationRow) obj;
                ConversationRow conversationRow2 = (ConversationRow) obj2;
                // Subtracts in reverse and maps the sign to 1, 0 or -1, giving descending
                // conversationId: ids 5 and 9 yield 4, so 5 sorts after 9.
                long j = conversationRow2.conversationId - conversationRow.conversationId;
                return j > 0 ? 1 : j == 0 ? 0 : -1;
            case 12:
                ContactEntry contactEntry5 = (ContactEntry) obj;
                ContactEntry contactEntry6 = (ContactEntry) obj2;
                return Collator.getInstance().compare(contactEntry5.toString(), contactEntry6.toString());
            default:
                // Any kind above 11 orders countries by the natural String order of their pinyin
                // field.
                Country country = (Country) obj;
                Country country2 = (Country) obj2;
                return country.pinyin.compareTo(country2.pinyin);
        }
    }
}
