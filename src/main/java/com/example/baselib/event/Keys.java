/*
 * Defines event key strings, each value a camel-case form of its constant's name.
 */
package com.example.baselib.event;

/**
 * @Description: 事件的key
 */
public class Keys {
    public static final String UPDATING_ID = "updatingId";



    public static final String DELETE_PRODUCT = "deleteProduct";

    /**
     * h5中支付成功调app
     */
    public static final String PAY_RESULT_H5 = "payResultH5";

}
