/*
 * Pairs a title with its data text.
 */
package com.renvania.prycam_home_professional.POJO;

public class Info {
    public String Data;
    public String Title;

    public Info(String Title, String Data) {
        this.Title = Title;
        this.Data = Data;
    }
}
