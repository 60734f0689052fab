/*
 * A letter header in the country list. getKey, equals and hashCode all lower-case the letter, so a
 * and A are the same header, and equal items always produce the same hash as hash-based
 * collections require.
 */
package countrypicker;

public final class LetterItem implements ListItem {

    public final String letter;

    public LetterItem(String letter) {
        this.letter = letter;
    }

    @Override
    public String getKey() {
        return letter.toLowerCase();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LetterItem.class != o.getClass()) {
            return false;
        }
        LetterItem letterItem = (LetterItem) o;
        return letter.toLowerCase().equals(letterItem.letter.toLowerCase());
    }

    @Override
    public int hashCode() {
        return letter.toLowerCase().hashCode();
    }
}
