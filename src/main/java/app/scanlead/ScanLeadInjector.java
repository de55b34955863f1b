package app.scanlead;

import com.torritra.ui.activity.scan_lead.ScanLeadActivity;

/**
 * Injection entry point of the scan-lead screen, which the activity component is cast to.
 */
public interface ScanLeadInjector {
    void inject(ScanLeadActivity scanLeadActivity);
}
