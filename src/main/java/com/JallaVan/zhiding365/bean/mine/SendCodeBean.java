/*
 * Empty response model whose fields and methods all come from BaseBean.
 */
package com.JallaVan.zhiding365.bean.mine;

import com.example.baselib.base.BaseBean;

public class SendCodeBean extends BaseBean{
}
