/*
 * Orders installations by Nome without regard to case. A null Nome throws NullPointerException.
 */
package com.renvania.prycam_home_professional.POJO;

import java.util.Comparator;

public class NameComparator implements Comparator<Installation> {
    @Override
    public int compare(Installation ins1, Installation ins2) {
        return ins1.Nome.toLowerCase().compareTo(ins2.Nome.toLowerCase());
    }
}
