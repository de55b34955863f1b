package app.lounge

/**
 * Whether this build is the given vendor flavour of the app (LoungeTableInfoFragment opens the
 * virtual-venue SDK's intro screen for the "virtualintro" flavour). This build is the Dartmouth
 * Fest flavour, no vendor one.
 */
fun flavorVendorType(vendorType: String): Boolean = false
