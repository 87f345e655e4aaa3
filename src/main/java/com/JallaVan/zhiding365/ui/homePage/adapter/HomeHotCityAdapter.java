/*
 * Shows hot-city cards, each a rounded background image with the city name, and on tap opens
 * HomeHotCityDetailsActivity with a hotel search for that city. convert computes today's date and
 * tomorrow's date (through getTomoData) while binding. The click listener captures both, so a tap
 * sends the dates from when the row was last bound. Sort type, page size and page are passed as
 * strings, while the user id and coordinates are read from SPUtils at tap time.
 */
package com.JallaVan.zhiding365.ui.homePage.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homePage.activity.HomeHotCityDetailsActivity;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//热门城市
public class HomeHotCityAdapter extends BaseQuickAdapter<HomeBean.DataBean.HotCityBean, BaseViewHolder> {
    private String today;

    public HomeHotCityAdapter(List<HomeBean.DataBean.HotCityBean> hotCity) {
        super(R.layout.fragment_home_hotcity, hotCity);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.HotCityBean item) {
        RelativeLayout rl = helper.getView(R.id.rl);
        ImageView hotcityImage = helper.getView(R.id.hotcity_image);
        TextView hotcityName = helper.getView(R.id.hotcity_name);
        GlideUtils.loadRadiusImg(mContext,item.getBgImage(), hotcityImage, 0, 9);
        hotcityName.setText(item.getCityName());
        // Today is formatted as yyyy-MM-dd, the same shape getTomoData builds by hand, so checkIn
        // and checkOut always share one format.
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String tomoData = getTomoData();
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeHotCityDetailsActivity.class);
                intent.putExtra("cityName",item.getCityName());
                intent.putExtra("keyword",item.getCityLandmark());
                intent.putExtra("sortType","3");
                intent.putExtra("checkIn",sdf.format(date));//入住时间
                intent.putExtra("checkOut",tomoData);//离开时间
                intent.putExtra("memberId", SPUtils.getUserId()); //用户id
                intent.putExtra("pageSize","30");
                intent.putExtra("page","1");
                intent.putExtra("lat", SPUtils.getLat());
                intent.putExtra("lng", SPUtils.getLon());
                mContext.startActivity(intent);
            }
        });
    }

    //计算明天的日期
    private String getTomoData(){
        //获取两个月份集合
        String[] types ={"1","3","5","7","8","10","12"};
        // month31 lists the 31-day months and month30 the 30-day months. February is in neither
        // list and has its own branch based on the calendar's actual maximum, so leap years are
        // decided by Calendar rather than by these lists.
        String[] type={"4","6","9","11"};
        List<String> month31 = Arrays.asList(types);
        List<String> month30 = Arrays.asList(type);
        //获取当前日期
        Calendar calendar = Calendar.getInstance();
        // nextDay starts at 1, which is the result for every month or year rollover. Only the
        // branches that stay within the same month overwrite it.
        int nextDay = 1;
        int year = calendar.get((Calendar.YEAR));
        //月从0开始算，正常月需加一
        int month = calendar.get(Calendar.MONTH) + 1;
        //获取当前日期是几号
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Day 30 is split by month length. In a 31-day month, day becomes 31 and is copied into
        // nextDay, so month 7 day 30 gives month 7 day 31. In a 30-day month the date rolls over,
        // so month 4 day 30 gives month 5 day 1.
        if(day == 30){
            if(month31.contains(String.valueOf(month))){
                day = 31;
            }
            if(!month30.contains(String.valueOf(month))){
                nextDay = day;
            }else if(month != 12){
                month ++;
            }else {
                year ++;
                month = 1;
            }
        }else if(month == 2 && day == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)){
            //二月最后一天，下个月1号
            month ++;
        }else if(day != 31){
            nextDay = day + 1;
        }else if(month != 12){
            month ++;
        }else {
            year ++;
            month = 1;
        }
        // Month and day are zero-padded to two digits, so month 5 with nextDay 1 yields "-05" and
        // "-01", matching the yyyy-MM-dd shape of the check-in date.
        String monthStr = month < 10 ? "-0" + month : "-" + month;
        return nextDay < 10 ? year + monthStr + "-0" + nextDay : year + monthStr + "-" + nextDay;
    }
}
