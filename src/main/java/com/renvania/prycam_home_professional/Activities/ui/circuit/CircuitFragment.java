/*
 * Shows the circuits held by the shared static view model as a list and keeps the list's adapter
 * and swipe handling in step with it. Each time the list changes, the observer builds a new
 * adapter and a new swipe helper for it. Tapping a row opens the test-point screen and tapping its
 * edit button opens the details screen; both pass the row's position in the shared list. Swiping a
 * row asks for confirmation and then removes the circuit from the database and from the list. The
 * firmware version and three-phase flag come from the host activity's intent in onCreateView and
 * are forwarded to both child screens.
 */
package com.renvania.prycam_home_professional.Activities.ui.circuit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.ui.circuit_details.ActivityTestPoint;
import com.renvania.prycam_home_professional.Activities.ui.circuit_details.CircuitDetails;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.Interfaces.SimpleItemTouchHelperCallback;
import com.renvania.prycam_home_professional.Models.CircuitViewModel;
import com.renvania.prycam_home_professional.POJO.Circuits;
import com.renvania.prycam_home_professional.POJO.Switch;
import com.renvania.prycam_home_professional.R;

import java.util.List;

public class CircuitFragment extends Fragment implements IRecyclerViewClickListener, IRecyclerViewDeleteRowListener {

    /**
     * PARAM_CIRCUIT carries the row's position in the shared list, not a database ID, so receivers
     * must index that same list in the same order.
     */
    public static final String PARAM_CIRCUIT = "circuit";
    public static final String PARAM_SWITCHTYPE = "switchtype";
    public static final String FW_VER = "fw_ver";
    public static final String PARAM_TRIFASE = "trifase";
    /**
     * Static so ActivityTestPoint can read circuits by the position passed here; this class never
     * assigns it, so it must be set before the fragment creates its view.
     */
    public static CircuitViewModel circuitViewModel;
    public static final String ALERT = "Alert";
    public RecyclerView recyclerView;
    public CircuitFragment circuitFragment;
    private Context context;
    protected String fw_ver;
    protected int trifase;
    private ItemTouchHelper mItemTouchHelper;

    public CircuitFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        circuitFragment = this;

        // trifase falls back to 0 when the host intent lacks the extra, and fw_ver is null then.
        Intent i = getActivity().getIntent();
        fw_ver = i.getStringExtra(FW_VER);
        trifase = i.getIntExtra(PARAM_TRIFASE, 0);

        View root = inflater.inflate(R.layout.fragment_circuit, container, false);

        recyclerView = root.findViewById(R.id.circuits);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_divider2));
        recyclerView.addItemDecoration(itemDecorator);

        // A fresh adapter and swipe helper are built on every change instead of updating the old
        // adapter in place.
        circuitViewModel.getList().observe(this, new Observer<List<Circuits>>() {
            @Override
            public void onChanged(List<Circuits> circuits) {
                CircuitViewAdapter adapter = new CircuitViewAdapter(context, circuitFragment, circuitFragment, circuits, trifase);

                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
                // The old helper is detached first, so only one swipe callback, bound to the
                // current adapter, acts on the list.
                if (mItemTouchHelper != null)
                    mItemTouchHelper.attachToRecyclerView(null);
                mItemTouchHelper = new ItemTouchHelper(callback);
                mItemTouchHelper.attachToRecyclerView(recyclerView);

                recyclerView.setAdapter(adapter);

            }
        });

        return root;
    }

    // Click on a circuit row or on its edit button
    @Override
    public void itemClicked(View view, int position, ClickListenerLocationEnum clickLocation) {

        Intent intent = null;

        // Row looks up the circuit's first switch through IDSwitch1 to pass its type; EditButton
        // passes only the position and flag. The position stays valid only while the list order is
        // unchanged.
        switch (clickLocation) {
            case Row:
                Circuits circuito = circuitViewModel.getList().getValue().get(position);
                DatabaseHelper db = DatabaseHelper.openDatabase(context);
                Switch sw = db.getSwitchByID(circuito.IDSwitch1);

                intent = new Intent(context, ActivityTestPoint.class);
                intent.putExtra(PARAM_CIRCUIT, position);
                intent.putExtra(PARAM_SWITCHTYPE, sw.Tipo_Interruttore);
                intent.putExtra(FW_VER, fw_ver);
                intent.putExtra(PARAM_TRIFASE, trifase);
                break;
            case EditButton:
                intent = new Intent(context, CircuitDetails.class);
                intent.putExtra(PARAM_CIRCUIT, position);
                intent.putExtra(PARAM_TRIFASE, trifase);
                break;
        }

        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A newly registered observer receives the current value once the fragment is active, so
        // the list is redrawn on return from a child screen. It takes the place of the earlier one.
        circuitViewModel.getList().removeObservers(this);
        circuitViewModel.getList().observe(this, new Observer<List<Circuits>>() {
            @Override
            public void onChanged(List<Circuits> circuitList) {
                CircuitViewAdapter adapter = new CircuitViewAdapter(context, circuitFragment, circuitFragment, circuitList, trifase);

                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
                if (mItemTouchHelper != null)
                    mItemTouchHelper.attachToRecyclerView(null);
                mItemTouchHelper = new ItemTouchHelper(callback);
                mItemTouchHelper.attachToRecyclerView(recyclerView);

                recyclerView.setAdapter(adapter);

            }
        });
    }

    /**
     * Runs when a row is swiped away. Setting a new adapter redraws the list so the swiped row
     * reappears. It stays if the dialog is cancelled and is removed only through deleteCircuit on
     * confirmation.
     */
    @Override
    public void beforeDeleteRow(int position) {

        //faccio scattare la notifica di modifica adapter per sistemare la grafica
        CircuitViewAdapter circuitViewAdapter = new CircuitViewAdapter(context, circuitFragment, circuitFragment, circuitViewModel.getList().getValue(), trifase);
        recyclerView.setAdapter(circuitViewAdapter);

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.deletingcircuit)
                .setMessage(R.string.suredeletingcircuit)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        deleteCircuit(position);
                    }})
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void deleteCircuit(int position) {

        // The database row goes first, then the list entry at the same position; for example,
        // position 1 in a list of three removes the second circuit and leaves two.
        List<Circuits> listCircuits = circuitViewModel.getList().getValue();

        Circuits circuit = listCircuits.get(position);
        //Apro il database
        DatabaseHelper db = DatabaseHelper.openDatabase(context);
        //Cancello il circuito
        db.deleteCircuit(circuit.ID);

        listCircuits.remove(position);

        // LiveData
        circuitViewModel.getList().removeObservers(this);
        // Removing from the list does not notify observers, so re-registering makes LiveData
        // deliver the now shorter list and rebuild the adapter.
        circuitViewModel.getList().observe(this, new Observer<List<Circuits>>() {
            @Override
            public void onChanged(List<Circuits> circuits) {
                CircuitViewAdapter circuitViewAdapter = new CircuitViewAdapter(context, circuitFragment, circuitFragment, circuits, trifase);

                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(circuitViewAdapter);
                if (mItemTouchHelper != null)
                    mItemTouchHelper.attachToRecyclerView(null);
                mItemTouchHelper = new ItemTouchHelper(callback);
                mItemTouchHelper.attachToRecyclerView(recyclerView);

                recyclerView.setAdapter(circuitViewAdapter);

            }
        });

    }
}
