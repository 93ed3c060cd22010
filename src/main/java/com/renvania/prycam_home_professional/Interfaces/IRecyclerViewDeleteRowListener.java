/*
 * Single callback receiving the position of a row about to be deleted.
 */
package com.renvania.prycam_home_professional.Interfaces;

public interface IRecyclerViewDeleteRowListener {

    void beforeDeleteRow(int position);
}
