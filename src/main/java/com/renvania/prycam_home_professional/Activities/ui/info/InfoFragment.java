/*
 * Inflates the info screen and prepares its list with a vertical linear layout, the item_divider2
 * drawable as the divider and a progress dialog built from the host activity, and reads the alert
 * value from the host activity's intent.
 */
package com.renvania.prycam_home_professional.Activities.ui.info;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.R;
import com.renvania.prycam_home_professional.Utils.Utils;

public class InfoFragment extends Fragment {
    public RecyclerView recyclerView;
    AlertDialog processingDialog;
    public InfoFragment infoFragment;
    private static final String TAG = "InfoFragment";
    private Context context;
    public static final String ALERT="Alert";
    /**
     * Holds the intent's ALERT value and stays 0 until onCreateView runs.
     */
    int alert=0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        infoFragment = this;
        // The ALERT extra of the host activity's intent, 0 when absent; the fragment must be
        // attached, as getActivity is used without a check.
        alert = getActivity().getIntent().getIntExtra(ALERT,0);

        View view = inflater.inflate(R.layout.fragment_info, container, false);
        recyclerView = view.findViewById(R.id.info);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Row changes don't resize the RecyclerView itself, so it can skip measuring itself again
        // when items change.
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.item_divider2);
        itemDecoration.setDrawable(divider);
        recyclerView.addItemDecoration(itemDecoration);

        processingDialog = Utils.createProgressDialog(getActivity());

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {

        super.onStop();
    }
}
