/*
 * React-backed fragment for the mine page; it supplies the name MineComponentApp to its base class
 * and is created through newInstance.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import android.os.Bundle;

import com.JallaVan.zhiding365.base.BaseReactFragment;

public class MIneFragment extends BaseReactFragment  {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    protected String getMainPageName() {
        return "MineComponentApp";
    }
    public static MIneFragment newInstance() {
        Bundle args = new Bundle();
        MIneFragment fragment = new MIneFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
