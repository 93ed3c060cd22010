/*
 * Binds each plug to a row showing its name, serial and a colour swatch chosen by its colour
 * string, and in test-point hosts it also draws a selection marker. One selected position is kept
 * at a time: it starts from a global value and is toggled by tapping rows. Taps are reported to
 * the click listener. Swipe dismissals are forwarded to the delete listener, and drag moves are
 * refused.
 */
package com.renvania.prycam_home_professional.Activities.ui.plug;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.Main2Activity;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddTestPoint;
import com.renvania.prycam_home_professional.Activities.ui.testpoint_details.TestPointDetails;
import com.renvania.prycam_home_professional.Interfaces.IItemTouchHelperAdapter;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.R;

import java.util.List;

public class PlugsViewAdapter extends RecyclerView.Adapter<PlugsViewAdapter.PlugsViewHolder>
        implements IItemTouchHelperAdapter {

    /**
     * Singleton whose selecteditemplug is also written by PlugFragment, which lets a selection
     * outlive the adapter.
     */
    public Globals VariabiliGlobali = Globals.getInstance();

    public class PlugsViewHolder extends RecyclerView.ViewHolder {
        private Plug item;

        private TextView name;
        private TextView serial;
        private ImageView imgColor;
        private ImageView imgArrowPlug;
        private ImageView imgCircleArrowPlug;

        public PlugsViewHolder(final Context context, View itemView){
            super(itemView);
            name = itemView.findViewById(R.id.name);
            serial = itemView.findViewById(R.id.serial);
            imgColor = itemView.findViewById(R.id.imgColorPlug);
            // The imgArrowPlug field holds imageView16, the marker that the fragment reveals on
            // TEST taps; imgCircleArrowPlug holds the view with id imgArrowPlug, which is hidden
            // in TEST mode.
            imgArrowPlug = itemView.findViewById(R.id.imageView16);
            imgCircleArrowPlug = itemView.findViewById(R.id.imgArrowPlug);

            //SelectedItem
            selectedposition = VariabiliGlobali.selecteditemplug;
            //FineSelectedItem

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //evidenziare il plug selezionato
                    if(selectedposition==getAdapterPosition()){
                        // Tapping the already selected row clears the selection both here and
                        // globally, and the listener is not told.
                        selectedposition = -1;
                        notifyDataSetChanged();
                        VariabiliGlobali.selecteditemplug = -1;
                    }
                    else{
                        // Any other row becomes selected, every row rebinds to move the marker,
                        // and the listener receives the position; the global value is updated by
                        // the listener, not here.
                        selectedposition=getAdapterPosition();
                        notifyDataSetChanged();

                        itemClickListener.itemClicked(view, selectedposition, IRecyclerViewClickListener.ClickListenerLocationEnum.Row);
                    }

                }
            });
        }
    }

    private Context context;
    private List<Plug> list;
    private IRecyclerViewClickListener itemClickListener;
    private IRecyclerViewDeleteRowListener deleteRowListener;
    /**
     * -1 means no row is selected; each new holder overwrites it with the global value.
     */
    public int selectedposition = -1;

    public String provenienza="";

    public PlugsViewAdapter(Context context, IRecyclerViewClickListener itemClickListener, IRecyclerViewDeleteRowListener deleteRowListener, List<Plug> list){
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.deleteRowListener = deleteRowListener;
        this.list = list;

        // Compares the exact runtime class of the context, so a subclass of these activities
        // matches neither branch and leaves provenienza empty, which turns off the marker.
        if (context.getClass().equals(ActivityAddTestPoint.class)||
                context.getClass().equals(TestPointDetails.class)) {
            provenienza = "TEST";
        } else if (context.getClass().equals(Main2Activity.class)) {
            provenienza = "MAIN";
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returning false reports that no move took place, so drag reordering never changes the
        // list.
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
        // Nothing is removed here; the listener confirms the deletion and updates the data.
        deleteRowListener.beforeDeleteRow(position);
    }

    @NonNull
    @Override
    public PlugsViewAdapter.PlugsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlugsViewAdapter.PlugsViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plugs, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlugsViewAdapter.PlugsViewHolder holder, int position) {
        Plug item = list.get(position);
        holder.item = item;

        holder.name.setText(item.Nome);
        holder.serial.setText(item.Seriale);

        Drawable good = context.getResources().getDrawable(R.drawable.color_red_piccolo);
        Drawable bad = context.getResources().getDrawable(R.drawable.color_white_piccolo);
        Drawable blu = context.getResources().getDrawable(R.drawable.color_blue_piccolo);
        Drawable orange = context.getResources().getDrawable(R.drawable.color_orange_piccolo);
        Drawable green = context.getResources().getDrawable(R.drawable.color_green_piccolo);

        // The marker is drawn only for TEST hosts, with the checked shape on the selected position
        // and the plain shape on every other row.
        if (provenienza=="TEST") {
            //gestione sul componente icon score
            holder.imgCircleArrowPlug.setVisibility(View.INVISIBLE);
            if (selectedposition==position) {
                holder.imgArrowPlug.setBackground(context.getResources().getDrawable(R.drawable.shape_rb_testpoint_checked));
            } else {
                holder.imgArrowPlug.setBackground(context.getResources().getDrawable(R.drawable.shape_rb_testpoint));
            }
        }

        // Switching on a null Colore throws NullPointerException; e.g. "YELLOW" gets the orange
        // drawable.
        switch (item.Colore){
            case "WHITE":
                holder.imgColor.setBackground(bad);
                break;

            case "RED":
                holder.imgColor.setBackground(good);
                break;

            case "BLU":
                holder.imgColor.setBackground(blu);
                break;

            case "YELLOW":
                holder.imgColor.setBackground(orange);
                break;

            case "GREEN":
                holder.imgColor.setBackground(green);
                break;

            // An unmatched colour leaves imgColor's background exactly as it was before this bind.
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The list passed in must not be null, since its size is read directly.
        return list.size();
    }

    /**
     * Replaces the backing list reference and redraws every row.
     */
    public void setList(List<Plug> list){
        this.list = list;
        notifyDataSetChanged();
    }



}
