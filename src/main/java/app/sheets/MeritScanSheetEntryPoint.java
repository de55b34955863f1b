package app.sheets;

/**
 * The lounge join sheet's injector (Hilt's generated entry point, under the name its base uses):
 * HiltBottomSheetBase casts the fragment component to it and calls inject when attached.
 */
public interface MeritScanSheetEntryPoint {

    void inject(LoungeJoinSheet loungeJoinSheet);
}
