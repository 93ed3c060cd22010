/*
 * Binds each test point to a grid cell showing its name, a type icon, the linked plug's name and
 * colour, and marks that depend on how many tests it has. The plug and the tests are looked up
 * through static view models held by PlugFragment and TestFragment, so those must be set before
 * binding. A row click or edit-button click is passed on to the click listener, and a swipe is
 * passed on to the delete listener. Drag moves are refused.
 */
package com.renvania.prycam_home_professional.Activities.ui.testpoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.ui.plug.PlugFragment;
import com.renvania.prycam_home_professional.Activities.ui.test.TestFragment;
import com.renvania.prycam_home_professional.Interfaces.IItemTouchHelperAdapter;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.POJO.Test;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.R;

import java.util.ArrayList;
import java.util.List;

public class TestPointViewAdapter extends RecyclerView.Adapter<TestPointViewAdapter.TestPointsViewHolder> implements IItemTouchHelperAdapter {
    private Context context;
    private List<TestPoints>list;
    private IRecyclerViewDeleteRowListener deleteRowListener;
    private IRecyclerViewClickListener itemClickListener;
    private int switchtype;
    /**
     * -1 means no row is selected; a row click toggles it.
     */
    public int selectedposition = -1;
    public TestPointViewAdapter(Context context, IRecyclerViewClickListener itemClickListener, IRecyclerViewDeleteRowListener deleteRowListener, List<TestPoints> list, int switchtype) {
        this.context = context;
        this.list = list;
        this.deleteRowListener = deleteRowListener;
        this.itemClickListener = itemClickListener;
        this.switchtype=switchtype;
    }

    @Override
    public TestPointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestPointsViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testpoints, parent, false));
    }

    @Override
    public void onBindViewHolder(TestPointsViewHolder holder,  int position) {
        TestPoints item = list.get(position);
        holder.item = item;
        holder.title.setText(item.Nome);

        // Type 1 gets the power icon and every other value gets the appliance icon.
        if(item.Tipo==1)holder.picture.setBackgroundResource(R.drawable.power);
        else holder.picture.setBackgroundResource(R.drawable.appliance);
        if(item.EsitoTest==1);
        else if (item.EsitoTest==2);
        else;
        // A null plug means no plug is linked, which leaves the name empty and the gray ring.
        Plug plug=PlugFragment.plugsViewModel.GetPlugByID(item.IDPlug);
        // A recycled holder may still show another row's colour.
        holder.btncolorplug.setBackground(context.getResources().getDrawable(R.drawable.pallino_ring_gray));
        if(plug!= null) {
            holder.nomeplug.setText(plug.Nome);
            // Each colour name maps to one small drawable, with "YELLOW" using the orange one; any
            // other name keeps the gray ring set above.
            switch (plug.Colore) {
                case "BLU":
                    holder.btncolorplug.setBackground(context.getResources().getDrawable(R.drawable.color_blue_piccolo));
                    break;
                case "YELLOW":
                    holder.btncolorplug.setBackground(context.getResources().getDrawable(R.drawable.color_orange_piccolo));
                    break;
                case "RED":
                    holder.btncolorplug.setBackground(context.getResources().getDrawable(R.drawable.color_red_piccolo));
                    break;
                case "GREEN":
                    holder.btncolorplug.setBackground(context.getResources().getDrawable(R.drawable.color_green_piccolo));
                    break;
                case "WHITE":
                    holder.btncolorplug.setBackground(context.getResources().getDrawable(R.drawable.color_white_piccolo));
                    break;
            }
        }
        else holder.nomeplug.setText("");
        List<Test>tests=new ArrayList<>();
        tests= TestFragment.testsViewModel.GetTestsByIDTestPoint(item.ID);
        // Hidden first, because a recycled holder may still show the label and mark from another
        // row.
        holder.testPerformed.setVisibility(View.INVISIBLE);
        holder.imgEsitoTest.setVisibility(View.INVISIBLE);
        if(tests.size()>0)
        {
            holder.imgEsitoTest.setVisibility(View.VISIBLE);
            // The mark shows for one or more tests, and the label only for a full set: 4 tests, or
            // 3 when switchtype is 1. For example, 3 tests with switchtype 0 give the mark but no
            // label.
            if(tests.size()==4||(tests.size()==3&&switchtype==1))holder.testPerformed.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returning false refuses every drag, so rows cannot be reordered.
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
        // The row is not removed here; the listener decides after asking the user.
        deleteRowListener.beforeDeleteRow(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setList( List<TestPoints> testpointsViewModel) {
        this.list=testpointsViewModel;
        notifyDataSetChanged();
    }
    public class TestPointsViewHolder extends RecyclerView.ViewHolder {
        private TestPoints item;
        private TextView title,nomeplug;
        private ImageView picture;
        private ImageView btnModify,imgEsitoTest,btncolorplug;
        private TextView testPerformed;
        public TestPointsViewHolder(final Context context, View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            nomeplug = itemView.findViewById(R.id.textNomePlugTestPoint);
            picture = itemView.findViewById(R.id.imgTipoTestPoint);
            btnModify = itemView.findViewById(R.id.btnModifyTestPoint);
            imgEsitoTest = itemView.findViewById(R.id.imgEsitoTest);
            testPerformed = itemView.findViewById(R.id.textTestPerformed);
            btncolorplug=itemView.findViewById(R.id.imgColorPlugTestPoint);
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Tapping the selected row again clears the selection without notifying the
                    // listener.
                    if(selectedposition==getAdapterPosition())
                    {
                        selectedposition=-1;
                        notifyDataSetChanged();
                    }
                    else {
                        selectedposition = getAdapterPosition();
                        notifyDataSetChanged();
                        // The selection is stored and every row redrawn before the listener opens
                        // the next screen.
                        itemClickListener.itemClicked(v, selectedposition, IRecyclerViewClickListener.ClickListenerLocationEnum.Row);
                    }
                }
            });
            btnModify.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    final int position = getAdapterPosition();
                    // Skips clicks while the holder has no adapter position, such as during a
                    // layout change.
                    if (position != RecyclerView.NO_POSITION){
                        itemClickListener.itemClicked(v, position, IRecyclerViewClickListener.ClickListenerLocationEnum.EditButton);
                    }
                }
            });

        }
    }
}
