/*
 * Shows the view model's test points in a two-column grid where a row can be swiped away to delete
 * it. Each new list value builds a fresh adapter and a fresh swipe helper, and the previous helper
 * is detached first. The firmware version and trifase value come from the host activity's intent
 * and are passed on when a row or its edit button opens another screen. A swipe reaches
 * beforeDeleteRow through the adapter, a dialog asks for confirmation, and deleteTestPoint removes
 * the item from the list and the database. onResume reads the switch type from the host activity
 * and replaces the observer so the grid is rebuilt with it.
 */
package com.renvania.prycam_home_professional.Activities.ui.testpoint;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.TestInterruttoriActivity;
import com.renvania.prycam_home_professional.Activities.ui.circuit_details.ActivityTestPoint;
import com.renvania.prycam_home_professional.Activities.ui.testpoint_details.TestPointDetails;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewDeleteRowListener;
import com.renvania.prycam_home_professional.Interfaces.SimpleItemTouchHelperCallback;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.R;

import java.util.List;

public class TestPointFragment extends Fragment
        implements IRecyclerViewClickListener, IRecyclerViewDeleteRowListener {
    /**
     * Static, so it points at the view model of the most recently created fragment;
     * beforeDeleteRow and deleteTestPoint read the list through it.
     */
    public static TestPointViewModel testpointViewModel;
    public static final String PARAM_TRIFASE = "trifase";
    public static final String FW_VER = "fw_ver";
    public static final String ALERT = "Alert";
    public TestPointFragment testpointFragment;
    protected int trifase;
    /**
     * Stays 0 until onResume reads it from the activity, so an adapter built before then receives
     * 0.
     */
    private int switchtype;
    private Context context;
    protected String fw_ver;
    public RecyclerView recyclerView;
    /**
     * Kept so the old helper can be detached before a new one is attached; otherwise several
     * helpers would handle gestures on the same grid.
     */
    private ItemTouchHelper touchHelper;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        testpointFragment=this;
        Intent intent=getActivity().getIntent();
        // With no such extras in the launching intent, fw_ver is null and trifase falls back to 0;
        // both are only forwarded in itemClicked.
        String fw_ver=intent.getStringExtra(FW_VER);
        int trifase=intent.getIntExtra(PARAM_TRIFASE,0);
        this.fw_ver=fw_ver;
        this.trifase=trifase;
        testpointViewModel =
                ViewModelProviders.of(this).get(TestPointViewModel.class);
        View root = inflater.inflate(R.layout.fragment_testpoint, container, false);
        recyclerView=root.findViewById(R.id.testpoints);
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        recyclerView.setHasFixedSize(true);


        DividerItemDecoration itemDecoVertif = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable verticalDrawable = ContextCompat.getDrawable(context, R.drawable.item_divider2);
        itemDecoVertif.setDrawable(verticalDrawable);

        DividerItemDecoration itemDecoHoriz = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        Drawable horizDrawable = ContextCompat.getDrawable(context, R.drawable.item_divider3);
        itemDecoHoriz.setDrawable(horizDrawable);

        recyclerView.addItemDecoration(itemDecoVertif);
        recyclerView.addItemDecoration(itemDecoHoriz);
        // A list change rebuilds the adapter and swipe helper instead of updating the existing
        // adapter.
        testpointViewModel.getList().observe(this,new Observer<List<TestPoints>>(){
            @Override
            public void onChanged(@Nullable List<TestPoints>testpoints) {
                final TestPointViewAdapter adapter = new TestPointViewAdapter(context,testpointFragment,testpointFragment,testpoints,switchtype);
                ItemTouchHelper.Callback callback =
                        new SimpleItemTouchHelperCallback(adapter);
                if (touchHelper != null)
                    touchHelper.attachToRecyclerView(null);
                touchHelper = new ItemTouchHelper(callback);
                touchHelper.attachToRecyclerView(recyclerView);
                recyclerView.setAdapter(adapter);
            }
        });
        return root;
    }

    @Override
    public void itemClicked(View v, int position,ClickListenerLocationEnum Location) {
        // This default is started with no extras when Location matches neither case.
        Intent intent = new Intent(context, TestPointDetails.class);
        switch (Location)
        {
            case Row:
                intent = new Intent(context, TestInterruttoriActivity.class);
                // The position is the row's index in the list, not the test point's ID.
                intent.putExtra("testpoint",position);
                intent.putExtra(FW_VER,fw_ver);
                intent.putExtra(PARAM_TRIFASE,trifase);
                break;
            case EditButton:
                intent = new Intent(context, TestPointDetails.class);
                intent.putExtra("testpoint",position);
                intent.putExtra(PARAM_TRIFASE,trifase);
                intent.putExtra("PROVENIENZA","EDIT");
                break;
        }
        startActivity(intent);
    }

    @Override
    public void beforeDeleteRow(final int position) {
        // Setting a new adapter over the unchanged list draws the swiped row again, so it stays
        // visible if the user cancels; it goes away only after deletion is confirmed.
        final TestPointViewAdapter adapter = new TestPointViewAdapter(context,testpointFragment,testpointFragment,testpointViewModel.getList().getValue(),switchtype);
        recyclerView.setAdapter(adapter);

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.deletingtestpoint)
                .setMessage(R.string.suredeletingtestpoint)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        deleteTestPoint(position);
                    }}
                )
                .setNegativeButton(android.R.string.cancel, null).show();
    }
    /**
     * Removes the item from the same list object the LiveData holds, so there is no setValue and
     * observers are not notified; re-registering the observer below is what redraws. The position
     * must be within the list.
     */
    private void deleteTestPoint(int position) {
        List<TestPoints>list=testpointViewModel.getList().getValue();

        TestPoints item = list.get(position);

        list.remove(position);
        //Elimino interamente sul database
        DatabaseHelper database = DatabaseHelper.openDatabase(context);
        // Deletes by the item's ID, which was read before the removal from the list.
        database.deleteTestPoint(item.ID);
        // A newly added observer is sent the current value at once while the fragment is active,
        // so this rebuilds the grid with the shortened list. It takes the place of the earlier one.
        testpointViewModel.getList().removeObservers(this);
        testpointViewModel.getList().observe(this,new Observer<List<TestPoints>>(){
            @Override
            public void onChanged(@Nullable List<TestPoints>testpoints) {
                final TestPointViewAdapter adapter = new TestPointViewAdapter(context,testpointFragment,testpointFragment,testpoints,switchtype);
                ItemTouchHelper.Callback callback =
                        new SimpleItemTouchHelperCallback(adapter);
                if (touchHelper != null)
                    touchHelper.attachToRecyclerView(null);
                touchHelper = new ItemTouchHelper(callback);
                touchHelper.attachToRecyclerView(recyclerView);
                recyclerView.setAdapter(adapter);
            }
        });

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The host activity must be an ActivityTestPoint or this cast throws; reading the value
        // here picks up any change each time the fragment resumes.
        switchtype=((ActivityTestPoint)getActivity()).switch_type;
        // Removing first leaves a single observer; the new one is sent the current value at once
        // and rebuilds the grid with the switch type just read.
        testpointViewModel.getList().removeObservers(this);
        testpointViewModel.getList().observe(this, new Observer<List<TestPoints>>() {
            @Override
            public void onChanged(List<TestPoints> list) {
                // This observer takes the place of the one from onCreateView, so the swipe helper
                // is attached here too.
                TestPointViewAdapter adapter = new TestPointViewAdapter(context, testpointFragment, testpointFragment, list,switchtype);
                if (touchHelper != null)
                    touchHelper.attachToRecyclerView(null);
                touchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter));
                touchHelper.attachToRecyclerView(recyclerView);
                recyclerView.setAdapter(adapter);
            }
        });
    }

}
