package com.android.messaging;

import com.android.providers.telephony.TelephonyProvider;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;

/**
 * The app as the tests start it (robolectric.properties): before each test it registers the telephony stand-in (sms,
 * mms, mms-sms) for that test's app. An earlier test's sync thread can query it between two tests, when Robolectric
 * builds it again with no app or the earlier one and would keep that instance for this test.
 */
public class TestBugleApplication extends BugleApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(final Method method) {
        Robolectric.buildContentProvider(TelephonyProvider.class).create();
    }

    @Override
    public void prepareTest(final Object test) {
    }

    @Override
    public void afterTest(final Method method) {
    }
}
