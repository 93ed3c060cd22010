/*
 * Decodes a measurement reply from the payload of an already-parsed incoming header. The
 * constructor hands the header to the base class and then calls ParseInternal, which reads eleven
 * floats in a fixed order. Fields that ParseInternal does not read keep their default of 0.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

public class PryCamMessageNetGetIn extends PryCamMessageBaseIn {
    public float activepower;
    public float differentialcurrent;
    public float favg;
    public float fmax;
    public float fmin;
    public float frequency;
    public float id;
    public float ifavg;
    public float ifmax;
    public float ifmin;
    public float livecurrent;
    public float livetogroundvoltage;
    public float livetoneutralvoltage;
    public float neutralcurrent;
    public float p;
    public long payload_crc;
    public float powerfactor;
    public float reactivepower;
    public float vfnavg;
    public float vfnmax;
    public float vfnmin;
    public float voltagetocurrentphase;

    /**
     * Parsing happens here, after super(headerIn) returns, so the reader the base class holds must
     * already be positioned at the start of the payload.
     */
    public PryCamMessageNetGetIn(PryCamMessageHeaderIn headerIn) {
        super(headerIn);
        ParseInternal();
    }

    /**
     * The read order is the wire layout: voltage min/max/avg, current min/max/avg, frequency
     * min/max/avg, then id and p, 44 bytes in all. It always returns true.
     */
    @Override
    protected boolean ParseInternal() {
        this.vfnmin = this.reader.readFloat();
        this.vfnmax = this.reader.readFloat();
        this.vfnavg = this.reader.readFloat();
        this.ifmin = this.reader.readFloat();
        this.ifmax = this.reader.readFloat();
        this.ifavg = this.reader.readFloat();
        this.fmin = this.reader.readFloat();
        this.fmax = this.reader.readFloat();
        this.favg = this.reader.readFloat();
        this.id = this.reader.readFloat();
        this.p = this.reader.readFloat();
        return true;
    }
}
