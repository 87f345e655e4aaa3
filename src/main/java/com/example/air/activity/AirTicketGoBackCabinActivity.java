/*
 * Shows the cabin and price options for a round-trip flight pair and passes the chosen fare to the
 * booking screen. initView reads the flight ids from the launching intent, builds a request map
 * and asks the presenter for the round-trip info. onSuccess fills dataList and, on the first
 * response, builds the header and adapter in initList. The adapter callbacks there lead either to
 * nextGo and openBooking or to presenter rule requests, whose answers arrive in onRule. The
 * activity registers itself with ActivityManager in initInjector and is removed again in
 * onDestroy, onError, the empty-result path of onSuccess and the back paths.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.air.R;
import com.example.air.adapter.AirTicketGoBackListCabinAdapter;
import com.example.air.bean.AirTicketGoBackInfoBean;
import com.example.air.bean.AirTicketRuleBean;
import com.example.air.constant.EventConstant;
import com.example.air.contract.AirTicketGoBackCabinContract;
import com.example.air.presenter.AirTicketGoBackCabinPresenter;
import com.example.air.utils.AirTicketClickNewUtils;
import com.example.air.utils.utils.ActivityManager;
import com.example.air.utils.utils.DialogUtils;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of AirTicketGoBackCabinContract for AirTicketGoBackCabinPresenter, and as
 * its own pull-to-refresh listener, which initList attaches.
 */
public class AirTicketGoBackCabinActivity extends BaseMVPActivity<AirTicketGoBackCabinPresenter> implements AirTicketGoBackCabinContract.View, SwipeRefreshLayout.OnRefreshListener {
	
	@BindView(R.id.back_iv)
	AppCompatImageView backIv;
	@BindView(R.id.iv_toolbar_left)
	RelativeLayout ivToolbarLeft;
	@BindView(R.id.tv_toolbar_title)
	TextView tvToolbarTitle;
	@BindView(R.id.iv_airticket_toolbar)
	AppCompatImageView ivToolbar;
	@BindView(R.id.tv_toolbar_title_right)
	TextView tvToolbarTitleRight;
	@BindView(R.id.iv_toolbar_right)
	AppCompatImageView ivToolbarRight;
	@BindView(R.id.rl_iv_right)
	RelativeLayout rlIvRight;
	@BindView(R.id.tv_toolbar_right)
	AppCompatTextView tvToolbarRight;
	@BindView(R.id.rl_tv_right)
	RelativeLayout rlTvRight;
	@BindView(R.id.base_layout_toolbar)
	RelativeLayout baseLayoutToolbar;
	@BindView(R.id.ll_remind)
	LinearLayout llRemind;
	@BindView(R.id.recyclerview_list)
	RecyclerView recyclerviewList;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Holds this activity itself, set in initInjector, and is used as the Context for inflation,
	 * intents and dialogs.
	 */
	private AirTicketGoBackCabinActivity mContext;
	/**
	 * Return-leg flight id from the launching intent; it is sent only as dataExt.rtFlightInfoId in
	 * the info request.
	 */
	private String reaFlightinfoid;
	/**
	 * Outbound flight id from the launching intent; it is reused by every rule request built in
	 * initList.
	 */
	private String flightInfoId;
	/**
	 * Stays null until the first non-empty onSuccess; that null check is how onSuccess tells a
	 * first load from a later one.
	 */
	private AirTicketGoBackListCabinAdapter mAirTicketGoBackListCabinAdapter;
	/**
	 * The same list object is passed to the adapter constructor and to setNewData; onSuccess
	 * clears and refills it in place rather than replacing it.
	 */
	private List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean> dataList = new ArrayList<>();
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_air_ticket_cabin;
	}
	
	@Override
	protected void initInjector() {
		mContext = this;
		mPresenter = new AirTicketGoBackCabinPresenter();
		// Registers in ActivityManager; onError, the empty branch of onSuccess, onDestroy and both
		// back paths call removeActivity or finishActivity to balance it.
		ActivityManager.getAppManager().addActivity(this);
	}
	
	@Override
	protected void initView() {
		flightInfoId = getIntent().getStringExtra("flightInfoId");
		reaFlightinfoid = getIntent().getStringExtra("reaFlightinfoid");
		// Request for the round-trip info, e.g. {flightInfoId=A, tripType=RT, childNum=0,
		// dataExt={rtFlightInfoId=B}}: the outbound id sits at the top level and the return id is
		// nested.
		Map<String, Object> map = new ArrayMap<>();
		map.put("flightInfoId", flightInfoId);
		map.put("tripType", "RT");
		// Child count defaults to 0 when the extra is missing. openBooking forwards the same value to
		// the booking screen.
		map.put("childNum", getIntent().getIntExtra(EventConstant.CHILD, 0));
		Map<String, String> data = new ArrayMap<>();
		data.put("rtFlightInfoId", reaFlightinfoid);
		map.put("dataExt", data);
		// The result arrives later through onSuccess or onError; the list is not built here
		// because the header needs the returned flight info.
		mPresenter.getGoBackInfo(map);
		initTitle();
	}
	
	
	/**
	 * 初始化列表
	 *
	 * @param flightInfoBean flightInfoBean
	 */
	private void initList(AirTicketGoBackInfoBean.DataBean.FlightInfoBean flightInfoBean) {
		// Builds the header row from both legs of flightInfoBean: an outbound block labelled 去 and
		// a return block labelled 返, each with airline logo, name line, times, airports and meal
		// text.
		View inflate = View.inflate(mContext, R.layout.item_air_ticket_go_back_cabin_header, null);
		TextView tvGoto = inflate.findViewById(R.id.tv_goto);
		tvGoto.setText("去");
		AppCompatImageView ivIcon = inflate.findViewById(R.id.iv_icon);
		GlideUtils.getInstance().with(this).displayImage(flightInfoBean.getDepart().getFlightCompanyLogo(), ivIcon);
		TextView tvFlightName = inflate.findViewById(R.id.tv_flight_name);
		// Company name and flight number are joined with no space, and date and weekday follow
		// after two spaces each, e.g. company X, flight 123, date D, weekday W gives "X123  D  W".
		tvFlightName.setText(flightInfoBean.getDepart().getFlightCompanyName()
				+ flightInfoBean.getDepart().getFn() + "  "
				+ flightInfoBean.getDepart().getDate() + "  "
				+ flightInfoBean.getDepart().getWeekDate());
		TextView tvDepTime = inflate.findViewById(R.id.tv_arr_time);
		tvDepTime.setText(flightInfoBean.getDepart().getDepartureDayTime());
		TextView tvDepName = inflate.findViewById(R.id.tv_arr_name);
		tvDepName.setText(flightInfoBean.getDepart().getDepartureAirport());
		TextView tvArrTime = inflate.findViewById(R.id.tv_dep_time);
		tvArrTime.setText(flightInfoBean.getDepart().getArrivalDayTime());
		TextView tvArrName = inflate.findViewById(R.id.tv_dep_name);
		tvArrName.setText(flightInfoBean.getDepart().getArrivalAirport());
		TextView tvMealName = inflate.findViewById(R.id.tv_meal);
		tvMealName.setText(flightInfoBean.getDepart().getHaveMealName());
		TextView tvMealCode = inflate.findViewById(R.id.tv_meal_code);
		TextView tvBackGoto = inflate.findViewById(R.id.tv_back_goto);
		tvBackGoto.setText("返");
		AppCompatImageView ivBackIcon = inflate.findViewById(R.id.iv_back_icon);
		GlideUtils.getInstance().with(this).displayImage(flightInfoBean.getBack().getFlightCompanyLogo(), ivBackIcon);
		TextView tvBackFlightName = inflate.findViewById(R.id.tv_back_flight_name);
		tvBackFlightName.setText(flightInfoBean.getBack().getFlightCompanyName()
				+ flightInfoBean.getBack().getFn() + "  "
				+ flightInfoBean.getBack().getDate() + "  "
				+ flightInfoBean.getBack().getWeekDate());
		TextView tvBackDepTime = inflate.findViewById(R.id.tv_back_arr_time);
		tvBackDepTime.setText(flightInfoBean.getBack().getDepartureDayTime());
		TextView tvBackDepName = inflate.findViewById(R.id.tv_back_arr_name);
		tvBackDepName.setText(flightInfoBean.getBack().getDepartureAirport());
		TextView tvBackArrTime = inflate.findViewById(R.id.tv_back_dep_time);
		tvBackArrTime.setText(flightInfoBean.getBack().getArrivalDayTime());
		TextView tvBackArrName = inflate.findViewById(R.id.tv_back_dep_name);
		tvBackArrName.setText(flightInfoBean.getBack().getArrivalAirport());
		TextView tvBackMeal = inflate.findViewById(R.id.tv_back_bottom_meal);
		tvBackMeal.setText(flightInfoBean.getBack().getHaveMealName());
		// The refresh listener is attached only here, so pull-to-refresh has a handler only after
		// the first successful load.
		swipeRefreshLayout.setOnRefreshListener(this);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		recyclerviewList.setLayoutManager(mLayoutManager);
		mAirTicketGoBackListCabinAdapter = new AirTicketGoBackListCabinAdapter(dataList, flightInfoBean);
		// The header is added before setAdapter, so it is present from the first layout.
		mAirTicketGoBackListCabinAdapter.addHeaderView(inflate);
		recyclerviewList.setAdapter(mAirTicketGoBackListCabinAdapter);
		//通过接口回调的方式监听列表item点击
		mAirTicketGoBackListCabinAdapter.setOnChanageClick(new AirTicketGoBackListCabinAdapter.OnChanageClick() {
			@Override
			public void onChanageClick(int adapterPosition, AirTicketGoBackInfoBean.DataBean.PriceInfoBean priceInfoBean) {//点击之后下一步获取到相对应的部分
				// adapterPosition is used as an index into priceInfoBean.getList(), the go/back
				// fare pairs of this price group.
				nextGo(adapterPosition, priceInfoBean.getList(), flightInfoBean, "onCheckClick: adapterPosition = ");
			}
		});
		// The four rule listeners send the same request shape: flightInfoId, the chosen leg's
		// priceInfoId and tripType RT. Go-rule listeners read getTrip() and back-rule listeners
		// read getBack(), and the reply arrives in onRule.
		mAirTicketGoBackListCabinAdapter.setOnClickGoRule(new AirTicketGoBackListCabinAdapter.OnClickGoRule() {
			@Override
			public void onClickGoRule(int adapterPosition, AirTicketGoBackInfoBean.DataBean.PriceInfoBean priceInfoBean) {
				Map<String, Object> map = new ArrayMap<>();
				map.put("flightInfoId", flightInfoId);
				map.put("priceInfoId", priceInfoBean.getList().get(adapterPosition).getTrip().getPriceInfoId());
				map.put("tripType", "RT");
				mPresenter.getDataRule(map);
			}
		});
		mAirTicketGoBackListCabinAdapter.setOnClickBackRule(new AirTicketGoBackListCabinAdapter.OnClickBackRule() {
			@Override
			public void onClickBackRule(int adapterPosition, AirTicketGoBackInfoBean.DataBean.PriceInfoBean priceInfoBean) {
				Map<String, Object> map = new ArrayMap<>();
				map.put("flightInfoId", flightInfoId);
				map.put("priceInfoId", priceInfoBean.getList().get(adapterPosition).getBack().getPriceInfoId());
				map.put("tripType", "RT");
				mPresenter.getDataRule(map);
			}
		});
		mAirTicketGoBackListCabinAdapter.setOnClickDetails(new AirTicketGoBackListCabinAdapter.OnClickDetails() {
			@Override
			public void onCheckClick(int position, List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> listBeans) {
				nextGo(position, listBeans, flightInfoBean, "onCheckClick: position = ");
			}
		});
		
		mAirTicketGoBackListCabinAdapter.setOnListClickGoRule(new AirTicketGoBackListCabinAdapter.OnListClickGoRule() {
			@Override
			public void OnListClickGoRule(int position, List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> listBeans) {
				Log.i("0909090", "onListClickBackRule: 点击点击点击");
				Map<String, Object> map = new ArrayMap<>();
				map.put("flightInfoId", flightInfoId);
				// Here position indexes the listBeans list that the adapter passes in directly.
				map.put("priceInfoId", listBeans.get(position).getTrip().getPriceInfoId());
				map.put("tripType", "RT");
				mPresenter.getDataRule(map);
			}
		});
		
		mAirTicketGoBackListCabinAdapter.setOnListClickBackRule(new AirTicketGoBackListCabinAdapter.OnListClickBackRule() {
			@Override
			public void onListClickBackRule(int position, List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> listBeans) {
				Log.i("0909090", "onListClickBackRule: 点击点击点击");
				Map<String, Object> map = new ArrayMap<>();
				map.put("flightInfoId", flightInfoId);
				map.put("priceInfoId", listBeans.get(position).getBack().getPriceInfoId());
				map.put("tripType", "RT");
				mPresenter.getDataRule(map);
			}
		});
		
		
	}
	
	
	/**
	 * 去程或返程的 prdSubType 为 pf 或 pj 时先弹出提示框，确认后再进入预订页
	 *
	 * @param position       位置
	 * @param item           item
	 * @param flightInfoBean flightInfoBean
	 * @param s              日志前缀
	 */
	private void nextGo(int position, List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> item, AirTicketGoBackInfoBean.DataBean.FlightInfoBean flightInfoBean, String s) {
		// A fare needs confirmation when either leg's prdSubType equals pf or pj. For example,
		// trip pf with back Y shows the dialog, while trip Y with back Y opens booking at once.
		if (item.get(position).getTrip().getPrdSubType().equals("pf")
				|| item.get(position).getTrip().getPrdSubType().equals("pj")
				|| item.get(position).getBack().getPrdSubType().equals("pf")
				|| item.get(position).getBack().getPrdSubType().equals("pj")) {
			DialogView loading = loading(R.layout.activity_tickets_loadin_back);
			loading.setCancelable(true);
			loading.setOutside(true);
			// cancel_tvs only dismisses, so no booking opens; carry_on dismisses first and then
			// calls openBooking with the same arguments.
			loading.findViewById(R.id.cancel_tvs).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loading.dismiss();
				}
			});
			loading.findViewById(R.id.carry_on).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loading.dismiss();
					openBooking(position, item, flightInfoBean, s);
				}
			});
		} else {
			openBooking(position, item, flightInfoBean, s);
		}
	}
	
	private void openBooking(int position, List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> item, AirTicketGoBackInfoBean.DataBean.FlightInfoBean flightInfoBean, String s) {
		// Sends everything the booking screen reads as extras: both legs' price id, luggage, base
		// cabin, cabin and base cabin name, the row's base cabin name, adult and child prices,
		// child count, both city names and the whole flightInfoBean.
		Intent intent = new Intent(mContext, AirTicketBookAirTickeActivity.class);
		Log.i("765", s + position);
		intent.putExtra("GoBackBaseCabinName", item.get(position).getBaseCabinName());
		intent.putExtra("GoPriceInFoId", item.get(position).getTrip().getPriceInfoId());
		intent.putExtra("flightInfo", flightInfoBean);
		intent.putExtra("GoLuggage", item.get(position).getTrip().getLuggage());
		intent.putExtra("GoBaseCabin", item.get(position).getTrip().getBaseCabin());
		intent.putExtra("GoCabin", item.get(position).getTrip().getCabin());
		intent.putExtra("GoBaseCabinName", item.get(position).getTrip().getBaseCabinName());
		// GoPriceInfoId repeats the value of GoPriceInFoId under a differently cased key, and
		// BackPriceInfoId does the same for BackPriceInFoId, so a reader of either spelling gets
		// the id.
		intent.putExtra("GoPriceInfoId", item.get(position).getTrip().getPriceInfoId());
		intent.putExtra("BackPriceInFoId", item.get(position).getBack().getPriceInfoId());
		intent.putExtra("BackLuggage", item.get(position).getBack().getLuggage());
		intent.putExtra("BackBaseCabin", item.get(position).getBack().getBaseCabin());
		intent.putExtra("BackCabin", item.get(position).getBack().getCabin());
		intent.putExtra("BackBaseCabinName", item.get(position).getBack().getBaseCabinName());
		intent.putExtra("BackPriceInfoId", item.get(position).getBack().getPriceInfoId());
		// Prices are sent as strings built by concatenating with an empty string, e.g. a price of
		// 1280 becomes "1280".
		intent.putExtra(EventConstant.ADULT_PRICE, "" + item.get(position).getPrice());
		intent.putExtra(EventConstant.CHILD_PRICE, "" + item.get(position).getChildPrice());
		// Child count and city names are copied from this activity's own intent with 0 as the
		// child default, which matches the childNum sent in initView.
		intent.putExtra(EventConstant.CHILD, getIntent().getIntExtra(EventConstant.CHILD, 0));
		intent.putExtra(EventConstant.DEPARTURE_CITY, getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
		intent.putExtra(EventConstant.REACHING_CITY, getIntent().getStringExtra(EventConstant.REACHING_CITY));
		startActivity(intent);
		Log.i("onclick", "onCheckClick: 点击点击了");
	}
	
	private void initTitle() {
		ivToolbar.setVisibility(View.VISIBLE);
		// Departure city goes left and reaching city right of the round-trip icon; both are read
		// from the launching intent.
		ivToolbar.setBackgroundResource(R.mipmap.round_trip_icon);
		tvToolbarTitleRight.setVisibility(View.VISIBLE);
		tvToolbarTitle.setText(getIntent().getStringExtra(EventConstant.DEPARTURE_CITY));
		tvToolbarTitleRight.setText(getIntent().getStringExtra(EventConstant.REACHING_CITY));
	}
	
	@Override
	public void onError(String msg) {
		// Any request error shows the message, drops the activity from ActivityManager and closes
		// the screen, so this screen has no retry.
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		ActivityManager.getAppManager().removeActivity(this);
		finish();
	}
	
	@Override
	public void onSuccess(AirTicketGoBackInfoBean airTicketGoBackInfoBean) {
		// A missing or empty price list closes the screen with no message; flight info is not
		// checked here.
		if (airTicketGoBackInfoBean == null
				|| airTicketGoBackInfoBean.getData() == null
				|| airTicketGoBackInfoBean.getData().getPriceInfo() == null
				|| airTicketGoBackInfoBean.getData().getPriceInfo().size() == 0) {
			ActivityManager.getAppManager().removeActivity(this);
			finish();
			return;
		}
		AirTicketGoBackInfoBean.DataBean data = airTicketGoBackInfoBean.getData();
		// The first load builds header and adapter through initList; later loads only refill
		// dataList and hand it to setNewData.
		if (mAirTicketGoBackListCabinAdapter == null) {
			Log.i("09876789", "onSuccess: " + 3 + airTicketGoBackInfoBean.getData().getFlightInfo());
			Log.i("09876789", "onSuccess: " + 1 + airTicketGoBackInfoBean.getData().getPriceInfo());
			dataList.clear();
			dataList.addAll(airTicketGoBackInfoBean.getData().getPriceInfo());
			initList(airTicketGoBackInfoBean.getData().getFlightInfo());
		} else {
			dataList.clear();
			dataList.addAll(airTicketGoBackInfoBean.getData().getPriceInfo());
			Log.i("09876789", "onSuccess: " + 2 + dataList);
			mAirTicketGoBackListCabinAdapter.setNewData(dataList);
		}
	}
	
	@Override
	public void onRule(AirTicketRuleBean airTicketRuleBean) {//展示规则Dialog
		// A rule response without data is ignored, so the tap shows nothing.
		if (airTicketRuleBean.getData() != null) {
			DialogUtils.getInstance().bottomChangeDialog(mContext, airTicketRuleBean);
		}
	}
	
	@OnClick({R.id.back_iv, R.id.ll_remind, R.id.iv_toolbar_left})
	public void onViewClicked(final View view) {
		// Passes the clicked view and 1000 ms to shakeClick before dispatching on the id.
		AirTicketClickNewUtils.shakeClick(view, 1000L);
		switch (view.getId()) {
			case R.id.back_iv:
			case R.id.iv_toolbar_left:
				// Both back controls close through ActivityManager rather than finish(), which
				// matches onBackPressed.
				ActivityManager.getAppManager().finishActivity(this);
				break;
			case R.id.ll_remind:
				//弹出框
				DialogUtils.getInstance().showDialog(AirTicketGoBackCabinActivity.this, Gravity.CENTER);
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler after the base onCreate has run; the
		// fields stay null until this call.
		ButterKnife.bind(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the activity from ActivityManager on destruction, which also covers exits that
		// skip the explicit back paths.
		ActivityManager.getAppManager().removeActivity(this);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so closing goes only through
		// ActivityManager.finishActivity.
		ActivityManager.getAppManager().finishActivity(this);
	}
	
	@Override
	public void onRefresh() {
		// Only stops the refresh indicator; no request is sent, so the list keeps its current
		// data.
		swipeRefreshLayout.setRefreshing(false);
	}
}
