package contest.ui

/**
 * What a contest confirmation dialog tells its caller: the positive or the negative button was
 * tapped. Both do nothing unless overridden.
 */
interface OnSupportDialogCallback {
    fun positiveCallback() {}

    fun negativeCallback() {}
}
