/*
 * Gives a list of RecommendTagItem entries its own named type.
 */
package com.brivitia.business.home.bean

class RecommendTag : ArrayList<RecommendTagItem>()
