/*
 * Extends the raw BaseBean with no data type argument and adds nothing.
 */
package com.JallaVan.zhiding365.ui.homehotel.bean;

import com.example.baselib.base.BaseBean;

public class PreSellListBean extends BaseBean {
}
