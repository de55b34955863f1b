/*
 * Member-injection entry point that HiltBoothSheetA calls for an ExhibitorUserMeetDialog.
 */
package app.dorterex;

public interface DorteRexInjectorI {
  void inject(ExhibitorUserMeetDialog fragment);
}
