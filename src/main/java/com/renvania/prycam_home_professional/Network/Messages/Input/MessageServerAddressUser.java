/*
 * Address holder like MessageServerAddressSystem, but lat and lng are double, so unset coordinates
 * read 0.0 rather than null.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerAddressUser {
    public String formatted_address;
    public String country;
    public String administrative_area_level_1;
    public String locality;
    public String address;
    public double lat;
    public double lng;
    public String postal_code;
    public String phone;
}
