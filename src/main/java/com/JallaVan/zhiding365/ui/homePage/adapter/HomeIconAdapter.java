/*
 * Lays out home-page icon tiles in two styles chosen by adapter position. The first three rows
 * show a background image with an icon, a title and a colored label, and every later row shows a
 * solid-color tile with an icon, a title and a subtitle. Both styles live in one item layout, and
 * convert flips the visibility of the two containers. The three fields hold the views of whichever
 * row was bound most recently.
 */
package com.JallaVan.zhiding365.ui.homePage.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeNewBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//首页Icon
public class HomeIconAdapter extends BaseQuickAdapter<HomeNewBean.NewLocalLifeBean, BaseViewHolder> {

    private RelativeLayout mRlLabelBg;
    private LinearLayout mLlLabelBg;
    private LinearLayout mLlIcon;

    /**
     * Only the layout id is given here; the data list is not passed through this constructor.
     */
    public HomeIconAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewBean.NewLocalLifeBean item) {
        mRlLabelBg = helper.getView(R.id.rl_label_bg);
        mLlLabelBg = helper.getView(R.id.ll_label_bg);
        mLlIcon = helper.getView(R.id.ll_icon);
        // getAdapterPosition decides the style, so positions 0, 1 and 2 get the label tile and
        // position 3 onward gets the plain tile. Each branch sets both containers' visibility,
        // because a recycled view may have last been shown in the other style.
        if (helper.getAdapterPosition() < 3) {//label bg
            mRlLabelBg.setVisibility(View.VISIBLE);
            mLlIcon.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(item.getBgImage())
                    .into((ImageView) helper.getView(R.id.iv_icon_bg));
            Glide.with(mContext)
                    .load(item.getIcon())
                    .into((ImageView) helper.getView(R.id.iv_left_icon));
            helper.setText(R.id.tv_right_text, item.getTitle());

            GradientDrawable gd = new GradientDrawable();
            LinearLayout mLabelBg = helper.getView(R.id.ll_label_bg);
            gd.setShape(GradientDrawable.RECTANGLE);
            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the bottom-left corner is rounded, by 15 on each axis.
            gd.setCornerRadii(new float[]{0, 0, 0,
                    0, 0, 0, 15, 15});
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws for
            // anything it cannot parse, so the label color from the item must be in that form.
            gd.setColor(Color.parseColor(item.getLabelColor()));
            mLabelBg.setBackground(gd);

            helper.setText(R.id.tv_label, item.getLabel());

        } else {//ll_icon
            mLlIcon.setVisibility(View.VISIBLE);
            mRlLabelBg.setVisibility(View.GONE);

            // The plain tile's background color comes from getBgImageColor and goes through the
            // same parseColor rule as the label color.
            mLlIcon.setBackgroundColor(Color.parseColor(item.getBgImageColor()));
            Glide.with(mContext)
                    .load(item.getIcon())
                    .into((ImageView) helper.getView(R.id.iv_left_icon2));
            helper.setText(R.id.tv_right_top, item.getTitle());
            helper.setText(R.id.tv_right_bottom, item.getSubTitle());
        }
    }


}
