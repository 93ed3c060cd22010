/*
 * Plain holder for a device's name, type, serial, MAC and colour. The full constructor leaves ID
 * at 0.
 */
package com.renvania.prycam_home_professional.POJO;

public class Device {
    public String Color;
    public String MAC;
    public int ID;
    public String Name;
    public String Serial;
    public int Type;

    public Device() {
    }

    public Device(String name, int type, String serial, String MAC, String color) {
        this.Name = name;
        this.Type = type;
        this.Serial = serial;
        this.MAC = MAC;
        this.Color = color;
    }
}
