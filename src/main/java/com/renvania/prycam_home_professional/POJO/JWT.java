package com.renvania.prycam_home_professional.POJO;

/**
 * Claims of a token's middle part, as Gson reads them. exp is the expiry in seconds since 1970.
 */
public class JWT {
    private long exp;

    public long getExp() {
        return exp;
    }
}
