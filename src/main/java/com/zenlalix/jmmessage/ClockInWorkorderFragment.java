/*
 * Each view creation builds a fresh ClockInMyWoAdapter over ClockInForgot.workOrderLists and
 * stores it in adapter1, replacing the adapter of any earlier view.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.WorkOrder.ClockInMyWoAdapter;

/**
 * The Workorder tab of the time clock: the work orders of the shift's location, held in the static
 * ClockInForgot.workOrderLists. The adapter is static so that a reload can refresh the list.
 */
public class ClockInWorkorderFragment extends Fragment {
    /**
     * Null until the tab's view has been created; afterwards it is the adapter of the latest view,
     * which is the one a refresh must notify.
     */
    public static ClockInMyWoAdapter adapter1 = null;
    RecyclerView recyclerMyWo;
    Context context;

    /**
     * Used by ClockInTabAdapter. A system re-creation goes through the empty constructor and picks
     * up the attached context in onCreateView.
     */
    public ClockInWorkorderFragment(Context context1) {
        context = context1;
    }

    public ClockInWorkorderFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that the system re-creates, after a rotation, takes the context it is attached to.
        if (context == null) {
            context = getContext();
        }
        View rootView = inflater.inflate(R.layout.recyclerview_xml, container, false);
        recyclerMyWo = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerMyWo.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL));
        // Made anew for each view, so a re-created view never shares an adapter with the old one.
        adapter1 = new ClockInMyWoAdapter(context, ClockInForgot.workOrderLists);
        recyclerMyWo.setAdapter(adapter1);
        return rootView;
    }
}
