/*
 * Holds plug_num and the list array as independent fields, and nothing here checks that the two
 * agree.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessagePLUGMasterIN {
    public String op;
    public String n;
    public String rep;
    public int plug_num;
    public MessagePLUGLISTMasterIN[] list;
}
