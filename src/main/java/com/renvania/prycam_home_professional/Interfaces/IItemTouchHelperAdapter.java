/*
 * Contract for reacting to a list row being moved or dismissed.
 */
package com.renvania.prycam_home_professional.Interfaces;

public interface IItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
