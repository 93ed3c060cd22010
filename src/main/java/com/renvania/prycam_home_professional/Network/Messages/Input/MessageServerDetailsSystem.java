/*
 * Plain data holder with two string fields, name and test.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerDetailsSystem{
    public String name;
    public String test;

}
