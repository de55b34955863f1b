package com.torritra.models

/**
 * One cell of exhibitor central's analytics summary: its label, its count and its icon. Written
 * from its callers (app.weldetec.AnalyticsObserver builds them, app.exhibitor.video.AnalyticsAdapter
 * shows them).
 */
class AnalyticsSummaryModel {
    var summaryCategory: String? = null
    var summaryCount: Int? = null
    var imageId: Int? = null
}
