// Stand-in for the AOSP chips library's suggestion observer (com.android.ex.chips, not served here), under the
// name app.core.MultiTypeHandler implements: told the suggestion entries each time they change.
package com.android.ex.chips;

import java.util.List;

public interface e {
    void c(List<?> entries);
}
