/*
 * A fragment whose only work is to inflate the fragment_gallery layout, with no data bound to it.
 */
package com.zenlalix.jmmessage.MyEquipment.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenlalix.jmmessage.R;

public class Gallery extends Fragment {

    /**
     * The framework needs this no-argument constructor when it recreates the fragment.
     */
    public Gallery()
    {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(

        LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_gallery, container, false);
        return v;
    }
}
