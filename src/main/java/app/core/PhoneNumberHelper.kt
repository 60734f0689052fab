package app.core

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/** A parsed phone number. */
typealias PhoneNumberData = Phonenumber.PhoneNumber

/** What kind of line a number belongs to (fixed line, mobile, ...). */
typealias NumberKind = PhoneNumberUtil.PhoneNumberType

/** Thrown when text cannot be read as a phone number. */
typealias NumberParseFailure = NumberParseException

/**
 * The phone number rules of every region (libphonenumber), as the number-location lookup
 * (app.contacts2.MultiTypeHelper) reads them.
 */
class PhoneNumberHelper private constructor(private val util: PhoneNumberUtil) {

    /** The regions sharing each calling code, the main region first. */
    val regionCodesByCountryCode: Map<Int, List<String>> by lazy {
        util.supportedCallingCodes.associateWith { util.getRegionCodesForCountryCode(it) }
    }

    /** The region and calling code whose rules describe a number. */
    class Metadata(val countryCode: Int, val regionCode: String)

    fun isValidForRegion(number: PhoneNumberData, regionCode: String): Boolean =
        util.isValidNumberForRegion(number, regionCode)

    fun regionCodeFor(number: PhoneNumberData): String? = util.getRegionCodeForNumber(number)

    fun mainRegionFor(countryCode: Int): String = util.getRegionCodeForCountryCode(countryCode)

    /** The rules for a number of this calling code and region, or null when no rules are known. */
    fun metadataFor(countryCode: Int, regionCode: String?): Metadata? {
        if (regionCode == null) return null
        val known = if (regionCode == PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY) {
            countryCode in util.supportedGlobalNetworkCallingCodes
        } else {
            regionCode in util.supportedRegions && util.getCountryCodeForRegion(regionCode) == countryCode
        }
        return if (known) Metadata(countryCode, regionCode) else null
    }

    /** The kind of a national significant number under these rules; UNKNOWN when it fits none. */
    fun numberTypeOf(nationalSignificantNumber: String, metadata: Metadata): NumberKind {
        return try {
            val number = if (metadata.regionCode == PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY) {
                util.parse("+" + metadata.countryCode + nationalSignificantNumber, metadata.regionCode)
            } else {
                util.parse(nationalSignificantNumber, metadata.regionCode)
            }
            util.getNumberType(number)
        } catch (e: NumberParseException) {
            NumberKind.UNKNOWN
        }
    }

    @Throws(NumberParseException::class)
    fun parse(text: String, regionCode: String): PhoneNumberData = util.parse(text, regionCode)

    companion object {
        private val shared by lazy { PhoneNumberHelper(PhoneNumberUtil.getInstance()) }

        /** Calling codes where mobile numbers also tell the area. */
        @JvmField
        val MOBILE_GEO_COUNTRIES: Set<Int> = PhoneNumberUtil.getInstance().supportedCallingCodes
            .filter { PhoneNumberUtil.getInstance().isNumberGeographical(NumberKind.MOBILE, it) }.toSet()

        /** The token that starts mobile numbers after the calling code, for the codes that have one. */
        @JvmField
        val MOBILE_TOKENS: Map<Int, String> = PhoneNumberUtil.getInstance().supportedCallingCodes
            .associateWith { PhoneNumberUtil.getCountryMobileToken(it) }.filterValues { it.isNotEmpty() }

        @JvmStatic
        fun getInstance(): PhoneNumberHelper = shared

        @JvmStatic
        fun nationalSignificantNumber(number: PhoneNumberData): String =
            PhoneNumberUtil.getInstance().getNationalSignificantNumber(number)

        /**
         * The national number of an international one ("+12025550101" gives "2025550101"), as the
         * number-location lookups read it; any other text comes back as it is.
         */
        @JvmStatic
        fun nationalNumberOf(text: String?): String? = try {
            nationalSignificantNumber(PhoneNumberUtil.getInstance().parse(text, "ZZ"))
        } catch (e: NumberParseException) {
            text
        }
    }
}
