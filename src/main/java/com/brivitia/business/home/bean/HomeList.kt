/*
 * Holds a home list as a serializable ArrayList of untyped fastjson JSONObject entries.
 */
package com.brivitia.business.home.bean

import com.alibaba.fastjson.JSONObject

import java.io.Serializable

class HomeList : ArrayList<JSONObject>(), Serializable
