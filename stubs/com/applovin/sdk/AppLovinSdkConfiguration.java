// Stand-in for the AppLovin SDK's configuration (outside code); the country is the device locale's.
package com.applovin.sdk;

import java.util.Locale;

public final class AppLovinSdkConfiguration {
    public String countryCode = Locale.getDefault().getCountry();

    public String getCountryCode() {
        return countryCode;
    }
}
