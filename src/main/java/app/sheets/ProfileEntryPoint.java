/*
 * Entry point that HiltBottomSheetBaseB calls to inject a PeopleProfileBottomSheet.
 */
package app.sheets;

public interface ProfileEntryPoint {
   void inject(PeopleProfileBottomSheet sheet);
}
