/*
 * Holds a mutable integer type, defaulting to 0, and an isPlay flag defaulting to false.
 */
package com.torritra.models.contest

data class Contest(
  var type:Int=0,
    var isPlay:Boolean=false
)
