/*
 * Address holder that matches MessageServerAddressUser, except that lat and lng are strings here
 * and must be parsed before numeric use.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerAddressSystem {
    public String formatted_address;
    public String country;
    public String administrative_area_level_1;
    public String locality;
    public String address;
    public String lat;
    public String lng;
    public String postal_code;
    public String phone;
}
