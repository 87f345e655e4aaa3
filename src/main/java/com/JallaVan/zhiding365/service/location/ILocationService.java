package com.JallaVan.zhiding365.service.location;

import com.brivarel.router.moduleService.IModuleService;

/**
 * TODO : 定位路由
 */
public interface ILocationService extends IModuleService {

}
