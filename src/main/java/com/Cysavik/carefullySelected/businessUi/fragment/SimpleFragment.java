package com.Cysavik.carefullySelected.businessUi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Empty pager page: the tab strip above it only drives filtering, so each page is a blank view.
 */
public class SimpleFragment extends Fragment {

    public static SimpleFragment getInstance() {
        return new SimpleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getActivity());
    }
}
