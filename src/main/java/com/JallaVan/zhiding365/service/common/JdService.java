package com.JallaVan.zhiding365.service.common;

import com.example.router.service.CommonService;

/**
 * TODO : 京东路由
 */
public interface JdService extends CommonService {
}
