/*
 * Binds each Installation in a list to a row that shows its name, address, owner surname and an
 * upload-state icon. Row taps and report-button taps go to the click listener, and swipe
 * dismissals go to the delete listener. The list passed in is stored by reference, so drag moves
 * reorder the caller's list in place. selectedposition records the last tapped row, and tapping
 * that row again clears it without notifying the listener.
 */
package com.renvania.prycam_home_professional.Activities.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Interfaces.IItemTouchHelperAdapter;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.POJO.Homes;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.R;

import java.util.Collections;
import java.util.List;

public class HomesViewAdapter  extends  RecyclerView.Adapter<HomesViewAdapter.HomeViewHolder>
        implements IItemTouchHelperAdapter, Observer<Installation> {

    /**
     * -1 means no row is selected.
     */
    public int selectedposition = -1;

    private List<Installation> list;
    private Context context;
    private IRecyclerViewClickListener itemClickListener;
    private IRecyclerViewDeleteRowListener deleteRowListener;
    private ImageView btnReport;

    public HomesViewAdapter(Context context, IRecyclerViewClickListener itemClickListener, IRecyclerViewDeleteRowListener deleteRowListener, List<Installation> factories) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.deleteRowListener = deleteRowListener;
        this.list = factories;
    }


    @Override
    public void onItemDismiss(int position) {
        // Nothing is removed here: the listener decides whether and how to delete the row.
        deleteRowListener.beforeDeleteRow(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves the item by adjacent swaps. Example: moving from 1 to 3 swaps (1,2) and then
        // (2,3), so the item lands at index 3 and the old items 2 and 3 shift up to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(this.list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(this.list, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }


    public class HomeViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView description;
        private TextView owner;
        private Installation master;
        private Homes item;
        private ImageView picture;

        public HomeViewHolder(Context context, View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.address);
            owner = itemView.findViewById(R.id.owner);
            picture = itemView.findViewById(R.id.imgUpload);
            // btnReport is a single adapter field that each new holder overwrites, but the
            // listener below is attached to this holder's own button.
            btnReport = itemView.findViewById(R.id.imageToSendReport);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected row clears the selection and rebinds all rows,
                    // but skips the click listener.
                    if (selectedposition == getAdapterPosition()) {
                        selectedposition = -1;
                        notifyDataSetChanged();
                        return;
                    }
                    selectedposition = getAdapterPosition();
                    notifyDataSetChanged();
                    itemClickListener.itemClicked(view, selectedposition,IRecyclerViewClickListener.ClickListenerLocationEnum.Home);
                }
            });

            btnReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int itemPosition = getAdapterPosition();
                    // NO_POSITION is returned while the row is being removed or rebound, and such
                    // taps are ignored.
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        itemClickListener.itemClicked(view, itemPosition,IRecyclerViewClickListener.ClickListenerLocationEnum.Report);
                    }
                }
            });



        }
    }

    @Override
    public HomesViewAdapter.HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.item_homes, parent, false);

        return new HomesViewAdapter.HomeViewHolder(parent.getContext(), listItem);
    }

    @Override
    public void onBindViewHolder(HomesViewAdapter.HomeViewHolder holder, int position) {
        final Installation master = list.get(position);
        holder.master = master;
        holder.title.setText(master.Nome);
        holder.description.setText(master.Indirizzo);

        String owner = "";

        // The owner shows the surname followed by a space, or an empty string when the surname is
        // null or empty.
        if (master.CognomeProprietario != null && !master.CognomeProprietario.isEmpty())
            owner = master.CognomeProprietario + " ";

        holder.owner.setText(owner);

        // Only Uploaded == 1 shows the uploaded icon; any other value shows the to-upload icon.
        if (master.Uploaded == 1) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.uploaded);
            holder.picture.setImageDrawable(drawable);
        }
        else
        {
            Drawable drawable = context.getResources().getDrawable(R.drawable.toupload);
            holder.picture.setImageDrawable(drawable);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Replaces the list reference and rebinds every row, because the change is not tracked item by
     * item.
     */
    public void setList(List<Installation> masters) {
        this.list = masters;
        notifyDataSetChanged();
    }

    @Override
    public void onChanged(Installation installation) {

    }
}
