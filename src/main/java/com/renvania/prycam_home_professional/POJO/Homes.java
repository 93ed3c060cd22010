/*
 * Serializable record of a home with a title, an address and an owner. The full constructor leaves
 * ID at 0.
 */
package com.renvania.prycam_home_professional.POJO;

import java.io.Serializable;

public class Homes implements Serializable {
    public String Address;
    public int ID;
    public String Owner;
    public String Title;

    public Homes() {
    }

    public Homes(String Title, String Address, String Owner) {
        this.Title = Title;
        this.Address = Address;
        this.Owner = Owner;
    }
}
