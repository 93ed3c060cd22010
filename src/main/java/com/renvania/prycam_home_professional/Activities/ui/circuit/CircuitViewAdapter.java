/*
 * Binds each Circuits entry to an item row showing its name, description and phase, and forwards
 * user actions to listeners supplied by its creator. Taps on a row or its edit button reach the
 * click listener with the adapter position, and a swipe dismissal reaches the delete listener. The
 * list is kept by reference and is never changed by the adapter itself, so the creator owns all
 * edits.
 */
package com.renvania.prycam_home_professional.Activities.ui.circuit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Interfaces.IItemTouchHelperAdapter;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.POJO.Circuits;
import com.renvania.prycam_home_professional.R;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a list of {@link Circuits}.
 */
public class CircuitViewAdapter extends RecyclerView.Adapter<CircuitViewAdapter.CircuitsViewHolder> implements IItemTouchHelperAdapter {

    private List<Circuits> list;
    private IRecyclerViewClickListener itemClickListener;
    private IRecyclerViewDeleteRowListener deleteRowListener;
    private Context context;
    /**
     * The phase label is made visible only when this is 1.
     */
    int trifase;

    public CircuitViewAdapter(Context context, IRecyclerViewClickListener clickListener, IRecyclerViewDeleteRowListener deleteListener, List<Circuits> circuits, int trifase) {
        this.context = context;
        itemClickListener = clickListener;
        deleteRowListener = deleteListener;
        list = circuits;
        this.trifase = trifase;
    }

    @Override
    public CircuitsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CircuitsViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_circuits, parent, false));
    }

    @Override
    public void onBindViewHolder(CircuitsViewHolder holder, int position) {
        holder.item = list.get(position);
        holder.title.setText(holder.item.Nome);
        holder.descrizione.setText(holder.item.Descriptione);
        holder.fase.setText(holder.item.Phase);
        // Visibility is only ever set to visible here; any other value leaves whatever the item
        // layout defines.
        if (trifase == 1)
            holder.fase.setVisibility(View.VISIBLE);
    }

    /**
     * Deletion is delegated; the listener decides whether the row really goes and redraws the list
     * itself.
     */
    @Override
    public void onItemDismiss(int position) {
        deleteRowListener.beforeDeleteRow(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps in the new list and redraws every row, since no finer change is reported.
     */
    public void setList(List<Circuits> circuits) {
        list = circuits;
        this.notifyDataSetChanged();
    }

    public class CircuitsViewHolder extends RecyclerView.ViewHolder {
        private Circuits item;
        private TextView title;
        private TextView descrizione;
        private TextView fase;
        private ImageView picture;
        private ImageView btnModificaCircuito;

        public CircuitsViewHolder(Context context, View view) {
            super(view);
            title = view.findViewById(R.id.title);
            descrizione = view.findViewById(R.id.textDescrizioneCircuito);
            fase = view.findViewById(R.id.textPhaseName);
            btnModificaCircuito = view.findViewById(R.id.btnModifyCircuit);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap during a layout change can have no position; it is dropped rather than
                    // passed on as -1.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION)
                        return;

                    itemClickListener.itemClicked(v, adapterPosition, IRecyclerViewClickListener.ClickListenerLocationEnum.Row);
                }
            });

            btnModificaCircuito.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();

                    if (adapterPosition == RecyclerView.NO_POSITION)
                        return;

                    itemClickListener.itemClicked(v, adapterPosition, IRecyclerViewClickListener.ClickListenerLocationEnum.EditButton);
                }
            });
        }
    }

    /**
     * Dragging never reorders rows: returning false reports that no move took place.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }
}
