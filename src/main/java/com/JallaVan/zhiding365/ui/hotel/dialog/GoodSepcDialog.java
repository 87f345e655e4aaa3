/*
 * Shows a bottom sheet, half the screen tall, for choosing product specs from one or two option
 * grids. The sale list travels in the fragment arguments. initView fills one grid or both
 * depending on the list size. The grid adapters report taps back through the two
 * OnCheckedChangedListener callbacks, which store the selected indices. On submit, the chosen
 * buttons' SKU lists give one SKU id: from the single grid directly, or the intersection of the
 * two grids' lists. That id and the joined button texts are posted on the EventBus before the
 * sheet dismisses.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.adapter.SpeciAdapter;
import com.JallaVan.zhiding365.ui.hotel.adapter.SpeciTowAdapter;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodInfoBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.SpeciMessageEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodSepcDialog extends DialogFragment implements SpeciAdapter.OnCheckedChangedListener, SpeciTowAdapter.OnCheckedChangedListener {

    /**
     * title
     */
    private TextView oneTitle;
    /**
     * Label for the second spec group; set only when the list has two or more entries.
     */
    private TextView towTitle;
    /**
     * rvFirstReclvew
     */
    private RecyclerView recyclerView;
    private RecyclerView recyclerViews;
    /**
     * tvSubmit
     */
    private TextView tvSubmit;
    private ImageView close_one;
    /**
     * Window height in pixels, computed in onCreateView and applied in onStart.
     */
    private int height;
    SpeciAdapter speciAdapter;
    SpeciTowAdapter speciTowAdapter;
    /**
     * Index of the chosen button in the first grid. It starts at 0 and is updated by
     * onItemChecked.
     */
    int postione = 0;
    /**
     * Index of the chosen button in the second grid, updated by onItemCheckeds.
     */
    int postiones = 0;
    /**
     * Scratch list that ends up holding the SKU ids shared by both selections. It is cleared
     * before each use.
     */
    List<String> lista = new ArrayList<>();
    /**
     * Scratch list for the second selection's SKU ids.
     */
    List<String> listas = new ArrayList<>();
    /**
     * Spec groups; only the first two are read.
     */
    List<GoodInfoBean.DocsBean.SaleListBean> saleListBean;
    /**
     * The list is kept in the arguments, so a recreated sheet has it too, and its size decides the
     * layout. One entry fills only the first grid, two or more fill both from the first two
     * entries, and zero fills neither and leaves submit without a handler.
     */
    public GoodSepcDialog(List<GoodInfoBean.DocsBean.SaleListBean> salelistbean) {
        this.saleListBean = salelistbean;
        Bundle args = new Bundle();
        args.putSerializable("saleList", new ArrayList<>(salelistbean));
        setArguments(args);
    }

    /**
     * Empty constructor for the fragment framework's recreation. The list then comes only from the
     * saved arguments.
     */
    public GoodSepcDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Half the display height, truncated. For example, 2000 px gives 1000.
        height = (int) (getScreenHeight(getContext()) * (0.5));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除dialog的默认title
        View view = inflater.inflate(R.layout.dialog_goodspec, container, false);
        // Replaces the constructor's list with the one from the arguments. Arguments must be set,
        // as the list constructor does.
        saleListBean = (List<GoodInfoBean.DocsBean.SaleListBean>) getArguments().getSerializable("saleList");
        oneTitle =  view.findViewById(R.id.first_title);
        towTitle= view.findViewById(R.id.tow_title);
        recyclerView =  view.findViewById(R.id.first_reclvew);
        recyclerViews =  view.findViewById(R.id.tow_reclvew);
        close_one= view.findViewById(R.id.close_one);
        tvSubmit= view.findViewById(R.id.tv_submit);
        initView();
        return view;
    }

    private void initView() {
        if (saleListBean.size()==1){
            oneTitle.setText(saleListBean.get(0).getTitle());
            speciAdapter = new SpeciAdapter(getContext());
            // The first button counts as selected until the adapter reports a tap.
            postione=0;
            speciAdapter.replaceAll((ArrayList) saleListBean.get(0).getButtons());
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(speciAdapter);
            speciAdapter.changetShowDelImage(true, 8);
            speciAdapter.setOnCheckChangedListener(this);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String sktid="";
                    // Keeps the last SKU of the chosen button. For example, [a, b] gives "b", and
                    // an empty list leaves "". The chosen button list must not be empty, or
                    // get(postione) throws.
                    for (String someone: saleListBean.get(0).getButtons().get(postione).getSkuList()){
                        sktid=someone;
                    }
                    // The event text is the chosen button's label alone.
                    EventBus.getDefault().post(new SpeciMessageEvent(sktid,saleListBean.get(0).getButtons().get(postione).getText()+""));
                    GoodSepcDialog.this.dismiss();
                }
            });
        }else if (saleListBean.size()>=2){
            oneTitle.setText(saleListBean.get(0).getTitle());
            towTitle.setText(saleListBean.get(1).getTitle());
            speciAdapter = new SpeciAdapter(getContext());
            postione=0;
            speciAdapter.replaceAll((ArrayList) saleListBean.get(0).getButtons());
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(speciAdapter);
            speciAdapter.changetShowDelImage(true, 8);
            speciAdapter.setOnCheckChangedListener(this);

            speciTowAdapter = new SpeciTowAdapter(getContext());
            postiones=0;
            // The second group's buttons fill the second grid independently of the first.
            speciTowAdapter.replaceAll((ArrayList) saleListBean.get(1).getButtons());
            recyclerViews.setHasFixedSize(true);
            recyclerViews.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerViews.setAdapter(speciTowAdapter);
            speciTowAdapter.changetShowDelImage(true, 8);
            speciTowAdapter.setOnCheckChangedListener(this);
            listas.clear();
            lista.clear();
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The lists are cleared first because getinItSkuid reuses them too.
                    listas.clear();
                    lista.clear();
                    lista.addAll(saleListBean.get(0).getButtons().get(postione).getSkuList());
                    listas.addAll(saleListBean.get(1).getButtons().get(postiones).getSkuList());
                    // Keeps only the SKUs in both selections. For example, [s1, s2, s3] and [s2,
                    // s3] leave [s2, s3], and the last one, "s3", is sent. With no overlap, "" is
                    // sent.
                    lista.retainAll(listas);
                    String sktid="";
                    for (String someone:lista){
                        sktid=someone;
                    }
                    // The text joins both labels with a comma, first group first.
                    EventBus.getDefault().post(new SpeciMessageEvent(sktid+"",saleListBean.get(0).getButtons().get(postione).getText()+","+saleListBean.get(1).getButtons().get(postiones).getText()));
                    GoodSepcDialog.this.dismiss();
                }
            });
        }
        // Close works for any list size, including the case where submit has no handler.
        close_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodSepcDialog.this.dismiss();
            }
        });
    }

    /**
     * Sizes the window once the dialog has one: white background, bottom gravity, full width and
     * the height from onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            // Filled from the display but never read afterwards.
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity()!=null){
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams windowParams = window.getAttributes();
                    windowParams.gravity = Gravity.BOTTOM;
                    windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    windowParams.height = height;
                    window.setAttributes(windowParams);
                }
            }

        }
    }
    /**
     * Full height of the default display in pixels.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels; // 屏幕高度（像素）
    }

    private void initRadbt() {

    }

    /**
     * Called by the first grid's adapter with the tapped position.
     */
    @Override
    public void onItemChecked(int poisiotn) {
        postione=poisiotn;
    }

    /**
     * Called by the second grid's adapter with the tapped position.
     */
    @Override
    public void onItemCheckeds(int poisiotn) {
        postiones=poisiotn;
    }
    /**
     * Works out the same SKU id as submit, from the current selections, without posting or
     * dismissing. With one group it is the last SKU of the chosen button; with two or more, the
     * last one shared by both; with none, "".
     */
    public String getinItSkuid(){
        String sktid="";
        if (saleListBean.size()==1){
            for (String someone: saleListBean.get(0).getButtons().get(postione).getSkuList()){
                sktid=someone;
            }
        }else if (saleListBean.size()>=2){
            listas.clear();
            lista.clear();
            lista.addAll(saleListBean.get(0).getButtons().get(postione).getSkuList());
            listas.addAll(saleListBean.get(1).getButtons().get(postiones).getSkuList());
            lista.retainAll(listas);

            for (String someone:lista){
                sktid=someone;
            }
        }
        return sktid;
    }
}
