/*
 * Gives a list of HotRecommendItem entries its own named type.
 */
package com.brivitia.business.bottom.hot.bean

import java.util.ArrayList

class HotRecommend : ArrayList<HotRecommendItem>()
