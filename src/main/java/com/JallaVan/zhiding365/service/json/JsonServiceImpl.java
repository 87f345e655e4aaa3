/*
 * Routes ARouter's object-to-text conversion through fastjson's static JSON methods and keeps no
 * state of its own.
 */
package com.JallaVan.zhiding365.service.json;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * 路由传对象参数时的序列化（withObject / @Autowired 的对象字段），用 fastjson
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    /**
     * Nothing to set up, since the static JSON methods need no instance.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    /**
     * Takes a Type rather than a Class, so generic targets such as a List of some bean type keep
     * their element type.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }
}
