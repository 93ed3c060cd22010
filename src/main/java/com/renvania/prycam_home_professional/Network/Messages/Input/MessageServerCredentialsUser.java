/*
 * Groups a user's address and details objects with login strings; both nested objects stay null
 * until assigned.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerCredentialsUser {
    public MessageServerAddressUser address;
    public MessageServerDetailsUser details;
    public String username;
    public String password;
    public String language;
    public String tag;

}
