package com.renvania.prycam_home_professional;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Robolectric has no geocoding service: this shadow turns an address text into coordinates, the
 * same text always into the same point. A text without letters (nothing entered) finds nothing.
 */
@Implements(Geocoder.class)
public class GeocoderShadow {

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (locationName.matches(".*\\p{L}.*")) {
            int hash = locationName.trim().toLowerCase(Locale.ROOT).hashCode();
            Address address = new Address(Locale.getDefault());
            address.setLatitude(36 + Math.floorMod(hash, 1000) / 100.0);
            address.setLongitude(6 + Math.floorMod(hash / 1000, 1200) / 100.0);
            String[] parts = locationName.split(",");
            String country = parts[parts.length - 1].trim();
            address.setCountryCode(country.length() >= 2 ? country.substring(0, 2).toUpperCase(Locale.ROOT) : "IT");
            found.add(address);
        }
        return found;
    }
}
