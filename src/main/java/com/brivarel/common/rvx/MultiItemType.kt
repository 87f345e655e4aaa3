/*
 * Pairs an item view type number with the layout resource it inflates.
 */
package com.brivarel.common.rvx

class MultiItemType(var type: Int, var layoutId: Int)
