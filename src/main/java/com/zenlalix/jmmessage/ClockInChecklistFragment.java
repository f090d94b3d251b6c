/*
 * Shows the shared ClockInForgot.ChecklistArray in a vertical RecyclerView through a
 * Clockin_ChecklistAdapter created with the "Checklist" tag, and keeps that adapter in a static
 * field where other code can reach it. The adapter is built only when the array holds items.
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

import com.zenlalix.jmmessage.Checklist.Clockin_ChecklistAdapter;

import timber.log.Timber;

public class ClockInChecklistFragment extends Fragment {
    RecyclerView recyclerMyWo;
    /**
     * Static, so every instance shares it; it is replaced only when a non-empty checklist is shown
     * and otherwise keeps its previous value, which starts as null.
     */
    public static Clockin_ChecklistAdapter checklistAdapter = null;
    RecyclerView.LayoutManager mLayoutManager1;
    Context context;



    public ClockInChecklistFragment(Context context1) {
        context=context1;
    }

    /**
     * The framework uses this public no-argument constructor when it re-creates the fragment;
     * context then stays null until onCreateView.
     */
    public ClockInChecklistFragment() {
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
        mLayoutManager1 = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL);
        recyclerMyWo.setLayoutManager(mLayoutManager1);
        recyclerMyWo.setHasFixedSize(true);

        // With an empty array the list is left without an adapter.
        if (ClockInForgot.ChecklistArray.size() != 0) {

            Timber.d("ELSE");
            checklistAdapter = new Clockin_ChecklistAdapter(context, ClockInForgot.ChecklistArray, "Checklist");
            recyclerMyWo.setAdapter(null);
            recyclerMyWo.setAdapter(checklistAdapter);
        }
        return rootView;
    }
}
