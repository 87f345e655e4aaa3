/*
 * Mutable top-level globals; the city name is read from SPUtils only once.
 */
package com.brivitia.util

import com.example.baselib.utils.utils.SPUtils

//当前城市名字
var currentCityName = SPUtils.getCityName()

var rules = 0
