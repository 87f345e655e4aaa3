/*
 * Plain fragment that only inflates the mlne_fragment layout; it has no logic and no presenter.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.JallaVan.zhiding365.R;

public class MIneFragments extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.mlne_fragment, container, false);
    }

    public static MIneFragments newInstance() {
        Bundle args = new Bundle();
        MIneFragments fragment = new MIneFragments();
        fragment.setArguments(args);
        return fragment;
    }
}
