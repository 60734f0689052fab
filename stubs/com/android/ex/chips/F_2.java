// Stand-in for the AOSP chips library's recipient match callback (com.android.ex.chips, not served here), under
// the name app.contacts2.MultiTypeHelper implements: told the entries found for the addresses looked up.
package com.android.ex.chips;

import java.util.HashMap;

public interface F_2 {
    void b(HashMap<String, RecipientEntry> entries);
}
