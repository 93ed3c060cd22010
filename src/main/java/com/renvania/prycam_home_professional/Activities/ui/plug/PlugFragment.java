/*
 * Shows the signed-in user's plugs in a list and handles taps and swipe-to-delete on them. In
 * onCreateView the hosting activity decides which plugs are loaded from the database and pushed
 * into the shared static view model. An observer on that model builds a new adapter and swipe
 * helper for every list it emits. Taps either open the plug's details or mark it as selected for a
 * test point, depending on the host. A swipe asks for confirmation, then removes the plug from the
 * database and from the model's list.
 */
package com.renvania.prycam_home_professional.Activities.ui.plug;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.ui.plug_details.PlugDetails;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.Interfaces.SimpleItemTouchHelperCallback;
import com.renvania.prycam_home_professional.Models.PlugsViewModel;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.R;

import java.util.List;

//fondamentale la seguente implementazione-->  PlugFragment plugFragment; passata al costruttore del PlugsViewAdapter
public class PlugFragment extends Fragment implements IRecyclerViewClickListener, IRecyclerViewDeleteRowListener {
    public  RecyclerView recyclerView;
    private Context context;
    final Globals VariabiliGlobali = Globals.getInstance();
    public static final String ALERT = "Alert";
    /**
     * Static, so it is shared by every instance of this fragment; it is used without a null check,
     * so it has to be assigned before onCreateView runs.
     */
    public static PlugsViewModel plugsViewModel;
    /**
     * Set to "TEST" or "MAIN" in onCreateView; if the host matches neither, it stays empty and
     * itemClicked does nothing.
     */
    public String provenienza="";

    //passingPlugFragmentToAdapter
    public PlugFragment plugFragment;
    /**
     * Kept so the previous helper can be detached before a new one is attached to the same
     * RecyclerView.
     */
    private ItemTouchHelper touchHelper;
    //ToPassPlugFragmentToAdapter

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        context=getContext();
        plugFragment = this;

         FragmentActivity activity=getActivity();

        DatabaseHelper db = DatabaseHelper.openDatabase(context);
        List<Plug> plugs;

        // Object's default toString begins with the fully qualified class name, so the host is
        // recognised by a substring of that name.
        String activityText=activity.toString();

        if (activityText.contains("ActivityAddTestPoint") || activityText.contains("TestPointDetails") ){
            provenienza="TEST";
            // Test-point hosts list only the plugs the database reports as present for the user,
            // while the main host lists every plug of the professional.
            plugs = db.getPlugPresenti(VariabiliGlobali.user.ID); //GET Plugs is present
            plugsViewModel.Set(plugs);
        } else if (activityText.contains("Main2Activity")){
            plugs = db.getPlugByIDProfessionista(VariabiliGlobali.user.ID);
            plugsViewModel.Set(plugs);
            provenienza = "MAIN";
        }

        View root= inflater.inflate(R.layout.fragment_plug, container, false);
        recyclerView = root.findViewById(R.id.plugs);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_divider2));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Each list change builds a fresh adapter over the new list and binds a fresh swipe helper
        // to it, so swipes reach the adapter currently shown.
        plugsViewModel.getList().observe(this, new Observer<List<Plug>>() {
            @Override
            public void onChanged(@Nullable List<Plug> list) {

                PlugsViewAdapter adapter = new PlugsViewAdapter(context, plugFragment, plugFragment, list);

                // Pass callback to SimpleItemTouchHelperCallback
                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);

                // Create touchHelper, in place of the one attached before
                if (touchHelper != null)
                    touchHelper.attachToRecyclerView(null);
                // The old helper was detached just above, so only one helper reacts to a swipe.
                touchHelper = new ItemTouchHelper(callback);

                // Attach to recyclerView
                touchHelper.attachToRecyclerView(recyclerView);

                recyclerView.setAdapter(adapter);
            }
        });

        return root;
    }

    @Override
    public void itemClicked(View view, int position, ClickListenerLocationEnum whichLoc) {
        Intent myIntent;

        // The extra is the row index, not a plug ID, so the details screen has to read the same
        // ordering of the list.
        if ((provenienza == "MAIN")) {
            myIntent = new Intent(context, PlugDetails.class);
            myIntent.putExtra("plug", position);

            startActivity(myIntent);
        } else if ((provenienza == "TEST")){
            // The stored position is read by each new adapter holder as its starting selection,
            // which keeps the mark after the adapter is rebuilt.
            VariabiliGlobali.selecteditemplug=position;
            ImageView img = view.findViewById(R.id.imageView16);
            img.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This observer takes the place of the earlier ones and rebinds an adapter to the current
        // list when the fragment returns to the foreground.
        plugsViewModel.getList().removeObservers(this);
        plugsViewModel.getList().observe(this,new Observer<List<Plug>>(){
            @Override
            public void onChanged(@Nullable List<Plug> list) {
                PlugsViewAdapter adapter = new PlugsViewAdapter(context, plugFragment, plugFragment, list);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @Override
    public void beforeDeleteRow(final int position) {

        // Rebinding a new adapter redraws the swiped row in place, so it stays visible while the
        // dialog is open and stays in the list if the user cancels.
        final PlugsViewAdapter adapter = new PlugsViewAdapter(context, plugFragment, plugFragment, plugsViewModel.plugs.getValue());
        recyclerView.setAdapter(adapter);

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.deletingplug)
                .setMessage(R.string.suredeletingplug)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //conferma di cancellare il plug
                        List<Plug> list = plugsViewModel.getList().getValue();

                        // The position indexes the model's current list, and the plug is deleted
                        // by its ID from the database before it is removed from memory.
                        Plug item = list.get(position);
                        DatabaseHelper dbPlugs = DatabaseHelper.openDatabase(context);
                        dbPlugs.deletePlug(item.ID);

                        adapter.notifyItemRemoved(position);
                        list.remove(position);
                        adapter.notifyDataSetChanged();

                        // Pushing the shortened list back triggers the observers, which rebuild
                        // the adapter over it.
                        plugsViewModel.Set(list);
                    }})
                .setNegativeButton(android.R.string.cancel,null).show();

    }

}
