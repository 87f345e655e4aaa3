/*
 * Shows one gas station's fuel choices and sends the user on to InputPriceActivity with the chosen
 * grade and pump. initView asks the presenter for data through getList and builds three 4-column
 * grids: fuel categories, grades within a category, and pumps for a grade. onSuccess fills the
 * shared lists, shows the station header and preselects the grade flagged 1. Category clicks swap
 * in the "qiyou" or "chaiyou" grade list, and grade clicks swap the pump list; both clear the
 * pump. A pump click enables the confirm button, whose handler reads currentOilId, oilGunId,
 * oilType and infoBean to build the extras.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.adapter.ChooseGoodsAdapter;
import com.JallaVan.zhiding365.oil.adapter.ChooseGunAdapter;
import com.JallaVan.zhiding365.oil.adapter.ChooseOilAdapter;
import com.JallaVan.zhiding365.oil.bean.InputPrice;
import com.JallaVan.zhiding365.oil.contract.ChooseOilContract;
import com.JallaVan.zhiding365.oil.presenter.ChooseOilPresenter;
import com.JallaVan.zhiding365.utils.DisplayUtil;
import com.example.baselib.utils.utils.ScreenUtil;
import com.JallaVan.zhiding365.widget.RoundedCornersTransform;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择汽油号直接购买
 */
public class ChooseOilActivity extends BaseMVPActivity<ChooseOilPresenter> implements ChooseOilContract.View, View.OnClickListener {

    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.recyler_goods)
    RecyclerView recylerGoods;
    @BindView(R.id.recyler_oil)
    RecyclerView recylerOil;
    @BindView(R.id.recyler_gun)
    RecyclerView recylerGun;
    @BindView(R.id.oil_name)
    TextView oilName;
    @BindView(R.id.logo_img)
    AppCompatImageView logoImg;
    @BindView(R.id.oil_address)
    TextView oilAddress;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.oil_price)
    TextView oilPrice;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R.id.ne_scrollview_home)
    NestedScrollView neScrollviewHome;
    @BindView(R.id.navigation_dis)
    LinearLayout navigationDis;
    @BindView(R.id.tool_linear)
    LinearLayout toolLinear;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(R.id.rl_tv_right)
    RelativeLayout rlTvRight;
    @BindView(R.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;
    private ChooseGoodsAdapter chooseGoodsAdapter;
    /**
     * Filled by onSuccess with addAll, so the category adapter, which is built over this same
     * list, sees the new items.
     */
    private List<InputPrice.DataBean.GoodsBean> goodsBean = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    private List<Integer> pricelist=new ArrayList<>();//气油号下面的价格集合
    /**
     * The pump click listener reads tool.get(pos), so tool is reassigned every time the pump
     * adapter gets a new list; otherwise a click would index a stale list.
     */
    private List<InputPrice.DataBean.AttrBean.QiyouBean.ToolBean> tool = new ArrayList<>();//油枪list
    /**
     * Set only in onSuccess from the grade flagged 1; it stays null if no grade has that flag.
     */
    private String price;
    /**
     * Station info from the response; the confirm handler reads its name and ids again when it
     * builds the extras.
     */
    private InputPrice.DataBean.InfoBean infoBean;
    private ChooseOilAdapter chooseOilAdapter;
    private ChooseGunAdapter chooseGunAdapter;
    private List<InputPrice.DataBean.AttrBean.QiyouBean> fuelNumber = new ArrayList<>();
    private int currentOilId = 0;//当前选择的汽油号Id
    private int oilGunId = 0;//当前选择的油枪id
    private String gunName = "";//当前选择的油枪名称
    private int currentIndex = 0;//当前选择的油品类别Id
    /**
     * The grade object last selected; the preselect in onSuccess, category clicks and grade clicks
     * all assign it.
     */
    private InputPrice.DataBean.AttrBean.QiyouBean itemInfo;

    @Override
    protected void initInjector() {
        // getList calls mPresenter, so the presenter has to exist before initView runs.
        mPresenter = new ChooseOilPresenter();
    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("省钱加油站");
        getList();
        /*顶部title*/
        recylerGoods.setLayoutManager(new GridLayoutManager(this, 4));
        // Built over goodsBean, which is empty until onSuccess adds the response's categories.
        chooseGoodsAdapter = new ChooseGoodsAdapter(goodsBean);
        recylerGoods.setAdapter(chooseGoodsAdapter);
        //顶部的点击事件
        chooseGoodsAdapter.setOnSelectClickListener(new ChooseGoodsAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int pos) {
                chooseGoodsAdapter.notifyDataSetChanged();
                LogUtil.Log("attr"+ JSON.toJSONString(goodsBean.get(pos)));
                // Only the keys "qiyou" and "chaiyou" are handled, and any other key does nothing.
                // Each branch resets to the grade at index 0, so it needs that category's grade
                // list to be non-empty.
                if (TextUtils.equals(goodsBean.get(pos).getKey(), "qiyou")){
                    fuelNumber=attr.getQiyou();
                    chooseOilAdapter.notifyDataSetChanged();
                    chooseOilAdapter.setNewData(fuelNumber);//汽油
                    // tool is reassigned together with the pump adapter's data, keeping the pump
                    // click listener's positions aligned with what is shown.
                    tool=fuelNumber.get(0).getTool();//选中该汽油号的油枪
                    chooseGunAdapter.setNewData(tool);
                    currentOilId=fuelNumber.get(0).getId();//当前选中气油号的Id
                    oilPrice.setText(fuelNumber.get(0).getPriceYfq());
                    setTags(fuelNumber.get(0).getTag());
                    itemInfo = fuelNumber.get(0);
                    clearGun();
                    // The category id becomes the order's oil type; for example, an id of 2 is
                    // stored as "2" and passed on as the "oilType" extra.
                    oilType=goodsBean.get(pos).getId()+"";
                }else if (TextUtils.equals(goodsBean.get(pos).getKey(), "chaiyou")){
                    fuelNumber=attr.getChaiyou();
                    chooseOilAdapter.notifyDataSetChanged();
                    chooseOilAdapter.setNewData(attr.getChaiyou());//柴油
                    tool=fuelNumber.get(0).getTool();//选中该汽油号的油枪
                    chooseGunAdapter.setNewData(tool);
                    currentOilId=fuelNumber.get(0).getId();//当前选中气油号的Id
                    oilPrice.setText(fuelNumber.get(0).getPriceYfq());
                    setTags(fuelNumber.get(0).getTag());
                    itemInfo = fuelNumber.get(0);
                    clearGun();
                    oilType=goodsBean.get(pos).getId()+"";
                }
            }
        });

        /*汽油号list*/
        recylerOil.setLayoutManager(new GridLayoutManager(this, 4));
        chooseOilAdapter = new ChooseOilAdapter(fuelNumber);
        recylerOil.setAdapter(chooseOilAdapter);
        // Picking a grade changes its pumps, so clearGun runs and the confirm button stays
        // disabled until a pump on the new list is chosen.
        chooseOilAdapter.setOnSelectClickListener(new ChooseOilAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int pos) {
                chooseOilAdapter.notifyDataSetChanged();
                currentOilId=fuelNumber.get(pos).getId();
                clearGun();
                oilPrice.setText(fuelNumber.get(pos).getPriceYfq());
                // tool must point at the new pump list before any pump click, because that
                // listener indexes tool, not the adapter.
                tool=fuelNumber.get(pos).getTool();
                chooseGunAdapter.setNewData(fuelNumber.get(pos).getTool());
                setTags(fuelNumber.get(pos).getTag());
                itemInfo = fuelNumber.get(pos);
            }
        });

        /*自选油枪*/
        recylerGun.setLayoutManager(new GridLayoutManager(this, 4));
        chooseGunAdapter = new ChooseGunAdapter(tool);
        recylerGun.setAdapter(chooseGunAdapter);
        chooseGunAdapter.setOnSelectClickListener(new ChooseGunAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int pos) {
                chooseGunAdapter.notifyDataSetChanged();
                // The id decides the button state: an id of 0 counts as no pump and keeps the
                // button disabled, and any other id enables it.
                oilGunId=tool.get(pos).getId();//选择了几号油枪
                gunName = tool.get(pos).getName();//选择了几号油枪
                if (oilGunId==0){
                    sureBtn.setClickable(false);
                    sureBtn.setBackgroundResource(R.drawable.bg_corner7_f7263c2);
                }else {
                    sureBtn.setClickable(true);
                    sureBtn.setBackgroundResource(R.drawable.bg_corner7_f7263c);
                }
            }
        });
    }

    /** No gun is chosen, so the confirm button is greyed and unclickable until one is picked. */
    private void clearGun() {
        oilGunId=0;
        gunName="";
        sureBtn.setClickable(false);
        sureBtn.setBackgroundResource(R.drawable.bg_corner7_f7263c2);
    }

    /**
     * Stays "1" until a category is clicked; onSuccess does not change it.
     */
    String oilType = "1";

    /**
     * Builds the request from the intent extras "gasId", "oilType" and "oilNumberName" plus the
     * stored phone; the presenter answers through onSuccess or onError.
     */
    private void getList() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", getIntent().getStringExtra("gasId"));
        map.put("type", getIntent().getStringExtra("oilType"));
        map.put("name", getIntent().getStringExtra("oilNumberName"));
        map.put("phone", SPUtils.getPhone());
        mPresenter.getDataList(map);
    }

    private InputPrice.DataBean.AttrBean attr;

    @Override
    public void onSuccess(InputPrice data) {
        /*基本信息回显*/
        infoBean = data.getData().getInfo();
        // Kept only so the confirm handler can pass it on as the "price" extra.
        pricelist=data.getData().getPrice();
        attr=data.getData().getAttr();
        goodsBean.addAll(data.getData().getGoods());
        getHeader(infoBean);
        /*气油号地list*/
        fuelNumber.addAll(data.getData().getAttr().getQiyou());
        // Marks the "qiyou" category as selected and scans its grades. Each grade with flag 1
        // overwrites the picks, so the last flagged grade wins. If none is flagged, tool stays the
        // initial empty list and currentOilId stays 0.
        for (int i = 0; i < goodsBean.size(); i++) {
            if (TextUtils.equals(goodsBean.get(i).getKey(), "qiyou")) {
                currentIndex=goodsBean.get(i).getId();
                chooseGoodsAdapter.changeIndex(i);
                for (int j = 0; j < fuelNumber.size(); j++) {
                    if (fuelNumber.get(j).getFlag()==1){
                        LogUtil.Log("name sort",JSON.toJSONString(fuelNumber));
                        tags = fuelNumber.get(j).getTag();
                        tool = fuelNumber.get(j).getTool();//选中该汽油号的油枪
                        price = fuelNumber.get(j).getPriceYfq();
                        currentOilId = fuelNumber.get(j).getId();//当前选中气油号的Id
                        itemInfo = fuelNumber.get(j);
                    }
                }
            }
        }
        // The adapters receive the response lists directly; the fields filled above are only used
        // for the selection and for later clicks.
        chooseGoodsAdapter.setNewData(data.getData().getGoods());//汽油 柴油 (只展示)
        chooseOilAdapter.setNewData(data.getData().getAttr().getQiyou());//汽油号list
        chooseGunAdapter.setNewData(tool);//油枪list
        oilPrice.setText(price);
        setTags(tags);
    }

    /**
     * Rebuilds the tag row from scratch on every selection. It adds one TextView per non-empty
     * string, with an 8dp left margin each. A null or empty list leaves the row empty.
     */
    private void setTags(List<String> strings) {
        toolLinear.removeAllViews();
        toolLinear.setOrientation(LinearLayout.HORIZONTAL);
        if (strings!=null) {
            if (strings.size()>0) {
                for (String s : strings) {
                    // An empty tag is skipped.
                    if (TextUtils.isEmpty(s)){
                        continue;
                    }
                    TextView textView = new TextView(this);
                    textView.setText(s);
                    textView.setBackgroundResource(R.drawable.shape_bg_corner_red);
                    textView.setTextColor(Color.parseColor("#F7263C"));
                    textView.setTextSize(12f);
                    // The padding order is left, top, right, bottom, which gives 3dp horizontally
                    // and 5dp vertically.
                    textView.setPadding(ScreenUtil.dp2px(this,3),ScreenUtil.dp2px(this,5),ScreenUtil.dp2px(this,3),ScreenUtil.dp2px(this,5));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    layoutParams.setMargins(ScreenUtil.dp2px(this, 8), 0, 0, 0);
                    textView.setLayoutParams(layoutParams);
                    toolLinear.addView(textView);
                }
            }
        }
    }

    @Override
    public void onError(String message) {

    }

    /**
     * Fills the station name, address and logo, the logo rounded 10dp on all four corners. It also
     * sets up the navigation area, which offers three map apps in a bottom dialog.
     */
    private void getHeader(InputPrice.DataBean.InfoBean infoBean) {
        oilName.setText(infoBean.getName());
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(this, DisplayUtil.dip2px(this, 10));
        roundedCornersTransform.setNeedCorner(true, true,true,true);
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.color.transparent).transform(roundedCornersTransform);
        Glide.with(this).asBitmap()
                .load(infoBean.getLogoSmall())
                .apply(mRequestOptions)
                .into(logoImg);
        oilAddress.setText(infoBean.getAddress());
        navigationDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inflates a new dialog. The field holds the current one so that the
                // inner listeners can dismiss it.
                bottomDialog = loading(R.layout.poputwindow_map_dialog);
                bottomDialog.setCancelable(true);
                bottomDialog.setOutside(true);
                bottomDialog.setGravity(Gravity.BOTTOM);
                bottomDialog.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each map option first checks that its package is installed; if it is
                        // not, a toast is shown and the dialog stays open.
                        if (CommonUtils.isAvilible(getApplicationContext(), "com.baidu.BaiduMap")) {
                            bottomDialog.dismiss();
                            // Nulled after dismissing so the field never holds a closed dialog.
                            bottomDialog = null;
                            Intent intent = new Intent();
                            // The coordinates go in as lat,lng in that order.
                            intent.setData(Uri.parse("baidumap://map/geocoder?location=" + infoBean.getLat() + ","
                                    + infoBean.getLng() + "&src=andr.baidu.openAPIdemo"));
                            startActivity(intent);
                        } else {
                            ToastUtils.show(getApplicationContext(), "您尚未安装百度地图");
                        }
                    }
                });

                bottomDialog.findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.isAvilible(getApplicationContext(), "com.autonavi.minimap")) {
                            bottomDialog.dismiss();
                            bottomDialog = null;
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setPackage("com.autonavi.minimap");
                            // Requests a route to the station, with dlat and dlon as its
                            // coordinates and sourceApplication as this app's name string.
                            intent.setData(Uri.parse("androidamap://route?sourceApplication=" + getApplication().getString(R.string.app_name)
                                    + "&dlat=" + infoBean.getLat() + "&dlon=" + infoBean.getLng() + "&dev=0&t=0&t=0"));
                            startActivity(intent);
                        } else {
                            ToastUtils.show(getApplicationContext(), "您尚未安装高德地图");
                        }
                    }
                });

                bottomDialog.findViewById(R.id.tengxun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.isAvilible(getApplicationContext(), "com.tencent.map")) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse("qqmap://map/routeplan?type=bus&fromcoord=0,0&tocoord=" + infoBean.getLat() + ","
                                    + infoBean.getLng() + "&policy=1&referer=myapp"));
                            startActivity(intent);
                        } else {
                            ToastUtils.show(getApplicationContext(), "您尚未安装腾讯地图");
                        }
                    }
                });
                bottomDialog.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog.dismiss();
                        bottomDialog = null;
                    }
                });
            }
        });
    }

    /**
     * The open navigation dialog, shared by its option listeners; it is null once dismissed.
     */
    private DialogView bottomDialog;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_toolbar_left, R.id.sure_btn})
    public void onViewClicked(View view) {
        // Only the back button and the confirm button are routed here, through the @OnClick
        // binding.
        switch (view.getId()) {
            case R.id.iv_toolbar_left:
                finish();
                break;
            case R.id.sure_btn:
                // 未选择油枪时不跳转
                if (oilGunId==0){
                    return;
                }
                Intent i = new Intent(this, InputPriceActivity.class);
                i.putExtra("id",getIntent().getStringExtra("gasId"));
                // The grade id is sent as a string; for example, an id of 12 becomes "12".
                i.putExtra("oilNumberId", currentOilId + "");
                i.putIntegerArrayListExtra("price", (ArrayList<Integer>) pricelist);
                i.putExtra("itemId",getIntent().getStringExtra("id"));
                i.putExtra("name", infoBean.getName());
                // This extra carries the pump id as text, not the gunName field; for example, pump
                // id 5 sends "5".
                i.putExtra("gunName", oilGunId + "");
                i.putExtra("oilType", oilType);
                // "zhanId" comes from the station's gas_id and "gasId" from its id, both as
                // strings.
                i.putExtra("zhanId", infoBean.getGas_id() + "");
                i.putExtra("gasId", infoBean.getId() + "");
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen; the @BindView fields above refer to views in it.
        return R.layout.activity_choose_oils;
    }
}
