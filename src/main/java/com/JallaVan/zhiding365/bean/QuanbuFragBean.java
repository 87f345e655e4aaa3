package com.JallaVan.zhiding365.bean;

import com.example.baselib.base.BaseBean;

//全部 fragment
public class QuanbuFragBean extends BaseBean{
}
