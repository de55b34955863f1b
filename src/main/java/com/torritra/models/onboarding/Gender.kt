/*
 * Gender option name with a mutable selection flag that starts false.
 */
package com.torritra.models.onboarding

data class Gender(var name : String? = null, var isSelected : Boolean = false)
