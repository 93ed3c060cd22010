/*
 * Binds Test items to rows that show a type label and the date, and tracks one selected row whose
 * background differs from the rest. The selection lives in selectedposition, which is seeded from
 * Globals.selecteditemplug whenever a holder is created. A row click toggles the selection and
 * redraws every row. On a new selection it also forwards the position to the
 * IRecyclerViewClickListener.
 */
package com.renvania.prycam_home_professional.Activities.ui.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Test;
import com.renvania.prycam_home_professional.R;

import java.util.List;

public class TestsViewAdapter extends RecyclerView.Adapter< TestsViewAdapter.TestsViewHolder>
{
    private List<Test> list;
    private Context context;
    private IRecyclerViewClickListener itemClickListener;
    public Globals VariabiliGlobali = Globals.getInstance();
    /**
     * -1 means no row is selected.
     */
    public int selectedposition = -1;

    public TestsViewAdapter(Context context, IRecyclerViewClickListener itemClickListener, List<Test> list)
    {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.list = list;
    }

    @Override
    public  TestsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tests, parent, false);
        return new  TestsViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder( TestsViewHolder holder, final int position)
    {
        Test item = list.get(position);

        holder.item = item;

        // Types 1 to 3 get a fixed label; any other Type leaves tipo untouched.
        switch (item.Type){
            case 1: //Voltage drop
                holder.tipo.setText("Voltage drop");
                break;

            case 2: //Magnetotermico
                holder.tipo.setText("Magnetotermico");
                break;

            case 3: //Differenziale
                holder.tipo.setText("Differenziale");
                break;
        }

        holder.data.setText(item.Date);

        // Only the row at selectedposition gets the highlight colour, and all other rows get the
        // normal colour.
        if(selectedposition == position) {
            holder.itemView.setBackgroundColor(0xffb4d0d6);
        }
        else {
            holder.itemView.setBackgroundColor(0xffdbf6ef);
        }
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    /**
     * Swaps in a new list and rebinds all rows, keeping selectedposition as it is.
     */
    public void setList(List<Test> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    public class  TestsViewHolder extends RecyclerView.ViewHolder
    {
        private Test item;
        private TextView tipo;
        private TextView data;

        public TestsViewHolder(final Context context, View v)
        {
            super(v);

            tipo = v.findViewById(R.id.tipo);
            data = v.findViewById(R.id.data);

            // Each new holder resets the adapter-wide selection to the global value, so a
            // selection stored in TEST mode shows again when rows are created.
            selectedposition = VariabiliGlobali.selecteditemplug;

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the selected row clears the selection both here and in Globals
                    // without calling the listener. For example, with selection 2, clicking row 2
                    // gives -1; clicking row 4 instead sets 4 and calls itemClicked with 4 and
                    // Row.
                    if(selectedposition == getAdapterPosition())
                    {
                        selectedposition = -1;
                        notifyDataSetChanged();
                        VariabiliGlobali.selecteditemplug = -1;
                    }
                    else {
                        selectedposition = getAdapterPosition();
                        notifyDataSetChanged();
                        itemClickListener.itemClicked(v, selectedposition, IRecyclerViewClickListener.ClickListenerLocationEnum.Row);
                    }
                }
            });
        }

    }
}
