/*
 * Member-injection entry point that HiltBoothSheetC calls for an ExhibitorBoothDialog.
 */
package app.dorterex;

public interface DorteRexInjectorO {
  void inject(ExhibitorBoothDialog fragment);
}
