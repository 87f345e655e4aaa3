/*
 * Looks up each bound view of ExchangeDetailActivity by resource id, assigns it to the matching
 * field, and nulls them all again in unbind. Construction with only the activity searches its
 * window's decor view, so the layout must already be inflated. Required lookups throw if an id is
 * absent or the view has the wrong type, and the message names the field.
 */
package com.JallaVan.zhiding365.ui.lineexchange.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  private ExchangeDetailActivity target;

  @UiThread
  public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target, View source) {
    // The target is kept so that unbind can later clear the fields of the same activity.
    this.target = target;

    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    target.tvItemGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_name, "field 'tvItemGoodsName'", TextView.class);
    // line is declared as a plain View, so it uses findRequiredView with no type check, unlike the
    // typed lookups around it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.exchangeNode = Utils.findRequiredViewAsType(source, R.id.exchange_node, "field 'exchangeNode'", TextView.class);
    target.chooseLine = Utils.findRequiredViewAsType(source, R.id.choose_line, "field 'chooseLine'", TextView.class);
    target.choosePassenger = Utils.findRequiredViewAsType(source, R.id.choose_passenger, "field 'choosePassenger'", TextView.class);
    target.choosePassport = Utils.findRequiredViewAsType(source, R.id.choose_passport, "field 'choosePassport'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.dateNote = Utils.findRequiredViewAsType(source, R.id.date_note, "field 'dateNote'", TextView.class);
    target.noteText = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'noteText'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvItemGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_info, "field 'tvItemGoodsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDetailActivity target = this.target;
    // A second unbind fails here, since the first one cleared the target reference before nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null here, so adding a @BindView field means
    // adding it to both lists.
    target.topImg = null;
    target.topName = null;
    target.ivImg = null;
    target.tvItemGoodsName = null;
    target.line = null;
    target.exchangeNode = null;
    target.chooseLine = null;
    target.choosePassenger = null;
    target.choosePassport = null;
    target.dateTime = null;
    target.dateNote = null;
    target.noteText = null;
    target.rootView = null;
    target.tvItemGoodsInfo = null;
  }
}
