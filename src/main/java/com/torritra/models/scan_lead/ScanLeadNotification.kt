/*
 * Holds one mutable message string for a scan lead notification.
 */
package com.torritra.models.scan_lead

data class ScanLeadNotification(
    var notificationMessage : String
)
