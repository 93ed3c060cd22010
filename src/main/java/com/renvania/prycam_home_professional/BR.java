/*
 * Data binding id table; _all (0) stands for every bindable property.
 */
package com.renvania.prycam_home_professional;

public class BR {
    public static final int _all = 0;
}
