package app.geocoding

import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.prefixmapper.PrefixFileReader

/**
 * Reads the place a phone number's prefix belongs to from libphonenumber's geocoding data under
 * dataDirectory (a class path resource directory).
 */
class PrefixDescriptionReader(dataDirectory: String) {
    private val reader = PrefixFileReader(dataDirectory)

    /** The place of number in language (region picks the regional variant); "" when the data has none. */
    fun describe(number: Phonenumber.PhoneNumber, language: String, region: String): String =
        reader.getDescriptionForNumber(number, language, "", region)
}
