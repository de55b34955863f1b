/*
 * Single-method interface whose onPayload receives an AttendeeReportSheet instance.
 */
package app.sheets;

public interface PayloadListener {
    void onPayload(AttendeeReportSheet attendeeReportSheet);
}
