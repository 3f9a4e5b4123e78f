/*
 * Shows one image: it inflates fragment_image, binds its views, and has Glide load the "url"
 * argument, with surrounding whitespace trimmed, into img.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.bumptech.glide.Glide;

public class ImageFragment extends Fragment {

    ImageView img;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image, container, false);
        ButterKnife.bind(this, v);


        // The arguments must hold a non-null "url" string, because trim is called on the value
        // directly.
        String url = getArguments().getString("url").trim();


        Glide.with(getActivity()).load(url).into(img);


        return v;
    }


}
