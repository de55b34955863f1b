/*
 * Single-method interface whose onContent receives a ScheduleMeetingSheet instance.
 */
package app.sheets;

public interface ContentListener {
    void onContent(ScheduleMeetingSheet scheduleMeetingSheet);
}
