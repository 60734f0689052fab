/*
 * Turns phone text into the canonical E.164 form used for storing and comparing, or into a display
 * form. The country comes from the SIM, else the system locale, else US. It also reports the SMS
 * role and subscription state. An instance holds only a subscription id, which is used solely as
 * the fallback when an incoming intent names none. The country and role lookups go through the
 * application context from Factory.
 */
package com.android.messaging.util;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.messaging.Factory;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.Locale;

/**
 * Phone numbers and subscriptions: canonical (E.164) forms for storing and comparing numbers,
 * display forms, and the SMS role and subscription state of the device.
 */
public class PhoneUtils {
    /**
     * Last-resort region when the system locale has no country.
     */
    private static final String DEFAULT_COUNTRY = "US";

    private final int mSubId;

    private PhoneUtils(final int subId) {
        mSubId = subId;
    }

    public static PhoneUtils getDefault() {
        // Fixes the default SMS subscription at creation, so a later change of default is not seen
        // by this object.
        return new PhoneUtils(SmsManager.getDefaultSmsSubscriptionId());
    }

    public static PhoneUtils get(final int subId) {
        return new PhoneUtils(subId);
    }

    private static Context context() {
        return Factory.get().getApplicationContext();
    }

    private String getSimCountry() {
        final TelephonyManager tm = context().getSystemService(TelephonyManager.class);
        final String country = tm == null ? null : tm.getSimCountryIso();
        // An absent or empty SIM country gives null, so callers fall back to the system locale;
        // upper-casing matches the upper-case region codes libphonenumber expects.
        return TextUtils.isEmpty(country) ? null : country.toUpperCase(Locale.ROOT);
    }

    private static String getSystemCountry() {
        final String country = Locale.getDefault().getCountry();
        return TextUtils.isEmpty(country) ? DEFAULT_COUNTRY : country;
    }

    /** The E.164 form of the number for the SIM's country, else the system's; e-mail lowercased. */
    public String getCanonicalBySimLocale(final String phoneText) {
        final String country = getSimCountry();
        return getCanonical(phoneText, country != null ? country : getSystemCountry());
    }

    public String getCanonicalBySystemLocale(final String phoneText) {
        return getCanonical(phoneText, getSystemCountry());
    }

    private static String getCanonical(final String phoneText, final String country) {
        if (phoneText == null) {
            return null;
        }
        // Anything containing an @ is taken as e-mail and is only trimmed and lowercased, never
        // parsed.
        if (phoneText.contains("@")) {
            return phoneText.trim().toLowerCase(Locale.ROOT);
        }
        final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            final PhoneNumber number = util.parse(phoneText, country);
            // With country US, a ten-digit national number becomes +1 followed by its digits. Text
            // that parses but is not a possible number, or that does not parse at all, falls
            // through to the trimmed original.
            if (util.isPossibleNumber(number)) {
                return util.format(number, PhoneNumberFormat.E164);
            }
        } catch (final NumberParseException e) {
            // Not a phone number: short codes and names stay as typed.
        }
        return phoneText.trim();
    }

    /** The number as people write it in the SIM's country (national form there, else international). */
    public String formatForDisplay(final String phoneText) {
        if (TextUtils.isEmpty(phoneText) || phoneText.contains("@")) {
            return phoneText;
        }
        final String country = getSimCountry() != null ? getSimCountry() : getSystemCountry();
        final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            final PhoneNumber number = util.parse(phoneText, country);
            if (!util.isPossibleNumber(number)) {
                return phoneText;
            }
            // The national form is used only when the number belongs to the lookup country: a US
            // number on a US SIM drops the +1, while a number with another country's prefix stays
            // international.
            return util.format(number, country.equals(util.getRegionCodeForNumber(number))
                    ? PhoneNumberFormat.NATIONAL : PhoneNumberFormat.INTERNATIONAL);
        } catch (final NumberParseException e) {
            return phoneText;
        }
    }

    public int getDefaultSmsSubscriptionId() {
        return SmsManager.getDefaultSmsSubscriptionId();
    }

    public int getActiveSubscriptionCount() {
        final SubscriptionManager sm = context().getSystemService(SubscriptionManager.class);
        // A missing subscription service counts as zero subscriptions.
        return sm == null ? 0 : sm.getActiveSubscriptionInfoCount();
    }

    /** Whether this app holds the SMS role (is the default SMS app). */
    public boolean isDefaultSmsApp() {
        final RoleManager roleManager = context().getSystemService(RoleManager.class);
        if (roleManager != null) {
            return roleManager.isRoleHeld(RoleManager.ROLE_SMS);
        }
        // Without RoleManager, this compares the app's package with the package Telephony reports
        // as the default SMS app.
        return context().getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(context()));
    }

    public boolean isSmsEnabled() {
        return isDefaultSmsApp();
    }

    /** The subscription the incoming intent names in the extra, else this object's subscription. */
    public int getEffectiveIncomingSubIdFromSystem(final Intent intent, final String extraName) {
        final int subId = intent.getIntExtra(extraName, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
        // A missing extra reads as INVALID_SUBSCRIPTION_ID, which selects this object's id
        // instead.
        return subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID ? subId : mSubId;
    }
}
