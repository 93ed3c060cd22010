/*
 * Plain data holder for many float readings plus the ints pnum and pseq. Every number is a
 * primitive, so an unset field reads 0 and cannot be told apart from a real zero.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageNETMasterINTRIPHASE {
    public String op;
    public String n;
    public String hash;
    public String rep;
    public int pnum;

    public float ia, ib, ic, id, ifa, ifb, ifc, il, in, i_unbal;
    public float va, vb, vc, vn, vlg, vll, vab, vbc, vac, v_unbal;
    public float pa, pb, pc, p, qa, qb, qc, q;
    public float aa, ab, ac, a;
    public float re, relh, phi, phia, phib, phic;
    public float thdva, thdvb, thdvc, thdia, thdib, thdic;
    public float f, t;
    public int pseq;
}
