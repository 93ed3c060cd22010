/*
 * Holds one system's settings, mostly as strings, plus the float price_per_kwh and the int
 * numorder. Instances order by numorder ascending, so sorting a list of them puts the lower
 * numorder first.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageServerGetSystem implements Comparable<MessageServerGetSystem> {
    public String name;
    public float price_per_kwh;
    public MessageServerAddressSystem address;
    public String customer;
    public String customercode;
    public String ctratio_num;
    public String ctratio_den  ;
    public String cosphi;
    public String uv;
    public String ov;
    public String diffs ;
    public String unbalv ;
    public String unbali ;
    public String thd ;
    public String power;
    public String device;
    public String system;
    public String details;
    public String notes;
    public String username;
    public int numorder;
    public String utility;

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(MessageServerGetSystem o) {
        // Returns the difference of the two orders. For example, numorder 3 against 5 gives -2, so
        // the first sorts before the second; equal orders give 0.
        return numorder - o.numorder;
    }
}
