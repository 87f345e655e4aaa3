package com.JallaVan.zhiding365.bean;

import com.example.baselib.base.BaseBean;

//待支付
public class DaiZhiFuBean extends BaseBean{
}
