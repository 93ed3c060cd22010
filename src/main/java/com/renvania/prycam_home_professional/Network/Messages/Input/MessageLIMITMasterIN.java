/*
 * Plain data holder whose thresholds are boxed Float, so an absent value stays null. The int
 * enable flags are primitives and read 0 when unset.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class MessageLIMITMasterIN {
    public String op;
    public String n;
    public String rep;
    public Float uv;
    public Float ov;
    public Float f_max;
    public Float f_min;
    public Float diffs;
    public Float power;
    public int uv_en;
    public int ov_en;
    public int f_en;
    public int diffs_en;
    public int power_en;
    public int[] gpio;
}
