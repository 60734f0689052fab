/*
 * Plain data holder for a looked-up phone number: carrier, city, province, region, the number
 * itself and a validity flag.
 */
package com.calvofen.sms.messenger.messages.numberlocation;

public final class NumberLocationInfo {

    public String carrier;

    public String city;

    public String province;

    public boolean valid;

    public String region;

    public String number;
}
