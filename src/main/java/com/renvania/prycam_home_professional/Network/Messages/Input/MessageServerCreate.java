/*
 * Plain data holder of six string fields, each null until assigned.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerCreate {
    public String device;
    public String system;
    public String details;
    public String notes;
    public String name;
    public String username;
}
