/*
 * Shows a list of Info items, one item_info row each, with the item's Title in the title view and
 * its Data in the description view. setList swaps the backing list and redraws every row.
 */
package com.renvania.prycam_home_professional.Activities.ui.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.POJO.Info;
import com.renvania.prycam_home_professional.R;

import java.util.List;

public class InfoViewAdapter extends RecyclerView.Adapter<InfoViewAdapter.InfoViewHolder> {

    private Context context;
    private List<Info> list;
    private IRecyclerViewDeleteRowListener deleteRowListener;
    private ImageView btnReport;
    private IRecyclerViewClickListener itemClickListener;
    public int selectedposition = -1;

    /**
     * Keeps the given list itself, not a copy; the list must not be null, as getItemCount calls
     * size on it.
     */
    public InfoViewAdapter(Context context, List<Info> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new InfoViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info, parent, false));

    }

    @Override
    public void onBindViewHolder(InfoViewHolder viewHolder, int position) {
        // Position comes from the RecyclerView and stays below getItemCount, so it indexes the
        // current list.
        Info item = list.get(position);

        viewHolder.title.setText(item.Title);
        viewHolder.description.setText(item.Data);



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<Info> list) {
        this.list = list;
        // notifyDataSetChanged rebinds all visible rows, since the new list may differ anywhere.
        notifyDataSetChanged();
    }



    public class InfoViewHolder extends RecyclerView.ViewHolder {

        private TextView title,description;


        /**
         * Looks up both text views once per holder, so binding only sets text.
         */
        public InfoViewHolder(Context context, View view) {
            super(view);
            title = view.findViewById(R.id.txtTitleInfo);
            description = view.findViewById(R.id.data) ;


        }

    }
}
