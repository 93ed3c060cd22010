/*
 * Lets a RecyclerView's ItemTouchHelper reorder rows by vertical drag and remove rows by a
 * sideways swipe. Each gesture goes to the adapter given here as adapter positions, and the
 * adapter owns the list.
 */
package com.renvania.prycam_home_professional.Interfaces;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands a drag to onItemMove and a sideways swipe to onItemDismiss of the adapter.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final IItemTouchHelperAdapter adapter;

    public SimpleItemTouchHelperCallback(IItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drags go only up and down, and swipes go either way along the row. makeMovementFlags
        // packs both sets into the single int the helper reads.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The boolean from onItemMove goes back to the helper, which uses it to decide whether the
        // move happened.
        return adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
