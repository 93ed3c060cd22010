/*
 * Shows the tests held by the static testsViewModel in a vertical list with dividers, and reacts
 * to row clicks according to provenienza. Each time the list changes, the observer builds a new
 * TestsViewAdapter with this fragment as its click listener. onResume registers that observer
 * again. testsViewModel must be assigned by other code before the view is created, because
 * onCreateView reads it straight away.
 */
package com.renvania.prycam_home_professional.Activities.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.ui.plug_details.PlugDetails;
import com.renvania.prycam_home_professional.Interfaces.IRecyclerViewClickListener;
import com.renvania.prycam_home_professional.Models.TestsViewModel;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Test;
import com.renvania.prycam_home_professional.R;

import java.util.List;

public class TestFragment extends Fragment implements IRecyclerViewClickListener
{
    /**
     * Chooses what a row click does: "MAIN" opens PlugDetails and "TEST" records the selection. It
     * stays empty unless set from outside, and with any other value a click does nothing.
     */
    public String provenienza = "";
    public TestFragment testFragment;

    public static TestsViewModel testsViewModel;

    private Context context;
    final Globals VariabiliGlobali = Globals.getInstance();
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        context = getContext();
        testFragment = this;

        final View v = inflater.inflate(R.layout.fragment_test, container, false);

        recyclerView = v.findViewById(R.id.tests);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_divider));
        recyclerView.addItemDecoration(itemDecorator);

        // The fragment is the lifecycle owner, so list updates reach this observer only while the
        // fragment is at least started.
        testsViewModel.getList().observe(this, new Observer<List<Test>>() {
            @Override
            public void onChanged(List<Test> list) {
                recyclerView.setAdapter(new TestsViewAdapter(context, testFragment, list));
            }
        });

        return v;
    }

    @Override
    public void itemClicked(View view, int selecteditemplug, ClickListenerLocationEnum location)
    {
        // In MAIN mode the clicked row position is passed as the PlugDetails index, so it opens
        // the plug at that same position in the plug list.
        if(provenienza == "MAIN")
        {
            Intent add = new Intent(context, PlugDetails.class);
            add.putExtra(PlugDetails.PARAM_PLUG, selecteditemplug);
            startActivity(add);
        }
        else if(provenienza == "TEST") {
            // In TEST mode the position is stored in Globals, where new TestsViewAdapter holders
            // read it back, and the row gets the adapter's selected colour.
            VariabiliGlobali.selecteditemplug = selecteditemplug;
            view.setBackgroundColor(0xffb4d0d6);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This observer takes the place of the earlier ones, so each list change rebuilds the
        // adapter once.
        testsViewModel.getList().removeObservers(this);
        testsViewModel.getList().observe(this, new Observer<List<Test>>() {
            @Override
            public void onChanged(List<Test> list) {
                recyclerView.setAdapter(new TestsViewAdapter(context, testFragment, list));
            }
        });
    }
}
