/*
 * RecyclerView adapter whose rows would use the item_homes layout, each wrapped in a
 * ValuesViewHolder. The constructor keeps only the context. RecyclerView asks getItemCount how
 * many rows to show and calls onCreateViewHolder and onBindViewHolder for each row. Here
 * getItemCount returns 0, and onBindViewHolder sets nothing.
 */
package com.renvania.prycam_home_professional.Activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.R;

import java.util.List;

public class ValuesViewAdapter extends RecyclerView.Adapter<ValuesViewAdapter.ValuesViewHolder> {
    private Context context;

    public ValuesViewAdapter(Context context, IRecyclerViewClickListener recyclerViewClickListener, IRecyclerViewDeleteRowListener recyclerViewDeleteRowListener, List<Installation> dataSet){
        this.context = context;
    }

    @NonNull
    @Override
    public ValuesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout parameters but attachToRoot false,
        // because RecyclerView attaches the returned view itself; attaching it here would add it
        // to the parent twice.
        return new ValuesViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ValuesViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ValuesViewHolder extends RecyclerView.ViewHolder {
        public ValuesViewHolder(Context context , View itemView) {
            super(itemView);
        }
    }
}
