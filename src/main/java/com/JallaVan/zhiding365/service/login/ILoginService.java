package com.JallaVan.zhiding365.service.login;

import com.brivarel.router.moduleService.IModuleService;

/**
 * TODO : 登录路由接口
 */
public interface ILoginService extends IModuleService {

}
