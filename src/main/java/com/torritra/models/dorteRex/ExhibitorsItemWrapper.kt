/*
 * Groups exhibitors under one label and an integer type code, with a mutable list.
 */
package com.torritra.models.dorteRex

data class ExhibitorsItemWrapper(
	var tpye: Int = 0,
	var label: String = "",
	var list: ArrayList<ExhibitorsItem> = ArrayList()
)
